/*
 * Turns a URL and a parameter map into a Volley form request on one shared queue, then routes the
 * outcome. requestJsonObject parses the body into a JSONObject and requestString passes it through
 * unchanged. Both go through the private send, which builds the request and its error handling.
 * The class is a lazily created singleton, and its queue is also created on first use.
 */
package com.wellatia.main.shared.util;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.StringRequest;
import com.android.volley.toolbox.Volley;
import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the repository's requests as form POSTs and hands the parsed answer to the caller.
 * A request that got no answer ends in ResultCallback.onComplete(), an error answer in onError().
 */
public class ApiRequester {
    private static final String TAG = "ApiRequester";
    /**
     * With DefaultRetryPolicy the timeout grows by itself times the multiplier on each retry:
     * 30000 ms, then 75000 ms, then 187500 ms across the two retries.
     */
    private static final int TIMEOUT_MS = 30000;
    private static final int MAX_RETRIES = 2;
    private static final float BACKOFF_MULT = 1.5f;

    private static ApiRequester instance;
    private RequestQueue queue;

    public interface ResponseCallback<T> {
        void onValue(T value);
    }

    private ApiRequester() {
    }

    public static synchronized ApiRequester getInstance() {
        if (instance == null) {
            instance = new ApiRequester();
        }
        return instance;
    }

    public void requestJsonObject(Context context, final String url, HashMap<String, Object> params,
                                  final ResultCallback<?> callback, final ResponseCallback<JSONObject> responseCallback) {
        send(context, url, params, callback, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject value;
                try {
                    value = new JSONObject(response);
                } catch (JSONException e) {
                    Log.w(TAG, "Invalid JSON from " + url + ": " + response);
                    if (callback != null) {
                        callback.onError(e, response);
                    }
                    return;
                }
                responseCallback.onValue(value);
            }
        });
    }

    public void requestString(Context context, String url, HashMap<String, Object> params,
                              final ResultCallback<?> callback, final ResponseCallback<String> responseCallback) {
        send(context, url, params, callback, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                responseCallback.onValue(response);
            }
        });
    }

    /**
     * Shared by both public requests: it converts params, attaches the error listener, retry
     * policy and headers, and queues the request; the listener decides what a successful body
     * becomes.
     */
    private void send(Context context, final String url, HashMap<String, Object> params,
                      final ResultCallback<?> callback, Response.Listener<String> listener) {
        final Map<String, String> formParams = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Entries with a null value are dropped, and other values become their toString
                // text, e.g. 5 becomes "5" and true becomes "true".
                if (entry.getValue() != null) {
                    formParams.put(entry.getKey(), entry.getValue().toString());
                }
            }
        }

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // No network response means the request got no answer at all, such as a timeout
                // after the retries or no connection; that ends in onComplete with no error.
                if (error.networkResponse == null) {
                    Log.w(TAG, "No response from " + url, error);
                    if (callback != null) {
                        callback.onComplete();
                    }
                    return;
                }
                String errorMsg = readErrorMessage(error);
                Crashlytics.log("REST Error Response ==> Url " + url + " Error response: " + errorMsg);
                if (callback != null) {
                    callback.onError(error, errorMsg);
                }
            }
        };

        // Method code 1 is Volley's POST, so the map from getParams is sent as a form-encoded
        // body.
        StringRequest request = new StringRequest(1, url, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return formParams;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, MAX_RETRIES, BACKOFF_MULT));
        HashMap<String, String> mpHeaders = new HashMap<>();
        mpHeaders.put("x-mpandroid-build", "3163");
        mpHeaders.put("x-mpandroid-version", "8.9.3");
        request.setHeaders(mpHeaders);
        getQueue(context).add(request);
    }

    /**
     * Builds the message from the error body: a non-empty "error" field wins, then a non-empty
     * "message", else the whole body text; e.g. {"error":"","message":"Bad token"} gives "Bad
     * token". With no body the result is like "Error 500".
     */
    private static String readErrorMessage(VolleyError error) {
        if (error.networkResponse.data == null) {
            return "Error " + error.networkResponse.statusCode;
        }
        String errorMsg = new String(error.networkResponse.data);
        try {
            JSONObject jsonData = new JSONObject(errorMsg);
            String error1 = jsonData.optString("error", "");
            String message = jsonData.optString("message", "");
            if (!error1.isEmpty()) {
                errorMsg = error1;
            } else if (!message.isEmpty()) {
                errorMsg = message;
            }
        } catch (JSONException e) {
            // A body that is not JSON is returned as its raw text; the parse failure is only
            // reported when crash reporting is enabled.
            if (BuildFlags.ENABLE_CRASH_REPORTING) Crashlytics.logException(e);
        }
        return errorMsg;
    }

    private synchronized RequestQueue getQueue(Context context) {
        if (queue == null) {
            // The application context keeps the long-lived queue from holding on to the Activity
            // or other short-lived context passed in.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}

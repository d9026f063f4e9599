/*
 * Builds and queues HTTP requests through Volley with a fluent API. create() starts a POST,
 * setters and their short aliases fill one RequestParams holder, and executeAsync (or
 * execute/send) hands it to send. send resolves the upload mode, fills defaults, logs and
 * validates, then picks a request class from the response type and whether the request is
 * multipart. Responses go to the ResponseCallback and then to an optional listener set with
 * send(Response.Listener). Errors are turned into a message, with 401 and 403 triggering session
 * handling. Two lazily built static queues serve every builder instance.
 */
package com.wellatia.main.shared.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.TimeoutError;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.android.volley.request.StringRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.crashlytics.android.Crashlytics;
import com.wellatia.main.event.EventManager2;
import com.wellatia.main.multipart.ArrayRequest;
import com.wellatia.main.multipart.JsonArrayMultiPartRequest;
import com.wellatia.main.multipart.JsonObjectMultiPartRequest;
import com.wellatia.main.multipart.StringMultiPartRequest;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestRequestBuilder {

    /**
     * Created on first use from AppState.appContext and kept as static fields. Multipart uploads
     * go through a separate queue with its own dispatcher threads.
     */
    private static RequestQueue defaultQueue;
    private static RequestQueue multipartQueue;

    private RequestParams params = new RequestParams();
    /**
     * Optional second Volley listener set by send(Response.Listener). It receives each successful
     * response after the ResponseCallback, and receives errors too when it also implements
     * Response.ErrorListener.
     */
    private Response.Listener resultListener;

    private enum HttpMethod {
        GET, POST, PUT, DELETE
    }

    private enum ResponseType {
        OBJECT, ARRAY, STRING
    }

    private enum UploadMode {
        NONE, MULTIPART, SSL, SSL_MULTIPART
    }

    private enum BlockingMode {
        BLOCKING, NON_BLOCKING
    }

    public interface ResponseCallback {
        void onResponse(Object result);
    }

    public interface ErrorCallback {
        void onErrorResponse(Exception err, String errorMsg);
    }

    /**
     * Holds all options of one request. Fields left null or 0 are filled by applyDefaults at send
     * time.
     */
    private class RequestParams {
        public HttpMethod method;
        public String url;
        public ResponseType responseType;
        public Map<String, Object> inputParams;
        public BlockingMode blockingMode;
        public UploadMode uploadMode;
        public ResponseCallback responseListener;
        public ErrorCallback errorListener;
        /**
         * 0 means unset, and applyDefaults turns it into 30000 ms.
         */
        public int timeoutMs;
        private Map<String, File> fileUploads = new HashMap<>();
        private Map<String, String> stringUploads = new HashMap<>();
    }

    private RestRequestBuilder() {
    }

    private RestRequestBuilder(HttpMethod method) {
        this();
        params.method = method;
    }

    /**
     * New builders start with method POST and every other option unset.
     */
    public static RestRequestBuilder create() {
        return new RestRequestBuilder(HttpMethod.POST);
    }

    public RestRequestBuilder setUrl(String url) {
        params.url = url;
        return this;
    }

    public RestRequestBuilder expectObject() {
        params.responseType = ResponseType.OBJECT;
        return this;
    }

    public RestRequestBuilder expectString() {
        params.responseType = ResponseType.STRING;
        return this;
    }

    /**
     * Creates the parameter map on first use, and a repeated key replaces the earlier value. These
     * parameters become the query string for GET, the JSON body for object and array requests,
     * form fields for plain string requests, and the fields of multipart requests.
     */
    public RestRequestBuilder addParam(String key, Object value) {
        if (params.inputParams == null) {
            params.inputParams = new HashMap<>();
        }
        params.inputParams.put(key, value);
        return this;
    }

    public RestRequestBuilder addParams(HashMap<String, Object> paramsMap) {
        if (params.inputParams == null) {
            params.inputParams = new HashMap<>();
        }
        params.inputParams.putAll(paramsMap);
        return this;
    }

    public RestRequestBuilder setTimeout(int timeoutMs) {
        params.timeoutMs = timeoutMs;
        return this;
    }

    /**
     * Any file makes resolveUploadMode choose a multipart mode. Reusing a parameter name replaces
     * the earlier file.
     */
    public RestRequestBuilder addFileUpload(String paramName, File file) {
        params.fileUploads.put(paramName, file);
        return this;
    }

    public <T>RestRequestBuilder setResponseListener(ResponseCallback responseListener) {
        params.responseListener = responseListener;
        return this;
    }

    public RestRequestBuilder setErrorListener(ErrorCallback errorListener) {
        params.errorListener = errorListener;
        return this;
    }

    /**
     * Sends with no RequestFuture, so the request is only queued and results arrive later on the
     * callbacks.
     */
    public void executeAsync() throws JSONException {
        params.blockingMode = BlockingMode.NON_BLOCKING;
        send(null);
    }

    private void logAndValidate() {
        // Requests to these two paths are not logged. For the others, only the parameter keys are
        // logged, not their values.
        if (!params.url.contains("/download/minimal") && !params.url.contains("/sp/getsocial")) {
            logDebug("REST Call ==> | method: " + params.method + " | url: " + params.url + " | returnValue: " + params.responseType + " | blocking: " + params.blockingMode + " | augmentation: " + params.uploadMode + " | inputParams: " + (params.inputParams == null ? null : params.inputParams.keySet()) + " | responseListener: " + params.responseListener + " | errorListener: " + params.errorListener + " | fileUploads: " + params.fileUploads + " | stringUploads: " + params.stringUploads.keySet());
        }
        // A missing or empty URL aborts before any request is built.
        if (params.url == null || params.url.equals("")) {
            throw new IllegalStateException("Url is not present");
        }
    }

    private void applyDefaults() {
        if (params.method == null) params.method = HttpMethod.GET;
        if (params.responseType == null) params.responseType = ResponseType.STRING;
        if (params.blockingMode == null) params.blockingMode = BlockingMode.NON_BLOCKING;
        if (params.uploadMode == null) params.uploadMode = UploadMode.NONE;
        if (params.timeoutMs == 0) params.timeoutMs = 30000;
    }

    @SuppressWarnings("unchecked")
    private void send(final RequestFuture future) throws JSONException {
        // The upload mode is resolved before applyDefaults, which would otherwise set NONE, so the
        // log in logAndValidate shows the resolved mode.
        params.uploadMode = resolveUploadMode();
        applyDefaults();
        logAndValidate();

        // Volley method constant: GET=0, POST=1, PUT=2, DELETE=3
        int volleyMethod;
        switch (params.method) {
            case POST:   volleyMethod = 1; break;
            case PUT:    volleyMethod = 2; break;
            case DELETE: volleyMethod = 3; break;
            default:     volleyMethod = 0; break; // GET
        }

        // Parameters go into the query string only when the URL has none already, so params {q: "a
        // b"} on /search give /search?q=a+b. The same parameters are still copied into jsonParams
        // below.
        if (params.method == HttpMethod.GET && !params.url.contains("?")) {
            params.url = params.url + (params.inputParams == null ? "" : buildQueryString(params.inputParams));
        }

        JSONObject jsonParams = null;
        // JSON copy of the parameters, used by the non-multipart object and array requests. It
        // stays null when no parameter was added.
        if (params.inputParams != null) {
            jsonParams = new JSONObject();
            for (Map.Entry<String, Object> entry : params.inputParams.entrySet()) {
                jsonParams.put(entry.getKey(), entry.getValue());
            }
        }

        RequestQueue rq;
        // SSL and NONE differ only in the log and both use the default queue, while both multipart
        // modes use the multipart queue.
        switch (params.uploadMode) {
            case MULTIPART:
                rq = getMultipartQueue();
                break;
            case SSL_MULTIPART:
                rq = getMultipartQueue();
                break;
            case SSL:
                rq = getDefaultQueue();
                break;
            default:
                rq = getDefaultQueue();
                break;
        }

        // Blocking mode uses the RequestFuture as both success and error listener, so the caller
        // waits on the future. The logging, callbacks, retry policy and headers below are not
        // applied in this branch.
        if (BlockingMode.BLOCKING == params.blockingMode) {
            Request request;
            switch (params.responseType) {
                case OBJECT:
                    if (isMultipart()) {
                        request = new JsonObjectMultiPartRequest(volleyMethod, params.url, params.inputParams, future, future, params.fileUploads, params.stringUploads);
                    } else {
                        request = new JsonObjectRequest(volleyMethod, params.url, jsonParams, future, future);
                    }
                    break;
                case ARRAY:
                    if (isMultipart()) {
                        request = new JsonArrayMultiPartRequest(volleyMethod, params.url, params.inputParams, future, future, params.fileUploads, params.stringUploads);
                    } else {
                        request = new ArrayRequest(volleyMethod, params.url, jsonParams, future, future);
                    }
                    break;
                default: // STRING
                    if (isMultipart()) {
                        request = new StringMultiPartRequest(volleyMethod, params.url, params.inputParams, future, future, params.fileUploads, params.stringUploads);
                    } else {
                        request = new StringRequest(volleyMethod, params.url, future, future);
                    }
                    break;
            }
            rq.add(request);
            return;
        }

        // NON_BLOCKING mode
        Response.ErrorListener errListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMsg = "";
                if (error.networkResponse != null) {
                    NetworkResponse response = error.networkResponse;
                    // A 401 logs the user out only while an API key is set and the URL is not the
                    // exempt endpoint. Otherwise it falls through to the generic branch below and
                    // is parsed like any other error.
                    if (response.statusCode == 401 && !(error instanceof TimeoutError)
                            && AppState.apiKey != null && !AppState.apiKey.isEmpty() && !params.url.equals(ApiEndpoints.UNAUTHORIZED_EXEMPT)) {
                        SessionUtil.logout(AppState.appContext, AppState.currentActivity);
                    } else if (response.statusCode == 403) {
                        try {
                            String instanceId = UserPrefs.getString2("instanceid");
                            SessionUtil.redirectToEvent(AppState.currentActivity, instanceId, true);
                            EventManager2.getInstance(AppState.currentActivity).stop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A 404 passes the raw body text on. Other statuses prefer the body's
                        // "error" field, then "message", then the whole body, so {"error":"bad
                        // token"} yields "bad token". Without a body, the message is built from
                        // the status code and the error's class name.
                        if (response.statusCode == 404) {
                            errorMsg = new String(response.data);
                            Crashlytics.log("REST Error Response ==> Url " + params.url + " Error response: " + errorMsg);
                        } else {
                            if (response.data != null) {
                                errorMsg = new String(response.data);
                                // try to extract "message" or "error" fields
                                try {
                                    JSONObject jsonData = new JSONObject(errorMsg);
                                    String error1 = jsonData.optString("error", "");
                                    String message = jsonData.optString("message", "");
                                    if (!error1.equalsIgnoreCase("")) {
                                        errorMsg = error1;
                                    } else if (!message.equalsIgnoreCase("")) {
                                        errorMsg = message;
                                    }
                                } catch (JSONException e) {
                                    Crashlytics.logException(e);
                                }
                            } else {
                                errorMsg = "Error " + response.statusCode + ": " + error.getClass().getSimpleName();
                            }
                            Crashlytics.log("REST Error Response ==> Url " + params.url + " Error response: " + errorMsg);
                        }
                    }

                }
                // Runs for every error, including ones without a network response such as
                // timeouts. errorMsg stays empty in that case, and also after the 401 logout and
                // 403 branches.
                if (params.errorListener != null) {
                    params.errorListener.onErrorResponse(error, errorMsg);
                }
                // Only a result listener that also handles errors, such as a RequestFuture, is
                // told of the failure.
                if (resultListener instanceof Response.ErrorListener) {
                    ((Response.ErrorListener) resultListener).onErrorResponse(error);
                }
            }
        };

        Request request;
        Response.Listener listener;
        switch (params.responseType) {
            case OBJECT:
                listener = new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Same log exclusion as logAndValidate. In each response type, the
                        // ResponseCallback runs before the extra result listener.
                        if (!params.url.contains("/download/minimal") && !params.url.contains("/sp/getsocial")) {
                            logDebug("REST Response ==> Url " + params.url + " Response: " + response.toString());
                        }

                        if (params.responseListener != null) {
                            params.responseListener.onResponse(response);
                        }
                        if (resultListener != null) {
                            resultListener.onResponse(response);
                        }

                    }
                };

                // Multipart requests receive the raw parameter map plus the pending files and
                // strings, while the plain request sends the JSON copy.
                if (isMultipart()) {
                    request = new JsonObjectMultiPartRequest(volleyMethod, params.url, params.inputParams, listener, errListener, params.fileUploads, params.stringUploads);

                } else {
                    request = new JsonObjectRequest(volleyMethod, params.url, jsonParams, (Response.Listener<JSONObject>) listener, errListener);
                }
                break;
            case ARRAY:
                listener = new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        if (!params.url.contains("/download/minimal") && !params.url.contains("/sp/getsocial")) {
                            logDebug("REST Response ==> Url " + params.url + " Response: " + response.toString());
                        }

                        if (params.responseListener != null) {
                            params.responseListener.onResponse(response);
                        }
                        if (resultListener != null) {
                            resultListener.onResponse(response);
                        }
                    }
                };

                if (isMultipart()) {
                    request = new JsonArrayMultiPartRequest(volleyMethod, params.url, params.inputParams, listener, errListener, params.fileUploads, params.stringUploads);
                } else {
                    request = new ArrayRequest(volleyMethod, params.url, jsonParams, (Response.Listener<JSONArray>) listener, errListener);
                }
                break;
            default:
                listener = new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (!params.url.contains("/download/minimal") && !params.url.contains("/sp/getsocial")) {
                            logDebug("REST Response ==> Url " + params.url + " Response: " + response);
                        }

                        if (params.responseListener != null) {
                            params.responseListener.onResponse(response);
                        }
                        if (resultListener != null) {
                            resultListener.onResponse(response);
                        }
                    }
                };

                if (isMultipart()) {
                    request = new StringMultiPartRequest(volleyMethod, params.url, params.inputParams, listener, errListener, params.fileUploads, params.stringUploads);
                } else {
                    // A plain string request carries the parameters as form fields. Each value
                    // becomes text through toString, and null values stay null.
                    request = new StringRequest(volleyMethod, params.url, (Response.Listener<String>) listener, errListener) {
                        @Override
                        @SuppressWarnings("deprecation")
                        protected Map<String, String> getParams() {
                            Map<String, String> params1 = new HashMap<>();
                            if (params.inputParams != null) {
                                for (Map.Entry<String, Object> stringObjectEntry : params.inputParams.entrySet()) {
                                    params1.put(stringObjectEntry.getKey(), stringObjectEntry.getValue() == null ? null : stringObjectEntry.getValue().toString());
                                }
                            }
                            return params1;
                        }
                    };
                }
                break;
        }

        // Volley retries a failed attempt up to MAX_RETRIES times, raising the timeout by
        // BACKOFF_MULT before each retry, so a request can make three attempts in total.
        int socketTimeout = params.timeoutMs;
        Request requestFinal = request;
        int MAX_RETRIES = 2;
        float BACKOFF_MULT = 1.5f;
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, MAX_RETRIES, BACKOFF_MULT);
        requestFinal.setRetryPolicy(retryPolicy);

        // Two fixed headers are attached to every non-blocking request.
        HashMap<String, String> mpHeaders = new HashMap<>();
        mpHeaders.put("x-mpandroid-build", "3163");
        mpHeaders.put("x-mpandroid-version", "8.9.3");
        requestFinal.setHeaders(mpHeaders);
        rq.add(request);
    }

    private static RequestQueue getDefaultQueue() {
        if (defaultQueue == null) {
            defaultQueue = Volley.newRequestQueue(AppState.appContext);
        }
        return defaultQueue;
    }

    private static RequestQueue getMultipartQueue() {
        if (multipartQueue == null) {
            multipartQueue = Volley.newRequestQueue(AppState.appContext);
        }
        return multipartQueue;
    }

    private UploadMode resolveUploadMode() {
        if (params.fileUploads.isEmpty() && params.stringUploads.isEmpty()) {
            if (params.url.startsWith("https://")) {
                return UploadMode.SSL;
            } else {
                return UploadMode.NONE;
            }
        } else {
            if (params.url.startsWith("https://")) {
                return UploadMode.SSL_MULTIPART;
            } else {
                return UploadMode.MULTIPART;
            }
        }
    }

    private boolean isMultipart() {
        return UploadMode.MULTIPART == params.uploadMode || UploadMode.SSL_MULTIPART == params.uploadMode;
    }

    /**
     * Builds ?k1=v1&k2=v2 in the map's iteration order, passing values through encodeQueryValue
     * and appending keys unchanged. An empty map yields an empty string.
     */
    private static String buildQueryString(Map<String, Object> parameters) {
        String queryString = "";
        boolean firstQueryParam = true;
        for (Map.Entry<String, Object> stringObjectEntry : parameters.entrySet()) {
            if (firstQueryParam) {
                queryString += "?" + stringObjectEntry.getKey() + "=" + encodeQueryValue(stringObjectEntry.getValue());
                firstQueryParam = false;
            } else {
                queryString += "&" + stringObjectEntry.getKey() + "=" + encodeQueryValue(stringObjectEntry.getValue());
            }
        }
        return queryString;
    }

    /**
     * A null value becomes the text "null" through String.valueOf. Spaces become '+', so "a b&c"
     * gives "a+b%26c".
     */
    private static String encodeQueryValue(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    private static void logDebug(String message) {
        // Logged at warning level under the tag RestUtil.
        Log.w("RestUtil", message);
    }

    /**
     * True when an active network exists and is connected or connecting. The app needs the
     * network-state permission for this call.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) AppState.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Alias of create(), so each call returns a new builder, not a shared one.
     */
    public static RestRequestBuilder getInstance() {
        return create();
    }

    public RestRequestBuilder url(String url) {
        return setUrl(url);
    }

    /**
     * A POST whose JSON answer is delivered as a JSONObject.
     */
    public RestRequestBuilder post() {
        params.method = HttpMethod.POST;
        return expectObject();
    }

    /**
     * Alias of expectString, and it does not execute anything.
     */
    public RestRequestBuilder prepare() {
        return expectString();
    }

    public RestRequestBuilder param(String key, Object value) {
        return addParam(key, value);
    }

    public RestRequestBuilder onSuccess(ResponseCallback responseListener) {
        return setResponseListener(responseListener);
    }

    public RestRequestBuilder onError(ErrorCallback errorListener) {
        return setErrorListener(errorListener);
    }

    /**
     * execute and send() are both aliases of executeAsync, so neither waits for the response.
     */
    public void execute() throws JSONException {
        executeAsync();
    }

    public void send() throws JSONException {
        executeAsync();
    }

    /**
     * Also hands the response (and, when it listens for them, the error) to the given listener,
     * such as a RequestFuture.
     */
    public RestRequestBuilder send(Response.Listener listener) {
        // Only stores the listener. A later execute(), send() or executeAsync() is still needed to
        // queue the request.
        resultListener = listener;
        return this;
    }
}

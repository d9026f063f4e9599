// Stand-in for com.android.volley.RequestQueue (VolleyPlus, which no registry serves). Requests run
// on a small pool of network threads through OkHttp; results and errors are delivered on the main
// thread through a Handler on the main Looper, as Volley does.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.error.TimeoutError;
import com.android.volley.error.VolleyError;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * This stub has no cache, stop() or cancelAll(), and each request goes straight to the network.
 * Volley's RequestQueue can answer from its cache and can be stopped.
 */
public class RequestQueue {
    private static final String TAG = "Volley";
    private static final int NETWORK_THREADS = 4;

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService network;

    public RequestQueue(OkHttpClient client) {
        this.client = client;
    }

    public synchronized void start() {
        if (network == null) {
            network = Executors.newFixedThreadPool(NETWORK_THREADS, new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "Volley-network");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
    }

    public <T> Request<T> add(final Request<T> request) {
        // In Volley, a queue that was never started holds added requests without running them;
        // here add starts the queue itself.
        start();
        network.execute(new Runnable() {
            @Override
            public void run() {
                perform(request);
            }
        });
        return request;
    }

    private <T> void perform(final Request<T> request) {
        try {
            NetworkResponse networkResponse = executeWithRetries(request);
            if (networkResponse.statusCode < 200 || networkResponse.statusCode > 299) {
                // Any status outside 200-299 becomes a plain VolleyError, whereas Volley's network
                // layer raises typed errors such as AuthFailureError or ServerError.
                throw new VolleyError(networkResponse);
            }
            final Response<T> response = request.parseNetworkResponse(networkResponse);
            if (response.isSuccess()) {
                postResponse(request, response.result);
            } else {
                postError(request, response.error);
            }
        } catch (VolleyError error) {
            postError(request, error);
        } catch (Exception e) {
            Log.e(TAG, "Unhandled exception for " + request.getUrl(), e);
            postError(request, new VolleyError(e));
        }
    }

    private NetworkResponse executeWithRetries(Request<?> request) throws VolleyError {
        while (true) {
            RetryPolicy policy = request.getRetryPolicy();
            int timeout = policy.getCurrentTimeout();
            try {
                return execute(request, timeout);
            } catch (InterruptedIOException e) {
                policy.retry(new TimeoutError());
            } catch (IOException e) {
                throw new VolleyError(e);
            }
        }
    }

    private NetworkResponse execute(Request<?> request, int timeoutMs) throws IOException {
        OkHttpClient callClient = client.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }

        byte[] body = request.getBody();
        MediaType contentType = MediaType.parse(request.getBodyContentType());
        switch (request.getMethod()) {
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.PUT:
                builder.put(RequestBody.create(contentType, body == null ? new byte[0] : body));
                break;
            case Request.Method.DELETE:
                if (body == null) {
                    builder.delete();
                } else {
                    builder.delete(RequestBody.create(contentType, body));
                }
                break;
            default:
                builder.post(RequestBody.create(contentType, body == null ? new byte[0] : body));
                break;
        }

        okhttp3.Response response = callClient.newCall(builder.build()).execute();
        try {
            Map<String, String> headers = new HashMap<>();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            ResponseBody responseBody = response.body();
            byte[] data = responseBody == null ? new byte[0] : responseBody.bytes();
            return new NetworkResponse(response.code(), data, headers);
        } finally {
            response.close();
        }
    }

    private <T> void postResponse(final Request<T> request, final T result) {
        // Delivery does not check whether the request was cancelled, whereas Volley drops the
        // response of a cancelled request.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                request.deliverResponse(result);
            }
        });
    }

    private void postError(final Request<?> request, final VolleyError error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                request.deliverError(error);
            }
        });
    }
}

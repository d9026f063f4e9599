/*
 * Builds Retrofit proxies of ApiService over one shared OkHttpClient. Each request first passes
 * HeaderInterceptor, which adds two fixed headers. It then passes AuthInterceptor, which lets the
 * call run, reacts to a 401 or 403 status through session code, and returns the response
 * unchanged. getApiService builds a new Retrofit from a static builder on every call, and replaces
 * that builder when its base URL no longer equals ApiEndpoints.baseUrl.
 */
package com.wellatia.main.shared.util.api;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.wellatia.main.event.EventManager2;
import com.wellatia.main.shared.util.SessionUtil;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {


    private static OkHttpClient httpClient = null;
    private static Retrofit.Builder retrofitBuilder = null;

    static {
        // Application interceptors run in the order they are added, so AuthInterceptor receives
        // the request already carrying the headers; the write timeout stays at OkHttp's default.
        httpClient = new OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(new HeaderInterceptor())
            .addInterceptor(new AuthInterceptor())
            .build();

        // ApiEndpoints.baseUrl is read only once here, so a later change to it is picked up only
        // by the rebuild branch in getApiService.
        retrofitBuilder = new Retrofit.Builder()
            .baseUrl(ApiEndpoints.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }


    public static ApiService getApiService() {
        // Each call makes a new Retrofit and a new proxy, so a service kept by a caller keeps the
        // base URL it was built with.
        Retrofit retrofit = retrofitBuilder.client(httpClient).build();

        // Rebuild when the configured base URL no longer matches
        if (!retrofit.baseUrl().equals(ApiEndpoints.baseUrl)) {
            retrofitBuilder = new Retrofit.Builder()
                .baseUrl(ApiEndpoints.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

            retrofit = retrofitBuilder.client(httpClient).build();
        }

        return retrofit.create(ApiService.class);
    }


    private static class AuthInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The request runs before any status check, so the side effects below happen after the
            // server has answered, and the caller still gets the response.
            Response response = chain.proceed(request);

            switch (response.code()) {
                //This is the API response for Forced 401 Logout
                case 401:
                    SessionUtil.logout(AppState.appContext, AppState.currentActivity);
                    break;
                case 403:
                    try {
                        // Any exception from the redirect or from stopping EventManager2 is only
                        // printed, so the response is still returned.
                        SessionUtil.redirectToEvent(
                            AppState.currentActivity,
                            UserPrefs.getString2("instanceid") ,true);
                        EventManager2.getInstance(AppState.currentActivity).stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                // The 403 case has no break and falls into this empty default, which changes
                // nothing.
                default:
                    //Do nothing
            }
            return response;
        }
    }


    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // addHeader appends rather than replaces, so a request that already holds either
            // header name sends both values.
            Request request = chain.request()
                .newBuilder()
                .addHeader(
                    "x-mpandroid-build",
                    String.valueOf(3163)
                )
                .addHeader(
                    "x-mpandroid-version",
                    "8.9.3"
                )
                .build();

            return chain.proceed(request);
        }
    }
}

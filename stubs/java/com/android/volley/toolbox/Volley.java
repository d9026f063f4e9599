// Stand-in for com.android.volley.toolbox.Volley (VolleyPlus, which no registry serves):
// creates a started RequestQueue whose network layer is OkHttp.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

import okhttp3.OkHttpClient;

public class Volley {
    /**
     * The context is ignored; Volley's uses it to place a disk cache.
     */
    public static RequestQueue newRequestQueue(Context context) {
        RequestQueue queue = new RequestQueue(new OkHttpClient());
        queue.start();
        return queue;
    }
}

// Stand-in for com.android.volley.NetworkResponse (VolleyPlus, which no registry serves):
// the status, body and headers of an HTTP answer.
package com.android.volley;

import java.util.Collections;
import java.util.Map;

/**
 * Volley's NetworkResponse also has notModified and networkTimeMs; this one has neither.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
    }
}

/*
 * Volley request that decodes the response body with the charset named in its headers and parses
 * it into a JSONArray for the listener. A decoding failure or a JSON failure is returned as a
 * Volley ParseError to the error listener instead of being thrown.
 */
package com.wellatia.main.multipart;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.error.ParseError;
import com.android.volley.request.JsonRequest;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request that sends its parameters as a JSON body and parses the response as a JSONArray.
 */
public class ArrayRequest extends JsonRequest<JSONArray> {

    public ArrayRequest(int method, String url, JSONObject jsonRequest,
                        Response.Listener<JSONArray> listener,
                        Response.ErrorListener errorListener) {
        // A null JSON object sends no body; otherwise its toString text becomes the body.
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            // parseCharset falls back to PROTOCOL_CHARSET when the Content-Type header names no
            // charset.
            String jsonString =
                    new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            // The cache entry is built from the response's caching headers, so Volley caches this
            // result as those headers allow.
            return Response.success(new JSONArray(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}

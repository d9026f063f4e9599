// Stand-in for com.android.volley.request.MultiPartRequest (VolleyPlus, which no registry serves):
// a multipart/form-data request of files and string parts, encoded by OkHttp's MultipartBody.
package com.android.volley.request;

import com.android.volley.Request;
import com.android.volley.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;

public abstract class MultiPartRequest<T> extends Request<T> {
    private static final String PROTOCOL_CHARSET = "utf-8";

    private final Response.Listener<T> listener;
    private final Map<String, String> multipartParams = new LinkedHashMap<>();
    private final Map<String, String> fileUploads = new LinkedHashMap<>();
    private MultipartBody multipartBody;

    public MultiPartRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    public void addStringParam(String name, String value) {
        multipartParams.put(name, value);
        multipartBody = null;
    }

    public void addFile(String name, String filePath) {
        fileUploads.put(name, filePath);
        multipartBody = null;
    }

    protected String getProtocolCharset() {
        return PROTOCOL_CHARSET;
    }

    private MultipartBody buildMultipartBody() {
        if (multipartBody == null) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : multipartParams.entrySet()) {
                builder.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, String> upload : fileUploads.entrySet()) {
                File file = new File(upload.getValue());
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                builder.addFormDataPart(upload.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
            multipartBody = builder.build();
        }
        return multipartBody;
    }

    @Override
    public String getBodyContentType() {
        return buildMultipartBody().contentType().toString();
    }

    @Override
    public byte[] getBody() {
        Buffer buffer = new Buffer();
        try {
            buildMultipartBody().writeTo(buffer);
        } catch (IOException e) {
            throw new RuntimeException("Could not encode the multipart body", e);
        }
        return buffer.readByteArray();
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}

package com.wellatia.main.multipart;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.error.ParseError;
import com.android.volley.request.MultiPartRequest;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multipart request that uploads files and string parameters and parses the response as a JSONObject.
 */
public class JsonObjectMultiPartRequest extends MultiPartRequest<JSONObject> {

    /** Map of file parameters to be uploaded*/
    private Map<String, File> files = new HashMap<String, File>();

    /** Map of extra string fields; kept but not sent*/
    private Map<String, String> extraFields = new HashMap<String, String>();

    /** Map of other parameters to be uploaded as strings*/
    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * Constructor with all parameters.
     * @param method the HTTP method
     * @param url the endpoint URL to upload to
     * @param params parameters sent as string parts
     * @param mListener listener to receive the JSONObject response
     * @param errorListener error listener
     * @param files map of file parameters to be uploaded
     *             format -> key: "document", value: "/some/file/path"
     * @param extraFields extra string fields, stored but not sent
     */
    public JsonObjectMultiPartRequest(int method,String url,Map<String,Object>params,
                                      Response.Listener<JSONObject> mListener,
                                      Response.ErrorListener errorListener,
                                      Map<String, File> files,
                                      Map<String, String> extraFields){
        // files and params must be non-null, and so must every value in them, or the add loops
        // throw a NullPointerException here.
        super(method, url, mListener, errorListener);
        //Save parameters
        this.files = files;
        this.extraFields = extraFields;
        this.params = params;

        //Add the files and string parameters for upload
        addFiles();
        // Runs after the fields are saved, because both loops iterate the caller's maps, not the
        // empty defaults.
        addStringParams();

    }

    private void addFiles(){
        for (Map.Entry<String, File> entry : this.files.entrySet()) {
            // Only the path is handed over, and the file is not checked for existence here. Part
            // order follows the iteration order of the caller's map.
            addFile(entry.getKey(), entry.getValue().getPath());
        }
    }

    private void addStringParams(){
        for (Map.Entry<String, Object> entry : this.params.entrySet()) {
            // Each value is sent as its toString() form, so an Integer 42 becomes the part "42".
            addStringParam(entry.getKey(), entry.getValue().toString());
        }
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset is taken from the Content-Type header, with the protocol charset as the
            // fallback.
            String jsonString =
                    new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers, getProtocolCharset()));
            // The body must be a top-level JSON object; an array or an empty body becomes a
            // ParseError. The cache headers let the response be cached.
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}

/*
 * Builds a Volley multipart upload whose response body is parsed as a JSON array. The constructor
 * stores the file and parameter maps. It then registers every file path and every parameter's text
 * as upload parts through the base class. Parsing decodes the body bytes and reports charset or
 * JSON failures as a ParseError.
 */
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

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayMultiPartRequest extends MultiPartRequest<JSONArray>{

    /** Map of file parameters to be uploaded*/
    private Map<String, File> files = new HashMap<String, File>();

    /** Map of extra string fields; kept but not sent*/
    private Map<String, String> extraFields = new HashMap<String, String>();

    /** Map of other parameters to be uploaded as strings*/
    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * Both files and params must be non-null, because the helper loops iterate over them directly.
     */
    public JsonArrayMultiPartRequest(int method,String url,Map<String,Object>params,
                                     Response.Listener<JSONArray> mListener,
                                     Response.ErrorListener errorListener,
                                     Map<String, File> files,
                                     Map<String, String> extraFields){

        super(method, url, mListener, errorListener);
        //Save parameters
        this.files = files;
        this.extraFields = extraFields;
        this.params = params;

        //Add the files and string parameters for upload
        addFiles();
        // These calls come after the field assignments because both helpers read the fields. File
        // parts are registered before string parts.
        addStringParams();

    }

    private void addFiles(){
        for (Map.Entry<String, File> entry : this.files.entrySet()) {
            // Each entry passes only its key and the file's path, for example "document" with
            // "/some/file/path".
            addFile(entry.getKey(), entry.getValue().getPath());
        }
    }

    private void addStringParams(){
        for (Map.Entry<String, Object> entry : this.params.entrySet()) {
            // Values are sent as their toString text, so an Integer 5 becomes "5". A null value
            // throws NullPointerException.
            addStringParam(entry.getKey(), entry.getValue().toString());
        }
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, falling back to getProtocolCharset()
            // when the header names none.
            String jsonString =
                    new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers, getProtocolCharset()));
            // A body holding a JSON object instead of an array throws JSONException, which becomes
            // a ParseError.
            return Response.success(new JSONArray(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}

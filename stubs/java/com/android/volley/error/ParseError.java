// Stand-in for com.android.volley.error.ParseError (VolleyPlus, which no registry serves):
// the answer could not be parsed into the request's result type.
package com.android.volley.error;

import com.android.volley.NetworkResponse;

public class ParseError extends VolleyError {
    public ParseError(NetworkResponse response) {
        super(response);
    }

    public ParseError(Throwable cause) {
        super(cause);
    }
}

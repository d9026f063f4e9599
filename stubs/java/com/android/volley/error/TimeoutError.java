// Stand-in for com.android.volley.error.TimeoutError (VolleyPlus, which no registry serves):
// the server did not answer within the request's timeout.
package com.android.volley.error;

public class TimeoutError extends VolleyError {
    public TimeoutError() {
        super();
    }
}

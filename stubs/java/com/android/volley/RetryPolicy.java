// Stand-in for com.android.volley.RetryPolicy (VolleyPlus, which no registry serves).
package com.android.volley;

import com.android.volley.error.VolleyError;

/**
 * Volley's also declares getCurrentRetryCount.
 */
public interface RetryPolicy {
    int getCurrentTimeout();

    void retry(VolleyError error) throws VolleyError;
}

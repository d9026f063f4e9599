// Stand-in for com.android.volley.Cache (VolleyPlus, which no registry serves). Only the entry type
// that HttpHeaderParser.parseCacheHeaders returns is used; the stand-in queue keeps no cache.
package com.android.volley;

import java.util.Map;

/**
 * Unlike Volley's Cache, there is no get or put, and Entry has no ttl fields.
 */
public interface Cache {
    class Entry {
        public byte[] data;
        public Map<String, String> responseHeaders;
    }
}

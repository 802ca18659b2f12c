// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.cookie;

import android.content.Context;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the cookies that responses set and sends them back with later requests (in memory). */
public class DBCookieStore {
    private final CookieManager mManager = new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER);

    private DBCookieStore() {
    }

    /** A new builder. */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void apply(URI uri, HttpURLConnection conn) throws IOException {
        Map<String, List<String>> cookies = mManager.get(uri, new HashMap<String, List<String>>());
        for (Map.Entry<String, List<String>> e : cookies.entrySet()) {
            for (String value : e.getValue()) conn.addRequestProperty(e.getKey(), value);
        }
    }

    public void save(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        mManager.put(uri, responseHeaders);
    }

    public static class Builder {
        /** Builds the store. */
        public DBCookieStore build() {
            return new DBCookieStore();
        }
    }
}

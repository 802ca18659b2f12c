// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.urlconnect;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens the connections, as java.net.HttpURLConnection. */
public class URLConnectionFactory {
    private URLConnectionFactory() {
    }

    /** A new builder. */
    public static Builder newBuilder() {
        return new Builder();
    }

    public HttpURLConnection open(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    public static class Builder {
        /** Builds the factory. */
        public URLConnectionFactory build() {
            return new URLConnectionFactory();
        }
    }
}

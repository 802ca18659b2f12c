// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** A request address; the builder appends path segments and query parameters. */
public class Url {
    private final String mUrl;

    private Url(String url) {
        mUrl = url;
    }

    public static Builder newBuilder(String url) {
        return new Builder(url);
    }

    @Override
    public String toString() {
        return mUrl;
    }

    public static class Builder {
        private final StringBuilder mBase;
        private final StringBuilder mQuery = new StringBuilder();

        private Builder(String url) {
            int q = url.indexOf('?');
            mBase = new StringBuilder(q < 0 ? url : url.substring(0, q));
            if (q >= 0) mQuery.append(url.substring(q + 1));
        }

        public Builder addPath(String segment) {
            if (mBase.length() == 0 || mBase.charAt(mBase.length() - 1) != '/') mBase.append('/');
            mBase.append(segment.startsWith("/") ? segment.substring(1) : segment);
            return this;
        }

        public Builder addQuery(String key, String value) {
            if (mQuery.length() > 0) mQuery.append('&');
            mQuery.append(encode(key)).append('=').append(encode(value));
            return this;
        }

        private static String encode(String s) {
            try {
                return URLEncoder.encode(s == null ? "" : s, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        public Url build() {
            return new Url(mQuery.length() == 0 ? mBase.toString() : mBase + "?" + mQuery);
        }
    }
}

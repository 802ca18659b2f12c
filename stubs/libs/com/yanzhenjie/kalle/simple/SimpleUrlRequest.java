// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;
import com.yanzhenjie.kalle.simple.cache.CacheMode;

import java.util.List;
import java.util.Map;

/** A GET request, its parameters sent in the query string. */
public class SimpleUrlRequest {
    private SimpleUrlRequest() {
    }

    public static class Api extends SimpleRequest {
        public Api(String url) {
            super(url);
        }

        /** Appends a path segment. */
        public Api path(String segment) {
            mUrl.addPath(segment);
            return this;
        }

        /** Adds a parameter. */
        public Api param(String key, String value) {
            mParams.add(key, value);
            return this;
        }

        /** The cache key. */
        public Api cacheKey(String cacheKey) {
            mCacheKey = cacheKey;
            return this;
        }

        public Api cacheMode(CacheMode cacheMode) {
            mCacheMode = cacheMode;
            return this;
        }

        public Api converter(Converter converter) {
            mConverter = converter;
            return this;
        }

        @Override
        Request buildRequest(KalleConfig config) {
            Url.Builder url = mUrl;
            for (Map.Entry<String, List<Object>> e : mParams.entrySet()) {
                for (Object value : e.getValue()) url.addQuery(e.getKey(), String.valueOf(value));
            }
            return newRequest(config, url.build(), RequestMethod.GET, mParams, null);
        }
    }
}

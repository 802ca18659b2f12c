// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestBody;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.simple.cache.CacheMode;

/** A POST request with a body. */
public class SimpleBodyRequest {
    private SimpleBodyRequest() {
    }

    public static class Api extends SimpleRequest {
        private RequestBody mBody;

        public Api(String url) {
            super(url);
        }

        /** The body. */
        public Api body(RequestBody body) {
            mBody = body;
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
            return newRequest(config, mUrl.build(), RequestMethod.POST, mParams, mBody);
        }
    }
}

// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Headers;

/** A converted response: it succeeded when it holds no failed data. */
public final class SimpleResponse<S, F> {
    private final int mCode;
    private final Headers mHeaders;
    private final boolean mFromCache;
    private final S mSucceed;
    private final F mFailed;

    private SimpleResponse(Builder<S, F> b) {
        mCode = b.mCode;
        mHeaders = b.mHeaders;
        mFromCache = b.mFromCache;
        mSucceed = b.mSucceed;
        mFailed = b.mFailed;
    }

    /** A new builder. */
    public static <S, F> Builder<S, F> newBuilder() {
        return new Builder<>();
    }

    public int code() {
        return mCode;
    }

    public Headers headers() {
        return mHeaders;
    }

    public boolean fromCache() {
        return mFromCache;
    }

    public boolean isSucceed() {
        return mFailed == null;
    }

    public S succeed() {
        return mSucceed;
    }

    public F failed() {
        return mFailed;
    }

    public static final class Builder<S, F> {
        private int mCode;
        private Headers mHeaders;
        private boolean mFromCache;
        private S mSucceed;
        private F mFailed;

        /** The status code. */
        public Builder<S, F> code(int code) {
            mCode = code;
            return this;
        }

        /** The headers. */
        public Builder<S, F> headers(Headers headers) {
            mHeaders = headers;
            return this;
        }

        /** Whether it was read from the cache. */
        public Builder<S, F> fromCache(boolean fromCache) {
            mFromCache = fromCache;
            return this;
        }

        /** The succeed data. */
        public Builder<S, F> succeed(S succeed) {
            mSucceed = succeed;
            return this;
        }

        /** The failed data; the converter hands in its own failure type. */
        @SuppressWarnings("unchecked")
        public Builder<S, F> failed(Object failed) {
            mFailed = (F) failed;
            return this;
        }

        /** Builds the response. */
        public SimpleResponse<S, F> build() {
            return new SimpleResponse<>(this);
        }
    }
}

// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.Network;
import com.yanzhenjie.kalle.cookie.DBCookieStore;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.cache.DiskCacheStore;
import com.yanzhenjie.kalle.urlconnect.URLConnectionFactory;
import com.yanzhenjie.kalle.util.MainExecutor;
import com.yanzhenjie.kalle.util.WorkExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * The settings every request uses. The headers are shared with the builder, so a header set on
 * the builder after build() reaches the requests made from then on.
 */
public class KalleConfig {
    private final Headers mHeaders;
    private final Executor mWorkExecutor;
    private final Executor mMainExecutor;
    private final int mConnectTimeout;
    private final int mReadTimeout;
    private final URLConnectionFactory mConnectFactory;
    private final DBCookieStore mCookieStore;
    private final DiskCacheStore mCacheStore;
    private final Network mNetwork;
    private final List<Interceptor> mInterceptors;
    private final Converter mConverter;

    private KalleConfig(Builder b) {
        mHeaders = b.mHeaders;
        mWorkExecutor = b.mWorkExecutor != null ? b.mWorkExecutor : new WorkExecutor();
        mMainExecutor = b.mMainExecutor != null ? b.mMainExecutor : new MainExecutor();
        mConnectTimeout = b.mConnectTimeout;
        mReadTimeout = b.mReadTimeout;
        mConnectFactory = b.mConnectFactory != null ? b.mConnectFactory : URLConnectionFactory.newBuilder().build();
        // When not set, the cookie store, cache store and network stay null in this stub, while
        // Kalle puts its own DEFAULT implementations in their place, so each getter for them may
        // return null.
        mCookieStore = b.mCookieStore;
        mCacheStore = b.mCacheStore;
        mNetwork = b.mNetwork;
        mInterceptors = Collections.unmodifiableList(new ArrayList<>(b.mInterceptors));
        mConverter = b.mConverter != null ? b.mConverter : Converter.DEFAULT;
    }

    /** A new builder. */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** A copy of the shared headers, for one request. */
    public Headers newHeaders() {
        synchronized (mHeaders) {
            return new Headers().addAll(mHeaders);
        }
    }

    public Executor getWorkExecutor() {
        return mWorkExecutor;
    }

    public Executor getMainExecutor() {
        return mMainExecutor;
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    public int getReadTimeout() {
        return mReadTimeout;
    }

    public URLConnectionFactory getConnectFactory() {
        return mConnectFactory;
    }

    public DBCookieStore getCookieStore() {
        return mCookieStore;
    }

    public DiskCacheStore getCacheStore() {
        return mCacheStore;
    }

    public Network getNetwork() {
        return mNetwork;
    }

    public List<Interceptor> getInterceptors() {
        return mInterceptors;
    }

    public Converter getConverter() {
        return mConverter;
    }

    public static class Builder {
        private final Headers mHeaders = new Headers();
        private Executor mWorkExecutor;
        private Executor mMainExecutor;
        private int mConnectTimeout = 10000;
        private int mReadTimeout = 10000;
        private URLConnectionFactory mConnectFactory;
        private DBCookieStore mCookieStore;
        private DiskCacheStore mCacheStore;
        private Network mNetwork;
        private final List<Interceptor> mInterceptors = new ArrayList<>();
        private Converter mConverter;

        /** Adds a header value. */
        public Builder addHeader(String key, String value) {
            synchronized (mHeaders) {
                mHeaders.add(key, value);
            }
            return this;
        }

        /** Sets a header, replacing its values. */
        public Builder setHeader(String key, String value) {
            synchronized (mHeaders) {
                mHeaders.set(key, value);
            }
            return this;
        }

        /** The executor that runs requests. */
        public Builder workThreadExecutor(Executor executor) {
            mWorkExecutor = executor;
            return this;
        }

        /** The executor that runs callbacks. */
        public Builder mainThreadExecutor(Executor executor) {
            mMainExecutor = executor;
            return this;
        }

        /** Connect timeout. */
        public Builder connectionTimeout(int timeout, TimeUnit unit) {
            mConnectTimeout = (int) unit.toMillis(timeout);
            return this;
        }

        /** Read timeout. */
        public Builder readTimeout(int timeout, TimeUnit unit) {
            mReadTimeout = (int) unit.toMillis(timeout);
            return this;
        }

        public Builder connectFactory(URLConnectionFactory factory) {
            mConnectFactory = factory;
            return this;
        }

        public Builder cookieStore(DBCookieStore cookieStore) {
            mCookieStore = cookieStore;
            return this;
        }

        public Builder cacheStore(DiskCacheStore cacheStore) {
            mCacheStore = cacheStore;
            return this;
        }

        public Builder network(Network network) {
            mNetwork = network;
            return this;
        }

        /** Adds an interceptor. */
        public Builder addInterceptor(Interceptor interceptor) {
            mInterceptors.add(interceptor);
            return this;
        }

        public Builder converter(Converter converter) {
            mConverter = converter;
            return this;
        }

        /** Builds the config. */
        public KalleConfig build() {
            return new KalleConfig(this);
        }
    }
}

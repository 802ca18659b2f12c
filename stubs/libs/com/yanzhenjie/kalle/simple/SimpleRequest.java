// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestBody;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.Url;
import com.yanzhenjie.kalle.connect.http.Call;
import com.yanzhenjie.kalle.exception.ParseError;
import com.yanzhenjie.kalle.simple.cache.CacheMode;
import com.yanzhenjie.kalle.simple.cache.DiskCacheStore;

import java.io.IOException;

/**
 * What the two request builders share: sends the request on the work executor, converts the
 * response and calls the callback on the main executor.
 */
abstract class SimpleRequest {
    protected final Url.Builder mUrl;
    protected final Params mParams = new Params();
    protected String mCacheKey;
    protected CacheMode mCacheMode = CacheMode.NETWORK;
    protected Converter mConverter;

    SimpleRequest(String url) {
        mUrl = Url.newBuilder(url);
    }

    abstract Request buildRequest(KalleConfig config);

    /** Sends the request; the callback hears the result. */
    public <S, F> void perform(final Callback<S, F> callback) {
        final KalleConfig config = Kalle.getConfig();
        final Request request = buildRequest(config);
        final String cacheKey = mCacheKey != null ? mCacheKey : request.url().toString();
        final Converter converter = mConverter != null ? mConverter : config.getConverter();
        final CacheMode cacheMode = mCacheMode;
        // Nothing here returns a handle or ever calls onCancel, unlike Kalle, whose perform gives
        // back a Canceller that can stop the request.
        config.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
        config.getWorkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                SimpleResponse<S, F> result = null;
                Exception error = null;
                try {
                    result = execute(config, request, cacheKey, cacheMode, converter, callback);
                } catch (Exception e) {
                    error = e;
                }
                final SimpleResponse<S, F> response = result;
                final Exception exception = error;
                config.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (exception != null) callback.onException(exception);
                        else callback.onResponse(response);
                        callback.onEnd();
                    }
                });
            }
        });
    }

    private static <S, F> SimpleResponse<S, F> execute(KalleConfig config, Request request, String cacheKey, CacheMode cacheMode,
                                                       Converter converter, Callback<S, F> callback) throws Exception {
        // Every cache mode other than NETWORK is treated alike in this stub: the network goes
        // first, 2xx responses are saved, and the cache is read only after an IOException. Kalle's
        // cache modes each choose their own order, and some read the cache first.
        DiskCacheStore cache = cacheMode == CacheMode.NETWORK ? null : config.getCacheStore();
        Response response;
        boolean fromCache = false;
        try {
            response = new Call(request).execute();
            if (cache != null && response.code() >= 200 && response.code() < 300) cache.replace(cacheKey, response);
        } catch (IOException e) {
            response = cache == null ? null : cache.get(cacheKey);
            if (response == null) throw e;
            fromCache = true;
        }
        try {
            return converter.convert(callback.getSucceed(), callback.getFailed(), response, fromCache);
        } catch (Exception e) {
            throw new ParseError("Failed to convert the response of " + request.url(), e);
        }
    }

    static Request newRequest(KalleConfig config, Url url, RequestMethod method, Params params, RequestBody body) {
        return new Request(url, method, config.newHeaders(), params, body);
    }
}

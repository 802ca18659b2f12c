// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Response;

import java.lang.reflect.Type;

/** Turns a response into the succeed or failed data of a SimpleResponse. */
public interface Converter {
    /**
     * The one a config without a converter of the app's uses: it knows no envelope, so the data is
     * the body's text where text is asked for, and none else.
     */
    Converter DEFAULT = new Converter() {
        @Override
        @SuppressWarnings("unchecked")
        public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) {
            S text = succeed == String.class ? (S) response.body().string() : null;
            return SimpleResponse.<S, F>newBuilder().code(response.code()).headers(response.headers()).fromCache(fromCache).succeed(text).build();
        }
    };

    <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception;
}

// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.connect.http;

import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.Interceptor;

import java.io.IOException;
import java.util.List;

/** The configured interceptors in turn, then the connection itself. */
public class Chain {
    private final List<Interceptor> mInterceptors;
    private final int mIndex;
    private final Request mRequest;

    Chain(List<Interceptor> interceptors, int index, Request request) {
        mInterceptors = interceptors;
        mIndex = index;
        mRequest = request;
    }

    public Request request() {
        return mRequest;
    }

    /** Passes the request to the next interceptor, or sends it after the last one. */
    public Response proceed(Request request) throws IOException {
        if (mIndex < mInterceptors.size()) {
            return mInterceptors.get(mIndex).intercept(new Chain(mInterceptors, mIndex + 1, request));
        }
        return Call.connect(request);
    }

    /** A new call of this chain's request, through all interceptors again. */
    public Call newCall() {
        return new Call(mRequest);
    }
}

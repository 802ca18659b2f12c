// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle;

/** A request: address, method, headers, parameters and an optional body. */
public class Request {
    private final Url mUrl;
    private final RequestMethod mMethod;
    private final Headers mHeaders;
    private final Params mParams;
    private final RequestBody mBody;

    public Request(Url url, RequestMethod method, Headers headers, Params params, RequestBody body) {
        mUrl = url;
        mMethod = method;
        mHeaders = headers;
        mParams = params;
        mBody = body;
    }

    /** The address. */
    public Url url() {
        return mUrl;
    }

    public RequestMethod method() {
        return mMethod;
    }

    public Headers headers() {
        return mHeaders;
    }

    /** The body, null for a request without one. */
    public RequestBody body() {
        return mBody;
    }

    public Params copyParams() {
        return mParams.copy();
    }
}

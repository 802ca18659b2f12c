// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle;

/** A request that sends a body (POST). */
public class BodyRequest extends Request {
    private BodyRequest(Builder builder) {
        super(builder.mUrl.build(), builder.mMethod, Kalle.getConfig().newHeaders(), new Params(), builder.mBody);
    }

    public static Builder newBuilder(Url.Builder url, RequestMethod method) {
        return new Builder(url, method);
    }

    public static class Builder {
        private final Url.Builder mUrl;
        private final RequestMethod mMethod;
        private RequestBody mBody;

        private Builder(Url.Builder url, RequestMethod method) {
            mUrl = url;
            mMethod = method;
        }

        public Builder body(RequestBody body) {
            mBody = body;
            return this;
        }

        public BodyRequest build() {
            return new BodyRequest(this);
        }
    }
}

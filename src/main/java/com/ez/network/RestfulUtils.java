/*
 * Sends blocking GET and form-encoded POST requests through one cached OkHttpClient and hands the
 * response text to a BaseResponse parser. init must run once with a Context before getInstance
 * returns anything but null. Typed request objects and NameValuePair lists are flattened into
 * name/value pairs by reflection or iteration, and all POST overloads end in the map-based post.
 * Each call reads and logs the response body, throws a BaseException offset by the HTTP status on
 * a non-success reply, and maps transport failures to fixed codes by exception type.
 */
package com.ez.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ez.baselib.utils.AppSpUtils;
import com.ez.baselib.utils.LogUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

public class RestfulUtils {
    public static final String TAG = "EZRTC";

    /**
     * Both timeouts are in milliseconds, so 1000 * 30 gives 30 seconds.
     */
    private final static int CONNECT_TIMEOUT = 1000 * 30;
    private final static int RESPONSE_TIMEOUT = 1000 * 30;

    private Context mContext;

    /**
     * The singleton keeps the Context passed to init for the life of the process, which is why the
     * static-field lint warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static RestfulUtils mHttpUtils;
    private OkHttpClient mCurrentHttpClient;

    /**
     * mCurrentHttpClient is still null when getClient runs here, so a new client is built and
     * stored, and later getClient calls return it.
     */
    private RestfulUtils(Context context) {
        mContext = context;
        mCurrentHttpClient = getClient();
    }

    /**
     * Only the first call creates the instance; later calls, even with a different Context, are
     * ignored. The lock makes sure concurrent first calls create just one.
     */
    public static synchronized void init(Context context) {
        if (mHttpUtils == null) {
            mHttpUtils = new RestfulUtils(context);
        }
    }

    /**
     * Returns null until init has been called.
     */
    public static RestfulUtils getInstance() {
        return mHttpUtils;
    }

    /**
     * Builds a client with 30-second read and connect timeouts, used only when no client is cached
     * yet.
     */
    private OkHttpClient getClient() {
        if (mCurrentHttpClient != null) {
            return mCurrentHttpClient;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(RESPONSE_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);

        OkHttpClient httpClient = builder.build();
        return httpClient;
    }

    /**
     * A JSONException from the parser becomes code 200001; any other exception from parse is
     * passed through unchanged.
     */
    public static Object parse(String baseResponseString, BaseResponse baseResponse) throws BaseException {
        Object respObj;
        try {
            respObj = baseResponse.parse(baseResponseString);
        } catch (JSONException e) {
            throw new BaseException(200001);
        }

        return respObj;
    }


    public Object get(String url, HeaderInfo headerInfo, BaseInfo params, BaseResponse baseResponse) throws BaseException {
        OkHttpClient client = getClient();
        String urlFull = AppSpUtils.getHost(mContext) + url;

        try {
            Request.Builder requestBuilder = new Request.Builder();
            // HttpUrl.parse returns null for a malformed URL, so newBuilder then throws
            // NullPointerException, which the generic catch below turns into 300009.
            HttpUrl.Builder urlBuilder = HttpUrl.parse(urlFull).newBuilder();
            if (params != null) {
                for (ReflectionUtils.NameObjectParam nov : ReflectionUtils.convObjectToParams(params)) {
                    // String.valueOf turns a null field value into the literal text "null".
                    urlBuilder.addQueryParameter(nov.name, String.valueOf(nov.object));
                }
            }
            requestBuilder.url(urlBuilder.build()).get();

            Headers.Builder headerBuilder = new Headers.Builder();
            if (headerInfo != null) {
                for (ReflectionUtils.NameObjectParam nov : ReflectionUtils.convObjectToParams(headerInfo)) {
                    headerBuilder.add(nov.name, String.valueOf(nov.object));
                }
            }
            requestBuilder.headers(headerBuilder.build());


            LogUtil.i(TAG, "Request  >>>  " + urlBuilder.build());
            Response response = client.newCall(requestBuilder.build()).execute();
            // When there is no body, this placeholder text is logged and passed to the parser
            // instead.
            String baseResponseString = "fail to get response from server!";
            if (response.body() != null) {
                // The whole body is read before the status check, so error responses are logged
                // too.
                baseResponseString = response.body().string();
            }
            LogUtil.i(TAG, "Response <<<  " + urlFull + "\n" + baseResponseString);
            if (!response.isSuccessful()) {
                // HTTP status codes are reported offset by 200000
                throw new BaseException(200000 + response.code());
            }

            return parse(baseResponseString, baseResponse);
        } catch (BaseException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();

            // Chooses a code by exception type; anything not listed, including runtime exceptions,
            // ends as 300009.
            if (e instanceof SSLHandshakeException) {
                throw new BaseException(300010);
            } else if (e instanceof UnknownHostException) {
                throw new BaseException(300011);
            } else if (e instanceof SocketTimeoutException) {
                throw new BaseException(300012);
            } else {
                throw new BaseException(300009);
            }
        }
    }

    public Object post(BaseInfo params, String url, BaseResponse baseResponse) throws BaseException {
        return post(null, params, url, baseResponse, false);
    }

    public Object postData(List<NameValuePair> params, String url, BaseResponse baseResponse) throws BaseException {
        return postData(params, url, baseResponse, false);
    }

    /**
     * The url is used exactly as given, with no host prefix.
     */
    public Object postDataDirectUrl(List<NameValuePair> params, String url, BaseResponse baseResponse) throws BaseException {
        return postData(params, url, baseResponse, true);
    }

    private Object postData(List<NameValuePair> params, String url, BaseResponse baseResponse, boolean directUrl) throws BaseException {
        Map<String, Object> paramMap = new HashMap<>();
        // With duplicate names, the last value wins. A null list throws before any request is
        // made.
        for (NameValuePair nov : params) {
            paramMap.put(nov.getName(), nov.getValue());
        }
        return post(null, paramMap, url, baseResponse, directUrl);
    }

    public Object post(HeaderInfo headerInfo, BaseInfo params, String url, BaseResponse baseResponse, boolean directUrl) throws BaseException {
        // headerInfo may be null, but params is read without a check. Reflection failures here
        // happen outside any try, so they are not mapped to codes.
        Map<String, Object> headerMap = new HashMap<>();
        if (headerInfo != null) {
            for (ReflectionUtils.NameObjectParam nov : ReflectionUtils.convObjectToParams(headerInfo)) {
                headerMap.put(nov.name, nov.object);
            }
        }
        Map<String, Object> paramMap = new HashMap<>();
        for (ReflectionUtils.NameObjectParam nov : ReflectionUtils.convObjectToParams(params)) {
            paramMap.put(nov.name, nov.object);
        }
        return post(headerMap, paramMap, url, baseResponse, directUrl);
    }

    public Object post(Map<String, Object> headerMap, Map<String, Object> paramMap, String url, BaseResponse baseResponse, boolean directUrl) throws BaseException {
        OkHttpClient client = getClient();
        // Only relative urls get the stored host prefix; with directUrl true the caller supplies
        // the full URL.
        if (!directUrl) {
            url = AppSpUtils.getHost(mContext) + url;
        }
        Object respObj;
        try {
            LogUtil.i(TAG, "Request  >>>  " + url
                    + "\nheaderMap:" + headerMap
                    + "\nparamMap:" + paramMap
            );

            Request.Builder requestBuilder = new Request.Builder().url(url);
            // headerMap may be null here, but paramMap below must not be.
            if (headerMap != null) {
                for (String key : headerMap.keySet()) {
                    requestBuilder.addHeader(key, String.valueOf(headerMap.get(key)));
                }
            }

            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            // HashMap iteration order decides the field order in the form body, so it need not
            // match the order the caller gave.
            for (String key : paramMap.keySet()) {
                formBodyBuilder.add(key, String.valueOf(paramMap.get(key)));
            }
            RequestBody formBody = formBodyBuilder.build();
            requestBuilder.post(formBody);

            Response response = client.newCall(requestBuilder.build()).execute();
            String baseResponseString = "fail to get response from server!";
            if (response.body() != null) {
                baseResponseString = response.body().string();
            }
            LogUtil.i(TAG, "Response <<<  " + url + "\n" + baseResponseString);
            if (!response.isSuccessful())
                throw new BaseException(200000 + response.code());

            respObj = parse(baseResponseString, baseResponse);
        } catch (OutOfMemoryError | RuntimeException | IOException e) {
            e.printStackTrace();

            if (e instanceof SSLHandshakeException) {
                throw new BaseException(300010);
            } else if (e instanceof UnknownHostException) {
                throw new BaseException(300011);
            } else if (e instanceof SocketTimeoutException) {
                throw new BaseException(300012);
            } else {
                throw new BaseException(300009);
            }
        }

        return respObj;
    }

    /**
     * Sends a bare GET with no query parameters or headers, and logs only the response, not the
     * request.
     */
    public Object get(String url, BaseResponse baseResponse, boolean checkError) throws BaseException {
        OkHttpClient client = getClient();
        String urlFull = AppSpUtils.getHost(mContext) + url;
        try {
            Response response = client.newCall(new Request.Builder()
                    .url(urlFull)
                    .get().build()).execute();
            String baseResponseString = "fail to get response from server!";

            if (response.body() != null) {
                baseResponseString = response.body().string();
            }
            LogUtil.i(TAG, "Response <<<  " + urlFull + "\n" + baseResponseString);
            if (!response.isSuccessful()) {
                throw new BaseException(200000 + response.code());
            }
            return parse(baseResponseString, baseResponse);
        } catch (BaseException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof SSLHandshakeException) {
                throw new BaseException(300010);
            } else if (e instanceof UnknownHostException) {
                throw new BaseException(300011);
            } else if (e instanceof SocketTimeoutException) {
                throw new BaseException(300012);
            } else {
                throw new BaseException(300009);
            }
        }
    }
}

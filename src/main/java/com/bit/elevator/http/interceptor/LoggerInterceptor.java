/*
 * Logs each Kalle request's URL, method and headers, plus a Gson rendering of the body for POST,
 * then passes the request on and logs the response code and headers under the same URL. When
 * disabled it only forwards the request. The response body is never read here, so its stream is
 * left for whatever consumes the response later.
 */
package com.bit.elevator.http.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.http.Chain;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 日志拦截器
 */
public class LoggerInterceptor implements Interceptor {

    /**
     * mTag is the prefix of both log tags, suffixed with -request and -response.
     */
    private final String mTag;
    private final boolean isEnable;

    public LoggerInterceptor(String tag, boolean isEnable) {
        mTag = tag;
        this.isEnable=isEnable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if(isEnable){
            String urlPath = request.url().toString();

            StringBuilder req = new StringBuilder(String.format(" \nPrint Request: %1$s.", urlPath));
            req.append(String.format("\nMethod: %1$s.", request.method().name()));
            for (Map.Entry<String, List<String>> entry : request.headers().entrySet()) {
                req.append(String.format("\n%1$s: %2$s.", entry.getKey(), TextUtils.join(";", entry.getValue())));
            }
            LogUtils.e(mTag + "-request", req.toString());
            // Gson serializes the body object's fields by reflection, which may not match the
            // bytes actually sent.
            if(request.method().name().equals("POST")){
                if(request.body()!=null){
                    Gson gson = new Gson();
                    LogUtils.e(gson.toJson(request.body()));
                }
            }
            // chain.proceed runs once in either branch, so the request goes out exactly once
            // whether or not logging is on.
            Response response = chain.proceed(request);
            StringBuilder resp = new StringBuilder(String.format(" \nPrint Response: %1$s.", urlPath));
            resp.append(String.format(Locale.getDefault(), "\nCode: %1$d", response.code()));
            for (Map.Entry<String, List<String>> entry : response.headers().entrySet()) {
                resp.append(String.format("\n%1$s: %2$s.", entry.getKey(), TextUtils.join(";", entry.getValue())));
            }
            LogUtils.e(mTag + "-response", resp.toString());

            return response;
        }else{
            return chain.proceed(request);
        }

    }

}

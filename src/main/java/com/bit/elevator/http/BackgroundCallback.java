/*
 * Base callback that shows nothing on start or end and only reports results to the subclass's
 * onMyResponse. Transport exceptions become a failed SimpleResponse carrying an HttpEntity with a
 * user-facing message. That response then goes through the same onResponse filter as server
 * replies, which drops session-expiry codes without telling the subclass.
 */
package com.bit.elevator.http;

import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.NetworkError;
import com.yanzhenjie.kalle.exception.ParseError;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;
import com.yanzhenjie.kalle.exception.WriteException;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutionException;

/**
 * 访问网络的回调结果处理类
 */
public abstract class BackgroundCallback<S> extends Callback<S, HttpEntity> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onException(Exception e) {
        // No network, connect timeout, write failure, read timeout and ExecutionException all set
        // code -1011, so callers can test for -1011 to tell them apart. URL, host, parse and
        // unknown errors keep the HttpEntity's default code.
        HttpEntity httpEntity = new HttpEntity();
        //网络不可用
        if (e instanceof NetworkError) {
            httpEntity.setErrorMsg("网络未连接，请检查网络设置");
            httpEntity.setErrorCode(-1011);
        }
        //url格式错误
        else if (e instanceof URLError) {
            httpEntity.setErrorMsg("Url格式错误");
        }
        //没有找到Url指定服务器
        else if (e instanceof HostError) {
            httpEntity.setErrorMsg("没有找到Url指定服务器");
        }
        //连接服务器超时
        else if (e instanceof ConnectTimeoutError) {
            httpEntity.setErrorMsg("连接服务器超时，请重试");
            httpEntity.setErrorCode(-1011);
        }
        //无法发送请求到服务器
        else if (e instanceof WriteException) {
            httpEntity.setErrorMsg("发送数据错误，请检查网络");
            httpEntity.setErrorCode(-1011);
        }
        //无法从服务器获取数据
        else if (e instanceof ReadTimeoutError) {
            httpEntity.setErrorMsg("读取服务器数据超时，请检查网络");
            httpEntity.setErrorCode(-1011);
        }
        //解析json错误
        else if (e instanceof ParseError) {
            httpEntity.setErrorMsg("解析数据时发生异常！");
        }
        else if (e instanceof ExecutionException) {
            httpEntity.setErrorMsg("网络未连接，请检查网络设置");
            httpEntity.setErrorCode(-1011);
        }
        //发生未知异常
        else {
            httpEntity.setErrorMsg("发生未知异常，请稍后重试");
        }

        onResponse(SimpleResponse.<S, HttpEntity>newBuilder().failed(httpEntity).build());
    }

    @Override
    public Type getSucceed() {
        // Reads the subclass's type argument by reflection, so the callback must be a direct
        // subclass with a concrete type. For example, new
        // BackgroundCallback<List<ChinaRegionBean>>() {...} yields List<ChinaRegionBean>. A
        // subclass of an unparameterized subclass makes the cast throw ClassCastException.
        Type superClass = getClass().getGenericSuperclass();
        return ((ParameterizedType) superClass).getActualTypeArguments()[0];
    }

    @Override
    public Type getFailed() {
        return HttpEntity.class;
    }

    @Override
    public void onResponse(SimpleResponse<S, HttpEntity> response) {
        if (response != null) {
            // A response that did not succeed but has a null failed() still reaches onMyResponse.
            if (response.isSucceed() || response.failed() == null) {
                onMyResponse(response);
            } else if (response.failed() != null) {
                int errorCode = response.failed().getErrorCode();
                // Session-expiry codes stop here: onMyResponse is not called, so the caller
                // receives no result for that request.
                if (errorCode == 9050001 || errorCode == 9060004 || errorCode == 90500017) {
                    //用户登录过期

                } else {
                    onMyResponse(response);
                }
            }
        }
    }

    public abstract void onMyResponse(SimpleResponse<S, HttpEntity> response);
}

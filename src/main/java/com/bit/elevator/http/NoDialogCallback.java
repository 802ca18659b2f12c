/*
 * Callback for requests that show no progress dialog. Like DefineCallback, it maps transport
 * exceptions to a failed HttpEntity and passes results to the subclass's onMyResponse. On a
 * session-expiry code it instead signs the user out: it clears stored user data, sets the login
 * flag false, finishes all tracked activities and opens LoginActivity with the last known mobile
 * number.
 */
package com.bit.elevator.http;

import android.content.Context;
import android.content.Intent;

import com.bit.elevator.activity.LoginActivity;
import com.bit.elevator.app.AppInfo;
import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.ToastUtil;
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
 * 不带对话框的http响应加载结果处理类
 */
public abstract class NoDialogCallback<S> extends Callback<S, HttpEntity> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEnd() {

    }

    /**
     * The context is accepted but not kept; the sign-out path uses the application instance
     * instead.
     */
    public NoDialogCallback(Context context) {
    }

    @Override
    public void onException(Exception e) {
        // Same mapping as the other callbacks, with -1011 for connectivity failures and
        // ExecutionException; only the wording of the no-network messages differs.
        HttpEntity httpEntity = new HttpEntity();
        //网络不可用
        if (e instanceof NetworkError) {
            httpEntity.setErrorMsg("网络不可用");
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
            httpEntity.setErrorMsg("解析数据时发生异常！！！");
        }
        else if (e instanceof ExecutionException) {
            httpEntity.setErrorMsg("网络不可用");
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
        // Needs a direct subclass with a concrete type argument, as in the other callbacks, or the
        // ParameterizedType cast fails.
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
            // A response that did not succeed but has a null failed() still goes to onMyResponse.
            if (response.isSucceed() || response.failed() == null) {
                onMyResponse(response);
            } else if (response.failed() != null) {
                int errorCode = response.failed().getErrorCode();
                // Session-expiry codes sign the user out, and onMyResponse is not called.
                if (errorCode == 9050001 || errorCode == 9060004 || errorCode == 90500017) {
                    //用户登录过期
                    AppInfo appInfo = UserManager.getInstance().getAppInfo();
                    String phone = "";
                    if (appInfo != null) {
                        phone = appInfo.getMobile();
                    }
                    UserManager.getInstance().clearUserData();
                    PreferenceUtils.get().putBoolean("user_is_login_key", false);
                    // The open activities are finished before the login screen starts, so none of
                    // the signed-out screens remain behind it.
                    ActivityManager.finishAllActivity();
                    Intent intent = new Intent(ElevatorApplication.getInstance(), LoginActivity.class);
                    intent.putExtra("mobile", phone);
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context rather than from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ElevatorApplication.getInstance().startActivity(intent);
                    // The server's error message is shown as a toast after the login screen has
                    // been launched.
                    ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                } else {
                    onMyResponse(response);
                }
            }
        }
    }

    public abstract void onMyResponse(SimpleResponse<S, HttpEntity> response);

}

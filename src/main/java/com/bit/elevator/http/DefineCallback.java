/*
 * Base callback for most API calls. It can show a progress dialog from onStart to onEnd and maps
 * transport exceptions to a failed response carrying a user-facing message. Session-expiry codes
 * are turned into a message dialog before the caller's onMyResponse would see them. Subclasses
 * give the result type as the class's type argument and implement onMyResponse.
 */
package com.bit.elevator.http;

import android.content.Context;

import com.bit.elevator.dialog.SweetAlertDialog;
import com.bit.elevator.utils.DialogCreateUtils;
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
 * http 网络数据加载回调类
 */
public abstract class DefineCallback<S> extends Callback<S, HttpEntity> {
    /**
     * Set only by the two-argument constructor. The dialog is created only when showType is 1, so
     * any other showType leaves this flag true with no dialog to show.
     */
    private boolean isShowDialog = false;
    private SweetAlertDialog progressDialog;
    /**
     * Kept only for the session-expiry message dialog in onResponse; both constructors set it.
     */
    private Context mContext;

    public DefineCallback(Context context) {
        mContext = context;
    }

    public DefineCallback(Context context, int showType) {
        isShowDialog = true;
        mContext = context;
        if (showType == 1) {
            progressDialog = new SweetAlertDialog(context, 5);
        }

    }

    @Override
    public void onStart() {
        if (isShowDialog) {
            //判断对话框的状态
            if (progressDialog != null) {
                // Calls show only when the dialog is not already on screen.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEnd() {
        if (isShowDialog) {
            if (progressDialog != null) {
                // Dismisses only a dialog that is showing, closing the one opened in onStart.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onException(Exception e) {
        // Same mapping as BackgroundCallback: connectivity failures carry -1011. The failed
        // response built below goes through onResponse, so a caller's onMyResponse sees it like a
        // server error.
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
            httpEntity.setErrorMsg("解析数据时发生异常！！");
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
        // Reflection on the generic superclass: works only for a direct subclass with a concrete
        // type argument, e.g. new DefineCallback<MouldDetailsBean>(ctx) {...} yields
        // MouldDetailsBean.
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
                // Session-expiry codes show the server's message in a dialog on mContext and stop
                // there, without calling onMyResponse. The try/catch keeps a failure to show that
                // dialog, for instance on a finished activity, from escaping into the network
                // callback.
                if (errorCode == 9050001 || errorCode == 9060004 || errorCode == 90500017) {
                    //用户登录过期
                    try {
                        DialogCreateUtils.getInstance().showMessageDialog(mContext, response.failed().getErrorMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    onMyResponse(response);
                }
            }
        }
    }

    public abstract void onMyResponse(SimpleResponse<S, HttpEntity> response);
}

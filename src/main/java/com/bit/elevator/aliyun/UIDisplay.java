/*
 * Moves OSS upload and signing results onto the main thread and hands them to callbacks the caller
 * supplies. Code on any thread calls the send methods, setSignUrl or setSignListUrl, each of which
 * posts a message to a Handler bound to the main Looper. handleMessage then dispatches on the
 * message code to DefaultCallBack, OnSignUrlCallBack or OnSignListUrlCallBack. Upload requests,
 * results and exceptions are stored in fields by recordSuccess and recordFailure, so each record
 * call must come before its matching send call. Each constructor sets at most one of the three
 * callbacks; the others can be set later through setters or the public fields.
 */
package com.bit.elevator.aliyun;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class UIDisplay {
    /**
     * Message codes carried in Message.what; handleMessage switches on them.
     */
    public static final int MSG_DISMISS = 0x01;
    public static final int MSG_INFO = 0x02;
    public static final int MSG_SUCCESS = 0x03;
    public static final int MSG_FAILURE = 0x04;
    public static final int MSG_PROGRESS = 0x05;
    public static final int MSG_BITMAP = 0x06;
    public static final int MSG_ERROR_INFO = 0x07;
    public static final int MSG_SIGN_URL = 0x08;
    public static final int MSG_SIGN_LIST_URL = 0x09;

    public ImageView imageView;
    public AppCompatActivity activity;

    public PutObjectRequest request;
    public PutObjectResult result;

    public ServiceException serviceException;
    public ClientException clientException;

    /**
     * Checked for null before upload results are delivered, so without it success and failure
     * messages are dropped.
     */
    public DefaultCallBack<PutObjectRequest, PutObjectResult> callBack;
    public OnSignUrlCallBack signUrlCallBack;
    public OnSignListUrlCallBack signListUrlCallBack;

    public UIDisplay(DefaultCallBack<PutObjectRequest, PutObjectResult> callBack) {
        this.callBack = callBack;
    }

    /**
     * Leaves every callback null. Both sign callbacks must be set before a URL arrives, because
     * their handler cases call them without a null check.
     */
    public UIDisplay() {

    }

    public UIDisplay(OnSignUrlCallBack signUrlCallBack) {
        this.signUrlCallBack = signUrlCallBack;
    }

    public UIDisplay(OnSignListUrlCallBack mOnSignListUrlCallBack) {
        this.signListUrlCallBack = mOnSignListUrlCallBack;
    }

    public void sendInfo(String info) {
        handler.obtainMessage(MSG_INFO, info).sendToTarget();
    }

    public void sendErrorInfo(String info) {
        handler.obtainMessage(MSG_ERROR_INFO, info).sendToTarget();
    }

    /**
     * The dismiss message is posted even when bitmap is null; when there is a bitmap, its message
     * goes first, and both arrive on the main thread in that order.
     */
    public void sendBitmapAndDismiss(Bitmap bitmap) {
        if (bitmap != null) {
            sendBitmap(bitmap);
        }
        handler.obtainMessage(MSG_DISMISS).sendToTarget();
    }

    public void sendBitmap(Bitmap bitmap) {
        handler.obtainMessage(MSG_BITMAP, bitmap).sendToTarget();
    }

    /**
     * These fields hold only the latest call. MSG_SUCCESS takes them when sendSuccess is called.
     * MSG_FAILURE reads them at delivery, not at send time, so a record made before an earlier
     * failure message is handled replaces what that callback sees.
     */
    public void recordFailure(PutObjectRequest request, ClientException clientException,
                              ServiceException serviceException) {
        this.request = request;
        this.clientException = clientException;
        this.serviceException = serviceException;
    }

    public void recordSuccess(PutObjectRequest request, PutObjectResult result) {
        this.request = request;
        this.result = result;
    }

    public void sendProgress(int value) {
        // Clamps the value into 0..100, so 130 becomes 100 and -4 becomes 0, then sends it both as
        // the boxed obj and in arg1.
        if (value > 100) {
            value = 100;
        } else if (value < 0) {
            value = 0;
        }
        Message message = handler.obtainMessage(MSG_PROGRESS, value);
        message.arg1 = value;
        message.sendToTarget();
    }

    public void sendSuccess() {
        // pair[0] is the request and pair[1] the result; the MSG_SUCCESS case unpacks them in that
        // order.
        handler.obtainMessage(MSG_SUCCESS, new Object[]{request, result}).sendToTarget();
    }

    public void sendFailure(String info) {
        handler.obtainMessage(MSG_FAILURE, info).sendToTarget();
    }

    public void setOnSignUrlCallBack(OnSignUrlCallBack callBack) {
        this.signUrlCallBack = callBack;
    }

    public void setSignListUrl(List<String> lsitUrl) {
        Message msg = handler.obtainMessage(MSG_SIGN_LIST_URL);
        msg.obj = lsitUrl;
        // All messages, however they are sent, go through this one handler, so signing and upload
        // messages are handled on the main thread in the order they were posted.
        handler.sendMessage(msg);
    }

    public void setSignUrl(String url) {
        Message msg = handler.obtainMessage(MSG_SIGN_URL);
        msg.obj = url;
        handler.sendMessage(msg);
    }

    public OnSignListUrlCallBack getmOnSignListUrlCallBack() {
        return signListUrlCallBack;
    }

    public void setmOnSignListUrlCallBack(OnSignListUrlCallBack mOnSignListUrlCallBack) {
        this.signListUrlCallBack = mOnSignListUrlCallBack;
    }

    public void setmCallBack(DefaultCallBack<PutObjectRequest, PutObjectResult> callBack) {
        this.callBack = callBack;
    }

    /**
     * Bound to the main Looper when the UIDisplay is constructed, so every case below runs on the
     * UI thread whichever thread sent the message.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message inputMessage) {
            switch (inputMessage.what) {
                case MSG_INFO: {
                    String info = (String) inputMessage.obj;
                    break;
                }
                case MSG_ERROR_INFO: {
                    String info = (String) inputMessage.obj;
                    LogUtils.e("upload failure info = " + info);
                    break;
                }
                case MSG_BITMAP: {
                    Bitmap bitmap = (Bitmap) inputMessage.obj;
                    break;
                }
                case MSG_SUCCESS: { // 上传成功回调
                    if (callBack != null) {
                        Object[] pair = (Object[]) inputMessage.obj;
                        callBack.onSuccess((PutObjectRequest) pair[0], (PutObjectResult) pair[1]);
                    }
                    break;
                }
                case MSG_FAILURE: { // 上传失败回调
                    String info = (String) inputMessage.obj;
                    if (callBack != null) {
                        // The callback receives the stored fields, not the info string. For
                        // failures that OssService.uploadFile sends from its input checks, nothing
                        // was recorded, so these hold whatever an earlier record call left, or
                        // null.
                        callBack.onFailure(request, clientException, serviceException);
                    }
                    break;
                }
                case MSG_SIGN_URL: {
                    String signedUrl = (String) inputMessage.obj;
                    // Dereferenced without a check, so signUrlCallBack must be set before
                    // setSignUrl is called.
                    signUrlCallBack.onUrlSigned(signedUrl);
                    break;
                }
                case MSG_SIGN_LIST_URL: {
                    // Unchecked cast of the list that signUrls filled; the same object is passed
                    // on, not a copy.
                    List<String> signList = (List<String>) inputMessage.obj;
                    signListUrlCallBack.onUrlsSigned(signList);
                    break;
                }
            }
        }

    };
}

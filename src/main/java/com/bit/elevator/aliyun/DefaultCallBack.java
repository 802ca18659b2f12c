/*
 * Gives both AliyunCallBack methods empty bodies, so a subclass overrides only the outcome it
 * needs and the other one does nothing.
 */
package com.bit.elevator.aliyun;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public abstract class DefaultCallBack<Request, Result> implements AliyunCallBack<Request, Result> {
    @Override
    public void onSuccess(Request request, Result result) {

    }

    @Override
    public void onFailure(Request request, ClientException clientException, ServiceException serviceException) {

    }
}

/*
 * Callback contract for an OSS request: onSuccess gets the request and its result, and onFailure
 * gets the request plus a client-side and a service-side exception.
 */
package com.bit.elevator.aliyun;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * Description: 回调信息，有成功有失败
 */
public interface AliyunCallBack<Request, Result> {
    void onSuccess(Request request, Result result);
    void onFailure(Request request, ClientException clientException, ServiceException serviceException);
}

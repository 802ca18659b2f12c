/*
 * Callback that receives one signed URL once it is ready.
 */
package com.bit.elevator.aliyun;

public interface OnSignUrlCallBack {
    void onUrlSigned(String url);
}

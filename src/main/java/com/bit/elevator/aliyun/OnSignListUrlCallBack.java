/*
 * Callback that receives a list of signed URLs once they are ready.
 */
package com.bit.elevator.aliyun;

import java.util.List;

public interface OnSignListUrlCallBack {
    void onUrlsSigned(List<String> urls);
}

/*
 * Callback with one method that takes a boolean flag for a dialog's showing state.
 */
package com.meltatro.dialoglibraries;

/**
 * 弹窗显示状态回调
 */
public interface DialogShowingInterface {

    void setShowing(boolean isShowing);

}

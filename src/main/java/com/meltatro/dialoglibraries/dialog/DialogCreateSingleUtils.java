/*
 * Process-wide holder that keeps one DialogCreate and replaces it only when none is held or the
 * held one is not showing.
 */
package com.meltatro.dialoglibraries.dialog;

/**
 * 自定义弹窗工具类,可以确保弹窗是否重复弹出
 */
public class DialogCreateSingleUtils {
    public DialogCreate dialog;
    public static DialogCreateSingleUtils instance;

    public static DialogCreateSingleUtils getInstance() {
        if (instance == null) {
            synchronized (DialogCreateSingleUtils.class) {
                if (instance == null) {
                    instance = new DialogCreateSingleUtils();
                }
            }
        }
        return instance;
    }


    /**
     * While the held dialog is showing, the argument is ignored and show() is called again on the
     * dialog already on screen.
     */
    public void showDialog(DialogCreate dialog) {
        if (this.dialog == null || !this.dialog.isShowing()) {
            this.dialog = dialog;
        }
        this.dialog.show();
    }

}

package com.bit.elevator.utils;

/**
 * Static short form of {@link ToastUtil}'s plain toast.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(String text) {
        ToastUtil.Companion.getInstance().showToast(text);
    }
}

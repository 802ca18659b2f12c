/*
 * Shows toasts through the Toaster library from one lazily created instance. Plain messages go
 * straight to Toaster.show, while showSuccess builds params with the big-icon layout style. Null
 * text shows nothing.
 */
package com.bit.elevator.utils

import com.bit.elevator.R
import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster
import com.hjq.toast.style.CustomToastStyle

/**
 * 自定义的 Toast
 */
class ToastUtil private constructor() {
    companion object{
        /**
         * Created on the first getInstance call; lazy's default mode synchronizes that first
         * creation across threads.
         */
        private val shared: ToastUtil by lazy { ToastUtil() }

        fun getInstance(): ToastUtil = shared
    }

    // 使用自定义大图标样式显示
    fun showStyledToast(text: String?) {
        if (text != null) {
            val toastParams = ToastParams().apply {
                this.text = text
                style = CustomToastStyle(R.layout.toast_big_icon)
            }
            Toaster.show(toastParams)
        }
    }

    fun show(s: String?) = showToast(s)

    // 成功提示：使用大图标样式
    fun showSuccess(s: String?) = showStyledToast(s)

    fun showToast(s: String?) {
        if (s != null) {
            Toaster.show(s)
        }
    }
}

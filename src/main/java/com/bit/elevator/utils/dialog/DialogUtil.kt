/*
 * Provides one shared helper that builds and immediately shows the app's dialogs, mostly through
 * XPopup builders, plus one Android AlertDialog and an address picker from the pickerview library.
 * Callers reach it through getInstance, because the constructor is private and the companion keeps
 * a single lazily created instance. The methods hold no state of their own. Each one configures
 * and shows its popup in a single call. The three time-picker entry points all end in
 * showTimePickerPopup, which decides whether to apply a date range.
 */
package com.bit.elevator.utils.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import com.bit.elevator.R
import com.bit.elevator.utils.CountryAddressUtils
import com.bit.elevator.utils.TextUtils
import com.bit.elevator.utils.TimeUtils
import com.bit.elevator.view.dialog.ImagePreviewDialog
import com.bit.elevator.view.dialog.UserAgreementDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup

import java.util.Calendar

import org.jaaksi.pickerview.dialog.DefaultPickerDialog
import org.jaaksi.pickerview.picker.OptionPicker

/**
 * 基于 XPopup 的对话框与弹窗工具类
 */
class DialogUtil private constructor() {
    
    /**
     * 确认回调：点击确认时调用 onclick
     */
    abstract class ConfirmListener : OnConfirmListener {
        /**
         * Subclasses implement only this no-argument hook, and onConfirm below forwards XPopup's
         * confirm event to it.
         */
        abstract fun onclick()

        override fun onConfirm() = onclick()
    }

    companion object {
        /**
         * 获取单例实例
         * 使用 lazy 实现线程安全的懒加载
         */
        private val shared: DialogUtil by lazy { DialogUtil() }

        /**
         * Returns the lazily created instance, which is the only way to obtain one.
         */
        fun getInstance(): DialogUtil = shared
    }

    /**
     * 附着点弹窗 - 在指定 View 上方/下方显示
     */
    fun showAttachPopup(context: Context, attachView: View, convertView: AttachPopupView,
                        position: PopupPosition) {
        // The popup is anchored to attachView, and position chooses which side of the anchor it
        // opens on.
        XPopup.Builder(context)
            .atView(attachView)
            .popupPosition(position)
            .asCustom(convertView)
            .show()
    }

    /**
     * 选择弹窗 - 显示选项列表供用户选择
     */
    fun showSelectPopup(context: Context, title: String, data: Array<String>,
                        listener: OnSelectListener) {
        XPopup.Builder(context)
            .asCenterList(title, data, listener)
            .show()
    }

    /**
     * 地址选择器 - 联动选择地址
     */
    fun showOptionPicker(context: Context, titleString: String, index: Int,
                         listener: OptionPicker.OnOptionSelectListener) {
        // The builder receives index and the selection listener, so picked options are reported
        // through listener.
        val mPicker = OptionPicker.Builder(context, index, listener).create()
        // The cast assumes mPicker.getPickerDialog() returns a DefaultPickerDialog. Any other dialog
        // type throws ClassCastException here.
        val pickerDialog = mPicker.getPickerDialog() as DefaultPickerDialog
        // The confirm button is tinted with the app's theme color before the dialog is shown.
        val btnConfirm = pickerDialog.getBtnConfirm()
        (btnConfirm as TextView).setTextColor(context.getColor(R.color.theme))
        // The title view is replaced only for a non-empty title, so an empty string keeps the
        // picker's own title.
        if (!TextUtils.isEmpty(titleString)) {
            val titleView = pickerDialog.getTitleView()
            (titleView as TextView).setText(titleString)
        }
        // Data must be set before show, and the picker is fed the province list from
        // CountryAddressUtils.
        mPicker.setData(CountryAddressUtils.getInstance().provinces)
        mPicker.show()
    }

    /**
     * 确认弹窗 - 点击确认按钮回调
     */
    fun showConfirmPopup(context: Context, title: String,
                          message: String, listener: OnConfirmListener) {
        XPopup.Builder(context)
            .asConfirm(title, message, listener)
            .show()
    }

    /**
     * 确认弹窗（带取消）- 包含确认和取消两个按钮
     */
    fun showConfirmPopupWithCancel(context: Context, title: String,
                                   message: String, cancel: String,
                                   confirm: String, cancelListener: OnCancelListener, listener: OnConfirmListener) {
        // The final false keeps the cancel button visible, and cancelListener receives taps on it.
        XPopup.Builder(context)
            .asConfirm(title, message, cancel, confirm, listener, cancelListener, false)
            .show()
    }

    /**
     * 双按钮弹窗 - 支持自定义按钮文字
     */
    fun showTwoButtonPopup(context: Context, title: String,
                           message: String, cancel: String,
                           confirm: String, listener: OnConfirmListener) {
        // No cancel listener is passed, so tapping cancel reports nothing to the caller.
        XPopup.Builder(context)
            .asConfirm(title, message, cancel, confirm, listener, null, false)
            .show()
    }

    /**
     * 自定义弹窗 - 使用自定义 View 作为弹窗内容
     */
    fun showCustomPopup(context: Context, convertView: BasePopupView) {
        // Back press and outside taps cannot close this popup, so convertView must provide its own
        // way to dismiss.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(convertView)
            .show()
    }

    /**
     * 月份时间选择器 - 默认显示本月，可选范围为前后十年
     */
    fun showMonthTimePicker(context: Context, listener: TimePickerListener) {
        val monthTime = TimeUtils.getMonthStartTime()
        val defaultDate = Calendar.getInstance()
        defaultDate.timeInMillis = monthTime
        val startDate = Calendar.getInstance()
        // 315360000000 ms is 3650 days (365 × 86,400,000 ms × 10), which puts the start about ten
        // years before the current month's start, ignoring leap days.
        startDate.timeInMillis = monthTime - 315360000000L
        val endDate = Calendar.getInstance()
        endDate.timeInMillis = 315360000000L + monthTime
        // The popup uses YMD mode even though it opens on a month start, so the day column is
        // still shown.
        showTimePickerPopup(context, defaultDate, startDate, endDate, TimePickerPopup.Mode.YMD, listener)
    }

    fun showTimePickerRange(context: Context, defaultDate: Calendar, startDate: Calendar,
                            endDate: Calendar, listener: TimePickerListener) {
        // Same as showMonthTimePicker except that the caller supplies the default date and both
        // bounds.
        showTimePickerPopup(context, defaultDate, startDate, endDate, TimePickerPopup.Mode.YMD, listener)
    }

    /**
     * 图片预览 - 根据地址预览图片
     */
    fun showImagePreview(context: Context, imageUrl: String) {
        // ImagePreviewDialog receives the URL and loads the image itself.
        XPopup.Builder(context)
            .asCustom(ImagePreviewDialog(context, imageUrl))
            .show()
    }

    /**
     * 消息弹窗 - 仅显示单个确认按钮
     */
    fun showMessageDialog(context: Context, title: String,
                          message: String, listener: OnConfirmListener) {
        XPopup.Builder(context)
            .asConfirm(title, message, "", "确认",
                listener, null, true)
            .show()
    }

    /**
     * 模态对话框 - 点击确认后关闭 Activity
     */
    fun showAlertDialog(activity: Activity, message: Int, cancelable: Boolean) {
        // message is a string resource id, not literal text.
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message)
        builder.setPositiveButton(
            R.string.confirm
        ) { dialog: DialogInterface, which: Int -> activity.finish() }
        // With cancelable false, back cannot close the dialog, so the only exit is confirm, which
        // finishes the activity.
        builder.setCancelable(cancelable)
        builder.show()
    }

    /**
     * 带阴影的附着弹窗
     */
    fun showShadowAttachPopup(context: Context, attachView: View, convertView: PartShadowPopupView,
                               position: PopupPosition) {
        XPopup.Builder(context)
            .atView(attachView)
            .isCenterHorizontal(true)
            .popupPosition(position)
            .asCustom(convertView)
            .show()
    }

    /**
     * 指定模式时间选择器 - 可自定义选择粒度（年月日时分等）
     */
    fun showTimePickerWithMode(context: Context, defaultDate: Calendar, mode: TimePickerPopup.Mode,
                               listener: TimePickerListener) {
        val zeroDate = Calendar.getInstance()
        // Epoch 0 fails showTimePickerPopup's greater-than-zero check, so no date range is set and
        // the picker stays unbounded.
        zeroDate.timeInMillis = 0
        showTimePickerPopup(context, defaultDate, zeroDate, zeroDate, mode, listener)
    }

    /**
     * 时间选择器核心实现 - 创建并显示 TimePickerPopup
     * 起止时间均大于 0 时才设置可选范围
     */
    fun showTimePickerPopup(context: Context, defaultDate: Calendar, startDate: Calendar,
                            endDate: Calendar, mode: TimePickerPopup.Mode,
                            listener: TimePickerListener) {
        val timePickerPopup = TimePickerPopup(context)
        timePickerPopup.setMode(mode)
        timePickerPopup.setDefaultDate(defaultDate)
        timePickerPopup.setTimePickerListener(listener)
        // Both bounds must be after the epoch. A start of 0 or any pre-1970 date skips
        // setDateRange, and the picker's own limits apply.
        if (startDate.timeInMillis > 0 && endDate.timeInMillis > 0) {
            timePickerPopup.setDateRange(startDate, endDate)
        }
        XPopup.Builder(context)
            .asCustom(timePickerPopup)
            .show()
    }

    /**
     * 信息对话框 - 仅显示信息，点击关闭
     */
    fun showInfoDialog(context: Context, title: String, content: String) {
        // Both labels read 关闭 and the trailing true hides the cancel button, so one close button
        // remains, with an empty confirm action.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm(title, content, "关闭", "关闭",
                { }, null, true)
            .show()
    }

    /**
     * 应用更新对话框
     */
    fun showUpdateDialog(context: Context, title: String, content: String,
                         mustForce: Boolean, listener: OnConfirmListener) {
        // When mustForce is true, back press and outside taps are ignored and the cancel button is
        // hidden, leaving 更新 as the only choice.
        XPopup.Builder(context)
            .dismissOnBackPressed(!mustForce)
            .dismissOnTouchOutside(!mustForce)
            .asConfirm(title, content, "取消", "更新",
                listener, null, mustForce)
            .show()
    }

    /**
     * 用户协议弹窗
     */
    fun showUserAgreement(context: Context, callback: UserAgreementDialog.DialogCallback) {
        // The callback goes to UserAgreementDialog, which reports the user's choice, and the popup
        // uses default dismiss behavior.
        val userAgreementDialog = UserAgreementDialog(context, callback)
        XPopup.Builder(context)
            .asCustom(userAgreementDialog)
            .show()
    }
}

/*
 * A bottom drawer that collects a refund amount, a date and a remark, checks them, and passes them
 * to an AddCallback before closing. onCreate binds the layout named by getImplLayoutId and sets
 * the date to today. It also wires the date label to showTimePicker, which writes the picked time
 * into recordTime and the label. The confirm handler runs its checks in order: non-empty amount,
 * non-empty date, number format, then the maximum. Each failed check shows a toast and leaves the
 * drawer open. Only the three-argument constructor sets callback and maxRefundAmount, and confirm
 * reads both.
 */
package com.bit.elevator.modle.work.receipt.dialog

import android.content.Context
import android.view.View
import com.bit.elevator.R
import com.bit.elevator.databinding.DialogRefundAddRecordBinding
import com.bit.elevator.utils.TextUtils
import com.bit.elevator.utils.TimeUtils
import com.bit.elevator.utils.ToastUtil
import com.bit.elevator.utils.dialog.DialogUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Date

/**
 * 弹窗式底部抽屉，用于添加回款记录。
 * 这个类继承自 [BottomPopupView]，允许以抽屉的形式从屏幕底部滑出，并提供用户输入回款记录的界面。
 */
class RefundAddRecordDialog(context: Context) : BottomPopupView(context) {

    /** 当新记录被添加时，用于回调给外部的接口 */
    private lateinit var callback: AddCallback

    /** 用于存储记录的时间戳（毫秒级） */
    private var recordTime: Long = 0

    /** 最大回款金额 */
    private var maxRefundAmount: Double = 0.0

    /**
     * 次构造函数允许在创建对话框时指定最大回款金额和回调接口。
     */
    constructor(context: Context, maxAmount: Double, callback: AddCallback) : this(context) {
        // With the one-argument constructor this stays 0.0, so the maximum check at confirm
        // rejects every positive amount.
        this.maxRefundAmount = maxAmount
        this.callback = callback
    }

    override fun onCreate() {
        super.onCreate()
        // 使用视图绑定机制，获取对话框布局中的UI组件
        val binding = DialogRefundAddRecordBinding.bind(popupImplView)

        // 初始化记录时间为当前时间
        recordTime = System.currentTimeMillis()
        // 将记录时间格式化并显示
        binding.tvPaymentTime.text = TimeUtils.formatMillis(recordTime, "yyyy-MM-dd")

        // 设置点击监听器以触发时间选择器
        binding.tvPaymentTime.setOnClickListener { showTimePicker(this, binding, it) }

        // 设置确认按钮的点击事件
        binding.tvButtonConfirm.setOnClickListener {
            // The empty checks come before the format check, so each case gets its own toast.
            if (TextUtils.isEmpty(binding.etAmount.text.toString())) {
                ToastUtil.getInstance().showToast("请输入回款金额")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.tvPaymentTime.text.toString())) {
                ToastUtil.getInstance().showToast("请选择回款时间")
                return@setOnClickListener
            }
            // Digits with an optional dot and one or two decimals. "100" and "12.5" pass, while
            // "12.", ".5", "12.345" and "-3" fail.
            val pattern = "^[0-9]+(\\.\\d{1,2})?$".toRegex()
            if (pattern.matches(binding.etAmount.text.toString())) {
                // The check is strict greater-than, so the full amount is allowed: with a max of
                // 100.0, "100.00" passes and "100.01" is rejected.
                if (maxRefundAmount < binding.etAmount.text.toString().toDouble()) {
                    ToastUtil.getInstance().showToast("不能超过待回款金额")
                    return@setOnClickListener
                }

                // 将数据传递给回调接口并关闭弹窗
                callback.onRecordAdded(
                    binding.etAmount.text.toString(),
                    binding.tvPaymentTime.text.toString(),
                    recordTime,
                    binding.etRemark.text.toString()
                )
                // The callback runs before dismiss, so the caller gets the data while the drawer
                // is still showing.
                dismiss()
            } else {
                ToastUtil.getInstance().showToast("请输入正确金额")
            }
        }

        // 设置关闭按钮的点击事件
        binding.ivButtonClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 显示一个时间选择器供用户选择回款时间。
     */
    private fun showTimePicker(
        dialog: RefundAddRecordDialog,
        binding: DialogRefundAddRecordBinding,
        view: View
    ) {
        DialogUtil.getInstance().showMonthTimePicker(context, object : TimePickerListener {
            override fun onTimeConfirm(date: Date?, v: View?) {
                // A null date sets recordTime to 0. The label is rebuilt from that same value, so
                // it always matches what confirm will send.
                dialog.recordTime = date?.time ?: 0
                // 更新界面显示选中的时间
                binding.tvPaymentTime.text = TimeUtils.formatMillis(dialog.recordTime, "yyyy-MM-dd")
            }

            override fun onTimeChanged(p0: Date?) {
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * 返回布局资源ID，定义对话框的具体外观和结构。
     */
    override fun getImplLayoutId(): Int {
        // popupImplView is inflated from this layout, and onCreate binds
        // DialogRefundAddRecordBinding to it.
        return R.layout.dialog_refund_add_record
    }

    /**
     * 回调接口，定义当回款记录被添加时触发的操作。
     */
    interface AddCallback {
        /**
         * amount is the checked text exactly as typed, paymentTime is the yyyy-MM-dd label, and
         * time is the matching millisecond value.
         */
        fun onRecordAdded(amount: String, paymentTime: String, time: Long, note: String)
    }
}

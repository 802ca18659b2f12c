/*
 * Bottom popup that collects one record made of an amount, a date and a remark. The date field
 * starts at today and can be replaced through a date picker. Confirm checks the inputs in a fixed
 * order and, only if all checks pass, passes the raw strings to the listener and closes. The
 * amount must be a plain decimal with at most two fractional digits and no larger than the
 * maxAmount given at construction.
 */
package com.bit.elevator.modle.work.receipt;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Date;

public class RefundAddRecordPopup extends BottomPopupView {

    public final OnAddListener listener;
    /**
     * Upper bound for the entered amount; an amount equal to it is accepted.
     */
    public final double maxAmount;

    public RefundAddRecordPopup(@NonNull Context context, double maxAmount, OnAddListener listener) {
        super(context);
        this.maxAmount = maxAmount;
        this.listener = listener;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EditText amount = findViewById(R.id.et_amount);
        TextView time = findViewById(R.id.tv_payment_time);
        EditText remark = findViewById(R.id.et_remark);
        time.setOnClickListener(v -> onShowDatePicker(time, v));
        findViewById(R.id.iv_button_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_button_confirm).setOnClickListener(v -> onConfirmClick(amount, time, remark, v));
        // Fills in today's date so the time field has a value even if the picker is never opened.
        time.setText(TimeUtils.formatNow("yyyy-MM-dd"));
    }

    public final void onShowDatePicker(TextView timeView, View v) {
        DialogUtil.Companion.getInstance().showMonthTimePicker(getContext(), new TimePickerListener() {
            @Override
            public void onTimeConfirm(Date date, View v) {
                // The picked Date is cut down to its day in yyyy-MM-dd form, and any time of day
                // is dropped.
                String text = TimeUtils.formatMillis(date.getTime(), "yyyy-MM-dd");
                timeView.setText(text);
            }

            @Override
            public void onTimeChanged(Date date) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void onConfirmClick(EditText amount, TextView time, EditText remark, View v) {
        if (TextUtils.isEmpty(amount.getText().toString())) {
            //请输入回款金额
            ToastUtil.Companion.getInstance().showToast("请输入回款金额");
            return;
        }
        if (TextUtils.isEmpty(time.getText().toString())) {
            //请选择回款时间
            ToastUtil.Companion.getInstance().showToast("请选择回款时间");
            return;
        }
        String amoutStr = amount.getText().toString();
        // 金额格式：最多两位小数
        if (!amoutStr.matches("^[0-9]+(\\.\\d{1,2})?$")) {
            ToastUtil.Companion.getInstance().showToast("请输入正确金额");
            return;
        }
        // The regex check above means parseDouble gets only digit strings with an optional short
        // fraction.
        double amountValue = Double.parseDouble(amoutStr);
        // For example, with maxAmount 100, an amount of 100.00 passes and 100.01 is rejected.
        if (maxAmount < amountValue) {
            ToastUtil.Companion.getInstance().showToast("不能超过待回款金额");
            return;
        }
        if (listener != null)
            listener.onAdd(amoutStr, time.getText().toString(), remark.getText().toString());
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_refund_add_record;
    }

    public interface OnAddListener {
        void onAdd(String amount, String time, String remark);
    }
}

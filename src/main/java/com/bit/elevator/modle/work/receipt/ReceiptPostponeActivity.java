/*
 * Lets the user pick a date to postpone a bill's payment and submit it with a remark. The bill id
 * comes from the launching intent. The date picker stores the chosen day as epoch milliseconds in
 * postponeTime. Submitting checks that value against a start-of-day boundary, then posts billId,
 * remark and time to the delay endpoint. A successful reply closes the screen; otherwise the
 * server message or error text is shown as a toast.
 */
package com.bit.elevator.modle.work.receipt;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityReceiptsPostponeBinding;
import com.bit.elevator.modle.work.bean.receipt.ReceiptPostponeBean;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ReceiptPostponeActivity extends BaseBindingActivity<ActivityReceiptsPostponeBinding> {

    /**
     * Read from the "billId" intent extra; stays null if the extra is absent and is then sent as
     * null.
     */
    public String billId;
    /**
     * Boxed so that null means no date has been confirmed yet; onSubmitClick relies on this.
     */
    public Long postponeTime;

    @Override
    public void handleIntent(Intent intent) {
        if (intent != null) {
            billId = intent.getStringExtra("billId");
        }
    }

    @Override
    public void initView() {
        mBinding.titleBarView.setTvTitleText("延期付款");
        mBinding.titleBarView.setLeftOnClickListener(this::onBackClick);
        bindClickListeners();
    }

    private void bindClickListeners() {
        mBinding.tvDelayTime.setOnClickListener(this::onDateClick);
        mBinding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onDateClick(View v) {
        showTimePicker();
    }

    private void onSubmitClick(View v) {
        Date date = new Date();
        // Truncates the current time to a whole UTC day, then subtracts 8 hours. For example, now
        // = 1,000,000,000,000 leaves remainder 6,400,000 modulo 86,400,000, giving 999,993,600,000
        // − 28,800,000 = 999,964,800,000.
        long today = date.getTime() - (date.getTime() % (24 * 60 * 60 * 1000)) - (8 * 60 * 60 * 1000);

        // Must come before the comparison below, because comparing a null Long would throw while
        // unboxing.
        if (postponeTime == null) {
            ToastUtil.Companion.getInstance().showToast("请选择延期时间");
            return;
        }

        // Strict comparison. Picking today still passes, because postponeTime keeps the current
        // time of day from the Calendar it was built with.
        if (today < postponeTime) {
            submitPostpone(
                    billId,
                    mBinding.etRemark.getText().toString().trim(),
                    postponeTime
            );
        } else {
            ToastUtil.Companion.getInstance().showToast("延期时间不能早于当前时间");
        }
    }

    // ===================== 网络请求 =====================

    public final void submitPostpone(String billId, String delayRemark, long delayTime) {
        // Keys must match what the delay endpoint reads; delayTime is sent as epoch milliseconds.
        Map<String, Object> params = new HashMap<>();
        params.put("billId", billId);
        params.put("delayRemark", delayRemark);
        params.put("delayTime", delayTime);

        String url = ConfigApi.getInstance().maintenanceBillDelay;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<ReceiptPostponeBean>>() {
            @Override
            public void onSuccess(ApiRes<ReceiptPostponeBean> apiRes) {
                if (apiRes.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("提交成功");
                    // Closing only on success keeps the form open so the user can retry after a
                    // rejected submission.
                    finish();
                } else {
                    ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @NonNull
    @Override
    public ActivityReceiptsPostponeBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityReceiptsPostponeBinding.inflate(inflater);
    }

    /**
     * Offers a range from today to the same date ten years ahead; startCal serves as both the
     * initial selection and the lower bound.
     */
    public void showTimePicker() {
        // 获取当前时间
        Calendar startCal = Calendar.getInstance();
        // 获取10年后的时间
        Calendar endCal = Calendar.getInstance();
        // set(year, month, day) changes only the date fields, so endCal keeps the current hour,
        // minute and second.
        endCal.set(startCal.get(Calendar.YEAR) + 10, startCal.get(Calendar.MONTH), startCal.get(Calendar.DAY_OF_MONTH));
        DialogUtil.Companion.getInstance().showTimePickerRange(this, startCal, startCal, endCal, new TimePickerListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onTimeConfirm(Date date, View v) {
                String year = TimeUtils.getYear(date.getTime());
                String month = TimeUtils.getMonth(date.getTime());
                String day = TimeUtils.getDay(date.getTime());

                // Shown as year.month.day, e.g. "2030.04.07" for the parts "2030", "04" and "07".
                String timeStr = year + "." + month + "." + day;
                mBinding.tvDelayTime.setText(timeStr);

                // 重新使用Calendar来设置postponeTime
                Calendar calendar = Calendar.getInstance();
                // The −1 maps the displayed month onto Calendar's zero-based month field.
                // Time-of-day fields remain those of the moment the Calendar was created.
                calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                // 获取时间的毫秒值
                postponeTime = calendar.getTimeInMillis();
            }

            @Override
            public void onTimeChanged(Date date) {

            }
        });
    }
}

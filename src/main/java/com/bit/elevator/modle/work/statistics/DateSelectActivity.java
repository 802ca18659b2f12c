/*
 * Screen for picking a start date and an end date for statistics filtering. initView fills both
 * with defaults. The start and end rows open a year-month-day picker, and its confirm callback
 * overwrites one of the two values. clickConfirm checks their order, then returns both to the
 * caller as millisecond extras with result code 2000.
 */
package com.bit.elevator.modle.work.statistics;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityDateSelectBinding;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

/**
 * 时间筛选
 */
public class DateSelectActivity extends BaseBindingActivity<ActivityDateSelectBinding> {

    /**
     * Holds the current date at creation. The end default is taken from it, and it is handed to
     * the date picker.
     */
    public Calendar calendar;

    public long startTime;
    public long endTime;

    @Override
    public void initView() {
        calendar = Calendar.getInstance();
        binding.titleBarView.setTvTitleText("筛选时间");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        //默认 开始时间为近一个月 结束日期为今天
        startTime = TimeUtils.getMonthNearTime();
        // Calendar.MONTH counts from 0 (January is 0), so 1 is added to get the month number.
        endTime = TimeUtils.dateToMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        binding.tvStartTime.setText(TimeUtils.formatDate(startTime));
        binding.tvEndTime.setText(TimeUtils.formatDate(endTime));

    }

    @NotNull
    @Override
    public ActivityDateSelectBinding getViewBinding(@NotNull LayoutInflater inflater) {
        return ActivityDateSelectBinding.inflate(inflater);
    }


    private void onBackClick(View view) {
        this.finish();
    }

    public void clickStartTime(View view) {
        showTimePicker(0);
    }

    public void clickEndTime(View view) {
        showTimePicker(1);
    }

    //0表示 开始时间 1 表示结束时间
    public void showTimePicker(int pickerType) {
        DialogUtil.Companion.getInstance().showTimePickerWithMode(this, calendar, TimePickerPopup.Mode.YMD, new TimePickerListener() {
            /**
             * 选择时间后的回调
             */
            @Override
            public void onTimeConfirm(Date date, View v) {
                // Any value other than 0 is treated as the end date.
                if (pickerType == 0) {
                    startTime = date.getTime();
                    binding.tvStartTime.setText(TimeUtils.formatDate(startTime));
                } else {
                    endTime = date.getTime();
                    binding.tvEndTime.setText(TimeUtils.formatDate(endTime));
                }
            }

            @Override
            public void onTimeChanged(Date date) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void clickConfirm(View view) {
        // Equal values are rejected too, so choosing the same instant for both fails.
        if (startTime >= endTime) {
            ToastUtil.Companion.getInstance().showToast("开始时间必须在结束时间之前哦");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("select_time_start", startTime);
        intent.putExtra("select_time_end", endTime);
        // The caller must check for result code 2000 and read the two extras under these keys.
        setResult(2000, intent);
        this.finish();
    }
}

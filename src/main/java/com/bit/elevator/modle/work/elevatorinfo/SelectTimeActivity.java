/*
 * Lets the user pick a time range and returns it to the calling screen as two millisecond values.
 * initView captures the current moment in calendar, wires the preset radio group and checks the
 * one-month preset, which fills startTime, endTime and their labels through onTimeRangeChecked.
 * Picking a date in the picker replaces one end and clears every preset. clickConfirm then
 * validates the pair and finishes with result code 2000 and the extras "select_time_start" and
 * "select_time_end".
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivitySelectTimeBinding;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class SelectTimeActivity extends BaseBindingActivity<ActivitySelectTimeBinding> {
    /**
     * Captured once in initView; its time ends every preset range and seeds the date picker.
     */
    public Calendar calendar;
    public long startTime;
    public long endTime;

    @Override
    @NotNull
    public ActivitySelectTimeBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivitySelectTimeBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        calendar = Calendar.getInstance();
        // 设置标题
        binding.titleBarView.setTvTitleText("筛选时间");
        binding.titleBarView.setLeftOnClickListener((v) -> onBackClick(v));
        binding.rgTimeType.setOnCheckedChangeListener((group, checkedId) -> onTimeRangeChecked(group, checkedId));
        // Checked after the listener is registered, so the callback runs now and the screen opens
        // with a one-month range already filled in.
        binding.rbMonth.setChecked(true);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Each branch sets startTime from a TimeUtils preset and endTime to the calendar moment, then
     * shows both as dates. RadioGroup also reports the id of a button that was just unchecked, so
     * the isChecked guard stops uncheckAllRadios from reapplying a preset over a picked date. The
     * -1 sent by clearCheck matches no branch, so the times stay as they are.
     */
    public final void onTimeRangeChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_week) {
            if (binding.rbWeek.isChecked()) {
                startTime = TimeUtils.getWeekNearTime();
                endTime = calendar.getTimeInMillis();
                binding.tvStartTime.setText(TimeUtils.millisToDateString(startTime));
                binding.tvEndTime.setText(TimeUtils.millisToDateString(endTime));
            }
        } else if (checkedId == R.id.rb_month) {
            if (binding.rbMonth.isChecked()) {
                startTime = TimeUtils.getMonthNearTime();
                endTime = calendar.getTimeInMillis();

                binding.tvStartTime.setText(TimeUtils.millisToDateString(startTime));
                binding.tvEndTime.setText(TimeUtils.millisToDateString(endTime));
            }
        } else if (checkedId == R.id.rb_three_month) {
            if (binding.rbThreeMonth.isChecked()) {
                startTime = TimeUtils.getMonthThreeNearTime();
                endTime = calendar.getTimeInMillis();

                binding.tvStartTime.setText(TimeUtils.millisToDateString(startTime));
                binding.tvEndTime.setText(TimeUtils.millisToDateString(endTime));
            }
        } else if (checkedId == R.id.rb_half_year) {
            if (binding.rbHalfYear.isChecked()) {
                startTime = TimeUtils.getYearHalfNearTime();
                endTime = calendar.getTimeInMillis();

                binding.tvStartTime.setText(TimeUtils.millisToDateString(startTime));
                binding.tvEndTime.setText(TimeUtils.millisToDateString(endTime));
            }
        }
    }

    /**
     * Every child is cast to RadioButton, so the group must hold only radio buttons. clearCheck
     * then resets the group's checked id to none, so tapping the same preset again fires the
     * listener.
     */
    public final void uncheckAllRadios() {
        for (int i = 0; i < binding.rgTimeType.getChildCount(); i++) {
            RadioButton rb = (RadioButton) binding.rgTimeType.getChildAt(i);
            if (rb.isChecked()) {
                rb.setChecked(false);
            }
        }
        binding.rgTimeType.clearCheck();
    }

    /**
     * A pickerType of 0 edits the start time and any other value edits the end time. The confirmed
     * date replaces only that end, and the presets are cleared because the range no longer matches
     * one.
     */
    public void showTimePicker(final int pickerType) {
        DialogUtil.Companion.getInstance()
                .showTimePickerWithMode(this, calendar, TimePickerPopup.Mode.YMD, new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        if (pickerType == 0) {// 开始时间
                            startTime = date.getTime();
                            binding.tvStartTime.setText(TimeUtils.millisToDateString(startTime));
                            uncheckAllRadios();
                        } else {// 结束时间
                            endTime = date.getTime();
                            binding.tvEndTime.setText(TimeUtils.millisToDateString(endTime));
                            uncheckAllRadios();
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
        // Times still at 0 count as unchosen. A start equal to the end is refused as well.
        if (startTime <= 0) {
            ToastUtil.Companion.getInstance().showToast("请选择开始时间");
            return;
        }
        if (endTime <= 0) {
            ToastUtil.Companion.getInstance().showToast("请选择结束时间");
            return;
        }
        if (startTime >= endTime) {
            ToastUtil.Companion.getInstance().showToast("开始时间必须在结束时间之前喔");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("select_time_start", startTime);
        intent.putExtra("select_time_end", endTime);
        setResult(2000, intent);
        finish();
    }


    public void clickEndTime(View view) {
        showTimePicker(1);
    }

    public void clickStartTime(View view) {
        showTimePicker(0);
    }
}

/*
 * A bottom popup showing a time row and a check-type row. The time starts at the current month's
 * start formatted as yyyy-MM, and the type starts at the string for configType. Row clicks and
 * confirm are only forwarded to the listener, which receives the TextView so it can update the
 * shown value itself; a null listener turns every click into a no-op. The popup never dismisses
 * itself.
 */
package com.bit.elevator.modle.work.yearcheck.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckStrUtils;
import com.bit.elevator.utils.TimeUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class PopupChangeConfig extends BottomPopupView {
    public interface OnChildClickListener {
        void onTypeChanged(TextView tvType);

        void onTimeChanged(TextView tvTime);

        void onConfirm();
    }

    /**
     * Public and not final, so it may be replaced after construction; each handler rereads it on
     * every click.
     */
    public OnChildClickListener childClickListener;
    public int configType;

    public PopupChangeConfig(@NonNull Context context, int configType, OnChildClickListener childClickListener) {
        super(context);
        this.configType = configType;
        this.childClickListener = childClickListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvTime = findViewById(R.id.tv_change_time_text);
        TextView tvType = findViewById(R.id.tv_change_type_text);
        findViewById(R.id.ll_change_time).setOnClickListener(v -> onTimeClick(tvTime, v));
        findViewById(R.id.ll_change_type).setOnClickListener(v -> onTypeClick(tvType, v));
        findViewById(R.id.tv_button_confirm).setOnClickListener(this::onConfirmClick);
        tvTime.setText(TimeUtils.formatTime(TimeUtils.getMonthStartTime(), "yyyy-MM"));
        // The label is derived from configType only once, here; later type changes come from the
        // listener writing to tvType.
        tvType.setText(YearCheckStrUtils.getCheckTypeString(configType));
    }

    public final void onTimeClick(TextView tvTime, @NonNull View v) {
        if (childClickListener != null) {
            childClickListener.onTimeChanged(tvTime);
        }
    }

    public final void onTypeClick(TextView tvType, @NonNull View v) {
        if (childClickListener != null) {
            childClickListener.onTypeChanged(tvType);
        }
    }

    public final void onConfirmClick(@NonNull View v) {
        if (childClickListener != null) {
            childClickListener.onConfirm();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_year_check_change_config;
    }
}

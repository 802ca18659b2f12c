/*
 * Displays one saved comfort test record passed in by Intent: its result grade, creation time,
 * advice and problem sections, and the stored chart image. initData does all the work in one pass,
 * reading the record and setting each view from its fields, and the title bar's back button just
 * closes the screen.
 */
package com.bit.elevator.modle.work.comfortable;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityTestResultBinding;
import com.bit.elevator.modle.work.bean.ComfortRecordBean;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.view.TitleBarView;

import org.jetbrains.annotations.NotNull;

public class TestResultActivity extends BaseBindingActivity<ActivityTestResultBinding> {
    public ComfortRecordBean.RecordsBean record;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void parseIntent(Intent intent) {
        // Delegates only; the record is read from getIntent() in initData instead.
        super.parseIntent(intent);
    }

    @Override
    public void initData() {
        TitleBarView titleBarView = findViewById(R.id.titlebarview);
        TextView timeTV = findViewById(R.id.tv_time);
        TextView levelTV = findViewById(R.id.tv_level);
        LinearLayout adviceLL = findViewById(R.id.ll_advice);
        LinearLayout part1LL = findViewById(R.id.ll_part1);
        LinearLayout part2LL = findViewById(R.id.ll_part2);
        LinearLayout part3LL = findViewById(R.id.ll_part3);
        ImageView chart = findViewById(R.id.chart);
        titleBarView.setTvTitleText("舒适度检测");
        titleBarView.setLeftOnClickListener(this::onBackClick);
        // The record arrives as a Serializable extra under the elevator-id key; if that extra is
        // absent, record is null and the getResult call below throws.
        record = (ComfortRecordBean.RecordsBean) getIntent().getSerializableExtra("com.bit.elevator.work_elevator_id");
        // Results 1 and 2 both use the good color and hide the advice, while 0 uses the poor color
        // and shows it; any other value leaves the layout's defaults.
        if (record.getResult() == 1) {
            levelTV.setText("优秀");
            levelTV.setTextColor(getResources().getColor(R.color.comfort_result_good));
            adviceLL.setVisibility(View.GONE);
        } else if (record.getResult() == 2) {
            levelTV.setText("良好");
            levelTV.setTextColor(getResources().getColor(R.color.comfort_result_good));
            adviceLL.setVisibility(View.GONE);
        } else if (record.getResult() == 0) {
            levelTV.setText("差");
            levelTV.setTextColor(getResources().getColor(R.color.comfort_result_wrong));
            adviceLL.setVisibility(View.VISIBLE);
        }
        timeTV.setText(TimeUtils.formatTime(record.getCreateTime()));
        // Sections are only made visible here, never hidden, so a nonzero vertical or horizontal
        // keeps whatever visibility the layout gives them.
        if (record.getVertical() == 0) {
            part1LL.setVisibility(View.VISIBLE);
            part3LL.setVisibility(View.VISIBLE);
        }
        if (record.getHorizontal() == 0) {
            part2LL.setVisibility(View.VISIBLE);
        }
        GlideUtils.loadImage(record.getImagePath(), chart);
    }

    /**
     * Inflate Binding.
     */
    @NotNull
    @Override
    public ActivityTestResultBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityTestResultBinding.inflate(inflater);
    }
}

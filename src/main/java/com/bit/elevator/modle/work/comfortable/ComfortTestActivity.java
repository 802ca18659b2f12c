/*
 * Walks the user through a three-page guide before a comfort test, then opens the sensor chart
 * screen for the elevator from the intent. The step field selects the page in updateStep, which
 * swaps the headline, tip, image and whether the next link or the start panel is visible. The next
 * link advances step; the title-bar back and the hardware back key move it backwards. Starting the
 * test forwards elevatorId and closes the guide.
 */
package com.bit.elevator.modle.work.comfortable;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityComfortTestBinding;
import com.bit.elevator.view.TitleBarView;

import org.jetbrains.annotations.NotNull;

/**
 * 舒适度检测-准备检测/教程
 */
public class ComfortTestActivity extends BaseBindingActivity<ActivityComfortTestBinding> {
    public String elevatorId;

    /**
     * Current guide page: 0 removes the cover, 1 places the phone, 2 is ready to test; any other
     * value matches no case and leaves the views as they are.
     */
    public int step = 0;

    public TextView headlineText, tipText, nextText;
    public ImageView courseImage;
    public RelativeLayout startLayout;

    @Override
    public void parseIntent(Intent intent) {
        // Kept only to forward to SensorChartActivity when the test starts.
        elevatorId = intent.getStringExtra("com.bit.elevator.work_elevator_id");
    }

    @NotNull
    @Override
    public ActivityComfortTestBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityComfortTestBinding.inflate(layoutInflater);
    }

    @Override
    public void init() {
        TitleBarView titleBarView = findViewById(R.id.titlebarview);
        headlineText = findViewById(R.id.tv_course);
        tipText = findViewById(R.id.tv_tip);
        nextText = findViewById(R.id.tv_next);
        courseImage = findViewById(R.id.iv_course);
        startLayout = findViewById(R.id.rl_start);
        Button startTest = findViewById(R.id.btn_start);
        titleBarView.setTvTitleText("舒适度检测");
        titleBarView.setLeftOnClickListener(this::goBack);

        nextText.setOnClickListener(this::goNext);
        startTest.setOnClickListener(this::startTest);

        // Renders step 0 on first show, so the layout's initial visibility is replaced right away.
        updateStep();
    }

    public final void updateStep() {
        switch (step) {
            case 0:
                headlineText.setText("移除覆盖物");
                courseImage.setVisibility(View.VISIBLE);
                courseImage.setImageResource(R.drawable.course_one);
                tipText.setText(getResources().getText(R.string.course_tip_one));

                nextText.setVisibility(View.VISIBLE);
                startLayout.setVisibility(View.GONE);
                break;
            case 1:
                headlineText.setText("放置手机");
                courseImage.setVisibility(View.VISIBLE);
                courseImage.setImageResource(R.drawable.course_two);
                tipText.setText(getResources().getText(R.string.course_tip_two));

                nextText.setVisibility(View.VISIBLE);
                startLayout.setVisibility(View.GONE);
                break;
            case 2:
                headlineText.setText("准备检测");
                tipText.setText(getResources().getText(R.string.course_tip_three));

                // The last page hides the next link, so goNext cannot raise step past 2, and shows
                // the start panel in its place.
                nextText.setVisibility(View.GONE);
                courseImage.setVisibility(View.GONE);
                startLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void goBack(View view) {
        // The post-decrement tests the old value: at step 0 the screen finishes; from step 2 it
        // becomes 1 and updateStep shows the phone-placement page.
        if (step-- == 0) {
            finish();
        }
        updateStep();
    }

    private void goNext(View view) {
        step++;
        updateStep();
    }

    private void startTest(View view) {
        Intent intent = new Intent(ComfortTestActivity.this, SensorChartActivity.class)
                .putExtra("com.bit.elevator.work_elevator_id", elevatorId);
        startActivity(intent);
        // The guide is finished so returning from the chart does not land back on it.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 处理返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The old step is tested: from step 1 it drops to 0 and the key is consumed; at step 0
            // the event goes to the superclass.
            if (step-- > 0) {
                updateStep();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}

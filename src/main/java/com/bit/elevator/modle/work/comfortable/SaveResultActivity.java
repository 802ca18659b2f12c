/*
 * Shows the outcome of saving a comfort-test report. The title, icon and status text are all
 * chosen from the boolean "success" extra, and both the back and continue buttons just close the
 * screen.
 */
package com.bit.elevator.modle.work.comfortable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivitySaveResultBinding;
import com.bit.elevator.view.TitleBarView;

import org.jetbrains.annotations.NotNull;

/**
 * 舒适性测试-保存结果页面
 */
public class SaveResultActivity extends BaseBindingActivity<ActivitySaveResultBinding> {

    @Override
    public void initView() {
        TitleBarView titlebarview = findViewById(R.id.titlebarview);
        ImageView ivResult = findViewById(R.id.iv_result);
        TextView tvContinue = findViewById(R.id.tv_continue);
        TextView tvStatus = findViewById(R.id.tv_status);
        // A missing "success" extra defaults to true, so the screen shows success unless the
        // caller passes false.
        titlebarview.setTvTitleText(getIntent().getBooleanExtra("success", true)?"保存成功":"已取消");
        // The icon follows the same flag as the title and status text, so all three always agree.
        ivResult.setImageResource(getIntent().getBooleanExtra("success", true)? R.drawable.ic_cg:R.drawable.ic_qx);
        tvStatus.setText(getIntent().getBooleanExtra("success", true)?"报告保存成功！":"已取消");
        titlebarview.setLeftOnClickListener(this::onBackClick);
        tvContinue.setOnClickListener(this::onContinueClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Continue behaves like back: finishing returns to whatever screen is below this one.
     */
    private void onContinueClick(View v) {
        finish();
    }

    @NotNull
    @Override
    public ActivitySaveResultBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivitySaveResultBinding.inflate(inflater);
    }
}

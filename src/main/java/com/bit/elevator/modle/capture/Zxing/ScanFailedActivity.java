/*
 * Shows the failure screen CaptureActivity opens when a scan lookup yields nothing, displaying the
 * passed "message" extra when present; the title bar's back button closes it.
 */
package com.bit.elevator.modle.capture.Zxing;

import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityScanFailedBinding;
import com.bit.elevator.utils.TextUtils;

import org.jetbrains.annotations.NotNull;

public class ScanFailedActivity extends BaseBindingActivity<ActivityScanFailedBinding> {

    @NotNull
    @Override
    public ActivityScanFailedBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityScanFailedBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("电梯信息");
        binding.titleBarView.setLeftOnClickListener(v -> onBackClick(v));
        String message = getIntent().getStringExtra("message");
        // An absent or empty extra leaves the layout's own text unchanged.
        if (!TextUtils.isEmpty(message)) {
            binding.tvFaultMessage.setText(message);
        }
    }

    private void onBackClick(View v) {
        finish();
    }
}

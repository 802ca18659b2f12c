/*
 * Shown by MainActivity when the company lookup reports failure; its only button logs the user out
 * and closes the screen.
 */
package com.bit.elevator.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityNoCompanyBinding;
import com.bit.elevator.utils.app.AppUtil;

/**
 * 空空如也
 */
public class NoCompanyActivity extends BaseBindingActivity<ActivityNoCompanyBinding> {
    @NonNull
    @Override
    public ActivityNoCompanyBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityNoCompanyBinding.inflate(inflater);
    }

    @Override
    public void setupViews() {
        binding.tvButtonBack.setOnClickListener(this::onExitClick);
    }

    private void onExitClick(View view) {
        AppUtil.logout(this);
        finish();
    }
}

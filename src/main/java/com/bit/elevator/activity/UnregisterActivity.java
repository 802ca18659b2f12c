/*
 * Shows the screen that ends an account. The title bar's back control and the finish text both run
 * the same logout sequence: drop the push alias, wipe stored user data, clear the saved login
 * flag, open LoginActivity and finish every activity tracked by ActivityManager.
 */
package com.bit.elevator.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityUnregisterBinding;
import com.bit.elevator.jpush.helper.JpushHelper;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.utils.PreferenceUtils;

import org.jetbrains.annotations.NotNull;

public class UnregisterActivity extends BaseBindingActivity<ActivityUnregisterBinding> {

    @Override
    @NotNull
    public ActivityUnregisterBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityUnregisterBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        binding.titleBar.setTvTitleText("完成注销");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.finishText.setOnClickListener(this::onFinishClick);
    }

    private void onBackClick(View view) {
        logout();
    }

    private void onFinishClick(View view) {
        logout();
    }

    /**
     * LoginActivity is started before finishAllActivity is called, while this activity is still
     * running. The flag under "user_is_login_key" is written false, so later code reading it sees
     * the user as signed out.
     */
    public final void logout(){
        JpushHelper.getInstance().deleteAlias(this);
        UserManager.getInstance().clearUserData();
        PreferenceUtils.get().putBoolean("user_is_login_key",false);
        startActivity(new Intent(UnregisterActivity.this, LoginActivity.class));
        ActivityManager.finishAllActivity();
    }

}

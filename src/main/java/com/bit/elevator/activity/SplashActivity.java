/*
 * Chooses the first screen at launch from stored preferences. initViews marks privacy as not
 * agreed, shows the user agreement on a first run and otherwise calls decideNextPage directly.
 * decideNextPage schedules one of openGuide, openLoginOrMain or openLogin through Delivery after
 * 1000 ms, and each of those starts the next activity and then finishes the splash.
 */
package com.bit.elevator.activity;

import android.content.Intent;
import android.view.LayoutInflater;

import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivitySplashBinding;
import com.bit.elevator.utils.CountryAddressUtils;
import com.bit.elevator.utils.Delivery;
import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.user.UserUtil;
import com.bit.elevator.view.dialog.UserAgreementDialog;

import org.jetbrains.annotations.NotNull;

/**
 * 闪屏界面
 *
 */

public class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> {

    @Override
    public void initViews() {
        //默认不同意隐私协议
        ElevatorApplication.getInstance().updatePrivacyAgreement(false);

        // The first-run flag defaults to true, so with no stored value the agreement dialog is
        // shown; declining finishes the splash without opening another page.
        boolean isFirstRun = PreferenceUtils.get().getBoolean("user_is_first_start_app_key", true);
        if (isFirstRun) {
            DialogUtil.Companion.getInstance().showUserAgreement(this, new UserAgreementDialog.DialogCallback() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    decideNextPage();
                }
            });
        } else {
            decideNextPage();
        }

        // Called on every launch, whether or not the agreement dialog is showing.
        UserUtil.Companion.initEncryption();
    }

    @NotNull
    @Override
    public ActivitySplashBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater);
    }

    public final void decideNextPage() {
        // The flag is read again rather than passed in; this class never writes it.
        boolean isFirstRun = PreferenceUtils.get().getBoolean("user_is_first_start_app_key", true);
        if (isFirstRun) {
            // On a first run, country addresses are refreshed on a separate thread while the guide
            // opens after 1000 ms without waiting for that refresh.
            new Thread(() -> loadCountryAddress()).start();
            Delivery.getInstance().postDelayed(() -> openGuide(), 1000);
        } else {
            // On later runs the stored isAgreeService value sets the privacy flag and decides
            // whether initializeApp runs before navigation.
            boolean isAgreeService = PreferenceUtils.get().getBoolean("isAgreeService", false);
            if (isAgreeService) {
                ElevatorApplication.getInstance().updatePrivacyAgreement(true);
                ElevatorApplication.getInstance().initializeApp();
                Delivery.getInstance().postDelayed(() -> openLoginOrMain(), 1000);
            } else {
                ElevatorApplication.getInstance().updatePrivacyAgreement(false);
                Delivery.getInstance().postDelayed(() -> openLogin(), 1000);
            }
        }
    }

    public static void loadCountryAddress() {
        CountryAddressUtils.getInstance().refreshCountryAddress();
    }

    /**
     * 首次启动App显示引导页
     */
    public final void openGuide() {
        startActivity(new Intent(this, GuideActivity.class));
        finish();
    }

    /**
     * 非首次启动如果保持了登录状态打开主界面，否则打开登陆页
     */
    public final void openLoginOrMain() {
        // user_is_login_key defaults to false, so without a stored login the login page opens with
        // an empty "mobile" extra.
        boolean isLogin = PreferenceUtils.get().getBoolean("user_is_login_key", false);
        if (isLogin) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("mobile", "");
            startActivity(intent);
        }
        finish();
    }

    /**
     * 非首次启动且未同意服务协议，直接打开登陆页
     */
    public final void openLogin() {
        // Skips the login check and always opens LoginActivity with an empty "mobile" extra.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("mobile", "");
        startActivity(intent);
        finish();
    }
}

/*
 * Changes the signed-in user's password given the current one and a new one. A text watcher checks
 * the new password on every edit, shows a hint for the first rule it fails, and stores pass or
 * fail in PasswordUtil. Submit checks that both fields are non-empty and that the flag is set
 * before posting to the server. On success the user is sent to the login screen with their mobile
 * number and ActivityManager.finishAll() is called; on failure the server message is shown. Eye
 * icons toggle each password field between masked and plain text.
 */
package com.bit.elevator.modle.personcenter.setup;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.activity.LoginActivity;
import com.bit.elevator.app.AppInfo;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityResetPasswordBinding;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.personcenter.beanpar.UpdatePwdByPwdPar;
import com.bit.elevator.modle.personcenter.setup.util.PasswordUtil;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;

/**
 * 描述：修改密码页面
 */

public class ResetPasswordActivity extends BaseBindingActivity<ActivityResetPasswordBinding> {

    // 密码可视状态（false=隐藏，true=可视）
    public boolean oldPasswordVisible = false;
    public boolean newPasswordVisible = false;
    /**
     * Holds the pass/fail result written by the new-password watcher and read by submit.
     */
    public PasswordUtil passwordUtil;

    @NonNull
    @Override
    public ActivityResetPasswordBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityResetPasswordBinding.inflate(inflater);
    }

    /**
     * 初始化所有视图组件和监听器
     */
    @Override
    public void initViews() {
        // 设置标题
        passwordUtil = new PasswordUtil();
        binding.titleBarView.setTvTitleText("修改密码");
        // 设置返回按钮点击事件
        binding.titleBarView.setLeftOnClickListener(v -> onBackClick(v));
        binding.ivNow.setOnClickListener(v -> {
            toggleOldPasswordVisible(v);
        });
        binding.ivNew.setOnClickListener(v -> {
            toggleNewPasswordVisible(v);
        });
        binding.etNewPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit: length is checked first, then strength, and the hint names
            // the first check that fails; clearing the hint first means a passing password shows
            // none. Input that trims to empty sets no flag and leaves the previous result, but
            // submit rejects an empty new password before reading it.
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvPasswordHint.setText("");
                String pwd = binding.etNewPassword.getText().toString().trim();
                if (!pwd.isEmpty()) {
                    boolean isLengthLegal = passwordUtil.isPasswordLengthValid(pwd);
                    if (isLengthLegal) {
                        boolean isStrong = passwordUtil.isPasswordStrong(pwd);
                        if (isStrong) {
                            passwordUtil.setPasswordSure(true);
                        } else {
                            passwordUtil.setPasswordSure(false);
                            binding.tvPasswordHint.setText("密码须包含数字、大小写字母、特殊符号中的至少3种");
                        }
                    } else {
                        passwordUtil.setPasswordSure(false);
                        binding.tvPasswordHint.setText("请输入12-16位密码");
                    }
                }
            }
        });
        // 绑定点击监听器
        bindClickListeners();
    }

    /**
     * 绑定按钮点击监听器
     */
    private void bindClickListeners() {

        // 确认按钮
        binding.btnConfirm.setOnClickListener(v -> submitPasswordChange(v));
    }


    /**
     * 返回按钮点击事件处理
     *
     * @param v 被点击的视图
     */
    private void onBackClick(View v) {

        finish();
    }

    /**
     * 旧密码可视切换点击事件处理
     *
     * @param v 被点击的可视图标
     */
    private void toggleOldPasswordVisible(View v) {
        // The icon shows the open eye while the text is masked and the closed eye while it is
        // shown.
        if (oldPasswordVisible) {
            // 当前可视→切换为隐藏
            oldPasswordVisible = false;
            hidePassword(binding.etNowPassword);
            binding.ivNow.setImageResource(R.drawable.ic_eye_open);
        } else {
            // 当前隐藏→切换为可视
            oldPasswordVisible = true;
            showPassword(binding.etNowPassword);
            binding.ivNow.setImageResource(R.drawable.ic_eye_close);
        }
    }

    /**
     * 新密码可视切换点击事件处理
     *
     * @param v 被点击的可视图标
     */
    private void toggleNewPasswordVisible(View v) {
        if (newPasswordVisible) {
            newPasswordVisible = false;
            hidePassword(binding.etNewPassword);
            binding.ivNew.setImageResource(R.drawable.ic_eye_open);
        } else {
            newPasswordVisible = true;
            showPassword(binding.etNewPassword);
            binding.ivNew.setImageResource(R.drawable.ic_eye_close);
        }
    }

    /**
     * Only the new password is trimmed, matching the watcher; the old one is sent exactly as
     * typed. A password that failed the watcher's checks returns here with no toast, and the hint
     * under the field is the only message.
     */
    private void submitPasswordChange(View v) {
        String oldPwd = binding.etNowPassword.getText().toString();
        String newPwd = binding.etNewPassword.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.Companion.getInstance().showToast("旧密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.Companion.getInstance().showToast("新密码不能为空");
            return;
        }
        if (!passwordUtil.isPasswordSure()) {
            return;
        }
        updatePassword(oldPwd, newPwd);
    }

    public final void updatePassword(String oldPwd, String newPwd) {
        // The request object takes the new password first and the old one second.
        UpdatePwdByPwdPar par = new UpdatePwdByPwdPar(newPwd, oldPwd);

        // 获取配置API中的修改密码接口地址
        String url = ConfigApi.getInstance().userUpdatePwdByPwd;

        // 发送HTTP POST请求
        HttpRequest.getInstance().postString(this, url, par, new HttpResponse<String>() {

            @Override
            public void onSuccess(String result) {
                // NetworkUtil judges success from the raw response string and also supplies the
                // failure message.
                if (NetworkUtil.getInstance().isSuccess(result)) {
                    ToastUtil.Companion.getInstance().showToast("密码修改成功");
                    //密码修改成功，跳转到登录页
                    AppInfo appInfo = UserManager.getInstance().getAppInfo();
                    // Falls back to an empty mobile when no app info is stored, so the extra is
                    // always set.
                    String mobile = "";
                    if (appInfo != null) {
                        mobile = appInfo.getMobile();
                    }
                    // The login screen is started before finishAll() runs.
                    Intent loginIntent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                    loginIntent.putExtra("mobile", mobile);
                    startActivity(loginIntent);
                    ActivityManager.finishAll();
                } else {
                    ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(result));
                }

            }

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onFinished() {
            }
        });

    }

    /**
     * 隐藏密码，密码为点点点
     */
    public final void hidePassword(EditText etPassword) {
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * 显示密码
     */
    public final void showPassword(EditText etPassword) {
        // Removes the dot masking so the typed characters are visible.
        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }
}

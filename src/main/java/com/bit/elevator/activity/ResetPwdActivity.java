/*
 * Resets a forgotten password by SMS: the user confirms a phone number, passes an image check to
 * receive a code, then submits that code with a new password. The phoneNum field links the steps:
 * readIntentExtras fills it from the "phoneNum" extra, initViews prefills the phone field from it,
 * getImageVerify and onResetClick overwrite it from the field, and sendVerificationCode and
 * resetPassword send whatever it holds. A TextWatcher on the password field keeps passwordUtil's
 * passwordSure flag current, and onResetClick checks it last. On success all activities are
 * finished and LoginActivity opens with the phone number.
 */
package com.bit.elevator.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.user.GetVerificationCodeParams;
import com.bit.elevator.beanpar.UpdatePwdPar;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityResetPwdBinding;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.modle.personcenter.setup.util.PasswordUtil;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.bean.BaseResponseBean;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.CountDownUtil;
import com.bit.elevator.utils.SearchViewAnimUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.user.UserUtil;
import com.bit.elevator.view.dialog.ImageVerifyDialog;

public class ResetPwdActivity extends BaseBindingActivity<ActivityResetPwdBinding> {
    /**
     * Passed both to ImageVerifyDialog and into GetVerificationCodeParams, so the image check and
     * the SMS request carry the same code type.
     */
    public static final String RESET_TYPE = "101002";//重置密码验证码类型
    /**
     * Holds the last value read from the intent or the phone field, which need not match what the
     * field shows now.
     */
    public String phoneNum;//手机号码
    /**
     * Built on the first code request and reused afterwards.
     */
    public ImageVerifyDialog imageVerifyDialog;
    public PasswordUtil passwordUtil;
    public boolean passwordVisible = false;  // 密码可见性状态

    @NonNull
    @Override
    public ActivityResetPwdBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityResetPwdBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        // Created before the watcher is attached, because every password change calls into it.
        passwordUtil = new PasswordUtil();
        // A missing extra leaves phoneNum null, which setText shows as an empty field.
        binding.etPhoneNum.setText(phoneNum);

        // 初始化 TextWatcher，密码输入校验
        TextWatcher passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint is cleared on every change, so an empty or valid password shows
                // nothing.
                binding.tvResetHint.setText("");
                String password = binding.etPwd.getText().toString();
                // An empty password changes nothing else; passwordSure keeps its previous value.
                if (!password.isEmpty()) {
                    // Length is tested first, so a password of the wrong length gets only the
                    // length hint and is never judged for strength.
                    if (passwordUtil.isPasswordLengthValid(password)) {
                        // 密码长度在12到16位之间，进行密码强度判断
                        if (passwordUtil.isPasswordStrong(password)) {
                            passwordUtil.setPasswordSure(true);
                        } else {
                            passwordUtil.setPasswordSure(false);
                            binding.tvResetHint.setText("\u5bc6\u7801\u987b\u5305\u542b\u6570\u5b57\u3001\u5927\u5c0f\u5199\u5b57\u6bcd\u3001\u7279\u6b8a\u7b26\u53f7\u4e2d\u7684\u81f3\u5c113\u79cd");
                        }
                    } else {
                        // 密码长度不在12到16位之间，显示提示
                        passwordUtil.setPasswordSure(false);
                        binding.tvResetHint.setText("\u8bf7\u8f93\u516512-16\u4f4d\u5bc6\u7801");
                    }
                }
            }
        };

        // Unlike registration, the watcher is attached only to the password field, so editing the
        // phone or code does not re-run the check.
        binding.etPwd.addTextChangedListener(passwordWatcher);
        bindListeners();
    }

    @Override
    public void readIntentExtras(Intent intent) {
        // A null intent leaves phoneNum null.
        if (intent == null) {
            return;
        }
        // The number arrives under the key "phoneNum", but LoginActivity is later given it under
        // "mobile".
        phoneNum = intent.getStringExtra("phoneNum");
    }

    private void bindListeners() {
        // 返回按钮点击事件
        binding.ivCheckPhoneBack.setOnClickListener(this::onBackClick);

        // 获取验证码点击事件
        binding.tvGetVerifyCode.setOnClickListener(this::onImageVerifyClick);

        // 密码可见性切换点击事件
        binding.ivNew.setOnClickListener(this::togglePasswordVisibility);

        // 设置按钮点击事件
        binding.btnEnsure.setOnClickListener(this::onResetClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onImageVerifyClick(View view) {
        getImageVerify();
    }

    // 方法：切换密码可见性并更改图标和输入类型
    private void togglePasswordVisibility(View view) {
        if (passwordVisible) {
            // 隐藏密码
            binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ivNew.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_eye_open)); // 设置隐藏密码的图标
            passwordVisible = false;
        } else {
            // 显示密码
            binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.ivNew.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_eye_close)); // 设置显示密码的图标
            passwordVisible = true;
        }
    }

    // 获取图像验证码
    private void getImageVerify() {
        // 检测手机号
        phoneNum = binding.etPhoneNum.getText().toString().trim();
        // phoneNum is overwritten from the trimmed field here, and this value is the number the
        // SMS request will use.
        if (TextUtils.isEmpty(phoneNum)) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etPhoneNum, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
            return;
        }
        // The dialog is created once with RESET_TYPE and a callback that forwards the uuid and the
        // typed image code.
        if (imageVerifyDialog == null) {
            //获取图形验证码
            imageVerifyDialog = new ImageVerifyDialog(this, RESET_TYPE, (uuid, code) -> {
                sendVerificationCode(uuid, code);
            });
        }
        DialogUtil.Companion.getInstance().showCustomPopup(this, imageVerifyDialog);
    }

    /**
     * 发送验证码
     *
     * @param uuid       uuid
     * @param imageCode  图形验证码
     */
    private void sendVerificationCode(String uuid, String imageCode) {
        // Uses phoneNum as read when the dialog was opened, not the field's current text, and does
        // no second empty check.
        GetVerificationCodeParams params = new GetVerificationCodeParams(uuid, imageCode, phoneNum, RESET_TYPE);
        UserUtil.Companion.requestVerificationCode(this, params, this::handleSendCodeResponse);
    }

    private void handleSendCodeResponse(String response) {
        // Reached only from the dialog callback, so imageVerifyDialog is non-null; success closes
        // it and starts the countdown.
        if (NetworkUtil.getInstance().isSuccess(response)) {
            ToastUtil.Companion.getInstance().showToast("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85\uff01");
            imageVerifyDialog.dismiss();
            CountDownUtil.getInstance().start(this::startCountDown);
        } else {
            int code = NetworkUtil.getInstance().getCode(response);
            // For server code 3010001 the dialog's image code is also refreshed; every failure
            // shows the server message.
            if (code == 3010001) {
                imageVerifyDialog.refreshImageCode();
            }
            ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(response));
        }
    }

    /**
     * 倒计时回调，刷新获取验证码按钮
     */
    private void startCountDown(long time) {
        // Called by CountDownUtil with the remaining time, which it uses to update
        // tvGetVerifyCode.
        CountDownUtil.getInstance().updateButtonState(getContext(), binding.tvGetVerifyCode, time);
    }

    private void onResetClick(View view) {
        // All three inputs are trimmed here, including the password, so leading or trailing spaces
        // never reach the request.
        String pwd = binding.etPwd.getText().toString().trim();
        // phoneNum is refreshed from the field so that resetPassword sends the number currently
        // shown.
        phoneNum = binding.etPhoneNum.getText().toString().trim();
        String cureGen = binding.etCode.getText().toString().trim();

        // Checks stop at the first failure, in the order phone, code, password, and animate that
        // field with its message.
        if (TextUtils.isEmpty(phoneNum)) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etPhoneNum, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
            return;
        }
        if (TextUtils.isEmpty(cureGen)) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etCode, "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return;
        }
        // The code must be exactly 5 characters after trimming; for example "12345" passes and
        // "1234" is rejected without a request.
        if (cureGen.length() != 5) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etCode, "\u9a8c\u8bc1\u7801\u9519\u8bef");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etPwd, "\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        // Returns with no message; the reason, if any, is already in tvResetHint from the watcher.
        if (!passwordUtil.isPasswordSure()) {
            return;
        }

        resetPassword(pwd, cureGen);
    }

    public final void resetPassword(String pwd, String cureGen) {
        // The UpdatePwdPar object itself is posted to the URL taken from ConfigApi, without the
        // JSON encryption step that registration uses.
        UpdatePwdPar par = new UpdatePwdPar(phoneNum, pwd, cureGen);
        String url = ConfigApi.getInstance().userUpdatePwdBySms;
        HttpRequest.getInstance().post(this, url, par, new HttpResponse<ApiRes<BaseResponseBean>>() {
            @Override
            public void onSuccess(ApiRes<BaseResponseBean> apiRes) {
                if (apiRes.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("\u5bc6\u7801\u4fee\u6539\u6210\u529f");
                    // All activities are finished via ActivityManager before LoginActivity starts,
                    // and the phone number goes along as the "mobile" extra.
                    ActivityManager.finishAllActivities();
                    Intent intent = new Intent(ResetPwdActivity.this, LoginActivity.class);
                    intent.putExtra("mobile", phoneNum);
                    startActivity(intent);
                } else {
                    // A rejected reset shows the server message and keeps the entered values.
                    ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Network errors only show their message; onFinished has nothing to clean up.
                ToastUtil.Companion.getInstance().showToast(errorMessage);
            }

            @Override
            public void onFinished() {
            }
        });
    }
}

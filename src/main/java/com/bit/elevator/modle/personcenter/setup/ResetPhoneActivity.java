/*
 * Lets a user move the account to a new phone number by entering the number, getting an SMS code
 * through a picture-check dialog, then submitting the code, the number and the login password.
 * getImageVerify opens the ImageVerifyDialog. Once the picture is solved, onImageVerified sends
 * the SMS request, and onCodeResponse either closes the dialog and starts the resend countdown or
 * shows the server message. The shared codeRequested flag gates the submit button in the text
 * watcher. onSubmitClick validates the fields and changePhone posts them; on success LoginActivity
 * opens with the new number.
 */
package com.bit.elevator.modle.personcenter.setup;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.R;
import com.bit.elevator.activity.LoginActivity;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.user.GetVerificationCodeParams;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityResetPhoneBinding;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.CountDownUtil;
import com.bit.elevator.utils.EditTextWatch;
import com.bit.elevator.utils.SearchViewAnimUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.user.UserUtil;
import com.bit.elevator.view.dialog.ImageVerifyDialog;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ResetPhoneActivity extends BaseBindingActivity<ActivityResetPhoneBinding> {

    /**
     * Verification type passed both to the picture dialog and with the SMS request, so both belong
     * to the phone-change flow.
     */
    public static final String VERIFY_TYPE_PHONE_RESET = "101003";

    /**
     * Whether the password field currently shows plain text; only onTogglePasswordClick flips it.
     */
    public boolean passwordVisible = false;
    /**
     * Set when a code request is sent and never cleared in this class; afterTextChanged needs it
     * true before it enables the submit button.
     */
    public boolean codeRequested = false;
    /**
     * Created on the first getImageVerify and reused afterwards, so every later request shows the
     * same dialog; onCodeResponse dismisses or refreshes it.
     */
    public ImageVerifyDialog imageVerifyDialog;

    /**
     * Callback from ImageVerifyDialog with the picture-check id and answer. codeRequested is set
     * before the network call, so it is true whatever the reply turns out to be.
     */
    private void onImageVerified(String uuid, String code) {
        codeRequested = true;
        String verifyCode = binding.etCode.getText().toString();
        String phone = binding.etPhoneNum.getText().toString().trim();
        String password = binding.etPwd.getText().toString();
        // Re-evaluates the submit button at once, because the text watcher only runs on the next
        // edit.
        binding.btnEnsure.setEnabled(!verifyCode.isEmpty() && !phone.isEmpty() && !password.isEmpty());
        GetVerificationCodeParams params = new GetVerificationCodeParams(uuid, code, phone, VERIFY_TYPE_PHONE_RESET);
        // The number sent is the trimmed text at the moment the picture is solved, not when the
        // dialog was opened.
        UserUtil.Companion.requestVerificationCode(this, params, this::onCodeResponse);
    }

    private void bindListeners() {
        binding.tvGetVerifyCode.setOnClickListener(this::onImageVerifyClick);
        binding.ivNew.setOnClickListener(this::onTogglePasswordClick);
        binding.btnEnsure.setOnClickListener(this::onSubmitClick);

    }

    /**
     * Tick callback handed to CountDownUtil.start; each call passes the remaining seconds to
     * updateButtonState, which drives the get-code label.
     */
    private void startCountDown(long second) {
        CountDownUtil.getInstance().updateButtonState(getContext(), binding.tvGetVerifyCode, second);
    }

    /**
     * Handles the SMS request reply. On failure the server message is shown and the dialog stays
     * open, so the user can try again.
     */
    private void onCodeResponse(String response) {
        if (NetworkUtil.getInstance().isSuccess(response)) {
            ToastUtil.Companion.getInstance().showToast("验证码已发送，请耐心等待！");
            // 成功后关闭对话框并开始倒计时
            imageVerifyDialog.dismiss();
            CountDownUtil.getInstance().start(this::startCountDown);
        } else {
            // Only for error code 3010001 is the picture reloaded; other errors keep the current
            // picture.
            if (NetworkUtil.getInstance().getCode(response) == 3010001) {
                imageVerifyDialog.refreshVerifyImage();
            }
            ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(response));
        }
    }

    private void onBackClick(View view)
    {
        finish();
    }

    private void onImageVerifyClick(View view)
    {
        getImageVerify();
    }

    /**
     * Switching to TYPE_CLASS_TEXT alone drops the password variation, so the characters become
     * readable. The icon shown is the opposite of the current state: the closed eye appears while
     * the text is visible.
     */
    private void onTogglePasswordClick(View view)
    {
        if (passwordVisible) {
            binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ivNew.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_open));
            passwordVisible = false;
        } else {
            binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.ivNew.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_close));
            passwordVisible = true;
        }
    }

    /**
     * Checks the password, then the phone, then the code, and stops at the first failure with a
     * message on that field. The password length check is inclusive, so 6 and 16 characters pass
     * while 5 or 17 fail. The trimmed code must be exactly 5 characters. Only the phone and code
     * are trimmed; the password is sent as typed.
     */
    private void onSubmitClick(View view)
    {

        String password = binding.etPwd.getText().toString();
        String phoneNumber = binding.etPhoneNum.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();

        if (TextUtils.isEmpty(password)) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etPwd,"密码不能为空");
            return;
        }
        if (password.length() < 6 || password.length() > 16) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etPwd,"请输入6-16位密码");
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etPhoneNum,"请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etCode,"请输入验证码");
            return;
        }
        if (code.length() != 5) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etCode,"验证码错误");
            return;
        }
        changePhone(code, phoneNumber, password);

    }

    /**
     * 获取图形验证码
     */
    private void getImageVerify(){

        // An empty number stops here, so the picture dialog opens only once there is a number to
        // send the code to.
        String phoneNumber = binding.etPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etPhoneNum,"请输入手机号码");
            return;
        }

        // 创建图形验证码弹窗
        if (null == imageVerifyDialog) {
            imageVerifyDialog = new ImageVerifyDialog(this, VERIFY_TYPE_PHONE_RESET, this::onImageVerified);
        }
        DialogUtil.Companion.getInstance().showCustomPopup(this, imageVerifyDialog);

    }

    @NotNull
    @Override
    public ActivityResetPhoneBinding createBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityResetPhoneBinding.inflate(layoutInflater);

    }
    /**
     * 更换手机号码
     *
     * @param vercode 短信验证码
     * @param num 新手机号码
     * @param pwd 登录密码
     */
    public final void changePhone(String vercode, String num, String pwd) {
        // Form fields are posted as a string map to the userChangePhone URL.
        Map<String,String> map = new HashMap<>();
        map.put("code", vercode);
        map.put("newPhone", num);
        map.put("password", pwd);

        String url = ConfigApi.getInstance().userChangePhone;
        HttpRequest.getInstance().postString(this, url, map, new HttpResponse<String>() {

            @Override
            public void onSuccess(String data) {
                // A delivered reply still has to pass NetworkUtil.isSuccess; otherwise the server
                // message is shown and the user stays on this screen.
                if (NetworkUtil.getInstance().isSuccess(data)) {
                    ToastUtil.Companion.getInstance().showToast("更换手机号成功！请重新登录");
                    // ActivityManager.finishAll is called before LoginActivity starts, and the new
                    // number goes in the mobile extra.
                    ActivityManager.finishAll();
                    Intent intent = new Intent(ResetPhoneActivity.this, LoginActivity.class);
                    intent.putExtra("mobile", num);
                    startActivity(intent);
                } else {
                    ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(data));
                }


            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
    @Override
    public void initViews() {
        binding.titleBarView.setTvTitleText("更换手机号码");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);


        // Starts disabled; only the text watcher or onImageVerified can enable it.
        binding.btnEnsure.setEnabled(false);

        // One watcher is shared by all three fields, so an edit in any of them recomputes the
        // button from the current text of each.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNumber = binding.etPhoneNum.getText().toString().trim();
                String password = binding.etPwd.getText().toString();
                String verifyCode = binding.etCode.getText().toString();

                // For example, filling all three fields before any code request keeps the button
                // disabled.
                binding.btnEnsure.setEnabled(!phoneNumber.isEmpty() && !password.isEmpty() && !verifyCode.isEmpty() && codeRequested);
            }
        };
        // Applied only to the password field; the phone and code are trimmed when they are read
        // instead.
        EditTextWatch.setEditTextInhibitInputSpace(binding.etPwd);
        binding.etPwd.addTextChangedListener(textWatcher);
        binding.etCode.addTextChangedListener(textWatcher);
        binding.etPhoneNum.addTextChangedListener(textWatcher);

        bindListeners();
    }



}

/*
 * Drives account registration: the user enters a phone number, passes an image check to get an SMS
 * code, and submits phone, code and password. A TextWatcher set up in initViews keeps
 * passwordUtil's passwordSure flag in step with the password field and writes hints to
 * tvRegisterHint, and registerAccount reads that flag as its last gate before posting. Getting a
 * code runs getImageVerify, whose ImageVerifyDialog callback calls sendVerificationCode; the reply
 * goes to handleSendCodeResponse, which starts the CountDownUtil countdown. A successful
 * registration calls ActivityManager.finishAllActivities and opens LoginActivity with the phone
 * number as the "mobile" extra.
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
import com.bit.elevator.beanpar.RegisterPar;
import com.bit.elevator.databinding.ActivityRegisterBinding;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.modle.personcenter.setup.util.PasswordUtil;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.bean.BaseResponseBean;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.CountDownUtil;
import com.bit.elevator.utils.InputMethodUtil;
import com.bit.elevator.utils.SearchViewAnimUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.decrypt.DecryptUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.bit.elevator.utils.user.UserUtil;
import com.bit.elevator.view.dialog.ImageVerifyDialog;
import com.bit.elevator.view.dialog.UserAgreementDialog;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseBindingActivity<ActivityRegisterBinding> {
    /**
     * Passed both to ImageVerifyDialog and into GetVerificationCodeParams, so the image check and
     * the SMS request carry the same code type.
     */
    public static final String REGISTER_TYPE = "101000";//注册验证码类型

    /**
     * Created on the first code request and reused afterwards, so later taps show the same dialog
     * instance.
     */
    public ImageVerifyDialog imageVerifyDialog;
    /**
     * Tracks whether etPwd currently shows plain text; togglePasswordVisibility flips it together
     * with the input type and the icon.
     */
    public boolean passwordVisible = false;  // 密码可见性状态
    /**
     * Holds the passwordSure flag that the watcher sets and registerAccount checks before sending
     * anything.
     */
    public PasswordUtil passwordUtil;

    @NonNull
    @Override
    public ActivityRegisterBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityRegisterBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        // Must exist before the watcher is attached, because every text change calls into it.
        passwordUtil = new PasswordUtil();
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
                // The hint is cleared first, so an empty or valid password leaves no stale
                // message.
                binding.tvRegisterHint.setText("");
                // The password is read from etPwd whichever field fired, because the same watcher
                // is also attached to the phone and code fields.
                String password = binding.etPwd.getText().toString();
                // When the password is empty nothing more happens: passwordSure keeps whatever
                // value it last had.
                if (!password.isEmpty()) {
                    // Length is tested before strength, so a password of invalid length gets only
                    // the length hint and is never judged for strength.
                    if (passwordUtil.isPasswordLengthValid(password)) {
                        // 密码长度在12到16位之间，进行密码强度判断
                        if (passwordUtil.isPasswordStrong(password)) {
                            passwordUtil.setPasswordSure(true);
                        } else {
                            passwordUtil.setPasswordSure(false);
                            binding.tvRegisterHint.setText("\u5bc6\u7801\u987b\u5305\u542b\u6570\u5b57\u3001\u5927\u5c0f\u5199\u5b57\u6bcd\u3001\u7279\u6b8a\u7b26\u53f7\u4e2d\u7684\u81f3\u5c113\u79cd");
                        }
                    } else {
                        // 密码长度不在12到16位之间，显示提示
                        passwordUtil.setPasswordSure(false);
                        binding.tvRegisterHint.setText("\u8bf7\u8f93\u516512-16\u4f4d\u5bc6\u7801");
                    }
                }
            }
        };

        // Because the watcher is on all three fields, typing in the phone or code field also
        // re-runs the password check and rewrites the hint.
        binding.etPwd.addTextChangedListener(passwordWatcher);
        binding.etCode.addTextChangedListener(passwordWatcher);
        binding.etPhoneNum.addTextChangedListener(passwordWatcher);

        bindListeners();
    }

    private void bindListeners() {
        // 返回按钮点击事件
        binding.ivCheckPhoneBack.setOnClickListener(this::onBackClick);

        // 获取验证码点击事件
        binding.tvGetVerifyCode.setOnClickListener(this::onImageVerifyClick);

        // 密码可见性切换点击事件
        binding.ivNew.setOnClickListener(this::togglePasswordVisibility);

        // 注册按钮点击事件
        binding.btnEnsure.setOnClickListener(this::onRegisterClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onImageVerifyClick(View view) {
        getImageVerify();
    }

    /**
     * Plain TYPE_CLASS_TEXT shows the characters, and OR-ing in TYPE_TEXT_VARIATION_PASSWORD masks
     * them again; the icon is ic_eye_open while masked and ic_eye_close while visible.
     */
    private void togglePasswordVisibility(View view) {
        if (passwordVisible) {
            binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ivNew.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_eye_open));
            passwordVisible = false;
        } else {
            binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.ivNew.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_eye_close));
            passwordVisible = true;
        }
    }

    private void onRegisterClick(View view) {
        // 收起键盘
        InputMethodUtil.hideSoftInput(this);

        // Registration is submitted directly only when the agreement box is ticked; otherwise the
        // agreement dialog is shown and submission waits for confirmation.
        if (binding.agreementLayout.isAgree()) {
            registerAccount(binding.etPwd.getText().toString(), binding.etPhoneNum.getText().toString().trim(), binding.etCode.getText().toString().trim());
        } else {
            binding.agreementLayout.showAgreementDialog(this, new UserAgreementDialog.DialogCallback() {
                // Cancelling leaves the box unticked and submits nothing.
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    // Confirming ticks the box, so the next tap skips the dialog; the fields are
                    // then read at confirm time with the same trimming as the direct path, phone
                    // and code trimmed but the password not.
                    binding.agreementLayout.setAgree(true);
                    String pwd = binding.etPwd.getText().toString();
                    String phone = binding.etPhoneNum.getText().toString().trim();
                    String code = binding.etCode.getText().toString().trim();
                    registerAccount(pwd, phone, code);
                }
            });
        }
    }

    /**
     * Only checks that the phone field is non-empty before showing the image dialog; the number is
     * read again in sendVerificationCode.
     */
    private void getImageVerify() {
        // 检测手机号
        String phone = binding.etPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.Companion.getInstance().showToast("\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // The dialog is built once with REGISTER_TYPE and a callback that forwards the uuid and
        // the typed image code.
        if (imageVerifyDialog == null) {
            //获取图形验证码
            imageVerifyDialog = new ImageVerifyDialog(this, REGISTER_TYPE, (uuid, code) -> {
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
        // 收起键盘
        if (binding.etPwd.isFocused()) {
            InputMethodUtil.hideSoftInput(this);
        }
        // The phone is read and checked again here because it may have been edited or cleared
        // while the image dialog was open.
        String phone = binding.etPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.Companion.getInstance().showToast("\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        GetVerificationCodeParams params = new GetVerificationCodeParams(uuid, imageCode, phone, REGISTER_TYPE);
        // The raw reply string is handed to handleSendCodeResponse.
        UserUtil.Companion.requestVerificationCode(this, params, this::handleSendCodeResponse);
    }

    /**
     * sendVerificationCode is only called from the dialog's callback, so imageVerifyDialog is
     * non-null whenever this runs.
     */
    private void handleSendCodeResponse(String response) {
        if (NetworkUtil.getInstance().isSuccess(response)) {
            ToastUtil.Companion.getInstance().showToast("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85\uff01");
            // On success the dialog is closed and the countdown starts, with startCountDown
            // receiving each tick's time.
            imageVerifyDialog.dismiss();
            CountDownUtil.getInstance().start(this::startCountDown);
        } else {
            int code = NetworkUtil.getInstance().getCode(response);
            // Server code 3010001 also refreshes the image code in the still-open dialog; any
            // other failure code only shows the server message.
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
        // CountDownUtil updates tvGetVerifyCode's state from the remaining time it passes in.
        CountDownUtil.getInstance().updateButtonState(getContext(), binding.tvGetVerifyCode, time);
    }

    /**
     * 注册
     *
     * @param pwd     密码
     * @param phone   手机号
     * @param cureGen 验证码
     */
    public final void registerAccount(String pwd, String phone, String cureGen) {
        // Checks run in the order phone, code, password; the first failure shows its message via
        // SearchViewAnimUtils on that field and stops.
        if (TextUtils.isEmpty(phone)) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etPhoneNum, "\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(cureGen)) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etCode, "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return;
        }
        // The code is accepted only at exactly 5 characters after trimming; for example "1234" or
        // "123456" is rejected here before any request.
        if (cureGen.length() != 5) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etCode, "\u9a8c\u8bc1\u7801\u9519\u8bef");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etPwd, "\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // A false flag returns with no message; any explanation is the hint the watcher already
        // wrote to tvRegisterHint.
        if (!passwordUtil.isPasswordSure()) {
            return;
        }

        // RegisterPar is serialised to JSON, passed through DecryptUtil.encryptString, and sent as
        // the single "data" entry of the map rather than as separate fields.
        RegisterPar par = new RegisterPar(cureGen, phone, pwd);
        Map<String, String> map = new HashMap<>();
        String item = DecryptUtil.getInstance().encryptString(GsonUtil.toJson(par));
        map.put("data",item);
        HttpRequest.getInstance().post(this, "/v1/user/encryption/maintenance/register", map, new HttpResponse<ApiRes<BaseResponseBean>>() {
            @Override
            public void onSuccess(ApiRes<BaseResponseBean> apiRes) {
                if (apiRes.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("\u6ce8\u518c\u6210\u529f\uff01");
                    // ActivityManager.finishAllActivities runs before LoginActivity starts, and
                    // the phone number goes along as the "mobile" extra.
                    ActivityManager.finishAllActivities();
                    Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                    intent.putExtra("mobile", phone);
                    startActivity(intent);
                } else {
                    // An unsuccessful reply shows the server message and leaves the fields as
                    // entered, so the user can retry.
                    ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Transport errors only show their message; onFinished is empty, so there is no
                // loading state to reset.
                ToastUtil.Companion.getInstance().showToast(errorMessage);
            }

            @Override
            public void onFinished() {
            }
        });
    }
}

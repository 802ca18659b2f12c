/*
 * Runs the SMS-code sign-in in two steps that share the phoneNum field and the one
 * ImageVerifyDialog. In the first step, getImageVerify reads the number and opens the image check,
 * whose callback asks UserUtil for a code and passes the reply to handleSendCodeResponse. In the
 * second step, login reads the phone and code again, sends them and finishes with RESULT_OK on
 * success. Every click goes through onClick, which dispatches on the view id.
 */
package com.bit.elevator.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.LoginBean;
import com.bit.elevator.bean.user.GetVerificationCodeParams;
import com.bit.elevator.databinding.ActivityDynamicLoginBinding;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.CountDownUtil;
import com.bit.elevator.utils.InputMethodUtil;
import com.bit.elevator.utils.SearchViewAnimUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.decrypt.DecryptUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.bit.elevator.utils.user.UserUtil;
import com.bit.elevator.view.dialog.ImageVerifyDialog;
import com.bit.elevator.view.dialog.UserAgreementDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in with an SMS code, started by LoginActivity for a result: the code is sent after an image
 * check, the phone and code go out encrypted as "data", and the sign-in answer goes back to
 * LoginActivity as "loginResult", which then goes on as after a password sign-in.
 */
public class DynamicLoginActivity extends BaseBindingActivity<ActivityDynamicLoginBinding> {
    /** SMS code type of a sign-in. */
    public static final String LOGIN_TYPE = "101001";

    public EditText etPhoneNum;
    public EditText etCode;
    public TextView tvGetVerifyCode;
    public Button btnLogin;
    public ImageView civPhoto;
    public ImageVerifyDialog imageVerifyDialog;
    /**
     * Starts empty and takes the number handed in by the caller. It is replaced by the trimmed
     * input each time a code is requested, and the verify dialog's callback reads it at that
     * moment.
     */
    private String phoneNum = "";

    @Override
    @NonNull
    public ActivityDynamicLoginBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityDynamicLoginBinding.inflate(inflater);
    }

    @Override
    public void readIntentExtras(Intent intent) {
        // Only a non-null extra replaces the empty default, so the phone field is never set from a
        // null value.
        if (intent != null && intent.getStringExtra("phoneNum") != null) {
            phoneNum = intent.getStringExtra("phoneNum");
        }
    }

    @Override
    public void initViews() {
        etPhoneNum = binding.etPhoneNum;
        etCode = binding.etCode;
        tvGetVerifyCode = binding.tvGetVerifyCode;
        btnLogin = binding.btnLogin;
        civPhoto = binding.civPhoto;
        etPhoneNum.setText(phoneNum);
        tvGetVerifyCode.setOnClickListener(this::onClick);
        btnLogin.setOnClickListener(this::onClick);
        binding.tvRegister.setOnClickListener(this::onClick);
        binding.tvPwdLogin.setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_verify_code) {
            getImageVerify();
        } else if (id == R.id.btn_login) {
            InputMethodUtil.hideKeyboard(this);
            // Sign-in needs the agreement accepted. Otherwise the dialog asks first: confirming
            // ticks the box and signs in, so a later tap goes straight through, while cancelling
            // leaves the screen unchanged.
            if (binding.agreementLayout.isAgree()) {
                login();
                return;
            }
            binding.agreementLayout.showAgreementDialog(this, new UserAgreementDialog.DialogCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    binding.agreementLayout.setAgree(true);
                    login();
                }
            });
        } else if (id == R.id.tv_register) {
            startActivity(new Intent(getContext(), RegisterActivity.class));
        } else if (id == R.id.tv_pwd_login) {
            // Finishes without setResult, so the caller gets the default RESULT_CANCELED and shows
            // its password form again.
            finish();
        }
    }

    private void getImageVerify() {
        // An empty or blank number stops here with a prompt, and no dialog or request follows.
        phoneNum = etPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            SearchViewAnimUtils.hideSearchViewWithToast(etPhoneNum, "请输入手机号码");
            return;
        }
        // The dialog is made once and reused on later taps. Because phoneNum is refreshed just
        // above, a number edited before reopening is the one sent with the code request.
        if (imageVerifyDialog == null) {
            imageVerifyDialog = new ImageVerifyDialog(this, LOGIN_TYPE, (uuid, code) -> {
                GetVerificationCodeParams params = new GetVerificationCodeParams(uuid, code, phoneNum, LOGIN_TYPE);
                UserUtil.Companion.requestVerificationCode(this, params, this::handleSendCodeResponse);
            });
        }
        DialogUtil.Companion.getInstance().showCustomPopup(this, imageVerifyDialog);
    }

    private void handleSendCodeResponse(String response) {
        if (NetworkUtil.getInstance().isSuccess(response)) {
            ToastUtil.Companion.getInstance().showToast("验证码已发送，请耐心等待！");
            // On success the dialog closes and the shared countdown starts, updating the get-code
            // button on each tick.
            imageVerifyDialog.dismiss();
            CountDownUtil.getInstance().start(time -> CountDownUtil.getInstance().updateButtonState(getContext(), tvGetVerifyCode, time));
        } else {
            // On code 3010001 a new image is loaded into the still-open dialog so the user can
            // retry. Every failure, this one included, also shows the server's message.
            if (NetworkUtil.getInstance().getCode(response) == 3010001) {
                imageVerifyDialog.refreshImageCode();
            }
            ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(response));
        }
    }

    private void login() {
        // The phone is read from the field again rather than from phoneNum, so a number edited
        // after the code was sent is the one used to sign in.
        String mobile = etPhoneNum.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            SearchViewAnimUtils.hideSearchViewWithToast(etPhoneNum, "请输入手机号码");
            return;
        } else if (TextUtils.isEmpty(code)) {
            SearchViewAnimUtils.hideSearchViewWithToast(etCode, "请输入验证码");
            return;
        }
        ElevatorApplication.getInstance().initializeApp();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        Map<String, Object> paramMap = new HashMap<>();
        // The two values become one JSON object with the keys mobile and code. That JSON is
        // encrypted as a whole and sent as the single "data" entry.
        paramMap.put("data", DecryptUtil.getInstance().encryptString(GsonUtil.toJson(params)));
        // The loading box opened here is closed in onFinished.
        showLoading();
        HttpRequest.getInstance().post(this, UserUtil.signInSmsCodePath, paramMap, new HttpResponse<ApiRes<LoginBean>>() {
            @Override
            public void onSuccess(ApiRes<LoginBean> res) {
                // Both a success flag and non-null data are needed; otherwise the server message
                // is shown and the screen stays open for another try.
                if (res.isSuccess() && res.getData() != null) {
                    Intent data = new Intent();
                    // The LoginBean is turned back into JSON so it can travel in the result
                    // intent.
                    data.putExtra("loginResult", GsonUtil.toJson(res.getData()));
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                hideLoading();
            }
        });
    }
}

/*
 * Handles password login and decides which screen to open after a successful sign-in. A shared
 * text watcher enables the login button only when both the phone and password fields hold text.
 * Clicking the button first requires the user agreement to be accepted, then login() validates the
 * fields, encrypts the parameters and posts them. A successful password login and a successful
 * result from the dynamic-login screen both reach onLoginSuccess(), which stores the user, sets
 * the shared request headers, resumes push and syncs the alias. queryJoinList() then routes to the
 * join screen, or checkCompany() routes to the main screen or the no-company screen, while captcha
 * bitmaps arrive through the handler field.
 */
package com.bit.elevator.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.bit.elevator.app.AppInfo;
import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.JoinQueryBean;
import com.bit.elevator.bean.LoginBean;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.bean.personcenter.CompanyInfoBean;
import com.bit.elevator.bean.user.LoginParams;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityLoginBinding;
import com.bit.elevator.http.HttpIOResponse;
import com.bit.elevator.jpush.helper.JpushHelper;
import com.bit.elevator.manager.BadgeNumberManager;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.EnvironmentUtils;
import com.bit.elevator.utils.InputMethodUtil;
import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.SearchViewAnimUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.UpdateUtil;
import com.bit.elevator.utils.decrypt.DecryptUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.bit.elevator.view.dialog.UserAgreementDialog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseBindingActivity<ActivityLoginBinding> {
    /**
     * Prefilled into the phone field by initViews(); readIntentExtras() overwrites this default
     * with null when the intent has no "mobile" extra.
     */
    public String mobile = "";
    /**
     * Index into envNames, updated only by onEnvSelected().
     */
    public int envIndex = 0;
    /**
     * Positions in this array are the values passed to EnvironmentUtils.setEnvironment(), so the
     * order must match what that utility expects.
     */
    public final String[] envNames = {"正式环境", "测试环境", "开发环境"};

    @Override
    public void readIntentExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        mobile = intent.getStringExtra("mobile");
    }

    @Override
    @NonNull
    public ActivityLoginBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        // 重置应用角标
        BadgeNumberManager.create(this).setBadgeNumber(0);

        binding.etPhoneNum.setText(mobile);
        // The watcher is attached only below, so prefilling the phone above does not enable the
        // button; it stays disabled until an edit in either field.
        binding.btnLogin.setEnabled(false);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-reads both fields whichever one changed; the phone is trimmed but the
                // password is not, so a phone of only spaces counts as empty while a password of
                // spaces does not.
                String pwd = binding.etPwd.getText().toString();
                String mobile = binding.etPhoneNum.getText().toString().trim();
                binding.btnLogin.setEnabled(!pwd.isEmpty() && !mobile.isEmpty());
            }
        };
        binding.etPwd.addTextChangedListener(textWatcher);
        binding.etPhoneNum.addTextChangedListener(textWatcher);
        // The environment switcher is hidden, although its click listener is still bound in
        // bindClickListeners().
        binding.tvEnvironment.setVisibility(View.GONE);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.btnLogin.setOnClickListener(this::onLoginClick);
        binding.tvRegister.setOnClickListener(this::onRegisterClick);
        binding.tvForgotPwd.setOnClickListener(this::onResetPwdClick);
        binding.tvDynamicLogin.setOnClickListener(this::onDynamicLoginClick);
        binding.ivBitCode.setOnClickListener(this::onRefreshCaptchaClick);
        binding.tvEnvironment.setOnClickListener(this::onEnvClick);
    }

    private void onLoginClick(View v) {
        // 收起软键盘
        InputMethodUtil.hideKeyboard(this);
        // Without agreement, a dialog is shown instead; confirming marks the agreement accepted
        // and sends the same field values, so no second tap is needed; cancelling sends nothing.
        if (!binding.agreementLayout.isAgree()) {
            binding.agreementLayout.showAgreementDialog(this, new UserAgreementDialog.DialogCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    binding.agreementLayout.setAgree(true);
                    String phoneNumber = binding.etPhoneNum.getText().toString().trim();
                    String pwd = binding.etPwd.getText().toString();
                    String code = binding.etVerification.getText().toString().trim();
                    login(phoneNumber, pwd, code);
                }
            });
            return;
        }
        // The captcha field is read even while its row is hidden, in which case the code is
        // usually an empty string.
        String phoneNumber = binding.etPhoneNum.getText().toString().trim();
        String pwd = binding.etPwd.getText().toString();
        String code = binding.etVerification.getText().toString().trim();
        login(phoneNumber, pwd, code);
    }

    private void onRegisterClick(View v) {
        startActivity(new Intent(getContext(), RegisterActivity.class));
    }

    private void onResetPwdClick(View v) {
        String phoneNumber = binding.etPhoneNum.getText().toString().trim();
        Intent intent = new Intent(getContext(), ResetPwdActivity.class);
        intent.putExtra("phoneNum", phoneNumber);
        startActivity(intent);
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onDynamicLoginResult
    );

    /**
     * Only RESULT_OK counts; a missing data intent returns silently, while a null or empty
     * "loginResult" string shows a parse-failure toast before returning.
     */
    public final void onDynamicLoginResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() == null) {
                return;
            }
            String loginResult = result.getData().getStringExtra("loginResult");
            if (loginResult == null || TextUtils.isEmpty(loginResult)) {
                ToastUtil.Companion.getInstance().showToast("数据解析失败");
                return;
            }
            LoginBean bean = new Gson().fromJson(loginResult, LoginBean.class);
            onLoginSuccess(bean);
        }
    }

    public final void onDynamicLoginClick(View v) {
        String phoneNumber = binding.etPhoneNum.getText().toString().trim();
        Intent intent = new Intent(getContext(), DynamicLoginActivity.class);
        intent.putExtra("phoneNum", phoneNumber);
        loginLauncher.launch(intent);
    }

    public final void onRefreshCaptchaClick(View v) {
        loadCaptcha();
    }

    /**
     * position indexes envNames; it switches the global environment and updates the label
     * together.
     */
    public final void onEnvSelected(int position, String item) {
        EnvironmentUtils.getInstance().setEnvironment(position);
        envIndex = position;
        binding.tvEnvironment.setText(envNames[position]);
    }

    public final void onEnvClick(View v) {
        DialogUtil.Companion.getInstance().showSelectPopup(this, "", envNames, this::onEnvSelected);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 更新应用
        UpdateUtil.getInstance().checkUpdate(this, this::openUrl);
    }

    /**
     * 打开链接并关闭当前页面
     */
    public final void openUrl(String url) {
        // Hands the URL to whatever app handles ACTION_VIEW, then closes the login screen.
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
        finish();
    }

    public final void login(String mobile, String password, String code) {
        // Phone is checked before password, so only the first missing field gets its toast.
        if (TextUtils.isEmpty(mobile)) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etPhoneNum, "请输入手机号码");
            return;
        } else if (TextUtils.isEmpty(password)) {
            SearchViewAnimUtils.hideSearchViewWithToast(binding.etPwd, "密码不能为空");
            return;
        }
        // Called before any request is built on this path.
        ElevatorApplication.getInstance().initializeApp();
        // The entered code is paired with the captcha identifier held in HttpIOResponse.capuuid.
        LoginParams loginParams = new LoginParams(HttpIOResponse.capuuid, code, mobile, password);
        Map<String, Object> paramMap = new HashMap<>();
        // The whole parameter object is serialized to JSON, encrypted, and sent as the single
        // "data" field.
        String data = DecryptUtil.getInstance().encryptString(GsonUtil.toJson(loginParams));
        paramMap.put("data", data);
        showLoading();
        HttpRequest.getInstance().post(this, "/v1/user/encryption/signIn", paramMap, new HttpResponse<ApiRes<LoginBean>>() {
            @Override
            public void onSuccess(ApiRes<LoginBean> res) {
                if (res.isSuccess()) {
                    LoginBean loginBean = res.getData();
                    AppInfo appInfo = new AppInfo(password, mobile);
                    // Phone and password are stored only after the server reports success.
                    UserManager.getInstance().saveAppInfo(appInfo);
                    onLoginSuccess(loginBean);
                } else {
                    // Codes 2010010 and 3010001 reveal the captcha row and fetch an image; 2010002
                    // only refreshes the image and leaves the row's visibility unchanged; every
                    // failure toasts the server message.
                    if (res.getCode() == 2010010 || res.getCode() == 3010001) {
                        binding.glLoginVerification.setVisibility(View.VISIBLE);
                        loadCaptcha();
                    } else if (res.getCode() == 2010002) {
                        loadCaptcha();
                    }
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

    /**
     * Token and ids are saved and set as request headers before queryJoinList() runs, so that
     * follow-up request and the later company check carry BIT-TOKEN, BIT-UID and COMPANY-ID.
     */
    public final void onLoginSuccess(LoginBean loginBean) {
        saveUserInfo(loginBean);
        UserManager.getInstance().saveUserToken(loginBean.getToken());
        UserManager.getInstance().saveUserId(loginBean.getId());
        UserManager.getInstance().saveCompanyId(loginBean.getCompanyId());
        ElevatorApplication.getInstance().getKalleConfig()
                .setHeader("BIT-TOKEN", loginBean.getToken())
                .setHeader("BIT-UID", loginBean.getId())
                .setHeader("COMPANY-ID", loginBean.getCompanyId());
        // 保存登陆信息
        PreferenceUtils.get().putBoolean("user_is_login_key", true);
        // 判断推送是否暂停，如果是则开启推送
        if (JPushInterface.isPushStopped(ElevatorApplication.getInstance())) {
            JPushInterface.resumePush(ElevatorApplication.getInstance());
        }
        // 将用户Id 同步到极光推送
        JpushHelper.getInstance().syncAlias(loginBean.getId());
        queryJoinList();
    }

    /**
     * Any non-success response is treated as having no company and opens NoCompanyActivity; a
     * network error only toasts and leaves the user on this screen.
     */
    public final void checkCompany() {
        String companyUrl = ConfigApi.getInstance().myCompany;
        HttpRequest.getInstance().get(this, companyUrl, new HttpResponse<ApiRes<CompanyInfoBean>>() {
            @Override
            public void onSuccess(ApiRes<CompanyInfoBean> res) {
                if (res.isSuccess()) {
                    goToMain();
                } else {
                    startActivity(new Intent(getContext(), NoCompanyActivity.class));
                    finish();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * headImg is copied only when non-empty, so otherwise the photo keeps whatever UserInfoBean
     * sets by default.
     */
    public final void saveUserInfo(LoginBean loginBean) {
        UserInfoBean bean = new UserInfoBean();
        bean.setId(loginBean.getId());
        bean.setUserName(loginBean.getName());
        bean.setPhone(loginBean.getMobile());
        bean.setCompanyId(loginBean.getCompanyId());
        if (!TextUtils.isEmpty(loginBean.getHeadImg())) {
            bean.setPhoto(loginBean.getHeadImg());
        }
        UserManager.getInstance().saveUserInfo(bean);
    }

    /**
     * 加载验证码图形
     */
    public final void loadCaptcha() {
        // The bitmap is delivered later through handler, not returned here.
        HttpIOResponse.getImg(this, handler);
    }

    /**
     * Only messages with what == 0 carry a captcha bitmap, and a null bitmap leaves the current
     * image in place; returning false lets the Handler's own handleMessage also run, per
     * Handler.Callback.
     */
    public final boolean handleCaptchaMessage(Message msg) {
        if (msg.what == 0) { // 验证码
            Bitmap bitmap = (Bitmap) msg.obj;
            if (bitmap != null) {
                binding.ivBitCode.setImageBitmap(bitmap);
            }
        }
        return false;
    }

    /**
     * Created during construction, so it is bound to the looper of the thread creating the
     * activity and runs handleCaptchaMessage() there.
     */
    public Handler handler = new Handler(this::handleCaptchaMessage);

    public final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes this screen and any earlier ones, so Back from the main
        // screen does not return to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 查询加入记录，有则进入加入页面，否则检查所属公司
     */
    public final void queryJoinList() {
        // Routes by result: a non-empty list opens JoinActivity with the first entry's id; an
        // empty or null list, or a non-success response, falls through to checkCompany(); a
        // network error toasts and still goes to the main screen.
        String remindersQueryUrl = ConfigApi.getInstance().employeeBindingsQuery;
        // Shown again here because login() hides its own indicator when its request finishes; this
        // one is hidden in onFinished() below.
        showLoading();
        HttpRequest.getInstance().post(this, remindersQueryUrl, null, new HttpResponse<ApiListRes<JoinQueryBean>>() {
            @Override
            public void onSuccess(ApiListRes<JoinQueryBean> res) {
                if (res.isSuccess()) {
                    List<JoinQueryBean> list = res.getData();
                    if (list == null || list.isEmpty()) {
                        checkCompany();
                    } else {
                        Intent intent = new Intent(getContext(), JoinActivity.class);
                        intent.putExtra("id", list.get(0).getId());
                        startActivity(intent);
                        finish();
                    }
                } else {
                    checkCompany();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
                goToMain();
            }

            @Override
            public void onFinished() {
                hideLoading();
            }
        });
    }
}

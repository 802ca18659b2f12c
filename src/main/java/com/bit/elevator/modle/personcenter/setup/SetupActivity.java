/*
 * Settings screen with rows for password and phone change, font size, cache clearing, help, about,
 * logout, face enrollment and account revocation. initViews stores the context, shows the version,
 * loads the cache size, asks for the face status and then binds each row's click handler. Face
 * enrollment goes through a hint dialog and a camera permission request, then launches
 * ScanFaceActivity for a result, and the status is reloaded when that activity returns
 * RESULT_CANCELED. The faceRegistered and faceInfoId fields, filled by onFaceStatusResult, decide
 * whether tapping the face row previews the stored face or starts enrollment.
 */
package com.bit.elevator.modle.personcenter.setup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivitySetupBinding;
import com.bit.elevator.databinding.PopupHintScanFaceBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.sign.ScanFaceActivity;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.CleanMessageUtils;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.app.AppUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.scanface.ScanFaceUtil;
import com.bit.elevator.view.dialog.ScanFaceHintDialog;
import com.bit.elevator.view.dialog.UnregisterHintDialog;
import com.google.gson.JsonElement;

public class SetupActivity extends BaseBindingActivity<ActivitySetupBinding> {

    /**
     * Set to this in initViews; the navigation and dialog handlers read it, so they rely on
     * initViews having run.
     */
    public Context context;
    /**
     * Rebuilt on each face-row tap while no face is registered; startScanFace dismisses the latest
     * one.
     */
    public ScanFaceHintDialog scanFaceHintDialog;
    /**
     * Only ever set to true, in onFaceStatusResult; a reply with no data leaves the earlier value.
     */
    public boolean faceRegistered = false;
    public String faceInfoId;

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onScanFaceResult);

    /**
     * Any exception while reading the cache size is printed, and the label keeps its earlier text.
     */
    public final void refreshCacheSize() {
        try {
            binding.cacheText.setText(CleanMessageUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onScanFaceClick() {
        // A registered face opens a preview by faceInfoId, which is skipped when the id is empty.
        // Otherwise a new hint dialog is configured through setupScanFaceDialog.
        if (faceRegistered) {
            if (!TextUtils.isEmpty(faceInfoId)) {
                DialogUtil.Companion.getInstance().showImagePreview(this, faceInfoId);
            }
        } else {
            scanFaceHintDialog = new ScanFaceHintDialog(this, this::setupScanFaceDialog);
            DialogUtil.Companion.getInstance().showCustomPopup(this, scanFaceHintDialog);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void getScanFace() {
        ScanFaceUtil.getInstance().loadScanFaceResult(this, this::onFaceStatusResult);
    }

    /**
     * Prefixes the package versionName with V, so 2.1.0 becomes V2.1.0. If the package lookup
     * fails, the label stays blank.
     */
    private String getVersionName() {
        String versionName = "";
        try {
            versionName = "V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
    /**
     * Handler for the dialog's go-setting button; startScanFace runs as the callback of the camera
     * permission request.
     */
    public final void checkPermissionAndScan(View view) {
        PermissionsUtils.getInstance().requestCameraPermission(getContext(), this::startScanFace);
    }

    /**
     * scanFaceHintDialog was set in onScanFaceClick before this path can run. The type add and the
     * current user id go to ScanFaceActivity, whose result arrives in onScanFaceResult.
     */
    public final void startScanFace() {
        scanFaceHintDialog.dismiss();
        Intent intent = new Intent(getContext(), ScanFaceActivity.class);
        intent.putExtra("type", "add");
        intent.putExtra("userId", UserManager.getInstance().getUserId());
        activityResultLauncher.launch(intent);
    }

    /**
     * Receives the dialog's own binding, so the binding parameter here hides the activity's
     * binding field.
     */
    public final void setupScanFaceDialog(ScanFaceHintDialog dialog, PopupHintScanFaceBinding binding) {
        binding.tvHintMessage.setText("前往设置人脸信息");
        binding.tvButtonGoSetting.setOnClickListener(this::checkPermissionAndScan);
    }


    public final void onResetPasswordClick(View view) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        startActivity(intent);
    }

    public final void onScanFaceItemClick(View view) {
        onScanFaceClick();
    }

    public final void onResetPhoneClick(View view) {
        Intent intent = new Intent(context, ResetPhoneActivity.class);
        startActivity(intent);
    }

    public final void onFontSizeClick(View view) {
        Intent intent = new Intent(context, FontSizeActivity.class);
        startActivity(intent);
    }


    /**
     * Runs after confirmation, then recomputes the label so it shows the emptied cache.
     */
    public final void clearCache() {
        CleanMessageUtils.clearAppCaches(context);
        ToastUtil.Companion.getInstance().showToast("清除成功");
        refreshCacheSize();
    }

    public final void onClearCacheClick(View view) {
        // clearCache runs only as the confirm action of this popup.
        DialogUtil.Companion.getInstance().showConfirmPopup(context, "", "确定清楚所有缓存？", this::clearCache);
    }

    public final void onHelpClick(View view) {
        Intent intent = new Intent(context, HelpActivity.class);
        startActivity(intent);
    }

    public final void onAboutClick(View view) {
        Intent intent = new Intent(context, AboutOurActivity.class);
        startActivity(intent);
    }

    public final void logout() {
        AppUtil.logout(getContext());
    }

    public final void onLogoutClick(View view) {
        // logout runs only when the user confirms this popup.
        DialogUtil.Companion.getInstance().showConfirmPopup(context, "梯易行", "确认退出登录？", this::logout);
    }

    /**
     * Only RESULT_CANCELED triggers a status reload; any other result code leaves the face label
     * unchanged.
     */
    public final void onScanFaceResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode == Activity.RESULT_CANCELED) {
            getScanFace();
        }
    }

    /**
     * A non-null, non-JsonNull data element marks the face as registered, and its string value
     * becomes faceInfoId. Errors are swallowed, for example data that getAsString cannot read, so
     * the label is then left unchanged.
     */
    public final void onFaceStatusResult(String response) {
        try {
            JsonElement dataElement = NetworkUtil.getInstance().getData(response);
            if (null != dataElement && !dataElement.isJsonNull()) {
                faceRegistered = true;
                faceInfoId = dataElement.getAsString();
            }
            binding.scanFaceText.setText(faceRegistered ? "已设置" : "未设置");
        } catch (Exception ignore) {
        }
    }

    public final void onUnregisterClick(View view) {
        // unregister runs as the dialog's confirm callback.
        UnregisterHintDialog dialog = new UnregisterHintDialog(context, this::unregister);
        DialogUtil.Companion.getInstance().showCustomPopup(context, dialog);
    }

    public final void unregister(){
        String url = ConfigApi.getInstance().userRevoke;
        // Posts with no body; SetupActivity$1 handles the reply.
        HttpRequest.getInstance().postString(this, url, null, new SetupActivity$1(this));
    }

    public final void bindClickListeners() {
        binding.resetPasswordLayout.setOnClickListener(this::onResetPasswordClick);
        binding.resetPhoneLayout.setOnClickListener(this::onResetPhoneClick);
        binding.fontSizeLayout.setOnClickListener(this::onFontSizeClick);
        binding.cleanUpLayout.setOnClickListener(this::onClearCacheClick);
        binding.helpLayout.setOnClickListener(this::onHelpClick);
        binding.aboutLayout.setOnClickListener(this::onAboutClick);
        binding.signOutButton.setOnClickListener(this::onLogoutClick);
        binding.scanFaceLayout.setOnClickListener(this::onScanFaceItemClick);
        binding.unregisterLayout.setOnClickListener(this::onUnregisterClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 让系统字体(sp)，不跟随系统的设置进行放大
        Resources resources = getResources();
        // The configuration is reset before super.onCreate, so the layout inflated afterwards uses
        // the default font scale whatever the system setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public ActivitySetupBinding createBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivitySetupBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        // Must come first, because the click handlers bound below read context.
        context = this;
        binding.titleBar.setTvTitleText("设置");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.versionText.setText(getVersionName());

        refreshCacheSize();
        getScanFace();
        bindClickListeners();
    }
}

/*
 * Entry screen for the face check: the start button asks the server whether the user already has a
 * face on file. If the data is null or JSON null, it requests camera permission and then shows a
 * hint dialog whose button opens ScanFaceActivity in add mode with from and userId. Otherwise,
 * after the permission request, it opens ScanFaceActivity in scan mode with from, pic and userId.
 * Both launches use resultLauncher, whose callback forwards RESULT_OK with the pic extra, turns
 * 1001 into RESULT_CANCELED, and ignores other codes so this screen stays open.
 */
package com.bit.elevator.modle.work.sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityScanFacePrepareBinding;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.dialog.ScanFaceHintDialog;
import com.google.gson.JsonElement;

public class ScanFacePrepareActivity extends BaseBindingActivity<ActivityScanFacePrepareBinding> {

    /**
     * Can become null from initIntent and is then passed on as a null extra.
     */
    private String from = "action"; //action-正常扫描 login-登录扫描
    private String pic = "delete"; //delete-删除 save-保存
    private String userId; //用户id

    @Override @NonNull
    public ActivityScanFacePrepareBinding getViewBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityScanFacePrepareBinding.inflate(layoutInflater);
    }

    @Override
    public void initIntent(@Nullable Intent intent) { //获取意图数据
        super.initIntent(intent);
        // With no intent the defaults stay; otherwise every extra is copied as is, so a missing
        // one leaves its field null.
        if (intent == null) { return; }
        from = intent.getStringExtra("from");
        pic = intent.getStringExtra("pic");
        userId = intent.getStringExtra("userId");
    }

    @Override
    public void initView() { //初始化视图
        binding.flBack.setOnClickListener(this::onBackClick);
        binding.tvButtonStartScan.setOnClickListener(this::onStartClick);
    }

    /** 返回点击监听 */
    private void onBackClick(View view) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
    /** 开始点击 */
    private void onStartClick(View view) {
        requestFaceStatus();
    }

    //获取雇员人脸状态
    private void requestFaceStatus() {
        String url = ConfigApi.getInstance().employeeGetFace;
        // Puts userId into the {userId} placeholder of the face-status path.
        url = url.replace("{userId}", userId);
        HttpRequest.getInstance().getString(this, url, new HttpResponse<String>() {
            @Override
            public void onSuccess(String result) {
                // An unsuccessful reply or a network error does nothing, so the start button can
                // simply be pressed again.
                if (NetworkUtil.getInstance().isSuccess(result)) {
                    JsonElement jsonElement = NetworkUtil.getInstance().getData(result);
                    // Only the presence of data matters: any non-null value means a face is on
                    // file.
                    String startActivity = (jsonElement == null || jsonElement.isJsonNull()) ? "add" : "scan";
                    if(startActivity.equals("scan")){
                        // The launch is passed as the permission callback, so the scan screen
                        // opens through the permission helper.
                        PermissionsUtils.getInstance().requestCameraPermission(getPermissionScanContext(), this::launchScanActivity);
                    }else{
                        PermissionsUtils.getInstance().requestCameraPermission(getPermissionAddContext(), this::showHintDialog);
                    }
                }
            }
            @Override
            public void onError(String error) {

            }
            @Override
            public void onFinished() {

            }
            /** 启动扫描活动 */
            private void launchScanActivity() {
                Intent intent = new Intent(ScanFacePrepareActivity.this.getScanIntentContext(), ScanFaceActivity.class);
                intent.putExtra("type", "scan");
                intent.putExtra("from", from);
                intent.putExtra("pic", pic);
                intent.putExtra("userId", userId);
                resultLauncher.launch(intent);
            }
            /** 显示提示对话框 */
            private void showHintDialog() {
                // The dialog hands its binding to this callback, which wires the go-setting button
                // to launchAddActivity.
                setHintDialog(new ScanFaceHintDialog(getHintDialogContext(), (dialog, binding) -> {
                    binding.tvButtonGoSetting.setOnClickListener(this::launchAddActivity);
                }));
                DialogUtil.Companion.getInstance().showCustomPopup(getDialogContext(), getHintDialog());
            }
            /** 启动添加活动 */
            private void launchAddActivity(View view) {
                //关闭对话框
                getHintDialog().dismiss();
                Intent intent = new Intent(ScanFacePrepareActivity.this.getAddIntentContext(), ScanFaceActivity.class);
                intent.putExtra("type", "add");
                intent.putExtra("from", from);
                intent.putExtra("userId", userId);
                resultLauncher.launch(intent);
            }
        });
    }

    //系统设置弹窗
    private ScanFaceHintDialog hintDialog;

    /**
     * Registered as a field initializer, which meets the rule that registerForActivityResult runs
     * before the activity is started.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onFaceResult);
    private void onFaceResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent resultData = new Intent();
            if (result.getData() != null) {
                // The pic extra is copied only when the child returned data; with "save" it holds
                // the uploaded object name, and otherwise it stays null.
                resultData.putExtra("pic", result.getData().getStringExtra("pic"));
            }
            setResult(Activity.RESULT_OK, resultData);
            finish();
        } else if (result.getResultCode() == 1001) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    public ScanFaceHintDialog getHintDialog() {
        return hintDialog;
    }
    public void setHintDialog(ScanFaceHintDialog hintDialog) {
        this.hintDialog = hintDialog;
    }
    /**
     * These context getters all return getContext and only separate the call sites.
     */
    private Context getPermissionScanContext() {
        return getContext();
    }
    private Context getPermissionAddContext() {
        return getContext();
    }
    private Context getHintDialogContext() {
        return getContext();
    }
    private Context getDialogContext() {
        return getContext();
    }
    private Context getAddIntentContext() {
        return getContext();
    }
    private Context getScanIntentContext() {
        return getContext();
    }
}

/*
 * Takes one face photo, uploads it, and either registers it or checks it with the server, then
 * hands a result code back to the caller. While the camera runs, a scan line sweeps down the
 * screen, and after DELAY_MS a delayed task takes a single picture. The picture is saved to a
 * local file, compressed and uploaded under a generated object name kept in faceImage.
 * resultHandler then deletes the local file and branches on type. Verification stores its answer
 * in matched, which onUploadMessage reads when an object delete reports back through
 * uploadHandler.
 */
package com.bit.elevator.modle.work.sign;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.aliyun.UploadFileUtils;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.scan.VerifyScanBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityScanFaceBinding;
import com.bit.elevator.modle.capture.util.ImageUtil;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.coroutine.CoroutineUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.pictureselector.PictureSaveUtil;
import com.bit.elevator.utils.scanface.ScanFaceUtil;
import com.bit.elevator.view.dialog.ScanFaceLoadingDialog;
import com.google.gson.JsonElement;
import com.lxj.xpopup.core.BasePopupView;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ScanFaceActivity extends BaseBindingActivity<ActivityScanFaceBinding> {

    /**
     * Picks the branch in onProcessMessage after upload: "add" registers the face, "scan" verifies
     * it, and any other value uploads the photo and goes no further.
     */
    private String type = "scan"; //scan-扫描 add-新增
    /**
     * May become null from initIntent; verifyFace checks it for empty first, so null uses the
     * normal verify endpoint.
     */
    private String from = "action"; //action-正常扫描 login-登录扫描
    /**
     * May become null from initIntent; every read compares it with "save" in a null-safe way, so
     * null behaves like "delete".
     */
    private String pic = "delete"; //delete-删除 save-保存
    /**
     * Used in the local file name and in both request bodies; a null value gives the file name
     * "scan_null.png" by string concatenation.
     */
    private String userId; //用户id

    /**
     * Set when compression succeeds; the same object name is uploaded, sent to the server, deleted
     * or returned as the "pic" extra.
     */
    private String faceImage; //人脸图片地址
    /**
     * One sweep of the scan line lasts as long as the wait before the picture, so the picture is
     * taken as the first sweep ends.
     */
    private static final long DELAY_MS = 5000; // 扫描动画时长及关闭相机的延迟
    /**
     * Written from the verification reply and read by onUploadMessage to choose between RESULT_OK
     * and 1001.
     */
    private boolean matched; //是否匹配

    @Override @NonNull
    public ActivityScanFaceBinding getViewBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityScanFaceBinding.inflate(layoutInflater);
    }

    @Override
    public void initIntent(@Nullable Intent intent) { //获取意图数据
        super.initIntent(intent);
        if (intent == null) { return; }
        // Each extra replaces its default. A missing type extra keeps its default; any other
        // missing extra leaves its field null.
        if (intent.getStringExtra("type") != null) { type = intent.getStringExtra("type"); }
        from = intent.getStringExtra("from");
        pic = intent.getStringExtra("pic");
        userId = intent.getStringExtra("userId");
    }

    @Override
    public void initView() { //初始化视图
        binding.flBack.setOnClickListener(this::onCancelClick);
        // 开始动画
        startScanAnimation();
        // 设置相机视图
        setupCamera();
    }

    /** 启动扫描动画 */
    private void startScanAnimation() {
        // The same params object is mutated on every frame, so it is reset to the top before the
        // animator starts.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.ivScanAnim.getLayoutParams();
        layoutParams.topMargin = 0;
        binding.ivScanAnim.setLayoutParams(layoutParams);
        // 创建动画
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        scanAnimator = animator;
        animator.setDuration(DELAY_MS);
        // Repeats until onDestroy cancels it through scanAnimator.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            onScanLineUpdate(layoutParams, animation);
        });
        // 启动动画
        animator.start();
    }
    private void onScanLineUpdate(ViewGroup.MarginLayoutParams layoutParams, ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        int screenHeight = getResources().getDisplayMetrics().heightPixels; // 获取屏幕高度
        layoutParams.topMargin = (int) (screenHeight * animatedValue);
        binding.ivScanAnim.setLayoutParams(layoutParams);
    }

    /** 设置相机视图 */
    private void setupCamera() {
        // Lets CameraView open and close with this activity's lifecycle, so nothing here opens the
        // camera explicitly.
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.setPreview(Preview.GL_SURFACE);
        binding.cameraView.setMode(Mode.PICTURE);
        binding.cameraView.setPictureSize(SizeSelectors.biggest());
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
                ToastUtil.Companion.getInstance().showToast("相机错误" + exception.getMessage());
            }
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // Decodes the capture into a Bitmap, and processBitmap hands it on to
                // handlePicture.
                result.toBitmap(this::processBitmap);
            }
            private void processBitmap(Bitmap bitmap) {
                handlePicture(bitmap);
            }
        });

        //水印
        if(pic != null && pic.equals("save")){
            long timeMillis = System.currentTimeMillis();
            String timeText = TimeUtils.formatTime(timeMillis, "yyyy-MM-dd HH:mm:ss E");
            TextView view = binding.waterView.findViewById(R.id.tv_time);
            view.setText(timeText);
        }else{
            binding.waterView.setVisibility(View.GONE);
        }

        // 延迟关闭相机
        CoroutineUtil.runOnMainDelayed(this, this::closeCamera, DELAY_MS);
    }

    /** 取消点击 */
    private void onCancelClick(View view) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
    /** 处理Bitmap图片 */
    private void handlePicture(Bitmap bitmap) {
        PictureSaveUtil pictureSaveUtil = new PictureSaveUtil(this);
        //保存
        if (!pictureSaveUtil.saveBitmapToFile(bitmap, getFile())) {
            finish();
            return;
        }
        // 弹出加载框
        if(type.equals("add")){
            // The dialog is created once and reused; its first type is 3 for add and 0 otherwise.
            if (loadingDialog == null) { loadingDialog = new ScanFaceLoadingDialog(getContext(), 3); }
        }else {
            if (loadingDialog == null) { loadingDialog = new ScanFaceLoadingDialog(getContext(), 0); }
        }
        DialogUtil.Companion.getInstance().showCustomPopup(getContext(), loadingDialog);

        // 压缩图片
        ImageUtil.compressPhoto(new ImageUtil.ImageCallback() {
            @Override
            public void onSuccess(String compressedImagePath) {
                // The object name is generated only now, so it exists before the upload that
                // stores under it.
                faceImage = getOssUrl();
                // 上传图片
                UploadPicturesUtils.getInstance().uploadSilently(
                        compressedImagePath, faceImage, resultHandler);
            }
            @Override
            public void onError(String error) {
                // A compression failure shows a toast and ends the screen as canceled.
                ToastUtil.Companion.getInstance().showToast(error);
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }, new File(getFile()));
    }

    //获取文件名
    private String getOssUrl(){
        return OssController.getInstance().generateFileName("png", "oss_image");
    }
    /**
     * Rebuilt on each call from the signature folder and userId (user 42 gives scan_42.png), so
     * the save, compress and delete steps all point at one file.
     */
    private String getFile(){
        return AppConfig.get().getPATH_APP_SIGNATURE() + File.separator + "scan_"+userId + ".png";
    }

    /**
     * what 1 means the upload succeeded; any other value is a failure, with an optional String
     * message in obj.
     */
    private final Handler resultHandler = new Handler(this::onProcessMessage);
    /** 处理消息 */
    private boolean onProcessMessage(Message msg) {
        //删除图片
        ImageUtil.deleteFile(getFile());
        if (msg.what == 1) { // 上传成功
            if (type.equals("add")) { //新增
                uploadFaceForAdd();
            } else if (type.equals("scan")) { //扫描
                verifyFace();
            }
        } else { // 上传失败
            String error = (String) msg.obj;
            if (!TextUtils.isEmpty(error)) {
                ToastUtil.Companion.getInstance().showToast(error);
            }
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
        return true;
    }
    //扫描-保存-人脸上传和校验
    private void verifyFace() { //"login-登录 action-扫描"
        // The body carries the object name and userId, plus the elevator and business fields when
        // ScanFaceUtil holds a verify context.
        String url = ConfigApi.getInstance().employeeVerifyFace;
        if (!TextUtils.isEmpty(from) && from.equals("login")) {
            url = ConfigApi.getInstance().employeeVerifyFaceLogin;
        }
        Map<String, String> map = new HashMap<>();
        map.put("faceImage", faceImage);
        map.put("userId", userId);
        VerifyScanBean verifyScanBean = ScanFaceUtil.getInstance().getVerifyScanBean();
        if (verifyScanBean != null) {
            map.put("elevatorId", verifyScanBean.getElevatorId());
            map.put("businessType", String.valueOf(verifyScanBean.getBusinessType()));
            map.put("businessId", verifyScanBean.getBusinessId());
        }

        HttpRequest.getInstance().postString(this, url, map, new HttpResponse<String>() {
            @Override
            public void onSuccess(String result) {
                if (NetworkUtil.getInstance().isSuccess(result)) {
                    JsonElement jsonElement = NetworkUtil.getInstance().getData(result);
                    // The data field is read as a boolean match flag; the dialog switches to type
                    // 1 on a match and 2 otherwise, only while it is still showing.
                    boolean isSuccess = jsonElement.getAsBoolean();
                    if(loadingDialog != null && loadingDialog.isShow()){
                        loadingDialog.setType(isSuccess ? 1 : 2);
                    }
                    setMatched(isSuccess);

                    //判断
                    if("save".equals(pic)){
                        if(isMatched()){
                            // 延迟返回结果
                            CoroutineUtil.runOnMainDelayed(getOwnerForClose(), this::finishWithPicture, 2000);
                        }else{
                            // 获取OSS空间
                            String bucket = OssController.getInstance().getBucketByFileType("oss_image");
                            // 删除OSS文件
                            UploadFileUtils.getInstance().deleteObject(
                                    bucket, faceImage, uploadHandler);
                            CoroutineUtil.runOnMainDelayed(getOwnerForUpload(), this::finishWithRetry, 2000);
                        }
                    }
                } else {
                    // When the server reports failure, the message is shown, the uploaded object
                    // is deleted and 1001 is returned after 2 seconds.
                    ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(result));
                    // 获取OSS空间
                    String bucket = OssController.getInstance().getBucketByFileType("oss_image");
                    // 删除OSS文件
                    UploadFileUtils.getInstance().deleteObject(
                            bucket, faceImage, uploadHandler);
                    CoroutineUtil.runOnMainDelayed(getOwnerForFailure(), this::finishWithRetryAfterFailure, 2000);
                }
            }
            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
                // Only "save" cleans up here; for other pic values the delete in onFinished runs
                // instead.
                if ("save".equals(pic)) {
                    String bucket = OssController.getInstance().getBucketByFileType("oss_image");
                    UploadFileUtils.getInstance().deleteObject(bucket, faceImage, uploadHandler);
                    CoroutineUtil.runOnMainDelayed(getOwnerForFailure(), this::finishWithRetryAfterFailure, 2000);
                }
            }

            @Override
            public void onFinished() {
                //删除OSS文件
                if(!"save".equals(pic)){
                    String bucket = OssController.getInstance().getBucketByFileType("oss_image");
                    //删除OSS文件
                    UploadFileUtils.getInstance().deleteObject(bucket, faceImage, uploadHandler);
                }
            }
            // Returns 1001, which ScanFacePrepareActivity turns into RESULT_CANCELED.
            private void finishWithRetry() {
                setResult(1001);
                finish();
            }
            /** 拍照返回 */
            private void finishWithPicture() {
                Intent resultData = new Intent();
                resultData.putExtra("pic", faceImage);
                setResult(Activity.RESULT_OK, resultData);
                finish();
            }
            private void finishWithRetryAfterFailure() {
                setResult(1001);
                finish();
            }
        });
    }
    //新增-上传
    private void uploadFaceForAdd() {
        String url = ConfigApi.getInstance().employeeUpdateFace;
        Map<String, String> map = new HashMap<>();
        map.put("faceImage", faceImage);
        map.put("userId", userId);
        HttpRequest.getInstance().postString(this, url, map, new HttpResponse<String>() {
            @Override
            public void onSuccess(String result) {
                if (NetworkUtil.getInstance().isSuccess(result)) {
                    ToastUtil.Companion.getInstance().showToast("上传成功");
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }
            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
            }
            @Override
            public void onFinished() {

            }
        });
    }
    //删除OSS文件
    private final Handler uploadHandler = new Handler(this::onUploadMessage);
    /** OSS文件删除后按匹配结果延迟返回 */
    private boolean onUploadMessage(Message msg) {
        // Both branches wait 2 seconds: a match returns RESULT_OK with no data, and no match
        // returns 1001.
        if (matched) {
            CoroutineUtil.runOnMainDelayed(this, this::finishWithOk, 2000);
        } else {
            CoroutineUtil.runOnMainDelayed(this, this::finishWithTimeout, 2000);
        }
        return true;
    }
    private void finishWithOk() {
        setResult(Activity.RESULT_OK);
        finish();
    }
    private void finishWithTimeout() {
        setResult(1001);
        finish();
    }

    /** 关闭相机 */
    private void closeCamera() {
        // Takes one picture only if the camera is open; the result arrives in onPictureTaken.
        if (binding.cameraView.isOpened()) {
            binding.cameraView.takePicture();
        }
    }

    @Override
    public void onDestroy() {
        //清除对话弹窗
        dismissPopup();
        // Stops the update listener from touching the binding after destruction.
        if (scanAnimator != null) { scanAnimator.cancel(); }
        super.onDestroy();
    }
    /** 清除对话弹窗 */
    private void dismissPopup() {
        BasePopupView dialog = loadingDialog;
        if (dialog != null && dialog.isShow()) {
            dialog.dismiss();
        }
    }

    //添加加载对话框
    private ScanFaceLoadingDialog loadingDialog;
    /**
     * Kept only so onDestroy can cancel the infinite animation.
     */
    private ValueAnimator scanAnimator;
    public boolean isMatched() {
        return matched;
    }
    public void setMatched(boolean matched) {
        this.matched = matched;
    }
    /**
     * All three owner getters return the same getLifecycleOwner value for the delayed finish
     * tasks.
     */
    private LifecycleOwner getOwnerForFailure() {
        return getLifecycleOwner();
    }
    private LifecycleOwner getOwnerForUpload() {
        return getLifecycleOwner();
    }
    private LifecycleOwner getOwnerForClose() {
        return getLifecycleOwner();
    }

}

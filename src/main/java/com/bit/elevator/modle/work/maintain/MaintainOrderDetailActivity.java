/*
 * Shows one elevator maintenance order and moves it through its states: set out, sign in, pause
 * and resume, finish, and property signature. loadOrder fetches the detail, falling back to the
 * cached copy, then rebuilds or rereads the local checking data and passes a requested action code
 * to bindOrderView. bindOrderView draws the screen by status and runs that action only if the
 * fresh status still allows it. Sign-in goes through a location permission, a map or distance
 * check and an optional face scan before loadOrder(2). Finishing goes through signature,
 * attendance and completeness checks and an optional upload before postOrderSubmit.
 * currentLocation, orderChecking and the submitEnabled guard are shared by all of these paths.
 */
package com.bit.elevator.modle.work.maintain;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.bit.elevator.R;
import com.bit.elevator.activity.ExoPlayerActivity;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.LocationBean;
import com.bit.elevator.bean.maintain.MaintainAttendanceLogBean;
import com.bit.elevator.bean.maintain.MaintainDetailBean;
import com.bit.elevator.bean.maintain.MaintainOrderCheckingBean;
import com.bit.elevator.bean.maintain.MaintainPhotoBean;
import com.bit.elevator.bean.maintain.event.MaintainEvent;
import com.bit.elevator.bean.scan.VerifyScanBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityMaintainOrderDetailBinding;
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.manager.FullyGridLayoutManager;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.map.LocationCorrectionActivity;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.map.MyMapLocationListener;
import com.bit.elevator.map.SignMapActivity;
import com.bit.elevator.modle.capture.MaintainWaterPictureActivity;
import com.bit.elevator.modle.personcenter.feedback.GridImageAdapter;
import com.bit.elevator.modle.personcenter.mydownload.WebViewDownloadActivity;
import com.bit.elevator.modle.work.activity.LeaveReasonActivity;
import com.bit.elevator.modle.work.activity.SubmitSuccessActivity;
import com.bit.elevator.modle.work.bean.MaintainRestartBean;
import com.bit.elevator.modle.work.bean.MaintainSetOutBean;
import com.bit.elevator.modle.work.bean.MaintainSignInBean;
import com.bit.elevator.modle.work.bean.SubmitStampSuccessBean;
import com.bit.elevator.modle.work.bean.oss.OssMediaBean;
import com.bit.elevator.modle.work.beanpar.SignInPar;
import com.bit.elevator.modle.work.elevatorinfo.utils.ElevatorUtils;
import com.bit.elevator.modle.work.maintain.adapter.MaintainSignatureAdapter;
import com.bit.elevator.modle.work.maintain.enums.MaintenanceEnums;
import com.bit.elevator.modle.work.maintain.utils.MaintainDetailsCacheUtil;
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil;
import com.bit.elevator.modle.work.maintain.utils.MaintainSignCountDown;
import com.bit.elevator.modle.work.maintain.utils.MaintainStrUtil;
import com.bit.elevator.modle.work.partcenter.PartCenterActivity;
import com.bit.elevator.modle.work.sign.SignaturePropertyActivity;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.constant.NetworkConstant;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.FileUtils;
import com.bit.elevator.utils.LocationUtils;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.pictureselector.PictureSelectUtil;
import com.bit.elevator.utils.scanface.ScanFaceUtil;
import com.bit.elevator.utils.upload.UploadUtil;
import com.bit.elevator.view.dialog.ReuseSignaturePopup;
import com.blankj.utilcode.util.CacheUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintainOrderDetailActivity extends BaseBindingActivity<ActivityMaintainOrderDetailBinding> {
    /**
     * Guards loadOrder against overlapping detail requests. It is cleared when a request starts
     * and set back only in that request's onFinished, so a loadOrder call arriving in between is
     * dropped, not queued.
     */
    public boolean canRequest = true;

    // Current maintenance order status
    public int orderStatus;

    // Maintenance detail bean
    public MaintainDetailBean orderDetail;

    // Order ID
    public String orderId;

    /**
     * Local working copy of the check results, photos, remark, conclusion and worker signatures.
     * Changes made on this screen are written back with saveChecking under orderId. Results from
     * the item and problem pages are picked up by rereading it with loadChecking, not from the
     * returned intent.
     */
    public MaintainOrderCheckingBean orderChecking;

    // Modules of the checking data
    public List<MaintainOrderCheckingBean.Module> modules;

    // Problem photos
    public List<LocalMedia> problemMediaList;

    /**
     * Grid for the maintenance photos. refreshMaintenancePictures builds a new one each time the
     * section is redrawn, and onPictureResult gives it a fresh copy of pictureMedia.
     */
    public GridImageAdapter pictureAdapter;

    /**
     * Photos shown in the maintenance grid, in the same order as the URL list in orderChecking, so
     * that adding and deleting can rewrite the URLs from it.
     */
    public List<LocalMedia> pictureMedia;

    /**
     * Created once by refreshSignatures and reused afterwards, so its click listener is attached
     * only once.
     */
    public MaintainSignatureAdapter signatureAdapter;

    /**
     * Worker whose signature row was last tapped. The face-scan and signature-page results attach
     * their picture to this worker, and onScanFaceResult ignores a result while it is null.
     */
    public MaintainOrderCheckingBean.WorkerSignature selectedSignature;

    /**
     * Loading dialog shown while submitOrder uploads files and dismissed in onUploadFinished.
     */
    public PromptDialog promptDialog;

    /**
     * All launchers are field initializers because result launchers must be registered while the
     * activity is being constructed. This one returns from the item list and is handled by
     * onCheckingResult.
     */
    public final ActivityResultLauncher<Intent> itemListLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onCheckingResult);

    public final ActivityResultLauncher<Intent> problemLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onChecklistResult);

    public final ActivityResultLauncher<Intent> partCenterLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onPartResult);

    public final ActivityResultLauncher<Intent> scanFaceLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onScanFaceResult);

    public final ActivityResultLauncher<Intent> signatureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onSignaturePathResult);

    /**
     * Debounce shared by the set-out, sign-in and final-submit requests. Each request clears it
     * before posting and sets it back in onFinished, so a second tap while any of them is in
     * flight is refused with a toast.
     */
    public boolean submitEnabled = true;

    /**
     * False while the sign-in countdown runs. startSignIn returns silently until updateEvent
     * receives a count of zero or less.
     */
    public boolean signEnabled = true;

    public final ActivityResultLauncher<Intent> signMapLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onSignCheckResult);

    /**
     * Owned by this screen. startLocation replaces it, launchWaterPicture creates one only when
     * none exists, and releaseLocationClient frees it on destroy.
     */
    public AMapLocationClient locationClient = null;

    /**
     * Latest fix, from the continuous listener or from the single fix requested by
     * postOrderSubmit. Set-out and sign-in need isSuccess to be true, while startSignIn only needs
     * the object to exist.
     */
    public LocationBean currentLocation;

    public MyMapLocationListener locationListener = new MyMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // The bean is created on the first callback even when that callback reports a failure.
            // After that currentLocation is never null and holds either coordinates or an error
            // message.
            if (currentLocation == null) {
                currentLocation = new LocationBean();
            }
            if (null != location) {
                // The code treats error code 0 as success. Any other code keeps the previous
                // coordinates but marks the fix as failed, with a message of the form code-info,
                // for example "N-T" for code N and info text T.
                if (location.getErrorCode() == 0) {
                    currentLocation.setProvince(location.getProvince());
                    currentLocation.setCity(location.getCity());
                    currentLocation.setDistrict(location.getDistrict());
                    currentLocation.setAddress(location.getAddress());
                    currentLocation.setLongitude(location.getLongitude());
                    currentLocation.setLatitude(location.getLatitude());
                    currentLocation.setSuccess(true);
                } else {
                    currentLocation.setSuccess(false);
                    currentLocation.setErrorMsg(location.getErrorCode() + "-" + location.getErrorInfo());
                }
            } else {
                currentLocation.setSuccess(false);
                currentLocation.setErrorMsg("获取位置信息失败");
            }
        }
    };

    /**
     * Returns the path of the watermarked photo, which onPictureResult adds to the maintenance
     * photos.
     */
    public final ActivityResultLauncher<Intent> waterPictureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        onPictureResult(result);
    });

    /**
     * Returns from the pause-reason page. RESULT_OK closes this screen.
     */
    public final ActivityResultLauncher<Intent> leaveReasonLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onFinishResult);

    /**
     * Face photo from the sign-in scan. It stays empty until onSignInPicResult sets it, and signIn
     * sends it only when it is non-empty.
     */
    public String signInPicPath = "";

    /**
     * Returns from the face scan started by startFaceSign.
     */
    public final ActivityResultLauncher<Intent> scanFaceSignLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onSignInPicResult);

    /**
     * Cancel callback for the out-of-range dialog. Dismissing the dialog needs no further action.
     */
    public static void noOpAction() {
    }

    /**
     * Add-photo action for the read-only problem grid, whose camera cell is also hidden.
     */
    public static void noOpPickAction() {
    }

    /**
     * Destroys the client before dropping the reference, so location updates stop reaching
     * locationListener.
     */
    private void releaseLocationClient() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * Both sign-in views open the map route through startSignIn(true). The pause button asks for
     * action 3, and the confirm button is dispatched by status in onFinishAction.
     */
    private void bindClickListeners() {
        binding.orderInfoMoreLayout.setOnClickListener(this::onDetailToggleClick);
        binding.detailInfoDetailText.setOnClickListener(this::onElevatorStatusClick);
        binding.detailInfoDetailImage.setOnClickListener(this::onElevatorInfoClick);
        binding.maintainItemsLayout.setOnClickListener(this::onItemListClick);
        binding.maintainProblemsLayout.setOnClickListener(this::onProblemClick);
        binding.maintainPartsLayout.setOnClickListener(this::onPartsClick);
        binding.maintainReportLayout.setOnClickListener(this::onDownloadClick);
        binding.reportDownload.setOnClickListener(this::onDownloadInfoClick);
        binding.orderElevatorLocationText.setOnClickListener(this::onPrimarySignClick);
        binding.elevatorLocationImage.setOnClickListener(this::onSecondarySignClick);
        binding.buttonPause.setOnClickListener(this::onStartOrderClick);
        binding.buttonConfirm.setOnClickListener(this::onFinishClick);
    }

    /**
     * Offers location correction, which also closes this screen, or a plain dismissal.
     */
    private void showOutOfRangeDialog() {
        DialogUtil.Companion.getInstance().showConfirmPopupWithCancel(this, "您已超出签到范围，无法签到",
                "如果定位出现问题，可点击定位核验进行修正", "定位核验", "确定", this::openLocationCorrection, MaintainOrderDetailActivity::noOpAction);
    }

    private void startLocation() {
        try {
            // A new client is created on every call. setOutOrder and signIn call this again after
            // a failed fix to restart continuous location. A failure to create the client shows
            // a message and currentLocation stays as it was.
            releaseLocationClient();
            locationClient = new AMapLocationClient(this);
            MapUtils.startContinuousLocationWithPermission(this, locationClient, locationListener);
        } catch (Exception ignored) {
            ToastUtil.Companion.getInstance().showToast("获取定位信息失败");
        }
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * Passes the order id under the elevator-id key, which is the key every page opened from here
     * uses for the order id.
     */
    private void openOrderLog(View view) {
        Intent intent = new Intent(this, MaintainOrderLogActivity.class);
        intent.putExtra("com.bit.elevator.work_elevator_id", orderId);
        intent.putExtra("orderType", orderDetail.getOrderType());
        intent.putExtra("isTemp", orderDetail.isTemp());
        startActivity(intent);
    }


    /**
     * The address text and the location icon behave the same way and both start the map-based
     * sign-in.
     */
    private void onPrimarySignClick(View view) {
        startSignIn(true);
    }

    private void onSecondarySignClick(View view) {
        startSignIn(true);
    }

    private void onDetailToggleClick(View view) {
        toggleDetailPanel();
    }

    private void onElevatorStatusClick(View view) {
        openElevatorWebStatus();
    }

    private void onElevatorInfoClick(View view) {
        openElevatorWebStatus();
    }

    private void onItemListClick(View view) {
        openItemList();
    }

    private void onProblemClick(View view) {
        openProblemDetail();
    }

    private void onPartsClick(View view) {
        openPartsDetail();
    }

    private void onDownloadClick(View view) {
        openWebDownload();
    }

    private void onDownloadInfoClick(View view) {
        openWebDownload();
    }

    /**
     * Images open in a preview dialog. Any other path is treated as a video and played in a
     * separate page.
     */
    public final void previewProblemMedia(int position, View view) {
        LocalMedia media = problemMediaList.get(position);
        if (FileUtils.isImage(media.getPath())) {
            DialogUtil.Companion.getInstance().showImagePreview(this, media.getPath());
        } else {
            Intent intent = new Intent(this, ExoPlayerActivity.class);
            intent.putExtra("key_video_path", media.getPath());
            startActivity(intent);
        }
    }

    /**
     * Opens the camera and uses only the first returned item. That photo goes to the watermark
     * page before it is added to the grid.
     */
    public final void pickMaintenancePicture() {
        PictureSelectUtil.checkPermissionAndOpenCamera(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && !result.isEmpty()) {
                    String path = result.get(0).getPath();
                    launchWaterPicture(path);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Taps on items whose MIME type does not map to the image check do nothing.
     */
    public final void previewMaintenancePicture(int position, View view) {
        LocalMedia media = pictureMedia.get(position);
        if (PictureMimeType.getMimeType(media.getMimeType()) == 1) {
            DialogUtil.Companion.getInstance().showImagePreview(this, media.getPath());
        }
    }

    /**
     * The adapter passes its list after the removal. The URL list in orderChecking is rebuilt from
     * that list in the same order and saved, so the removed photo is also gone from the stored
     * checking data.
     */
    public final void onMaintenancePictureDeleted(int position, View view, List pictures) {
        pictureMedia = pictures;
        List<String> list = new ArrayList<>();
        for (LocalMedia media : (List<LocalMedia>) pictures) {
            list.add(media.getPath());
        }
        orderChecking.setMaintenanceOrderPictureUrl(list);
        MaintainOrderDetailUtil.getInstance().saveChecking(orderId, orderChecking);
    }

    /**
     * Looks up the tapped worker and starts the signature flow for that worker.
     */
    public final void onSignatureItemClick(BaseQuickAdapter adapter, View view, int position) {
        MaintainOrderCheckingBean.WorkerSignature item = signatureAdapter.getItem(position);
        onSignatureSelected(item);
    }

    /**
     * On RESULT_OK the checking copy is reread before recounting, because the item list page works
     * on the stored copy. A cancelled return keeps the copy already in memory.
     */
    public final void onCheckingResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            orderChecking = MaintainOrderDetailUtil.getInstance().loadChecking(orderId);
            refreshCheckStats();
        }
    }

    /**
     * Same rule as onCheckingResult: the stored copy is reread on RESULT_OK before the problem
     * section is redrawn.
     */
    public final void onChecklistResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            orderChecking = MaintainOrderDetailUtil.getInstance().loadChecking(orderId);
            refreshProblemSection();
        }
    }

    /**
     * Reloads whatever the result code is, so the parts summary, which comes from the server
     * detail, is refreshed.
     */
    public final void onPartResult(ActivityResult result) {
        loadOrder(0);
    }

    /**
     * Stores the face picture on the selected worker and then opens the signature page. With face
     * restriction 2, a worker therefore scans first and signs second.
     */
    public final void onScanFaceResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || result.getData() == null || selectedSignature == null) {
            return;
        }
        String pic = result.getData().getStringExtra("pic");
        MaintainOrderDetailUtil.getInstance().setSignatureFacePicture(orderChecking, selectedSignature, pic);
        showSignature(selectedSignature);
    }

    /**
     * An empty or missing path leaves the worker's signature unchanged.
     */
    public final void onSignaturePathResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String signaturePath = result.getData().getStringExtra("signaturePath");
            if (!TextUtils.isEmpty(signaturePath)) {
                MaintainOrderDetailUtil.getInstance().setSignaturePicture(orderChecking, selectedSignature, signaturePath);
                refreshSignatures();
            }
        }
    }

    /**
     * Only a sign value of 1 continues to the face step. Any other value, or a cancelled map page,
     * ends the sign-in attempt.
     */
    public final void onSignCheckResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            int sign = result.getData().getIntExtra("sign", 0);
            if (sign == 1) {
                startFaceSign();
            }
        }
    }

    /**
     * Adds the new photo to both pictureMedia and the checking URL list, then saves. The adapter
     * receives a new list, so it does not hold the same object as pictureMedia.
     */
    public final void onPictureResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            String picPath = result.getData().getStringExtra("pic_path");
            LocalMedia photo = new LocalMedia();
            photo.setPath(picPath);
            pictureMedia.add(photo);
            List<LocalMedia> numbers = new ArrayList<>(pictureMedia);
            pictureAdapter.setList(numbers);
            orderChecking.getMaintenanceOrderPictureUrl().add(picPath);
            MaintainOrderDetailUtil.getInstance().saveChecking(orderId, orderChecking);
        }
    }

    /**
     * Closes this screen only after a pause reason was confirmed.
     */
    public final void onFinishResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            finish();
        }
    }

    /**
     * The face photo is optional here: RESULT_OK without data still continues and signs in without
     * a picture. loadOrder(2) refreshes the status first, and bindOrderView calls signIn only if
     * the order is still awaiting sign-in (status 1).
     */
    public final void onSignInPicResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                String pic = result.getData().getStringExtra("pic");
                signInPicPath = pic;
            }
            loadOrder(2);
        }
    }

    /**
     * Runs when no saved location existed. The fix is saved with LocationUtils so the next photo
     * can reuse its address without waiting for a new fix.
     */
    public final void fillWaterPictureAddress(MaintainPhotoBean photoBean, String picPath, AMapLocation location) {
        LocationBean locationBean = new LocationBean();
        locationBean.setProvince(location.getProvince());
        locationBean.setCity(location.getCity());
        locationBean.setDistrict(location.getDistrict());
        locationBean.setAddress(location.getAddress());
        locationBean.setLongitude(location.getLongitude());
        locationBean.setLatitude(location.getLatitude());
        LocationUtils.saveLocationInfo(locationBean);
        photoBean.setAddress(location.getAddress());
        openWaterPicture(photoBean, picPath);
    }


    /**
     * Callback of the single fix that postOrderSubmit requests when no location is known. It
     * stores the fix and retries the submit, which now passes the null check.
     */
    public final void onLocationResult(AMapLocation location) {
        if (currentLocation == null) {
            currentLocation = new LocationBean();
        }
        currentLocation.setLongitude(location.getLongitude());
        currentLocation.setLatitude(location.getLatitude());
        currentLocation.setProvince(location.getProvince());
        currentLocation.setCity(location.getCity());
        currentLocation.setDistrict(location.getDistrict());
        currentLocation.setAddress(location.getAddress());
        postOrderSubmit();
    }

    /**
     * The elevator location list holds longitude first and latitude second, so index 1 is the
     * latitude. This screen closes after the correction page is launched.
     */
    public final void openLocationCorrection() {
        Intent intent = new Intent(this, LocationCorrectionActivity.class);
        intent.putExtra("latitude", orderDetail.getElevatorLocation().get(1));
        intent.putExtra("longitude", orderDetail.getElevatorLocation().get(0));
        intent.putExtra("address", orderDetail.getAddress());
        intent.putExtra("id", orderDetail.getElevatorId());
        startActivity(intent);
        finish();
    }

    /**
     * Codes 0 and 2 continue to the final submit. Any other code only shows the message and leaves
     * the order unsubmitted, with the loading dialog already closed.
     */
    public final void onUploadFinished(int code0, String msg0, List arrayList) {
        promptDialog.dismiss();
        ToastUtil.Companion.getInstance().showToast(msg0);
        if (code0 == 0 || code0 == 2) {
            postOrderSubmit();
        }
    }

    /**
     * Draws the whole screen from orderDetail, orderStatus and orderChecking, then runs the
     * pending action that loadOrder passed in: 1 set out, 2 sign in, 3 pause, 4 resume, 5 submit,
     * 0 none. Each action is checked against the status just loaded. A stale tap, for example set
     * out after the server has already moved the order to 1, is refused with a toast.
     */
    @SuppressLint({"WrongConstant", "SetTextI18n"})
    public final void bindOrderView(int nextStatus) {
        binding.detailElevatorName.setText(orderDetail.getElevatorName());
        // Elevator status
        int status = orderDetail.getElevatorStatus();
        binding.elevatorStatusImage.setImageResource(ElevatorUtils.getStatusIcon(status));
        binding.elevatorStatusText.setText(ElevatorUtils.getStatusText(status));
        // Statuses 1, 4 and 5 share one color pair. Values outside 0 to 5 keep whatever colors the
        // view already had.
        switch (status) {
            case 0:
                binding.elevatorStatusLayout.setBackgroundColor(Color.parseColor("#E7FBF8"));
                binding.elevatorStatusText.setTextColor(Color.parseColor("#50D6BE"));
                break;
            case 1:
                binding.elevatorStatusLayout.setBackgroundColor(Color.parseColor("#FFF3E1"));
                binding.elevatorStatusText.setTextColor(Color.parseColor("#FF9900"));
                break;
            case 2:
            case 3:
                binding.elevatorStatusLayout.setBackgroundColor(Color.parseColor("#FFEFEF"));
                binding.elevatorStatusText.setTextColor(Color.parseColor("#FF3333"));
                break;
            case 4:
            case 5:
                binding.elevatorStatusLayout.setBackgroundColor(Color.parseColor("#FFF3E1"));
                binding.elevatorStatusText.setTextColor(Color.parseColor("#FF9900"));
                break;
        }
        // Only statuses 2, 3, 4 and 8 draw the check, problem, parts, photo and signature
        // sections. Statuses with no case leave the status label and buttons as they were.
        switch (orderStatus) {
            case 0:
            case 6:
                // Not started
                binding.orderStatus.setBackgroundColor(Color.parseColor("#FFF3E1"));
                binding.orderStatus.setTextColor(Color.parseColor("#FF9900"));
                binding.orderStatus.setText("未开始");
                binding.bottomButtonLayout.setVisibility(View.VISIBLE);
                binding.buttonConfirm.setText("出发");
                break;
            case 1:
                // Pending check-in
                binding.orderStatus.setBackgroundColor(Color.parseColor("#FFF3E1"));
                binding.orderStatus.setTextColor(Color.parseColor("#FF9900"));
                binding.orderStatus.setText("待签到");
                binding.bottomButtonLayout.setVisibility(View.VISIBLE);
                binding.buttonConfirm.setText("签到");
                break;
            case 2:
            case 8:
                // In maintenance
                binding.orderStatus.setBackgroundColor(Color.parseColor("#FFF3E1"));
                binding.orderStatus.setTextColor(Color.parseColor("#FF9900"));
                binding.orderStatus.setText("保养中");
                binding.bottomButtonLayout.setVisibility(View.VISIBLE);
                binding.buttonConfirm.setText("完成");
                binding.buttonPause.setVisibility(View.VISIBLE);
                refreshCheckStats();
                refreshProblemSection();
                refreshWorkRecord();
                refreshMaintenancePictures();
                refreshSignatures();
                break;
            case 3:
                // completed
                binding.orderStatus.setBackgroundColor(Color.parseColor("#E7FBF8"));
                binding.orderStatus.setTextColor(Color.parseColor("#50D6BE"));
                binding.orderStatus.setText("已完成");
                refreshCheckStats();
                refreshProblemSection();
                refreshWorkRecord();
                refreshMaintenancePictures();
                refreshSignatures();
                showSignatureSection();
                binding.bottomButtonLayout.setVisibility(View.VISIBLE);
                binding.buttonPause.setVisibility(View.GONE);
                binding.buttonConfirm.setText("物业签名");
                break;
            case 4:
                // Property signature
                binding.orderStatus.setBackgroundColor(Color.parseColor("#E7FBF8"));
                binding.orderStatus.setTextColor(Color.parseColor("#50D6BE"));
                binding.orderStatus.setText("物业签名");
                refreshCheckStats();
                refreshProblemSection();
                refreshWorkRecord();
                refreshMaintenancePictures();
                refreshSignatures();
                showSignatureSection();
                binding.bottomButtonLayout.setVisibility(View.GONE);
                break;
            case 7:
                // paused
                binding.orderStatus.setBackgroundColor(Color.parseColor("#FFEFEF"));
                binding.orderStatus.setTextColor(Color.parseColor("#FF6666"));
                binding.orderStatus.setText("暂停中");
                binding.bottomButtonLayout.setVisibility(View.VISIBLE);
                binding.buttonPause.setVisibility(View.GONE);
                binding.buttonConfirm.setText("取消暂停");
                break;
            case 9:
                // Closed
                binding.orderStatus.setBackgroundColor(Color.parseColor("#FFEFEF"));
                binding.orderStatus.setTextColor(Color.parseColor("#FF6666"));
                binding.orderStatus.setText("已关闭");
                binding.bottomButtonLayout.setVisibility(View.GONE);
                break;
        }
        binding.num96333Text.setText(orderDetail.getNineSixThreeSerialNumber());
        binding.deviceCodeText.setText(orderDetail.getDeviceNumber());
        binding.orderNumText.setText(orderDetail.getMaintenanceNum());
        binding.registerCodeText.setText(orderDetail.getRegisterCode());
        binding.orderTypeTag.setText(MaintenanceEnums.orderTypeLabel(orderDetail.getOrderType()));
        binding.maintainTypeText.setText(orderDetail.getTemplateName());
        binding.contractNumText.setText(orderDetail.getContractNum());
        // Set the address
        String s = orderDetail.getProvince() + orderDetail.getCity() +
                orderDetail.getArea() + orderDetail.getCommunityName() + orderDetail.getBuildName();
        if (!TextUtils.isEmpty(s)) {
            binding.orderElevatorLocationText.setText(s);
        }
        String planTime = TimeUtils.formatTime(orderDetail.getPlanExecuteTime(), "yyyy-MM-dd");
        binding.orderPlanTimeText.setText(planTime);
        StringBuilder sb = new StringBuilder();
        // Days past the deadline, counted to the finish time or to today
        long countDays;
        // Whole days come from integer division of milliseconds. With a deadline 3.5 days before
        // the finish time the result is 3. Anything under one day gives 0, which hides the label.
        // Unfinished orders count to the start of today instead of the finish time.
        if (orderDetail.getFinishTime() > 0) {
            countDays = (orderDetail.getFinishTime() - orderDetail.getDeadline()) / 1000 / 60 / 60 / 24;
        } else {
            countDays = (TimeUtils.getDayFirstTime() - orderDetail.getDeadline()) / 1000 / 60 / 60 / 24;
        }
        // The label needs the overdue flag 1, a planned time greater than zero and at least one
        // whole day past the deadline.
        if (orderDetail.getOverdue() == 1 && orderDetail.getPlanExecuteTime() > 0 && countDays > 0) {
            sb.append("已超期" + countDays + "天");
        }
        if (!TextUtils.isEmpty(sb.toString())) {
            binding.orderOverDue.setVisibility(View.VISIBLE);
            binding.orderOverDue.setText(sb.toString());
        } else {
            binding.orderOverDue.setVisibility(View.GONE);
        }
        // Every handler flagged primary gets the （主） mark. If none is flagged, the first name gets
        // it. Example: handlers A and B with no flag render as A（主）、B.
        List<String> names = new ArrayList<>();
        boolean hasMarked = false;
        if (!orderDetail.getDealUserName().isEmpty()) {
            for (MaintainDetailBean.DealUserNameBean bean : orderDetail.getDealUserName()) {
                if (bean.isPrimaryFlag()) {
                    names.add(bean.getUserName() + "（主）");
                    hasMarked = true;
                } else {
                    names.add(bean.getUserName());
                }
            }
        }
        if (!hasMarked) {
            if (!names.isEmpty()) {
                names.set(0, names.get(0) + "（主）");
            }
        }
        binding.dealUser.setText(String.join("、", names));
        // Finish time and duration are shown only for statuses 3 and 4. A zero value leaves the
        // view's existing text.
        if (orderStatus == 3 || orderStatus == 4) {
            binding.orderFinishTimeTitle.setVisibility(View.VISIBLE);
            binding.orderFinishTimeText.setVisibility(View.VISIBLE);
            if (orderDetail.getFinishTime() > 0) {
                binding.orderFinishTimeText.setText(TimeUtils.formatDateTime(orderDetail.getFinishTime()));
            }
            binding.orderDurationTimeTitle.setVisibility(View.VISIBLE);
            binding.orderDurationTimeText.setVisibility(View.VISIBLE);
            if (orderDetail.getTimeConsume() > 0) {
                binding.orderDurationTimeText.setText(TimeUtils.formatDuration(orderDetail.getTimeConsume()));
            }
        }
        // The repeat toasts cover a stale screen where the status just loaded no longer allows the
        // action. Set-out, sign-in and pause also request a reload, while resume and submit only
        // show the toast.
        if (nextStatus == 1) {
            if (orderStatus != 0) {
                ToastUtil.Companion.getInstance().showToast("不能重复出发");
                loadOrder(0);
                return;
            }
            setOutOrder();
        } else if (nextStatus == 2) {
            if (orderStatus != 1) {
                ToastUtil.Companion.getInstance().showToast("不能重复签到");
                loadOrder(0);
                return;
            }
            signIn();
        } else if (nextStatus == 3) {
            if (orderStatus == 7) {
                ToastUtil.Companion.getInstance().showToast("不能重复暂停");
                loadOrder(0);
                return;
            }
            startLeaveReason();
        } else if (nextStatus == 4) {
            if (orderStatus != 7) {
                ToastUtil.Companion.getInstance().showToast("不能重复取消暂停");
                return;
            }
            restartOrder();
        } else if (nextStatus == 5) {
            // Submit is refused while paused and after completion or property signature. Every
            // other status goes on to the signature check.
            if (orderStatus == 7) {
                ToastUtil.Companion.getInstance().showToast("工单已被暂停");
                return;
            }
            if (orderStatus == 3 || orderStatus == 4) {
                ToastUtil.Companion.getInstance().showToast("不能重复提交");
                return;
            } else {
                verifyWorkerSignatures();
            }
        }
    }

    /**
     * Dispatches the confirm button by the status shown. Not started asks for action 1, awaiting
     * sign-in starts the distance check without the map, status 2 asks for action 5, completed
     * opens the property signature page and paused asks for action 4. Statuses without a case
     * leave the tap without effect.
     */
    public final void onFinishAction() {
        switch (orderStatus) {
            case 0:
            case 6:
                loadOrder(1);
                break;
            case 1:
                startSignIn(false);
                break;
            case 2:
                loadOrder(5);
                break;
            case 3:
                openSignatureProperty();
                break;
            case 7:
                loadOrder(4);
                break;
        }
    }

    /**
     * Open the watermark page
     */
    public final void openWaterPicture(MaintainPhotoBean photoBean, String picPath) {
        Intent intent = new Intent(this, MaintainWaterPictureActivity.class);
        intent.putExtra("maintain_photo", photoBean);
        intent.putExtra("pic_path", picPath);
        waterPictureLauncher.launch(intent);
    }

    /**
     * Open the maintenance item page
     */
    public final void openItemList() {
        Intent intent = new Intent(this, MaintainItemListActivity.class);
        intent.putExtra("com.bit.elevator.work_elevator_id", orderId);
        intent.putExtra("buildingString", orderDetail.getCommunityName() + " " + orderDetail.getElevatorName());
        itemListLauncher.launch(intent);
    }

    /**
     * When maintenance sign-in requires a face scan, the scan runs first and its result continues
     * in onSignInPicResult. Otherwise sign-in goes straight to loadOrder(2). The VerifyScanBean is
     * placed on the shared ScanFaceUtil before the scan is launched.
     */
    public final void startFaceSign() {
        if (ScanFaceUtil.getInstance().isMaintainSign()) {
            ScanFaceUtil.getInstance().setVerifyScanBean(new VerifyScanBean(orderDetail.getElevatorId(), orderId, 2));
            ScanFaceUtil.getInstance().launchScanFacePrepare(this, "maintain", scanFaceSignLauncher);
        } else {
            loadOrder(2);
        }
    }

    /**
     * Open the parts detail page, or the parts center when nothing was requested yet
     */
    public final void openPartsDetail() {
        // Check whether parts replacement records exist
        if (orderDetail.getUnitReplaceList() != null && !orderDetail.getUnitReplaceList().isEmpty()) {
            Intent intent = new Intent(this, MaintainOrderPartsDetailActivity.class);
            intent.putExtra("com.bit.elevator.work_elevator_id", orderId);
            startActivity(intent);
        } else {
            // Parts can only be requested before the order is completed or signed
            if (orderStatus != 4 && orderStatus != 3) {
                Intent intent = new Intent(this, PartCenterActivity.class);
                intent.putExtra("part_center_key", 13);
                intent.putExtra("part_order_id", orderId);
                partCenterLauncher.launch(intent);
            }
        }
    }

    /**
     * Open the problem detail page
     */
    public final void openProblemDetail() {
        // Not available once the order is completed or signed
        if (orderStatus != 3 && orderStatus != 4) {
            Intent intent = new Intent(this, MaintainProblemDetailActivity.class);
            intent.putExtra("com.bit.elevator.work_elevator_id", orderId);
            intent.putExtra("buildingString", orderDetail.getCommunityName() + " " + orderDetail.getElevatorName());
            problemLauncher.launch(intent);
        }
    }

    public final void openElevatorWebStatus() {
        Intent intent = new Intent(this, ElevatorWebStatusActivity.class);
        intent.putExtra("ELEVATOR_ID", orderDetail.getElevatorId());
        startActivity(intent);
    }

    public final void openWebDownload() {
        Intent intent = new Intent(this, WebViewDownloadActivity.class);
        // The report title and share URL both come from MaintainStrUtil, and the raw order id is
        // passed alongside them.
        intent.putExtra("title", MaintainStrUtil.getReportTitle(orderDetail.getElevatorName(), orderDetail.getMaintenanceNum()));
        intent.putExtra("url", MaintainStrUtil.getShareUrl(orderId));
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    /**
     * Open the pause reason page
     */
    public final void startLeaveReason() {
        Intent intent = new Intent(this, LeaveReasonActivity.class);
        intent.putExtra("leave_reason_id", orderId);
        intent.putExtra("leave_reason_type", 2);
        leaveReasonLauncher.launch(intent);
    }

    /**
     * Go to the watermark page
     */
    public final void launchWaterPicture(String picPath) {
        MaintainPhotoBean photoBean = new MaintainPhotoBean();
        photoBean.setUserName(UserManager.getInstance().getUserInfo().getUserName());
        photoBean.setBuildingName(orderDetail.getCommunityName() + " " + orderDetail.getElevatorName());
        // A saved location is used as it is, without a new fix. Only when nothing is saved does a
        // single fix run and continue in fillWaterPictureAddress. If the client cannot be created,
        // a toast is shown and the photo is not added.
        LocationBean locationBean = LocationUtils.getLocationInfo();
        if (locationBean != null) {
            photoBean.setAddress(locationBean.getAddress());
            openWaterPicture(photoBean, picPath);
        } else {
            try {
                // Reuses the running continuous client if one exists.
                if (locationClient == null) {
                    locationClient = new AMapLocationClient(this);
                }
                MapUtils.startSingleLocationWithPermission(this, locationClient,
                        location -> fillWaterPictureAddress(photoBean, picPath, location));
            } catch (Exception e) {
                ToastUtil.Companion.getInstance().showToast("获取定位信息失败");
            }
        }
    }

    /**
     * Open the signature property page
     */
    public final void openSignatureProperty() {
        Intent intent = new Intent(this, SignaturePropertyActivity.class);
        intent.putExtra("order_type", 2);
        intent.putExtra("order_id", orderId);
        intent.putExtra("elevator_name", orderDetail.getElevatorName());
        startActivity(intent);
        // This screen closes, so leaving the property signature page does not return here.
        finish();
    }

    /**
     * Expand or collapse the order info panel
     */
    public final void toggleDetailPanel() {
        boolean isVisible = binding.orderInfoLayout.getVisibility() == View.VISIBLE;
        // Set the visibility of the order info layout
        binding.orderInfoLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        // Set the switch icon
        binding.orderInfoMoreImage.setImageResource(isVisible ? R.drawable.ic_more_down : R.drawable.ic_more_up);
    }

    /**
     * The worker's id, name, position and current picture URL are passed along. The result comes
     * back in onSignaturePathResult.
     */
    public final void showSignature(MaintainOrderCheckingBean.WorkerSignature item) {
        Intent intent = new Intent(this, SignatureSingleActivity.class);
        intent.putExtra("userId", item.getUserId());
        intent.putExtra("userName", item.getUserName());
        intent.putExtra("userPosition", item.getPositionName());
        intent.putExtra("signatureUrl", item.getPictureUrl());
        signatureLauncher.launch(intent);
    }

    /**
     * Check that the workers on the attendance log have signed before submitting
     */
    public final void verifyWorkerSignatures() {
        List<MaintainOrderCheckingBean.WorkerSignature> list = orderChecking.getMaintenanceOrderWorkerSignaturePicture();
        // Check for signed users
        if (list == null || list.isEmpty() || !list.stream().anyMatch(item -> !TextUtils.isEmpty(item.getPictureUrl()))) {
            ToastUtil.Companion.getInstance().showToast("工单相关操作人员尚未签名");
            return;
        }
        String url = ConfigApi.getInstance().maintenanceAttendanceLog.replace("{id}", orderDetail.getId());
        HttpRequest.getInstance().post(this, url, null, new HttpResponse<ApiListRes<MaintainAttendanceLogBean>>() {
            @Override
            public void onSuccess(ApiListRes<MaintainAttendanceLogBean> res) {
                if (res.isSuccess() && res.getData() != null && !res.getData().isEmpty()) {
                    List<MaintainAttendanceLogBean> data = res.getData();
                    List<MaintainOrderCheckingBean.WorkerSignature> filteredSignatures = new ArrayList<>();
                    // Only signatures with a non-null picture URL are passed to
                    // allAttendeesSigned, which compares them with the attendance log returned by
                    // the server.
                    list.forEach(item -> {
                        if (item.getPictureUrl() != null) {
                            filteredSignatures.add(item);
                        }
                    });
                    boolean result = MaintainOrderDetailUtil.getInstance().allAttendeesSigned(data, filteredSignatures);
                    if (result) {
                        // Even when everyone on the log has signed, fewer than two signatures
                        // block submission. For example, a log of one worker with one signature
                        // passes the attendance test and fails here.
                        if (filteredSignatures.size() < 2) {
                            ToastUtil.Companion.getInstance().showToast("工单签名人数不得少于2人");
                        } else {
                            submitOrder();
                        }
                    } else {
                        ToastUtil.Companion.getInstance().showToast("工单相关操作人员尚未签名");
                    }
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String err) {
                ToastUtil.Companion.getInstance().showToast(err);
            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Entry point of both sign-in routes: isMap true opens the map page, false checks the distance
     * directly. It is blocked during the countdown, before the detail has loaded and before the
     * first location callback. The location permission is requested before continuing.
     */
    public final void startSignIn(boolean isMap) {
        if (!signEnabled) {
            return;
        }
        if (orderDetail == null) {
            ToastUtil.Companion.getInstance().showToast("无法获取电梯信息");
            return;
        }
        if (currentLocation == null) {
            ToastUtil.Companion.getInstance().showToast("定位失败，请稍后再试");
            return;
        }
        PermissionsUtils.getInstance().requestLocationPermission(this, () -> openSignMapOrCheck(isMap));
    }

    /**
     * Fetches the detail and then calls bindOrderView(nextStatus). nextStatus 0 only redraws, and
     * other values ask bindOrderView to run an action against the refreshed status. A missing
     * order id or a negative status stops here without a request.
     */
    public final void loadOrder(int nextStatus) {
        if (!canRequest) {
            return;
        }
        canRequest = false;
        if (orderId == null || TextUtils.isEmpty(orderId)) {
            return;
        }
        if (orderStatus < 0) {
            // Order status not initialized yet
            return;
        }

        String url = ConfigApi.getInstance().maintenanceOrderDetail.replace("{id}", orderId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<MaintainDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<MaintainDetailBean> res) {
                // A failed server response falls back to the cached detail, so an order opened
                // before can still be drawn.
                if (res.isSuccess() && res.getData() != null) {
                    orderDetail = res.getData();
                    MaintainOrderDetailUtil.getInstance().saveDetail(orderId, orderDetail);
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                    orderDetail = MaintainOrderDetailUtil.getInstance().loadDetail(orderId);
                }
                if (orderDetail == null) {
                    return;
                }
                orderStatus = orderDetail.getMaintenanceOrderStatus();
                // For statuses below 2 and for status 3, the checking data is rebuilt from the
                // server detail. For other statuses the stored copy holds work done on the device,
                // so it is kept and only takes the new status, unless it is missing or has no
                // modules.
                if (orderStatus < 2 || orderStatus == 3) {
                    MaintainOrderDetailUtil.getInstance().convertDetailToChecking(orderId, orderDetail);
                    orderChecking = MaintainOrderDetailUtil.getInstance().loadChecking(orderId);
                } else {
                    orderChecking = MaintainOrderDetailUtil.getInstance().loadChecking(orderId);
                    if (orderChecking == null || orderChecking.getModuleList().isEmpty()) {
                        MaintainOrderDetailUtil.getInstance().convertDetailToChecking(orderId, orderDetail);
                        orderChecking = MaintainOrderDetailUtil.getInstance().loadChecking(orderId);
                    } else {
                        orderChecking.setStatus(orderStatus);
                    }
                }
                bindOrderView(nextStatus);
            }

            @Override
            public void onError(String err) {
                ToastUtil.Companion.getInstance().showToast(err);
                // On a network error only cached data is used, and the stored checking copy is
                // preferred whatever the status.
                orderDetail = MaintainOrderDetailUtil.getInstance().loadDetail(orderId);
                if (orderDetail == null) {
                    return;
                }
                orderStatus = orderDetail.getMaintenanceOrderStatus();
                orderChecking = MaintainOrderDetailUtil.getInstance().loadChecking(orderId);
                if (orderChecking == null || orderChecking.getModuleList().isEmpty()) {
                    MaintainOrderDetailUtil.getInstance().convertDetailToChecking(orderId, orderDetail);
                    orderChecking = MaintainOrderDetailUtil.getInstance().loadChecking(orderId);
                } else {
                    orderChecking.setStatus(orderStatus);
                }
                bindOrderView(nextStatus);
            }

            @Override
            public void onFinished() {
                canRequest = true;
            }
        });
    }

    @NonNull
    @Override
    public ActivityMaintainOrderDetailBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityMaintainOrderDetailBinding.inflate(inflater);
    }

    /**
     * Sends the final maintenance result built from orderChecking and currentLocation.
     * submitEnabled blocks repeat taps until the request finishes.
     */
    public final void postOrderSubmit() {
        if (!submitEnabled) {
            ToastUtil.Companion.getInstance().showToast("短时间内请勿重复提交");
            return;
        }
        submitEnabled = false;
        if (currentLocation == null) {
            // The location callback submits again, so it must not be blocked
            submitEnabled = true;
            MapUtils.startSingleLocationWithPermission(this, locationClient, this::onLocationResult);
            return;
        }
        HttpRequest.getInstance().post(this, ConfigApi.getInstance().maintenanceFinish,
                MaintainOrderDetailUtil.getInstance().buildSubmitParams(orderChecking, currentLocation),
                new HttpResponse<ApiRes<SubmitStampSuccessBean>>() {
            @Override
            public void onSuccess(ApiRes<SubmitStampSuccessBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    MaintainOrderDetailUtil.getInstance().removeChecking(orderId);
                    // If this order is the one MaintainActivity holds as current, the cached to-do
                    // order id is blanked.
                    if (MaintainActivity.currentOrderId.equals(orderId)) {
                        CacheUtils.getInstance(new File(AppConfig.get().cacheDir, NetworkConstant.TODO_ORDER)).put("orderId", "");
                    }
                    Intent intent = new Intent(getContext(), SubmitSuccessActivity.class);
                    intent.putExtra("type", "com.bit.elevator.work_elevator_id");
                    intent.putExtra("com.bit.elevator.work_elevator_id", orderId);
                    startActivity(intent);
                    finish();
                } else if (res.getCode() == 6030004) {
                    // Order status has changed on the server
                    if (MaintainActivity.currentOrderId.equals(orderId)) {
                        CacheUtils.getInstance(new File(AppConfig.get().cacheDir, NetworkConstant.TODO_ORDER)).put("orderId", "");
                    }
                    ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.order_status_change));
                    MaintainOrderDetailUtil.getInstance().removeChecking(orderId);
                    // Sets RESULT_OK for the caller before closing.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // A failed response whose message is exactly "success" is handled like the
                    // success branch.
                    if (res.getMessage().equals("success")) {
                        if (MaintainActivity.currentOrderId.equals(orderId)) {
                            CacheUtils.getInstance(new File(AppConfig.get().cacheDir, NetworkConstant.TODO_ORDER)).put("orderId", "");
                        }
                        MaintainOrderDetailUtil.getInstance().removeChecking(orderId);
                        Intent intent = new Intent(getContext(), SubmitSuccessActivity.class);
                        intent.putExtra("type", "com.bit.elevator.work_elevator_id");
                        intent.putExtra("com.bit.elevator.work_elevator_id", orderId);
                        startActivity(intent);
                        finish();
                    } else {
                        // Any other failure shows the server message and reloads, so the screen
                        // reflects the server's status.
                        ToastUtil.Companion.getInstance().showToast(res.getMessage());
                        loadOrder(0);
                    }
                }
            }

            @Override
            public void onError(String err) {
                ToastUtil.Companion.getInstance().showToast(err);
            }

            @Override
            public void onFinished() {
                submitEnabled = true;
            }
        });

    }

    /**
     * Resumes a paused order using the last location saved by LocationUtils rather than
     * currentLocation. With nothing saved, the request carries only the order id and the current
     * time. The screen reloads after any server response.
     */
    public final void restartOrder() {
        SignInPar signInPar = new SignInPar();
        LocationBean locationBean = LocationUtils.getLocationInfo();
        if (locationBean != null) {
            signInPar.setProvince(locationBean.getProvince());
            signInPar.setCity(locationBean.getCity());
            signInPar.setDistrict(locationBean.getDistrict());
            signInPar.setAddress(locationBean.getAddress());
            signInPar.setLocation(new Double[]{locationBean.getLongitude(), locationBean.getLatitude()});
        }
        signInPar.setOrderId(orderId);
        signInPar.setTime(System.currentTimeMillis());
        HttpRequest.getInstance().post(this, ConfigApi.getInstance().maintenanceRestart, signInPar, new HttpResponse<ApiRes<MaintainRestartBean>>() {
            @Override
            public void onSuccess(ApiRes<MaintainRestartBean> res) {
                if (res.isSuccess()) {
                    // The returned status is copied into both the checking copy and orderStatus
                    // and saved before the reload redraws the screen.
                    orderChecking.setStatus(res.getData().getStatus());
                    orderStatus = res.getData().getStatus();
                    MaintainOrderDetailUtil.getInstance().saveChecking(orderId, orderChecking);
                    binding.buttonPause.setVisibility(View.VISIBLE);
                    binding.buttonConfirm.setText("完成");
                } else if (res.getCode() == 6030004) {
                    ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.order_status_change));
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
                loadOrder(0);
            }

            @Override
            public void onError(String err) {
                ToastUtil.Companion.getInstance().showToast(err);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    // Refresh the check item stats
    public final void refreshCheckStats() {
        binding.maintainItemsLayout.setVisibility(View.VISIBLE);
        // modules is reset before the null check. With no checking data the section is shown, but
        // the counters keep their previous text.
        modules = new ArrayList<>();
        // If orderChecking is NULL, skip rendering
        if (orderChecking == null) {
            return;
        }
        if (orderChecking.getModuleList() != null) {
            modules.addAll(orderChecking.getModuleList());
        }
        int total = 0;// Total number of items
        int completed = 0;// Number of completed items
        int normalCount = 0;// Number of normal items
        int repairAdjustCount = 0;// Number of items repaired or adjusted
        int needChangeCount = 0;// Number of items that need to be replaced
        int noneCount = 0;// Number of items not applicable
        // Iterate through all modules
        for (int m = 0; m < modules.size(); m++) {
            MaintainOrderCheckingBean.Module module = modules.get(m);
            total += module.getCheckItemList().size();
            // Iterates over all check items in each module
            for (int c = 0; c < module.getCheckItemList().size(); c++) {
                MaintainDetailBean.CheckItem checkItem = module.getCheckItemList().get(c);
                // Count the items of each check status
                switch (checkItem.getCheckStatus()) {
                    case 0:
                        normalCount++;
                        if (checkItem.isFinish()) completed++;
                        break;
                    case 3:
                        repairAdjustCount += 1;
                        if (checkItem.isFinish()) completed++;
                        break;
                    case 1:
                        needChangeCount += 1;
                        if (checkItem.isFinish()) completed++;
                        break;
                    case 2:
                        noneCount += 1;
                        if (checkItem.isFinish()) completed++;
                        break;
                }
            }
        }
        binding.maintainCheckingItemCount.setText("共" + total + "项，已完成" + completed + "项");
        binding.maintainCheckingNormal.setText("正常 " + normalCount);
        binding.maintainCheckingNeedRepair.setText("维修调整 " + repairAdjustCount);
        binding.maintainCheckingNeedChange.setText("需更换 " + needChangeCount);
        binding.maintainCheckingNone.setText("无此项 " + noneCount);
    }

    /**
     * Requires a successful location fix. Otherwise it shows the last error, restarts continuous
     * location and returns, so the user must tap again once a fix has arrived.
     */
    public final void setOutOrder() {
        SignInPar signInPar = new SignInPar();
        if (currentLocation == null || !currentLocation.isSuccess()) {
            if (currentLocation != null) {
                ToastUtil.Companion.getInstance().showToast(currentLocation.getErrorMsg());
            }
            startLocation();
            return;
        }
        if (!submitEnabled) {
            ToastUtil.Companion.getInstance().showToast("短时间内请勿重复提交");
            return;
        }
        submitEnabled = false;
        signInPar.setProvince(currentLocation.getProvince());
        signInPar.setCity(currentLocation.getCity());
        signInPar.setDistrict(currentLocation.getDistrict());
        signInPar.setAddress(currentLocation.getAddress());
        signInPar.setLocation(new Double[]{currentLocation.getLongitude(), currentLocation.getLatitude()});
        signInPar.setOrderId(orderId);
        String url = ConfigApi.getInstance().maintenanceGo;
        HttpRequest.getInstance().post(this, url, signInPar, new HttpResponse<ApiRes<MaintainSetOutBean>>() {
            @Override
            public void onSuccess(ApiRes<MaintainSetOutBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    orderStatus = res.getData().getStatus();
                    // The detail and checking copies are marked status 1 locally, while
                    // orderStatus takes the value the server returned.
                    orderDetail.setMaintenanceOrderStatus(1);
                    orderChecking.setStatus(1);
                    if (!android.text.TextUtils.isEmpty(orderId) && orderDetail != null) {
                        // Continues straight into the map sign-in and starts the countdown that
                        // blocks sign-in for a while.
                        startSignIn(true);
                    }
                    startSignCountdown();
                } else if (res.getCode() == 6030004) {
                    ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.order_status_change));
                    // When the server reports a changed status, the cached check start time is set
                    // to now.
                    MaintainDetailsCacheUtil.getInstance(MaintainOrderDetailActivity.this).updateCheckStartTime(orderId, System.currentTimeMillis());
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
                loadOrder(0);
            }

            @Override
            public void onError(String err) {
                ToastUtil.Companion.getInstance().showToast(err);
            }

            @Override
            public void onFinished() {
                submitEnabled = true;
            }
        });
    }

    /**
     * Refresh the parts section
     */
    public final void refreshWorkRecord() {
        binding.maintainPartsLayout.setVisibility(View.VISIBLE);
        if (orderDetail.getUnitReplaceList() != null && !orderDetail.getUnitReplaceList().isEmpty()) {
            // If a spare parts request is recorded, display the summary text
            binding.maintainPartsText.setText("有申请记录");
        } else {
            // If no requested recording exists, empty the text
            binding.maintainPartsText.setText("");
        }
    }

    /**
     * Same location and debounce rules as setOutOrder. The face photo is attached only when one
     * was captured, and every server response ends in a reload, whether it succeeded or not.
     */
    public final void signIn() {
        SignInPar signInPar = new SignInPar();
        if (currentLocation == null || !currentLocation.isSuccess()) {
            if (currentLocation != null) {
                ToastUtil.Companion.getInstance().showToast(currentLocation.getErrorMsg());
            }
            startLocation();
            return;
        }
        if (!submitEnabled) {
            ToastUtil.Companion.getInstance().showToast("短时间内请勿重复提交");
            return;
        }
        submitEnabled = false;
        signInPar.setProvince(currentLocation.getProvince());
        signInPar.setCity(currentLocation.getCity());
        signInPar.setDistrict(currentLocation.getDistrict());
        signInPar.setAddress(currentLocation.getAddress());
        signInPar.setLocation(new Double[]{currentLocation.getLongitude(), currentLocation.getLatitude()});
        signInPar.setOrderId(orderId);
        if (!TextUtils.isEmpty(signInPicPath)) {
            signInPar.setSignInPic(signInPicPath);
        }
        HttpRequest.getInstance().post(this, ConfigApi.getInstance().maintenanceSignin, signInPar, new HttpResponse<ApiRes<MaintainSignInBean>>() {
            @Override
            public void onSuccess(ApiRes<MaintainSignInBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    ToastUtil.Companion.getInstance().showToast("签到成功");
                } else if (res.getCode() == 6030004) {
                    ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.order_status_change));
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
                loadOrder(0);
            }

            @Override
            public void onError(String err) {
                ToastUtil.Companion.getInstance().showToast(err);
            }

            @Override
            public void onFinished() {
                submitEnabled = true;
            }
        });
    }

    // Refresh the problem section
    public final void refreshProblemSection() {
        binding.maintainProblemsLayout.setVisibility(View.VISIBLE);
        // Show/Update the description
        String remark = orderChecking.getProblemRemark();
        // A null remark keeps the text already shown.
        if (remark != null) {
            binding.maintainProblemDesc.setText(remark);
        }
        // Set the layout manager and adapter for the image list
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        layoutManager.setScrollEnabled(false);
        binding.maintainProblemPicList.setLayoutManager(layoutManager);
        List<OssMediaBean> problemPhotos = orderChecking.getProblemMediaList();
        // Rebuilt from the stored media list on every call, so the positions used by
        // previewProblemMedia match this adapter.
        problemMediaList = new ArrayList<>();
        if (problemPhotos != null && !problemPhotos.isEmpty()) {
            for (OssMediaBean photo : problemPhotos) {
                LocalMedia numbers = new LocalMedia();
                numbers.setPath(photo.getPath());
                problemMediaList.add(numbers);
            }
        }
        // Read-only grid: the add action does nothing, the camera cell is hidden and at most six
        // items are shown.
        GridImageAdapter problemAdapter = new GridImageAdapter(this, MaintainOrderDetailActivity::noOpPickAction);
        problemAdapter.setOnItemClickListener(this::previewProblemMedia);
        problemAdapter.setList(problemMediaList);
        problemAdapter.setSelectMax(6);
        problemAdapter.setShowCameraType(false);
        binding.maintainProblemPicList.setAdapter(problemAdapter);
    }

    public final void showSignatureSection() {
        binding.maintainReportLayout.setVisibility(View.VISIBLE);
    }


    public final void startSignCountdown() {
        // Disables sign-in at once and broadcasts a first count of 5. updateEvent turns each count
        // into the button label, for example 签到（5）, until a count of zero enables sign-in again.
        signEnabled = false;
        MaintainEvent event = new MaintainEvent("signRefresh");
        event.setSignCounting(5);
        EventBus.getDefault().post(event);
        // Start the sign-in countdown
        new MaintainSignCountDown().startSignCountDown();
    }

    public final void refreshMaintenancePictures() {
        binding.maintainOrderPicturesLayout.setVisibility(View.VISIBLE);

        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        layoutManager.setScrollEnabled(false);
        binding.maintainOrderPictureList.setLayoutManager(layoutManager);
        List<String> photos = orderChecking.getMaintenanceOrderPictureUrl();
        pictureMedia = new ArrayList<>();
        if (photos != null && !photos.isEmpty()) {
            for (int i = 0; i < photos.size(); i++) {
                LocalMedia photo = new LocalMedia();
                photo.setPath(photos.get(i));
                pictureMedia.add(photo);
            }
        }
        // Unlike the problem grid, this grid lets the user add and delete photos, up to six.
        // Adding stays available unless the order is completed or signed.
        pictureAdapter = new GridImageAdapter(this, this::pickMaintenancePicture);
        pictureAdapter.setOnItemClickListener(this::previewMaintenancePicture);
        pictureAdapter.setOnDeleteClickListener(this::onMaintenancePictureDeleted);
        pictureAdapter.setList(pictureMedia);
        pictureAdapter.setSelectMax(6);
        if (orderStatus == 3 || orderStatus == 4) {
            pictureAdapter.setShowCameraType(false);
        }
        binding.maintainOrderPictureList.setAdapter(pictureAdapter);
    }

    /**
     * A restriction value of 2 from ScanFaceUtil forces a face scan before signing, and
     * onScanFaceResult handles the scan result. Otherwise, if a signature file for this user
     * already exists, the popup's onRewrite attaches that file directly and onReuse opens the
     * signature page. With no file, the page opens at once.
     */
    public final void onSignatureSelected(MaintainOrderCheckingBean.WorkerSignature signature) {
        selectedSignature = signature;
        if (ScanFaceUtil.getInstance().getMaintainSignInRestriction() == 2) {
            ScanFaceUtil.getInstance().launchMaintainFinishScanFace(getContext(), "maintain_finish", signature.getUserId(), scanFaceLauncher);
            return;
        }
        File file = new File(FileUtils.getSignaturePath(signature.getUserId()));
        if (file.exists()) {
            ReuseSignaturePopup popup = new ReuseSignaturePopup(this, FileUtils.getSignaturePath(signature.getUserId()), new ReuseSignaturePopup.OnSelectListener() {
                @Override
                public void onRewrite() {
                    String signPath = FileUtils.getSignaturePath(signature.getUserId());
                    if (!TextUtils.isEmpty(signPath)) {
                        MaintainOrderDetailUtil.getInstance().setSignaturePicture(orderChecking, signature, signPath);
                        refreshSignatures();
                    }
                }

                @Override
                public void onReuse() {
                    showSignature(signature);
                }
            });
            DialogUtil.Companion.getInstance().showCustomPopup(this, popup);
        } else {
            showSignature(signature);
        }
    }

    /**
     * Hides the list when there are no workers. The adapter is reused and only its data is
     * replaced.
     */
    public final void refreshSignatures() {
        List<MaintainOrderCheckingBean.WorkerSignature> list = orderChecking.getMaintenanceOrderWorkerSignaturePicture();
        if (list == null || list.isEmpty()) {
            binding.userSignatureList.setVisibility(View.GONE);
            return;
        }
        binding.userSignatureList.setVisibility(View.VISIBLE);
        // Create the signature adapter once
        if (signatureAdapter == null) {
            signatureAdapter = new MaintainSignatureAdapter();
            signatureAdapter.setOnItemClickListener(this::onSignatureItemClick);
            binding.userSignatureList.setAdapter(signatureAdapter);
        }
        signatureAdapter.submitList(list);
    }

    /**
     * Needs at least two coordinates, longitude then latitude. The map route leaves the decision
     * to SignMapActivity and continues in onSignCheckResult. The direct route compares
     * currentLocation with the elevator using isWithinSignDistance and either goes to the face
     * step or shows the out-of-range dialog.
     */
    public final void openSignMapOrCheck(boolean isMap) {
        if (orderDetail.getElevatorLocation() == null || orderDetail.getElevatorLocation().size() <= 1) {
            ToastUtil.Companion.getInstance().showToast("无法获取电梯位置");
            return;
        }
        if (isMap) {
            Intent signIntent = new Intent(this, SignMapActivity.class);
            signIntent.putExtra("com.bit.elevator.work_type", 1);
            signIntent.putExtra("elevatorId", orderDetail.getElevatorId());
            signIntent.putExtra("work_maintain_elevator_address_str", orderDetail.getCommunityName() + orderDetail.getBuildName());
            signIntent.putExtra("work_maintain_house_name", orderDetail.getCommunityName());
            signIntent.putExtra("endPoint", new LatLonPoint(orderDetail.getElevatorLocation().get(1), orderDetail.getElevatorLocation().get(0)));
            signIntent.putExtra("order_status", orderStatus);
            signMapLauncher.launch(signIntent);
        } else {
            LatLng elevLoc = new LatLng(orderDetail.getElevatorLocation().get(1), orderDetail.getElevatorLocation().get(0));
            LatLng currentLoc = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            if (MaintainOrderDetailUtil.getInstance().isWithinSignDistance(elevLoc, currentLoc)) {
                startFaceSign();
            } else {
                showOutOfRangeDialog();
            }
        }
    }

    /**
     * Final local checks, in this order: every check item finished, judged by isFinish whatever
     * its status; a conclusion chosen; and a non-empty remark. Example: 10 items with 9 finished
     * stop at the first check with a toast.
     */
    public final void submitOrder() {
        List<MaintainOrderCheckingBean.Module> modules = orderChecking.getModuleList();
        int total = 0;
        int completed = 0;
        for (int m = 0; m < modules.size(); m++) {
            total += modules.get(m).getCheckItemList().size();
            for (int c = 0; c < modules.get(m).getCheckItemList().size(); c++) {
                if (modules.get(m).getCheckItemList().get(c).isFinish()) {
                    completed += 1;
                }
            }
        }
        if (total > completed) {
            ToastUtil.Companion.getInstance().showToast("有保养项目尚未完成");
            return;
        }
        if (orderChecking.getConclusion() == null) {
            ToastUtil.Companion.getInstance().showToast("维保结论尚未选择");
            return;
        }
        if (TextUtils.isEmpty(orderChecking.getProblemRemark())) {
            ToastUtil.Companion.getInstance().showToast("维保备注尚未填写");
            return;
        }
        // prepareForUpload returns the checking object used from here on. If there are images to
        // upload, the upload callback continues to postOrderSubmit. Otherwise preloadImages runs
        // and the submit is sent immediately.
        orderChecking = MaintainOrderDetailUtil.getInstance().prepareForUpload(orderChecking);
        List files = MaintainOrderDetailUtil.getInstance().collectUploadImages(orderChecking);
        if (files != null && !files.isEmpty()) {
            promptDialog.showLoading("文件上传中...");
            UploadUtil.getInstance().upload(orderId, orderDetail.getMaintenanceNum(), files,
                    this::onUploadFinished);
        } else {
            MaintainOrderDetailUtil.getInstance().preloadImages(orderChecking);
            postOrderSubmit();
        }
    }

    /**
     * Completed or signed orders have their cached detail and checking data removed. Other orders
     * keep them for the next visit and for the fallback in loadOrder.
     */
    @Override
    public void onDestroy() {
        releaseLocationClient();
        if (orderStatus == 3 || orderStatus == 4) {
            MaintainOrderDetailUtil.getInstance().removeDetail(orderId);
            MaintainOrderDetailUtil.getInstance().removeChecking(orderId);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pause button: reloads and then asks bindOrderView for action 3, which opens the pause reason
     * page unless the order is already paused.
     */
    public final void onStartOrderClick(View view) {
        loadOrder(3);
    }

    public final void onFinishClick(View view) {
        onFinishAction();
    }

    /**
     * Reads the order id and the last known status from the intent; loadOrder does nothing while
     * the status is -1. The location permission and continuous location start before the first
     * load, so a fix can arrive while the detail loads. EventBus registration here pairs with the
     * unregister in onDestroy.
     */
    @Override
    public void initView() {
        ActivityManager.addActivity(this);
        binding.titleBar.setTvTitleText("工单详情");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.titleBar.setRightTextAndIcon("日志", R.drawable.icon_order_log);
        binding.titleBar.setRightOnClickListener(this::openOrderLog);
        orderId = getIntent().getStringExtra("com.bit.elevator.work_elevator_id");
        orderStatus = getIntent().getIntExtra("maintain_last_status", -1);
        promptDialog = new PromptDialog(this);
        bindClickListeners();
        PermissionsUtils.getInstance().requestLocationPermission(this, this::startLocation);
        loadOrder(0);
        ScanFaceUtil.getInstance().loadSignSettings();
        EventBus.getDefault().register(this);
    }

    /**
     * locationRefresh reloads the order. signRefresh with a positive count disables sign-in and
     * grays the button, adding the count only when the label is a sign-in label. A count of zero
     * or less restores the button and its plain label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(MaintainEvent event) {
        if (event == null || event.getAction() == null) {
            return;
        }
        if (event.getAction().equals("locationRefresh")) {
            loadOrder(0);
        } else if (event.getAction().equals("signRefresh")) {
            if (event.getSignCounting() > 0) {
                signEnabled = false;
                binding.buttonConfirm.setBackgroundResource(R.drawable.horn_theme_unclick_5dp);
                binding.buttonConfirm.setTextColor(Color.BLACK);
                if (binding.buttonConfirm.getText().toString().contains("签到")) {
                    binding.buttonConfirm.setText("签到（" + event.getSignCounting() + "）");
                }
            } else {
                signEnabled = true;
                binding.buttonConfirm.setBackgroundResource(R.drawable.button_confirm_bg);
                binding.buttonConfirm.setTextColor(Color.WHITE);
                if (binding.buttonConfirm.getText().toString().contains("签到")) {
                    binding.buttonConfirm.setText("签到");
                }
            }
        }
    }
}

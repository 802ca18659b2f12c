/*
 * Lets a maintainer set the normal or abnormal conclusion for one elevator's inspection record,
 * write a problem remark, and attach up to six photos or videos before saving the record back.
 * getData loads the record by the elevator id from the Intent and fills the remark, the conclusion
 * buttons, the media grid and the quick-remark tags. Capture goes from the adapter's callback to
 * showMediaChoiceDialog, then a permission check, then a location lookup, then a watermark capture
 * screen started through one of the two launchers. Each capture result is appended to mediaList.
 * Pressing confirm copies the remark and media into the record, saves it and returns RESULT_OK.
 */
package com.bit.elevator.modle.work.maintain;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.bit.elevator.R;
import com.bit.elevator.activity.ExoPlayerActivity;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.LocationBean;
import com.bit.elevator.bean.maintain.MaintainOrderCheckingBean;
import com.bit.elevator.bean.maintain.MaintainPhotoBean;
import com.bit.elevator.databinding.ActivityMaintainProblemDetailBinding;
import com.bit.elevator.lib.flowlayout.FlowLayout;
import com.bit.elevator.lib.flowlayout.TagAdapter;
import com.bit.elevator.manager.FullyGridLayoutManager;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.modle.capture.MaintainWaterPictureActivity;
import com.bit.elevator.modle.capture.MaintainWaterVideoActivity;
import com.bit.elevator.modle.personcenter.feedback.GridImageAdapter;
import com.bit.elevator.modle.work.bean.oss.OssMediaBean;
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil;
import com.bit.elevator.utils.FileUtils;
import com.bit.elevator.utils.LocationUtils;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.pictureselector.PictureSelectUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/*
    结论：正常和异常点选及问题备注框
 */
public class MaintainProblemDetailActivity extends BaseBindingActivity<ActivityMaintainProblemDetailBinding>  {
    /**
     * Record loaded in getData; stays null when no record exists for the elevator id, and then
     * save only closes the page.
     */
    public MaintainOrderCheckingBean checkingOrder;
    public GridImageAdapter imageAdapter;
    /**
     * Media shown in the grid and written on save; after a deletion it is replaced by the list the
     * adapter hands back.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Created lazily on the first capture that has no cached location, reused by later captures,
     * and released in onDestroy.
     */
    public AMapLocationClient locationClient = null;
    public String elevatorId,buildingName;

    /**
     * Both launchers are registered as field initializers, so registration happens before the
     * activity starts, which the Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> pictureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onPictureResult
    );

    public final ActivityResultLauncher<Intent> videoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onVideoResult
    );

    @Override
    public void initViews() {
        binding.titleBar.setTvTitleText("维保结论（维保备注）");
        binding.titleBar.setLeftOnClickListener(this::onBackClicked);

        // getData runs before the listeners are attached, so binding.remarkText already holds the
        // saved remark when the clear button becomes active.
        getData();
        initListeners();
    }

    @NonNull
    @Override
    public ActivityMaintainProblemDetailBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityMaintainProblemDetailBinding.inflate(inflater);
    }

    private void initListeners() {
        binding.remarkDeleteIcon.setOnClickListener(this::onClearRemarkClicked);
        binding.confirmButton.setOnClickListener(this::onSaveClicked);
    }

    private void getData(){
        // 获取当前选择结论的设备号
        elevatorId = getIntent().getStringExtra("com.bit.elevator.work_elevator_id");
        buildingName = getIntent().getStringExtra("buildingString");
        // Everything after this depends on the record, so a null result leaves the page with an
        // empty remark, no conclusion styling and no media grid.
        checkingOrder = MaintainOrderDetailUtil.getInstance().loadChecking(elevatorId);

        if (checkingOrder == null) {
            return;
        }

        if(!TextUtils.isEmpty(checkingOrder.getProblemRemark())){
            binding.remarkText.setText(checkingOrder.getProblemRemark());
        }

        setConclusion(checkingOrder.getConclusion());

        List<OssMediaBean> mediaBeanList = checkingOrder.getProblemMediaList();

        // Saved media carry only a type and a path, which are enough to rebuild LocalMedia items
        // for preview; a null or empty list leaves mediaList empty.
        if (mediaBeanList != null && !mediaBeanList.isEmpty()) {
            for (OssMediaBean ossMedia : mediaBeanList) {
                LocalMedia media = new LocalMedia();
                media.setMimeType(ossMedia.getType());
                media.setPath(ossMedia.getPath());
                mediaList.add(media);
            }
        }

        imageAdapter = new GridImageAdapter(this, this::showMediaChoiceDialog);
        imageAdapter.setOnItemClickListener(this::onMediaItemClicked);
        imageAdapter.setOnDeleteClickListener(this::onMediaDeleted);
        // Passes a limit of six items to the adapter, and the grid lays them out in three fixed
        // columns with scrolling turned off.
        imageAdapter.setSelectMax(6);
        imageAdapter.setList(mediaList);

        FullyGridLayoutManager mGridLayoutManager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mGridLayoutManager.setScrollEnabled(false);
        binding.resultPhotoList.setLayoutManager(mGridLayoutManager);
        binding.resultPhotoList.setAdapter(imageAdapter);

        List<String> tags = new ArrayList<>();
        tags.add("机龄过长，部分零件出现老化现象");
        tags.add("部件人为破坏严重");
        tags.add("轿厢人为破坏严重");
        tags.add("房屋积水等建筑质量故障");
        tags.add("电梯选型配置故障");
        tags.add("电梯产品质量等设备本体故障");
        tags.add("物业日常管理和资金使用问题");
        tags.add("业主不文明故障");

        TagAdapter<String> tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tv = new TextView(getContext());
                tv.setText(tag);
                tv.setBackgroundResource(R.drawable.horn_gray_ef_3dp);
                tv.setPadding(20,10,20,10);
                return tv;
            }
        };
        binding.flowLayout.setAdapter(tagAdapter);
        // Tapping a tag adds its text to the remark through appendRemark; returning true marks the
        // tap as handled.
        binding.flowLayout.setOnTagClickListener((view, position, parent) -> {
            appendRemark(tags.get(position));
            return true;
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onClearRemarkClicked(View v){
        if(!TextUtils.isEmpty(binding.remarkText.getText().toString())){
            binding.remarkText.setText("");
        }
    }

    private void onSaveClicked(View v){
        if (checkingOrder == null) {
            finish();
            return;
        }
        // The remark is taken as typed, so an empty box saves an empty remark.
        String problem = binding.remarkText.getText().toString();

        // 保存结论记录
        checkingOrder.setProblemRemark(problem);

        List<OssMediaBean> photoUrl = new ArrayList<>();
        // Each item keeps its local path and gets an OSS object name built from its file name; the
        // list is rebuilt from scratch, so items deleted in the grid are dropped from the record.
        for (LocalMedia media : mediaList) {
            photoUrl.add(new OssMediaBean(
                    media.getPath(),
                    OssController.getInstance().generateFileName(FileUtils.getFileName(media.getPath()), "tiyixing")
            ));
        }

        checkingOrder.setProblemMediaList(photoUrl);

        // The remark, the media list and any conclusion set with the buttons are written together
        // under the same elevator id used to load the record.
        MaintainOrderDetailUtil.getInstance().saveChecking(elevatorId, checkingOrder);

        // 更新结果并关闭页面
        setResult(RESULT_OK);
        finish();
    }

    private void onMediaItemClicked(int position, View view) {
        LocalMedia media = mediaList.get(position);
        int mediaType = PictureMimeType.getMimeType(media.getMimeType());

        // 1 opens the image previewer at the tapped position and 2 starts the video player with
        // the item's path; any other type does nothing.
        switch (mediaType) {
            case 1: // 图片
                PictureSelectUtil.previewPictures(getContext(), position, new ArrayList<>(mediaList));
                break;
            case 2: // 视频
                Intent intent = new Intent(this, ExoPlayerActivity.class);
                intent.putExtra("key_video_path", media.getPath());
                startActivity(intent);
                break;
        }
    }

    private void onMediaDeleted(int position, View view, List<LocalMedia> mediaList) {
        // Adopting the adapter's list keeps mediaList in step with what the grid shows, so a later
        // save leaves out the deleted item.
        this.mediaList = mediaList;
    }

    private void onPictureResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            String picPath = data.getStringExtra("pic_path");

            LocalMedia media = new LocalMedia();
            media.setPath(picPath);
            mediaList.add(media);
            // The adapter receives a fresh copy of the list, so later changes to mediaList do not
            // reach it until the next setList call.
            imageAdapter.setList(new ArrayList<>(mediaList));
        }
    }

    private void onVideoResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            String videoPath = data.getStringExtra("video_result");

            LocalMedia media = new LocalMedia();
            media.setMimeType("video/*");
            media.setPath(videoPath);
            mediaList.add(media);
            imageAdapter.setList(new ArrayList<>(mediaList));
        }
    }

    /**
     * null leaves both buttons gray, 1 highlights the normal button, and any other value, such as
     * the 0 set by clickButtonAbnormal, highlights the abnormal button.
     */
    private void setConclusion(Integer conclusion) {
        if (conclusion == null) {
            binding.normalButton.setBackgroundResource(R.drawable.horn_gray_line_5dp);
            binding.abnormalButton.setBackgroundResource(R.drawable.horn_gray_line_5dp);
            binding.normalButton.setTextColor(ContextCompat.getColor(this,R.color.gray_66));
            binding.abnormalButton.setTextColor(ContextCompat.getColor(this,R.color.gray_66));
        } else if (conclusion == 1) {
            binding.normalButton.setBackgroundResource(R.drawable.horn_theme_line_5dp);
            binding.abnormalButton.setBackgroundResource(R.drawable.horn_gray_line_5dp);
            binding.normalButton.setTextColor(ContextCompat.getColor(this,R.color.theme));
            binding.abnormalButton.setTextColor(ContextCompat.getColor(this,R.color.gray_66));
        } else {
            binding.normalButton.setBackgroundResource(R.drawable.horn_gray_line_5dp);
            binding.abnormalButton.setBackgroundResource(R.drawable.horn_theme_line_5dp);
            binding.normalButton.setTextColor(ContextCompat.getColor(this,R.color.gray_66));
            binding.abnormalButton.setTextColor(ContextCompat.getColor(this,R.color.theme));
        }
    }

    /**
     * Joins entries with a full-width semicolon unless the box is empty. For example, with the
     * remark "A", tapping tag "B" gives "A；B", while an empty box gives just "B".
     */
    public final void appendRemark(String remark){
        if(TextUtils.isEmpty(binding.remarkText.getText().toString())){
            binding.remarkText.append(remark);
        }else{
            binding.remarkText.append("；" + remark);
        }
    }

    /**
     * Depends on checkingOrder having been loaded in getData. The conclusion changes only in
     * memory until save, and the button's own label is also added to the remark.
     */
    public void clickButtonAbnormal(View v){
        checkingOrder.setConclusion(0);
        setConclusion(checkingOrder.getConclusion());
        appendRemark(binding.abnormalButton.getText().toString());
    }

    /**
     * Same flow as clickButtonAbnormal but sets conclusion 1, so repeated taps keep adding the
     * label to the remark.
     */
    public void clickButtonNormal(View v){
        checkingOrder.setConclusion(1);
        setConclusion(checkingOrder.getConclusion());
        appendRemark(binding.normalButton.getText().toString());
    }

    /// region 图片

    private void showMediaChoiceDialog() {
        String[] actions = {"拍照", "拍视频"};
        // The position of the chosen action reaches onMediaChoice as which: 0 for photo and 1 for
        // video.
        DialogUtil.Companion.getInstance().showSelectPopup(this, "", actions, this::onMediaChoice);
    }

    private void onMediaChoice(int which, String message) {
        if (which == 0) {
            // 拍照
            PictureSelectUtil.checkPermissionAndOpenCamera(this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Only the first returned item is used; a cancel, or an empty or null result,
                    // adds nothing.
                    if (result != null && !result.isEmpty()) {
                        String picPath = result.get(0).getPath();
                        addPicture(picPath);
                    }
                }
            });
        } else if (which == 1) {
            // 拍视频
            checkPermissionThenRecordVideo();
        }
    }

    private void checkPermissionThenRecordVideo() {
        // The capture flow continues only from the permission callback, so nothing is launched if
        // the callback never runs.
        PermissionsUtils.getInstance().requestVideoPermissions(this, () -> {
            startVideoWithLocation();
        });
    }

    private void startVideoWithLocation() {
        // A cached location lets capture start at once; without one, a single location request
        // runs first.
        LocationBean locationBean = LocationUtils.getLocationInfo();

        String userName = UserManager.getInstance().getUserInfo().getUserName();

        MaintainPhotoBean photoBean = new MaintainPhotoBean();
        // 用户名称
        photoBean.setUserName(userName);
        // The user name, building name and address fill the MaintainPhotoBean passed to the
        // capture screen as "maintain_photo".
        photoBean.setBuildingName(buildingName);

        if (locationBean != null) {
            photoBean.setAddress(locationBean.getAddress());
            startVideoCapture(photoBean);
        } else {
            try {
                if(locationClient == null){
                    locationClient = new AMapLocationClient(this);
                }
                MapUtils.startSingleLocationWithPermission(this, locationClient, aMapLocation -> {
                    LocationBean bean = new LocationBean();
                    bean.setProvince(aMapLocation.getProvince());
                    bean.setCity(aMapLocation.getCity());
                    bean.setDistrict(aMapLocation.getDistrict());
                    bean.setAddress(aMapLocation.getAddress());
                    bean.setLongitude(aMapLocation.getLongitude());
                    bean.setLatitude(aMapLocation.getLatitude());

                    // The fix is cached, so later captures on this page or elsewhere skip the
                    // location request.
                    LocationUtils.saveLocationInfo(bean);

                    photoBean.setAddress(aMapLocation.getAddress());
                    startVideoCapture(photoBean);
                });
            } catch (Exception e) {
                // When creating the client or starting the request throws, the user sees a toast
                // and no capture screen opens.
                ToastUtil.Companion.getInstance().showToast("获取定位信息失败");
            }
        }
    }

    /**
     * 开始视频采集
     *
     * @param photoBean 当前的视频配置
     */
    private void startVideoCapture(MaintainPhotoBean photoBean) {
        Intent cameraIntent = new Intent(this, MaintainWaterVideoActivity.class);
        cameraIntent.putExtra("maintain_photo", photoBean);
        // The result comes back to onVideoResult, which reads the recorded file path from
        // "video_result".
        videoLauncher.launch(cameraIntent);
    }

    /**
     * 添加图片到选取列表
     *
     * @param picPath 图片源
     */
    public void addPicture(String picPath) {
        // Entry point after the camera returns a photo; it leads on to the watermark screen
        // through the permission and location steps.
        checkPermissionThenAddPicture(picPath);
    }

    /**
     * 检查权限后处理图片
     *
     * @param picPath 图片源
     */
    private void checkPermissionThenAddPicture(String picPath) {
        PermissionsUtils.getInstance().requestPhotoPermissions(this, () -> {
            startPictureWithLocation(picPath);
        });
    }

    /**
     * 带定位信息的拍照
     *
     * @param picPath 图片源
     */
    private void startPictureWithLocation(String picPath) {
        // Mirrors startVideoWithLocation, but the photo path taken by the camera is passed along
        // to the capture screen.
        LocationBean locationBean = LocationUtils.getLocationInfo();

        String userName = UserManager.getInstance().getUserInfo().getUserName();

        MaintainPhotoBean photoBean = new MaintainPhotoBean();
        // 用户名称
        photoBean.setUserName(userName);
        photoBean.setBuildingName(buildingName);

        if (locationBean != null) {
            photoBean.setAddress(locationBean.getAddress());
            startPictureCapture(photoBean, picPath);
        } else {
            try {
                if(locationClient == null){
                    locationClient = new AMapLocationClient(this);
                }
                MapUtils.startSingleLocationWithPermission(this, locationClient, aMapLocation -> {
                    LocationBean bean = new LocationBean();
                    bean.setProvince(aMapLocation.getProvince());
                    bean.setCity(aMapLocation.getCity());
                    bean.setDistrict(aMapLocation.getDistrict());
                    bean.setAddress(aMapLocation.getAddress());
                    bean.setLongitude(aMapLocation.getLongitude());
                    bean.setLatitude(aMapLocation.getLatitude());

                    LocationUtils.saveLocationInfo(bean);

                    photoBean.setAddress(aMapLocation.getAddress());
                    startPictureCapture(photoBean, picPath);
                });
            } catch (Exception e) {
                ToastUtil.Companion.getInstance().showToast("获取定位信息失败");
            }
        }
    }

    /**
     * 开始拍照
     *
     * @param photoBean 当前的照片配置
     * @param picPath   图片源
     */
    public final void startPictureCapture(MaintainPhotoBean photoBean, String picPath) {
        Intent cameraIntent = new Intent(this, MaintainWaterPictureActivity.class);
        cameraIntent.putExtra("maintain_photo", photoBean);
        cameraIntent.putExtra("pic_path", picPath);
        // The capture screen gets the original photo path as "pic_path", and onPictureResult reads
        // the resulting path back under the same key.
        pictureLauncher.launch(cameraIntent);
    }

    /// endregion 图片

    @Override
    protected void onDestroy() {
        // Stops any pending location request and frees the client before the activity is torn
        // down; the reference is then set to null.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

}

/*
 * Shows the signed-in user's profile and lets them change their avatar. The fields are first
 * filled from the cached UserInfoBean held by UserManager. They are refreshed from the session
 * user-info endpoint on every onResume, which also saves the merged result back. Choosing a photo
 * by camera or gallery caches its local path and starts a background upload under a generated
 * object name. Results come back through uploadHandler, which on what == 1 posts that same name to
 * the head-image endpoint; the uploadPath field carries the name between these steps.
 */
package com.bit.elevator.modle.personcenter.personinfo;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.sdk.android.oss.OSS;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.aliyun.OssService;
import com.bit.elevator.aliyun.UIDisplay;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.LoginBean;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.bean.personcenter.UserInfoEntity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityPersonInfoBinding;
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.personcenter.beanpar.UpdateHeadImgPar;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.pictureselector.PictureSelectUtil;
import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 个人信息
 */
public class PersonInfoActivity extends BaseBindingActivity<ActivityPersonInfoBinding> {

    /**
     * Created in initViews, which the upload handler and uploadHeadImage both rely on having run
     * first.
     */
    private PromptDialog loadingDialog;
    /**
     * Read once at construction, then again in initViews and on each successful refresh. It may be
     * null, and every read of its members in this class is guarded against that.
     */
    private UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
    private OSS ossClient;
    private UIDisplay uiDisplay;
    /**
     * Object name generated in onPicturesSelected. The handler later reuses it both to sign a URL
     * and as the head-image value sent to the server.
     */
    private String uploadPath;

    /**
     * Uses the Callback form, so messages go to handleMessage rather than to a subclass. Returning
     * true marks every message as handled, including what values not listed, which do nothing.
     */
    private final Handler uploadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 4:
                    // Case 4 registers the callback before starting the async signing so the
                    // result has somewhere to go. The signed URL is handed to showUploadSuccess.
                    uiDisplay.setOnSignUrlCallBack(s -> showUploadSuccess(s));
                    new OssService(ossClient, uiDisplay).signUrlAsync(uploadPath);
                    break;
                case 0:
                    loadingDialog.showError("上传头像失败");
                    break;
                case 1:
                    // Case 1 sends uploadPath, the generated object name rather than the local
                    // file path, to the server as the new head image.
                    uploadHeadImage(uploadPath);
                    break;
                case 3:
                    ToastUtil.Companion.getInstance().showToast("视频上传失败");
                    break;
            }
            return true;
        }
    });

    @Override
    @NotNull
    public ActivityPersonInfoBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityPersonInfoBinding.inflate(inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }

    @Override
    public void initViews() {
        loadingDialog = new PromptDialog(this);
        // Re-read so the views show the current cached user. getUserInfo later overwrites the same
        // views with server data.
        userInfo = UserManager.getInstance().getUserInfo();
        bindUserInfo();

        // uiDisplay and ossClient are used only on the handler's case 4 path.
        uiDisplay = new UIDisplay();
        ossClient = OssController.getInstance().createOssClient();
        // 设置顶部标题
        mBinding.header.setTvTitleText("个人信息");
        mBinding.header.setLeftOnClickListener(this::onBackClick);

        bindClickListeners();
    }

    /**
     * Fills the views from the cached bean only. With a null bean every view is left untouched.
     */
    private void bindUserInfo() {
        if (userInfo == null) {
            return;
        }

        if (!TextUtils.isEmpty(userInfo.getPhoto())) {
            GlideUtils.loadImage(userInfo.getPhoto(), mBinding.ivHead);
        }
        mBinding.tvName.setText(userInfo.getUserName());
        mBinding.tvGender.setText(userInfo.getSex());
        mBinding.tvPhone.setText(userInfo.getPhone());
        mBinding.tvPositionName.setText(userInfo.getPositionName());
        if (!TextUtils.isEmpty(userInfo.getGroupName())) {
            mBinding.tvGroup.setText(userInfo.getGroupName());
        } else {
            mBinding.tvGroup.setText("无");
        }

        // The badge is hidden for audit 1 or 2. Otherwise it shows unless the stored old audit
        // equals the current one and the read flag is set. For example, audit 3 with old audit 3
        // and read true hides it, while old audit 2 shows it.
        if ((userInfo.getOptAudit() == 1) || userInfo.getOptAudit() == 2) {
            mBinding.ivCertOpt.setVisibility(View.GONE);
        } else {
            if (userInfo.getOldOptAudit() == userInfo.getOptAudit()) {
                if (userInfo.isOptRead()) {
                    mBinding.ivCertOpt.setVisibility(View.GONE);
                }else {
                    mBinding.ivCertOpt.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.ivCertOpt.setVisibility(View.VISIBLE);
            }
        }

        mBinding.tvOptAuth.setText(getAuditStatusText(userInfo.getOptAudit()));

        // The inspection section appears only when inspectAuthStatus is 1. Any other value hides
        // the whole layout, and with it the click target that opens InspectorActivity.
        if (userInfo.getInspectAuthStatus() == 1) {
            mBinding.layoutInspect.setVisibility(View.VISIBLE);

            if ((userInfo.getInspectAuthAudit() == 1) || userInfo.getInspectAuthAudit() == 2) {
                mBinding.ivCertInspect.setVisibility(View.GONE);
            } else {
                if (userInfo.getOldInspectAuthAudit() == userInfo.getInspectAuthAudit()) {
                    if (userInfo.isInspectRead()) {
                        mBinding.ivCertInspect.setVisibility(View.GONE);
                    }else {
                        mBinding.ivCertInspect.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.ivCertInspect.setVisibility(View.VISIBLE);
                }
            }

            mBinding.tvInspectAuth.setText(getAuditStatusText(userInfo.getInspectAuthAudit()));
        } else {
            mBinding.layoutInspect.setVisibility(View.GONE);
        }
    }

    /**
     * Maps an audit code to its label; for example, 3 gives 认证不通过. Code 1 and any code outside 0
     * to 6, such as 7 or -1, both fall through to 未认证.
     */
    private String getAuditStatusText(int auditStatus) {
        String statusText;
        switch (auditStatus){
            case 0:
                statusText ="未上传";
                break;
            case 2:
                statusText = "有效中";
                break;
            case 3:
                statusText = "认证不通过";
                break;
            case 4:
                statusText = "即将过期";
                break;
            case 5:
                statusText = "已过期";
                break;
            case 6:
                statusText = "已作废";
                break;
            case 1:
            default:
                statusText = "未认证";
                break;
        }
        return statusText;
    }

    /**
     * Repeats bindUserInfo's rules against the server's UserInfoEntity, whose fields differ:
     * realName, mobile, headImg and a numeric sex. A response that is unsuccessful or has no data
     * changes nothing on screen and saves nothing.
     */
    private void getUserInfo() {

        String api = ConfigApi.getInstance().currentSessionUserInfo;
        HttpRequest.getInstance().get(this, api, new HttpResponse<ApiRes<UserInfoEntity>>() {
            @Override
            public void onSuccess(ApiRes<UserInfoEntity> data) {
                if (data.isSuccess() && data.getData() != null) {
                    UserInfoEntity userInfoEntity = data.getData();
                    if (!TextUtils.isEmpty(userInfoEntity.getHeadImg())) {
                        GlideUtils.loadImage(userInfoEntity.getHeadImg(), mBinding.ivHead);
                    }

                    // Sex arrives as a number: 1 shows 男, 2 shows 女, and anything else shows an
                    // empty label.
                    int sex = userInfoEntity.getSex();
                    String sexString = "";
                    if (sex == 1) {
                        sexString = "男";
                    } else if (sex == 2) {
                        sexString = "女";
                    }
                    mBinding.tvName.setText(userInfoEntity.getRealName());
                    mBinding.tvGender.setText(sexString);
                    mBinding.tvPhone.setText(userInfoEntity.getMobile());
                    mBinding.tvPositionName.setText(userInfoEntity.getPositionName());
                    if (!TextUtils.isEmpty(userInfoEntity.getGroupName())) {
                        mBinding.tvGroup.setText(userInfoEntity.getGroupName());
                    } else {
                        mBinding.tvGroup.setText("无");
                    }

                    // Re-read so the badge comparison uses the cached old audit codes and read
                    // flags. Unlike bindUserInfo, a null bean does not stop the refresh. It only
                    // makes each badge visible whenever its audit is neither 1 nor 2.
                    userInfo = UserManager.getInstance().getUserInfo();
                    if ((userInfoEntity.getOptAudit() == 1) || userInfoEntity.getOptAudit() == 2) {
                        mBinding.ivCertOpt.setVisibility(View.GONE);
                    } else {
                        if (userInfo != null && userInfo.getOldOptAudit() == userInfoEntity.getOptAudit()) {
                            if (userInfo.isOptRead()) {
                                mBinding.ivCertOpt.setVisibility(View.GONE);
                            }else {
                                mBinding.ivCertOpt.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mBinding.ivCertOpt.setVisibility(View.VISIBLE);
                        }
                    }
                    mBinding.tvOptAuth.setText(getAuditStatusText(userInfoEntity.getOptAudit()));

                    if (userInfoEntity.getInspectAuthStatus() == 1) {
                        mBinding.layoutInspect.setVisibility(View.VISIBLE);
                        if ((userInfoEntity.getInspectAuthAudit() == 1) || userInfoEntity.getInspectAuthAudit() == 2) {
                            mBinding.ivCertInspect.setVisibility(View.GONE);
                        } else {
                            if (userInfo != null && userInfo.getOldInspectAuthAudit() == userInfoEntity.getInspectAuthAudit()) {
                                if (userInfo.isInspectRead()) {
                                    mBinding.ivCertInspect.setVisibility(View.GONE);
                                }else {
                                    mBinding.ivCertInspect.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mBinding.ivCertInspect.setVisibility(View.VISIBLE);
                            }
                        }
                        mBinding.tvInspectAuth.setText(getAuditStatusText(userInfoEntity.getInspectAuthAudit()));
                    } else {
                        mBinding.layoutInspect.setVisibility(View.GONE);
                    }

                    //保存最新的用户信息
                    UserManager.getInstance().mapUserInfo(userInfoEntity, userInfo);
                }
            }

            @Override
            public void onError(String error) {
                // Only a toast is shown. The views keep whatever bindUserInfo or an earlier
                // refresh set.
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void bindClickListeners() {

        mBinding.ivHead.setOnClickListener(this::onAvatarClick);
        mBinding.layoutCert.setOnClickListener(this::openCertificates);
        mBinding.layoutInspect.setOnClickListener(this::openInspector);
        mBinding.layoutTeam.setOnClickListener(this::openTeam);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onAvatarClick(View v) {
        showAvatarDialog();
    }

    private void openCertificates(View v) {
        startActivity(new Intent(getContext(), CertificatesActivity.class));
    }

    private void openInspector(View v) {
        startActivity(new Intent(getContext(), InspectorActivity.class));
    }

    private void openTeam(View v) {
        // Needs a cached bean with a non-empty work team id. The id is passed to TeamActivity
        // under the work_group_id extra.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getWorkTeamId())) {
            ToastUtil.Companion.getInstance().showToast("您还没有班组信息！");
            return;
        }
        Intent intent = new Intent(getContext(), TeamActivity.class);
        intent.putExtra("work_group_id", userInfo.getWorkTeamId());
        startActivity(intent);
    }

    private void selectPicture() {
        // Called only from the camera permission request's callback. Cancelling the camera leaves
        // the avatar and upload state untouched.
        PictureSelectUtil.checkPermissionAndOpenCamera(getActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                onPicturesSelected(result);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void onAvatarDialogItemClick(int position, String text) {

        // Position 0, the first popup item 拍照, goes through the camera permission request first.
        // Every other position opens the gallery directly, and both paths end in
        // onPicturesSelected.
        if (position == 0) {
            PermissionsUtils.getInstance().requestCameraPermission(this, this::selectPicture);
        } else {
            PictureSelectUtil.checkPermissionAndOpenGallery(getContext(), new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    onPicturesSelected(result);
                }
            });
        }
    }

    private void onPicturesSelected(ArrayList<LocalMedia> result) {
        // Only the first selected item is used, so the list must hold at least one entry.
        String picturePath = result.get(0).getRealPath();

        if (userInfo != null) {
            if (!TextUtils.isEmpty(picturePath)) {
                // The local path is cached only when it is non-empty, and this happens before the
                // upload has started, let alone succeeded.
                userInfo.setPhotoLocal(picturePath);
                UserManager.getInstance().saveUserInfo(userInfo);
            }
        }

        LogUtils.e(picturePath);
        // A fresh object name is made for each selection. It is kept in the field because the
        // handler reads it when it receives a message.
        uploadPath = OssController.getInstance().generateImageName("oss_image");
        // This loading state is later replaced by showError in the handler's case 0, or by
        // uploadHeadImage's success or error message.
        loadingDialog.showLoading("正在上传头像...");
        UploadPicturesUtils.getInstance().uploadSilently(picturePath, uploadPath, uploadHandler);
    }

    private void showAvatarDialog() {

        String items[] = {"拍照","从相册上传"};

        DialogUtil.Companion.getInstance().showSelectPopup(getContext(), "", items,
                (position, text) -> onAvatarDialogItemClick(position, text));
    }

    /**
     * Reached only from the signed-URL callback set in the handler's case 4.
     */
    private void showUploadSuccess(String result) {
        ToastUtil.Companion.getInstance().showToast("视频上传成功");
    }


    /**
     * Success requires isSuccess, non-null data and a non-empty headImg. Only then is the returned
     * URL shown, written to the cached bean's photo and saved. Every other outcome ends in the
     * 更换失败 error state, and a request error also shows its message as a toast.
     */
    private void uploadHeadImage(final String path) {

        UpdateHeadImgPar par = new UpdateHeadImgPar();

        par.setHeadImg(path);

        String api = ConfigApi.getInstance().userUpdateHeadImg;
        HttpRequest.getInstance().post(this, api, par, new HttpResponse<ApiRes<LoginBean>>() {
            @Override
            public void onSuccess(ApiRes<LoginBean> data) {
                if (data.isSuccess() && data.getData() != null) {

                    if (!TextUtils.isEmpty(data.getData().getHeadImg())) {


                        LoginBean bean = data.getData();

                        GlideUtils.loadImage(bean.getHeadImg(), mBinding.ivHead);
                        if (userInfo != null) {

                            userInfo.setPhoto(bean.getHeadImg());
                            UserManager.getInstance().saveUserInfo(userInfo);
                        }

                        loadingDialog.showSuccess("更换成功");
                    } else {

                        loadingDialog.showError("更换失败");
                    }

                } else {

                    loadingDialog.showError("更换失败");
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
                loadingDialog.showError("更换失败");
            }

            @Override
            public void onFinished() {

            }
        });
    }
}

/*
 * Lets a user view or submit a quality inspector certificate made of a license number, an approval
 * date, an effective date and one certificate photo. initView reads the mode from the intent, then
 * loadEmployeeDetail fetches the employee record, falling back to a database cache on error, and
 * fillEmployeeDetail pre-fills the form. The text watcher, the date pickers and the picture
 * selector set four filled flags, which updateSubmitButton combines into canSubmit. On submit the
 * form is re-checked; a newly picked photo is first uploaded to OSS and the handler then calls
 * submitInspector, while an unchanged photo reuses the server's certificate URLs. A successful
 * submit updates the stored user info and closes the screen.
 */
package com.bit.elevator.modle.personcenter.personinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.bean.personcenter.EmployeeDetailBean;
import com.bit.elevator.bean.personcenter.UserInfoEntity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.databinding.ActivityInspectorBinding;
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.personcenter.beanpar.InspectorPar;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.pictureselector.PictureSelectUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 质检员证界面
 */
public class InspectorActivity extends BaseBindingActivity<ActivityInspectorBinding> {
    /**
     * Passed as pickerType to showDatePicker and captured by its listener, so one value picks both
     * the range bound to widen and the field to fill.
     */
    public static final int PICK_APPROVAL_DATE = 1;    // 批准日期
    public static final int PICK_EFFECTIVE_DATE = 2;   // 有效日期
    public static final int DATE_PICKER_DEFAULT = 1;
    /**
     * Used both to format picked dates into the text views and to parse them back at submit, so
     * the two directions stay matched.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Local path of a photo picked in this session. It stays null until the user picks one, and
     * onSubmitClicked uses its emptiness to choose between reusing certificates and uploading.
     */
    public String picturePath;
    public boolean isPreview;
    public String employeeId;          // 员工id
    public UserInfoBean userInfo;
    public PromptDialog promptDialog;
    public long approvalTime, effectiveTime;         // 批准时间、有效期
    public String licenseNumber;             // 证书编号
    /**
     * Parallel with ossUrls: the path at index i is uploaded under the name at the same index.
     * uploadPictures refills both with one entry each.
     */
    public List<String> picturePaths = new ArrayList<>();    // 待上传的本地图片路径
    public List<String> ossUrls = new ArrayList<>();       // oss地址
    /**
     * Certificate URLs from the server's detail record, resubmitted unchanged when no new photo
     * was picked.
     */
    public List<String> certificates = new ArrayList<>();
    /**
     * True only while all four filled flags below are true; recomputed by updateSubmitButton after
     * each change.
     */
    public boolean canSubmit = false;
    public boolean licenseFilled = false;      // 证书编号是否填写
    public boolean approvalFilled = false;     // 批准日期是否填写
    public boolean effectiveFilled = false;    // 有效期限是否填写
    public boolean pictureFilled = false;      // 证书照片是否填写
    /**
     * Captured once in initView; it is the initial picker selection and the fixed end of both
     * picker ranges.
     */
    public Calendar calendar;                  // 日历

    @Override
    public void initIntent(Intent intent) {
        // With no intent, isPreview stays false, so initView takes the edit path and overwrites
        // employeeId with the logged-in user's id.
        if (intent == null) {
            return;
        }
        isPreview = intent.getBooleanExtra("isPreview", false);
        employeeId = intent.getStringExtra("employeeId");
    }

    @NotNull
    @Override
    public ActivityInspectorBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityInspectorBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        calendar = Calendar.getInstance();
        userInfo = UserManager.getInstance().getUserInfo();
        promptDialog = new PromptDialog(this);
        binding.titleBarView.setTvTitleText("\u8d28\u68c0\u5458\u8bc1");
        binding.titleBarView.setLeftOnClickListener(this::onBackClicked);
        binding.titleBarView.setRightText("\u63d0\u4ea4");
        binding.titleBarView.setRightOnClickListener(this::onSubmitClicked);

        // Preview shows the record for the id passed in the intent, read-only. Edit mode loads the
        // logged-in user's record instead and watches the license field.
        if (isPreview) {
            // 预览
            disableEditing();
        } else {
            binding.titleBarView.setRightText("\u63d0\u4ea4");
            employeeId = userInfo.getEmployeeId();
            binding.licenseNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Trimmed, so whitespace-only input counts as empty. This is the only place a
                    // flag can go back to false.
                    licenseFilled = !TextUtils.isEmpty(binding.licenseNumber.getText().toString().trim());
                    updateSubmitButton();
                }
            });
        }
        // Runs in both modes; fillEmployeeDetail may still lock the form afterwards, depending on
        // the audit state.
        loadEmployeeDetail(employeeId);
    }

    /**
     * 加载人员详情
     *
     * @param id 人员id
     */
    private void loadEmployeeDetail(String id) {
        // The cache is read before the request, keyed by the cache id plus this params map, so
        // onError can fall back at once. The save on success uses the same key.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // 读取缓存
        NetworkDataCacheBean cache = NetworkDataCacheBean.getCacheFromDB(ConfigCache
                .getInstance().getEmployeeDetailInspectauth(), params);
        // The id is substituted into the path placeholder of the detail endpoint.
        String api = ConfigApi.getInstance().employeeDetail.replace("{id}", id);
        HttpRequest.getInstance().get(this, api, new HttpResponse<ApiRes<EmployeeDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<EmployeeDetailBean> response) {
                // 更新个人信息
                if (response.isSuccess() && response.getData() != null) {
                    EmployeeDetailBean employeeDetail = response.getData();
                    if (employeeDetail != null) {
                        fillEmployeeDetail(employeeDetail);
                        // 写入缓存
                        String jsonData = new Gson().toJson(response.getData());
                        if (jsonData != null) {
                            // Saved under the same key and params that were read above, so a later
                            // failure can read this entry back. The two numeric arguments evaluate
                            // to 5,000 and 86,400,000.
                            NetworkDataCacheBean personInfoCache = new NetworkDataCacheBean(ConfigCache
                                    .getInstance().getEmployeeDetailInspectauth(),
                                    params,
                                    jsonData,
                                    5 * 1000,
                                    24 * 60 * 60 * 1000);
                            personInfoCache.save();
                        }
                    }
                } else {
                    // 加载缓存, as on a network error; the toast is shown even when cached data filled the form.
                    onError(response.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {
                // 加载缓存
                if (cache != null) {
                    // Unparsable cached JSON is caught and printed, leaving the form as it was;
                    // the error toast below still shows.
                    try {
                        EmployeeDetailBean employeeDetail = new Gson().fromJson(cache.getJsonData(), EmployeeDetailBean.class);
                        fillEmployeeDetail(employeeDetail);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ToastUtil.Companion.getInstance().showToast(errorMessage);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 填充人员详情信息
     *
     * @param employeeDetail 人员详情
     */
    private void fillEmployeeDetail(EmployeeDetailBean employeeDetail) {
        // Each field is filled only when the server has a value, so a missing field keeps its flag
        // false and submit stays disabled until the user supplies it.
        if (!TextUtils.isEmpty(employeeDetail.getInspectAuthLicenseNumber())) {
            // 证书编号
            binding.licenseNumber.setText(employeeDetail.getInspectAuthLicenseNumber());
            licenseFilled = true;
        }
        if (employeeDetail.getInspectAuthApprovalTime() != null) {
            // 批准时间
            String text = TimeUtils.formatDate(employeeDetail.getInspectAuthApprovalTime());
            binding.approvalDate.setText(text);
            approvalFilled = true;
        }
        if (employeeDetail.getInspectAuthEffectiveTime() != null) {
            // 有效期限
            String text = TimeUtils.formatDate(employeeDetail.getInspectAuthEffectiveTime());
            binding.effectiveDate.setText(text);
            effectiveFilled = true;
        }
        // Reassigned even when the server returns null; only the first URL is shown in the image
        // view.
        certificates = employeeDetail.getInspectCertificates();
        if (certificates != null && !certificates.isEmpty()) {
            // 证书照片
            GlideUtils.loadImage(certificates.get(0), binding.ivLicensePicture);
            pictureFilled = true;
        }
        updateSubmitButton();

        // Audit values 1 and 2 lock the form. Any other value saves the user info with inspectRead
        // set and the audit value copied into oldInspectAuthAudit.
        int inspectAuthAudit = employeeDetail.getInspectAuthAudit();
        if (inspectAuthAudit == 1 || inspectAuthAudit == 2) {
            disableEditing();
        } else {
            userInfo.setInspectRead(true);
            userInfo.setOldInspectAuthAudit(inspectAuthAudit);
            UserManager.getInstance().saveUserInfo(userInfo);
        }
    }

    /**
     * 退出按钮点击事件
     *
     * @param v 根视图
     */
    private void onBackClicked(View v) {
        finish();
    }

    /**
     * 提交按钮点击事件
     *
     * @param v 根视图
     */
    private void onSubmitClicked(View v) {
        // The gate is silent. The checks below re-read the view text rather than trusting the
        // flags, since the flags can come from server data.
        if (!canSubmit) {
            return;
        }

        licenseNumber = binding.licenseNumber.getText().toString().trim();
        String approvalDateText = binding.approvalDate.getText().toString().trim();
        String effectiveDateText = binding.effectiveDate.getText().toString().trim();
        // Parsed from the displayed text with DATE_PATTERN. The fields keep these values for
        // submitInspector, which may run later, after an asynchronous upload.
        approvalTime = TimeUtils.parseMillis(approvalDateText, DATE_PATTERN);
        effectiveTime = TimeUtils.parseMillis(effectiveDateText, DATE_PATTERN);

        if (com.bit.elevator.utils.TextUtils.isEmpty(licenseNumber)) {
            ToastUtil.Companion.getInstance().showToast("\u8bf7\u8f93\u5165\u8bc1\u4e66\u7f16\u53f7");
        } else if (com.bit.elevator.utils.TextUtils.isEmpty(approvalDateText)) {
            ToastUtil.Companion.getInstance().showToast("\u8bf7\u5148\u9009\u62e9\u6279\u51c6\u65e5\u671f");
        } else if (com.bit.elevator.utils.TextUtils.isEmpty(effectiveDateText)) {
            ToastUtil.Companion.getInstance().showToast("\u8bf7\u5148\u9009\u62e9\u6709\u6548\u65e5\u671f");
        } else if (com.bit.elevator.utils.TextUtils.isEmpty(picturePath)) {
            if (!certificates.isEmpty()) {
                // 调用上传接口
                submitInspector(certificates);
            } else {
                ToastUtil.Companion.getInstance().showToast("\u8bf7\u5148\u4e0a\u4f20\u8bc1\u4ef6\u56fe\u7247");
            }
        } else {
            // 如果选择了新的图片，则上传新图片
            promptDialog.showLoading("\u6b63\u5728\u4e0a\u4f20\u4e2d...");
            // The upload is asynchronous. Its result arrives in handler, which calls
            // submitInspector with ossUrls on success.
            uploadPictures();
        }
    }

    /**
     * 不可编辑
     */
    private void disableEditing() {
        // Clearing the right text hides the submit label. The license field also loses focus and
        // its key listener so it cannot be typed into, and the date rows and the picture stop
        // reacting to clicks.
        binding.titleBarView.setRightText("");
        binding.licenseNumber.setEnabled(false);
        binding.licenseNumber.setFocusable(false);
        binding.licenseNumber.setKeyListener(null);
        binding.rlCertificatesApprovalDate.setClickable(false);
        binding.ivApprovalDate.setVisibility(View.GONE);
        binding.tvCertificatesEffectiveDate.setClickable(false);
        binding.ivEffectiveDate.setVisibility(View.GONE);
        binding.ivLicensePicture.setClickable(false);
    }

    public void clickAddPicture(View view) {
        // Opens the gallery after a permission check. Cancelling leaves the current picture and
        // flags unchanged.
        PictureSelectUtil.checkPermissionAndOpenGallery(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                onPictureSelected(result);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 照片选择结果处理
     *
     * @param uriList pictureSelector的返回参数类型
     */
    private void onPictureSelected(ArrayList<LocalMedia> uriList) {
        // Only the first selected item is used, and it is rejected when it is null or has an empty
        // path.
        if (uriList == null || uriList.get(0) == null || com.bit.elevator.utils.TextUtils.isEmpty(uriList.get(0).getPath())) {
            ToastUtil.Companion.getInstance().showToast("\u8d44\u6e90\u683c\u5f0f\u6709\u8bef");
            return;
        }
        // A cropped path is preferred when the item was cut. The preview is loaded from the local
        // file through a file URI.
        if (uriList.get(0).isCut()) {
            // 采用裁剪图片路径
            picturePath = uriList.get(0).getCutPath();
            Uri imageUri = Uri.fromFile(new File(picturePath));
            // 显示照片
            binding.ivLicensePicture.setImageURI(imageUri);
        } else {
            // 采用原图路径
            picturePath = uriList.get(0).getRealPath();
            Uri imageUri = Uri.fromFile(new File(picturePath));
            // 显示照片
            binding.ivLicensePicture.setImageURI(imageUri);
        }
        // This flag enables submit, but it is picturePath that makes onSubmitClicked upload rather
        // than reuse certificates.
        pictureFilled = true;
        updateSubmitButton();
    }

    public void clickApprovalDate(View view) {
        showDatePicker(PICK_APPROVAL_DATE);
    }

    public void clickEffectiveDate(View view) {
        showDatePicker(PICK_EFFECTIVE_DATE);
    }

    public void showDatePicker(int pickerType) {
        // Clones keep the shared calendar untouched. The approval range runs from 1 January 2000
        // (months are 0-based) to now, and the effective range from now to 31 December 2050.
        Calendar minCal = (Calendar) calendar.clone();
        Calendar maxCal = (Calendar) calendar.clone();

        if (pickerType == PICK_APPROVAL_DATE) {
            minCal.set(2000, 0, 1);
        } else if (pickerType == PICK_EFFECTIVE_DATE) {
            maxCal.set(2050, 11, 31);
        }

        DialogUtil.Companion.getInstance().showTimePickerPopup(this, calendar, minCal, maxCal,
                TimePickerPopup.Mode.YMD,
                new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date time, View v) {
                        // Uses the captured pickerType. For example, picking 5 March 2021 writes
                        // "2021-03-05" into the matching field and sets its flag.
                        if (pickerType == PICK_APPROVAL_DATE) {
                            binding.approvalDate.setText(TimeUtils.formatMillis(time.getTime(), DATE_PATTERN));
                            approvalFilled = true;
                            updateSubmitButton();
                        } else if (pickerType == PICK_EFFECTIVE_DATE) {
                            binding.effectiveDate.setText(TimeUtils.formatMillis(time.getTime(), DATE_PATTERN));
                            effectiveFilled = true;
                            updateSubmitButton();
                        }
                    }

                    @Override
                    public void onTimeChanged(Date time) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 上传图片
     */
    private void uploadPictures() {
        // Cleared first, so a retried submit sends one path and one name instead of adding to a
        // previous attempt's lists.
        picturePaths.clear();
        ossUrls.clear();
        picturePaths.add(picturePath);
        // A fresh object name is generated on each upload, and it is this name that
        // submitInspector later sends.
        String ossUrl = OssController.getInstance().generateImageName("oss_image");
        ossUrls.add(ossUrl);
        UploadPicturesUtils.getInstance().uploadFiles(picturePaths, ossUrls, handler);
    }

    /**
     * 更新提交按钮状态
     */
    private void updateSubmitButton() {
        // All four are required. For example, with the license typed and both dates picked but no
        // photo from the server or the picker, canSubmit stays false and the title_un_submit
        // colour is used.
        if (licenseFilled && approvalFilled && effectiveFilled && pictureFilled) {
            canSubmit = true;
            binding.titleBarView.setRightTextColor(R.color.title_submit);
        } else {
            canSubmit = false;
            binding.titleBarView.setRightTextColor(R.color.title_un_submit);
        }
    }

    // 上传图片到OSS的结果处理
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // what 0 shows the error in the loading dialog and submits nothing, and what 1 submits
            // the generated names. Other values are ignored, but returning true still marks the
            // message handled.
            switch (msg.what) {
                case 0:
                    // 上传失败
                    promptDialog.showError("\u8bc1\u4ef6\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                    break;
                case 1:
                    // 上传成功，提交认证信息
                    submitInspector(ossUrls);
                    break;
            }
            return true;
        }
    });

    /**
     * 提交质检员证
     *
     * @param certificate 证书图片
     */
    public final void submitInspector(List<String> certificate) {
        InspectorPar inspectorPar = new InspectorPar();
        // The id is always the logged-in user's employeeId, even when the screen was opened with
        // another id.
        inspectorPar.setId(userInfo.getEmployeeId());
        inspectorPar.setInspectAuthApprovalTime(approvalTime);
        inspectorPar.setInspectAuthEffectiveTime(effectiveTime);
        inspectorPar.setInspectAuthLicenseNumber(licenseNumber);
        inspectorPar.setInspectCertificates(certificate);
        String api = ConfigApi.getInstance().employeeInspectAuthUpload;
        HttpRequest.getInstance().post(this, api, inspectorPar, new HttpResponse<ApiRes<UserInfoEntity>>() {
            @Override
            public void onSuccess(ApiRes<UserInfoEntity> response) {
                // On success the returned status and audit are copied into the stored user info,
                // with the old audit set equal to the new one. The preference flag is set and the
                // screen closes. A failed response keeps the screen open and shows its message in
                // the dialog.
                if (response.isSuccess() && response.getData() != null) {
                    // 上传成功
                    UserInfoEntity data = response.getData();
                    userInfo.setInspectAuthStatus(data.getInspectAuthStatus());
                    userInfo.setInspectAuthAudit(data.getInspectAuthAudit());
                    userInfo.setOldInspectAuthAudit(data.getInspectAuthAudit());
                    UserManager.getInstance().saveUserInfo(userInfo);
                    // 上传成功退出
                    promptDialog.dismiss();
                    ToastUtil.Companion.getInstance().showToast("\u63d0\u4ea4\u6210\u529f");
                    PreferenceUtils.get().putBoolean("isWorkCertification_key", true);
                    finish();
                } else {
                    promptDialog.showError(response.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {
                // A network error dismisses the dialog and shows a toast. The screen stays open
                // with its fields intact, so the user can submit again.
                promptDialog.dismiss();
                ToastUtil.Companion.getInstance().showToast(errorMessage);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; the picture selector reports through its callback
        // instead of here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}

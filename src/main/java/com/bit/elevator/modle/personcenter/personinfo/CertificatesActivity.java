/*
 * Lets a user fill in and submit an elevator operator certificate, or view one read-only, with a
 * license number, T1/T2/T3 work items, approval and effective dates, and one certificate image.
 * initView loads the employee record, and fillForm copies it into the form and the five filled
 * flags. The pickers, the text watcher and the image chooser also set those flags, and
 * updateSubmitState turns them into canSubmit. On submit, a newly picked image is uploaded first
 * and uploadHandler continues with submitCertificates. Without a new image, the image URLs already
 * loaded are sent again. The projects list, the types list and the flags are shared state that
 * every path reads or changes.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.bean.personcenter.CertificatesProjectBean;
import com.bit.elevator.bean.personcenter.EmployeeDetailBean;
import com.bit.elevator.bean.personcenter.UserInfoEntity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.databinding.ActivityCertificatesBinding;
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.personcenter.beanpar.CertificatesPar;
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
import com.meltatro.dialoglibraries.dialog.DialogFragmentBottom;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * @Title: CertificatesActivity
 * @Package com.bit.elevator.modle.personcenter.personinfo
 * @Description: 专业资质（操作证）
 */
public class CertificatesActivity extends BaseBindingActivity<ActivityCertificatesBinding> {
    /**
     * Shows the upload and submit progress and their errors; it is created in initView, so it is
     * null until then.
     */
    public PromptDialog loadingDialog;
    /**
     * Holds the work-item dialog built by showSelectDialog, so the cancel and confirm buttons can
     * dismiss it later.
     */
    public DialogFragmentBottom bottomDialog;
    /**
     * Read from UserManager in initView; it supplies the submitted employee id and is updated and
     * saved again after a successful submit.
     */
    public UserInfoBean userInfo;
    //项目 1 2 3
    public List<CertificatesProjectBean> projects;
    /**
     * Parallel lists for one upload, where entry i of localPaths is sent to the remote name at
     * entry i of httpPaths; uploadImage fills both with exactly one entry.
     */
    public List<String> localPaths = new ArrayList<String>();
    public List<String> httpPaths = new ArrayList<String>();
    //本地地址
    public String imagePath;
    //是否预览
    public boolean isPreview;
    //操作证编号
    public String optionalNumber;
    /**
     * Comes from the intent in preview mode, but is replaced with the logged-in user's id when
     * editing; it only picks which record to load, since submit always uses userInfo's id.
     */
    public String employeeId;
    /**
     * 选择的项目类型
     */
    public List<Integer> types = new ArrayList<>();
    /**
     * 操作证批准日期、有效日期 时间戳
     */
    public long optionalApproval;
    public long optionalEffective;

    /**
     * Passed to showTimePicker to choose both the allowed date range and which label and flag the
     * picked date fills.
     */
    public static final int TIME_TYPE_APPROVAL = 1;
    public static final int TIME_TYPE_EFFECTIVE = 2;
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    //资质图片，直接使用
    public List<String> aptitudePaths = new ArrayList<>();

    /**
     * Submit gates combined by updateSubmitState; only licenseFilled can go back to false (via the
     * text watcher), the others are only ever set to true.
     */
    public boolean licenseFilled = false;
    public boolean workItemsFilled = false;
    public boolean approvalTimeSet = false;
    public boolean effectiveTimeSet = false;
    public boolean aptitudesSet = false;
    public boolean canSubmit = false;

    /**
     * Creates the list empty; initView adds three entries in the order T1, T2, T3, so index 0, 1
     * and 2 in projects is also the work-item code stored in types.
     */
    public CertificatesActivity() {
        projects = new ArrayList<CertificatesProjectBean>();
    }


    /**
     * Built without an explicit Looper, so it runs on the thread that creates the activity;
     * UploadPicturesUtils reports the upload result to it.
     */
    public Handler uploadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A what of 0 means the upload failed; a what of 1 submits httpPaths, which now hold
            // the uploaded names; any other value is ignored. Returning true consumes every
            // message.
            switch (msg.what) {
                case 0:
                    loadingDialog.showError("证件图片上传失败");
                    break;
                case 1: {
                    submitCertificates(httpPaths);
                    break;
                }

            }
            return true;
        }
    });

    @Override
    public void parseIntentExtras(Intent param) {
        // Without an intent, the defaults are kept: isPreview false and employeeId null.
        if (param == null) return;
        // initView branches on isPreview, so these extras must be read before it runs.
        isPreview = param.getBooleanExtra("isPreview", false);
        employeeId = param.getStringExtra("employeeId");
    }

    @NotNull
    @Override
    public ActivityCertificatesBinding createBinding(@NotNull LayoutInflater inflater) {
        return ActivityCertificatesBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // userInfo is dereferenced later for the employee id when not previewing, and again on
        // submit.
        userInfo = UserManager.getInstance().getUserInfo();
        projects.add(new CertificatesProjectBean("T1电梯机械安装维修"));
        projects.add(new CertificatesProjectBean("T2电梯电气安装维修"));
        projects.add(new CertificatesProjectBean("T3电梯司机"));
        loadingDialog = new PromptDialog(this);

        binding.titleBarView.setTvTitleText("操作证");
        binding.titleBarView.setLeftOnClickListener(v -> finish());
        // The handler is attached in both modes; preview or an incomplete form makes a tap do
        // nothing.
        binding.titleBarView.setRightOnClickListener(v -> {
            if (isPreview || !canSubmit) return;

            optionalNumber = binding.etOptLicense.getText().toString().trim();

            // Dates are shown as yyyy-MM-dd; a midnight time is appended so
            // TimeUtils.stringToMillis can parse a full timestamp. The millis are computed before
            // validation, but they are only used once every check below passes.
            String to1Time = binding.approvalDate.getText().toString().trim();
            String to2Time = binding.effectiveDate.getText().toString().trim();
            optionalApproval = TimeUtils.stringToMillis(to1Time + " 00:00:00");
            optionalEffective = TimeUtils.stringToMillis(to2Time + " 00:00:00");

            if (TextUtils.isEmpty(optionalNumber)) {
                ToastUtil.Companion.getInstance().showToast("请输入证书编号");
                return;
            }
            if (types.isEmpty()) {
                ToastUtil.Companion.getInstance().showToast("请先选择作业项目");
                return;
            }
            if (TextUtils.isEmpty(to1Time)) {
                ToastUtil.Companion.getInstance().showToast("请先选择批准日期");
                return;
            }
            if (TextUtils.isEmpty(to2Time)) {
                ToastUtil.Companion.getInstance().showToast("请先选择有效日期");
                return;
            }
            // No newly picked image: if the loaded record already has image URLs, they are
            // resubmitted without uploading; otherwise the user is asked to add one. A picked
            // image always goes through the upload and handler path first.
            if (TextUtils.isEmpty(imagePath)) {
                if (!aptitudePaths.isEmpty()) {
                    submitCertificates(aptitudePaths);
                } else {
                    ToastUtil.Companion.getInstance().showToast("请先上传证件图片");
                }
            } else {
                loadingDialog.showLoading("正在上传中...");
                uploadImage();
            }
        });
        bindListeners();

        // Preview locks the form and shows no submit text. Edit mode shows the submit label,
        // targets the current user's record and tracks whether the license field is empty.
        if (isPreview) {
            disableEditing();
        } else {
            binding.titleBarView.setRightText("提交");
            employeeId = userInfo.getEmployeeId();
            binding.etOptLicense.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Re-evaluated after every edit, so clearing the field turns submit off again.
                    licenseFilled = !TextUtils.isEmpty(binding.etOptLicense.getText().toString().trim());
                    updateSubmitState();
                }
            });
        }

        // In preview mode without an employeeId extra, nothing is loaded and the form stays empty.
        if (employeeId != null) {
            loadEmployeeDetail(employeeId);
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindListeners() {
        // The project row opens the multi-select dialog; the two date rows open pickers with
        // different ranges; the picture icon opens the gallery after the permission check.
        binding.ivCertificatesProject.setOnClickListener(this::showSelectDialog);
        binding.approvalDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(TIME_TYPE_APPROVAL);
            }
        });
        binding.effectiveDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(TIME_TYPE_EFFECTIVE);
            }
        });
        binding.ivAddPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectUtil.checkPermissionAndOpenGallery(getContext(), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onMediaSelected(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    /**
     * Locks every input and hides the picker icons. The title text is cleared, but the click
     * handler stays attached and is stopped by isPreview and canSubmit.
     */
    public final void disableEditing() {
        // setClickable(false) keeps each row from reacting to taps; the picker icons are hidden
        // and label colors are set to the plain text color.
        binding.titleBarView.setRightText("");
        binding.etOptLicense.setEnabled(false);
        binding.etOptLicense.setFocusable(false);
        binding.etOptLicense.setKeyListener(null);

        binding.ivCertificatesProject.setClickable(false);
        binding.projectIcon.setVisibility(View.GONE);
        binding.projectLabel.setTextColor(getResources().getColor(R.color.black_33));

        binding.approvalDateLayout.setClickable(false);
        binding.ivCertificatesApprovalDate.setVisibility(View.GONE);
        binding.approvalDate.setTextColor(getResources().getColor(R.color.black_33));

        binding.effectiveDateLayout.setClickable(false);
        binding.ivCertificatesEffectiveDate.setVisibility(View.GONE);
        binding.effectiveDate.setTextColor(getResources().getColor(R.color.black_33));

        binding.ivAddPicture.setClickable(false);
    }

    /**
     * 加载员工详情
     */
    public final void loadEmployeeDetail(String personId) {
        // The same id map is used as the cache lookup key and as the key when saving a new cache
        // entry.
        Map<String, String> param = new HashMap<>();
        param.put("id", personId);
        /*从数据库拿缓存数据*/
        NetworkDataCacheBean dataCacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getEmployeeDetailCertificates(), param);

        // The employee id replaces the {id} placeholder in the configured path.
        String url = ConfigApi.getInstance().employeeDetail.replace("{id}", personId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<EmployeeDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<EmployeeDetailBean> res) {
                // A success with data fills the form and caches the data as JSON. The last cache
                // argument equals 86,400,000 ms, one day; NetworkDataCacheBean decides how both
                // numbers are used.
                if (res.isSuccess() && res.getData() != null) {
                    EmployeeDetailBean bean = res.getData();
                    if (bean != null) {
                        fillForm(bean);

                        String jsonData = new Gson().toJson(res.getData());
                        if (jsonData != null)
                            /*数据缓存*/
                            new NetworkDataCacheBean(ConfigCache.getInstance().getEmployeeDetailCertificates(),
                                    param,
                                    jsonData,
                                    5000L,
                                    24 * 60 * 60 * 1000L).save();

                    }
                } else {
                    // A non-success reply falls back to the cached JSON if it exists, and the
                    // server message is shown either way. A transport error in onError only shows
                    // a toast and does not read the cache.
                    if (dataCacheBean != null) {
                        try {
                            EmployeeDetailBean dataCache = new Gson().fromJson(dataCacheBean.getJsonData(), EmployeeDetailBean.class);
                            fillForm(dataCache);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public final void fillForm(EmployeeDetailBean bean) {
        // Fields are only filled and flagged when the record holds a value, so empty parts keep
        // their defaults and their flags stay false.
        if (!TextUtils.isEmpty(bean.getOptLicenseNumber())) {
            binding.etOptLicense.setText(bean.getOptLicenseNumber());
            licenseFilled = true;
        }

        List<Integer> work = bean.getWorkItems();
        StringBuilder sb = new StringBuilder("");
        // Codes 0, 1 and 2 are added to types and mark the matching projects entry as selected;
        // any other code is skipped. For example, items [0, 2] build "T1、T3、", which becomes
        // "T1、T3" once the trailing separator is cut.
        for (Integer item : work) {
            switch (item) {
                case 0:
                    sb.append("T1").append("、");
                    types.add(0);
                    projects.get(0).setSelect(true);
                    break;
                case 1:
                    sb.append("T2").append("、");
                    types.add(1);
                    projects.get(1).setSelect(true);
                    break;
                case 2:
                    sb.append("T3").append("、");
                    types.add(2);
                    projects.get(2).setSelect(true);
                    break;
            }
        }
        String projectNames = sb.toString();
        if (!projectNames.isEmpty()) {
            projectNames = projectNames.substring(0, projectNames.length() - 1);
        }
        if (!TextUtils.isEmpty(projectNames)) {
            binding.projectLabel.setText(projectNames);
            workItemsFilled = true;
        }

        if (bean.getOptApprovalTime() != null) {
            String date = TimeUtils.millisToDate(bean.getOptApprovalTime());
            binding.approvalDate.setText(date);
            approvalTimeSet = true;
        }
        if (bean.getOptEffectiveTime() != null) {
            String date = TimeUtils.millisToDate(bean.getOptEffectiveTime());
            binding.effectiveDate.setText(date);
            effectiveTimeSet = true;
        }

        // The loaded URL list replaces aptitudePaths and is what gets resubmitted when no new
        // image is picked; only its first image is shown.
        aptitudePaths = bean.getAptitudes();
        if (aptitudePaths != null && !aptitudePaths.isEmpty()) {
            String url = aptitudePaths.get(0);
            GlideUtils.loadImage(url, binding.ivAddPicture);
            aptitudesSet = true;
        }

        // The flags set above decide whether submit is enabled right after loading.
        updateSubmitState();

        // Audit states 1 and 2 lock the form. For any other state the user's own record is marked
        // as read and that state is stored on the saved user info; a preview stores nothing.
        int oldOptAudit = bean.getOptAudit();
        // 审核状态 1、2 时不可再编辑
        if (oldOptAudit == 1 || oldOptAudit == 2) {
            disableEditing();
        } else if (!isPreview) {
            userInfo.setOptRead(true);
            userInfo.setOldOptAudit(oldOptAudit);
            UserManager.getInstance().saveUserInfo(userInfo);
        }
    }

    /**
     * The dialog is rebuilt on each open, but it shows the shared projects list, so earlier
     * selections are still ticked.
     */
    public final void showSelectDialog(View v) {
        bottomDialog = new DialogFragmentBottom.Builder(this)
                .setLayoutId(R.layout.dialog_select_multi)
                .setShowCancel(false)
                .setDateInterface(this::setupSelectDialog).build();
        bottomDialog.show(getSupportFragmentManager(), "ReceiptActivity");
    }

    private void setupSelectDialog(View view) {
        // 1.找到控件
        ListView listView = view.findViewById(R.id.lv_dialog_select_listview);
        // Each row's tick mark shows whether that project is currently selected.
        CommonLvAdapter adapter = new CommonLvAdapter<CertificatesProjectBean>(getContext(), R.layout.dialog_select_listview_item, projects) {
            @Override
            public void convert(ViewHolderLv h, CertificatesProjectBean t, int position) {
                h.setText(R.id.tv_dialog_select_item, t.getName());
                ImageView mImageView = (ImageView) h.getView(R.id.iv_select);
                if (projects.get(position).isSelect()) {
                    mImageView.setVisibility(View.VISIBLE);
                } else {
                    mImageView.setVisibility(View.GONE);
                }
            }
        };
        listView.setAdapter(adapter);
        // Taps toggle the selection right away, so closing with cancel keeps the toggles already
        // made.
        listView.setOnItemClickListener((parent, itemView, position, id) -> onProjectItemClick(adapter, parent, itemView, position, id));

        TextView tvcancel = view.findViewById(R.id.tv_dialog_select_cancel);
        TextView tvensure = view.findViewById(R.id.tv_dialog_select_ensure);
        tvcancel.setOnClickListener(this::dismissBottomDialog);
        tvensure.setOnClickListener(this::onWorkItemsConfirmed);
    }

    /**
     * Toggles one project, where the list position is also its work-item code. For example, with
     * types [0, 2] and a tap on position 2, the entry at index 1 is removed, leaving [0], and T3
     * is unselected; a tap on position 1 adds 1 instead.
     */
    public final void onProjectItemClick(CommonLvAdapter adapter, AdapterView<?> parent, View view, int position, long id) {
        //判断选择的类型列表是否为空
        if (types.isEmpty()) {
            types.add(position);
            projects.get(position).setSelect(true);
        } else {//不为空
            // Loops over a copy, so removing from types does not change the loop's bound or order.
            List<Integer> lists = new ArrayList<>(types);
            boolean isContain = false;
            //查看缓存数组中是否存在当前点击的项目，存在就删除
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i) == position) {
                    types.remove(i);
                    projects.get(position).setSelect(false);
                    isContain = true;
                }
            }
            //遍历缓存数组未发现重复，就添加到缓存数组中
            if (!isContain) {
                types.add(position);
                projects.get(position).setSelect(true);
            }
        }
        //更新UI
        adapter.notifyDataSetChanged();
    }

    private void dismissBottomDialog(View v) {
        bottomDialog.dismiss();
    }

    /**
     * 确认-选择作业项目
     */
    private void onWorkItemsConfirmed(View v) {
        // Sorting keeps the label in T1, T2, T3 order whatever the tap order was; the sorted list
        // is also the one submitted.
        Collections.sort(types);
        StringBuilder sb = new StringBuilder();
        for (Integer it : types) {
            switch (it) {
                case 0:
                    sb.append("T1").append("、");
                    break;
                case 1:
                    sb.append("T2").append("、");
                    break;
                case 2:
                    sb.append("T3").append("、");
                    break;
            }
        }
        String projectNames = sb.toString();
        if (!projectNames.isEmpty()) {
            projectNames = projectNames.substring(0, projectNames.length() - 1);
        }
        // The flag is set and the submit state updated before the empty check, so confirming with
        // nothing selected only shows a toast and leaves the dialog open.
        workItemsFilled = true;
        updateSubmitState();
        if (TextUtils.isEmpty(projectNames)) {
            ToastUtil.Companion.getInstance().showToast("请选择");
            return;
        }
        binding.projectLabel.setText(projectNames);
        bottomDialog.dismiss();
    }

    private void onMediaSelected(ArrayList<LocalMedia> result) {
        // Only the first selected item is used; a null list, a null first item or an empty path is
        // rejected.
        if (result == null || result.get(0) == null || TextUtils.isEmpty(result.get(0).getPath())) {
            ToastUtil.Companion.getInstance().showToast("资源格式有误");
            return;
        }
        // A cropped result uses the crop's output file; otherwise the real file path is used.
        // Either way, the preview is loaded from the local file.
        if (result.get(0).isCut()) {
            imagePath = result.get(0).getCutPath();
            //本地地址
            Uri mImageUri = Uri.fromFile(new File(imagePath));
            binding.ivAddPicture.setImageURI(mImageUri);
        } else {
            imagePath = result.get(0).getRealPath();
            //本地地址
            Uri mImageUri = Uri.fromFile(new File(imagePath));
            binding.ivAddPicture.setImageURI(mImageUri);
        }
        // Setting imagePath makes the next submit take the upload route.
        aptitudesSet = true;
        updateSubmitState();
    }

    public void showTimePicker(int timeType) {
        // Calendar months start at 0, so the approval range runs from 1 January 2000 to today, and
        // the effective range from today to 31 December 2050. The picker opens at today in both
        // cases.
        Calendar now = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        if (timeType == TIME_TYPE_APPROVAL) {
            minDate.set(2000, 0, 1);
            maxDate.setTimeInMillis(now.getTimeInMillis());
        }else if(timeType == TIME_TYPE_EFFECTIVE){
            minDate.setTimeInMillis(now.getTimeInMillis());
            maxDate.set(2050, 11, 31);
        }
        DialogUtil.Companion.getInstance()
                .showTimePickerPopup(this, now, minDate, maxDate,
                        TimePickerPopup.Mode.YMD,
                        new TimePickerListener() {
                            @Override
                            public void onTimeConfirm(Date dateTime, final View v) {
                                // The picked date is written as yyyy-MM-dd, the same form the
                                // submit handler appends a midnight time to before parsing.
                                String timeStr = TimeUtils.formatMillis(dateTime.getTime(), DATE_PATTERN);
                                if (timeType == TIME_TYPE_APPROVAL) {
                                    binding.approvalDate.setText(timeStr);
                                    approvalTimeSet = true;
                                    updateSubmitState();
                                }else if(timeType == TIME_TYPE_EFFECTIVE){
                                    binding.effectiveDate.setText(timeStr);
                                    effectiveTimeSet = true;
                                    updateSubmitState();
                                }
                            }

                            @Override
                            public void onTimeChanged(Date date) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
    }

    /*上传文件功能======================================================================================================================*/
    public final void uploadImage() {
        //清空两个list
        localPaths.clear();
        // Both lists are cleared so a repeated submit uploads only the current image.
        httpPaths.clear();

        //准备要上传的数据localPaths：本地地址 httpPaths：网络地址
        localPaths.add(imagePath);
        // A new remote object name is made for every upload, and httpPaths passes that same name
        // to submitCertificates once the handler gets the success message.
        String filePathName = OssController.getInstance().generateImageName("oss_image");
        httpPaths.add(filePathName);

        UploadPicturesUtils.getInstance().uploadFiles(localPaths, httpPaths, uploadHandler);
    }

    /**
     * 上传证件信息到服务器
     */
    public final void submitCertificates(List<String> atPaths) {
        // Every field comes from state set in the submit handler or by the pickers; the id always
        // comes from the logged-in user, even if a different employee's record was loaded.
        CertificatesPar par = new CertificatesPar();
        par.setId(userInfo.getEmployeeId());
        par.setOptApprovalTime(optionalApproval);
        par.setOptEffectiveTime(optionalEffective);
        par.setOptLicenseNumber(optionalNumber);
        par.setAptitudes(atPaths);
        par.setWorkItems(types);
        String url = ConfigApi.getInstance().employeeCertificateUpload;
        HttpRequest.getInstance().post(this, url, par, new HttpResponse<ApiRes<UserInfoEntity>>() {
            @Override
            public void onSuccess(ApiRes<UserInfoEntity> res) {
                // On success, the returned audit state is stored as both the current and the old
                // audit value. The user info is saved, a certification flag is stored in
                // preferences, and the screen closes. A failed reply shows its message in the
                // loading dialog.
                if (res.isSuccess() && res.getData() != null) {
                    UserInfoEntity userInfoEntity = res.getData();
                    userInfo.setOptAudit(userInfoEntity.getOptAudit());
                    userInfo.setOldOptAudit(userInfoEntity.getOptAudit());
                    UserManager.getInstance().saveUserInfo(userInfo);
                    loadingDialog.dismiss();
                    ToastUtil.Companion.getInstance().showToast("提交成功");
                    PreferenceUtils.get().putBoolean("isWorkCertification_key", true);
                    CertificatesActivity.this.finish();

                } else {
                    loadingDialog.showError(res.getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                loadingDialog.showError(errorMsg);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * All five flags must be true; the title text color then shows whether the submit tap will be
     * accepted.
     */
    public final void updateSubmitState() {
        if (licenseFilled && workItemsFilled && approvalTimeSet && effectiveTimeSet && aptitudesSet) {
            canSubmit = true;
            binding.titleBarView.setRightTextColor(R.color.title_submit);
        } else {
            canSubmit = false;
            binding.titleBarView.setRightTextColor(R.color.title_un_submit);
        }
    }
}

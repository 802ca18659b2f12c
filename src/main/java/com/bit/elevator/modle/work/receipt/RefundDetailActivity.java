/*
 * Shows one repayment plan, its attached files and its repayment records as a single scrolling
 * list, and lets the user add records and attach or delete files. loadPlanDetail fetches every
 * plan and record, keeps those whose ids match planId, and feeds three adapters chained behind the
 * plan adapter. Every file change is posted as the complete list through saveFiles, whose success
 * triggers a refresh that reloads everything from the server. An upload adds its entry to the list
 * first. The upload utilities then report back through uploadHandler: message 0 removes the entry
 * again and message 1 saves the list.
 */
package com.bit.elevator.modle.work.receipt;

import ando.file.selector.FileSelector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bit.elevator.R;
import com.bit.elevator.aliyun.UploadFileUtils;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityRefundDetailBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.receipt.RefundDetailBean;
import com.bit.elevator.modle.work.bean.yearcheck.YearCheckFileBean;
import com.bit.elevator.modle.work.receipt.adapter.RefundDetailAdapter;
import com.bit.elevator.modle.work.receipt.adapter.RefundFileAdapter;
import com.bit.elevator.modle.work.receipt.adapter.RefundRecordAdapter;
import com.bit.elevator.modle.work.receipt.dialog.RefundAddRecordDialog;
import com.bit.elevator.modle.work.utils.FileChooseUtil;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckStrUtils;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.bean.BaseResponseBean;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class RefundDetailActivity extends BaseBindingActivity<ActivityRefundDetailBinding> {

    public RefundDetailAdapter planAdapter;
    public RefundRecordAdapter recordAdapter;
    /**
     * Taken from the "planId" intent extra. It selects the plan and records to show and fills the
     * URL and request parameters.
     */
    public String planId;
    /**
     * Copied from the matched plan; the value 1 hides the bottom button area.
     */
    public int status;

    public RefundFileAdapter fileAdapter;
    /**
     * The entry most recently added by uploadFile. handleUploadMessage removes it from the list if
     * that upload fails.
     */
    private YearCheckFileBean uploadingFile;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> pickFileLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onFilePicked
            );
    /**
     * Built with the thread that constructs the activity, so upload results are handled on that
     * thread's looper.
     */
    public final Handler uploadHandler = new Handler(this::handleUploadMessage);
    // 不处理任何消息
    public final Handler progressHandler = new Handler(message -> {
        switch (message.what) {
        }
        return true;
    });

    @NotNull
    @Override
    public ActivityRefundDetailBinding getViewBinding(@NotNull LayoutInflater inflater) {
        return ActivityRefundDetailBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        mBinding.titleBarView.setTvTitleText("回款详情");
        mBinding.titleBarView.setLeftOnClickListener(this::onBackClick);

        planId = getIntent().getStringExtra("planId");

        planAdapter = new RefundDetailAdapter();
        // An empty placeholder gives the header section an item before the first response arrives.
        planAdapter.setItem(new RefundDetailBean.PlanDTO());

        planAdapter.addOnItemChildClickListener(R.id.tv_bind_contract_text, this::onContractClick);

        recordAdapter = new RefundRecordAdapter();

        fileAdapter = new RefundFileAdapter();
        fileAdapter.setItem(new ArrayList<>());
        fileAdapter.setListener(new RefundFileAdapter.OnUploadGridListener() {
            @Override
            public void onAddClick() {
                // The file selector opens only after the file permission request succeeds.
                PermissionsUtils.getInstance().requestFilePermission(getContext(), this::openFileSelector);
            }

            @Override
            public void onItemClick(int position) {
                YearCheckFileBean bean = fileAdapter.getItem().get(position);
                // The local path is set only for files picked on this device; entries loaded from
                // the server carry only a URL.
                YearCheckStrUtils.openFile(getActivity(), progressHandler, bean.getUrl(), bean.getLocalPath());
            }

            @Override
            public void onDelete(int position) {
                List<YearCheckFileBean> list = fileAdapter.getItem();
                DialogUtil.Companion.getInstance().showConfirmPopup(getContext(), "", "确认删除文件吗？", () -> deleteFile(list, position));
            }

            private void openFileSelector() {
                FileSelector.Companion.with(getContext(), pickFileLauncher)
                        .setMimeTypes("*/*")
                        .choose();
            }

            // Works on a copy, so the shown list changes only when saveFiles succeeds and the
            // refresh reloads it. Deleting the last file sends an empty list.
            private void deleteFile(List<YearCheckFileBean> data, int position) {
                List<RefundDetailBean.FileDTO> newData = new ArrayList<>();

                if (data == null) {
                    return;
                }

                data = new ArrayList<>(data);
                data.remove(position);
                if (!data.isEmpty()) {
                    for (YearCheckFileBean bean : data) {
                        RefundDetailBean.FileDTO dto = new RefundDetailBean.FileDTO();
                        dto.setFileName(bean.getFileName());
                        dto.setExt(YearCheckStrUtils.getFileExtension(bean.getUrl()));
                        dto.setUrl(bean.getUrl());
                        newData.add(dto);
                    }
                }

                saveFiles(newData);
            }
        });

        // Sections appear in this order: plan header, then files, then records.
        QuickAdapterHelper helper = new QuickAdapterHelper.Builder(planAdapter).build();
        helper.addAfterAdapter(fileAdapter);
        helper.addAfterAdapter(recordAdapter);
        mBinding.recyclerView.setAdapter(helper.getAdapter());

        mBinding.tvAddRecord.setOnClickListener(this::onAddRecordClick);

        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // The detail comes in a single response, so only pull-to-refresh is enabled.
        mBinding.refreshLayout.setEnableLoadMore(false);

        loadPlanDetail();
    }

    private void loadPlanDetail() {
        // The endpoint is a template; the plan id fills its {planId} placeholder.
        String url = ConfigApi.getInstance().rePaymentPlanDetail.replace("{planId}", planId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<RefundDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<RefundDetailBean> apiRes) {
                if (apiRes.isSuccess() && apiRes.getData() != null) {
                    List<RefundDetailBean.PlanDTO> list = apiRes.getData().getPlans();
                    if (list != null && !list.isEmpty()) {
                        // The response holds several plans. Only the one whose id equals planId
                        // updates the header, files and button visibility; if none match, those
                        // views stay as they were.
                        for (RefundDetailBean.PlanDTO dto : list) {
                            if (dto.getId().equals(planId)) {
                                planAdapter.setItem(dto);
                                status = dto.getStatus();

                                // When the plan has no files, the adapter is given an empty list.
                                if (dto.getFiles() != null && !dto.getFiles().isEmpty()) {
                                    List<YearCheckFileBean> fileBeans = new ArrayList<>();
                                    for (RefundDetailBean.FileDTO f : dto.getFiles()) {
                                        YearCheckFileBean file = new YearCheckFileBean();
                                        file.setFileName(f.getFileName());
                                        file.setUrl(f.getUrl());
                                        fileBeans.add(file);
                                    }
                                    fileAdapter.setItem(fileBeans);
                                } else {
                                    fileAdapter.setItem(new ArrayList<>());
                                }

                                if (status == 1) {
                                    mBinding.flBottomButtonLayout.setVisibility(View.GONE);
                                } else {
                                    mBinding.flBottomButtonLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    // Records are filtered by plan id in the same way, since the response may
                    // include records from other plans.
                    List<RefundDetailBean.RecordDTO> recordList = apiRes.getData().getRecords();
                    if (recordList != null && !recordList.isEmpty()) {
                        List<RefundDetailBean.RecordDTO> mList = new ArrayList<>();
                        for (RefundDetailBean.RecordDTO dto : recordList) {
                            if (dto.getRepaymentPlanId().equals(planId)) {
                                mList.add(dto);
                            }
                        }

                        // Sorts by repaymentDate in descending order, newest first: dates 300 and
                        // 100 put the 300 record at the top.
                        Collections.sort(mList, (o1, o2) -> Long.compare(o2.getRepaymentDate(), o1.getRepaymentDate()));
                        recordAdapter.submitList(mList);
                    }
                } else {
                    ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {
                // Runs after success and after error alike, so the refresh spinner always stops.
                finishRefresh(mBinding.refreshLayout);
            }
        });
    }

    /**
     * Sends the full set of files for the plan, not a change list. On success, autoRefresh reaches
     * onRefresh and reloads the adapters from the server's copy.
     */
    public final void saveFiles(List<RefundDetailBean.FileDTO> newData) {
        String url = ConfigApi.getInstance().rePaymentEditFiles;
        Map<String, Object> params = new HashMap<>();
        params.put("repaymentPlanId", planId);
        params.put("files", newData);

        showLoading();
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<BaseResponseBean>>() {
            @Override
            public void onSuccess(ApiRes<BaseResponseBean> apiRes) {
                if (apiRes.isSuccess()) {
                    mBinding.refreshLayout.autoRefresh();
                } else {
                    ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {
                dismissLoading();
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Opens contract binding for the shown plan. Before the first load this is the empty
     * placeholder, so the contract id may be unset.
     */
    private void onContractClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        RefundDetailBean.PlanDTO planDTO = planAdapter.getItem();
        if (planDTO == null) return;

        Intent intent = new Intent(getContext(), BindContractActivity.class);
        intent.putExtra("id", planDTO.getContractId());
        startActivity(intent);

    }

    private void onAddRecordClick(View v) {
        showAddRecordDialog();
    }

    public final void showAddRecordDialog() {
        if (planAdapter.getItem() == null) return;

        // The stored amount is divided by 10000 for the dialog, and submitRepayment multiplies by
        // 10000 again. For example, 1,250,000 is shown as 125.0.
        double yuan = planAdapter.getItem().getPlanRepaymentNotClearedAmount() / 10000;
        RefundAddRecordDialog dialog = new RefundAddRecordDialog(getContext(), yuan, this::submitRepayment);

        DialogUtil.Companion.getInstance().showCustomPopup(getContext(), dialog);
    }

    /**
     * Both a manual pull and the autoRefresh calls after saving lead here.
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        loadPlanDetail();
    }

    /**
     * what 0 carries an error string in obj and undoes the optimistic add. what 1 saves the whole
     * list, including the file just uploaded. Returning true marks every message as handled.
     */
    public final boolean handleUploadMessage(Message message) {
        switch (message.what) {
            case 0:
                String uploadErrorMessage = (String) message.obj;
                ToastUtil.Companion.getInstance().showToast(uploadErrorMessage);
                if (uploadingFile != null && fileAdapter.getItem() != null) {
                    List<YearCheckFileBean> kept = new ArrayList<>(fileAdapter.getItem());
                    // Removes by equality; the list still holds the same instance that uploadFile
                    // added, so this removes exactly that entry.
                    kept.remove(uploadingFile);
                    fileAdapter.setItem(kept);
                    uploadingFile = null;
                }
                break;
            case 1:
                if (fileAdapter.getItem() == null || fileAdapter.getItem().isEmpty()) {
                    break;
                }

                // Rebuilds the DTO list from every current entry, because saveFiles replaces the
                // plan's files with whatever it is given.
                List<RefundDetailBean.FileDTO> newData = new ArrayList<>();
                for (YearCheckFileBean bean : fileAdapter.getItem()) {
                    RefundDetailBean.FileDTO dto = new RefundDetailBean.FileDTO();
                    dto.setFileName(bean.getFileName());
                    dto.setExt(YearCheckStrUtils.getFileExtension(bean.getUrl()));
                    dto.setUrl(bean.getUrl());
                    newData.add(dto);
                }

                saveFiles(newData);
                break;
        }
        return true;
    }

    private void onFilePicked(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri selectedFileUri = result.getData().getData();
            // requireNonNull throws if the result carries no Uri, rather than passing null on.
            uploadFile(Objects.requireNonNull(selectedFileUri));
        }
    }

    public final void uploadFile(Uri uri) {
        // Files that fail checkAttachmentFile are dropped without a message; only an unresolvable
        // Uri shows a toast.
        File file = FileChooseUtil.getInstance(getContext()).getFileFromUri(uri);

        if (file != null) {
            boolean isAccept = YearCheckStrUtils.checkAttachmentFile(file);
            if (isAccept) {
                String filePath = file.getAbsolutePath();
                // The remote path is computed before the upload so that the saved URL is known as
                // soon as message 1 arrives.
                String ossPath = YearCheckStrUtils.getOssUrl(filePath);
                YearCheckFileBean bean = new YearCheckFileBean();
                bean.setFileName(file.getName());
                bean.setLocalPath(filePath);
                bean.setUrl(ossPath);

                // Added before the upload starts, so the save triggered by message 1 includes it.
                // If the upload fails, the entry is removed from the list again.
                uploadingFile = bean;
                fileAdapter.addFile(bean);

                // Paths containing "oss_image" go to the picture uploader; all others go to the
                // general file uploader.
                if (ossPath.contains("oss_image")) {
                    UploadPicturesUtils.getInstance().uploadWithDialog(this, filePath, ossPath, uploadHandler);
                } else {
                    UploadFileUtils.getInstance().uploadWithDialog(this, filePath, ossPath, uploadHandler);
                }
            }
        } else {
            ToastUtil.Companion.getInstance().showToast("无法获取文件");
        }

    }

    /**
     * The amount string is scaled by 10000 before sending, e.g. "125.5" becomes 1,255,000.0. A
     * non-numeric string makes parseDouble throw. timeLong is sent as the repayment date.
     */
    public final void submitRepayment(String amount, String time, long timeLong, String remark) {
        if (planAdapter.getItem() == null) return;

        String userId = UserManager.getInstance().getUserInfo().getId();
        String userName = UserManager.getInstance().getUserInfo().getUserName();
        String url = ConfigApi.getInstance().rePaymentAddRecord;
        Map<String, Object> params = new HashMap<>();
        params.put("repaymentPlanId", planId);
        params.put("repaymentAmount", Double.parseDouble(amount) * 10000);
        params.put("remark", remark);
        params.put("repaymentDate", timeLong);
        params.put("userId", userId);
        params.put("userName", userName);
        // userSet holds a single entry: the logged-in user, who is also sent as userId and
        // userName.
        List<RefundDetailBean.UserDTO> list = new ArrayList<>();
        RefundDetailBean.UserDTO dto = new RefundDetailBean.UserDTO();
        dto.setUserId(userId);
        dto.setUserName(userName);
        list.add(dto);
        params.put("userSet", list);

        showLoading();
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<Object>>() {
            @Override
            public void onSuccess(ApiRes<Object> apiRes) {
                if (apiRes.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("添加成功");
                    // The reload shows the new record and the updated outstanding amount.
                    mBinding.refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {
                dismissLoading();
            }
        });
    }
}

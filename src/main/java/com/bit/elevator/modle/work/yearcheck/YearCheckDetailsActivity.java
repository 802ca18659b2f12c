/*
 * Shows one inspection plan's details with its inspection records below them, and lets the user
 * add a new record with attached files. initIntent reads the plan id and page type; initViews
 * stacks a one-item detail adapter above a record adapter, and getDetail then getRecord fill them
 * in that order. Adding runs clickButtonAdd (three file adapters plus a popup), then pickFile,
 * filePickerLauncher, onFileResult and addSelectedFile for each chosen file. On confirm,
 * onCheckInfoConfirmed and collectAndUpload start a one-at-a-time upload loop that uploadHandler
 * messages drive, then submitRecord. Fields shared across these steps hold the chosen adapter
 * index, the upload queue and the popup's time, type and unit.
 */
package com.bit.elevator.modle.work.yearcheck;

import ando.file.selector.FileSelector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.aliyun.UploadFileUtils;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityYearCheckDetailsBinding;
import com.bit.elevator.modle.work.bean.yearcheck.YearCheckDetailBean;
import com.bit.elevator.modle.work.bean.yearcheck.YearCheckFileBean;
import com.bit.elevator.modle.work.bean.yearcheck.YearCheckRecordBean;
import com.bit.elevator.modle.work.utils.FileChooseUtil;
import com.bit.elevator.modle.work.yearcheck.adapter.UploadFileAdapter;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckStrUtils;
import com.bit.elevator.modle.work.yearcheck.view.PopupAddNewCheck;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.adapter.AdapterUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class YearCheckDetailsActivity extends BaseBindingActivity<ActivityYearCheckDetailsBinding> {

    /**
     * Taken from the "id" extra; while null no detail is requested and only an empty record list
     * is shown.
     */
    private String detailId;
    /**
     * A value of 1 hides the bottom buttons; the value is also passed on to
     * YearCheckDetailFileActivity.
     */
    private int pageType;
    /**
     * Null until a getDetail response succeeds with data; clickButtonAdd does nothing while it is
     * null, and getRecord and submitRecord read its id.
     */
    private YearCheckDetailBean detail;
    /**
     * Holds 0, 1 or 2 for the first, second or third file adapter; pickFile writes it before the
     * picker opens and onFileResult reads it when the result returns.
     */
    private int selectedAdapterIndex; //  当前点击的文件上传位置
    private DetailAdapter detailAdapter;
    private RecordAdapter recordAdapter;
    private UploadFileAdapter firstFileAdapter, secondFileAdapter, thirdFileAdapter;
    private PopupAddNewCheck addCheckPopup;
    private long checkTime;  //  检验时间
    private String inspectionUnit;  //  检验单位
    /**
     * All files from the three adapters at submit time, kept whole so submitRecord can send them
     * after the upload queue has been emptied.
     */
    private List<YearCheckFileBean> fileList;
    private String checkTypeText;
    /**
     * Upload queue: the head is the file being uploaded and is removed only when a success message
     * arrives.
     */
    private List<YearCheckFileBean> pendingFiles;

    /**
     * Handler built with a callback, so messages from the upload utilities go to handleMessage:
     * what 0 means failure with a String in obj, and what 1 means success.
     */
    private final Handler uploadHandler = new Handler(this::handleMessage);

    // 文件选择器 Launcher
    private final ActivityResultLauncher<Intent> filePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onFileResult
    );

    @Override
    public void initIntent(@Nullable Intent intent) {
        super.initIntent(intent);
        // With no intent, detailId stays null and pageType stays 0, which leads initViews to the
        // empty-record branch.
        if (intent == null) {
            return;
        }

        detailId = intent.getStringExtra("id");
        pageType = intent.getIntExtra("type", 0);

    }

    @Override
    public ActivityYearCheckDetailsBinding createBinding(@NotNull LayoutInflater inflater) {
        return ActivityYearCheckDetailsBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        binding.titleBarView.setTvTitleText("电梯详情");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        if (pageType == 1) {
            //  不显示按钮
            binding.bottomButtonLayout.setVisibility(View.GONE);
        }


        // Without an id the list shows only the record adapter with its empty-state view, and no
        // refresh listener is set.
        if (detailId == null) {
            recordAdapter = getRecordAdapter();
            recordAdapter.submitList(Collections.emptyList());
            recordAdapter.setStateView(AdapterUtil.getEmptyView(this));
            recordAdapter.setStateViewEnable(true);
            binding.recyclerList.setAdapter(recordAdapter);
        } else {
            binding.refreshLayout.setOnRefreshListener(this::onRefresh);
            // Records arrive in a single response, so only pull-to-refresh is enabled; it re-runs
            // getDetail.
            binding.refreshLayout.setEnableLoadMore(false);

            detailAdapter = getDetailAdapter();
            // An empty bean gives the single-item adapter something to bind before the detail
            // response arrives.
            detailAdapter.setItem(new YearCheckDetailBean());
            recordAdapter = getRecordAdapter();
            // The helper concatenates the adapters, so the detail card comes first and the records
            // follow it.
            QuickAdapterHelper helper = new QuickAdapterHelper.Builder(detailAdapter).build();
            helper.addAfterAdapter(recordAdapter);

            binding.recyclerList.setAdapter(helper.getAdapter());

            getDetail();
        }

    }


    /**
     * 获取年检详情
     */
    private void getDetail() {
        String url = ConfigApi.getInstance().examReflectById.replace("{id}", detailId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<YearCheckDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<YearCheckDetailBean> res) {
                // Records are fetched only after detail is set, because getRecord builds its URL
                // from detail.getId().
                if (res.isSuccess() && res.getData() != null) {
                    detail = res.getData();
                    detailAdapter.setItem(detail);
                    getRecord();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                // Ends the refresh animation whether the detail request succeeds or fails; the
                // record request that follows does not affect it.
                finishRefresh(binding.refreshLayout);
            }
        });
    }


    private DetailAdapter getDetailAdapter() {
        if (detailAdapter == null) {
            detailAdapter = new DetailAdapter();
        }

        return detailAdapter;
    }


    private void getRecord() {
        String url = ConfigApi.getInstance().examRecordByPlanId.replace("{examPlanId}", detail.getId());
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiListRes<YearCheckRecordBean>>() {
            @Override
            public void onSuccess(ApiListRes<YearCheckRecordBean> res) {
                // A failed or empty response leaves the record list as it was.
                if (res.isSuccess() && res.getData() != null && !res.getData().isEmpty()) {
                    //  有记录
                    recordAdapter.submitList(res.getData());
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

    private RecordAdapter getRecordAdapter() {
        if (recordAdapter == null) {
            recordAdapter = new RecordAdapter();
            // Only taps on the tv_item_go_files child view open the record's files.
            recordAdapter.addOnItemChildClickListener(R.id.tv_item_go_files, this::onRecordItemClick);
        }

        return recordAdapter;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        getDetail();
    }


    /**
     * 点击新增
     */
    public void clickButtonAdd(View view) {
        if (detail == null) {
            return;
        }

        // Each call either creates the adapter or clears its old list, so every new popup starts
        // with no files while the adapters and their listeners are reused.
        firstFileAdapter = ensureFileAdapter(firstFileAdapter, 0);
        secondFileAdapter = ensureFileAdapter(secondFileAdapter, 1);
        thirdFileAdapter = ensureFileAdapter(thirdFileAdapter, 2);

        // The popup is seeded with the plan's next check time and type text, receives the three
        // adapters to show and fill, and calls onCheckInfoConfirmed on confirm.
        addCheckPopup = new PopupAddNewCheck(this, detail.getNextCheckStartTime(),
                YearCheckStrUtils.getCheckTypeString(detail.getCheckType()),
                firstFileAdapter, secondFileAdapter, thirdFileAdapter, this::onCheckInfoConfirmed);

        DialogUtil.Companion.getInstance().showCustomPopup(this, addCheckPopup);
    }

    /**
     * 新增-时间/类别/单位
     */
    public final void onCheckInfoConfirmed(long time, String checkType, String unit) {
        checkTime = time;
        checkTypeText = checkType;
        inspectionUnit = unit;

        collectAndUpload();
    }

    /**
     * 收集需要上传的文件并提交
     */
    public final void collectAndUpload() {
        // Rebuilt on every submit in a fixed order: first adapter, then second, then third.
        fileList = new ArrayList<>();
        fileList.addAll(firstFileAdapter.getList());
        fileList.addAll(secondFileAdapter.getList());
        fileList.addAll(thirdFileAdapter.getList());

        if (!fileList.isEmpty()) {
            // A separate copy, so removing uploaded heads from the queue leaves fileList intact
            // for submitRecord.
            pendingFiles = new ArrayList<>(fileList);

            uploadNextFile(pendingFiles);
        } else {
            submitRecord();
        }
    }


    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                //  上传失败
                String error = (String) msg.obj;
                ToastUtil.Companion.getInstance().showToast(error);
                break;
            case 1:
                //  上传成功
                pendingFiles.remove(0);
                uploadNextFile(pendingFiles);
                break;
        }

        return true;
    }

    /**
     * 文件选择回调
     */
    private void onFileResult(ActivityResult result) {
        // A cancelled pick is ignored; a RESULT_OK with no data Intent makes requireNonNull throw.
        if (result.getResultCode() == RESULT_OK) {
            Uri uri = Objects.requireNonNull(result.getData()).getData();

            //  依处理获取不同类型的文件
            if (selectedAdapterIndex == 0) {
                addSelectedFile(firstFileAdapter, uri);
            } else if (selectedAdapterIndex == 1) {
                addSelectedFile(secondFileAdapter, uri);
            } else if (selectedAdapterIndex == 2) {
                addSelectedFile(thirdFileAdapter, uri);
            }
        }
    }

    public final UploadFileAdapter ensureFileAdapter(UploadFileAdapter adapter, int index) {
        if (adapter == null) {
            // The add callback captures the adapter's index, so the picker result is routed back
            // to this same adapter.
            adapter = new UploadFileAdapter(this, () -> pickFile(index));
            // Effectively-final copy so the item-click lambda can refer to the adapter it belongs
            // to.
            UploadFileAdapter fileAdapter = adapter;
            adapter.setOnItemClickListener((position, view) -> onFileItemClick(fileAdapter, position, view));
        } else {
            adapter.setList(new ArrayList<>());  //  新增才有，先清空旧的
        }

        return adapter;
    }

    public final void pickFile(int index) {
        selectedAdapterIndex = index;

        // Any MIME type can be chosen here; type and size are checked later in addSelectedFile.
        FileSelector.Companion.with(getContext(), filePickerLauncher)
                .setMimeTypes("*/*") // 可根据需求设置MIME类型
                .choose();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void addSelectedFile(UploadFileAdapter filesAdapter, Uri uri) {
        // Converts the content Uri into a File; when that fails the user sees a toast and nothing
        // is added.
        File file = FileChooseUtil.getInstance(getContext()).getFileFromUri(uri);
        if (file != null) {
            //  检查格式大小
            boolean allowFileType = YearCheckStrUtils.checkUploadFile(filesAdapter.getTitle(), file);

            if (allowFileType) {
                YearCheckFileBean bean = new YearCheckFileBean();
                bean.setTitle(filesAdapter.getTitle());
                // Name is title + today's yyyyMMdd + a two-digit count + extension: with two files
                // already listed, a jpg becomes title, the date digits, "03" and ".jpg".
                bean.setFileName(filesAdapter.getTitle() + TimeUtils.formatTime(System.currentTimeMillis(), "yyyyMMdd") + String.format("%02d", filesAdapter.getList().size() + 1) + "." + YearCheckStrUtils.getFileExtension(file.getPath()));
                bean.setLocalPath(file.getAbsolutePath());

                // Fills in the bean's ossUrl, which uploadNextFile uses both as the upload target
                // and to choose the uploader.
                YearCheckStrUtils.setOssUrl(bean);

                filesAdapter.getList().add(bean);
                // The list is changed in place, so the adapter has to be told to redraw.
                filesAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.Companion.getInstance().showToast("无法获取文件");
        }
    }

    /**
     * 点击文件
     */
    public final void onFileItemClick(UploadFileAdapter adapter, int position, View view) {
        YearCheckFileBean bean = adapter.getList().get(position);
        String fileType = YearCheckStrUtils.getFileExtension(bean.getLocalPath());

        // Extensions jpg, png and jpeg, in any letter case, open the in-app preview; any other
        // type is handed to an external app.
        if (fileType.equalsIgnoreCase("jpg") || fileType.equalsIgnoreCase("png") || fileType.equalsIgnoreCase("jpeg")) {
            DialogUtil.Companion.getInstance().showImagePreview(this, bean.getLocalPath());
        } else {
            YearCheckStrUtils.openFileWithApp(getContext(), bean.getLocalPath());
        }
    }

    /**
     * Uploads only the queue head; the next step is triggered by the handler message the upload
     * utility sends back.
     */
    private void uploadNextFile(List<YearCheckFileBean> files) {
        if (!files.isEmpty()) {
            YearCheckFileBean bean = files.get(0);
            // An OSS URL containing either marker goes through UploadPicturesUtils; every other
            // URL goes through UploadFileUtils.
            if (bean.getOssUrl().contains("oss_image") || bean.getOssUrl().contains("bit-ev-img")) {
                UploadPicturesUtils.getInstance().uploadWithDialog(this, bean.getLocalPath(), bean.getOssUrl(), uploadHandler);
            } else {
                UploadFileUtils.getInstance().uploadWithDialog(this, bean.getLocalPath(), bean.getOssUrl(), uploadHandler);
            }
        } else {
            // Reached when the queue is empty, both after the last successful upload and when
            // there were no files to begin with.
            submitRecord();
        }

    }

    private void submitRecord() {
        String url = "/v1/examRecord/add";
        Map<String, Object> params = new HashMap<>();
        params.put("examPlanId", detail.getId());
        params.put("inspectionUnit", inspectionUnit);
        // Year and month are both taken from the popup's chosen time, checkTime.
        params.put("year", TimeUtils.getYear(checkTime));
        params.put("month", TimeUtils.getMonth(checkTime));
        // Converts the popup's type text back into the numeric code the server expects.
        params.put("checkType", YearCheckStrUtils.getCheckTypeCode(checkTypeText));

        // The beans are the same objects held by the three file adapters, so copies are sent with
        // ossUrl moved into url and the local fields blanked, leaving the adapters' items intact.
        if (!fileList.isEmpty()) {
            Gson gson = new Gson();
            List<YearCheckFileBean> submitList = new ArrayList<>();
            for (YearCheckFileBean bean : fileList) {
                // Serialising to JSON and parsing it back creates a new bean with the same field
                // values.
                YearCheckFileBean copy = gson.fromJson(gson.toJson(bean), YearCheckFileBean.class);
                copy.setUrl(bean.getOssUrl());
                copy.setOssUrl("");
                copy.setLocalPath("");
                submitList.add(copy);
            }

            // The fileList key is left out entirely when no files were attached.
            params.put("fileList", submitList);
        }

        // The loading indicator is hidden in onFinished, whatever the result.
        showLoading();
        HttpRequest.getInstance().postString(this, url, params, new HttpResponse<String>() {
            @Override
            public void onSuccess(String res) {
                try {
                    // Only a true "success" field dismisses the popup and refreshes the page; a
                    // missing or false field does nothing, and a parse error shows a toast.
                    JsonObject root = new Gson().fromJson(res, JsonObject.class);
                    if (root.has("success") && root.get("success").getAsBoolean()) {
                        addCheckPopup.dismiss();

                        // autoRefresh fires onRefresh, which reloads the detail and then the
                        // records, so the new record appears in the list.
                        binding.refreshLayout.autoRefresh();
                    }

                } catch (Exception e) {
                    ToastUtil.Companion.getInstance().showToast("提交失败");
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

    public final void onRecordItemClick(BaseQuickAdapter<YearCheckRecordBean, ?> baseQuickAdapter, View view, int position) {
        // Looks up the tapped record by position and does nothing if there is no item there.
        YearCheckRecordBean bean = recordAdapter.getItem(position);
        if (bean == null) {
            return;
        }

        Intent intent = new Intent(getContext(), YearCheckDetailFileActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("type", pageType);
        startActivity(intent);
    }

    /**
     * Binds the single detail item shown as the header card at the top of the list.
     */
    private static class DetailAdapter extends BaseSingleItemAdapter<YearCheckDetailBean, QuickViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, @androidx.annotation.Nullable YearCheckDetailBean item) {
            TextView tvElevatorName = quickViewHolder.getView(R.id.tv_elevator_name);
            TextView tvFileNumber = quickViewHolder.getView(R.id.tv_register_code);
            TextView tvCommunityName = quickViewHolder.getView(R.id.tv_community_name);
            TextView tvBuildingName = quickViewHolder.getView(R.id.tv_building_name);
            TextView tvProjectName = quickViewHolder.getView(R.id.tv_project_name);
            TextView tvCheckPerson = quickViewHolder.getView(R.id.tv_check_person);
            TextView tvTag = quickViewHolder.getView(R.id.tv_tag_type);
            TextView tvTime = quickViewHolder.getView(R.id.tv_next_time);
            TextView tvCheckType = quickViewHolder.getView(R.id.tv_check_type);

            tvElevatorName.setText(item.getElevatorName());
            tvFileNumber.setText(item.getRegisterCode());
            tvCommunityName.setText(item.getCommunityName());
            tvBuildingName.setText(item.getBuildName());
            tvProjectName.setText(item.getProjectName());

            tvCheckPerson.setText(YearCheckStrUtils.joinUserNames(item.getContactInfoSet()));
            // A time of zero or less leaves the next-check text unset; otherwise it is shown as
            // year-month.
            if (item.getNextCheckStartTime() > 0) {
                tvTime.setText(TimeUtils.formatTime(item.getNextCheckStartTime(), "yyyy-MM"));
            }
            tvCheckType.setText(YearCheckStrUtils.getCheckTypeString(item.getCheckType()));

            // Status text and styling for the tag view are set by
            // YearCheckStrUtils.setExpireStatus from the status value.
            YearCheckStrUtils.setExpireStatus(item.getStatus(), tvTag);
        }


        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
            return new QuickViewHolder(R.layout.item_year_check_detail, viewGroup);
        }
    }

    /**
     * Binds the inspection records that follow the detail card.
     */
    private static class RecordAdapter extends BaseQuickAdapter<YearCheckRecordBean, QuickViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @androidx.annotation.Nullable YearCheckRecordBean item) {
            TextView tvTitle = quickViewHolder.getView(R.id.tv_item_title);
            View viewLine = quickViewHolder.getView(R.id.view_line_up);
            // Only the first row shows the section title and hides its upper connector; INVISIBLE
            // still keeps that line's space in the layout.
            if (i == 0) {
                tvTitle.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
                viewLine.setVisibility(View.VISIBLE);
            }

            ImageView ivRecordIcon = quickViewHolder.getView(R.id.iv_item_record_icon);
            TextView tvCheckType = quickViewHolder.getView(R.id.tv_item_check_type);
            TextView tvCompany = quickViewHolder.getView(R.id.tv_item_company_name);
            tvCheckType.setText(YearCheckStrUtils.getCheckTypeString(item.getCheckType()));
            tvCompany.setText(item.getInspectionUnit());

            TextView tvTime = quickViewHolder.getView(R.id.tv_item_time);
            // Month is shown unpadded, so month 3 appears after the dash as "3", not "03".
            tvTime.setText(item.getYear() + "-" + item.getMonth());

            // Check types 1, 2 and 3 each get their own icon; any other value leaves the icon as
            // it was.
            if (item.getCheckType() == 1) {
                ivRecordIcon.setImageResource(R.drawable.icon_check_type_term);
            } else if (item.getCheckType() == 2) {
                ivRecordIcon.setImageResource(R.drawable.icon_check_type_self);
            } else if (item.getCheckType() == 3) {
                ivRecordIcon.setImageResource(R.drawable.icon_check_type_supervise);
            }
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
            return new QuickViewHolder(R.layout.item_year_check_detail_record, viewGroup);
        }
    }
}

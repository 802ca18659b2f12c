/*
 * Shows a year-check record's attachments in fixed groups, lets the user add local files to a
 * group, uploads those files one at a time and then posts the full file list back to the server.
 * getData loads the record and buildFileGroups sorts its files into the adapter's groups. Picking
 * a file runs from onAddClick through the picker result into handleSelectedFile, with
 * pendingPosition naming the target group. clickConfirm flattens the groups into allFiles and
 * queues the local files in pendingFiles, and uploadNext works through that queue. Each successful
 * upload message removes the head of the queue until it is empty; submitFiles then sends the list,
 * and a successful reply reloads the page.
 */
package com.bit.elevator.modle.work.yearcheck;

import ando.file.selector.FileSelector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.aliyun.UploadFileUtils;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityYearCheckDetailFileBinding;
import com.bit.elevator.modle.work.bean.yearcheck.FileListBean;
import com.bit.elevator.modle.work.bean.yearcheck.YearCheckFileBean;
import com.bit.elevator.modle.work.bean.yearcheck.YearCheckRecordDetailBean;
import com.bit.elevator.modle.work.utils.FileChooseUtil;
import com.bit.elevator.modle.work.yearcheck.adapter.UploadFileAdapter;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckStrUtils;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class YearCheckDetailFileActivity extends BaseBindingActivity<ActivityYearCheckDetailFileBinding> {
    /**
     * Read from the "type" extra and 0 when absent; the value 1 hides the bottom buttons and is
     * passed to the adapter, which then calls setShowCameraType(false).
     */
    public int pageType;
    public String recordId;
    public YearCheckRecordDetailBean recordDetail;

    /**
     * Both stay null until clickConfirm runs. pendingFiles holds the same bean objects as
     * allFiles, so the uploads and the later submitFiles see the same entries.
     */
    public List<YearCheckFileBean> allFiles, pendingFiles;
    public FileListAdapter fileAdapter;

    @Override
    public void readIntentExtras(@Nullable Intent intent) {
        super.readIntentExtras(intent);
        // With no intent, recordId stays null and pageType stays 0.
        if (intent == null) {
            return;
        }
        recordId = intent.getStringExtra("id");
        pageType = intent.getIntExtra("type", 0);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("查看附件");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        if (pageType == 1) {
            binding.bottomButtonLayout.setVisibility(View.GONE);
        }

        // The adapter must exist before getData, because buildFileGroups submits the loaded groups
        // straight to fileAdapter.
        fileAdapter = getAdapter();
        binding.recyclerList.setAdapter(fileAdapter);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Only pull-to-refresh is used, since the whole list comes from one record request.
        binding.refreshLayout.setEnableLoadMore(false);

        getData();
    }

    private void onBackClick(View view) {
        finish();
    }


    //列表刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    private FileListAdapter getAdapter() {
        if (fileAdapter == null) {
            fileAdapter = new FileListAdapter(pageType);
            fileAdapter.setListener(new OnUploadGridListener() {
                @Override
                public void onFileClick(int position,int childPosition) {
                    // position indexes the group and childPosition indexes the file inside that
                    // group's list.
                    YearCheckFileBean fileBean=fileAdapter.getItem(position).getList().get(childPosition);
                    YearCheckStrUtils.openFile(getActivity(), previewHandler,
                            fileBean.getUrl(),
                            fileBean.getLocalPath());
                }

                @Override
                public void onAddClick(int position) {
                    // Saved because the picker result arrives in a separate callback that carries
                    // no group index; handleSelectedFile reads it back.
                    YearCheckDetailFileActivity.this.pendingPosition = position;
                    FileSelector.Companion
                            .with(getContext(), filePickerLauncher)
                            .setMimeTypes("*/*")
                            .choose();
                }

            });
        }
        return fileAdapter;
    }

    public int pendingPosition;
    public final Handler uploadHandler = new Handler(this::handleUploadMessage);
    /**
     * Its callback returns true for every message and does nothing with it.
     */
    public final Handler previewHandler = new Handler(YearCheckDetailFileActivity::handleCallbackMessage);
    public final ActivityResultLauncher<Intent> filePickerLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onFilePicked
            );

    public static boolean handleCallbackMessage(Message msg) {
        switch (msg.what) {
        }
        return true;
    }

    public final boolean handleUploadMessage(Message msg) {
        switch (msg.what) {
            // On a failure message the error text is shown and the chain stops there: the failed
            // file stays at the head of pendingFiles, and neither uploadNext nor submitFiles is
            // called.
            case 0:
                String errorMessage= (String) msg.obj;
                ToastUtil.Companion.getInstance().showToast(errorMessage);
                break;
            case 1:
                // The head is the file that just finished uploading, so it must be removed before
                // uploadNext reads files.get(0); otherwise the same file would be uploaded again.
                // With three pending files this runs three times, and the fourth uploadNext call
                // sees an empty list and submits.
                pendingFiles.remove(0);
                uploadNext(pendingFiles);
                break;
        }
        return true;
    }

    private void onFilePicked(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            return;
        }

        // An OK result must carry a data Uri; without one this throws a NullPointerException.
        Uri uri = Objects.requireNonNull(result.getData().getData());
        handleSelectedFile(uri);
    }


    //刷新列表
    private void getData() {
        // The record id replaces the "{id}" placeholder in the configured endpoint.
        String url = ConfigApi.getInstance().examRecordReflectById.replace("{id}", recordId);
        HttpRequest.getInstance().get(YearCheckDetailFileActivity.this, url, new HttpResponse<ApiRes<YearCheckRecordDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<YearCheckRecordDetailBean> bean) {
                // A reply only counts when it reports success and carries data; otherwise the
                // server message is shown and the current list is kept.
                if (bean.isSuccess() && bean.getData() != null) {
                    recordDetail = bean.getData();

                    buildFileGroups(recordDetail);
                } else {
                    ToastUtil.Companion.getInstance().showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                // Runs after success and after error alike, so the refresh indicator always stops.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    //确认提交附件
    public void clickConfirm(View view){
        // The adapter's groups are the source of truth, including files added through the picker
        // and removals made in the inner adapters.
        List<FileListBean> fileListBeans = fileAdapter.getItems();

        // 初始化文件列表
        allFiles = new ArrayList<>();
        for (FileListBean group : fileListBeans) {
            allFiles.addAll(group.getList());
        }
        // 先上传本地文件，后提交所有文件信息
        if (allFiles.isEmpty()) {
            // submitFiles sends an empty fileList in this case, which clears the record's
            // attachments.
            submitFiles();
            return;
        }

        // 筛选待上传的本地文件
        pendingFiles = new ArrayList<>();
        for (YearCheckFileBean file : allFiles) {
            // A non-empty ossUrl marks a locally picked file. handleSelectedFile sets it through
            // setOssUrl.
            if (file.getOssUrl() != null && !file.getOssUrl().isEmpty()) {
                pendingFiles.add(file);
            }
        }

        // 有待上传的本地文件时先逐个上传
        if (!pendingFiles.isEmpty()) {
            uploadNext(pendingFiles); // 开始上传
        } else {
            submitFiles(); // 直接提交所包含的所有网络文件
        }
    }

    public final void buildFileGroups(YearCheckRecordDetailBean bean) {
        int type = bean.getCheckType();
        List<FileListBean> dataList = new ArrayList<>();
        // checkType picks three group titles. Any other value returns before submitList, so the
        // adapter keeps whatever list it already had.
        switch (type) {
            case 1:
                dataList.add(new FileListBean("电梯试验音像记录", new ArrayList<>()));
                dataList.add(new FileListBean("电梯检验意见通知书", new ArrayList<>()));
                dataList.add(new FileListBean("电梯定期检验报告", new ArrayList<>()));
                break;
            case 2:
                dataList.add(new FileListBean("电梯自行检测备忘录", new ArrayList<>()));
                dataList.add(new FileListBean("电梯自行检测报告", new ArrayList<>()));
                dataList.add(new FileListBean("电梯自行检测符合声明", new ArrayList<>()));
                break;
            case 3:
                dataList.add(new FileListBean("电梯试验音像记录", new ArrayList<>()));
                dataList.add(new FileListBean("电梯检验意见通知书", new ArrayList<>()));
                dataList.add(new FileListBean("电梯监督检验报告", new ArrayList<>()));
                break;
            default:
                return;
        }

        // Files are matched to groups by exact title. A file whose title matches no group is not
        // shown, and files keep their fileList order within a group.
        for (FileListBean dataItem : dataList) {
            for (YearCheckFileBean fileBean : bean.getFileList()) {
                if (fileBean.getTitle().equals(dataItem.getTitle())) {
                    dataItem.getList().add(fileBean);
                }
            }
        }
        fileAdapter.submitList(dataList);
    }

    //根据文件类型选择填充文件
    private void handleSelectedFile(Uri uri) {
        // The picked Uri must resolve to a File; if it does not, only a toast is shown and no
        // group changes.
        File file = FileChooseUtil.getInstance(this).getFileByUri(uri);
        if (file != null) {
            FileListBean currentFile = fileAdapter.getItem(pendingPosition);
            // The group's title and the file go to checkUploadFile; on false the file is dropped
            // here with no further action.
            if (!YearCheckStrUtils.checkUploadFile(currentFile.getTitle(), file)) {
                return;
            }
            YearCheckFileBean bean = new YearCheckFileBean();
            bean.setTitle(currentFile.getTitle());
            bean.setFileName(file.getName());
            bean.setLocalPath(file.getAbsolutePath());
            YearCheckStrUtils.setOssUrl(bean);
            // The new bean joins the group's own list, so clickConfirm finds it the next time it
            // flattens the groups.
            currentFile.getList().add(bean);
            // This rebinds every group, and each bind builds a new inner adapter from the group's
            // list.
            fileAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.Companion.getInstance().showToast("无法获取文件");
        }
    }

    //切换下一文件上传
    public final void uploadNext(List<YearCheckFileBean> files) {
        // clickConfirm only starts this with a non-empty list; the empty case is reached after the
        // last successful upload is removed.
        if (files.isEmpty()) {
            // 所有上传完毕提交信息
            submitFiles();
            return;
        }
        // 开始上传
        YearCheckFileBean bean = files.get(0);
        // An ossUrl that contains either marker goes through the picture uploader and any other
        // goes through the file uploader. Both report back through uploadHandler with what 1 for
        // success or 0 for an error text.
        if (bean.getOssUrl().contains("oss_image") || bean.getOssUrl().contains("bit-ev-img")) {
            UploadPicturesUtils.getInstance().uploadWithDialog(
                    YearCheckDetailFileActivity.this,
                    bean.getLocalPath(),
                    bean.getOssUrl(),
                    uploadHandler);
        } else {
            UploadFileUtils.getInstance().uploadWithDialog(
                    YearCheckDetailFileActivity.this,
                    bean.getLocalPath(),
                    bean.getOssUrl(),
                    uploadHandler);
        }
    }

    /**
     * Reads allFiles, so it depends on clickConfirm having filled it first.
     */
    public final void submitFiles() {
        String url = ConfigApi.getInstance().examRecordEditFile;
        Map<String, Object> params = new HashMap<>();
        params.put("id", recordId);
        // When there are no files, an empty array is sent rather than leaving out the fileList
        // key.
        if (!allFiles.isEmpty()) {
            for (YearCheckFileBean file : allFiles) {
                // For each uploaded local file, ossUrl becomes the stored url, and ossUrl and
                // localPath are cleared. A later confirm then treats the file as a network file
                // and does not upload it again.
                if (file.getOssUrl() != null && !file.getOssUrl().isEmpty()) {
                    file.setUrl(file.getOssUrl());
                    file.setOssUrl("");
                    file.setLocalPath("");
                }
            }
            params.put("fileList", allFiles);
        } else {
            params.put("fileList", new int[0]);
        }
        showLoading();
        HttpRequest.getInstance().postString(this, url, params, new HttpResponse<String>() {
            @Override
            public void onSuccess(String jsonString) {
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(jsonString, JsonObject.class);
                // The raw reply is parsed by hand. Only "success": true triggers autoRefresh,
                // which fires the refresh listener and reloads through getData; any other reply
                // leaves the screen as it is with no message.
                if (jsonObject.has("success") && jsonObject.get("success").getAsBoolean()) {
                    binding.refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                dismissLoading();
            }
        });
    }

    @Override
    @NotNull
    public ActivityYearCheckDetailFileBinding createBinding(@NotNull LayoutInflater inflater) {
        return ActivityYearCheckDetailFileBinding.inflate(inflater);
    }

    public interface OnUploadGridListener {
        void onFileClick(int position, int childPosition);

        void onAddClick(int position);
    }

    /**
     * 分组列表的 Adapter
     */
    public static class FileListAdapter extends BaseQuickAdapter<FileListBean, QuickViewHolder> {
        /**
         * Set by the activity in getAdapter. The notify methods do nothing while it is null.
         */
        public OnUploadGridListener listener;
        public int pageType;

        public FileListAdapter(int pageType) {
            this.pageType = pageType;
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @androidx.annotation.Nullable FileListBean item) {
            if (item == null){
                return;
            }

            // The divider is hidden above the first group only.
            holder.getView(R.id.view_divider).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            TextView itemTextView = holder.getView(R.id.tv_title);
            itemTextView.setText(item.getTitle());
            RecyclerView recyclerView = holder.getView(R.id.recycler_file);
            // A fresh inner adapter is built on every bind, and it captures this group's position
            // for its add callback.
            UploadFileAdapter itemAdapter = new UploadFileAdapter(getContext(), () -> notifyAddClicked(position));

            itemAdapter.setOnDeleteClickListener((childPosition, itemView, list) -> {
                // The inner adapter hands back the list after a deletion, and it replaces the
                // group's list. This keeps onFileClick indexes and clickConfirm in step with what
                // is shown.
                item.setList(list);
            });
            itemAdapter.setOnItemClickListener((childPosition, itemView) -> notifyItemClicked(position, childPosition, itemView));

            if (pageType==1){
                itemAdapter.setShowCameraType(false);
            }
            itemAdapter.setTitle(item.getTitle());
            recyclerView.setAdapter(itemAdapter);
            // The list is set after the title and the camera flag, once the adapter is attached to
            // the RecyclerView.
            itemAdapter.setList(item.getList());
        }

        public void setListener(OnUploadGridListener listener) {
            this.listener = listener;
        }

        public final void notifyAddClicked(int position) {
            if (listener != null) {
                listener.onAddClick(position);
            }
        }

        /**
         * Forwards only the group and child indexes to the listener.
         */
        public final void notifyItemClicked(int position, int childPosition, View item) {
            if (listener != null) {
                listener.onFileClick(position,childPosition);
            }
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_year_check_detail_file_list, parent);
        }
    }
}

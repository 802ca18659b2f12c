/*
 * Shows one maintenance report (orderType 1) or repair report (orderType 3) and can save it to the
 * device. initView requests the report by docId. The response supplies the title and the storage
 * object key (ossId), and loadReportSize then reads the file size on a background thread.
 * showDocument opens the local file docId.fileType if it exists; otherwise it loads a web preview
 * page. A download goes through DownloadUtils, which reports back to ReadDocumentHandler. On
 * success the handler appends an entry to the saved list that DownLoadActivity reads. A share
 * button opens a share dialog, and onActivityResult passes results on to the share SDK.
 */
package com.bit.elevator.modle.personcenter.mydownload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.HttpMethod;
import com.alibaba.sdk.android.oss.model.GeneratePresignedUrlRequest;
import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.maintain.MaintainReportBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityReportDownloadBinding;
import com.bit.elevator.modle.work.bean.BrandDocBean;
import com.bit.elevator.modle.work.bean.repair.RepairDetailBean;
import com.bit.elevator.modle.work.brandinformation.utils.BrandDocUtils;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckStrUtils;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.DownloadUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.UmShareUtils;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * 报告查看页，预览报告，支持下载报告到本地
 */

public class ReportDownloadActivity extends BaseBindingActivity<ActivityReportDownloadBinding> {
    /**
     * Storage object key of the report, set only from a report response. While it is null or
     * empty, clickDownload refuses to download and reloads the report instead.
     */
    public String ossId;
    /**
     * fileType stays "pdf" because nothing read from the intent changes it, so files are named
     * like "42.pdf".
     */
    public String docId, fileType = "pdf", docName;
    public int orderType;
    public int downloadType;
    /**
     * Size in bytes. It is 0 until the HEAD request succeeds, and an unknown size counts as small
     * in clickDownload.
     */
    public long fileSize = 0;
    /**
     * Receives the download outcome and records the saved entry.
     */
    public ReadDocumentHandler downloadHandler;


    @NotNull
    @Override
    public ActivityReportDownloadBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityReportDownloadBinding.inflate(inflater);
    }

    @Override
    public void parseIntent(Intent intent) {
        if (intent == null) return;
        docName = intent.getStringExtra("name");
        docId = intent.getStringExtra("docId");
        // A missing order type defaults to 1, the maintenance report.
        orderType = intent.getIntExtra("orderType", 1);
        // DownLoadActivity passes 1 here, which hides the bottom bar in initView.
        downloadType = intent.getIntExtra("downloadType", 0);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        // The platform parameter is orderType + 2: maintenance (1) gives 3 and repair (3) gives 5.
        String webUrl = ConfigApi.getInstance().getBaseH5Url() + "/share/information/index.html?type=1&id=" + docId + "&appid=YOUR_APP_ID&platform=" + (orderType + 2);
        // All share callbacks are empty, so the page shows no feedback after sharing.
        UmShareUtils.getInstance().showShareDialogSimple(getActivity(), webUrl, docName,
                webUrl, 0, 0, 0, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                });
    }


    @Override
    public void initView() {
        // For any other order type no report is requested, so ossId stays null and a download tap
        // only shows the "generating" toast.
        switch (orderType) {
            case 1://保养报告
                loadMaintainReport(docId);
                break;
            case 3://维修报告
                loadRepairReport(docId);
                break;
            default:
                break;
        }

        // This starts as the name from the intent and is replaced once a report response arrives.
        binding.titleBarView.setTvTitleText(docName);
        binding.titleBarView.setLayoutTitleBg(R.color.white);
        binding.titleBarView.setTvTitleTextColor(R.color.black_33);
        binding.titleBarView.setLeftImage(R.drawable.ic_return_black);
        binding.titleBarView.setLeftOnClickListener(view -> {
            onBackClick(view);
        });
        binding.titleBarView.setIvRightImage(R.drawable.ic_doc_share);
        binding.titleBarView.setRightOnClickListener(view -> {
            onShareClick(view);
        });

        NetworkUtil.getInstance().initWebView(binding.webview);

        if (downloadType == 1) {
            binding.layoutBottom.setVisibility(View.GONE);
        }

        // Created before showDocument and before any download can start, because every download
        // call passes this handler.
        downloadHandler = new ReadDocumentHandler(this);
        showDocument();
    }

    /**
     * Static, so it holds no implicit reference to the activity. handleMessage reads the weak
     * reference and ignores messages once the activity is gone.
     */
    public static class ReadDocumentHandler extends Handler {
        public ReportDownloadActivity activity;
        public WeakReference<ReportDownloadActivity> activityRef;

        public ReadDocumentHandler(ReportDownloadActivity activity) {
            this.activity = activity;
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ReportDownloadActivity activity = activityRef.get();
            if (null != activity) {
                // Message code 1 means success; any other code is reported as a failure.
                if (msg.what == 1) {
                    activity.binding.tvDownload.setEnabled(false);
                    activity.binding.tvDownload.setText("已下载");
                    ToastUtil.Companion.getInstance().showToast("下载成功");
                    // The saved entry carries docId, fileType and orderType, which
                    // DownLoadActivity uses to rebuild the file path and choose which page to
                    // open.
                    List<BrandDocBean> brandDocs = new ArrayList<>();
                    BrandDocBean brandDocBean = new BrandDocBean();
                    brandDocBean.setDocId(activity.docId);
                    brandDocBean.setOssId(activity.ossId);
                    brandDocBean.setOrderType(activity.orderType);
                    brandDocBean.setName(activity.docName);
                    brandDocBean.setFileType(activity.fileType);
                    brandDocs.add(brandDocBean);
                    BrandDocUtils.getInstance(activity).appendDocs("brand_doc_list_key", brandDocs);
                } else {
                    ToastUtil.Companion.getInstance().showToast("下载失败");
                }
            }
        }
    }

    public final void loadMaintainReport(String id) {
        String url = ConfigApi.getInstance().maintenance + "/" + id + "/report/view";
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<MaintainReportBean>>() {
            @Override
            public void onSuccess(ApiRes<MaintainReportBean> bean) {
                if (bean.isSuccess() && bean.getData() != null) {
                    MaintainReportBean report = bean.getData();
                    // The title is built from the report, e.g. "保养报告-<elevator name>-<plan name>".
                    docName = "保养报告-" + report.getElevatorName() + "-" + report.getPlanName();
                    binding.titleBarView.setTvTitleText(docName);
                    ossId = report.getReportOssId();
                    // The size can only be read once ossId is known.
                    loadReportSize();
                }
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public final void loadRepairReport(String id) {
        // The {id} placeholder in the configured path is replaced with the report id.
        String url = ConfigApi.getInstance().declareDetail.replace("{id}", id);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<RepairDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<RepairDetailBean> bean) {
                if (bean.isSuccess() && bean.getData() != null) {
                    RepairDetailBean repairBean = bean.getData();
                    docName = "维修报告-" + repairBean.getElevatorName() + "-" + repairBean.getDeclareNum();
                    binding.titleBarView.setTvTitleText(docName);
                    ossId = repairBean.getReportOssId();
                    loadReportSize();
                }
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Reads the report file's size from the storage (a HEAD request on a URL signed for it), so that
     * clickDownload can ask before a large download off Wi-Fi. If it cannot be read, fileSize keeps
     * its value.
     */
    public final void loadReportSize() {
        if (TextUtils.isEmpty(ossId)) {
            return;
        }
        // Copied to a local variable so the thread uses the key as it was when the thread started.
        String objectKey = ossId;
        new Thread(() -> {
            try {
                // Signs the URL for a HEAD request only, valid for 300 seconds, against the bucket
                // that holds this key.
                String url = OssController.getInstance().createOssClient().presignConstrainedObjectURL(new GeneratePresignedUrlRequest(
                        OssController.getInstance().getBucketByObjectKey(objectKey), objectKey, 300, HttpMethod.HEAD));
                // Try-with-resources closes the response whether or not the size is read.
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).head().build()).execute()) {
                    String length = response.header("Content-Length");
                    if (response.isSuccessful() && length != null) {
                        long size = Long.parseLong(length);
                        // The value is set on the UI thread, where clickDownload reads it.
                        runOnUiThread(() -> fileSize = size);
                    }
                }
            } catch (ClientException | IOException | NumberFormatException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void clickDownload(View view) {
        // The report file is not ready yet, so the report is requested again; a later tap can then
        // succeed.
        if (ossId == null || TextUtils.isEmpty(ossId)) {
            ToastUtil.Companion.getInstance().showToast("报告正在生成中，请稍后再试");
            switch (orderType) {
                case 1://保养报告
                    loadMaintainReport(docId);
                    break;
                case 3://维修报告
                    loadRepairReport(docId);
                    break;
                default:
                    break;
            }
            return;
        }
        // The limit is 10 * 1024 * 1024 = 10485760 bytes. A 12 MB file off Wi-Fi asks first, but a
        // size of 0 never does.
        boolean isLarge = fileSize > 10 * 1024 * 1024;// 大于10M且非WI-FI时先确认
        if (isLarge && !isWifiConnected(getContext())) {
            DialogUtil.Companion.getInstance().showConfirmPopup(getContext(), "", "当前不是WI-FI环境，确定下载？", () -> {
                downloadWithoutWifiCheck();
            });
        } else {
            // This unprompted path passes false as the last argument, while the path after
            // confirmation passes true.
            DownloadUtils.getInstance().downloadFile(getContext(), downloadHandler, docId + "." + fileType, ossId, false);
        }
    }

    @SuppressLint("CheckResult")
    public final void showDocument() {
        // Same name as the download target and as the path DownLoadActivity deletes.
        File docFile = new File(AppConfig.get().downloadPath, docId + "." + fileType);
        if (docFile.exists()) {
            // Only jpg and png files are shown in the web view; other types are handed to an
            // external app.
            if ("jpg".equals(fileType) || "png".equals(fileType)) {
                binding.webview.loadUrl("file://" + docFile.getPath());
            } else {
                YearCheckStrUtils.openFileWithApp(this, docFile.getPath());
            }
            binding.tvDownload.setEnabled(false);
            binding.tvDownload.setText("已下载");
        } else {
            binding.tvDownload.setEnabled(true);
            binding.tvDownload.setText("下载");
            // With no local file, the web preview page is shown. Unlike the shared link, this URL
            // carries no appid.
            String webUrl = ConfigApi.getInstance().getBaseH5Url() + "/share/information/index.html?type=1&id=" + docId + "&platform=" + (orderType + 2);
            binding.webview.loadUrl(webUrl);
        }
    }

    /**
     * Returns true only when the active network is Wi-Fi. A missing service or no active network
     * gives false.
     */
    public static boolean isWifiConnected(Context mContext) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }
        return false;
    }

    public final void downloadWithoutWifiCheck() {
        DownloadUtils.getInstance().downloadFile(getContext(), downloadHandler, docId + "." + fileType, ossId, true);
    }

    @Override
    protected void onDestroy() {
        // Clears the handler's direct reference; handleMessage uses only the weak reference.
        if (downloadHandler != null) {
            downloadHandler.activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passed to the share SDK so it receives results from the screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }
}

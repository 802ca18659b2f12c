/*
 * Shows one brand document. The id, name and file type come from the intent, and the detail
 * fetched from the server goes into the static currentDoc. An existing local file is opened at
 * once: images load in the web view and other types open in an external app. A missing file is
 * downloaded through DownloadUtils, and a handler message with what 1 re-runs the local-file
 * check. Collect and praise taps change only local flags and icons, and getDocOp posts the
 * difference from the server's values when the user leaves. When a localPath extra is given, only
 * the file is shown and back just finishes.
 */
package com.bit.elevator.modle.work.brandinformation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityReadDocumentBinding;
import com.bit.elevator.modle.work.bean.BrandDocBean;
import com.bit.elevator.modle.work.bean.BrandInformationDocBean;
import com.bit.elevator.modle.work.bean.BrandInformationDocDetailBean;
import com.bit.elevator.modle.work.brandinformation.event.BrandDetailsEvent;
import com.bit.elevator.modle.work.brandinformation.utils.BrandDocUtils;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckStrUtils;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.DownloadUtils;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.UmShareUtils;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class ReadDocumentActivity extends BaseBindingActivity<ActivityReadDocumentBinding> {

    /**
     * Taken from the intent; used in the detail URL, the share link, the local file name
     * docId.fileType and to match saved download records.
     */
    private String docId;
    private String docName;
    private String fileType;
    private String localPath;
    /**
     * Static, so every instance of this screen shares one flag; getDocDetail seeds it from the
     * server and getDocOp compares it with currentDoc.isCollected().
     */
    private static boolean collected; // 是否已收藏
    /**
     * Seeded from the server count, then moved by one on each praise tap and shown before the
     * praise label.
     */
    private long thumbsNumber; // 点赞数量
    private ReadDocumentHandler handler;
    private boolean thumbsUp = false; // 是否已点赞
    private boolean downloaded = false; // 是否已下载
    /**
     * Set when prepareLocalFile finds the file on disk; it makes the download button record the
     * download instead of starting one, and stops getDocDetail from downloading automatically.
     */
    private boolean fileReady = false;
    /**
     * Sent by getDocOp; becomes 1 the first time a ready file is recorded as downloaded.
     */
    private int downloadNumber = 0;
    /**
     * Sent by getDocOp and added to the share count in the broadcast event.
     */
    private int sharedNumber = 0;
    /**
     * Bytes, from the server detail; stays 0 until the detail arrives.
     */
    private long fileSize = 0;
    /**
     * Server visibility flag; 0 blocks collect and praise taps, and the initial 1 lets taps work
     * before the detail arrives.
     */
    private int visible = 1;
    /**
     * Static; reset to null in initViews and set only by a successful detail response, so each
     * guard on it means the detail is not loaded yet.
     */
    public static BrandInformationDocDetailBean currentDoc;

    /**
     * A null intent leaves all three fields null, and getDocDetail then returns without a request.
     */
    @Override
    public void loadIntentExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        docId = intent.getStringExtra("docId");
        docName = intent.getStringExtra("name");
        fileType = intent.getStringExtra("fileType");
    }

    private void openLocalFile(File targetFile) {
        if ("jpg".equals(fileType) || "png".equals(fileType)) {
            binding.webview.loadUrl("file://" + targetFile.getPath());
        } else {
            YearCheckStrUtils.openFileWithApp(this, targetFile.getPath());
        }
    }

    /**
     * Runs after the user confirms the non-Wi-Fi prompt; the file is requested by currentDoc's OSS
     * id and named from its id and server file type, for example 42.pdf.
     */
    private void downloadAfterWifiConfirm() {
        DownloadUtils.getInstance().downloadFile(this, handler, currentDoc.getId() + "." + currentDoc.getFileType(), currentDoc.getOssId(), true);
    }

    /**
     * Runs once storage permission is granted from startDownload; same request as after the Wi-Fi
     * prompt.
     */
    private void downloadAfterPermission() {
        DownloadUtils.getInstance().downloadFile(this, handler, currentDoc.getId() + "." + currentDoc.getFileType(), currentDoc.getOssId(), true);
    }

    /**
     * Files over 10 * 1024 * 1024 = 10,485,760 bytes on a non-Wi-Fi network need a confirm dialog
     * first. Otherwise storage permission is requested and the download starts. While fileSize is
     * still 0 the prompt is skipped.
     */
    private void startDownload() {
        if (currentDoc == null) {
            ToastUtil.Companion.getInstance().showToast("找不到下载文件");
            return;
        }
        if (fileSize > 10 * 1024 * 1024 && !isWifiConnected(this)) {
            DialogUtil.Companion.getInstance().showConfirmPopup(this, "", "当前不是WI-FI环境，确定下载？", this::downloadAfterWifiConfirm);
        } else {
            PermissionsUtils.getInstance().requestStoragePermission(this, this::downloadAfterPermission);
        }
    }

    /**
     * Passes the result on to the share SDK so share flows started from onShareClick can complete.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reports the document operations only on the first back press (repeat count 0), so holding
     * the key does not send them again; default handling still follows.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            getDocOp();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With no localPath, this builds the full title bar and action buttons, fetches the detail and
     * checks the saved download records. With a localPath, only back and the file preview are set
     * up.
     */
    @Override
    public void initViews() {
        localPath = getIntent().getStringExtra("localPath");
        NetworkUtil.getInstance().initWebView(binding.webview);
        if (localPath == null || TextUtils.isEmpty(localPath)) {
            binding.titleBarView.setTvTitleText(docName);
            binding.titleBarView.setLayoutTitleBg(R.color.white);
            binding.titleBarView.setTvTitleTextColor(R.color.black_33);
            binding.titleBarView.setLeftImage(R.drawable.ic_return_black);
            binding.titleBarView.setIvRightImage(R.drawable.ic_doc_share);
            binding.titleBarView.setLeftOnClickListener(this::onBackAndReport);
            binding.titleBarView.setRightOnClickListener(this::onShareClick);

            bindClickListeners();

            // Created before any download can start, because DownloadUtils receives this handler.
            handler = new ReadDocumentHandler(this);
            // Cleared so the guards treat the document as unknown until this instance's own
            // request succeeds.
            currentDoc = null;
            getDocDetail();
            // Runs before the detail response can arrive, so fileReady is already true for an
            // existing file and the response callback does not download it again.
            prepareLocalFile();
            // A saved record with this docId selects the download button; with an empty list
            // neither style is applied and the layout default stays.
            List<BrandDocBean> beans = BrandDocUtils.getInstance(this).getDocs("brand_doc_list_key");
            if (!beans.isEmpty()) {
                for (BrandDocBean bean : beans) {
                    if (docId.equals(bean.getDocId())) {
                        downloaded = true;
                        break;
                    }
                }
                if (downloaded) {
                    setDownloadStyleSelect();
                } else {
                    setDownloadStyleNormal();
                }
            }
        } else {
            binding.titleBarView.setLeftOnClickListener(this::onBackClick);
            prepareLocalFile();
        }
    }

    /**
     * True only when the active network is Wi-Fi; a missing service or no active network counts as
     * not Wi-Fi, so large downloads are confirmed first.
     */
    private static boolean isWifiConnected(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(mContext.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null
                    && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }
        return false;
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * finish only schedules the close, so getDocOp still runs and sends its request.
     */
    private void onBackAndReport(View v) {
        onBackClick(v);
        getDocOp();
    }

    /**
     * Needs the loaded detail for the share title; the link uses the intent's docId with fixed
     * type and platform query values.
     */
    private void onShareClick(View v) {
        if (currentDoc == null) {
            return;
        }
        String url = ConfigApi.getInstance().getBaseH5Url() + "/share/information/index.html?type=2&id=" + docId
                + "&appid=YOUR_APP_ID&platform=1";

        String title = currentDoc.getName();
        UmShareUtils.getInstance().showShareDialogSimple(getActivity(), url, title, url, 0, 0, 0, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                String name = share_media.getName();
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                String result = share_media.getName() + "=result";
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                String error = share_media.getName() + "=error:" + throwable.getMessage();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    /**
     * Hides the hint row for this screen only; nothing is saved.
     */
    private void hideBanner(View v) {
        binding.rlHint.setVisibility(View.GONE);
    }

    /**
     * Before the file is on disk, a tap starts the download. After that, the first tap records it:
     * it adds the size to the DownloadUtils tally, sets downloadNumber for getDocOp and appends a
     * BrandDocBean that initViews later matches by docId. Later taps only show a toast.
     */
    private void onDownloadClick(View v) {
        if (!fileReady) {
            startDownload();
        } else {
            if (!downloaded) {
                if (currentDoc == null) {
                    ToastUtil.Companion.getInstance().showToast("找不到下载文件");
                    return;
                }
                // Set before the record is appended, so another tap reaches the toast branch
                // instead of appending a second record.
                downloaded = true;
                DownloadUtils.getInstance().recordDownloadSize(getContext(), currentDoc.getFileSize());
                downloadNumber = 1;
                setDownloadStyleSelect();
                List<BrandDocBean> brandDocList = new ArrayList<>();
                BrandDocBean brandDocBean = new BrandDocBean();
                brandDocBean.setDocId(docId);
                brandDocBean.setOssId(currentDoc.getOssId());
                brandDocBean.setName(docName);
                brandDocBean.setFileType(currentDoc.getFileType());
                brandDocList.add(brandDocBean);
                BrandDocUtils.getInstance(getContext()).appendDocs("brand_doc_list_key", brandDocList);
            } else {
                ToastUtil.Companion.getInstance().showToast("已下载");
            }
        }
    }

    /**
     * Flips only the static flag and the icon; the server learns of it through getDocOp when the
     * user leaves. Blocked while visible is 0.
     */
    private void onCollectClick(View v) {
        if (visible == 0) {
            ToastUtil.Companion.getInstance().showToast("该品牌资料已被下架，不能收藏");
            return;
        }
        if (collected) {
            collected = false;
            binding.tvCollect.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_doc_collect);
            // setCompoundDrawables draws with the drawable's own bounds, unlike the
            // WithIntrinsicBounds variant, so without these bounds the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvCollect.setCompoundDrawables(null, drawable, null, null);

        } else {
            collected = true;
            binding.tvCollect.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_doc_collect_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvCollect.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * Toggles the local praise and moves the shown count by one; for example, 12 becomes 13 on
     * praise and returns to 12 on undo.
     */
    private void onPraiseClick(View v) {
        if (visible == 0) {
            ToastUtil.Companion.getInstance().showToast("该品牌资料已被下架，不能点赞");
            return;
        }
        if (thumbsUp) {
            thumbsUp = false;
            binding.tvPraise.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_doc_praise);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvPraise.setCompoundDrawables(null, drawable, null, null);
            StringBuilder praiseCount = new StringBuilder().append(--thumbsNumber).append(getResources().getString(R.string.brandInformation_doc_praise));
            binding.tvPraise.setText(praiseCount);

        } else {
            thumbsUp = true;
            binding.tvPraise.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_doc_praise_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvPraise.setCompoundDrawables(null, drawable, null, null);
            StringBuilder praiseCount = new StringBuilder().append(++thumbsNumber).append(getResources().getString(R.string.brandInformation_doc_praise));
            binding.tvPraise.setText(praiseCount);
        }
    }

    /**
     * Only the full mode binds these; with a localPath the buttons have no listeners.
     */
    private void bindClickListeners() {
        binding.ivHint.setOnClickListener(this::hideBanner);
        binding.tvDownload.setOnClickListener(this::onDownloadClick);
        binding.tvCollect.setOnClickListener(this::onCollectClick);
        binding.tvPraise.setOnClickListener(this::onPraiseClick);
    }

    /**
     * Uses localPath if given; otherwise looks for docId.fileType in the app download directory,
     * for example 42.pdf. An existing file is marked ready and opened after storage permission. If
     * the file is missing nothing happens, and a later handler message retries.
     */
    private void prepareLocalFile() {
        File targetFile;
        if (localPath != null && !TextUtils.isEmpty(localPath)) {
            targetFile = new File(localPath);
        } else {
            targetFile = new File(AppConfig.get().downloadDir,
                    docId + "." + fileType);
        }
        if (targetFile.exists()) {
            fileReady = true;
            PermissionsUtils.getInstance().requestStoragePermission(this, () -> openLocalFile(targetFile));
        }
    }

    /**
     * Gray look for a document not yet downloaded.
     */
    private void setDownloadStyleNormal() {
        binding.tvDownload.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_doc_download);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvDownload.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Theme-colored look once the document is recorded as downloaded.
     */
    private void setDownloadStyleSelect() {
        binding.tvDownload.setTextColor(getResources().getColor(R.color.theme));
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_doc_download_select);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvDownload.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Puts docId in place of {id} in the detail URL template. A successful response stores
     * currentDoc and seeds visibility, size, the praise count and the collect and praise states
     * from the server. A failed response or null data leaves all of them unchanged.
     */
    private void getDocDetail() {
        if (docId == null || TextUtils.isEmpty(docId)) {
            return;
        }
        String url = ConfigApi.getInstance().docDetail.replace("{id}", docId);

        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<BrandInformationDocDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<BrandInformationDocDetailBean> data) {
                if (data.isSuccess()) {
                    currentDoc = data.getData();
                } else {
                    return;
                }
                if (currentDoc != null) {
                    visible = currentDoc.getVisible();
                    fileSize = currentDoc.getFileSize();
                    thumbsNumber = currentDoc.getThumbsNumber();
                    StringBuilder praiseCount = new StringBuilder().append(thumbsNumber).append(getResources().getString(R.string.brandInformation_doc_praise));
                    binding.tvPraise.setText(praiseCount);
                    // Starts the download right after loading when prepareLocalFile found no file.
                    if (!fileReady) {
                        startDownload();
                    }
                    if (currentDoc.isCollected()) {
                        // Writes the static flag, so the server value replaces any value left by
                        // an earlier instance.
                        setCollected(true);
                        binding.tvCollect.setTextColor(getResources().getColor(R.color.theme));
                        Drawable drawableCollect = ContextCompat.getDrawable(getContext(), R.drawable.ic_doc_collect_select);
                        drawableCollect.setBounds(0, 0, drawableCollect.getMinimumWidth(), drawableCollect.getMinimumHeight());
                        binding.tvCollect.setCompoundDrawables(null, drawableCollect, null, null);
                    } else {
                        setCollected(false);
                        binding.tvCollect.setTextColor(getResources().getColor(R.color.gray_99));
                        Drawable drawableCollect = ContextCompat.getDrawable(getContext(), R.drawable.ic_doc_collect);
                        drawableCollect.setBounds(0, 0, drawableCollect.getMinimumWidth(), drawableCollect.getMinimumHeight());
                        binding.tvCollect.setCompoundDrawables(null, drawableCollect, null, null);
                    }
                    if (currentDoc.isThumbsUp()) {
                        thumbsUp = true;
                        binding.tvPraise.setTextColor(getResources().getColor(R.color.theme));
                        Drawable drawablePraise = ContextCompat.getDrawable(getContext(), R.drawable.ic_doc_praise_select);
                        drawablePraise.setBounds(0, 0, drawablePraise.getMinimumWidth(), drawablePraise.getMinimumHeight());
                        binding.tvPraise.setCompoundDrawables(null, drawablePraise, null, null);
                    } else {
                        thumbsUp = false;
                        binding.tvPraise.setTextColor(getResources().getColor(R.color.gray_99));
                        Drawable drawablePraise = ContextCompat.getDrawable(getContext(), R.drawable.ic_doc_praise);
                        drawablePraise.setBounds(0, 0, drawablePraise.getMinimumWidth(), drawablePraise.getMinimumHeight());
                        binding.tvPraise.setCompoundDrawables(null, drawablePraise, null, null);
                    }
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
     * Sends changes, not states. For collect and praise, 1 means newly set, -1 means newly cleared
     * and 0 means unchanged, each comparing currentDoc's server value with the local flag. For
     * example, a document the server shows as not praised, then praised here, sends thumbsUp 1L.
     * Nothing is sent if the detail never loaded.
     */
    private void getDocOp() {
        if (currentDoc == null) {
            return;
        }
        // Kept so the callback uses this document even if another instance replaces the static
        // currentDoc before the response.
        final BrandInformationDocDetailBean doc = currentDoc;
        Map<String, Object> params = new HashMap<>();
        params.put("documentId", currentDoc.getId());

        if (currentDoc.isCollected()) {
            if (collected) {
                params.put("collected", 0);
            } else {
                params.put("collected", -1);
            }
        } else {
            if (collected) {
                params.put("collected", 1);
            } else {
                params.put("collected", 0);
            }
        }

        // Praise changes are Long because the callback casts params.get("thumbsUp") to Long; an
        // Integer here would make that cast throw.
        if (currentDoc.isThumbsUp()) {
            if (thumbsUp) {
                params.put("thumbsUp", 0L);
            } else {
                params.put("thumbsUp", -1L);
            }
        } else {
            if (thumbsUp) {
                params.put("thumbsUp", 1L);
            } else {
                params.put("thumbsUp", 0L);
            }
        }

        params.put("downloadNumber", downloadNumber);
        params.put("sharedNumber", sharedNumber);
        String url = ConfigApi.getInstance().docOp;

        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<BrandInformationDocBean>>() {
            @Override
            public void onSuccess(ApiRes<BrandInformationDocBean> data) {
                // Broadcasts updated counts: read count plus one for this view, and share and
                // praise counts plus their changes. For example, 12 praises with a change of -1
                // gives 11. The collect state comes from the static flag.
                if (data.isSuccess()) {
                    BrandDetailsEvent brandDetailsEvent = new BrandDetailsEvent();
                    brandDetailsEvent.setDocId(doc.getId());
                    brandDetailsEvent.setCollect(isCollected());
                    brandDetailsEvent.setReadNumber(doc.getReadNumber() + 1L);
                    brandDetailsEvent.setSharedNumber(doc.getSharedNumber() + sharedNumber);
                    brandDetailsEvent.setThumbsNumber(doc.getThumbsNumber() + (Long) params.get("thumbsUp"));
                    EventBus.getDefault().post(brandDetailsEvent);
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
     * Drops the handler's strong reference; handleMessage reads only the weak reference, which
     * returns null once the activity has been collected.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.activity = null;
        }
        super.onDestroy();
    }

    @NotNull
    @Override
    public ActivityReadDocumentBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityReadDocumentBinding.inflate(inflater);
    }

    /**
     * Given to DownloadUtils; a message with what 1 re-checks the local file so a finished
     * download opens, and other codes are ignored.
     */
    public static class ReadDocumentHandler extends Handler {
        public ReadDocumentActivity activity;
        public WeakReference<ReadDocumentActivity> activityRef;

        public ReadDocumentHandler(ReadDocumentActivity activity) {
            this.activity = activity;
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ReadDocumentActivity activity = activityRef.get();
            if (activity == null) return;
            switch (msg.what) {
                case 1:
                    activity.prepareLocalFile();
                    break;
            }
        }
    }

    /**
     * Static accessors for the collect flag shared by every instance of this screen.
     */
    public static boolean isCollected() {
        return collected;
    }

    public static void setCollected(boolean collected) {
        ReadDocumentActivity.collected = collected;
    }
}

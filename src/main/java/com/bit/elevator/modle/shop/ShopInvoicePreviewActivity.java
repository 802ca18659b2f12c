/*
 * Shows a shop invoice's files in a WebView and offers to share them. onParseIntent turns the JSON
 * "data" extra into a list of file entries. initViews sets up the title bar, share button and
 * WebView, then loadPreviewUrl builds and loads the preview address. previewUrl is the state that
 * loading and sharing share.
 */
package com.bit.elevator.modle.shop;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.ShopInvoiceDetailBean;
import com.bit.elevator.databinding.ActivityReportDownloadBinding;
import com.bit.elevator.network.constant.NetworkConstant;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.UmShareUtils;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

/**
 * 支持预览多文件
 */
public class ShopInvoicePreviewActivity extends BaseBindingActivity<ActivityReportDownloadBinding> {
    public String previewUrl;

    public List<ShopInvoiceDetailBean.FilesDTO> files;

    private void loadPreviewUrl() {
        // With no files nothing is loaded and previewUrl stays null, and that null is what the
        // share dialog then receives.
        if (files == null || files.isEmpty()) {
            return;
        }
        // File URLs are joined with commas and appended unencoded to the preview base. For
        // example, a.pdf and b.pdf give PDF_PREVIEW_URL + "a.pdf,b.pdf".
        StringJoiner urls = new StringJoiner(",");
        for (ShopInvoiceDetailBean.FilesDTO fileDto : files) {
            urls.add(fileDto.getUrl());
        }
        String url = urls.toString();
        previewUrl = NetworkConstant.PDF_PREVIEW_URL + url;
        //加载网页
        binding.webview.loadUrl(previewUrl);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        // previewUrl is passed both as the link and again as a later text argument, and every
        // listener callback is empty.
        UmShareUtils.getInstance().showShareDialog(this, previewUrl, "发票",
                previewUrl, 0, 0, 0, 0, new UMShareListener() {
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
    public void onParseIntent(@Nullable Intent intent) {
        super.onParseIntent(intent);
        if (intent != null) {
            String json = intent.getStringExtra("data");
            // A missing or empty extra leaves files null. Arrays.asList returns a fixed-size list
            // backed by the parsed array.
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                files = Arrays.asList(gson.fromJson(json, ShopInvoiceDetailBean.FilesDTO[].class));
            }
        }
    }

    @NonNull
    @Override
    public ActivityReportDownloadBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityReportDownloadBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        binding.titleBarView.setColorType(1);
        binding.titleBarView.setTvTitleText("");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        binding.tvShare.setOnClickListener(this::onShareClick);
        binding.tvShare.setText("分享");

        //WebView初始化配置
        NetworkUtil.getInstance().initWebView(binding.webview);
        // Runs after initWebView, so the WebView is configured before the first load.
        loadPreviewUrl();
    }
}

/*
 * Shows a single community document in a WebView, titled with the document name. The page URL is
 * the base H5 URL plus the document id passed in by the list screen. initView relies on
 * parseIntent having already filled docId and title, and it configures the WebView through
 * setupWebView before calling loadUrl. Links followed inside the page open in the same WebView.
 */
package com.bit.elevator.modle.work.communitydocument;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityCommunityDocumentDetailsBinding;
import com.blankj.utilcode.util.LogUtils;

import org.jetbrains.annotations.NotNull;

public class CommunityDocumentDetailsActivity extends BaseBindingActivity<ActivityCommunityDocumentDetailsBinding> {

    public String title;
    public String docId;

    @Override
    public void parseIntent(Intent intent) {
        // With a null intent both fields stay null; the title is then null and the concatenated
        // URL contains the text "null" as the id.
        if (intent == null) return;
        docId = intent.getStringExtra("docId");
        title = intent.getStringExtra("name");
    }

    @Override
    @NotNull
    public ActivityCommunityDocumentDetailsBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityCommunityDocumentDetailsBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText(title);
        binding.titleBarView.setLayoutTitleBg(R.color.white);
        binding.titleBarView.setTvTitleTextColor(R.color.black_33);
        binding.titleBarView.setLeftImage(R.drawable.ic_return_black);
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        setupWebView();
        // The document id is appended to the H5 base URL path as the id query parameter, next to
        // fixed query values.
        String docUrl = ConfigApi.getInstance().getBaseH5Url()
                + "/share/information/index.html?type=1&id=" + docId
                + "&appid=YOUR_APP_ID&platform=2";
        binding.webview.loadUrl(docUrl);
        LogUtils.e("DOC_URL:", docUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        binding.webview.getSettings().setJavaScriptEnabled(true);//支持js
        binding.webview.getSettings().setSupportZoom(true);//设置支持缩放
        binding.webview.getSettings().setBuiltInZoomControls(true);
        // A wide viewport combined with overview mode lays the page out at its viewport width and
        // then zooms it out to fit the screen width.
        binding.webview.getSettings().setUseWideViewPort(true);
        //是否使用预览模式加载界面。
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webview.setVerticalScrollBarEnabled(false);
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.getSettings().setBuiltInZoomControls(true);
        // Pinch-zoom from the built-in controls stays enabled while the on-screen zoom buttons are
        // hidden.
        binding.webview.getSettings().setDisplayZoomControls(false);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is loaded into this same WebView, and returning true tells
                // WebView the app has handled the URL itself.
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }
}

/*
 * Base activity that shows web pages in a WebView with an optional title bar, an optional bottom
 * button, and a retry layout for failed loads. initView reads the overridable getters to configure
 * the bar. initWebView then clears cookies, sets up the WebView and its two clients, and loads
 * getStartUrl. ElevatorWebViewClient intercepts tel: links, swaps to the retry layout on errors
 * while saving the failing address in currentUrl, and sets the title when a page finishes;
 * clicking the retry layout reloads that address. Back handling walks the WebView history before
 * closing the activity.
 */
package com.bit.elevator.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bit.elevator.R;
import com.bit.elevator.databinding.ActivityWebviewBinding;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.blankj.utilcode.util.LogUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 用于打开网页的基类
 */
public abstract class WebViewBaseActivity extends BaseBindingActivity<ActivityWebviewBinding> {
    /**
     * Address of the last page that failed to load; written by onReceivedError or setCurrentUrl
     * and reloaded when the retry layout is clicked.
     */
    public String currentUrl;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper; setUrl
     * relies on this to load on the UI thread.
     */
    public Handler uiHandler = new Handler();
    /**
     * Subclasses return the first page to load; a null or empty value leaves the WebView blank
     * until setUrl is called.
     */
    public abstract String getStartUrl();

    // webViewClient
    public ElevatorWebViewClient webViewClient;

    // webChromeClient
    public WebChromeClientImpl webChromeClient = new WebChromeClientImpl();

    public class WebChromeClientImpl extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A non-empty getTitleStr always wins over the page title: a subclass returning "Help"
            // keeps "Help" even when the page reports "Index". With the default null, the page
            // title is shown, and setTitleStr drops empty titles.
            if (!TextUtils.isEmpty(getTitleStr())) {
                setTitleStr(getTitleStr());
            } else {
                setTitleStr(title);
            }

            LogUtils.e("TILE----" + title);
        }
    }

    public OnClickListenerImpl clickListener = new OnClickListenerImpl();

    public class OnClickListenerImpl implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only the retry layout is handled: the click reverses the error state set by
            // onReceivedError and reloads the saved address.
            if ((v == binding.navigationBackLayout)) {
                hideLeftLayout();
                showWebView();
                setUrl(currentUrl);

            }
        }
    }

    // 处理回退键
    public final void onBackClick(View view) {
        // Steps back one page in WebView history; with no history left, the activity closes.
        if (isCanGoback()) {
            goBack();
        } else {
            finish();
        }
    }

    // 返回键处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back walks the history like onBackClick and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isCanGoback()) {
                goBack();
            } else {
                finish();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_POWER || keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_DEL) {
            return super.onKeyDown(keyCode, event);
        }
        // Any other key closes the activity and is reported as consumed.
        finish();

        return true;
    }

    public void printPage() {
        // The print adapter renders the WebView's current content; if there is no print service,
        // nothing is printed.
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        // Get a print adapter instance
        PrintDocumentAdapter printAdapter = binding.webView.createPrintDocumentAdapter();
        String jobName = getString(R.string.app_name) + " Document";  // 文档名称
        // Create a print job with name and adapter instance
        if (printManager != null) {
            printManager.print(jobName, printAdapter,
                    new PrintAttributes.Builder().build());
        }
    }

    public void goBack() {
        binding.webView.goBack(); // 跳转到历史浏览列表的上一个界面
    }

    /**
     * Hook for subclasses: returning true stops the WebView from loading a non-tel link in
     * shouldOverrideUrlLoading, while the default lets every such link load.
     */
    public boolean shouldInterceptUrl(String url) {
        return false;
    }

    /**
     * Hides the retry layout and resets its image to the launcher icon; the null check skips
     * layouts without it.
     */
    public final void hideLeftLayout() {
        if (binding.navigationBackLayout != null) {
            binding.leftLayoutImage.setImageResource(R.mipmap.ic_launcher);
            binding.navigationBackLayout.setVisibility(View.GONE);
        }
    }

    public final void hideWebView() {
        if (binding.webView != null) {
            binding.webView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the retry layout; onReceivedError calls this together with hideWebView.
     */
    public final void showLeftLayout() {
        if (binding.navigationBackLayout != null) {
            binding.leftLayoutImage.setImageResource(R.mipmap.ic_launcher);
            binding.navigationBackLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showWebView() {
        if (binding.webView != null) {
            binding.webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fixed title for subclasses; a non-empty value replaces page titles in both the chrome client
     * and onPageFinished.
     */
    public String getTitleStr() {
        return null;
    }

    /**
     * Like the other getters here, this returns null by default, which makes initView leave the
     * matching view untouched.
     */
    public Integer getTitleStrColorResID() {
        return null;
    }

    public Integer getTitleBackgroundResID() {
        return null;
    }

    public Integer getLeftImageResID() {
        return null;
    }

    public Integer getRightImageResID() {
        return null;
    }

    public String getRightText() {
        return null;
    }

    public View.OnClickListener getRightImageViewListener() {
        return null;
    }

    public View.OnClickListener getRightTextViewListener() {
        return null;
    }

    public View.OnClickListener getBottomButtonListener() {
        return null;
    }

    @NotNull
    @Override
    public ActivityWebviewBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityWebviewBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // The navigation bar and its close handlers are wired only when the layout contains
        // viewNavigation.
        if (findViewById(R.id.viewNavigation) != null) {
            binding.navigationLayout.setVisibility(View.VISIBLE);
            binding.navigationCloseText.setOnClickListener(this::onLeftCloseClick);
            binding.navigationBackImage.setOnClickListener(this::onCloseClick);
        }

        // Runs after the wiring above and replaces the back image's finish listener with
        // onBackClick. The current image stays, because 0 is not positive.
        setLeftImage(0, this::onBackClick);

        if (getTitleStrColorResID() != null) {
            binding.navigationTitleText.setTextColor(getTitleStrColorResID());
        }

        if (getTitleBackgroundResID() != null) {
            binding.navigationLayout.setBackgroundResource(getTitleBackgroundResID());
            binding.navigationLayout.setVisibility(View.VISIBLE);
        }

        if (getLeftImageResID() != null) {
            binding.navigationBackImage.setImageResource(getLeftImageResID());
            binding.navigationBackImage.setVisibility(View.VISIBLE);
        }

        if (getRightImageResID() != null) {
            binding.navigationDoneButton.setImageResource(getRightImageResID());
            binding.navigationDoneButton.setVisibility(View.VISIBLE);
        }

        if (getRightImageViewListener() != null) {
            binding.navigationDoneButton.setOnClickListener(getRightImageViewListener());
        }

        if (getRightText() != null && !TextUtils.isEmpty(getRightText())) {
            binding.navigationDoneText.setText(getRightText());
            binding.navigationDoneText.setVisibility(View.VISIBLE);
        }

        if (getRightTextViewListener() != null) {
            binding.navigationDoneText.setOnClickListener(getRightTextViewListener());
        }

        // A bottom button listener also makes the bottom layout visible.
        if (getBottomButtonListener() != null) {
            binding.bottomButtonText.setOnClickListener(getBottomButtonListener());
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }

        // The WebView is set up last, after the bar has been configured.
        initWebView();
    }

    // 初始化WebView
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {

        // All cookies are removed before the first load, so pages start without cookies stored by
        // earlier sessions.
        clearCookies();

        // Remote debugging of WebView content is turned on only when the app's manifest marks it
        // debuggable.
        binding.webView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.requestFocus();
        WebSettings webSettings = binding.webView.getSettings();

        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //启用支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 是否支持缩放，默认true
        webSettings.setSupportZoom(true);
        // 设置WebView的缓存模式，
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置是否使用内置的缩放机制
        webSettings.setBuiltInZoomControls(true);
        // 设置缩放控件是否希显示
        webSettings.setDisplayZoomControls(false);
        // 调整图片至适应网页大小
        webSettings.setUseWideViewPort(true);

        // 此方法可知道页面宽度重新计算此比例可根据html界面进行调整
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 不缩放
        webSettings.setLoadWithOverviewMode(false);
        // 是否允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        // 是否允许访问内容URL
        webSettings.setAllowContentAccess(true);

        //启用数据库存储
        webSettings.setDatabaseEnabled(true);
        //渲染优先级设为高
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置可以播放插件
        webSettings.setPluginState(WebSettings.PluginState.ON);

        // Mixed content http + https in compatibility mode (passive content only)
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The retry layout's click listener is attached here, so the retry click only works after
        // initWebView has run.
        binding.navigationBackLayout.setOnClickListener(clickListener);

        // webviewClient
        webViewClient = new ElevatorWebViewClient();
        binding.webView.setWebViewClient(webViewClient);

        binding.webView.setWebChromeClient(webChromeClient);
        // The start address is loaded only when one is given.
        if (!TextUtils.isEmpty(getStartUrl())) {
            binding.webView.loadUrl(getStartUrl());
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onLeftCloseClick(View view) {
        finish();
    }

    /**
     * 清除所有Cookie
     */
    public final void clearCookies() {
        // The sync manager must be created before getInstance is used; sync then pushes the cookie
        // removal to storage.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        CookieManager.getInstance().removeSessionCookie();
        CookieSyncManager.getInstance().sync();
        CookieSyncManager.getInstance().startSync();
    }


    /**
     * A positive resource id swaps the image; 0 or less keeps the current image and only sets the
     * listener.
     */
    public void setLeftImage(int leftImageResource, View.OnClickListener listener) {
        if (binding.navigationBackImage != null) {
            if (leftImageResource > 0) {
                binding.navigationBackImage.setImageResource(leftImageResource);
            }
            binding.navigationBackImage.setOnClickListener(listener);
        }
    }

    public boolean isCanGoback() {
        return binding.webView.canGoBack();
    }

    /**
     * Called from onPageFinished for every loaded page: an address containing the success fragment
     * ends the activity with the fixed result code 21896, which the caller receives.
     */
    public void onPageUrlChecked(WebView view, String url) {
        if (url.contains("auth/genui/index.html#success")) {
            setResult(21896);
            finish();
        }
    }

    /**
     * 仅在UI线程中执行
     */
    public void setUrl(final String url) {
        // Posts instead of loading directly, so callers on other threads still reach the WebView
        // on the UI thread; the load runs after the current message.
        uiHandler.post(() -> {
            loadUrlInternal(url);
        });
    }

    public final void loadUrlInternal(String url) {
        binding.webView.loadUrl(url);
    }

    /**
     * These static accessors let other code read or set the saved address and toggle the retry
     * layout and WebView of a given activity.
     */
    public static String getCurrentUrl(WebViewBaseActivity activity) {
        return activity.currentUrl;
    }

    public static void setCurrentUrl(WebViewBaseActivity activity, String currentUrl) {
        activity.currentUrl = currentUrl;
    }

    public static void hideLeftLayoutOf(WebViewBaseActivity activity) {
        activity.hideLeftLayout();
    }

    public static void hideWebViewOf(WebViewBaseActivity activity) {
        activity.hideWebView();
    }

    public static void showLeftLayoutOf(WebViewBaseActivity activity) {
        activity.showLeftLayout();
    }

    public static void showWebViewOf(WebViewBaseActivity activity) {
        activity.showWebView();
    }

    public class ElevatorWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // tel: links open a confirmation dialog instead of loading. For "tel:123" the dialog
            // shows "123", and choosing to call passes the full "tel:123" to callPhone. Returning
            // true keeps the WebView on its current page.
            if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {

                DialogUtil.Companion.getInstance().showTwoButtonPopup(getContext(), "", url.replace("tel:", ""), "取消", "呼叫", () -> {
                    callPhone(url);
                });


                return true;
            } else {
                // Any other link clears the retry state, then shouldInterceptUrl decides whether
                // the WebView loads it.
                hideLeftLayout();
                LogUtils.e("url-----override-----" + url);
                showWebView();
                return shouldInterceptUrl(url);
            }

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String url) {
            // Swaps to the retry layout and saves the failing address so that a click on that
            // layout can reload it.
            showLeftLayout();
            hideWebView();
            currentUrl = url;
            LogUtils.e("url-----加载失败-----" + url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtils.e("url-----开始加载。。。-----" + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.e("url-----Finished-----", url);
            // The success check runs before the title update; if the check finishes the activity,
            // the title is still set.
            onPageUrlChecked(view, url);
            if (!TextUtils.isEmpty(getTitleStr())) {
                setTitleStr(getTitleStr());
            } else {
                setTitleStr(view.getTitle());
            }
            LogUtils.e("url-----Finished-----title-----", view.getTitle());
        }

        // 证书校验失败时不继续加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts the load on any certificate error instead of proceeding.
            handler.cancel();

        }

        public final void callPhone(String url) {
            //这个intent意思是进入拨号页面，然后等待用户自己去点击拨出
            if (!TextUtils.isEmpty(url)) {
                // ACTION_DIAL opens the dialer with the full tel: URI as its data; the user still
                // has to place the call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                // An empty address shows an error toast instead of opening the dialer.
                ToastUtil.Companion.getInstance().showToast("号码有误");
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void setTitleStr(String titleStr) {
        // Null or empty titles are ignored, so the previous title stays on screen.
        if (binding.navigationTitleText != null && !TextUtils.isEmpty(titleStr)) {
            binding.navigationTitleText.setText(titleStr);
        }
    }

}

/*
 * Shows one web page inside a recycler list. The single item is a URL string. Binding configures
 * the row's ElevatorWebView and then loads that URL into it. Configuration runs on every bind,
 * before the load, so the settings are in place before the page starts.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.view.ElevatorWebView;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ShopDetailGoodDetailAdapter extends BaseSingleItemAdapter<String, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, @Nullable String item) {
        // A null or empty URL returns before any configuration or load, so a recycled row keeps
        // whatever page it showed before.
        if (TextUtils.isEmpty(item)) return;
        ElevatorWebView webView = (ElevatorWebView) holder.getView(R.id.web_view);
        configureWebView(webView);
        webView.loadUrl(item);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_single_shop_detail_detail, viewGroup);
    }

    public final void configureWebView(ElevatorWebView webView) {
        // Remote debugging of web contents is on only when the app's manifest flags mark it
        // debuggable. This static switch applies to every WebView in the process, not just this
        // one.
        WebView.setWebContentsDebuggingEnabled((webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.requestFocus();

        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Pinch zoom works through the built-in controls, and the next line hides the on-screen
        // zoom buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // The wide viewport honours the page's viewport meta tag. With overview mode off just
        // below, the page is not zoomed out to fit the screen width on load.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(false);
        settings.setAllowFileAccess(false);
        settings.setDatabaseEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}

/*
 * A singleton that checks connectivity through the capabilities of the active network, configures
 * a WebView, and reads fields from JSON response bodies. Each JSON reader parses the body on its
 * own and returns a default (false, -1, empty string or null) for an empty body, a parse failure
 * or a missing field, so callers cannot tell these cases from real values.
 */
package com.bit.elevator.network.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bit.elevator.utils.TextUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

/**
 * 网络相关工具服务
 */
public class NetworkUtil {

    private static final String TAG = NetworkUtil.class.getSimpleName();

    /**
     * The holder is initialized only on the first getInstance call, and JVM class initialization
     * makes that creation lazy and done once.
     */
    public static class SingletonHolder {
        private static final NetworkUtil INSTANCE = new NetworkUtil();

        private SingletonHolder() {
        }
    }

    public static NetworkUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private NetworkUtil() {
    }

    /**
     * 判断wifi是否连接
     */
    public boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Only the default active network is inspected; another connected network that is not
        // active counts as not connected.
        Network network = cm.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(network);
            return nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } else {
            return false;
        }
    }

    /**
     * 判断mobile是否连接
     */
    public boolean isMobileConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(network);
            return nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        } else {
            return false;
        }
    }

    /**
     * 判断网络是否连接
     */
    public boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(network);
            // This capability means the network claims internet access, not that access was
            // verified.
            return nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } else {
            return false;
        }
    }

    /**
     * 初始化 webSettings,WebView
     */
    public void initWebView(WebView webView) {
        if (webView == null) {
            return;
        }

        // 可通过该接口远程调试手机webView（仅调试包）
        ApplicationInfo appInfo = webView.getContext().getApplicationInfo();
        // Remote debugging is switched on only when the app is built debuggable; otherwise it is
        // explicitly turned off.
        WebView.setWebContentsDebuggingEnabled(appInfo != null
                && (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // 去除webView视图滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Focus is requested so the page can receive key and input events.
        webView.requestFocus();
        WebSettings webSettings = webView.getSettings();

        // 是否支持js交互
        webSettings.setJavaScriptEnabled(true);
        // 是否支持DOM存储
        webSettings.setDomStorageEnabled(true);
        // 是否支持数据库
        webSettings.setDatabaseEnabled(true);
        // 允许webView打开多窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 是否支持缩放
        webSettings.setSupportZoom(true);
        // 设置内置的缩放控件
        webSettings.setBuiltInZoomControls(true);
        // 是否显示内置缩放控件
        webSettings.setDisplayZoomControls(false);

        // 是否使用宽视窗，支持html的viewport属性
        webSettings.setUseWideViewPort(true);

        // 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 布局算法：单列
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 是否以概览模式加载页面（所有内容缩小填满整个屏幕）
        webSettings.setLoadWithOverviewMode(false);

        // 设置webView加载优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 禁用WebView的文件访问，防止信息泄露
        webSettings.setAllowFileAccess(false);

        // 允许加载内容
        webSettings.setAllowContentAccess(true);

        // HTTPS页面仅允许加载图片等被动HTTP内容，不加载HTTP脚本
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * Reads the boolean "success" field. A body that is valid JSON but not an object, such as [1],
     * makes getAsJsonObject throw IllegalStateException, which is caught and gives false. Example:
     * {"success":true} gives true, and {"code":0} gives false because the field is absent.
     */
    public boolean isSuccess(String responseBody) {
        if (TextUtils.isEmpty(responseBody)) {
            return false;
        }

        boolean isSuccess = false;
        try {
            JsonElement responseElement = JsonParser.parseString(responseBody);
            if (responseElement != null && responseElement.getAsJsonObject().has("success")) {
                isSuccess = responseElement.getAsJsonObject().get("success").getAsBoolean();
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            new StringBuilder().append("isSuccess error:").append(e);
        }
        return isSuccess;
    }

    /**
     * "code" wins over "errorCode", and -1 means the field is absent or the body is unreadable. A
     * body that really carries -1 looks the same. Example: {"errorCode":401} gives 401.
     */
    public int getCode(String responseBody) {
        if (TextUtils.isEmpty(responseBody)) {
            return -1;
        }

        int code = -1;
        try {
            JsonElement responseElement = JsonParser.parseString(responseBody);
            if (responseElement != null && responseElement.isJsonObject()) {
                if (responseElement.getAsJsonObject().has("code")) {
                    code = responseElement.getAsJsonObject().get("code").getAsInt();
                } else if (responseElement.getAsJsonObject().has("errorCode")) {
                    code = responseElement.getAsJsonObject().get("errorCode").getAsInt();
                }
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            new StringBuilder().append("getCode error:").append(e);
        }
        return code;
    }

    /**
     * "errorMessage" wins over "errorMsg". The result is an empty string when neither field is
     * present, the one read is null or the body cannot be parsed.
     */
    public String getMessage(String responseBody) {
        if (TextUtils.isEmpty(responseBody)) {
            return "";
        }

        String message = "";
        try {
            JsonElement responseElement = JsonParser.parseString(responseBody);
            if (responseElement != null && responseElement.isJsonObject()) {
                if (responseElement.getAsJsonObject().has("errorMessage")) {
                    // A JSON null, an object or an array here makes getAsString throw
                    // UnsupportedOperationException, which is caught below, so the message stays
                    // empty.
                    message = responseElement.getAsJsonObject().get("errorMessage").getAsString();
                } else if (responseElement.getAsJsonObject().has("errorMsg")) {
                    message = responseElement.getAsJsonObject().get("errorMsg").getAsString();
                }
            }
        } catch (JsonSyntaxException | IllegalStateException | UnsupportedOperationException e) {
            new StringBuilder().append("getMessage error:").append(e);
        }
        return message;
    }

    /**
     * Returns the raw "data" element without converting it. An absent field gives Java null, but
     * "data":null gives a JsonNull element, so callers must check isJsonNull too.
     */
    public JsonElement getData(String responseBody) {
        if (TextUtils.isEmpty(responseBody)) {
            return null;
        }

        JsonElement data = null;
        try {
            JsonElement responseElement = JsonParser.parseString(responseBody);
            // A non-object body such as an array skips extraction, and null is returned.
            if (responseElement != null && responseElement.isJsonObject()) {
                data = responseElement.getAsJsonObject().get("data");
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            new StringBuilder().append("getData error:").append(e);
        }
        return data;
    }
}

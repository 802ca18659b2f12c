/*
 * WebView subclass that adds a synchronous JavaScript call by reaching private framework fields
 * through reflection.
 */
package com.bit.elevator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ElevatorWebView extends WebView {
    public ElevatorWebView(Context context) {
        super(context);
    }
    public ElevatorWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElevatorWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 同步执行JavaScript代码并获取结果
     * 注意：此方法通过反射调用WebView的内部实现
     * @param script 要执行的JavaScript代码
     * @return JavaScript的执行结果字符串，失败时返回null
     */
    public String evaluateScript(String script) {
        // Follows mProvider, then mWebViewCore, then mBrowserFrame by field name, and calls that
        // frame's string-returning evaluator. If any field or method is absent, inaccessible or
        // null, the exception is caught and the method returns null.
        try {
            // 获取WebView的mProvider
            Field providerField = WebView.class.getDeclaredField("mProvider");
            providerField.setAccessible(true);
            Object provider = providerField.get(this);

            // 获取mWebViewCore
            Field mWebViewCoreField = provider.getClass().getDeclaredField("mWebViewCore");
            mWebViewCoreField.setAccessible(true);
            Object mWebViewCore = mWebViewCoreField.get(provider);

            // 获取BrowserFrame
            Field mBrowserFrameField = mWebViewCore.getClass().getDeclaredField("mBrowserFrame");
            mBrowserFrameField.setAccessible(true);
            Object mBrowserFrame = mBrowserFrameField.get(mWebViewCore);

            // 调用stringByEvaluatingJavaScriptFromString
            Method stringByEvaluatingJavaScriptFromStringMethod = mBrowserFrame.getClass()
                    .getDeclaredMethod("stringByEvaluatingJavaScriptFromString", String.class);
            stringByEvaluatingJavaScriptFromStringMethod.setAccessible(true);

            Object result = stringByEvaluatingJavaScriptFromStringMethod.invoke(mBrowserFrame, script);
            // A null result from the invoked method becomes the four-letter string null here,
            // which is not the same as the null returned on failure.
            return String.valueOf(result);
        } catch (Exception e) {
            return null;
        }
    }
}

package com.bit.elevator.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.utils.PreferenceUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the view-binding screens. onCreate inflates the subclass's binding, shows its root,
 * hands the start intent to the intent hook and then runs the view hook.
 * <p>
 * Screens name the same hook in several ways. Each name's default hands on to the next name of
 * its group, so the one name that a screen overrides is the one that runs, once:
 * binding: inflateBinding, createBinding, getViewBinding, createViewBinding;
 * intent: parseIntent, handleIntent, initIntent, readIntentExtras, loadIntentExtras,
 * parseIntentExtras, onParseIntent, readIntent, getIntentData, initParams, loadArguments, onIntent;
 * views: initView, initViews, init, setupViews, initWidgets, initData, initialize.
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB binding;
    protected VB mBinding;
    protected VB vb;
    protected Context mContext;
    protected BaseBindingActivity<VB> mActivity;
    // 加载进度框对象
    protected PromptDialog loadingDialog;
    private float mTypefaceSize;//字体大小,若改变了字体大小，则在onResume中处理

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        ActivityManager.addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        lockLandscape();
        binding = inflateBinding(getLayoutInflater());
        mBinding = binding;
        vb = binding;
        setContentView(binding.getRoot());
        mTypefaceSize = PreferenceUtils.get().getFloat("test_size", 1.0f);
        // The intent is read first, so the views can use what it carries.
        parseIntent(getIntent());
        initView();
    }

    public VB inflateBinding(LayoutInflater inflater) {
        return createBinding(inflater);
    }

    public VB createBinding(LayoutInflater inflater) {
        return getViewBinding(inflater);
    }

    public VB getViewBinding(LayoutInflater inflater) {
        return createViewBinding(inflater);
    }

    public VB createViewBinding(LayoutInflater inflater) {
        throw new IllegalStateException(getClass().getName() + " makes no view binding");
    }

    public void parseIntent(Intent intent) {
        handleIntent(intent);
    }

    public void handleIntent(Intent intent) {
        initIntent(intent);
    }

    public void initIntent(Intent intent) {
        readIntentExtras(intent);
    }

    public void readIntentExtras(Intent intent) {
        loadIntentExtras(intent);
    }

    public void loadIntentExtras(Intent intent) {
        parseIntentExtras(intent);
    }

    public void parseIntentExtras(Intent intent) {
        onParseIntent(intent);
    }

    public void onParseIntent(Intent intent) {
        readIntent(intent);
    }

    public void readIntent(Intent intent) {
        getIntentData(intent);
    }

    public void getIntentData(Intent intent) {
        initParams(intent);
    }

    public void initParams(Intent intent) {
        loadArguments(intent);
    }

    public void loadArguments(Intent intent) {
        onIntent(intent);
    }

    public void onIntent(Intent intent) {
    }

    public void initView() {
        initViews();
    }

    public void initViews() {
        init();
    }

    public void init() {
        setupViews();
    }

    public void setupViews() {
        initWidgets();
    }

    public void initWidgets() {
        initData();
    }

    public void initData() {
        initialize();
    }

    public void initialize() {
    }

    /**
     * Screens are held in portrait; a screen that is shown across overrides this.
     */
    public void lockLandscape() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A font size changed on another screen rebuilds this one with the new scale.
        float size = PreferenceUtils.get().getFloat("test_size", 1.0f);
        if (mTypefaceSize != size) {
            mTypefaceSize = size;
            recreate();
        }
        setTextSize();
    }

    /**
     * Applies the stored "test_size" as font scale, except on FontSizeActivity, which shows the
     * sizes at their own scale.
     */
    private void setTextSize() {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        if (!getClass().getSimpleName().equals("FontSizeActivity")) {
            configuration.fontScale = PreferenceUtils.get().getFloat("test_size", 1.0f);
        } else {
            configuration.fontScale = 1.0f;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public BaseBindingActivity<VB> getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public VB getBinding() {
        return binding;
    }

    // 显示加载框
    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new PromptDialog(this);
        }
        loadingDialog.showLoading(message);
    }

    // 取消加载框
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Ends both the refresh and the load-more state of a list.
     */
    public void finishRefresh(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void finishRefreshLayout(SmartRefreshLayout refreshLayout) {
        finishRefresh(refreshLayout);
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
        ActivityManager.removeActivity(this);
        ActivityManager.removeActivityTmp(this);
        ActivityManager.removeCartActivity(this);
    }
}

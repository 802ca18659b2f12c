package com.bit.elevator.view.refresh;

import android.content.Context;

import com.bit.elevator.utils.adapter.AdapterUtil;
import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * Gives a list adapter the view it shows while it has no items.
 */
public class RefreshUtil {

    private static final RefreshUtil INSTANCE = new RefreshUtil();

    private RefreshUtil() {
    }

    public static RefreshUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The plain empty view ("没有数据哦~").
     */
    public void showEmptyView(Context context, BaseQuickAdapter<?, ?> adapter) {
        adapter.setStateView(AdapterUtil.getEmptyView(context));
        adapter.setStateViewEnable(true);
    }

    /**
     * The empty view with the given text (the plain text when it is empty).
     */
    public void showEmptyMessage(Context context, BaseQuickAdapter<?, ?> adapter, String message) {
        adapter.setStateView(AdapterUtil.getEmptyView(context, message));
        adapter.setStateViewEnable(true);
    }

    /**
     * The empty view from the given layout.
     */
    public void showStateView(Context context, BaseQuickAdapter<?, ?> adapter, int layoutId) {
        adapter.setStateViewLayout(context, layoutId);
        adapter.setStateViewEnable(true);
    }
}

package com.bit.elevator.utils;

import android.view.View;

import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * After a list request, shows the list when it has rows, the empty view when the request worked
 * (or came from the cache) with no rows, and the network error view when it failed with no rows.
 */
public class EmptyViewUtils {

    private static final EmptyViewUtils INSTANCE = new EmptyViewUtils();

    private EmptyViewUtils() {
    }

    public static EmptyViewUtils getInstance() {
        return INSTANCE;
    }

    public void setEmptyView(SimpleResponse<?, ?> response, int total, View networkEmptyView,
                             View emptyView, View contentView) {
        setEmptyView(response, total, false, networkEmptyView, emptyView, contentView);
    }

    public void setEmptyView(SimpleResponse<?, ?> response, int total, boolean isCache,
                             View networkEmptyView, View emptyView, View contentView) {
        boolean hasData = total > 0;
        boolean succeeded = isCache || (response != null && response.isSucceed());
        show(contentView, hasData);
        show(emptyView, !hasData && succeeded);
        show(networkEmptyView, !hasData && !succeeded);
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}

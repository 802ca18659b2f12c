/*
 * Builds the placeholder view shown for an empty list: it inflates R.layout.layout_empty and puts
 * either a default message or caller-supplied text into its tv_content TextView.
 */
package com.bit.elevator.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.utils.TextUtils;

/**
 *<p>Adapter的公用方法类</p>
 */

public class AdapterUtil {
    /**
     * 获取空列表的提示View
     */
    public static View getEmptyView(Context context) {
        // Inflated with a null parent, so the view is returned unattached and the caller must add
        // it somewhere.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        TextView textView = emptyView.findViewById(R.id.tv_content);
        textView.setText("没有数据哦~");
        return emptyView;
    }

    /**
     * 获取空列表的提示View，使用指定的提示文字
     */
    public static View getEmptyView(Context context, String text) {
        // Text reported empty by the project's TextUtils falls back to the default message instead
        // of showing a blank placeholder.
        if (TextUtils.isEmpty(text)) {
            return getEmptyView(context);
        }
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        TextView textView = emptyView.findViewById(R.id.tv_content);
        textView.setText(text);
        return emptyView;
    }
}

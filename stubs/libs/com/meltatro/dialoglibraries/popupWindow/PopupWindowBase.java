package com.meltatro.dialoglibraries.popupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Missing part of the meltatro dialog library (the rest ships in the tree), written from its
 * callers: a popup that inflates the given layout, hands the inflated view to the callback to be
 * bound, and shows it under the anchor view.
 */
public class PopupWindowBase extends PopupWindow {

    /** Binds the popup's inflated content view. */
    public interface Callback {
        void bindView(View view);
    }

    private final Context context;
    private final View anchor;
    private final int layoutId;
    private Callback callback;

    public PopupWindowBase(Context context, View anchor, int layoutId) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.anchor = anchor;
        this.layoutId = layoutId;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);
        if (callback != null) callback.bindView(view);
        showAsDropDown(anchor);
    }
}

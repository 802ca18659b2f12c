// A small replacement for XPopup (com.lxj.xpopup), which no registry serves, with the members this
// app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;

/** A spinning progress popup. */
public class LoadingPopupView extends CenterPopupView {
    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected View createImplView() {
        ProgressBar bar = new ProgressBar(getContext());
        bar.setIndeterminate(true);
        return bar;
    }
}

// A small replacement for XPopup (com.lxj.xpopup), which no registry serves, with the members this
// app calls.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

/** A full-width popup just under its anchor view, dimming what is below. */
public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean fullWidth() {
        return true;
    }
}

// A small replacement for XPopup (com.lxj.xpopup), which no registry serves, with the members this
// app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** A title, a message, and cancel / confirm buttons. */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence mTitle, mContent, mCancelText, mConfirmText;
    private final OnConfirmListener mConfirm;
    private final OnCancelListener mCancel;
    private final boolean mHideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirm, OnCancelListener cancel, boolean hideCancel) {
        super(context);
        mTitle = title;
        mContent = content;
        mCancelText = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
        mConfirmText = TextUtils.isEmpty(confirmText) ? "确定" : confirmText;
        mConfirm = confirm;
        mCancel = cancel;
        mHideCancel = hideCancel;
    }

    @Override
    protected View createImplView() {
        Context c = getContext();
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 16);
        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = new TextView(c);
            title.setText(mTitle);
            title.setTextSize(18);
            title.setTextColor(Color.BLACK);
            title.setGravity(Gravity.CENTER);
            root.addView(title);
        }
        TextView content = new TextView(c);
        content.setText(mContent);
        content.setTextColor(Color.DKGRAY);
        content.setPadding(0, pad, 0, pad);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        if (!mHideCancel) {
            TextView cancel = button(mCancelText, Color.GRAY, pad);
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCancel != null) mCancel.onCancel();
                    dismiss();
                }
            });
            buttons.addView(cancel);
        }
        TextView confirm = button(mConfirmText, XPopup.getPrimaryColor(), pad);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirm != null) mConfirm.onConfirm();
                // Confirm always dismisses here. The public ConfirmPopupView dismisses after
                // confirm only when the popup's autoDismiss option is on.
                dismiss();
            }
        });
        buttons.addView(confirm);
        root.addView(buttons);
        return root;
    }

    private TextView button(CharSequence text, int color, int pad) {
        TextView b = new TextView(getContext());
        b.setText(text);
        b.setTextColor(color);
        b.setPadding(pad, pad / 2, 0, pad / 2);
        return b;
    }
}

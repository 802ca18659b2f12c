/*
 * Bottom sheet that inflates the share layout and, on creation, passes itself and the binding to
 * the listener, which wires the share targets. Nothing is wired without a listener.
 */
package com.bit.elevator.view.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.databinding.DialogShareSelectBinding;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet with the share targets. The caller wires the options through the binding.
 */
public class ShareDialog extends BottomPopupView {

    public interface OnBindListener {
        void onBind(ShareDialog dialog, DialogShareSelectBinding binding);
    }

    private final OnBindListener listener;

    public ShareDialog(@NonNull Activity activity, OnBindListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_select;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (listener != null) {
            listener.onBind(this, DialogShareSelectBinding.bind(getPopupImplView()));
        }
    }

    /**
     * Calls dismiss so that code holding the dialog, such as the listener's handlers, can close
     * the sheet after acting on a chosen target.
     */
    public void dismissDialog() {
        dismiss();
    }
}

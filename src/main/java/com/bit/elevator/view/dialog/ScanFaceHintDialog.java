package com.bit.elevator.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.databinding.PopupHintScanFaceBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Hint that no face is on file yet, with a button to go and add one. The caller wires the views
 * through the binding.
 */
public class ScanFaceHintDialog extends CenterPopupView {

    public interface OnBindListener {
        void onBind(ScanFaceHintDialog dialog, PopupHintScanFaceBinding binding);
    }

    private final OnBindListener listener;

    public ScanFaceHintDialog(@NonNull Context context, OnBindListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_hint_scan_face;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (listener != null) {
            listener.onBind(this, PopupHintScanFaceBinding.bind(getPopupImplView()));
        }
    }
}

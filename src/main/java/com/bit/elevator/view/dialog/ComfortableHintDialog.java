package com.bit.elevator.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.databinding.DialogExclusionBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Hint shown before a comfort test, with a "don't show again" box. The caller wires the views
 * through the binding.
 */
public class ComfortableHintDialog extends CenterPopupView {

    public interface OnBindListener {
        void onBind(ComfortableHintDialog dialog, DialogExclusionBinding binding);
    }

    private final OnBindListener listener;

    public ComfortableHintDialog(@NonNull Context context, OnBindListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_exclusion;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (listener != null) {
            listener.onBind(this, DialogExclusionBinding.bind(getPopupImplView()));
        }
    }
}

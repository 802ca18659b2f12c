/*
 * Center popup that inflates the close-repair layout and, once created, hands itself and the view
 * binding to the listener, which attaches the inputs and buttons. With a null listener the layout
 * is shown unwired.
 */
package com.bit.elevator.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.databinding.DialogCloseRepairBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks for the reason to close a repair order. The caller wires the views through the binding.
 */
public class RepairCloseDialog extends CenterPopupView {

    public interface OnBindListener {
        void onBind(RepairCloseDialog dialog, DialogCloseRepairBinding binding);
    }

    private final OnBindListener listener;

    public RepairCloseDialog(@NonNull Context context, OnBindListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_close_repair;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Passing the dialog itself lets the listener's handlers dismiss it once the reason is
        // taken.
        if (listener != null) {
            listener.onBind(this, DialogCloseRepairBinding.bind(getPopupImplView()));
        }
    }
}

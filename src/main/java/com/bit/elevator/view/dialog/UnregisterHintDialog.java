/*
 * Centered confirmation popup for account deregistration: the right button runs the caller's
 * OnConfirmListener and closes the popup, while the left one only closes it.
 */
package com.bit.elevator.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.databinding.DialogUnregisterHintBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 注销提示
 */
public class UnregisterHintDialog extends CenterPopupView {
    
    /**
     * Optional; if null, confirming only calls dismiss().
     */
    public OnConfirmListener listener;
    
    public interface OnConfirmListener {
        void onConfirm();
    }
    
    public UnregisterHintDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }
    
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_unregister_hint;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        
        // Kept as a local because nothing outside onCreate needs the views once the two click
        // listeners are set.
        DialogUnregisterHintBinding binding = DialogUnregisterHintBinding.bind(getPopupImplView());
        
        binding.tvButtonLeft.setOnClickListener(this::onCancelClick);
        binding.tvButtonRight.setOnClickListener(this::onConfirmClick);
    }
    
    private void onCancelClick(View view) {
        // 取消注销，关闭弹窗
        dismiss();
    }
    
    private void onConfirmClick(View view) {
        // 确认注销
        if (listener != null) {
            // Runs before dismiss(), so the listener is called while the popup is still showing.
            listener.onConfirm();
        }
        dismiss();
    }
}

/*
 * Bottom popup with a close icon and a confirm button. Confirm calls AgreeCallback.onAgree, if one
 * is set, and then dismisses. Close dismisses without notifying the callback.
 */
package com.bit.elevator.modle.shop.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SpecialInvoiceAgreeDialog extends BottomPopupView {
    public AgreeCallback callback;
    public SpecialInvoiceAgreeDialog(@NonNull Context context) {
        super(context);
    }

    private void onCloseClick(View v){
        dismiss();
    }

    /**
     * The callback runs before dismiss, so the caller acts while the popup is still shown.
     */
    private void onConfirmClick(View v){
        if (callback != null){
            callback.onAgree();
        }
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_button_confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shop_special_invoice_agree;
    }

    public void setCallback(AgreeCallback callback) {
        this.callback = callback;
    }

    public interface AgreeCallback {
        void onAgree();
    }
}

/*
 * Bottom popup with a close icon and a confirm button: confirm calls the optional callback's
 * onAgree and closes, while the close icon only closes and notifies no one.
 */
package com.bit.elevator.modle.shop.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SpecialInvoiceAgreeDialog extends BottomPopupView {

    public SpecialInvoiceAgreeDialog(@NonNull Context context) {
        super(context);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Without a callback, confirm acts the same as close.
        if (callback != null)
            callback.onAgree();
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

    /**
     * Read at click time, so setCallback must be called before the user taps confirm.
     */
    public AgreeCallback callback;

    public void setCallback(AgreeCallback callback) {
        this.callback = callback;
    }

    public interface AgreeCallback {
        void onAgree();
    }
}

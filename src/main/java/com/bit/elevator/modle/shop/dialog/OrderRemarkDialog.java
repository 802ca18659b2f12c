/*
 * Bottom popup for an order remark that either shows it read-only or lets the user edit and
 * confirm it. The type passed in picks the mode: 0 hides the editor and the confirm button and
 * shows the text, and any other value shows the editor with a live character counter. Confirm
 * passes the editor's current text to the callback, if one is set, and then closes.
 */
package com.bit.elevator.modle.shop.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.utils.TextUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class OrderRemarkDialog extends BottomPopupView {

    public String remark;
    public int type;

    public OrderRemarkDialog(@NonNull Context context, String remark, int type) {
        super(context);
        this.remark = remark;
        this.type = type;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_close).setOnClickListener(this::onCloseClick);
        // A null or empty remark becomes "", so setText and remark.length() below always get a
        // string.
        if (TextUtils.isEmpty(remark))
            remark = "";
        TextView remarkShowTv = findViewById(R.id.tv_remark_show);
        if (type == 0) {
            //查看
            findViewById(R.id.ll_remark_edit).setVisibility(View.GONE);
            findViewById(R.id.tv_button_confirm).setVisibility(View.GONE);
            remarkShowTv.setVisibility(View.VISIBLE);
            remarkShowTv.setText(remark);
        } else {
            //编辑
            findViewById(R.id.ll_remark_edit).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_button_confirm).setVisibility(View.VISIBLE);
            remarkShowTv.setVisibility(View.GONE);
            EditText remarkEt = findViewById(R.id.et_order_remark);
            TextView remarkTv = findViewById(R.id.tv_order_remark_count);
            // The initial text is set before the watcher is attached, so the counter is set here.
            remarkEt.setText(remark);
            // For example, a remark of "abc" shows 3/200.
            remarkTv.setText(remark.length() + "/200");
            remarkEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every edit, so deleting one character from "abc" changes the counter
                    // to 2/200.
                    int length = s.length();
                    remarkTv.setText(length + "/200");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // The listener keeps a reference to remarkEt, so the confirmed text is whatever the
            // field holds at click time, not the remark passed in.
            findViewById(R.id.tv_button_confirm).setOnClickListener(v -> onConfirmClick(remarkEt, v));
        }
    }

    public final void onConfirmClick(EditText remarkEt, View view) {
        if (callback != null)
            callback.onConfirm(remarkEt.getText().toString());
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shop_order_remark;
    }

    public OnConfirmCallback callback;

    public void setCallback(OnConfirmCallback callback) {
        this.callback = callback;
    }

    public interface OnConfirmCallback {
        void onConfirm(String remark);
    }
}

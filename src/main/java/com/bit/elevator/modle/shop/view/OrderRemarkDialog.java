/*
 * Shows an order remark in a bottom popup, either read-only when type is 0 or editable for any
 * other type, and returns the edited text through OnConfirmCallback. The constructor stores the
 * remark and mode, and onCreate replaces an empty remark with an empty string and switches which
 * views are visible. In edit mode a TextWatcher writes the current length as "n/200", and the
 * confirm button hands the EditText's text to the listener before dismissing. The listener may be
 * set any time before confirm.
 */
package com.bit.elevator.modle.shop.view;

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

    public OnConfirmCallback listener;

    public String remark;
    public int type;

    public OrderRemarkDialog(@NonNull Context context, String remark, int type) {
        super(context);
        this.remark = remark;
        this.type = type;
    }


    private void onCloseClick(View view){
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_close).setOnClickListener(this::onCloseClick);

        // The remark is replaced with an empty string whenever TextUtils.isEmpty reports it empty,
        // so both modes set a plain string.
        if (TextUtils.isEmpty(remark)){
            remark = "";
        }

        TextView tvRemarkShow = findViewById(R.id.tv_remark_show);

        // 0 - 显示文本
        if (type == 0){
            // Read-only mode hides the edit row and the confirm button, and the confirm button is
            // never given a listener in this branch.
            findViewById(R.id.ll_remark_edit).setVisibility(View.GONE);
            findViewById(R.id.tv_button_confirm).setVisibility(View.GONE);
            tvRemarkShow.setVisibility(View.VISIBLE);
            tvRemarkShow.setText(remark);
        }else{
            findViewById(R.id.ll_remark_edit).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_button_confirm).setVisibility(View.VISIBLE);
            tvRemarkShow.setVisibility(View.GONE);

            EditText etRemark = findViewById(R.id.et_order_remark);
            // 填写备注，输入监听
            TextView tvRemarkCount = findViewById(R.id.tv_order_remark_count);
            // The text is set before the watcher is added, so the prefilled remark does not itself
            // update the counter label.
            etRemark.setText(remark);
            // EditText添加TextWatcher监听
            etRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // beforeTextChanged: 在文本改变之前调用
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // onTextChanged: 在文本正在改变时调用
                    // 获取改变之后的文本长度
                    int charCount = s.length();

                    // 加载前面的"0/200" 格式
                    tvRemarkCount.setText(charCount + "/200");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // afterTextChanged: 在文本改变之后调用
                }
            });


            // The lambda captures etRemark, so confirm reads the text as it is at click time.
            findViewById(R.id.tv_button_confirm).setOnClickListener(v -> onConfirmClick(etRemark, v));

        }
    }

    /**
     * Passes the EditText's current text to the listener, if one is set, and then dismisses the
     * popup.
     */
    public final void onConfirmClick(EditText etRemark, View v){
        if (listener != null) {
            listener.onRemarkConfirmed(etRemark.getText().toString());
        }
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shop_order_remark;
    }

    public void setCallback(OnConfirmCallback listener) {
        this.listener = listener;
    }

    public interface OnConfirmCallback {
        void onRemarkConfirmed(String remark);
    }
}

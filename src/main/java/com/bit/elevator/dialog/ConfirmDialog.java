/*
 * Builds a centered confirmation dialog whose text and buttons are set through chained setters
 * before it is shown. The setters only store values in fields. onCreate reads those fields once,
 * after the layout is inflated and ButterKnife has filled the view fields, so values changed after
 * the first show never reach the views. A flag picks either one single button or a left/right
 * pair, and every button runs its optional listener and then dismisses the dialog. Last, the
 * window background is cleared and the root view is sized to a share of the display width.
 */
package com.bit.elevator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bit.elevator.R;

import java.util.Objects;

/**
 * 确认弹窗
 */

public class ConfirmDialog extends Dialog {
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.ll_confirm_layout)
    LinearLayout ll_confirm_layout;
    @BindView(R.id.tv_button_left)
    TextView tv_button_left;
    @BindView(R.id.tv_button_right)
    TextView tv_button_right;
    @BindView(R.id.tv_button_single)
    TextView tv_button_single;
    /**
     * Pending content is held here until onCreate copies it into the views; a null title or
     * message leaves that TextView empty.
     */
    private String title;
    private String msg;
    private String leftTitle;
    private View.OnClickListener leftListener;
    private String rightTitle;
    private View.OnClickListener rightListener;
    private String singleTitle;
    private View.OnClickListener singleListener;
    /**
     * When true, onCreate hides the two-button row and shows only the single button; the pair is
     * the default.
     */
    private boolean showSingle = false;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.ConfirmDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // Must follow setContentView, because binding looks the views up in the inflated window
        // content; until then every view field is null.
        ButterKnife.bind(this);
        tv_title.setText(title);
        tv_msg.setText(msg);
        if (showSingle) {
            ll_confirm_layout.setVisibility(View.GONE);
            tv_button_single.setVisibility(View.VISIBLE);
            tv_button_single.setText(singleTitle);
            // The listener is handed the button itself, not the lambda argument, and dismiss runs
            // even when no listener was given, so a button without a listener just closes the
            // dialog.
            tv_button_single.setOnClickListener(v -> {
                if (singleListener != null) {
                    singleListener.onClick(tv_button_single);
                }
                dismiss();
            });
        } else {
            tv_button_left.setText(leftTitle);
            // Both buttons of the pair follow the same order: the optional callback first, then
            // dismiss.
            tv_button_left.setOnClickListener(v -> {
                if (leftListener != null) {
                    leftListener.onClick(tv_button_left);
                }
                dismiss();
            });
            tv_button_right.setText(rightTitle);
            tv_button_right.setOnClickListener(v -> {
                if (rightListener != null) {
                    rightListener.onClick(tv_button_right);
                }
                dismiss();
            });
        }
        // Runs after binding because it resizes ll_root.
        setShowStyle();
    }

    private void setShowStyle() {
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new BitmapDrawable());//设置window背景，要不然布局的具体上下左右margin无法透出
        Objects.requireNonNull(getWindow()).setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        ViewGroup.LayoutParams params = ll_root.getLayoutParams();
        // Example: a display 1080 pixels wide gives 1080 × 0.65 = 702 pixels, and the int cast
        // drops any fraction.
        params.width = (int) (display.getWidth() * 0.65);
        ll_root.setLayoutParams(params);
    }

    /**
     * A String argument selects this overload of Dialog's CharSequence setTitle. It only stores
     * text for tv_title and returns the dialog for chaining, leaving the window title as it was.
     */
    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * The left caption and callback are used only when showSingle is false, and the listener may
     * be null.
     */
    public ConfirmDialog setLeftButton(String title, View.OnClickListener listener) {
        this.leftTitle = title;
        this.leftListener = listener;
        return this;
    }

    public ConfirmDialog setRightButton(String title, View.OnClickListener listener) {
        this.rightTitle = title;
        this.rightListener = listener;
        return this;
    }

    /**
     * Takes effect only if setShowSingle(true) is also called before the dialog is first created.
     */
    public ConfirmDialog setSingleButton(String title, View.OnClickListener listener) {
        this.singleTitle = title;
        this.singleListener = listener;
        return this;
    }

    public ConfirmDialog setShowSingle(boolean show) {
        this.showSingle = show;
        return this;
    }
}

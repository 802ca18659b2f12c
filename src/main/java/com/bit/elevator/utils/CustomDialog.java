/*
 * A dialog whose body is filled from a layout id. onCreate sets the dialog_custom content, sizes
 * the window to the full screen width at the chosen gravity with an animation, and then looks up
 * the LinearLayout container. addCustomLayout and addLayoutWithContext inflate a layout into that
 * container, so they work only after onCreate has run, for example after showDialog. Pressing the
 * menu key dismisses the dialog.
 */
package com.bit.elevator.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseDialog;

public class CustomDialog extends BaseDialog {
    public LinearLayout contentLayout;
    public View customView;
    public Window window;
    public Context context;
    /**
     * Gravity is CENTER unless the two-argument constructor is used. It is applied to the window
     * in setupWindow.
     */
    public int gravity;

    public LinearLayout getLl_dialogcustom() {
        return contentLayout;
    }

    public void setLl_dialogcustom(LinearLayout ll_dialogcustom) {
        contentLayout = ll_dialogcustom;
    }

    public View getV() {
        return customView;
    }

    public void setV(View v) {
        customView = v;
    }

    public CustomDialog(Context context) {
        super(context, R.style.appgameDialog);
        this.gravity = Gravity.CENTER;
        this.context = context;
    }

    public CustomDialog(Context context, int gravity) {
        super(context, R.style.appgameDialog);
        this.context = context;
        this.gravity = gravity;
    }

    public void addCustomLayout(int layoutId) {
        // Inflating with a null parent ignores the layout_* attributes on the layout's root. The
        // root is then sized by the container's default parameters.
        customView = LayoutInflater.from(context).inflate(
                layoutId, null);
        // contentLayout is null until initContentLayout runs in onCreate, so calling this earlier
        // throws a NullPointerException.
        contentLayout.addView(customView);

    }

    public void addLayoutWithContext(Context ctx, int layoutId) {
        customView = LayoutInflater.from(ctx).inflate(
                layoutId, null);
        contentLayout.addView(customView);
    }

    /**
     * 初始化内容布局
     */
    public final void initContentLayout() {
        contentLayout = findViewById(R.id.ll_dialogcustom);

    }

    public void showDialog() {
        show();
    }

    /**
     * 监听按键
     */

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of MENU is consumed and closes the dialog. Every other key goes to the
        // default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            this.dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 设置窗体显示
     */
    public void setupWindow() {

        window = getWindow();

        window.setWindowAnimations(R.style.centre_dialog_ani); // 添加动画

        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值

        WindowManager m = window.getWindowManager(); // 获取屏幕宽、高用

        DisplayMetrics displayMetrics = new DisplayMetrics();

        m.getDefaultDisplay().getMetrics(displayMetrics);

        // The width is set to the full screen width in pixels. The height and other attributes
        // keep whatever the window already had.
        lp.width = displayMetrics.widthPixels;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }

    /**
     * 初始化视图
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        // setupWindow runs after setContentView, and the container lookup needs that content view
        // to exist.
        setupWindow();
        initContentLayout();
        // Touches outside the window no longer close the dialog.
        this.setCanceledOnTouchOutside(false);
    }
}

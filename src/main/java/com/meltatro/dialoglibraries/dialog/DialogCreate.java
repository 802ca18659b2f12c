/*
 * Wraps a caller-supplied layout in a fixed dialog frame that has a close button, a background
 * whose alpha can be set, and a clickable outer layout. It is built either with the public
 * constructor or with Builder, whose values the private constructor copies one by one. onCreate
 * runs inflateLayout, then setupViews, then bindListeners. The later two read the closeButton,
 * contentView, dialogView and rootLayout fields that inflateLayout assigns, so that order must
 * hold. setupMargin and the show helpers are optional calls made after construction.
 */
package com.meltatro.dialoglibraries.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.meltatro.dialoglibraries.DialogSetDateInterface;
import com.meltatro.dialoglibraries.R;

/**
 * 快速创建Dialog
 */
public class DialogCreate extends Dialog {

    /**
     * Used to inflate the caller's layout and to read screen density in dpToPx.
     */
    public Context context;
    public boolean showClose;
    /**
     * Resource id inflated into the content container; a Builder that never calls setLayoutId
     * leaves it 0.
     */
    public int layoutId;

    //点击事件可不设置，默认为关闭
    public boolean disableLayoutClick;//是否设置整个弹窗都可以点击关闭
    /**
     * When non-null it replaces the default dismiss listener on both the close button and the
     * outer layout.
     */
    public View.OnClickListener clickListener;//自己处理点击事件
    /**
     * Receives contentView once during onCreate; null skips the call.
     */
    public DialogSetDateInterface dateInterface;

    /**
     * Frame whose background alpha setupViews sets and whose margins setupMargin replaces.
     */
    public LinearLayout dialogView;
    public ImageView closeButton;
    public RelativeLayout rootLayout;
    public View contentView;

    /**
     * Passed to Drawable.setAlpha, so the range is 0 to 255; 0, the default on both construction
     * paths, makes the frame background fully transparent.
     */
    public int backgroundAlpha;//自定义弹窗的透明度
    public boolean lightTheme;
    public boolean cancelable;//按空白处或者返回键会消失
    /**
     * Only setupMargin reads this, and onCreate does not call setupMargin.
     */
    public float marginDp;//弹窗顶部边距

    /**
     * Always uses the AlertDialog style, and unset fields keep Java defaults: cancelable is false,
     * so bindListeners makes back and outside taps ignored, and marginDp is 0.
     */
    public DialogCreate(@NonNull Context context, int layoutId, boolean showClose, DialogSetDateInterface dateInterface) {
        super(context, R.style.AlertDialog);
        this.context = context;
        this.layoutId = layoutId;
        this.dateInterface = dateInterface;
        this.showClose = showClose;
    }


    /**
     * The style has to reach super first, so it is read from the builder before any field is
     * copied.
     */
    private DialogCreate(@NonNull Context context, Builder builder) {
        super(context, builder.getStyleRes(builder));
        this.context = context;
        this.showClose = builder.getShowClose(builder);
        this.lightTheme = builder.getLightTheme(builder);
        this.layoutId = builder.getLayoutId(builder);
        this.dateInterface = builder.getDateInterface(builder);
        this.clickListener = builder.getClickListener(builder);
        this.backgroundAlpha = builder.getBackgroundAlpha(builder);
        this.disableLayoutClick = builder.getDisableLayoutClick(builder);
        this.cancelable = builder.getCancelable(builder);
        this.marginDp = builder.getMarginDp(builder);
    }

    /**
     * Defaults: close button shown, cancelable true, a 44 dp margin, and the AlertDialog style
     * even though lightTheme starts false; only setLightTheme or setBackgroundAlpha change the
     * style.
     */
    public static class Builder {
        public Context context;
        public int layoutId;
        public boolean showClose = true;//关闭按钮
        public View.OnClickListener clickListener;//自己处理点击事件
        public DialogSetDateInterface dateInterface;
        public boolean lightTheme;
        public int styleRes = R.style.AlertDialog;
        public int backgroundAlpha;
        public boolean disableLayoutClick;//是否设置整个弹窗都可以点击关闭
        public boolean cancelable = true;//按空白处或者返回键会消失,默认为真
        public float marginDp = 44;

        public Builder(Context context) {
            this.context = context;
        }

        public static int getStyleRes(Builder builder) {
            return builder.styleRes;
        }

        public static boolean getShowClose(Builder builder) {
            return builder.showClose;
        }

        public static boolean getLightTheme(Builder builder) {
            return builder.lightTheme;
        }

        public static int getLayoutId(Builder builder) {
            return builder.layoutId;
        }

        public static DialogSetDateInterface getDateInterface(Builder builder) {
            return builder.dateInterface;
        }

        public static View.OnClickListener getClickListener(Builder builder) {
            return builder.clickListener;
        }

        public static int getBackgroundAlpha(Builder builder) {
            return builder.backgroundAlpha;
        }

        public static boolean getDisableLayoutClick(Builder builder) {
            return builder.disableLayoutClick;
        }

        public static boolean getCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static float getMarginDp(Builder builder) {
            return builder.marginDp;
        }

        /**
         * Each call makes a new dialog from the builder's current values, and repeated builds
         * share the same listener and callback objects.
         */
        public DialogCreate build() {
            return new DialogCreate(context, this);
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setDateInterface(DialogSetDateInterface dateInterface) {
            this.dateInterface = dateInterface;
            return this;
        }

        public Builder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public Builder setDisableLayoutClick(boolean disableLayoutClick) {
            this.disableLayoutClick = disableLayoutClick;
            return this;
        }

        public Builder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        /**
         * 设置XMl背景的样式,浅色xml和深色xml
         */
        public Builder setLightTheme(boolean lightTheme) {
            this.lightTheme = lightTheme;
            if (lightTheme) {
                this.styleRes = R.style.AlertDialog;
            } else {
                this.styleRes = R.style.AlertDialog2;
            }
            return this;
        }

        /**
         * 设置弹窗顶部边距
         */
        public Builder setMarginDp(float marginDp) {
            this.marginDp = marginDp;
            return this;
        }

        /**
         * 设置背景整体透明度
         */
        public Builder setBackgroundAlpha(int backgroundAlpha) {
            // setLightTheme(false) runs below, so a later setLightTheme(true) switches the style
            // back while keeping the alpha; the order of these two builder calls therefore
            // matters.
            this.backgroundAlpha = backgroundAlpha;
            //定制透明度时使用深色背景
            setLightTheme(false);
            return this;
        }
    }

    /**
     * Inflate first, because setupViews and bindListeners dereference the views that inflateLayout
     * finds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout();
        setupViews();
        bindListeners();
    }

    /**
     * Runs after inflation, so the close button, the content and the frame background already
     * exist.
     */
    public final void setupViews() {
        if (showClose) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
        // Skipped when dateInterface is null. The call runs once, after the content has been added.
        if (dateInterface != null) {
            dateInterface.setDate(contentView);
        }
        //设置背景透明度
        dialogView.getBackground().setAlpha(backgroundAlpha);
    }


    /**
     * When the dialog has no window nothing is inflated, and the view fields stay null.
     */
    public final void inflateLayout() {
        if (getWindow() != null) {
            View rootView = getWindow().getLayoutInflater().inflate(R.layout.dialog_textlist_final_dismiss, null);
            closeButton = rootView.findViewById(R.id.iv_close);
            LinearLayout layoutAll = rootView.findViewById(R.id.ll_add_textview);
            dialogView = rootView.findViewById(R.id.ll_dialog_view);
            rootLayout = rootView.findViewById(R.id.rl_all_dialog_layout);

            //内容区域拦截点击,点击内容时不关闭弹窗
            if (!disableLayoutClick) {
                // Giving the container any listener makes it clickable, and that is what consumes
                // taps on the content; onLayoutClick itself does nothing.
                layoutAll.setOnClickListener(DialogCreate::onLayoutClick);
            }
            // Inflated with attachToRoot false so the container's layout params apply, then added
            // exactly once below.
            contentView = LayoutInflater.from(context).inflate(layoutId, layoutAll, false);
            layoutAll.addView(contentView);
            // Set only after the caller's content is inside the tree, so the dialog shows the
            // complete frame.
            setContentView(rootView);
            //设置弹窗窗口的宽高
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * With a custom listener, the same object serves both views and decides for itself whether to
     * dismiss.
     */
    public final void bindListeners() {
        if (clickListener != null) {
            closeButton.setOnClickListener(clickListener);
            rootLayout.setOnClickListener(clickListener);
        } else {
            //关闭窗口
            closeButton.setOnClickListener(new MyOnClickListener());
            // Two separate instances, each of which simply calls dismiss on this dialog.
            rootLayout.setOnClickListener(new MyOnClickListener());
        }

        //点击空白处,返回键是否dismiss取决于这个函数
        setCancelable(cancelable);
    }


    /**
     * Static, so the method reference needs no instance.
     */
    public static void onLayoutClick(View view) {
        //只消费点击,不做处理
    }

    public class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }


    /**
     * show() runs first so onCreate has already set the window layout; the width then becomes the
     * activity display's width in pixels and is applied to alertDialog's window.
     */
    public void showFullWidth(Activity activity, DialogCreate alertDialog) {
        this.show();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Window dialogWindow = alertDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
            lp.width = defaultDisplay.getWidth();
            dialogWindow.setAttributes(lp);
        }
    }


    /**
     * 按顶部边距设置弹窗内容的外边距和底部内边距
     */
    public final void setupMargin() {
        ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, dpToPx(marginDp), 0, 0);
        dialogView.setPadding(0, 0, 0, dpToPx(marginDp));
        dialogView.setLayoutParams(params);
    }


    /**
     * dp转换为px
     */
    public final int dpToPx(float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将弹窗切换进单例模式,避免重复弹出
     */
    public void showSingle() {
        DialogCreateSingleUtils.getInstance().showDialog(this);

    }
}

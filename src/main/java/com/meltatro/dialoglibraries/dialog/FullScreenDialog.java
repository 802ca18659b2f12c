/*
 * Shows a caller layout full screen, inside R.layout.linear_layout, with FLAG_FULLSCREEN set on
 * the window. The public constructor sets the flag right away, and onCreate sets it again for both
 * construction paths. onCreate then inflates the content, passes contentView to dateInterface and
 * applies cancelable, in that order, because the callback needs the inflated view. showFullWidth
 * is an optional call that sizes the window after it is shown.
 */
package com.meltatro.dialoglibraries.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.meltatro.dialoglibraries.DialogSetDateInterface;
import com.meltatro.dialoglibraries.R;

/**
 * 沉浸式弹窗
 */
public class FullScreenDialog extends Dialog {

    /**
     * Used to inflate the caller's layout.
     */
    public Context context;
    public int layoutId;
    public DialogSetDateInterface dateInterface;
    public View contentView;
    /**
     * When true, taps on the content container dismiss the dialog; only the Builder can set it.
     */
    public boolean closeOnClick;
    /**
     * The public constructor leaves this false, so back and outside taps are then ignored; the
     * Builder defaults it to true.
     */
    public boolean cancelable;

    /**
     * setFullScreenFlags only touches the window, so it can run before the fields are assigned.
     */
    public FullScreenDialog(@NonNull Context context, int layoutId, DialogSetDateInterface dateInterface) {
        super(context, R.style.AlertDialog);
        setFullScreenFlags();
        this.context = context;
        this.layoutId = layoutId;
        this.dateInterface = dateInterface;
    }


    /**
     * Sets no flags itself, so this path relies on onCreate for full screen.
     */
    private FullScreenDialog(@NonNull Context context, Builder builder) {
        super(context, R.style.AlertDialog);
        this.context = context;
        this.layoutId = builder.getLayoutId(builder);
        this.dateInterface = builder.getDateInterface(builder);
        this.cancelable = builder.getCancelable(builder);
        this.closeOnClick = builder.getCloseOnClick(builder);
    }

    public static class Builder {
        public Context context;
        public int layoutId;
        public DialogSetDateInterface dateInterface;
        public boolean cancelable = true;//默认可以取消
        public boolean closeOnClick;

        public Builder(Context context) {
            this.context = context;
        }

        public FullScreenDialog build() {
            return new FullScreenDialog(context, this);
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setDateInterface(DialogSetDateInterface dateInterface) {
            this.dateInterface = dateInterface;
            return this;
        }


        /**
         * Same effect as assigning cancelable directly; the name is used as it stands.
         */
        public Builder setCancelable3(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCloseOnClick(boolean closeOnClick) {
            this.closeOnClick = closeOnClick;
            return this;
        }

        public static int getLayoutId(Builder builder) {
            return builder.layoutId;
        }

        public static DialogSetDateInterface getDateInterface(Builder builder) {
            return builder.dateInterface;
        }


        public static boolean getCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static boolean getCloseOnClick(Builder builder) {
            return builder.closeOnClick;
        }

    }


    /**
     * Mask and value are both FLAG_FULLSCREEN, so only that bit changes; nothing happens without a
     * window.
     */
    public final void setFullScreenFlags() {
        if (getWindow() != null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Flags again here because the builder path skipped them in its constructor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //弹窗沉浸式
        setFullScreenFlags();
        inflateContent();
        applyDate();
        applyCancelable();
    }

    /**
     * Needs contentView, so it must run after inflateContent.
     */
    public final void applyDate() {
        // Skipped when dateInterface is null.
        if (dateInterface != null) {
            dateInterface.setDate(contentView);
        }
    }

    public final void applyCancelable() {
        setCancelable(cancelable);
    }

    /**
     * Does nothing without a window, and contentView then stays null.
     */
    public final void inflateContent() {
        if (getWindow() != null) {
            View viewAll = getWindow().getLayoutInflater().inflate(R.layout.linear_layout, null);
            LinearLayout layoutAll = viewAll.findViewById(R.id.ll_add_view);
            //点击整个弹窗也消失
            if (closeOnClick) {
                // The listener also makes the container clickable, so every tap on it dismisses
                // the dialog.
                layoutAll.setOnClickListener(this::onContentClick);
            }
            // attachToRoot is false, then the view is added exactly once.
            contentView = LayoutInflater.from(context).inflate(layoutId, layoutAll, false);
            layoutAll.addView(contentView);
            setContentView(viewAll);
        }
    }

    /**
     * Listener that dismisses this dialog on any view it is attached to.
     */
    public class MyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    }

    /**
     * Instance method so the reference in inflateContent can dismiss this dialog.
     */
    public final void onContentClick(View view) {
        dismiss();
    }


    /**
     * After show(), the width becomes the activity display's pixel width and the height fills the
     * parent.
     */
    public void showFullWidth(Activity activity) {
        this.show();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = defaultDisplay.getWidth();
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }
}

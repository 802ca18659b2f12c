// A small replacement for XPopup (com.lxj.xpopup), which no registry serves, with the members this
// app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A popup shown in a Dialog window, holding getImplLayoutId()'s layout. Its hooks: onCreate()
 * once, when the content is made; onShow() when shown; onDismiss() when dismissed, then
 * onDestroy(). As a LifecycleOwner it is CREATED when its content is made, RESUMED while shown and
 * DESTROYED when dismissed (a later show starts a new lifecycle).
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    private Dialog mDialog;
    private View mImplView;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Makes the content view; the default inflates getImplLayoutId(). */
    protected View createImplView() {
        return getImplLayoutId() != 0 ? LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false) : null;
    }

    public View getPopupImplView() {
        return mImplView;
    }

    /** Where the window stands and how wide it is. */
    protected void placeWindow(Window window) {
        window.setGravity(android.view.Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    public BasePopupView show() {
        if (mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) mLifecycle = new LifecycleRegistry(this);
        if (mLifecycle.getCurrentState() == Lifecycle.State.INITIALIZED) mLifecycle.setCurrentState(Lifecycle.State.CREATED);
        if (mDialog == null) {
            mImplView = createImplView();
            if (mImplView != null) addView(mImplView);
            onCreate();
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this);
            mDialog.setCancelable(popupInfo.dismissOnBackPressed);
            mDialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    BasePopupView.this.onDismiss();
                    mLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
                    BasePopupView.this.onDestroy();
                }
            });
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        if (!mDialog.isShowing()) {
            if (mDialog.getWindow() != null) placeWindow(mDialog.getWindow());
            mDialog.show();
            mLifecycle.setCurrentState(Lifecycle.State.RESUMED);
            onShow();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    public boolean isShow() {
        return mDialog != null && mDialog.isShowing();
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Called after onDismiss, when the lifecycle has reached DESTROYED. */
    protected void onDestroy() {
    }
}

/*
 * Binds four ImageView fields of a SplashActivity to views found by id under a root view, and
 * nulls them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root, so the layout must already be set.
 */
package com.bit.elevator.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity splashActivity) {
        this(splashActivity, splashActivity.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity splashActivity, View view) {
        this.target = splashActivity;
        // Each lookup throws if the id is missing or the view is not an ImageView; the quoted text
        // names the field in that error.
        splashActivity.ivUp = Utils.findRequiredViewAsType(view, R.id.iv_up, "field 'ivUp'", ImageView.class);
        splashActivity.ivUpRech = Utils.findRequiredViewAsType(view, R.id.iv_up_rech, "field 'ivUpRech'", ImageView.class);
        splashActivity.ivDown = Utils.findRequiredViewAsType(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
        splashActivity.ivDownRech = Utils.findRequiredViewAsType(view, R.id.iv_down_rech, "field 'ivDownRech'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity splashActivity = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing twice.
        if (splashActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        splashActivity.ivUp = null;
        splashActivity.ivUpRech = null;
        splashActivity.ivDown = null;
        splashActivity.ivDownRech = null;
    }
}

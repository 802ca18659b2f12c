/*
 * Binds an UnregisterActivity's title bar field and routes clicks on the tv_finish view to the
 * activity's tv_finish method; unbind undoes both. Views are looked up under the given root, or
 * under the window's decor view when only the activity is passed.
 */
package com.bit.elevator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class UnregisterActivity_ViewBinding implements Unbinder {
    private UnregisterActivity target;
    /**
     * Holds the clickable view so unbind can detach its listener after target is cleared.
     */
    private View view7f090558;

    @UiThread
    public UnregisterActivity_ViewBinding(UnregisterActivity unregisterActivity) {
        this(unregisterActivity, unregisterActivity.getWindow().getDecorView());
    }

    @UiThread
    public UnregisterActivity_ViewBinding(final UnregisterActivity unregisterActivity, View view) {
        this.target = unregisterActivity;
        unregisterActivity.titleBarView = Utils.findRequiredViewAsType(view, R.id.titlebarview, "field 'titleBarView'", TitleBarView.class);
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.tv_finish, "method 'tv_finish'");
        this.view7f090558 = viewFindRequiredView;
        // The debouncing listener suppresses rapid repeated clicks, so tv_finish is not run twice
        // for one double tap.
        viewFindRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                unregisterActivity.tv_finish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnregisterActivity unregisterActivity = this.target;
        // Unbinding twice throws, because target is already null after the first call.
        if (unregisterActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        unregisterActivity.titleBarView = null;
        // Removing the listener stops the view from keeping a reference to the activity through
        // the anonymous class.
        this.view7f090558.setOnClickListener(null);
        this.view7f090558 = null;
    }
}

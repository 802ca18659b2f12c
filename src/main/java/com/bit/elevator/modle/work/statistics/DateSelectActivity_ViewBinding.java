/*
 * Binds DateSelectActivity's title bar, the start and end time texts, the two time rows and the
 * confirm text, and sends clicks on the two rows and the confirm text to the activity's single
 * onViewClicked handler with the clicked view. The three clickable views are also kept in this
 * object so unbind can detach their listeners after clearing the activity's fields. The listeners
 * are debouncing, so a quick repeat tap is dropped.
 */
package com.bit.elevator.modle.work.statistics;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class DateSelectActivity_ViewBinding implements Unbinder {
    private DateSelectActivity target;

    /**
     * Held only so unbind can remove the click listeners from these views.
     */
    private View rlStartTimeView;
    private View rlEndTimeView;
    private View tvConfirmView;

    @UiThread
    public DateSelectActivity_ViewBinding(DateSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DateSelectActivity_ViewBinding(final DateSelectActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found once as a plain View, given its listener, and cast
        // into the activity's typed field.
        View view;
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
        // castView checks that the view is a RelativeLayout and names the field in its error if
        // not.
        target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
        rlStartTimeView = view;
        // The anonymous listener keeps a reference to target until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method, which has to tell the views apart by
                // p0.
                target.onViewClicked(p0);
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
        target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        rlEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm text gets the same pattern: looked up, cast to TextView, kept for unbind and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DateSelectActivity target = this.target;
        // unbind works once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.tvStartTime = null;
        target.rlStartTime = null;
        target.tvEndTime = null;
        target.rlEndTime = null;
        target.tvConfirm = null;

        // Removing the listeners drops their references to the activity; each view reference is
        // then cleared too.
        rlStartTimeView.setOnClickListener(null);
        rlStartTimeView = null;
        rlEndTimeView.setOnClickListener(null);
        rlEndTimeView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}

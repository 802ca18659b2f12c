/*
 * Attaches YearCheckingActivity's title bar, list, two empty-state views and submit button to
 * their layout views, and routes submit clicks to the activity's onViewClicked. The submit view is
 * also kept in this binding's own field, so unbind can remove its click listener after clearing
 * the activity's fields.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class YearCheckingActivity_ViewBinding implements Unbinder {
    private YearCheckingActivity target;

    private View tvSubmitView;

    @UiThread
    public YearCheckingActivity_ViewBinding(YearCheckingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YearCheckingActivity_ViewBinding(final YearCheckingActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Bound as plain View with no cast, so any view type at these ids is accepted.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // The debouncing listener ignores further taps until the main thread has handled the
        // current one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YearCheckingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.networkEmptyView = null;
        target.tvSubmit = null;

        // Removing the listener stops a late click from calling onViewClicked on an activity whose
        // fields are now null.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}

/*
 * Connects MaintainActivity's calendar, list, month and year views to its fields by ID, and routes
 * clicks on the back icon and the date area to onClick through debouncing listeners. Those two
 * clickable views have no field on the activity, so only this object holds them, and unbind uses
 * them to remove the listeners.
 */
package com.bit.elevator.modle.work.maintain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.haibin.calendarview.CalendarView;

public class MaintainActivity_ViewBinding implements Unbinder {
    private MaintainActivity target;

    private View viewIvBack;
    private View viewLlDate;

    @UiThread
    public MaintainActivity_ViewBinding(MaintainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaintainActivity_ViewBinding(final MaintainActivity target, View source) {
        this.target = target;

        View view;
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        // iv_back is bound only for its click, so it is cast to nothing and stored only here.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
        viewLlDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaintainActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCalendarView = null;
        target.recyclerView = null;
        target.tvMonth = null;
        target.tvYear = null;

        // Clearing these listeners releases the anonymous classes' reference to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlDate.setOnClickListener(null);
        viewLlDate = null;
    }
}

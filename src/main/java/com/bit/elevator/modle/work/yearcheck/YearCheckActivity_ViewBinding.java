/*
 * Connects the yearly check calendar screen's view fields and click handlers to its layout. The
 * constructor assigns the calendar, the list and the month and year text views. It routes clicks
 * on the back icon and on the date area to the activity's single onClick method. The two clickable
 * views are kept so unbind can remove their listeners as well as clearing the fields.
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
import com.haibin.calendarview.CalendarView;

public class YearCheckActivity_ViewBinding implements Unbinder {
  private YearCheckActivity target;

  /**
   * Held only so unbind can detach the click listener, since the activity has no field for this
   * view.
   */
  private View ivBackView;

  private View llDateView;

  @UiThread
  public YearCheckActivity_ViewBinding(YearCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearCheckActivity_ViewBinding(final YearCheckActivity target, View source) {
    this.target = target;

    View view;
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // This view only needs to exist, not to have a particular type, because it is used just for
    // its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener filters rapid repeat clicks before calling onClick, which must tell
    // the two views apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YearCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.recyclerView = null;
    target.tvMonth = null;
    target.tvYear = null;

    // Clearing the listeners drops the anonymous classes that reference the activity, so these
    // views no longer hold it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
  }
}

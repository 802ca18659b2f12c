/*
 * Finds the work statistics screen's views in the activity's view tree and stores them in the
 * activity's fields. It also routes clicks on the week, month and year labels to one shared
 * handler; `unbind` later undoes all of this. The constructor must run after the activity's layout
 * is set, because every lookup is required and throws if its id is missing or the view has the
 * wrong type. The three clickable views are also kept in fields here so that `unbind` can detach
 * their listeners. A second call to `unbind` throws, because the first call clears the target
 * reference.
 */
package com.bit.elevator.modle.work.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.github.mikephil.charting.charts.PieChart;

public class WorkStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null on the first `unbind`, which is how a
   * repeated `unbind` is detected.
   */
  private WorkStatisticsActivity target;

  /**
   * The view found under `tv_year`, kept only so `unbind` can remove its click listener.
   */
  private View view2131232005;

  /**
   * The view found under `tv_month`, kept for the same reason as the year label.
   */
  private View view2131232029;

  /**
   * The view found under `tv_week`, kept for the same reason as the year label.
   */
  private View view2131232175;

  @UiThread
  public WorkStatisticsActivity_ViewBinding(WorkStatisticsActivity target) {
    // Uses the window's decor view as the search root so every view in the activity's content can
    // be reached. The layout must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkStatisticsActivity_ViewBinding(final WorkStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws `IllegalStateException` naming the field when the id is absent
    // or the view is not the given class. A layout change therefore fails here rather than as a
    // later null.
    target.tv_num_routine_maintain = Utils.findRequiredViewAsType(source, R.id.tv_num_routine_maintain, "field 'tv_num_routine_maintain'", TextView.class);
    target.tv_num_emergency_repair = Utils.findRequiredViewAsType(source, R.id.tv_num_emergency_repair, "field 'tv_num_emergency_repair'", TextView.class);
    target.tv_num_annual_surver = Utils.findRequiredViewAsType(source, R.id.tv_num_annual_surver, "field 'tv_num_annual_surver'", TextView.class);
    target.piechart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'piechart'", PieChart.class);
    // The lookup is untyped so the same view can take both the typed field and the listener. Week,
    // month and year all call the same `onViewClicked`, which must tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tv_week' and method 'onViewClicked'");
    target.tv_week = Utils.castView(view, R.id.tv_week, "field 'tv_week'", TextView.class);
    view2131232175 = view;
    // The debouncing listener drops a click that comes before the previous click's re-enable has
    // run on the main thread, so a quick double tap reaches `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onViewClicked'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    view2131232029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onViewClicked'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    view2131232005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining views are display-only and get no listener, so `unbind` only nulls them.
    target.tv_time_routine_maintain = Utils.findRequiredViewAsType(source, R.id.tv_time_routine_maintain, "field 'tv_time_routine_maintain'", TextView.class);
    target.tv_time_emergency_repair = Utils.findRequiredViewAsType(source, R.id.tv_time_emergency_repair, "field 'tv_time_emergency_repair'", TextView.class);
    target.tv_time_annual_surver = Utils.findRequiredViewAsType(source, R.id.tv_time_annual_surver, "field 'tv_time_annual_surver'", TextView.class);
    target.tv_hour_routine_maintain = Utils.findRequiredViewAsType(source, R.id.tv_hour_routine_maintain, "field 'tv_hour_routine_maintain'", TextView.class);
    target.tv_hour_emergency_repair = Utils.findRequiredViewAsType(source, R.id.tv_hour_emergency_repair, "field 'tv_hour_emergency_repair'", TextView.class);
    target.tv_hour_annual_surver = Utils.findRequiredViewAsType(source, R.id.tv_hour_annual_surver, "field 'tv_hour_annual_surver'", TextView.class);
    target.tv_center_percent = Utils.findRequiredViewAsType(source, R.id.tv_center_percent, "field 'tv_center_percent'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    // The field name `titleBarView` differs from the id `titlebarview`; renaming either one means
    // changing this lookup too.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkStatisticsActivity target = this.target;
    // The target is read and cleared before any other work, so a second call throws at once
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; any code that reads them
    // after `unbind` sees null.
    target.tv_num_routine_maintain = null;
    target.tv_num_emergency_repair = null;
    target.tv_num_annual_surver = null;
    target.piechart = null;
    target.tv_week = null;
    target.tv_month = null;
    target.tv_year = null;
    target.tv_time_routine_maintain = null;
    target.tv_time_emergency_repair = null;
    target.tv_time_annual_surver = null;
    target.tv_hour_routine_maintain = null;
    target.tv_hour_emergency_repair = null;
    target.tv_hour_annual_surver = null;
    target.tv_center_percent = null;
    target.tv_center = null;
    target.tv_percent = null;
    target.titleBarView = null;

    // Clearing each listener breaks the path from the view to the anonymous listener, which
    // captured the activity as `target`.
    view2131232175.setOnClickListener(null);
    view2131232175 = null;
    view2131232029.setOnClickListener(null);
    view2131232029 = null;
    view2131232005.setOnClickListener(null);
    view2131232005 = null;
  }
}

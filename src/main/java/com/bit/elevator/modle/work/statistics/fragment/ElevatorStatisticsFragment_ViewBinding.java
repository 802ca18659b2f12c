/*
 * Binds the elevator statistics fragment's views from the root view it is given. Four labels
 * (project, day, weeks, month) send clicks to one shared handler. The rest are three counter
 * labels, a line chart, a stacked bar chart and a pie chart. Each lookup is required and throws on
 * a missing id or a wrong class. `unbind` nulls the fields, removes all four listeners and throws
 * if it has already run.
 */
package com.bit.elevator.modle.work.statistics.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.statistics.view.BarChartView;
import com.bit.elevator.modle.work.statistics.view.LineChartView;
import com.bit.elevator.modle.work.statistics.view.PieChartView;

public class ElevatorStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set; null after `unbind`.
   */
  private ElevatorStatisticsFragment target;

  /**
   * The `tv_project` view, kept so its listener can be removed in `unbind`.
   */
  private View view2131233598;

  /**
   * The `tv_day` view, kept for listener removal.
   */
  private View view2131233124;

  /**
   * The `tv_weeks` view, kept for listener removal.
   */
  private View view2131233197;

  /**
   * The `tv_month` view, kept for listener removal.
   */
  private View view2131232951;

  @UiThread
  public ElevatorStatisticsFragment_ViewBinding(final ElevatorStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    // The project label joins the three period labels in the same `onViewClicked`, so that method
    // must tell four views apart.
    view = Utils.findRequiredView(source, R.id.tv_project, "field 'tvProject' and method 'onViewClicked'");
    target.tvProject = Utils.castView(view, R.id.tv_project, "field 'tvProject'", TextView.class);
    view2131233598 = view;
    // Debouncing drops a click that arrives before the previous click's re-enable has run on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    view2131233124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weeks, "field 'tvWeeks' and method 'onViewClicked'");
    target.tvWeeks = Utils.castView(view, R.id.tv_weeks, "field 'tvWeeks'", TextView.class);
    view2131233197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view2131232951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are display-only; their lookups still fail loudly if the layout lacks the id or
    // has a different class.
    target.tvElevatorKeep = Utils.findRequiredViewAsType(source, R.id.tv_elevator_keep, "field 'tvElevatorKeep'", TextView.class);
    target.tvElevatorLose = Utils.findRequiredViewAsType(source, R.id.tv_elevator_lose, "field 'tvElevatorLose'", TextView.class);
    target.tvElevatorAdd = Utils.findRequiredViewAsType(source, R.id.tv_elevator_add, "field 'tvElevatorAdd'", TextView.class);
    // The field `lcLine` is read from the id `bc_line` and must be a `LineChartView` there.
    target.lcLine = Utils.findRequiredViewAsType(source, R.id.bc_line, "field 'lcLine'", LineChartView.class);
    target.bcStacked = Utils.findRequiredViewAsType(source, R.id.bc_stacked, "field 'bcStacked'", BarChartView.class);
    // `pcPie` must be a `PieChartView` under `pc_pie`, or the constructor throws.
    target.pcPie = Utils.findRequiredViewAsType(source, R.id.pc_pie, "field 'pcPie'", PieChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElevatorStatisticsFragment target = this.target;
    // The target is cleared first, so calling `unbind` again throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten bound fields are nulled so the fragment keeps no views after `unbind`.
    target.tvProject = null;
    target.tvDay = null;
    target.tvWeeks = null;
    target.tvMonth = null;
    target.tvElevatorKeep = null;
    target.tvElevatorLose = null;
    target.tvElevatorAdd = null;
    target.lcLine = null;
    target.bcStacked = null;
    target.pcPie = null;

    // Four listeners were set, so four are removed; each captured the fragment as `target`.
    view2131233598.setOnClickListener(null);
    view2131233598 = null;
    view2131233124.setOnClickListener(null);
    view2131233124 = null;
    view2131233197.setOnClickListener(null);
    view2131233197 = null;
    view2131232951.setOnClickListener(null);
    view2131232951 = null;
  }
}

/*
 * Binds the contract statistics fragment's views from a given root. The day, weeks and month
 * labels all forward clicks to one handler, beside three counter labels, a line chart and a
 * stacked bar chart. Each lookup is required and throws if the id is missing or the view has the
 * wrong class. `unbind` reverses the binding once and throws on any later call.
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

public class ContractStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by `unbind`; a null value means the bindings are already released.
   */
  private ContractStatisticsFragment target;

  /**
   * The `tv_day` view, kept for removing its listener in `unbind`.
   */
  private View view2131233124;

  private View view2131233197;

  private View view2131232951;

  @UiThread
  public ContractStatisticsFragment_ViewBinding(final ContractStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    // One handler serves three labels, so `onViewClicked` has to tell day, weeks and month apart
    // by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    view2131233124 = view;
    // The debouncing listener ignores clicks that come before the previous click's re-enable runs
    // on the main thread.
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
    target.tvContractKeep = Utils.findRequiredViewAsType(source, R.id.tv_contract_keep, "field 'tvContractKeep'", TextView.class);
    target.tvContractLose = Utils.findRequiredViewAsType(source, R.id.tv_contract_lose, "field 'tvContractLose'", TextView.class);
    target.tvContractAdd = Utils.findRequiredViewAsType(source, R.id.tv_contract_add, "field 'tvContractAdd'", TextView.class);
    // `lcLine` is looked up under the id `bc_line`, and the view there must be a `LineChartView`
    // or the lookup throws.
    target.lcLine = Utils.findRequiredViewAsType(source, R.id.bc_line, "field 'lcLine'", LineChartView.class);
    target.bcStacked = Utils.findRequiredViewAsType(source, R.id.bc_stacked, "field 'bcStacked'", BarChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractStatisticsFragment target = this.target;
    // The target is cleared before the fields, so a repeated call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's bound fields are null.
    target.tvDay = null;
    target.tvWeeks = null;
    target.tvMonth = null;
    target.tvContractKeep = null;
    target.tvContractLose = null;
    target.tvContractAdd = null;
    target.lcLine = null;
    target.bcStacked = null;

    // The listeners hold the fragment through the captured `target`, so they are detached along
    // with the stored views.
    view2131233124.setOnClickListener(null);
    view2131233124 = null;
    view2131233197.setOnClickListener(null);
    view2131233197 = null;
    view2131232951.setOnClickListener(null);
    view2131232951 = null;
  }
}

/*
 * Binds the customer statistics fragment's views from a caller-supplied root. Three period labels
 * (day, weeks, month) share one click handler; the other views are counters, a stacked bar chart,
 * a refresh layout, a loading footer, a list and an empty-state view. The root must contain every
 * id with a compatible type, since each lookup is required and throws otherwise. `unbind` nulls
 * what was set, removes the three listeners and throws when repeated.
 */
package com.bit.elevator.modle.work.statistics.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.statistics.view.BarChartView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set to null by `unbind` to guard against releasing twice.
   */
  private CustomerStatisticsFragment target;

  /**
   * The `tv_day` view, stored only so `unbind` can clear its listener.
   */
  private View view2131233124;

  /**
   * The `tv_weeks` view, stored for the same purpose.
   */
  private View view2131233197;

  /**
   * The `tv_month` view, stored for the same purpose.
   */
  private View view2131232951;

  @UiThread
  public CustomerStatisticsFragment_ViewBinding(final CustomerStatisticsFragment target,
      View source) {
    // The lookups use `source`, so it must be the root view containing all the ids below.
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so the untyped view can both fill the field and
    // receive the listener. Day, weeks and month share `onViewClicked`, which must branch on the
    // view's id.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    view2131233124 = view;
    // Rapid repeat clicks are filtered: a click landing before the previous one's re-enable has
    // run is dropped.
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
    // These views carry no listener, but a missing id or a wrong class still throws
    // `IllegalStateException`.
    target.tvCustomerKeep = Utils.findRequiredViewAsType(source, R.id.tv_customer_keep, "field 'tvCustomerKeep'", TextView.class);
    target.tvCustomerLose = Utils.findRequiredViewAsType(source, R.id.tv_customer_lose, "field 'tvCustomerLose'", TextView.class);
    target.tvCustomerAdd = Utils.findRequiredViewAsType(source, R.id.tv_customer_add, "field 'tvCustomerAdd'", TextView.class);
    target.bcStacked = Utils.findRequiredViewAsType(source, R.id.bc_stacked, "field 'bcStacked'", BarChartView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llFootLoading = Utils.findRequiredViewAsType(source, R.id.ll_foot_loading, "field 'llFootLoading'", LinearLayout.class);
    target.tvFootMsg = Utils.findRequiredViewAsType(source, R.id.tv_foot_msg, "field 'tvFootMsg'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecyclerView.class);
    // Only the presence of `viewEmpty` is required; it is kept as a plain `View` with no cast.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerStatisticsFragment target = this.target;
    // A cleared target means `unbind` already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's bound fields become null, and code reading them after `unbind` must allow for
    // that.
    target.tvDay = null;
    target.tvWeeks = null;
    target.tvMonth = null;
    target.tvCustomerKeep = null;
    target.tvCustomerLose = null;
    target.tvCustomerAdd = null;
    target.bcStacked = null;
    target.refreshLayout = null;
    target.llFootLoading = null;
    target.tvFootMsg = null;
    target.recyclerView = null;
    target.viewEmpty = null;

    // Clearing each listener drops the anonymous listener and the fragment reference it captured.
    view2131233124.setOnClickListener(null);
    view2131233124 = null;
    view2131233197.setOnClickListener(null);
    view2131233197 = null;
    view2131232951.setOnClickListener(null);
    view2131232951 = null;
  }
}

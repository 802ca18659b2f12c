/*
 * Binds the community statistics fragment's views from a root view passed in by the caller. The
 * day, weeks and month labels share one click handler; the rest are counters, a stacked bar chart,
 * a refresh layout, a loading footer, a list and an empty-state view. Every lookup is required, so
 * the root must hold each id with a compatible type or the constructor throws. `unbind` nulls each
 * field it set, removes the three listeners and throws if called twice.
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

public class CommunityStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by `unbind` to mark the bindings as released.
   */
  private CommunityStatisticsFragment target;

  /**
   * The view under `tv_day`, held so its click listener can be removed in `unbind`.
   */
  private View view2131233124;

  /**
   * The view under `tv_weeks`, held for listener removal.
   */
  private View view2131233197;

  /**
   * The view under `tv_month`, held for listener removal.
   */
  private View view2131232951;

  @UiThread
  public CommunityStatisticsFragment_ViewBinding(final CommunityStatisticsFragment target,
      View source) {
    // Lookups search `source` rather than the fragment, so the caller must pass the root that
    // actually contains these ids.
    this.target = target;

    View view;
    // The untyped lookup is followed by a separate cast so one view serves as both the typed field
    // and the click source. All three period labels end in the same `onViewClicked`, which must
    // branch on the view.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    view2131233124 = view;
    // Debouncing drops a second click that arrives before the first one's re-enable has run, so a
    // fast double tap triggers one call.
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
    // These lookups attach no listener; each still throws if its id is missing or its class does
    // not match.
    target.tvCommunityKeep = Utils.findRequiredViewAsType(source, R.id.tv_community_keep, "field 'tvCommunityKeep'", TextView.class);
    target.tvCommunityLose = Utils.findRequiredViewAsType(source, R.id.tv_community_lose, "field 'tvCommunityLose'", TextView.class);
    target.tvCommunityAdd = Utils.findRequiredViewAsType(source, R.id.tv_community_add, "field 'tvCommunityAdd'", TextView.class);
    target.bcStacked = Utils.findRequiredViewAsType(source, R.id.bc_stacked, "field 'bcStacked'", BarChartView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llFootLoading = Utils.findRequiredViewAsType(source, R.id.ll_foot_loading, "field 'llFootLoading'", LinearLayout.class);
    target.tvFootMsg = Utils.findRequiredViewAsType(source, R.id.tv_foot_msg, "field 'tvFootMsg'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecyclerView.class);
    // `viewEmpty` is bound as a plain `View`, so only its presence is checked, not its type.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityStatisticsFragment target = this.target;
    // A second `unbind` fails here, because `target` was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it holds no views after `unbind`; later reads must
    // expect null.
    target.tvDay = null;
    target.tvWeeks = null;
    target.tvMonth = null;
    target.tvCommunityKeep = null;
    target.tvCommunityLose = null;
    target.tvCommunityAdd = null;
    target.bcStacked = null;
    target.refreshLayout = null;
    target.llFootLoading = null;
    target.tvFootMsg = null;
    target.recyclerView = null;
    target.viewEmpty = null;

    // Detaching the listeners frees the anonymous listeners that captured the fragment.
    view2131233124.setOnClickListener(null);
    view2131233124 = null;
    view2131233197.setOnClickListener(null);
    view2131233197 = null;
    view2131232951.setOnClickListener(null);
    view2131232951 = null;
  }
}

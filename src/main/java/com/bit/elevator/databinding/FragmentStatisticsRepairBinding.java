/*
 * Binds the statistics-repair layout. inflate builds the tree from
 * R.layout.fragment_statistics_repair, and bind finds fifteen required views below its root. They
 * include the two chart views, a LinearLayout holding the date tab, a CustomRecyclerView with its
 * SmartRefreshLayout, text views, and two included layouts kept as their own binding classes. bind
 * checks the IDs in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding has every field set. getRoot returns the RelativeLayout root.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.statistics.view.BarChartView;
import com.bit.elevator.modle.work.statistics.view.LineChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStatisticsRepairBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LineChartView bcLine;

  @NonNull
  public final BarChartView bcStacked;

  @NonNull
  public final LinearLayout llDateTab;

  @NonNull
  public final TextView rate;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProject;

  /**
   * Comes from tv_weeks; the similarly named tvWeek below is a different view, found under
   * tv_week_view.
   */
  @NonNull
  public final TextView tvWeeks;

  /**
   * Holds the binding made from the view_empty subtree rather than the View found under that ID.
   */
  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  @NonNull
  public final LayoutCustomLoadMoreFootBinding viewLoadmoreFoot;

  /**
   * Found under tv_repair_total_view; the ID carries a _view suffix that the field name lacks.
   */
  @NonNull
  public final TextView tvRepairTotal;

  @NonNull
  public final TextView tvWeek;

  /**
   * Stores the references without checking them; bind calls this only after each lookup has found
   * its view. Most parameters are TextView, so the positional order matters and a swap would still
   * compile.
   */
  public FragmentStatisticsRepairBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChartView bcLine, @NonNull BarChartView bcStacked,
      @NonNull LinearLayout llDateTab, @NonNull TextView rate,
      @NonNull CustomRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvNumber,
      @NonNull TextView tvProject, @NonNull TextView tvWeeks, @NonNull LayoutEmptyBinding viewEmpty,
      @NonNull LayoutCustomLoadMoreFootBinding viewLoadmoreFoot, @NonNull TextView tvRepairTotal,
          @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.bcLine = bcLine;
    this.bcStacked = bcStacked;
    this.llDateTab = llDateTab;
    this.rate = rate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvNumber = tvNumber;
    this.tvProject = tvProject;
    this.tvWeeks = tvWeeks;
    this.viewEmpty = viewEmpty;
    this.viewLoadmoreFoot = viewLoadmoreFoot;
    this.tvRepairTotal = tvRepairTotal;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no LayoutParams from the inflater and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentStatisticsRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it. Otherwise parent
   * only supplies the root's LayoutParams. A failed lookup in bind comes after the attach and
   * leaves the root added.
   */
  @NonNull
  public static FragmentStatisticsRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statistics_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups run in the order below and stop at the first null. If tv_number is absent, id
   * holds R.id.tv_number when the block is left, tv_project and every later view are never
   * searched, and the exception names tv_number.
   */
  @NonNull
  public static FragmentStatisticsRepairBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID when leaving the block.
    int id;
    missingId: {
      id = R.id.bc_line;
      LineChartView bcLine = (LineChartView) ViewBindings.findChildViewById(rootView, id);
      if (bcLine == null) {
        break missingId;
      }

      id = R.id.bc_stacked;
      BarChartView bcStacked = (BarChartView) ViewBindings.findChildViewById(rootView, id);
      if (bcStacked == null) {
        break missingId;
      }

      id = R.id.ll_date_tab;
      LinearLayout llDateTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDateTab == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_weeks;
      TextView tvWeeks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeeks == null) {
        break missingId;
      }

      // The included layout's root is found as a plain View and checked for null before
      // LayoutEmptyBinding.bind wraps it.
      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      // The footer follows the same find, check and wrap order as view_empty.
      id = R.id.view_loadmore_foot;
      View viewLoadmoreFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadmoreFoot == null) {
        break missingId;
      }
      LayoutCustomLoadMoreFootBinding binding_viewLoadmoreFoot = LayoutCustomLoadMoreFootBinding.bind(viewLoadmoreFoot);

      // There is no explicit cast here. The inferred generic type is TextView, so a view of
      // another class throws ClassCastException at this assignment.
      id = R.id.tv_repair_total_view;
      TextView tvRepairTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTotal == null) {
        break missingId;
      }

      // This is tv_week_view, not the tv_weeks view bound earlier; both must be present.
      id = R.id.tv_week_view;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast of rootView to RelativeLayout is
      // the last check.
      return new FragmentStatisticsRepairBinding((RelativeLayout) rootView, bcLine, bcStacked,
          llDateTab, rate, recyclerView, refreshLayout, tvDay, tvMonth, tvNumber, tvProject, tvWeeks,
          binding_viewEmpty, binding_viewLoadmoreFoot, tvRepairTotal, tvWeek);
    }
    // Gives the resource name of the ID left in id, so the message names the first view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

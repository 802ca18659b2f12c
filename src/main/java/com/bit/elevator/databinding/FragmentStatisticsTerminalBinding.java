/*
 * Binds the views of the fragment_statistics_terminal layout so callers reach each widget through
 * a final field instead of repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up every required child in a fixed order and stops at the first one that is absent;
 * otherwise it hands them all to the constructor, which only stores them. The nested empty-state
 * view is kept as its own LayoutEmptyBinding rather than as a plain View.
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

/**
 * 终端统计
 */
public final class FragmentStatisticsTerminalBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the passed root to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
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
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTerminalLose;

  @NonNull
  public final TextView tvTerminalTotal;

  @NonNull
  public final TextView tvWeeks;

  /**
   * Holds the binding built by LayoutEmptyBinding.bind from the view with id view_empty, not that
   * raw view itself.
   */
  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  /**
   * Looked up by the id first_tab_view; the field name drops the _view suffix, as do
   * offTimeNumberText, secondTab, thirdTab and totalNumberText.
   */
  @NonNull
  public final TextView firstTab;

  @NonNull
  public final TextView offTimeNumberText;

  @NonNull
  public final TextView secondTab;

  @NonNull
  public final TextView thirdTab;

  @NonNull
  public final TextView totalNumberText;

  /**
   * Only stores its arguments, without checks; bind is the path that finds them all under one
   * root.
   */
  public FragmentStatisticsTerminalBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChartView bcLine, @NonNull BarChartView bcStacked,
      @NonNull LinearLayout llDateTab, @NonNull TextView rate,
      @NonNull CustomRecyclerView recyclerView, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvProject, @NonNull TextView tvTerminalLose,
      @NonNull TextView tvTerminalTotal, @NonNull TextView tvWeeks,
      @NonNull LayoutEmptyBinding viewEmpty, @NonNull TextView firstTab,
          @NonNull TextView offTimeNumberText, @NonNull TextView secondTab,
          @NonNull TextView thirdTab, @NonNull TextView totalNumberText) {
    this.rootView = rootView;
    this.bcLine = bcLine;
    this.bcStacked = bcStacked;
    this.llDateTab = llDateTab;
    this.rate = rate;
    this.recyclerView = recyclerView;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvProject = tvProject;
    this.tvTerminalLose = tvTerminalLose;
    this.tvTerminalTotal = tvTerminalTotal;
    this.tvWeeks = tvWeeks;
    this.viewEmpty = viewEmpty;
    this.firstTab = firstTab;
    this.offTimeNumberText = offTimeNumberText;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.totalNumberText = totalNumberText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; passing false leaves
    // attaching to the explicit addView below, so the root is attached exactly once.
    View root = inflater.inflate(R.layout.fragment_statistics_terminal, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsTerminalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // Each step assigns id before its lookup, so on a break id still holds the id of the view that
    // was not found; views are checked in field order and only the first absent one is reported.
    missingId: {
      id = R.id.bc_line;
      LineChartView bcLine = ViewBindings.findChildViewById(rootView, id);
      if (bcLine == null) {
        break missingId;
      }

      id = R.id.bc_stacked;
      BarChartView bcStacked = ViewBindings.findChildViewById(rootView, id);
      if (bcStacked == null) {
        break missingId;
      }

      id = R.id.ll_date_tab;
      LinearLayout llDateTab = ViewBindings.findChildViewById(rootView, id);
      if (llDateTab == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_terminal_lose;
      TextView tvTerminalLose = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalLose == null) {
        break missingId;
      }

      id = R.id.tv_terminal_total;
      TextView tvTerminalTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalTotal == null) {
        break missingId;
      }

      id = R.id.tv_weeks;
      TextView tvWeeks = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeks == null) {
        break missingId;
      }

      // Found as a plain View first so its absence is reported like the others; it is wrapped only
      // after the check passes.
      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      id = R.id.first_tab_view;
      TextView firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.off_time_number_text_view;
      TextView offTimeNumberText = ViewBindings.findChildViewById(rootView, id);
      if (offTimeNumberText == null) {
        break missingId;
      }

      id = R.id.second_tab_view;
      TextView secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.third_tab_view;
      TextView thirdTab = ViewBindings.findChildViewById(rootView, id);
      if (thirdTab == null) {
        break missingId;
      }

      id = R.id.total_number_text_view;
      TextView totalNumberText = ViewBindings.findChildViewById(rootView, id);
      if (totalNumberText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root is a
      // RelativeLayout.
      return new FragmentStatisticsTerminalBinding((RelativeLayout) rootView, bcLine, bcStacked,
          llDateTab, rate, recyclerView, tvDay, tvMonth, tvProject, tvTerminalLose,
          tvTerminalTotal, tvWeeks, binding_viewEmpty, firstTab, offTimeNumberText, secondTab, thirdTab, totalNumberText);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_day is
    // reported by a name ending in id/tv_day rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

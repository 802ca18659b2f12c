/*
 * Ties the statistics-elevator layout to typed view references. The two-argument inflate builds
 * the tree from R.layout.fragment_statistics_elevator, adds it to a parent if asked, and passes
 * the root to bind. bind looks up thirteen required views by ID below the root and casts each one
 * to its expected class. It builds the binding only when every lookup succeeds; the first absent
 * ID ends the search and is thrown as a NullPointerException that names that resource. The fields
 * are final, so they stay tied to the tree they were found in, and getRoot returns its
 * RelativeLayout root.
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

import com.bit.elevator.R;
import com.bit.elevator.modle.work.statistics.view.BarChartView;
import com.bit.elevator.modle.work.statistics.view.LineChartView;
import com.bit.elevator.modle.work.statistics.view.PieChartView;

public final class FragmentStatisticsElevatorBinding implements ViewBinding {
  /**
   * The same object passed to bind, kept as a RelativeLayout; the cast in bind throws
   * ClassCastException if the layout's root has another class.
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
  public final PieChartView pcPie;

  @NonNull
  public final TextView rankingName;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvElevatorAdd;

  @NonNull
  public final TextView tvElevatorKeep;

  @NonNull
  public final TextView tvElevatorLose;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvWeeks;

  public FragmentStatisticsElevatorBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChartView bcLine, @NonNull BarChartView bcStacked,
      @NonNull LinearLayout llDateTab, @NonNull PieChartView pcPie, @NonNull TextView rankingName,
      @NonNull TextView rate, @NonNull TextView tvDay, @NonNull TextView tvElevatorAdd,
      @NonNull TextView tvElevatorKeep, @NonNull TextView tvElevatorLose, @NonNull TextView tvMonth,
      @NonNull TextView tvProject, @NonNull TextView tvWeeks) {
    this.rootView = rootView;
    this.bcLine = bcLine;
    this.bcStacked = bcStacked;
    this.llDateTab = llDateTab;
    this.pcPie = pcPie;
    this.rankingName = rankingName;
    this.rate = rate;
    this.tvDay = tvDay;
    this.tvElevatorAdd = tvElevatorAdd;
    this.tvElevatorKeep = tvElevatorKeep;
    this.tvElevatorLose = tvElevatorLose;
    this.tvMonth = tvMonth;
    this.tvProject = tvProject;
    this.tvWeeks = tvWeeks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's LayoutParams from, so its layout_
   * attributes are not applied until a caller adds it to a container.
   */
  @NonNull
  public static FragmentStatisticsElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can produce the root's LayoutParams, and attaching
   * is done here with addView instead. attachToParent true with a null parent throws
   * NullPointerException at addView. If bind then fails, the root is already attached.
   */
  @NonNull
  public static FragmentStatisticsElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statistics_elevator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null. If bc_line is found but bc_stacked is
   * absent, id is left at R.id.bc_stacked and the later IDs are never searched. The message is
   * then "Missing required view with ID: " followed by the full name of bc_stacked, in
   * package:type/entry form. A view that exists but has the wrong class fails its cast with
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentStatisticsElevatorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID when leaving the block.
    int id;
    // The block ends in a return, so the throw below is reached only through a break.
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

      id = R.id.pc_pie;
      PieChartView pcPie = (PieChartView) ViewBindings.findChildViewById(rootView, id);
      if (pcPie == null) {
        break missingId;
      }

      id = R.id.ranking_name;
      TextView rankingName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankingName == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_elevator_add;
      TextView tvElevatorAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorAdd == null) {
        break missingId;
      }

      id = R.id.tv_elevator_keep;
      TextView tvElevatorKeep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorKeep == null) {
        break missingId;
      }

      id = R.id.tv_elevator_lose;
      TextView tvElevatorLose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorLose == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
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

      // Reached only after all thirteen lookups succeed; rootView is cast only here, so a root of
      // the wrong class shows up after every child has been found.
      return new FragmentStatisticsElevatorBinding((RelativeLayout) rootView, bcLine, bcStacked,
          llDateTab, pcPie, rankingName, rate, tvDay, tvElevatorAdd, tvElevatorKeep, tvElevatorLose,
          tvMonth, tvProject, tvWeeks);
    }
    // Turns the numeric ID left in id into its resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

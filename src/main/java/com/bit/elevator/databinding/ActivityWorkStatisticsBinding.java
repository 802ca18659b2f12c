/*
 * Binds the activity_work_statistics layout: a LinearLayout root holding a PieChart, a
 * TitleBarView and fifteen TextViews. inflate creates the tree and hands it to bind, which
 * resolves the seventeen children one by one in a fixed order. Only when all are found does bind
 * call the constructor, so each field of a returned binding is set. The first id that cannot be
 * found stops the search and is reported by resource name in a NullPointerException.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityWorkStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * PieChart comes from the imported charting library. Like every field here, it is assigned once
   * in the constructor and cannot be reassigned.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCenterPercent;

  /**
   * The Hour, Num and Time fields form three parallel triples, each with an AnnualSurver,
   * EmergencyRepair and RoutineMaintain member. Adding or removing one in the layout means
   * updating the fields, the constructor and bind together.
   */
  @NonNull
  public final TextView tvHourAnnualSurver;

  @NonNull
  public final TextView tvHourEmergencyRepair;

  @NonNull
  public final TextView tvHourRoutineMaintain;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNumAnnualSurver;

  @NonNull
  public final TextView tvNumEmergencyRepair;

  @NonNull
  public final TextView tvNumRoutineMaintain;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTimeAnnualSurver;

  @NonNull
  public final TextView tvTimeEmergencyRepair;

  @NonNull
  public final TextView tvTimeRoutineMaintain;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes the root and all seventeen child views in the same order bind finds them. It does no
   * checks of its own, so calling it directly skips the missing-view check.
   */
  public ActivityWorkStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart pieChart, @NonNull TitleBarView titleBarView, @NonNull TextView tvCenter,
      @NonNull TextView tvCenterPercent, @NonNull TextView tvHourAnnualSurver,
      @NonNull TextView tvHourEmergencyRepair, @NonNull TextView tvHourRoutineMaintain,
      @NonNull TextView tvMonth, @NonNull TextView tvNumAnnualSurver,
      @NonNull TextView tvNumEmergencyRepair, @NonNull TextView tvNumRoutineMaintain,
      @NonNull TextView tvPercent, @NonNull TextView tvTimeAnnualSurver,
      @NonNull TextView tvTimeEmergencyRepair, @NonNull TextView tvTimeRoutineMaintain,
      @NonNull TextView tvWeek, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.titleBarView = titleBarView;
    this.tvCenter = tvCenter;
    this.tvCenterPercent = tvCenterPercent;
    this.tvHourAnnualSurver = tvHourAnnualSurver;
    this.tvHourEmergencyRepair = tvHourEmergencyRepair;
    this.tvHourRoutineMaintain = tvHourRoutineMaintain;
    this.tvMonth = tvMonth;
    this.tvNumAnnualSurver = tvNumAnnualSurver;
    this.tvNumEmergencyRepair = tvNumEmergencyRepair;
    this.tvNumRoutineMaintain = tvNumRoutineMaintain;
    this.tvPercent = tvPercent;
    this.tvTimeAnnualSurver = tvTimeAnnualSurver;
    this.tvTimeEmergencyRepair = tvTimeEmergencyRepair;
    this.tvTimeRoutineMaintain = tvTimeRoutineMaintain;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  /**
   * Declared with the narrower LinearLayout return type so callers need no cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind must receive. Attaching happens separately, and only when asked.
    View root = inflater.inflate(R.layout.activity_work_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break from any step leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.pie_chart;
      // findChildViewById is generic, so the cast to PieChart happens at this assignment. A view
      // with this id but a different class would throw ClassCastException rather than give null.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_center_percent;
      TextView tvCenterPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterPercent == null) {
        break missingId;
      }

      id = R.id.tv_hour_annual_surver;
      TextView tvHourAnnualSurver = ViewBindings.findChildViewById(rootView, id);
      if (tvHourAnnualSurver == null) {
        break missingId;
      }

      id = R.id.tv_hour_emergency_repair;
      TextView tvHourEmergencyRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvHourEmergencyRepair == null) {
        break missingId;
      }

      id = R.id.tv_hour_routine_maintain;
      TextView tvHourRoutineMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvHourRoutineMaintain == null) {
        break missingId;
      }

      // Order matters only for the error message. With both tv_month and tv_year absent, the break
      // here leaves id at R.id.tv_month, and tv_year is never checked.
      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_num_annual_surver;
      TextView tvNumAnnualSurver = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAnnualSurver == null) {
        break missingId;
      }

      id = R.id.tv_num_emergency_repair;
      TextView tvNumEmergencyRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvNumEmergencyRepair == null) {
        break missingId;
      }

      id = R.id.tv_num_routine_maintain;
      TextView tvNumRoutineMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvNumRoutineMaintain == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_time_annual_surver;
      TextView tvTimeAnnualSurver = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAnnualSurver == null) {
        break missingId;
      }

      id = R.id.tv_time_emergency_repair;
      TextView tvTimeEmergencyRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEmergencyRepair == null) {
        break missingId;
      }

      id = R.id.tv_time_routine_maintain;
      TextView tvTimeRoutineMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRoutineMaintain == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast still throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWorkStatisticsBinding((LinearLayout) rootView, pieChart, titleBarView,
          tvCenter, tvCenterPercent, tvHourAnnualSurver, tvHourEmergencyRepair,
          tvHourRoutineMaintain, tvMonth, tvNumAnnualSurver, tvNumEmergencyRepair,
          tvNumRoutineMaintain, tvPercent, tvTimeAnnualSurver, tvTimeEmergencyRepair,
          tvTimeRoutineMaintain, tvWeek, tvYear);
    }
    // Maps the int id back to its resource name, so a missing tv_week yields a message ending in
    // that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

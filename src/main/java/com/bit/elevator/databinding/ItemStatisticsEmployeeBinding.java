/*
 * Binds the item_statistics_employee layout, exposing its LinearLayout root twice, as rootView and
 * as detailsLayout, plus nine TextViews, among them three bound from tv_star_maintain,
 * tv_star_repair and tv_star_yearcheck. inflate creates the view tree and forwards it to bind,
 * which resolves each TextView by id once and keeps it in a public final field. The first id bind
 * cannot find ends the lookup with an exception naming that id.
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

public final class ItemStatisticsEmployeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView when built by bind, so a change made through one field shows
   * through the other.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView inductionDateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView starMaintainText;

  @NonNull
  public final TextView starRepairText;

  @NonNull
  public final TextView starYearcheckText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores each argument as given without checks; bind supplies the root for both rootView and
   * llDetails.
   */
  public ItemStatisticsEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetails, @NonNull TextView tvAge, @NonNull TextView tvInductionDate,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvStarMaintain,
      @NonNull TextView tvStarRepair, @NonNull TextView tvStarYearcheck,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.detailsLayout = llDetails;
    this.ageText = tvAge;
    this.inductionDateText = tvInductionDate;
    this.nameText = tvName;
    this.numberText = tvNumber;
    this.starMaintainText = tvStarMaintain;
    this.starRepairText = tvStarRepair;
    this.starYearcheckText = tvStarYearcheck;
    this.statusText = tvStatus;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below; passing parent here only supplies
    // layout parameters, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_statistics_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsEmployeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The details layout is the root view itself.
      LinearLayout llDetails = (LinearLayout) rootView;

      // Because the root cast runs before this first lookup, a root that is not a LinearLayout
      // throws ClassCastException before any id is checked.
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_induction_date;
      TextView tvInductionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInductionDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_star_maintain;
      TextView tvStarMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvStarMaintain == null) {
        break missingId;
      }

      id = R.id.tv_star_repair;
      TextView tvStarRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvStarRepair == null) {
        break missingId;
      }

      id = R.id.tv_star_yearcheck;
      TextView tvStarYearcheck = ViewBindings.findChildViewById(rootView, id);
      if (tvStarYearcheck == null) {
        break missingId;
      }

      // tv_status and tv_time share id names with the customer and community rows; each lookup
      // searches only under this rootView.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemStatisticsEmployeeBinding((LinearLayout) rootView, llDetails, tvAge,
          tvInductionDate, tvName, tvNumber, tvStarMaintain, tvStarRepair, tvStarYearcheck,
          tvStatus, tvTime);
    }
    // Reached only through a break, with id naming the missing view; getResourceName converts it
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

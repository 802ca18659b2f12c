/*
 * Holds the LinearLayout root of the work_item_maintain_plan_list layout, together with a nested
 * LayoutEmptyBinding, a LinearLayout, eleven text views and a status view. inflate creates the
 * layout and passes its root to bind, which resolves every child by ID in a fixed order. The
 * empty_view child differs from the rest. Once found, it is wrapped in its own LayoutEmptyBinding
 * before the later lookups continue, so the field holds that binding rather than the raw view. Any
 * child not found ends bind with a NullPointerException naming its ID.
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

public final class WorkItemMaintainPlanListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding for the empty_view child, built in bind from the view found under that ID, not a plain
   * View.
   */
  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final LinearLayout llOnclickListener;

  @NonNull
  public final TextView tvAttendanceListName;

  @NonNull
  public final TextView tvElevatorAddress;

  @NonNull
  public final TextView tvElevatorName;

  @NonNull
  public final TextView tvElevatorSerialNumber;

  @NonNull
  public final TextView tvHousesName;

  @NonNull
  public final TextView tvMaintainEndTime;

  @NonNull
  public final TextView tvMaintainType;

  @NonNull
  public final TextView tvMaintainTypeTitle;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewStatus;

  /**
   * Stores the given objects without checks; only bind verifies that each child exists before
   * calling this.
   */
  public WorkItemMaintainPlanListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyBinding emptyView, @NonNull LinearLayout llOnclickListener,
      @NonNull TextView tvAttendanceListName, @NonNull TextView tvElevatorAddress,
      @NonNull TextView tvElevatorName, @NonNull TextView tvElevatorSerialNumber,
      @NonNull TextView tvHousesName, @NonNull TextView tvMaintainEndTime,
      @NonNull TextView tvMaintainType, @NonNull TextView tvMaintainTypeTitle,
      @NonNull TextView tvOrderType, @NonNull TextView tvOverTime, @NonNull TextView tvStatus,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llOnclickListener = llOnclickListener;
    this.tvAttendanceListName = tvAttendanceListName;
    this.tvElevatorAddress = tvElevatorAddress;
    this.tvElevatorName = tvElevatorName;
    this.tvElevatorSerialNumber = tvElevatorSerialNumber;
    this.tvHousesName = tvHousesName;
    this.tvMaintainEndTime = tvMaintainEndTime;
    this.tvMaintainType = tvMaintainType;
    this.tvMaintainTypeTitle = tvMaintainTypeTitle;
    this.tvOrderType = tvOrderType;
    this.tvOverTime = tvOverTime;
    this.tvStatus = tvStatus;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemMaintainPlanListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still naming the unmatched
    // child; the return at the end runs only after all fourteen lookups succeed.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The included view is bound right away, so any exception from LayoutEmptyBinding.bind
      // propagates before ll_onclick_listener is looked up.
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.ll_onclick_listener;
      LinearLayout llOnclickListener = ViewBindings.findChildViewById(rootView, id);
      if (llOnclickListener == null) {
        break missingId;
      }

      id = R.id.tv_attendance_list_name;
      TextView tvAttendanceListName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceListName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_address;
      TextView tvElevatorAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorAddress == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_serial_number;
      TextView tvElevatorSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_houses_name;
      TextView tvHousesName = ViewBindings.findChildViewById(rootView, id);
      if (tvHousesName == null) {
        break missingId;
      }

      id = R.id.tv_maintain_end_time;
      TextView tvMaintainEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainEndTime == null) {
        break missingId;
      }

      id = R.id.tv_maintain_type;
      TextView tvMaintainType = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainType == null) {
        break missingId;
      }

      id = R.id.tv_maintain_type_title;
      TextView tvMaintainTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainTypeTitle == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is spelled tv_orderType, so the layout must keep that exact
      // spelling for the lookup to pass.
      id = R.id.tv_orderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_over_time;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, and binding_emptyView, not the raw emptyView,
      // is what the holder stores.
      return new WorkItemMaintainPlanListBinding((LinearLayout) rootView, binding_emptyView,
          llOnclickListener, tvAttendanceListName, tvElevatorAddress, tvElevatorName,
          tvElevatorSerialNumber, tvHousesName, tvMaintainEndTime, tvMaintainType,
          tvMaintainTypeTitle, tvOrderType, tvOverTime, tvStatus, viewStatus);
    }
    // Example: with only view_status missing, thirteen lookups pass and the message ends with the
    // resource name for R.id.view_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WorkItemMaintainPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemMaintainPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens in the next step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.work_item_maintain_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

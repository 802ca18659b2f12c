/*
 * Binds the views of the work_item_yearcheck_plan_list layout to typed final fields: a
 * LinearLayout root, two inner LinearLayouts, ten text views, a status view and an included empty
 * layout. The inflate overloads create the tree and pass its root to bind, which resolves each
 * view by id. For the include, bind builds a nested LayoutEmptyBinding, so that layout's children
 * are reached through emptyView. The constructor only stores references; all lookup and checking
 * happen in bind.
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

public final class WorkItemYearcheckPlanListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Nested binding whose root is the view found under empty_view in this layout, not a raw View.
   */
  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final LinearLayout attendanceList;

  /**
   * Holds the view with id ll_onclick_listener; search by that id when tracing it in the layout
   * file.
   */
  @NonNull
  public final LinearLayout onClickList;

  @NonNull
  public final TextView attendanceListName;

  @NonNull
  public final TextView attendanceListStatus;

  @NonNull
  public final TextView buildNum;

  @NonNull
  public final TextView elevatorAddress;

  @NonNull
  public final TextView elevatorName;

  @NonNull
  public final TextView elevatorSerialNumber;

  @NonNull
  public final TextView housesName;

  @NonNull
  public final TextView maintainDate;

  @NonNull
  public final TextView maintainType;

  @NonNull
  public final TextView status;

  @NonNull
  public final View statusView;

  public WorkItemYearcheckPlanListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyBinding emptyView, @NonNull LinearLayout llAttendanceList,
      @NonNull LinearLayout llOnclickListener, @NonNull TextView tvAttendanceListName,
      @NonNull TextView tvAttendanceListStatus, @NonNull TextView tvBuildNum,
      @NonNull TextView tvElevatorAddress, @NonNull TextView tvElevatorName,
      @NonNull TextView tvElevatorSerialNumber, @NonNull TextView tvHousesName,
      @NonNull TextView tvMaintainDate, @NonNull TextView tvMaintainType, @NonNull TextView tvStatus,
      @NonNull View viewStatus) {
    this.root = rootView;
    this.emptyView = emptyView;
    this.attendanceList = llAttendanceList;
    this.onClickList = llOnclickListener;
    this.attendanceListName = tvAttendanceListName;
    this.attendanceListStatus = tvAttendanceListStatus;
    this.buildNum = tvBuildNum;
    this.elevatorAddress = tvElevatorAddress;
    this.elevatorName = tvElevatorName;
    this.elevatorSerialNumber = tvElevatorSerialNumber;
    this.housesName = tvHousesName;
    this.maintainDate = tvMaintainDate;
    this.maintainType = tvMaintainType;
    this.status = tvStatus;
    this.statusView = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WorkItemYearcheckPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemYearcheckPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is attached by the addView below only when attachToParent is
    // true, and the detached root is bound either way.
    View root = inflater.inflate(R.layout.work_item_yearcheck_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemYearcheckPlanListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, empty_view first and view_status last, with id updated before
    // each one. A layout missing several of these ids therefore reports only the first missing one
    // in this order.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Hands the included layout's own child lookups to LayoutEmptyBinding before the remaining
      // ids of this layout are checked.
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.ll_attendance_list;
      LinearLayout attendanceList = ViewBindings.findChildViewById(rootView, id);
      if (attendanceList == null) {
        break missingId;
      }

      id = R.id.ll_onclick_listener;
      LinearLayout onClickList = ViewBindings.findChildViewById(rootView, id);
      if (onClickList == null) {
        break missingId;
      }

      id = R.id.tv_attendance_list_name;
      TextView attendanceListName = ViewBindings.findChildViewById(rootView, id);
      if (attendanceListName == null) {
        break missingId;
      }

      id = R.id.tv_attendance_list_status;
      TextView attendanceListStatus = ViewBindings.findChildViewById(rootView, id);
      if (attendanceListStatus == null) {
        break missingId;
      }

      id = R.id.tv_build_num;
      TextView buildNum = ViewBindings.findChildViewById(rootView, id);
      if (buildNum == null) {
        break missingId;
      }

      id = R.id.tv_elevator_address;
      TextView elevatorAddress = ViewBindings.findChildViewById(rootView, id);
      if (elevatorAddress == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView elevatorName = ViewBindings.findChildViewById(rootView, id);
      if (elevatorName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_serial_number;
      TextView elevatorSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (elevatorSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_houses_name;
      TextView housesName = ViewBindings.findChildViewById(rootView, id);
      if (housesName == null) {
        break missingId;
      }

      id = R.id.tv_maintain_date;
      TextView maintainDate = ViewBindings.findChildViewById(rootView, id);
      if (maintainDate == null) {
        break missingId;
      }

      id = R.id.tv_maintain_type;
      TextView maintainType = ViewBindings.findChildViewById(rootView, id);
      if (maintainType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.view_status;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The nested binding, not the raw included
      // view, fills the emptyView field.
      return new WorkItemYearcheckPlanListBinding((LinearLayout) rootView, binding_emptyView,
          attendanceList, onClickList, attendanceListName, attendanceListStatus, buildNum,
          elevatorAddress, elevatorName, elevatorSerialNumber, housesName, maintainDate,
          maintainType, status, statusView);
    }
    // Reached only through a break; id still holds the failed lookup. For example, if tv_status
    // were absent, the message would end with the full resource name of tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

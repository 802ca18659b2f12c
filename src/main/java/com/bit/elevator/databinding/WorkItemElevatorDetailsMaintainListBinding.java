/*
 * Wraps the work_item_elevator_details_maintain_list layout: a LinearLayout root holding two
 * nested LinearLayouts, three text views and a plain View, each exposed as a final field.
 * Inflation and binding meet in bind, which resolves the six children by id in a fixed order. It
 * builds the instance only once all six are found, and any absence ends in an exception naming the
 * first id not found.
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

public final class WorkItemElevatorDetailsMaintainListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView elevatorMaintainDate;

  @NonNull
  public final TextView elevatorMaintainMember;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final TextView maintainType;

  /**
   * This field is typed as a plain View, so its lookup succeeds for whatever widget carries the
   * id. The other fields have their types checked when they are assigned.
   */
  @NonNull
  public final View viewFirstLine;

  /**
   * Parameter order is the root, the two LinearLayouts, the three TextViews, then the View. The
   * three TextView slots share a type, so a reordered call still compiles and silently swaps them.
   */
  public WorkItemElevatorDetailsMaintainListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutLine,
      @NonNull TextView elevatorMaintainDate, @NonNull TextView elevatorMaintainMember,
      @NonNull TextView maintainType, @NonNull View viewFirstLine) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
    this.layoutLine = layoutLine;
    this.elevatorMaintainDate = elevatorMaintainDate;
    this.elevatorMaintainMember = elevatorMaintainMember;
    this.maintainType = maintainType;
    this.viewFirstLine = viewFirstLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemElevatorDetailsMaintainListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemElevatorDetailsMaintainListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_item_elevator_details_maintain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemElevatorDetailsMaintainListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.layout_info;
      // findChildViewById is generic, so the LinearLayout type is checked by the cast at this
      // assignment. A different widget under this id throws ClassCastException instead of breaking
      // to missingId.
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_line;
      LinearLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.tv_elevator_maintain_date;
      TextView elevatorMaintainDate = ViewBindings.findChildViewById(rootView, id);
      if (elevatorMaintainDate == null) {
        break missingId;
      }

      id = R.id.tv_elevator_maintain_member;
      TextView elevatorMaintainMember = ViewBindings.findChildViewById(rootView, id);
      if (elevatorMaintainMember == null) {
        break missingId;
      }

      id = R.id.tv_maintain_type;
      TextView maintainType = ViewBindings.findChildViewById(rootView, id);
      if (maintainType == null) {
        break missingId;
      }

      id = R.id.view_first_line;
      View viewFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstLine == null) {
        break missingId;
      }

      return new WorkItemElevatorDetailsMaintainListBinding((LinearLayout) rootView,
          layoutInfo, layoutLine, elevatorMaintainDate, elevatorMaintainMember, maintainType,
          viewFirstLine);
    }
    // Example: layout_info and layout_line are found but tv_elevator_maintain_date is absent. Then
    // id still holds R.id.tv_elevator_maintain_date, the message carries that id's resource name,
    // and the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

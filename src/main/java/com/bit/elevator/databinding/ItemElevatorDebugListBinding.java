/*
 * Gives typed access to one debug-list row: a LinearLayout root holding eight text views and two
 * plain views. Both inflate overloads build the row and pass its root to bind. bind looks up every
 * child by resource ID in a fixed order. It builds the binding only when all ten are found, and
 * otherwise throws with the name of the first missing ID.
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

public final class ItemElevatorDebugListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView commissioningText;

  @NonNull
  public final TextView elevatorCategoryText;

  @NonNull
  public final TextView elevatorNameText;

  @NonNull
  public final TextView elevatorSerialNumberText;

  @NonNull
  public final TextView houseBuildingText;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View topView;

  /**
   * The argument order in bind must match this parameter order exactly, because eight parameters
   * share the TextView type and a swap would still compile.
   */
  public ItemElevatorDebugListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCommissioning, @NonNull TextView tvElevatorCategory,
      @NonNull TextView tvElevatorName, @NonNull TextView tvElevatorSerialNumber,
      @NonNull TextView tvHouseBuilding, @NonNull TextView tvHouseName, @NonNull TextView tvOpen,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cancelText = tvCancel;
    this.commissioningText = tvCommissioning;
    this.elevatorCategoryText = tvElevatorCategory;
    this.elevatorNameText = tvElevatorName;
    this.elevatorSerialNumberText = tvElevatorSerialNumber;
    this.houseBuildingText = tvHouseBuilding;
    this.houseNameText = tvHouseName;
    this.openText = tvOpen;
    this.bottomView = viewBottom;
    this.topView = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElevatorDebugListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found, and that
    // ID is what the exception reports.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, so the code after
    // the block runs only when a view is missing.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commissioning;
      TextView tvCommissioning = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissioning == null) {
        break missingId;
      }

      id = R.id.tv_elevator_category;
      TextView tvElevatorCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorCategory == null) {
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

      id = R.id.tv_house_building;
      TextView tvHouseBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseBuilding == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemElevatorDebugListBinding((LinearLayout) rootView, tvCancel, tvCommissioning,
          tvElevatorCategory, tvElevatorName, tvElevatorSerialNumber, tvHouseBuilding, tvHouseName,
          tvOpen, viewBottom, viewTop);
    }
    // getResourceName turns the numeric ID into package:type/name form, so a failed first lookup
    // is reported with a name ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemElevatorDebugListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElevatorDebugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row root itself rather than the
    // parent, and parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_elevator_debug_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; passing true with a null parent throws NullPointerException on
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }
}

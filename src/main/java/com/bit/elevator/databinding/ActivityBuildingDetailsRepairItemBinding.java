/*
 * Gives typed access to the views of the activity_building_details_repair_item layout, so callers
 * do not look each one up again. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds fourteen child views by id, in a fixed order, and fails with a
 * NullPointerException that names the first one it cannot find. The constructor only stores what
 * bind found, and every field is final, so a binding stays tied to the one tree it was built from.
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

public final class ActivityBuildingDetailsRepairItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there with ClassCastException before the constructor runs.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final TextView tvElevatorName;

  @NonNull
  public final TextView tvElevatorRepairDate;

  @NonNull
  public final TextView tvFaultCode;

  @NonNull
  public final TextView tvFaultCodeNew;

  @NonNull
  public final TextView tvFaultCodeStr;

  @NonNull
  public final TextView tvFaultName;

  @NonNull
  public final TextView tvFaultNameNew;

  @NonNull
  public final TextView tvFaultNameStr;

  @NonNull
  public final TextView tvHouseBuilding;

  @NonNull
  public final TextView tvHouseBuildingStr;

  @NonNull
  public final TextView tvNumberRegister;

  @NonNull
  public final TextView tvNumberRegisterStr;

  /**
   * Held as plain View, so only View methods are reachable without a cast; its lookup still fails
   * if the id is absent.
   */
  @NonNull
  public final View viewFirstLine;

  /**
   * Stores each reference as given, with no checks; only bind's lookups make sure none is null, so
   * code that calls this directly takes on that duty.
   */
  public ActivityBuildingDetailsRepairItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLine, @NonNull TextView tvElevatorName,
      @NonNull TextView tvElevatorRepairDate, @NonNull TextView tvFaultCode,
      @NonNull TextView tvFaultCodeNew, @NonNull TextView tvFaultCodeStr,
      @NonNull TextView tvFaultName, @NonNull TextView tvFaultNameNew,
      @NonNull TextView tvFaultNameStr, @NonNull TextView tvHouseBuilding,
      @NonNull TextView tvHouseBuildingStr, @NonNull TextView tvNumberRegister,
      @NonNull TextView tvNumberRegisterStr, @NonNull View viewFirstLine) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.tvElevatorName = tvElevatorName;
    this.tvElevatorRepairDate = tvElevatorRepairDate;
    this.tvFaultCode = tvFaultCode;
    this.tvFaultCodeNew = tvFaultCodeNew;
    this.tvFaultCodeStr = tvFaultCodeStr;
    this.tvFaultName = tvFaultName;
    this.tvFaultNameNew = tvFaultNameNew;
    this.tvFaultNameStr = tvFaultNameStr;
    this.tvHouseBuilding = tvHouseBuilding;
    this.tvHouseBuildingStr = tvHouseBuildingStr;
    this.tvNumberRegister = tvNumberRegister;
    this.tvNumberRegisterStr = tvNumberRegisterStr;
    this.viewFirstLine = viewFirstLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuildingDetailsRepairItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so when a null check breaks out, id still holds the
    // missing one; the success path returns inside the block and never reaches the throw below.
    missingId: {
      id = R.id.layout_line;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but another class throws ClassCastException instead of being reported as
      // missing.
      LinearLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        // The first missing id in order wins: if tv_fault_code and view_first_line are both
        // absent, the message names only tv_fault_code.
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_repair_date;
      TextView tvElevatorRepairDate = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorRepairDate == null) {
        break missingId;
      }

      id = R.id.tv_fault_code;
      TextView tvFaultCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCode == null) {
        break missingId;
      }

      id = R.id.tv_fault_code_new;
      TextView tvFaultCodeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCodeNew == null) {
        break missingId;
      }

      id = R.id.tv_fault_code_str;
      TextView tvFaultCodeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCodeStr == null) {
        break missingId;
      }

      id = R.id.tv_fault_name;
      TextView tvFaultName = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultName == null) {
        break missingId;
      }

      id = R.id.tv_fault_name_new;
      TextView tvFaultNameNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultNameNew == null) {
        break missingId;
      }

      id = R.id.tv_fault_name_str;
      TextView tvFaultNameStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultNameStr == null) {
        break missingId;
      }

      id = R.id.tv_house_building;
      TextView tvHouseBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseBuilding == null) {
        break missingId;
      }

      id = R.id.tv_house_building_str;
      TextView tvHouseBuildingStr = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseBuildingStr == null) {
        break missingId;
      }

      id = R.id.tv_number_register;
      TextView tvNumberRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRegister == null) {
        break missingId;
      }

      id = R.id.tv_number_register_str;
      TextView tvNumberRegisterStr = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRegisterStr == null) {
        break missingId;
      }

      id = R.id.view_first_line;
      View viewFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstLine == null) {
        break missingId;
      }

      return new ActivityBuildingDetailsRepairItemBinding((LinearLayout) rootView, layoutLine,
          tvElevatorName, tvElevatorRepairDate, tvFaultCode, tvFaultCodeNew, tvFaultCodeStr,
          tvFaultName, tvFaultNameNew, tvFaultNameStr, tvHouseBuilding, tvHouseBuildingStr,
          tvNumberRegister, tvNumberRegisterStr, viewFirstLine);
    }
    // getResourceName turns the int into the full name, such as package:id/tv_fault_code, so the
    // error reads as the layout id and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBuildingDetailsRepairItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildingDetailsRepairItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root (not the
    // parent) while still sizing its layout params from parent when one is given.
    View root = inflater.inflate(R.layout.activity_building_details_repair_item, parent, false);
    if (attachToParent) {
      // parent is nullable, but a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws when the root is already in
    // parent.
    return bind(root);
  }
}

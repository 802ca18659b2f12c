/*
 * Binds the work_item_elevator_repair layout, a LinearLayout root with twenty-four text views, to
 * one final TextView field per view. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks each text view up by id, one after another in alphabetical order of the id
 * names, and returns a new instance only when all twenty-four are present. Because every child has
 * the TextView type, the long positional argument list of the constructor is the part most easily
 * broken when the layout changes.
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

public final class WorkItemElevatorRepairBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; every child below is found inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The twenty-four TextView fields are declared in alphabetical order, which matches the
   * constructor parameters and the lookup order in bind.
   */
  @NonNull
  public final TextView attendanceListName;

  @NonNull
  public final TextView createTimeStr;

  @NonNull
  public final TextView elevatorAddress;

  @NonNull
  public final TextView elevatorAddressStr;

  @NonNull
  public final TextView elevatorName;

  @NonNull
  public final TextView elevatorRepairDate;

  @NonNull
  public final TextView elevatorRepairPlanDate;

  @NonNull
  public final TextView elevatorType;

  @NonNull
  public final TextView elevatorTypeStr;

  @NonNull
  public final TextView faultCode;

  /**
   * faultCode, faultCodeNew and faultCodeStr come from three separate ids, tv_fault_code,
   * tv_fault_code_new and tv_fault_code_str, so each needs its own view in the layout.
   */
  @NonNull
  public final TextView faultCodeNew;

  @NonNull
  public final TextView faultCodeStr;

  @NonNull
  public final TextView faultName;

  @NonNull
  public final TextView faultNameNew;

  @NonNull
  public final TextView faultNameStr;

  @NonNull
  public final TextView houseBuilding;

  @NonNull
  public final TextView houseBuildingStr;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView houseNameStr;

  @NonNull
  public final TextView numberRegister;

  @NonNull
  public final TextView numberRegisterStr;

  @NonNull
  public final TextView planTimeStr;

  @NonNull
  public final TextView setOut;

  @NonNull
  public final TextView workerStr;

  /**
   * All twenty-four view parameters are TextViews, so the compiler cannot catch a misordered call.
   * The order here must match both the assignments below and the argument list built at the end of
   * bind. Adding a view to the layout means adding a field, a parameter, an assignment and a
   * lookup, each in the same position.
   */
  public WorkItemElevatorRepairBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendanceListName, @NonNull TextView createTimeStr,
      @NonNull TextView elevatorAddress, @NonNull TextView elevatorAddressStr,
      @NonNull TextView elevatorName, @NonNull TextView elevatorRepairDate,
      @NonNull TextView elevatorRepairPlanDate, @NonNull TextView elevatorType,
      @NonNull TextView elevatorTypeStr, @NonNull TextView faultCode,
      @NonNull TextView faultCodeNew, @NonNull TextView faultCodeStr,
      @NonNull TextView faultName, @NonNull TextView faultNameNew, @NonNull TextView faultNameStr,
      @NonNull TextView houseBuilding, @NonNull TextView houseBuildingStr,
      @NonNull TextView houseName, @NonNull TextView houseNameStr,
      @NonNull TextView numberRegister, @NonNull TextView numberRegisterStr,
      @NonNull TextView planTimeStr, @NonNull TextView setOut, @NonNull TextView workerStr) {
    this.rootView = rootView;
    this.attendanceListName = attendanceListName;
    this.createTimeStr = createTimeStr;
    this.elevatorAddress = elevatorAddress;
    this.elevatorAddressStr = elevatorAddressStr;
    this.elevatorName = elevatorName;
    this.elevatorRepairDate = elevatorRepairDate;
    this.elevatorRepairPlanDate = elevatorRepairPlanDate;
    this.elevatorType = elevatorType;
    this.elevatorTypeStr = elevatorTypeStr;
    this.faultCode = faultCode;
    this.faultCodeNew = faultCodeNew;
    this.faultCodeStr = faultCodeStr;
    this.faultName = faultName;
    this.faultNameNew = faultNameNew;
    this.faultNameStr = faultNameStr;
    this.houseBuilding = houseBuilding;
    this.houseBuildingStr = houseBuildingStr;
    this.houseName = houseName;
    this.houseNameStr = houseNameStr;
    this.numberRegister = numberRegister;
    this.numberRegisterStr = numberRegisterStr;
    this.planTimeStr = planTimeStr;
    this.setOut = setOut;
    this.workerStr = workerStr;
  }

  /**
   * Narrows the return type to LinearLayout so callers can use the root without a cast; it is the
   * same object passed to the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemElevatorRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflater builds no layout params for
    // the root. Its layout_width and layout_height attributes are dropped until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemElevatorRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that layout params for the parent are
    // generated for the root. The explicit addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.work_item_elevator_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is absent the exception is thrown after the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static WorkItemElevatorRepairBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups stop at the first null, so when several ids are absent only the alphabetically first
    // is reported. For example, with tv_fault_code and tv_set_out both absent, the message names
    // tv_fault_code.
    missingId: {
      id = R.id.tv_attendance_list_name;
      // findChildViewById returns a generic type, so the TextView check happens as a cast on this
      // assignment. A non-TextView under the id throws ClassCastException instead of breaking out.
      TextView attendanceListName = ViewBindings.findChildViewById(rootView, id);
      if (attendanceListName == null) {
        break missingId;
      }

      id = R.id.tv_create_time_str;
      TextView createTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (createTimeStr == null) {
        break missingId;
      }

      id = R.id.tv_elevator_address;
      TextView elevatorAddress = ViewBindings.findChildViewById(rootView, id);
      if (elevatorAddress == null) {
        break missingId;
      }

      id = R.id.tv_elevator_address_str;
      TextView elevatorAddressStr = ViewBindings.findChildViewById(rootView, id);
      if (elevatorAddressStr == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView elevatorName = ViewBindings.findChildViewById(rootView, id);
      if (elevatorName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_repair_date;
      TextView elevatorRepairDate = ViewBindings.findChildViewById(rootView, id);
      if (elevatorRepairDate == null) {
        break missingId;
      }

      id = R.id.tv_elevator_repair_plan_date;
      TextView elevatorRepairPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (elevatorRepairPlanDate == null) {
        break missingId;
      }

      id = R.id.tv_elevator_type;
      TextView elevatorType = ViewBindings.findChildViewById(rootView, id);
      if (elevatorType == null) {
        break missingId;
      }

      id = R.id.tv_elevator_type_str;
      TextView elevatorTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (elevatorTypeStr == null) {
        break missingId;
      }

      id = R.id.tv_fault_code;
      TextView faultCode = ViewBindings.findChildViewById(rootView, id);
      if (faultCode == null) {
        break missingId;
      }

      id = R.id.tv_fault_code_new;
      TextView faultCodeNew = ViewBindings.findChildViewById(rootView, id);
      if (faultCodeNew == null) {
        break missingId;
      }

      id = R.id.tv_fault_code_str;
      TextView faultCodeStr = ViewBindings.findChildViewById(rootView, id);
      if (faultCodeStr == null) {
        break missingId;
      }

      id = R.id.tv_fault_name;
      TextView faultName = ViewBindings.findChildViewById(rootView, id);
      if (faultName == null) {
        break missingId;
      }

      id = R.id.tv_fault_name_new;
      TextView faultNameNew = ViewBindings.findChildViewById(rootView, id);
      if (faultNameNew == null) {
        break missingId;
      }

      id = R.id.tv_fault_name_str;
      TextView faultNameStr = ViewBindings.findChildViewById(rootView, id);
      if (faultNameStr == null) {
        break missingId;
      }

      id = R.id.tv_house_building;
      TextView houseBuilding = ViewBindings.findChildViewById(rootView, id);
      if (houseBuilding == null) {
        break missingId;
      }

      id = R.id.tv_house_building_str;
      TextView houseBuildingStr = ViewBindings.findChildViewById(rootView, id);
      if (houseBuildingStr == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.tv_house_name_str;
      TextView houseNameStr = ViewBindings.findChildViewById(rootView, id);
      if (houseNameStr == null) {
        break missingId;
      }

      id = R.id.tv_number_register;
      TextView numberRegister = ViewBindings.findChildViewById(rootView, id);
      if (numberRegister == null) {
        break missingId;
      }

      id = R.id.tv_number_register_str;
      TextView numberRegisterStr = ViewBindings.findChildViewById(rootView, id);
      if (numberRegisterStr == null) {
        break missingId;
      }

      id = R.id.tv_plan_time_str;
      TextView planTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (planTimeStr == null) {
        break missingId;
      }

      id = R.id.tv_set_out;
      TextView setOut = ViewBindings.findChildViewById(rootView, id);
      if (setOut == null) {
        break missingId;
      }

      id = R.id.tv_worker_str;
      TextView workerStr = ViewBindings.findChildViewById(rootView, id);
      if (workerStr == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all twenty-four lookups succeed. A root of
      // another type therefore fails with ClassCastException rather than with the missing-view
      // message.
      return new WorkItemElevatorRepairBinding((LinearLayout) rootView, attendanceListName,
          createTimeStr, elevatorAddress, elevatorAddressStr, elevatorName, elevatorRepairDate,
          elevatorRepairPlanDate, elevatorType, elevatorTypeStr, faultCode, faultCodeNew,
          faultCodeStr, faultName, faultNameNew, faultNameStr, houseBuilding, houseBuildingStr,
          houseName, houseNameStr, numberRegister, numberRegisterStr, planTimeStr, setOut,
          workerStr);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name; for example, the name ends in id/tv_worker_str when that view was
    // the absent one. The next line throws NullPointerException with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one work_item_comfort_list layout: a LinearLayout root carrying five text views plus a
 * bottom view. Callers inflate it through inflate or pass an existing root to bind. bind resolves
 * the six children in order and either returns a fully populated binding or throws, naming the
 * first missing ID.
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

public final class WorkItemComfortListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final TextView elevatorCategory;

  @NonNull
  public final TextView elevatorName;

  @NonNull
  public final TextView elevatorSerialNumber;

  @NonNull
  public final TextView houseBuilding;

  @NonNull
  public final TextView houseName;

  /**
   * bottom is the last constructor parameter, though it is declared first among the fields, so
   * positional arguments must follow this parameter order.
   */
  public WorkItemComfortListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elevatorCategory, @NonNull TextView elevatorName,
      @NonNull TextView elevatorSerialNumber, @NonNull TextView houseBuilding,
      @NonNull TextView houseName, @NonNull View bottom) {
    this.rootView = rootView;
    this.elevatorCategory = elevatorCategory;
    this.elevatorName = elevatorName;
    this.elevatorSerialNumber = elevatorSerialNumber;
    this.houseBuilding = houseBuilding;
    this.houseName = houseName;
    this.bottom = bottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemComfortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemComfortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as attaching in
    // the inflater, but it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.work_item_comfort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemComfortListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break from this block leaves it at the child that was not
    // found. With tv_house_name missing, four lookups succeed and the message reports
    // tv_house_name.
    missingId: {
      id = R.id.tv_elevator_category;
      TextView elevatorCategory = ViewBindings.findChildViewById(rootView, id);
      if (elevatorCategory == null) {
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

      id = R.id.tv_house_building;
      TextView houseBuilding = ViewBindings.findChildViewById(rootView, id);
      if (houseBuilding == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // The field is typed as plain View, so any view kind under view_bottom is accepted.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      return new WorkItemComfortListBinding((LinearLayout) rootView, elevatorCategory, elevatorName,
          elevatorSerialNumber, houseBuilding, houseName, bottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an elevator list row: a LinearLayout root holding five text views and a Space at the
 * bottom. Creation always runs inflate, then bind, then the constructor. bind checks each child ID
 * in turn and returns a binding only if all six are present. Otherwise it throws
 * NullPointerException carrying the resource name of the missing ID.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemElevatorListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView serialNumberText;

  @NonNull
  public final TextView buildingText;

  @NonNull
  public final TextView houseNameText;

  /**
   * Typed as Space, so the view with ID view_bottom must be a Space in the layout; a view of
   * another type fails with ClassCastException in bind.
   */
  @NonNull
  public final Space bottomSpace;

  public ItemElevatorListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvElevatorCategory, @NonNull TextView tvElevatorName,
      @NonNull TextView tvElevatorSerialNumber, @NonNull TextView tvHouseBuilding,
      @NonNull TextView tvHouseName, @NonNull Space viewBottom) {
    this.rootView = rootView;
    this.categoryText = tvElevatorCategory;
    this.nameText = tvElevatorName;
    this.serialNumberText = tvElevatorSerialNumber;
    this.buildingText = tvHouseBuilding;
    this.houseNameText = tvHouseName;
    this.bottomSpace = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElevatorListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps past the return to the error code below, leaving id at
    // the lookup that failed.
    missingId: {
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

      id = R.id.view_bottom;
      // findChildViewById is generic, so the cast to Space happens at this assignment and not
      // inside the lookup.
      Space viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ItemElevatorListBinding((LinearLayout) rootView, tvElevatorCategory, tvElevatorName,
          tvElevatorSerialNumber, tvHouseBuilding, tvHouseName, viewBottom);
    }
    // Only one ID is reported even if several are missing: the first in lookup order, from
    // tv_elevator_category through view_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemElevatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElevatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so the row root is returned and parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_elevator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Holds typed references to a LinearLayout row built from item_repair_elevator_type and its two
 * TextViews. Either inflate overload builds the tree and calls bind. bind finds both children by
 * id and returns the holder, or throws naming the first id it could not find.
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

public final class ItemRepairElevatorTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHouseBuilding;

  @NonNull
  public final TextView tvName;

  public ItemRepairElevatorTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHouseBuilding, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvHouseBuilding = tvHouseBuilding;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static ItemRepairElevatorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairElevatorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_repair_elevator_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairElevatorTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // A missing tv_house_building stops the search before tv_name is checked, and id names
    // tv_house_building.
    missingId: {
      id = R.id.tv_house_building;
      TextView tvHouseBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseBuilding == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both TextViews exist. rootView must be a LinearLayout for this cast.
      return new ItemRepairElevatorTypeBinding((LinearLayout) rootView, tvHouseBuilding, tvName);
    }
    // Example: with tv_house_building present and tv_name absent, id holds R.id.tv_name, and the
    // message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

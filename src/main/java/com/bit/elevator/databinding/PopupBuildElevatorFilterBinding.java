/*
 * Binds popup_build_elevator_filter: a LinearLayout root holding two RecyclerViews, one under
 * rv_building and one under rv_elevator. inflate builds the hierarchy and passes the root to bind.
 * bind looks up both lists in order and throws, naming the first one missing.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class PopupBuildElevatorFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds rv_building; elevatorList below holds rv_elevator.
   */
  @NonNull
  public final RecyclerView buildingList;

  @NonNull
  public final RecyclerView elevatorList;

  /**
   * Parameter names follow the ids, rvBuilding and rvElevator, while the fields are named
   * buildingList and elevatorList.
   */
  public PopupBuildElevatorFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBuilding, @NonNull RecyclerView rvElevator) {
    this.rootView = rootView;
    this.buildingList = rvBuilding;
    this.elevatorList = rvElevator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBuildElevatorFilterBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so the exception can name the one that failed.
    int id;
    // Breaks out when a required child view is missing.
    missingId: {
      id = R.id.rv_building;
      RecyclerView rvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (rvBuilding == null) {
        break missingId;
      }

      // Reached only when rv_building was found; if both lists are missing, only rv_building is
      // reported.
      id = R.id.rv_elevator;
      RecyclerView rvElevator = ViewBindings.findChildViewById(rootView, id);
      if (rvElevator == null) {
        break missingId;
      }

      return new PopupBuildElevatorFilterBinding((LinearLayout) rootView, rvBuilding, rvElevator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupBuildElevatorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBuildElevatorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root for bind; it joins parent afterwards only
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_build_elevator_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

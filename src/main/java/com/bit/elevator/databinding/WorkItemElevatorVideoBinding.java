/*
 * Binds the work_item_elevator_video layout, whose root is a RelativeLayout, to an image view and
 * five text views held in final fields. The inflate overloads produce the root and hand it to
 * bind, which resolves each child by id. It constructs the binding only if all six exist;
 * otherwise it throws with the name of the first one it could not find.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class WorkItemElevatorVideoBinding implements ViewBinding {
  /**
   * Typed RelativeLayout rather than LinearLayout, so getRoot and the cast in bind depend on the
   * layout's root element staying a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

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

  @NonNull
  public final ImageView video;

  /**
   * Takes the image view first, then the five TextViews in alphabetical order of their ids. A
   * misordered TextView argument compiles but mislabels the fields.
   */
  public WorkItemElevatorVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView video, @NonNull TextView elevatorCategory,
      @NonNull TextView elevatorName, @NonNull TextView elevatorSerialNumber,
      @NonNull TextView houseBuilding, @NonNull TextView houseName) {
    this.rootView = rootView;
    this.video = video;
    this.elevatorCategory = elevatorCategory;
    this.elevatorName = elevatorName;
    this.elevatorSerialNumber = elevatorSerialNumber;
    this.houseBuilding = houseBuilding;
    this.houseName = houseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemElevatorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemElevatorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root layout params built
    // for parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.work_item_elevator_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemElevatorVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Ids are tried in alphabetical order and the first null ends the search. If both iv_video
      // and tv_house_name are absent, only iv_video is reported.
      id = R.id.iv_video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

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

      // Only here is the root cast to RelativeLayout; a root of any other type throws
      // ClassCastException.
      return new WorkItemElevatorVideoBinding((RelativeLayout) rootView, video, elevatorCategory,
          elevatorName, elevatorSerialNumber, houseBuilding, houseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

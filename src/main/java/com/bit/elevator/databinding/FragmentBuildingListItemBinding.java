/*
 * Holds typed references to the views of one row layout, five TextViews and two plain Views, so
 * callers can skip repeated findViewById calls. Callers either use inflate, which creates
 * R.layout.fragment_building_list_item and hands its root to bind, or call bind on a root they
 * already have. bind looks up every required child in a fixed order and throws on the first one it
 * cannot find, so an instance returned by bind has every field set to a real view.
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

public final class FragmentBuildingListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView elevatorMaintainNum;

  @NonNull
  public final TextView elevatorName;

  @NonNull
  public final TextView elevatorNum;

  @NonNull
  public final TextView repairNum;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  public FragmentBuildingListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView elevatorMaintainNum, @NonNull TextView elevatorName,
      @NonNull TextView elevatorNum, @NonNull TextView repairNum, @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.address = address;
    this.elevatorMaintainNum = elevatorMaintainNum;
    this.elevatorName = elevatorName;
    this.elevatorNum = elevatorNum;
    this.repairNum = repairNum;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so use the
    // three-argument form when the view will be placed inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent's type without adding the view. Attaching, when asked for, happens just after. If
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_building_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildingListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // failed. Because the lookups run in this fixed order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.tv_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_elevator_maintain_num;
      TextView elevatorMaintainNum = ViewBindings.findChildViewById(rootView, id);
      if (elevatorMaintainNum == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView elevatorName = ViewBindings.findChildViewById(rootView, id);
      if (elevatorName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_num;
      TextView elevatorNum = ViewBindings.findChildViewById(rootView, id);
      if (elevatorNum == null) {
        break missingId;
      }

      id = R.id.tv_repair_num;
      TextView repairNum = ViewBindings.findChildViewById(rootView, id);
      if (repairNum == null) {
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

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new FragmentBuildingListItemBinding((LinearLayout) rootView, address,
          elevatorMaintainNum, elevatorName, elevatorNum, repairNum, viewBottom, viewTop);
    }
    // For example, if tv_address is found but tv_elevator_maintain_num is not, id here is
    // R.id.tv_elevator_maintain_num and the message ends with its full name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

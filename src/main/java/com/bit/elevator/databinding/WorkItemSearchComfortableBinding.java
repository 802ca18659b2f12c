/*
 * Binds the work_item_search_comfortable layout, exposing three text views and a bottom view
 * alongside the LinearLayout root. bind finds the four children by id in order and throws on the
 * first one missing; inflate creates the tree and routes it through bind. Unlike the looked-up
 * children, layout is not searched for: it is the root itself, so rootView and layout refer to one
 * object.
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

public final class WorkItemSearchComfortableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, as set up in bind.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView elevatorName;

  @NonNull
  public final TextView elevatorSerialNumber;

  @NonNull
  public final TextView houseName;

  /**
   * Typed as plain View, so any view class may sit under view_bottom without a cast failing.
   */
  @NonNull
  public final View bottomView;

  public WorkItemSearchComfortableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView elevatorName,
      @NonNull TextView elevatorSerialNumber, @NonNull TextView houseName,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.layout = layout;
    this.elevatorName = elevatorName;
    this.elevatorSerialNumber = elevatorSerialNumber;
    this.houseName = houseName;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemSearchComfortableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemSearchComfortableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the returned view even when a parent is given; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.work_item_search_comfortable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemSearchComfortableBinding bind(@NonNull View rootView) {
    // Because layout needs no lookup, id is first assigned at tv_elevator_name; every break below
    // comes after an assignment, so id is always set when the throw runs.
    int id;
    missingId: {
      // The root view doubles as the layout container
      LinearLayout layout = (LinearLayout) rootView;

      // The root cast above runs before any lookup, so a root of the wrong type fails with
      // ClassCastException ahead of any missing-view error.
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

      id = R.id.tv_house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      // view_bottom is the last lookup, so its absence is reported only when all three text views
      // are present.
      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      return new WorkItemSearchComfortableBinding((LinearLayout) rootView, layout, elevatorName,
          elevatorSerialNumber, houseName, bottomView);
    }
    // Example: a layout lacking tv_house_name leaves id at that id after two successful lookups,
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

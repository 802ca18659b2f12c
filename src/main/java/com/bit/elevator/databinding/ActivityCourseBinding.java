/*
 * Inflates the activity_course layout, or wraps a view already built from it, and exposes its
 * TitleBarView and six TextViews as typed final fields. Both inflate overloads end in bind, which
 * looks each child up by ID in a fixed order. It creates the object only when all seven are found,
 * and reports the first missing one in a NullPointerException. The root has to be a LinearLayout.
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
import com.bit.elevator.view.TitleBarView;

/**
 * Holds view references only; nothing in this class sets text on the TextViews.
 */
public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound under ID titlebarview, the same ID the comfort-test binding uses.
   */
  @NonNull
  public final TitleBarView titlebarview;

  @NonNull
  public final TextView tvElevatorCategory;

  @NonNull
  public final TextView tvElevatorName;

  @NonNull
  public final TextView tvElevatorSerialNumber;

  @NonNull
  public final TextView tvHouseBuilding;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvStart;

  public ActivityCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView titlebarview, @NonNull TextView tvElevatorCategory,
      @NonNull TextView tvElevatorName, @NonNull TextView tvElevatorSerialNumber,
      @NonNull TextView tvHouseBuilding, @NonNull TextView tvHouseName, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.titlebarview = titlebarview;
    this.tvElevatorCategory = tvElevatorCategory;
    this.tvElevatorName = tvElevatorName;
    this.tvElevatorSerialNumber = tvElevatorSerialNumber;
    this.tvHouseBuilding = tvHouseBuilding;
    this.tvHouseName = tvHouseName;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so it returns the new root, not the parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each check that fails breaks to the code after this block, with id still holding the ID just
    // tried.
    missingId: {
      id = R.id.titlebarview;
      TitleBarView titlebarview = ViewBindings.findChildViewById(rootView, id);
      if (titlebarview == null) {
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

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityCourseBinding((LinearLayout) rootView, titlebarview, tvElevatorCategory,
          tvElevatorName, tvElevatorSerialNumber, tvHouseBuilding, tvHouseName, tvStart);
    }
    // If only tv_start is missing, the six checks before it pass and id ends as R.id.tv_start, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the two text views of the work_item_elevator_details layout, together
 * with its LinearLayout root. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing root to bind. Both paths end in bind, which returns only when
 * every view is present.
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

public final class WorkItemElevatorDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView maintainMembers;

  @NonNull
  public final TextView maintainPhone;

  public WorkItemElevatorDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView maintainMembers, @NonNull TextView maintainPhone) {
    this.rootView = rootView;
    this.maintainMembers = maintainMembers;
    this.maintainPhone = maintainPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemElevatorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root. The layout_ attributes on
    // the root element are therefore not applied, and a container that adds the root later
    // supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemElevatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_item_elevator_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemElevatorDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_maintain_members;
      TextView maintainMembers = ViewBindings.findChildViewById(rootView, id);
      if (maintainMembers == null) {
        break missingId;
      }

      id = R.id.tv_maintain_phone;
      TextView maintainPhone = ViewBindings.findChildViewById(rootView, id);
      if (maintainPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. A root of any other type
      // throws ClassCastException here, and only after both child lookups have passed.
      return new WorkItemElevatorDetailsBinding((LinearLayout) rootView, maintainMembers,
          maintainPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the maintenance-number row, a RelativeLayout root with three text views and one line view,
 * to final fields. inflate always inflates detached, attaches only on request, and hands the root
 * to bind. bind finds each child by ID and either builds the binding or throws naming the first ID
 * it could not find.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemElevatorDetailsMaintenanceNumberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView memberStrText;

  @NonNull
  public final TextView membersText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final View line;

  public ItemElevatorDetailsMaintenanceNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMaintainMemberStr, @NonNull TextView tvMaintainMembers,
      @NonNull TextView tvMaintainPhone, @NonNull View vLine) {
    this.rootView = rootView;
    this.memberStrText = tvMaintainMemberStr;
    this.membersText = tvMaintainMembers;
    this.phoneText = tvMaintainPhone;
    this.line = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElevatorDetailsMaintenanceNumberBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a break leaves the block it identifies exactly the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.tv_maintain_member_str;
      TextView tvMaintainMemberStr = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainMemberStr == null) {
        break missingId;
      }

      id = R.id.tv_maintain_members;
      TextView tvMaintainMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainMembers == null) {
        break missingId;
      }

      id = R.id.tv_maintain_phone;
      TextView tvMaintainPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainPhone == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ItemElevatorDetailsMaintenanceNumberBinding((RelativeLayout) rootView,
          tvMaintainMemberStr, tvMaintainMembers, tvMaintainPhone, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemElevatorDetailsMaintenanceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment; the caller adds the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElevatorDetailsMaintenanceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_elevator_details_maintenance_number, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the work_item_maintenance_error_check_item_2 layout, a LinearLayout root with two text
 * views. inflate creates the layout and passes its root to bind. bind looks up tv_error_name, then
 * tv_error_status, and throws a NullPointerException naming whichever is missing first.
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

public final class WorkItemMaintenanceErrorCheckItem2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvErrorStatus;

  public WorkItemMaintenanceErrorCheckItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvErrorName, @NonNull TextView tvErrorStatus) {
    this.rootView = rootView;
    this.tvErrorName = tvErrorName;
    this.tvErrorStatus = tvErrorStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemMaintenanceErrorCheckItem2Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that ID; for example, if only tv_error_status
    // is absent, the first lookup passes and the message names R.id.tv_error_status.
    missingId: {
      id = R.id.tv_error_name;
      TextView tvErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      id = R.id.tv_error_status;
      TextView tvErrorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStatus == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new WorkItemMaintenanceErrorCheckItem2Binding((LinearLayout) rootView, tvErrorName,
          tvErrorStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WorkItemMaintenanceErrorCheckItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemMaintenanceErrorCheckItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout parameters while leaving it unattached
    // until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.work_item_maintenance_error_check_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

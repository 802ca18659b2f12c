/*
 * Binds the work_item_maintenance_error_check_item layout, a LinearLayout root with two text views
 * found by tv_error_name and tv_error_status. Its fields and lookup order match the binding for
 * the _2 layout, but inflate uses this layout resource. bind itself accepts any LinearLayout root
 * that has both IDs.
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

public final class WorkItemMaintenanceErrorCheckItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvErrorStatus;

  public WorkItemMaintenanceErrorCheckItemBinding(@NonNull LinearLayout rootView,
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
  public static WorkItemMaintenanceErrorCheckItemBinding bind(@NonNull View rootView) {
    int id;
    // If tv_error_name is missing, the block exits at once with id at that ID, so tv_error_status
    // is never looked up and only the first gap is reported.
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

      // A root that is not a LinearLayout fails this unchecked cast with ClassCastException.
      return new WorkItemMaintenanceErrorCheckItemBinding((LinearLayout) rootView, tvErrorName,
          tvErrorStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WorkItemMaintenanceErrorCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemMaintenanceErrorCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the view joins it through addView below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.work_item_maintenance_error_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

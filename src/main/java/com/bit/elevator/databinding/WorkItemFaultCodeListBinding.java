/*
 * Holds direct references to the LinearLayout root and six child views of the
 * work_item_fault_code_list layout. Both inflate overloads create that layout and hand its root to
 * bind. bind can also be given a root that was inflated elsewhere. bind resolves each child by ID
 * and builds the holder, or throws naming the first child it cannot find, so an instance returned
 * by bind has every field set.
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

public final class WorkItemFaultCodeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFaultCause;

  @NonNull
  public final TextView tvFaultCodeName;

  @NonNull
  public final TextView tvFaultDispose;

  @NonNull
  public final TextView tvFaultName;

  @NonNull
  public final TextView tvFaultSystem;

  @NonNull
  public final View viewBottom;

  public WorkItemFaultCodeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFaultCause, @NonNull TextView tvFaultCodeName,
      @NonNull TextView tvFaultDispose, @NonNull TextView tvFaultName,
      @NonNull TextView tvFaultSystem, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.tvFaultCause = tvFaultCause;
    this.tvFaultCodeName = tvFaultCodeName;
    this.tvFaultDispose = tvFaultDispose;
    this.tvFaultName = tvFaultName;
    this.tvFaultSystem = tvFaultSystem;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemFaultCodeListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the ID that was not found; reaching the return means all six lookups succeeded.
    missingId: {
      id = R.id.tv_fault_cause;
      TextView tvFaultCause = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCause == null) {
        break missingId;
      }

      id = R.id.tv_fault_code_name;
      TextView tvFaultCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCodeName == null) {
        break missingId;
      }

      id = R.id.tv_fault_dispose;
      TextView tvFaultDispose = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDispose == null) {
        break missingId;
      }

      id = R.id.tv_fault_name;
      TextView tvFaultName = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultName == null) {
        break missingId;
      }

      id = R.id.tv_fault_system;
      TextView tvFaultSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultSystem == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException instead of the missing-ID error.
      return new WorkItemFaultCodeListBinding((LinearLayout) rootView, tvFaultCause, tvFaultCodeName,
          tvFaultDispose, tvFaultName, tvFaultSystem, viewBottom);
    }
    // Example: if tv_fault_name is absent, the first three lookups pass, id is left at
    // R.id.tv_fault_name, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WorkItemFaultCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemFaultCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is done
    // separately below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.work_item_fault_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Wraps one inflated work_item_search_faultcode layout, whose root is a LinearLayout, and exposes
 * its five required child views as typed final fields. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing root to bind. Both routes end in bind, which
 * finds each child by ID and builds the instance through the constructor. A missing child stops
 * binding with a NullPointerException naming its resource, so an instance exists only when every
 * child view was found.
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

public final class WorkItemSearchFaultcodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvFaultCause;

  @NonNull
  public final TextView tvFaultCodeName;

  @NonNull
  public final TextView tvFaultName;

  @NonNull
  public final TextView tvFaultSystem;

  @NonNull
  public final View viewBottom;

  public WorkItemSearchFaultcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull TextView tvFaultCause,
      @NonNull TextView tvFaultCodeName, @NonNull TextView tvFaultName,
      @NonNull TextView tvFaultSystem, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvFaultCause = tvFaultCause;
    this.tvFaultCodeName = tvFaultCodeName;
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
  public static WorkItemSearchFaultcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemSearchFaultcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so the parent only supplies layout parameters and the inflater
    // does not attach the tree. Attaching happens below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.work_item_search_faultcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemSearchFaultcodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the lookup that failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout llLayout = (LinearLayout) rootView;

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

      return new WorkItemSearchFaultcodeBinding((LinearLayout) rootView, llLayout, tvFaultCause,
          tvFaultCodeName, tvFaultName, tvFaultSystem, viewBottom);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if only
    // tv_fault_system is absent, the message ends in id/tv_fault_system.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

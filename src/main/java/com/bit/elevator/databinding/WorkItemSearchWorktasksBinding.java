/*
 * Wraps one inflated work_item_search_worktasks layout rooted at a LinearLayout, exposing the root
 * again as llLayout plus five required text views. inflate builds the tree and defers to bind.
 * bind casts the root, looks up each text view by ID, and throws a NullPointerException naming the
 * first one absent. Only a full set of views reaches the constructor.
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

public final class WorkItemSearchWorktasksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind takes it from the root rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView tvType;

  public WorkItemSearchWorktasksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull TextView tvBuilding, @NonNull TextView tvNumber,
      @NonNull TextView tvTime, @NonNull TextView tvTimeName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvBuilding = tvBuilding;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTimeName = tvTimeName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemSearchWorktasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemSearchWorktasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent, if given, only shapes the
    // layout parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.work_item_search_worktasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemSearchWorktasksBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // This cast comes first, so a root of another type throws ClassCastException before any ID
      // is checked.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_building;
      TextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_name;
      TextView tvTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new WorkItemSearchWorktasksBinding((LinearLayout) rootView, llLayout, tvBuilding,
          tvNumber, tvTime, tvTimeName, tvType);
    }
    // id is left at the failed lookup. A layout lacking tv_time_name yields a message ending in
    // id/tv_time_name even if tv_type is also missing, since tv_type is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

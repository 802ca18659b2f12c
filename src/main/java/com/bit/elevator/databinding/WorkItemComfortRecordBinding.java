/*
 * Binds the work_item_comfort_record layout, exposing its LinearLayout root, two text views and a
 * bottom view. inflate hands the new tree to bind, which resolves the three children in order and
 * throws if one cannot be found.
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

public final class WorkItemComfortRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final TextView comfortLevel;

  @NonNull
  public final TextView comfortTime;

  public WorkItemComfortRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comfortLevel, @NonNull TextView comfortTime, @NonNull View bottom) {
    this.rootView = rootView;
    this.comfortLevel = comfortLevel;
    this.comfortTime = comfortTime;
    this.bottom = bottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemComfortRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemComfortRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does it when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.work_item_comfort_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemComfortRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so the break leaves the missing child's ID for
    // the message; if view_bottom is absent, both text views are found first.
    missingId: {
      id = R.id.tv_comfort_level;
      TextView comfortLevel = ViewBindings.findChildViewById(rootView, id);
      if (comfortLevel == null) {
        break missingId;
      }

      id = R.id.tv_comfort_time;
      TextView comfortTime = ViewBindings.findChildViewById(rootView, id);
      if (comfortTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      return new WorkItemComfortRecordBinding((LinearLayout) rootView, comfortLevel, comfortTime,
          bottom);
    }
    // This runs only after a failed lookup and turns the ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

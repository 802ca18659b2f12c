/*
 * Exposes the image view and two text views of the work_item_error_signal layout, plus its
 * LinearLayout root, as final fields. Inflation goes through inflate into bind, which finds the
 * three children by id in turn. It either returns the finished binding or throws, naming the first
 * absent id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class WorkItemErrorSignalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView errorTime;

  @NonNull
  public final ImageView start;

  /**
   * The ImageView comes first and the two TextViews follow. error and errorTime share a type, so
   * passing them swapped compiles but crosses the fields.
   */
  public WorkItemErrorSignalBinding(@NonNull LinearLayout rootView, @NonNull ImageView start,
      @NonNull TextView error, @NonNull TextView errorTime) {
    this.rootView = rootView;
    this.start = start;
    this.error = error;
    this.errorTime = errorTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemErrorSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemErrorSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_item_error_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemErrorSignalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.tv_error_time;
      TextView errorTime = ViewBindings.findChildViewById(rootView, id);
      if (errorTime == null) {
        break missingId;
      }

      return new WorkItemErrorSignalBinding((LinearLayout) rootView, start, error, errorTime);
    }
    // Example: iv_start and tv_error are found but tv_error_time is not. Then id is still
    // R.id.tv_error_time, and its resource name ends the exception message. getResourceName runs
    // only on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

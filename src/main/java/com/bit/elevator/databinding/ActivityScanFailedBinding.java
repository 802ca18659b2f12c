/*
 * Provides typed access to the activity_scan_failed layout: a LinearLayout root with a title bar
 * and a fault-message text view. inflate creates the tree and bind resolves both children by ID.
 * bind throws with the resource name of the first one that is missing, or otherwise returns the
 * holder whose root is available through getRoot().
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

public final class ActivityScanFailedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvFaultMessage;

  public ActivityScanFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvFaultMessage) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvFaultMessage = tvFaultMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root is returned. The parent is joined via addView
    // only when requested, and it must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_scan_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanFailedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // title_bar_view is searched before tv_fault_message, so if both are missing, the exception
      // names title_bar_view.
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_fault_message;
      TextView tvFaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityScanFailedBinding((LinearLayout) rootView, titleBarView, tvFaultMessage);
    }
    // Produces the resource name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the LinearLayout root and seven text views of the work_item_realtime_data layout as final
 * fields. inflate creates the layout, optionally attaches it to a parent, and passes the root to
 * bind. bind resolves the seven IDs in order, from tv_build_name through tv_use_status. It returns
 * the holder, or throws a NullPointerException naming the first ID not found, so a holder returned
 * by bind has all seven text views set.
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

public final class WorkItemRealtimeDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvElevatorCategory;

  @NonNull
  public final TextView tvElevatorName;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvUseStatus;

  /**
   * Stores the given views without checks; only bind verifies that each one exists.
   */
  public WorkItemRealtimeDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuildName, @NonNull TextView tvCommunityName,
      @NonNull TextView tvElevatorCategory, @NonNull TextView tvElevatorName,
      @NonNull TextView tvOnlineStatus, @NonNull TextView tvRegisterCode,
      @NonNull TextView tvUseStatus) {
    this.rootView = rootView;
    this.tvBuildName = tvBuildName;
    this.tvCommunityName = tvCommunityName;
    this.tvElevatorCategory = tvElevatorCategory;
    this.tvElevatorName = tvElevatorName;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvRegisterCode = tvRegisterCode;
    this.tvUseStatus = tvUseStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemRealtimeDataBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup jumps out of this block with id unchanged since its last assignment, which
    // is how the error path knows which child was missing.
    missingId: {
      id = R.id.tv_build_name;
      TextView tvBuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildName == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_category;
      TextView tvElevatorCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorCategory == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorName == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_use_status;
      TextView tvUseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUseStatus == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout throws ClassCastException here
      // rather than the missing-ID error.
      return new WorkItemRealtimeDataBinding((LinearLayout) rootView, tvBuildName, tvCommunityName,
          tvElevatorCategory, tvElevatorName, tvOnlineStatus, tvRegisterCode, tvUseStatus);
    }
    // Example: if tv_online_status is missing, four lookups succeed first and the message reports
    // R.id.tv_online_status by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WorkItemRealtimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemRealtimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; it is attached by the addView
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.work_item_realtime_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

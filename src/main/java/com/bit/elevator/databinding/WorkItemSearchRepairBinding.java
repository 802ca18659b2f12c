/*
 * Wraps one inflated work_item_search_repair layout whose root is a LinearLayout, and exposes its
 * thirteen required text views as final fields. Construction goes through bind, reached directly
 * with an existing root or via the inflate overloads after they build the tree. bind checks the
 * children one at a time in declaration order. It calls the constructor only once all are found,
 * and otherwise throws a NullPointerException naming the first absent ID.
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

public final class WorkItemSearchRepairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to ID tv_96333_num, a different view from num96333 below.
   */
  @NonNull
  public final TextView tv96333Num;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvElevatorName;

  @NonNull
  public final TextView tvFaultTime;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvRepairTag;

  @NonNull
  public final TextView tvStaffStr;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Bound to ID num96333_view, so it and tv96333Num are two separate TextViews.
   */
  @NonNull
  public final TextView num96333;

  /**
   * All thirteen view parameters are TextViews passed by position. The argument order in bind must
   * match this signature exactly, or fields end up holding the wrong views.
   */
  public WorkItemSearchRepairBinding(@NonNull LinearLayout rootView, @NonNull TextView tv96333Num,
      @NonNull TextView tvBuildName, @NonNull TextView tvCommunityName,
      @NonNull TextView tvDeviceCode, @NonNull TextView tvElevatorName,
      @NonNull TextView tvFaultTime, @NonNull TextView tvLocationName,
      @NonNull TextView tvRegisterCode, @NonNull TextView tvRepairTag,
      @NonNull TextView tvStaffStr, @NonNull TextView tvStatusName,
      @NonNull TextView tvTimeTitle, @NonNull TextView num96333) {
    this.rootView = rootView;
    this.tv96333Num = tv96333Num;
    this.tvBuildName = tvBuildName;
    this.tvCommunityName = tvCommunityName;
    this.tvDeviceCode = tvDeviceCode;
    this.tvElevatorName = tvElevatorName;
    this.tvFaultTime = tvFaultTime;
    this.tvLocationName = tvLocationName;
    this.tvRegisterCode = tvRegisterCode;
    this.tvRepairTag = tvRepairTag;
    this.tvStaffStr = tvStaffStr;
    this.tvStatusName = tvStatusName;
    this.tvTimeTitle = tvTimeTitle;
    this.num96333 = num96333;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemSearchRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemSearchRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. Only the explicit addView below attaches it,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.work_item_search_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemSearchRepairBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id naming
    // the lookup that failed.
    missingId: {
      // Lookups run in declaration order, so if both tv_96333_num and tv_build_name are absent,
      // the error names tv_96333_num.
      id = R.id.tv_96333_num;
      TextView tv96333Num = ViewBindings.findChildViewById(rootView, id);
      if (tv96333Num == null) {
        break missingId;
      }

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

      id = R.id.tv_device_code;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorName == null) {
        break missingId;
      }

      id = R.id.tv_fault_time;
      TextView tvFaultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultTime == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_repair_tag;
      TextView tvRepairTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTag == null) {
        break missingId;
      }

      id = R.id.tv_staff_str;
      TextView tvStaffStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffStr == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.num96333_view;
      TextView num96333 = ViewBindings.findChildViewById(rootView, id);
      if (num96333 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a different root type throws
      // ClassCastException even when every child was found.
      return new WorkItemSearchRepairBinding((LinearLayout) rootView, tv96333Num, tvBuildName,
          tvCommunityName, tvDeviceCode, tvElevatorName, tvFaultTime, tvLocationName,
          tvRegisterCode, tvRepairTag, tvStaffStr, tvStatusName, tvTimeTitle, num96333);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, it ends in id/num96333_view when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

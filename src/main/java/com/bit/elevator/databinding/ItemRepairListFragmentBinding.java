/*
 * Binds the item_repair_list_fragment layout, whose root is a LinearLayout, to typed fields so
 * callers can reach each child view without repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind, which can also be called directly on a view that is already
 * inflated. bind looks up all sixteen required children by ID in a fixed order and hands them to
 * the constructor. If any child is missing it throws instead of returning, so an instance exists
 * only when every field holds a view.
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

public final class ItemRepairListFragmentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child typed as a container; the other fifteen children are TextViews.
   */
  @NonNull
  public final LinearLayout llPlanTime;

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
  public final TextView tvPlanTime;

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
   * Found under num96333_text_view, which does not follow the tv_ pattern of most IDs here; it is
   * passed second to last in both bind and the constructor.
   */
  @NonNull
  public final TextView num96333Text;

  @NonNull
  public final TextView planTimeText;

  public ItemRepairListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlanTime, @NonNull TextView tv96333Num,
      @NonNull TextView tvBuildName, @NonNull TextView tvCommunityName,
      @NonNull TextView tvDeviceCode, @NonNull TextView tvElevatorName,
      @NonNull TextView tvFaultTime, @NonNull TextView tvLocationName,
      @NonNull TextView tvPlanTime, @NonNull TextView tvRegisterCode,
      @NonNull TextView tvRepairTag, @NonNull TextView tvStaffStr,
      @NonNull TextView tvStatusName, @NonNull TextView tvTimeTitle, @NonNull TextView num96333Text,
          @NonNull TextView planTimeText) {
    this.rootView = rootView;
    this.llPlanTime = llPlanTime;
    this.tv96333Num = tv96333Num;
    this.tvBuildName = tvBuildName;
    this.tvCommunityName = tvCommunityName;
    this.tvDeviceCode = tvDeviceCode;
    this.tvElevatorName = tvElevatorName;
    this.tvFaultTime = tvFaultTime;
    this.tvLocationName = tvLocationName;
    this.tvPlanTime = tvPlanTime;
    this.tvRegisterCode = tvRegisterCode;
    this.tvRepairTag = tvRepairTag;
    this.tvStaffStr = tvStaffStr;
    this.tvStatusName = tvStatusName;
    this.tvTimeTitle = tvTimeTitle;
    this.num96333Text = num96333Text;
    this.planTimeText = planTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the root are not turned into layout params,
   * and the view is left for the caller to add to a container.
   */
  @NonNull
  public static ItemRepairListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so LayoutInflater returns the layout's own root rather
   * than parent. A non-null parent still provides matching layout params. When attachToParent is
   * true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemRepairListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_repair_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block gives one exit for every failure: each null result breaks out with id
    // still holding the ID just tried, and only the path where every lookup succeeds reaches the
    // return inside.
    missingId: {
      // id is set before each lookup so the error path can name the failing view. For example, if
      // tv_build_name is absent, the first two lookups succeed, the third breaks, and id equals
      // R.id.tv_build_name.
      id = R.id.ll_plan_time;
      LinearLayout llPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (llPlanTime == null) {
        break missingId;
      }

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

      id = R.id.tv_plan_time;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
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

      id = R.id.num96333_text_view;
      TextView num96333Text = ViewBindings.findChildViewById(rootView, id);
      if (num96333Text == null) {
        break missingId;
      }

      id = R.id.plan_time_text_view;
      TextView planTimeText = ViewBindings.findChildViewById(rootView, id);
      if (planTimeText == null) {
        break missingId;
      }

      // The cast assumes the bound view's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ItemRepairListFragmentBinding((LinearLayout) rootView, llPlanTime, tv96333Num,
          tvBuildName, tvCommunityName, tvDeviceCode, tvElevatorName, tvFaultTime, tvLocationName,
          tvPlanTime, tvRegisterCode, tvRepairTag, tvStaffStr, tvStatusName, tvTimeTitle, num96333Text, planTimeText);
    }
    // Turns the numeric ID into its full resource name so the message names the view instead of
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

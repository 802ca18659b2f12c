/*
 * Binds the views of the activity_fast_repair layout to typed final fields: a title bar, three
 * EditTexts, a FrameLayout, eleven LinearLayout rows and fourteen TextViews, thirty child views in
 * all. Callers get a binding from either inflate method, which inflates the layout and then calls
 * bind, or they call bind on a root they inflated themselves. bind looks up the thirty views one
 * after another in a fixed order, holding the current id in a single variable. If any lookup
 * returns null, bind stops at once and throws a NullPointerException that names that view's
 * resource. The root itself is not looked up; it is cast to LinearLayout.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityFastRepairBinding implements ViewBinding {
  /**
   * The layout root, which bind receives directly and casts rather than finding by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCallPerson;

  @NonNull
  public final EditText etCallPersonPhone;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flWarningHint;

  /**
   * The eleven LinearLayout fields that follow are each found by their own id and are separate
   * from rootView, which is also a LinearLayout but is never looked up.
   */
  @NonNull
  public final LinearLayout llCallPerson;

  @NonNull
  public final LinearLayout llCallPersonPhone;

  @NonNull
  public final LinearLayout llCallType;

  @NonNull
  public final LinearLayout llElevatorLayout;

  @NonNull
  public final LinearLayout llFaultAddress;

  @NonNull
  public final LinearLayout llFaultDate;

  @NonNull
  public final LinearLayout llPlanDate;

  @NonNull
  public final LinearLayout llRepairType;

  @NonNull
  public final LinearLayout llSiteDesc;

  @NonNull
  public final LinearLayout llUserMain;

  @NonNull
  public final LinearLayout llUserSec;

  /**
   * Declared with the project's TitleBarView type, so bind's lookup for this id is cast to that
   * class rather than to a platform widget.
   */
  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Fourteen TextView fields follow, from tvCallType to tvWarningHint; because they share one
   * type, only the argument order in bind keeps each in its right field.
   */
  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvElevatorName;

  @NonNull
  public final TextView tvElevatorType;

  @NonNull
  public final TextView tvFaultDate;

  @NonNull
  public final TextView tvHouseBuilding;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final TextView tvSiteDesc;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserMain;

  @NonNull
  public final TextView tvUserSec;

  @NonNull
  public final TextView tvWarningHint;

  /**
   * Takes all thirty-one views by position, in the same order as the field declarations and the
   * call in bind; reordering parameters without updating that call would swap views of the same
   * type without any compile error.
   */
  public ActivityFastRepairBinding(@NonNull LinearLayout rootView, @NonNull EditText etCallPerson,
      @NonNull EditText etCallPersonPhone, @NonNull EditText etInput,
      @NonNull FrameLayout flWarningHint, @NonNull LinearLayout llCallPerson,
      @NonNull LinearLayout llCallPersonPhone, @NonNull LinearLayout llCallType,
      @NonNull LinearLayout llElevatorLayout, @NonNull LinearLayout llFaultAddress,
      @NonNull LinearLayout llFaultDate, @NonNull LinearLayout llPlanDate,
      @NonNull LinearLayout llRepairType, @NonNull LinearLayout llSiteDesc,
      @NonNull LinearLayout llUserMain, @NonNull LinearLayout llUserSec,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvCallType,
      @NonNull TextView tvCommunityName, @NonNull TextView tvElevatorName,
      @NonNull TextView tvElevatorType, @NonNull TextView tvFaultDate,
      @NonNull TextView tvHouseBuilding, @NonNull TextView tvLength, @NonNull TextView tvPlanTime,
      @NonNull TextView tvRepairType, @NonNull TextView tvSiteDesc, @NonNull TextView tvSubmit,
      @NonNull TextView tvUserMain, @NonNull TextView tvUserSec, @NonNull TextView tvWarningHint) {
    // The fields are final and set only here, so a binding keeps the same view references for its
    // whole life.
    this.rootView = rootView;
    this.etCallPerson = etCallPerson;
    this.etCallPersonPhone = etCallPersonPhone;
    this.etInput = etInput;
    this.flWarningHint = flWarningHint;
    this.llCallPerson = llCallPerson;
    this.llCallPersonPhone = llCallPersonPhone;
    this.llCallType = llCallType;
    this.llElevatorLayout = llElevatorLayout;
    this.llFaultAddress = llFaultAddress;
    this.llFaultDate = llFaultDate;
    this.llPlanDate = llPlanDate;
    this.llRepairType = llRepairType;
    this.llSiteDesc = llSiteDesc;
    this.llUserMain = llUserMain;
    this.llUserSec = llUserSec;
    this.titleBarView = titleBarView;
    this.tvCallType = tvCallType;
    this.tvCommunityName = tvCommunityName;
    this.tvElevatorName = tvElevatorName;
    this.tvElevatorType = tvElevatorType;
    this.tvFaultDate = tvFaultDate;
    this.tvHouseBuilding = tvHouseBuilding;
    this.tvLength = tvLength;
    this.tvPlanTime = tvPlanTime;
    this.tvRepairType = tvRepairType;
    this.tvSiteDesc = tvSiteDesc;
    this.tvSubmit = tvSubmit;
    this.tvUserMain = tvUserMain;
    this.tvUserSec = tvUserSec;
    this.tvWarningHint = tvWarningHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides the ViewBinding method with the narrower LinearLayout return type, so callers get
    // the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityFastRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_fast_repair, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind then searches it, so a missing view fails inflate
    // the same way it fails bind.
    return bind(root);
  }

  @NonNull
  public static ActivityFastRepairBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // A break from any lookup jumps past the return to the error code below; finishing the block
    // normally is impossible because it ends in a return.
    missingId: {
      id = R.id.et_call_person;
      // The generic lookup result is cast to the declared type at this assignment; if the view
      // with this id has another type, a ClassCastException is thrown rather than the missing-view
      // error.
      EditText etCallPerson = ViewBindings.findChildViewById(rootView, id);
      if (etCallPerson == null) {
        break missingId;
      }

      id = R.id.et_call_person_phone;
      EditText etCallPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCallPersonPhone == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_warning_hint;
      FrameLayout flWarningHint = ViewBindings.findChildViewById(rootView, id);
      if (flWarningHint == null) {
        break missingId;
      }

      id = R.id.ll_call_person;
      LinearLayout llCallPerson = ViewBindings.findChildViewById(rootView, id);
      if (llCallPerson == null) {
        break missingId;
      }

      id = R.id.ll_call_person_phone;
      LinearLayout llCallPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPersonPhone == null) {
        break missingId;
      }

      id = R.id.ll_call_type;
      LinearLayout llCallType = ViewBindings.findChildViewById(rootView, id);
      if (llCallType == null) {
        break missingId;
      }

      id = R.id.ll_elevator_layout;
      LinearLayout llElevatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llElevatorLayout == null) {
        break missingId;
      }

      id = R.id.ll_fault_address;
      LinearLayout llFaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (llFaultAddress == null) {
        break missingId;
      }

      id = R.id.ll_fault_date;
      LinearLayout llFaultDate = ViewBindings.findChildViewById(rootView, id);
      if (llFaultDate == null) {
        break missingId;
      }

      id = R.id.ll_plan_date;
      LinearLayout llPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (llPlanDate == null) {
        break missingId;
      }

      id = R.id.ll_repair_type;
      LinearLayout llRepairType = ViewBindings.findChildViewById(rootView, id);
      if (llRepairType == null) {
        break missingId;
      }

      id = R.id.ll_site_desc;
      LinearLayout llSiteDesc = ViewBindings.findChildViewById(rootView, id);
      if (llSiteDesc == null) {
        break missingId;
      }

      id = R.id.ll_user_main;
      LinearLayout llUserMain = ViewBindings.findChildViewById(rootView, id);
      if (llUserMain == null) {
        break missingId;
      }

      id = R.id.ll_user_sec;
      LinearLayout llUserSec = ViewBindings.findChildViewById(rootView, id);
      if (llUserSec == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      // Same lookup as the others, but the result must be a TitleBarView or the assignment's
      // implicit cast fails.
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_type;
      TextView tvElevatorType = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorType == null) {
        break missingId;
      }

      id = R.id.tv_fault_date;
      TextView tvFaultDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDate == null) {
        break missingId;
      }

      id = R.id.tv_house_building;
      TextView tvHouseBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseBuilding == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_repair_type;
      TextView tvRepairType = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairType == null) {
        break missingId;
      }

      id = R.id.tv_site_desc;
      TextView tvSiteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteDesc == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_main;
      TextView tvUserMain = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMain == null) {
        break missingId;
      }

      id = R.id.tv_user_sec;
      TextView tvUserSec = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSec == null) {
        break missingId;
      }

      // If only tv_warning_hint were missing, all twenty-nine earlier lookups would succeed, id
      // would be R.id.tv_warning_hint at the break, and the exception would name that view.
      id = R.id.tv_warning_hint;
      TextView tvWarningHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningHint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; this line is reached only after
      // all thirty lookups returned non-null.
      return new ActivityFastRepairBinding((LinearLayout) rootView, etCallPerson, etCallPersonPhone,
          etInput, flWarningHint, llCallPerson, llCallPersonPhone, llCallType, llElevatorLayout,
          llFaultAddress, llFaultDate, llPlanDate, llRepairType, llSiteDesc, llUserMain, llUserSec,
          titleBarView, tvCallType, tvCommunityName, tvElevatorName, tvElevatorType, tvFaultDate,
          tvHouseBuilding, tvLength, tvPlanTime, tvRepairType, tvSiteDesc, tvSubmit, tvUserMain,
          tvUserSec, tvWarningHint);
    }
    // id still holds the identifier whose lookup broke out, so the full resource name points at
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix and thrown as an unchecked
    // NullPointerException, so callers are not required to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

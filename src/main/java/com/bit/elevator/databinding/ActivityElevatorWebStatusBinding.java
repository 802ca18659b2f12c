/*
 * Gives typed, named access to the views of the activity_elevator_web_status layout. inflate
 * builds the tree and passes its root to bind, which finds each required child by id in a fixed
 * order and then calls the constructor; bind also accepts a tree inflated elsewhere. The first id
 * with no matching view stops the lookups and raises a NullPointerException naming it, so no
 * binding exists with a missing view. Fields are final references into the tree, grouped by name
 * around connect, elevator and service status.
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
import com.bit.elevator.view.TitleBarView;

/**
 * Binding for R.layout.activity_elevator_web_status. Connection, elevator and service status of an elevator, with its basic data.
 */
public final class ActivityElevatorWebStatusBinding implements ViewBinding {
  /**
   * Root of the tree as passed to bind, kept as a LinearLayout after bind's cast; getRoot returns
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each status name has an ImageView here, a View-typed partner with the Tip suffix, a TextView
   * and a View with the v prefix; nothing in this class ties the four together or sets their
   * content.
   */
  @NonNull
  public final ImageView ivConnectStatus;

  /**
   * Typed only as View despite its prefix, so ImageView methods are not available on it without a
   * cast by the caller.
   */
  @NonNull
  public final View ivConnectStatusTip;

  @NonNull
  public final ImageView ivElevatorStatus;

  @NonNull
  public final View ivElevatorStatusTip;

  @NonNull
  public final ImageView ivServiceStatus;

  @NonNull
  public final View ivServiceStatusTip;

  /**
   * TitleBarView found like the other views; bind configures nothing on it.
   */
  @NonNull
  public final TitleBarView titleBar;

  /**
   * The TextViews that follow are all required, are written by nothing in this class, and show the
   * layout's own text until a caller sets them.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvContractNumber;

  @NonNull
  public final TextView tvDrivingMethod;

  @NonNull
  public final TextView tvElevatorStatus;

  @NonNull
  public final TextView tvElevatorType;

  @NonNull
  public final TextView tvFloorDoorStation;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutSerialNumber;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvServiceStatus;

  /**
   * The v-prefixed views are plain View fields; like every other field they are final and cannot
   * be replaced by other views after construction.
   */
  @NonNull
  public final View vConnectStatus;

  @NonNull
  public final View vElevatorStatus;

  @NonNull
  public final View vServiceStatus;

  public ActivityElevatorWebStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivConnectStatus, @NonNull View ivConnectStatusTip, @NonNull ImageView ivElevatorStatus, @NonNull View ivElevatorStatusTip, @NonNull ImageView ivServiceStatus, @NonNull View ivServiceStatusTip, @NonNull TitleBarView titleBar, @NonNull TextView tvAddress, @NonNull TextView tvBrandName, @NonNull TextView tvBuildName, @NonNull TextView tvCommunityName, @NonNull TextView tvConnectStatus, @NonNull TextView tvContractNumber, @NonNull TextView tvDrivingMethod, @NonNull TextView tvElevatorStatus, @NonNull TextView tvElevatorType, @NonNull TextView tvFloorDoorStation, @NonNull TextView tvHouseName, @NonNull TextView tvName, @NonNull TextView tvOutSerialNumber, @NonNull TextView tvPlace, @NonNull TextView tvRegisterCode, @NonNull TextView tvServiceStatus, @NonNull View vConnectStatus, @NonNull View vElevatorStatus, @NonNull View vServiceStatus) {
    this.rootView = rootView;
    this.ivConnectStatus = ivConnectStatus;
    this.ivConnectStatusTip = ivConnectStatusTip;
    this.ivElevatorStatus = ivElevatorStatus;
    this.ivElevatorStatusTip = ivElevatorStatusTip;
    this.ivServiceStatus = ivServiceStatus;
    this.ivServiceStatusTip = ivServiceStatusTip;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBrandName = tvBrandName;
    this.tvBuildName = tvBuildName;
    this.tvCommunityName = tvCommunityName;
    this.tvConnectStatus = tvConnectStatus;
    this.tvContractNumber = tvContractNumber;
    this.tvDrivingMethod = tvDrivingMethod;
    this.tvElevatorStatus = tvElevatorStatus;
    this.tvElevatorType = tvElevatorType;
    this.tvFloorDoorStation = tvFloorDoorStation;
    this.tvHouseName = tvHouseName;
    this.tvName = tvName;
    this.tvOutSerialNumber = tvOutSerialNumber;
    this.tvPlace = tvPlace;
    this.tvRegisterCode = tvRegisterCode;
    this.tvServiceStatus = tvServiceStatus;
    this.vConnectStatus = vConnectStatus;
    this.vElevatorStatus = vElevatorStatus;
    this.vServiceStatus = vServiceStatus;
  }

  /**
   * Returns the root with its concrete LinearLayout type instead of ViewBinding's plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach; the root's layout_ attributes then yield
   * no LayoutParams, leaving its size to whatever container takes it later.
   */
  @NonNull
  public static ActivityElevatorWebStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElevatorWebStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting LayoutParams; false keeps the
    // returned view the layout root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.activity_elevator_web_status, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // view is added before bind runs, so it stays in parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold every required id below it and be a LinearLayout; the cast in the return
   * throws ClassCastException only after all lookups pass.
   */
  @NonNull
  public static ActivityElevatorWebStatusBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value, the id that just failed, is still
    // readable on the error path.
    int id;
    // Any failed lookup breaks to the statements after this block; the return inside is the only
    // successful exit.
    missingId: {
      // findChildViewById returns null when no view below rootView has the id; its result is cast
      // to the local's type, so a view of the wrong class throws ClassCastException here rather
      // than being reported as missing.
      id = R.id.iv_connect_status;
      ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      // Worked case: if both iv_connect_status_tip and tv_address were absent, the break here
      // leaves id at R.id.iv_connect_status_tip, tv_address is never tried, and only the first is
      // named.
      id = R.id.iv_connect_status_tip;
      View ivConnectStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatusTip == null) {
        break missingId;
      }

      id = R.id.iv_elevator_status;
      ImageView ivElevatorStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivElevatorStatus == null) {
        break missingId;
      }

      id = R.id.iv_elevator_status_tip;
      View ivElevatorStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (ivElevatorStatusTip == null) {
        break missingId;
      }

      id = R.id.iv_service_status;
      ImageView ivServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceStatus == null) {
        break missingId;
      }

      id = R.id.iv_service_status_tip;
      View ivServiceStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceStatusTip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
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

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_contract_number;
      TextView tvContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNumber == null) {
        break missingId;
      }

      id = R.id.tv_driving_method;
      TextView tvDrivingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingMethod == null) {
        break missingId;
      }

      id = R.id.tv_elevator_status;
      TextView tvElevatorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorStatus == null) {
        break missingId;
      }

      id = R.id.tv_elevator_type;
      TextView tvElevatorType = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorType == null) {
        break missingId;
      }

      id = R.id.tv_floor_door_station;
      TextView tvFloorDoorStation = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorDoorStation == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out_serial_number;
      TextView tvOutSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOutSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_service_status;
      TextView tvServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R.id.v_connect_status;
      View vConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (vConnectStatus == null) {
        break missingId;
      }

      id = R.id.v_elevator_status;
      View vElevatorStatus = ViewBindings.findChildViewById(rootView, id);
      if (vElevatorStatus == null) {
        break missingId;
      }

      id = R.id.v_service_status;
      View vServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (vServiceStatus == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; neighbouring parameters share types
      // such as TextView and View, so a swap would still compile but bind the wrong views.
      return new ActivityElevatorWebStatusBinding((LinearLayout) rootView, ivConnectStatus, ivConnectStatusTip, ivElevatorStatus, ivElevatorStatusTip, ivServiceStatus, ivServiceStatusTip, titleBar, tvAddress, tvBrandName, tvBuildName, tvCommunityName, tvConnectStatus, tvContractNumber, tvDrivingMethod, tvElevatorStatus, tvElevatorType, tvFloorDoorStation, tvHouseName, tvName, tvOutSerialNumber, tvPlace, tvRegisterCode, tvServiceStatus, vConnectStatus, vElevatorStatus, vServiceStatus);
    }
    // getResourceName gives the id's package:type/entry text, such as one ending in id/tv_address,
    // so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break; this unchecked exception is not caught by either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

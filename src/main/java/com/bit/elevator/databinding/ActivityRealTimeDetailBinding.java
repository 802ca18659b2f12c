/*
 * Gives typed access to the views of the activity_real_time_detail layout, so callers read fields
 * instead of calling findViewById themselves. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id in a fixed order and, only when all
 * are present, hands them with the root to the constructor. Callers then install getRoot as their
 * content and use the public final fields. If the layout lacks any id, bind throws instead of
 * returning a partly filled object.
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

public final class ActivityRealTimeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHistoryVideo;

  @NonNull
  public final LinearLayout llRealSignal;

  @NonNull
  public final LinearLayout llRealStatus;

  @NonNull
  public final LinearLayout llRealVideo;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvElevatorBrand;

  @NonNull
  public final TextView tvElevatorCode;

  @NonNull
  public final TextView tvElevatorTitle;

  @NonNull
  public final TextView tvElevatorType;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Only stores references and checks nothing. A caller other than bind must make sure each
   * argument is non-null and in this exact parameter order.
   */
  public ActivityRealTimeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHistoryVideo, @NonNull LinearLayout llRealSignal,
      @NonNull LinearLayout llRealStatus, @NonNull LinearLayout llRealVideo,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvAddress, @NonNull TextView tvCommunity,
      @NonNull TextView tvElevatorBrand, @NonNull TextView tvElevatorCode,
      @NonNull TextView tvElevatorTitle, @NonNull TextView tvElevatorType,
      @NonNull TextView tvProductName, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.llHistoryVideo = llHistoryVideo;
    this.llRealSignal = llRealSignal;
    this.llRealStatus = llRealStatus;
    this.llRealVideo = llRealVideo;
    this.titleBarView = titleBarView;
    this.tvAddress = tvAddress;
    this.tvCommunity = tvCommunity;
    this.tvElevatorBrand = tvElevatorBrand;
    this.tvElevatorCode = tvElevatorCode;
    this.tvElevatorTitle = tvElevatorTitle;
    this.tvElevatorType = tvElevatorType;
    this.tvProductName = tvProductName;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the root of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityRealTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no parent to be resolved against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent while
    // still returning the inflated root rather than the parent. bind needs that root. Attaching,
    // when requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_real_time_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealTimeDetailBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id still set to that view's id.
    int id;
    // The labeled block works like a forward jump: any break skips the constructor call and drops
    // to the error code after the block. Lookups run top to bottom, so only the first absent id is
    // reported. If tv_address and tv_project_name are both missing, the message names tv_address
    // and tv_project_name is never searched.
    missingId: {
      id = R.id.ll_history_video;
      // findChildViewById is generic and takes its type from this declaration. A view of another
      // class under this id fails with ClassCastException at this assignment rather than yielding
      // null.
      LinearLayout llHistoryVideo = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryVideo == null) {
        break missingId;
      }

      id = R.id.ll_real_signal;
      LinearLayout llRealSignal = ViewBindings.findChildViewById(rootView, id);
      if (llRealSignal == null) {
        break missingId;
      }

      id = R.id.ll_real_status;
      LinearLayout llRealStatus = ViewBindings.findChildViewById(rootView, id);
      if (llRealStatus == null) {
        break missingId;
      }

      id = R.id.ll_real_video;
      LinearLayout llRealVideo = ViewBindings.findChildViewById(rootView, id);
      if (llRealVideo == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_elevator_brand;
      TextView tvElevatorBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorBrand == null) {
        break missingId;
      }

      id = R.id.tv_elevator_code;
      TextView tvElevatorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorCode == null) {
        break missingId;
      }

      id = R.id.tv_elevator_title;
      TextView tvElevatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorTitle == null) {
        break missingId;
      }

      id = R.id.tv_elevator_type;
      TextView tvElevatorType = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorType == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root class
      // throws ClassCastException here, after all the child lookups have passed.
      return new ActivityRealTimeDetailBinding((LinearLayout) rootView, llHistoryVideo,
          llRealSignal, llRealStatus, llRealVideo, titleBarView, tvAddress, tvCommunity,
          tvElevatorBrand, tvElevatorCode, tvElevatorTitle, tvElevatorType, tvProductName,
          tvProjectName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view the layout lacks. The thrown type is NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

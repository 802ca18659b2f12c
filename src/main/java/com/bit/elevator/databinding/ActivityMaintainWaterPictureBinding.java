/*
 * Binds the water-picture screen from activity_maintain_water_picture. It holds the root
 * RelativeLayout, a photo ImageView, a ProgressBar, an inner RelativeLayout, and TextViews for
 * address, building, company, maintain status, time and user name, plus cancel and OK TextViews.
 * bind finds all eleven children in declaration order and returns an instance only when every one
 * exists; otherwise it throws with the name of the first missing ID. Both inflate overloads end in
 * bind, so the same checks apply however the view is created.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ActivityMaintainWaterPictureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A child RelativeLayout found by rl_layout, distinct from root, which is the inflated top-level
   * view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView buildingText;

  /**
   * cancelButton and okButton are typed as TextView, so callers get only TextView methods on them.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView maintainStatusText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userNameText;

  public ActivityMaintainWaterPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePhoto, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvAddress, @NonNull TextView tvBuilding,
      @NonNull TextView tvCancel, @NonNull TextView tvCompany,
      @NonNull TextView tvMaintainStatus, @NonNull TextView tvOk, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.root = rootView;
    this.photoImage = imagePhoto;
    this.progressBar = pbProgress;
    this.layout = rlLayout;
    this.addressText = tvAddress;
    this.buildingText = tvBuilding;
    this.cancelButton = tvCancel;
    this.companyText = tvCompany;
    this.maintainStatusText = tvMaintainStatus;
    this.okButton = tvOk;
    this.timeText = tvTime;
    this.userNameText = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMaintainWaterPictureBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order image_photo, pb_progress, rl_layout, then the TextViews.
    // Because id is overwritten before each search, the message always names the lookup that
    // failed; a missing tv_time is reported even if tv_userName is also gone.
    missingId: {
      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_building;
      TextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_maintain_status;
      TextView tvMaintainStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainStatus == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ID tv_userName keeps its mixed case; the field it fills is userNameText.
      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the inflated top element to be a RelativeLayout; getRoot returns that
      // same reference.
      return new ActivityMaintainWaterPictureBinding((RelativeLayout) rootView, imagePhoto,
          pbProgress, rlLayout, tvAddress, tvBuilding, tvCancel, tvCompany, tvMaintainStatus, tvOk,
          tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMaintainWaterPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainWaterPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root. Attaching happens
    // afterwards through addView, and only when requested.
    View root = inflater.inflate(R.layout.activity_maintain_water_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

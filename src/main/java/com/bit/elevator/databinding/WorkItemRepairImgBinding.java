/*
 * Binds the work_item_repair_img layout: a ConstraintLayout root holding two ImageViews, picture
 * and player. inflate creates the view tree and passes it to bind, which looks up both children
 * and returns an instance only when both exist.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class WorkItemRepairImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView player;

  /**
   * Stores the three views without checks; bind is the only place that verifies they exist.
   */
  public WorkItemRepairImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView picture,
      @NonNull ImageView player) {
    this.rootView = rootView;
    this.picture = picture;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemRepairImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemRepairImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here; the addView below does the actual
    // attaching.
    View root = inflater.inflate(R.layout.work_item_repair_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemRepairImgBinding bind(@NonNull View rootView) {
    int id;
    // iv_picture is checked before iv_player, so when both are missing the error names iv_picture.
    missingId: {
      id = R.id.iv_picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new WorkItemRepairImgBinding((ConstraintLayout) rootView, picture, player);
    }
    // Reached only by a break, when id still holds the failed lookup's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

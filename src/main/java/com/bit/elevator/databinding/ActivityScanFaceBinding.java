/*
 * Holds the views of the activity_scan_face layout: a RelativeLayout root containing a camera
 * preview from the cameraview library, a back container, an animated scan image, a time text view
 * and an overlay frame. inflate creates the layout and bind looks up the five children by ID. bind
 * constructs the binding only if all five are present; otherwise it throws naming the first absent
 * one. Callers use the public final fields and getRoot().
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityScanFaceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A CameraView from com.otaliastudios.cameraview, found at R.id.camera_view. The binding only
   * holds the reference, so the code using it manages the camera.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivScanAnim;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout waterView;

  public ActivityScanFaceBinding(@NonNull RelativeLayout rootView, @NonNull CameraView cameraView,
      @NonNull FrameLayout flBack, @NonNull ImageView ivScanAnim, @NonNull TextView tvTime,
      @NonNull FrameLayout waterView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flBack = flBack;
    this.ivScanAnim = ivScanAnim;
    this.tvTime = tvTime;
    this.waterView = waterView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees that root is the layout's root view, not the parent. The
    // view is attached afterwards only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanFaceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so a break at any step leaves the
      // missing view's ID. For example, a missing iv_scan_anim breaks with R.id.iv_scan_anim after
      // camera_view and fl_back were found.
      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_scan_anim;
      ImageView ivScanAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivScanAnim == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.water_view;
      FrameLayout waterView = ViewBindings.findChildViewById(rootView, id);
      if (waterView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, which runs only after all five children
      // are found.
      return new ActivityScanFaceBinding((RelativeLayout) rootView, cameraView, flBack, ivScanAnim,
          tvTime, waterView);
    }
    // Converts the failing ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_scan_face_prepare layout, a RelativeLayout root with a back container, a face
 * image, a start-scan text view and two hint text views, to typed final fields. The inflate
 * overloads build the hierarchy and defer to bind. bind looks up the five required children in
 * order and constructs the holder only if every one is present. Otherwise it throws a
 * NullPointerException with the missing view's resource name. getRoot() returns the RelativeLayout
 * root.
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

public final class ActivityScanFacePrepareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivScanFaceImage;

  @NonNull
  public final TextView tvButtonStartScan;

  @NonNull
  public final TextView tvScanHint1;

  @NonNull
  public final TextView tvScanHint2;

  /**
   * Performs no checks; the guarantee that fields are non-null comes from bind.
   */
  public ActivityScanFacePrepareBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBack, @NonNull ImageView ivScanFaceImage,
      @NonNull TextView tvButtonStartScan, @NonNull TextView tvScanHint1,
      @NonNull TextView tvScanHint2) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivScanFaceImage = ivScanFaceImage;
    this.tvButtonStartScan = tvButtonStartScan;
    this.tvScanHint1 = tvScanHint1;
    this.tvScanHint2 = tvScanHint2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanFacePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attach off, so the caller gets a detached root to attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanFacePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the return value is the layout root. Attaching, when
    // requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_face_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanFacePrepareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in this order: fl_back, iv_scan_face_image, tv_button_start_scan,
      // tv_scan_hint_1, tv_scan_hint_2. id always holds the ID of the view currently being
      // searched.
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_scan_face_image;
      ImageView ivScanFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivScanFaceImage == null) {
        break missingId;
      }

      id = R.id.tv_button_start_scan;
      TextView tvButtonStartScan = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonStartScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_hint_1;
      TextView tvScanHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHint1 == null) {
        break missingId;
      }

      // If only tv_scan_hint_2 is absent, the four earlier views were found but discarded, and the
      // exception names tv_scan_hint_2.
      id = R.id.tv_scan_hint_2;
      TextView tvScanHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHint2 == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds. The root must be a RelativeLayout for the cast to
      // succeed.
      return new ActivityScanFacePrepareBinding((RelativeLayout) rootView, flBack, ivScanFaceImage,
          tvButtonStartScan, tvScanHint1, tvScanHint2);
    }
    // Looks up the name of the ID that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

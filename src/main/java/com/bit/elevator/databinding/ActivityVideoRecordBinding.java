/*
 * Gives typed access to the activity_video_record layout: a ConstraintLayout root holding a bottom
 * ConstraintLayout, a CameraX PreviewView, cancel and record TextViews, and a RelativeLayout. Both
 * inflate overloads build the tree from the resource and hand its root to bind. bind resolves the
 * five children by ID in a fixed order and builds an instance only when all of them are found. The
 * first missing one stops binding with a NullPointerException that names its ID.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Camera preview surface from CameraX, found under the sv_surface ID.
   */
  @NonNull
  public final PreviewView svSurface;

  @NonNull
  public final TextView tvButtonCancel;

  @NonNull
  public final TextView tvButtonRecord;

  @NonNull
  public final RelativeLayout waterLayout;

  public ActivityVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull PreviewView svSurface,
      @NonNull TextView tvButtonCancel, @NonNull TextView tvButtonRecord,
      @NonNull RelativeLayout waterLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.svSurface = svSurface;
    this.tvButtonCancel = tvButtonCancel;
    this.tvButtonRecord = tvButtonRecord;
    this.waterLayout = waterLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns the ConstraintLayout itself; passing
    // parent still gives it that parent's layout parameters.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    // Attaching is optional and separate; a true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. If bottom_layout and sv_surface are found
    // but tv_button_cancel is absent, the break leaves id at tv_button_cancel, the error names it,
    // and tv_button_record and water_layout are never searched.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.sv_surface;
      PreviewView svSurface = ViewBindings.findChildViewById(rootView, id);
      if (svSurface == null) {
        break missingId;
      }

      id = R.id.tv_button_cancel;
      TextView tvButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonCancel == null) {
        break missingId;
      }

      id = R.id.tv_button_record;
      TextView tvButtonRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonRecord == null) {
        break missingId;
      }

      id = R.id.water_layout;
      RelativeLayout waterLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a view of another type fails this cast with
      // ClassCastException.
      return new ActivityVideoRecordBinding((ConstraintLayout) rootView, bottomLayout, svSurface,
          tvButtonCancel, tvButtonRecord, waterLayout);
    }
    // Resolves the stored ID to its resource name so the exception names the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the layout_work_maintain_routine tree: a LinearLayout root with two
 * ImageViewSize views, two TextViews and two plain Views. inflate builds the tree and passes it to
 * bind. bind resolves the six children in order and constructs the binding only when none is
 * missing, so every field is non-null once the object exists.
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
import com.bit.elevator.view.ImageViewSize;

public final class LayoutWorkMaintainRoutineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ImageViewSize, so bind casts whatever sits under iv_left_image to that class. Any
   * other class there throws ClassCastException during binding.
   */
  @NonNull
  public final ImageViewSize ivLeftImage;

  @NonNull
  public final ImageViewSize ivRight;

  @NonNull
  public final TextView tvCheckItemContent;

  @NonNull
  public final TextView tvCheckItemTitle;

  /**
   * vLine and vLineBottom are plain Views: bind accepts any widget under those ids, and callers
   * get only the View API.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  public LayoutWorkMaintainRoutineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewSize ivLeftImage, @NonNull ImageViewSize ivRight,
      @NonNull TextView tvCheckItemContent, @NonNull TextView tvCheckItemTitle,
      @NonNull View vLine, @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.ivLeftImage = ivLeftImage;
    this.ivRight = ivRight;
    this.tvCheckItemContent = tvCheckItemContent;
    this.tvCheckItemTitle = tvCheckItemTitle;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkMaintainRoutineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any null lookup breaks to the throw below, with id left at the failing lookup's id. For
    // example, if v_line and v_lineBottom are both missing, only v_line is reported, because the
    // search stops there.
    missingId: {
      id = R.id.iv_left_image;
      ImageViewSize ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageViewSize ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_check_item_content;
      TextView tvCheckItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemContent == null) {
        break missingId;
      }

      id = R.id.tv_check_item_title;
      TextView tvCheckItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_lineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      // All six lookups succeeded to get here. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutWorkMaintainRoutineBinding((LinearLayout) rootView, ivLeftImage, ivRight,
          tvCheckItemContent, tvCheckItemTitle, vLine, vLineBottom);
    }
    // The numeric id becomes its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWorkMaintainRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkMaintainRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only contributes layout parameters. Attaching goes through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_work_maintain_routine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any of the six ids being absent from the inflated tree makes this call throw.
    return bind(root);
  }
}

/*
 * Inflates the activity_comfort_test layout, or wraps a view already inflated from it, and exposes
 * its seven required child views as typed final fields. Both inflate overloads end in bind. bind
 * looks up each child by ID and builds the object only if all of them are found; otherwise it
 * throws with the first missing ID. The root passed to bind has to be a LinearLayout.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityComfortTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final RelativeLayout rlStart;

  /**
   * If the view with this ID is not a TitleBarView, the assignment in bind fails with
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final TitleBarView titlebarview;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTip;

  public ActivityComfortTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivCourse, @NonNull RelativeLayout rlStart,
      @NonNull TitleBarView titlebarview, @NonNull TextView tvCourse, @NonNull TextView tvNext,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivCourse = ivCourse;
    this.rlStart = rlStart;
    this.titlebarview = titlebarview;
    this.tvCourse = tvCourse;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComfortTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container and stays
    // detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComfortTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent. Here parent
    // only supplies layout params, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_comfort_test, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComfortTestBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed check breaks out of this labeled block, skipping the return, with id left at the ID
    // just tried.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.titlebarview;
      TitleBarView titlebarview = ViewBindings.findChildViewById(rootView, id);
      if (titlebarview == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityComfortTestBinding((LinearLayout) rootView, btnStart, ivCourse, rlStart,
          titlebarview, tvCourse, tvNext, tvTip);
    }
    // If btn_start and tv_tip were both absent, id is still R.id.btn_start here, since the checks
    // run in the order above and the first miss ends them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

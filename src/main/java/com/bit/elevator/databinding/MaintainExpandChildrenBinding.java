/*
 * Binds the maintain_expand_children layout under a LinearLayout root. It exposes two
 * ImageViewSize images, two RelativeLayout holders, four TextViews and two LinearLayouts. Three of
 * the pairs come as before and after views (ivBefore/ivAfter, rlBefore/rlAfter, tvBefore/tvAfter),
 * and bind finds every field by id. inflate builds the tree and passes its root to bind, and bind
 * can also be called on an existing tree. A missing child stops the lookup and raises a
 * NullPointerException that names its id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.ImageViewSize;

/**
 * 维修保养-子项
 */
public final class MaintainExpandChildrenBinding implements ViewBinding {
  /**
   * Root as cast by bind. A root of any other type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageViewSize ivAfter;

  @NonNull
  public final ImageViewSize ivBefore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlAfter;

  @NonNull
  public final RelativeLayout rlBefore;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as a LinearLayout rather than a plain View, so the view with the id v_line must be a
   * LinearLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout vLine;

  /**
   * Only stores the references and makes no lookups, so a binding built by hand is not checked.
   */
  public MaintainExpandChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewSize ivAfter, @NonNull ImageViewSize ivBefore,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlAfter,
      @NonNull RelativeLayout rlBefore, @NonNull TextView tvAfter, @NonNull TextView tvBefore,
      @NonNull TextView tvInfo, @NonNull TextView tvStatus, @NonNull LinearLayout vLine) {
    this.rootView = rootView;
    this.ivAfter = ivAfter;
    this.ivBefore = ivBefore;
    this.llTitle = llTitle;
    this.rlAfter = rlAfter;
    this.rlBefore = rlBefore;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainExpandChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainExpandChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.maintain_expand_children, parent, false);
    // Attaching is manual, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainExpandChildrenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_after is checked before iv_before. If both are absent, the message names iv_after,
      // because the block breaks at the first failure.
      id = R.id.iv_after;
      ImageViewSize ivAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivAfter == null) {
        break missingId;
      }

      id = R.id.iv_before;
      ImageViewSize ivBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBefore == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_after;
      RelativeLayout rlAfter = ViewBindings.findChildViewById(rootView, id);
      if (rlAfter == null) {
        break missingId;
      }

      id = R.id.rl_before;
      RelativeLayout rlBefore = ViewBindings.findChildViewById(rootView, id);
      if (rlBefore == null) {
        break missingId;
      }

      id = R.id.tv_after;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_before;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      LinearLayout vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only after all ten child views were found. The argument order follows the
      // constructor's parameters.
      return new MaintainExpandChildrenBinding((LinearLayout) rootView, ivAfter, ivBefore, llTitle,
          rlAfter, rlBefore, tvAfter, tvBefore, tvInfo, tvStatus, vLine);
    }
    // getResourceName gives a name in the form package:id/v_line, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

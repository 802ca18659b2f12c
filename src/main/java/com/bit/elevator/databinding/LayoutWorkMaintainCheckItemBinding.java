/*
 * Gives typed access to the layout_work_maintain_check_item tree: a LinearLayout root plus
 * eighteen children (six LinearLayouts, a Button, three ImageViews, seven TextViews and one plain
 * View). inflate creates the tree, then bind resolves every child by id, in a fixed order, before
 * the constructor runs. Because the binding is only built once all lookups succeed, each public
 * final field is non-null for its lifetime. One lookup failing aborts the whole bind with an
 * exception naming that id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class LayoutWorkMaintainCheckItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * afterIcon, beforeIcon and operationIcon are LinearLayout containers, not image views. Callers
   * get ViewGroup methods on them, while ivCameraAfter, ivCameraBefore and ivOperation are the
   * ImageViews.
   */
  @NonNull
  public final LinearLayout afterIcon;

  @NonNull
  public final LinearLayout beforeIcon;

  @NonNull
  public final Button btnOperation;

  @NonNull
  public final ImageView ivCameraAfter;

  @NonNull
  public final ImageView ivCameraBefore;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final LinearLayout operationIcon;

  @NonNull
  public final TextView tvCameraAfter;

  @NonNull
  public final TextView tvCameraBefore;

  @NonNull
  public final TextView tvCheckItemContent;

  @NonNull
  public final TextView tvCheckItemStatus;

  @NonNull
  public final TextView tvCheckItemTitle;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvRemark;

  /**
   * Typed as a plain View, so callers get only the base View API. bind accepts any widget class
   * under view_line.
   */
  @NonNull
  public final View viewLine;

  public LayoutWorkMaintainCheckItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout afterIcon, @NonNull LinearLayout beforeIcon,
      @NonNull Button btnOperation, @NonNull ImageView ivCameraAfter,
      @NonNull ImageView ivCameraBefore, @NonNull ImageView ivOperation,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llTopLayout, @NonNull LinearLayout operationIcon,
      @NonNull TextView tvCameraAfter, @NonNull TextView tvCameraBefore,
      @NonNull TextView tvCheckItemContent, @NonNull TextView tvCheckItemStatus,
      @NonNull TextView tvCheckItemTitle, @NonNull TextView tvOperation,
      @NonNull TextView tvRemark, @NonNull View viewLine) {
    this.rootView = rootView;
    this.afterIcon = afterIcon;
    this.beforeIcon = beforeIcon;
    this.btnOperation = btnOperation;
    this.ivCameraAfter = ivCameraAfter;
    this.ivCameraBefore = ivCameraBefore;
    this.ivOperation = ivOperation;
    this.llContentLayout = llContentLayout;
    this.llRemark = llRemark;
    this.llTopLayout = llTopLayout;
    this.operationIcon = operationIcon;
    this.tvCameraAfter = tvCameraAfter;
    this.tvCameraBefore = tvCameraBefore;
    this.tvCheckItemContent = tvCheckItemContent;
    this.tvCheckItemStatus = tvCheckItemStatus;
    this.tvCheckItemTitle = tvCheckItemTitle;
    this.tvOperation = tvOperation;
    this.tvRemark = tvRemark;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkMaintainCheckItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // break jumps past the return to the throw. Until then id is updated before every lookup, so
    // on exit it names the view that was not found.
    missingId: {
      // Order matters for the error only. If, for example, btn_operation and tv_remark are both
      // absent, the message names btn_operation, since the walk stops at the first gap and never
      // reaches tv_remark.
      id = R.id.after_icon;
      LinearLayout afterIcon = ViewBindings.findChildViewById(rootView, id);
      if (afterIcon == null) {
        break missingId;
      }

      id = R.id.before_icon;
      LinearLayout beforeIcon = ViewBindings.findChildViewById(rootView, id);
      if (beforeIcon == null) {
        break missingId;
      }

      id = R.id.btn_operation;
      // Assigning the generic lookup result to Button inserts a cast. A non-Button view under
      // btn_operation throws ClassCastException here instead of reaching the null check.
      Button btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.iv_camera_after;
      ImageView ivCameraAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraAfter == null) {
        break missingId;
      }

      id = R.id.iv_camera_before;
      ImageView ivCameraBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBefore == null) {
        break missingId;
      }

      id = R.id.iv_operation;
      ImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.operation_icon;
      LinearLayout operationIcon = ViewBindings.findChildViewById(rootView, id);
      if (operationIcon == null) {
        break missingId;
      }

      id = R.id.tv_camera_after;
      TextView tvCameraAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraAfter == null) {
        break missingId;
      }

      id = R.id.tv_camera_before;
      TextView tvCameraBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraBefore == null) {
        break missingId;
      }

      id = R.id.tv_check_item_content;
      TextView tvCheckItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemContent == null) {
        break missingId;
      }

      id = R.id.tv_check_item_status;
      TextView tvCheckItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_check_item_title;
      TextView tvCheckItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.view_line;
      // With the result typed as View, no class mismatch can fail this lookup; only an absent id
      // breaks out.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eighteen children were found. Casting the root throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutWorkMaintainCheckItemBinding((LinearLayout) rootView, afterIcon, beforeIcon,
          btnOperation, ivCameraAfter, ivCameraBefore, ivOperation, llContentLayout, llRemark,
          llTopLayout, operationIcon, tvCameraAfter, tvCameraBefore, tvCheckItemContent,
          tvCheckItemStatus, tvCheckItemTitle, tvOperation, tvRemark, viewLine);
    }
    // getResourceName converts the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWorkMaintainCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkMaintainCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here, not by the inflater: parent only supplies layout parameters,
    // and addView below needs a non-null parent when attaching is requested.
    View root = inflater.inflate(R.layout.layout_work_maintain_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding immediately makes a layout lacking any of the eighteen ids fail at inflation time.
    return bind(root);
  }
}

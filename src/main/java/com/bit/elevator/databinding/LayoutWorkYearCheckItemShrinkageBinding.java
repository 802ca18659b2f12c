/*
 * Holds typed references to the views of the layout_work_year_check_item_shrinkage layout, so
 * callers need no findViewById calls of their own. A binding is made in one of two ways: inflate
 * creates the view tree and passes its root to bind, or bind is called directly on a root that
 * already exists. bind looks up each of the fifteen child views by id in a fixed order and passes
 * them, with the root, to the constructor. The first id that cannot be found ends the lookup with
 * an exception that names it. Every field is final and set once, so a binding stays tied to the
 * one tree it was built from.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.ImageTextButton;
import com.bit.elevator.view.ImageViewSize;

/**
 * 电梯年检 - 项目缩略布局布局
 */
public final class LayoutWorkYearCheckItemShrinkageBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to LinearLayout, so the layout's root must
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOperation;

  @NonNull
  public final ImageViewSize ivMore;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Typed only as View despite its name, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llCenter;

  @NonNull
  public final LinearLayout llCenter1;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llYearcheckItemShrinkage;

  /**
   * A custom ImageTextButton from the app's view package, looked up under the id tv_camera.
   */
  @NonNull
  public final ImageTextButton tvCamera;

  @NonNull
  public final TextView tvCheckItemContent;

  @NonNull
  public final TextView tvCheckItemStatus;

  @NonNull
  public final TextView tvCheckItemTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvModuleTitle;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View viewLine;

  /**
   * Only stores references and makes no lookups or checks, so a caller building a binding by hand
   * must pass views from the same tree.
   */
  public LayoutWorkYearCheckItemShrinkageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOperation, @NonNull ImageViewSize ivMore,
      @NonNull LinearLayout layoutBottom, @NonNull View llCenter,
      @NonNull LinearLayout llCenter1, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llYearcheckItemShrinkage, @NonNull ImageTextButton tvCamera,
      @NonNull TextView tvCheckItemContent, @NonNull TextView tvCheckItemStatus,
      @NonNull TextView tvCheckItemTitle, @NonNull TextView tvId, @NonNull TextView tvModuleTitle,
      @NonNull TextView tvResult, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.ivMore = ivMore;
    this.layoutBottom = layoutBottom;
    this.llCenter = llCenter;
    this.llCenter1 = llCenter1;
    this.llTop = llTop;
    this.llYearcheckItemShrinkage = llYearcheckItemShrinkage;
    this.tvCamera = tvCamera;
    this.tvCheckItemContent = tvCheckItemContent;
    this.tvCheckItemStatus = tvCheckItemStatus;
    this.tvCheckItemTitle = tvCheckItemTitle;
    this.tvId = tvId;
    this.tvModuleTitle = tvModuleTitle;
    this.tvResult = tvResult;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkYearCheckItemShrinkageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkYearCheckItemShrinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root rather
    // than the parent. A given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_work_year_check_item_shrinkage, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent
    // for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When a view is missing this throws NullPointerException rather than returning null. When
   * rootView is not a LinearLayout it throws ClassCastException.
   */
  @NonNull
  public static LayoutWorkYearCheckItemShrinkageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if btn_operation is found but iv_more is not, the block exits with id equal
      // to R.id.iv_more.
      id = R.id.btn_operation;
      Button btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageViewSize ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_center;
      View llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_center1;
      LinearLayout llCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (llCenter1 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_yearcheck_item_shrinkage;
      LinearLayout llYearcheckItemShrinkage = ViewBindings.findChildViewById(rootView, id);
      if (llYearcheckItemShrinkage == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      ImageTextButton tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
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

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_moduleTitle;
      TextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The argument order must match the
      // constructor's parameter order.
      return new LayoutWorkYearCheckItemShrinkageBinding((LinearLayout) rootView, btnOperation,
          ivMore, layoutBottom, llCenter, llCenter1, llTop, llYearcheckItemShrinkage, tvCamera,
          tvCheckItemContent, tvCheckItemStatus, tvCheckItemTitle, tvId, tvModuleTitle, tvResult,
          viewLine);
    }
    // Turns the numeric id into its resource name, in the form package:id/iv_more, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

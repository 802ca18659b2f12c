/*
 * Holds typed references to the root LinearLayout and twenty child views of the
 * shop_coupon_select_list_item layout, so callers can reach them without repeated findViewById
 * calls. Both inflate overloads end in bind, which looks up every child by ID and passes them to
 * the constructor; bind can also be called directly on a view that was inflated elsewhere. Each
 * reference is a final field set once, so an instance always points at the view tree it was bound
 * to. A missing child, or a root that is not a LinearLayout, makes bind throw rather than return a
 * partial binding.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ShopCouponSelectListItemBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it is the object returned by getRoot, and it is the view passed
   * to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final FrameLayout flDescContainer;

  @NonNull
  public final ImageView ivCouponTypeMore;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDescEx;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponDescEx;

  @NonNull
  public final TextView tvCouponFee;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponThreshold;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ShopCouponSelectListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull View dividerLine,
      @NonNull FrameLayout flDescContainer, @NonNull ImageView ivCouponTypeMore,
      @NonNull ImageView ivSelect, @NonNull LinearLayout leftLayout, @NonNull View lineVertical,
      @NonNull LinearLayout llBottomInfo, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llDescEx, @NonNull ConstraintLayout rightLayout,
      @NonNull TextView tvCount, @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponDescEx,
      @NonNull TextView tvCouponFee, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponThreshold, @NonNull TextView tvCouponType, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.flDescContainer = flDescContainer;
    this.ivCouponTypeMore = ivCouponTypeMore;
    this.ivSelect = ivSelect;
    this.leftLayout = leftLayout;
    this.lineVertical = lineVertical;
    this.llBottomInfo = llBottomInfo;
    this.llDesc = llDesc;
    this.llDescEx = llDescEx;
    this.rightLayout = rightLayout;
    this.tvCount = tvCount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponDescEx = tvCouponDescEx;
    this.tvCouponFee = tvCouponFee;
    this.tvCouponName = tvCouponName;
    this.tvCouponThreshold = tvCouponThreshold;
    this.tvCouponType = tvCouponType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so the root can be used as a LinearLayout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; the
   * three-argument form is the one to use when the target ViewGroup is known.
   */
  @NonNull
  public static ShopCouponSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCouponSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without attaching; inflating with true would return parent instead of the item root,
    // and bind would then look in the wrong view.
    View root = inflater.inflate(R.layout.shop_coupon_select_list_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; with attachToParent false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all twenty children are present. For example, if content_layout
   * and divider_line are found but fl_desc_container is not, id still holds R.id.fl_desc_container
   * when the block is left, and the exception names that ID even if later views are missing too.
   */
  @NonNull
  public static ShopCouponSelectListItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after any break, it names the view that was not
      // found.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.fl_desc_container;
      FrameLayout flDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDescContainer == null) {
        break missingId;
      }

      id = R.id.iv_coupon_type_more;
      ImageView ivCouponTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponTypeMore == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info;
      LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_desc_ex;
      LinearLayout llDescEx = ViewBindings.findChildViewById(rootView, id);
      if (llDescEx == null) {
        break missingId;
      }

      id = R.id.right_layout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc_ex;
      TextView tvCouponDescEx = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescEx == null) {
        break missingId;
      }

      id = R.id.tv_coupon_fee;
      TextView tvCouponFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponFee == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_threshold;
      TextView tvCouponThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponThreshold == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it is reached
      // only after every child lookup has succeeded.
      return new ShopCouponSelectListItemBinding((LinearLayout) rootView, contentLayout,
          dividerLine, flDescContainer, ivCouponTypeMore, ivSelect, leftLayout, lineVertical,
          llBottomInfo, llDesc, llDescEx, rightLayout, tvCount, tvCouponDesc, tvCouponDescEx,
          tvCouponFee, tvCouponName, tvCouponThreshold, tvCouponType, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

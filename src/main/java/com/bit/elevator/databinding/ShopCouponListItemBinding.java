/*
 * Gives typed access to the views of the shop_coupon_list_item layout, whose root bind casts to
 * CardView. It holds twenty child views: five LinearLayouts, nine TextViews, two ImageViews, two
 * plain Views, one FrameLayout and one ConstraintLayout. An inflate overload builds the tree and
 * passes its root to bind. bind looks up the twenty ids in a fixed order and either builds the
 * binding or throws, naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ShopCouponListItemBinding implements ViewBinding {
  /**
   * The card that getRoot returns. bind's cast requires the layout root to be a CardView, or a
   * ClassCastException follows after all lookups succeed.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final FrameLayout flDescContainer;

  @NonNull
  public final ImageView ivCouponTypeMore;

  @NonNull
  public final ImageView ivCouponUsed;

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

  /**
   * The only ConstraintLayout among the fields, so this binding depends on the androidx
   * constraintlayout library being present.
   */
  @NonNull
  public final ConstraintLayout rightLayout;

  /**
   * Bound as a plain TextView like the other text fields; this class attaches no click handling to
   * it.
   */
  @NonNull
  public final TextView tvButtonCouponUse;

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

  /**
   * Resolves R.id.tv_time only inside the root given to bind. The field with the same name in
   * PropertyRecordItemBinding is looked up in its own separate root.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Keeps the views exactly as passed and checks none of them. Only the path through bind
   * guarantees that every field is non-null and taken from the same tree.
   */
  public ShopCouponListItemBinding(@NonNull CardView rootView, @NonNull LinearLayout contentLayout,
      @NonNull View dividerLine, @NonNull FrameLayout flDescContainer,
      @NonNull ImageView ivCouponTypeMore, @NonNull ImageView ivCouponUsed,
      @NonNull LinearLayout leftLayout, @NonNull View lineVertical,
      @NonNull LinearLayout llBottomInfo, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llDescEx, @NonNull ConstraintLayout rightLayout,
      @NonNull TextView tvButtonCouponUse, @NonNull TextView tvCount,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponDescEx,
      @NonNull TextView tvCouponFee, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponThreshold, @NonNull TextView tvCouponType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.flDescContainer = flDescContainer;
    this.ivCouponTypeMore = ivCouponTypeMore;
    this.ivCouponUsed = ivCouponUsed;
    this.leftLayout = leftLayout;
    this.lineVertical = lineVertical;
    this.llBottomInfo = llBottomInfo;
    this.llDesc = llDesc;
    this.llDescEx = llDescEx;
    this.rightLayout = rightLayout;
    this.tvButtonCouponUse = tvButtonCouponUse;
    this.tvCount = tvCount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponDescEx = tvCouponDescEx;
    this.tvCouponFee = tvCouponFee;
    this.tvCouponName = tvCouponName;
    this.tvCouponThreshold = tvCouponThreshold;
    this.tvCouponType = tvCouponType;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type to CardView, the same object given to the constructor.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Detached variant: with no parent, nothing supplies layout params and nothing is attached.
   */
  @NonNull
  public static ShopCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the card itself; with true it would return
    // parent, and bind would cast the wrong view to CardView.
    View root = inflater.inflate(R.layout.shop_coupon_list_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCouponListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // A break anywhere inside jumps past the constructor call to the throw below, leaving id set
    // to the lookup that failed.
    missingId: {
      // The ids are tried in alphabetical order of their names, matching the constructor
      // parameters. Example: if content_layout through ll_desc are found but ll_desc_ex is
      // missing, id holds R.id.ll_desc_ex at the break and the message names ll_desc_ex.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Both divider views, this one and line_vertical, are fetched as plain View, so any widget
      // under those ids passes.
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

      id = R.id.iv_coupon_used;
      ImageView ivCouponUsed = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponUsed == null) {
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

      // The generic result is narrowed by this assignment, so a view of another type under
      // right_layout fails here with a ClassCastException, not with the missing-view message.
      id = R.id.right_layout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_button_coupon_use;
      TextView tvButtonCouponUse = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonCouponUse == null) {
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

      // Reached only after all twenty lookups returned non-null. The cast to CardView is the last
      // check before the instance exists.
      return new ShopCouponListItemBinding((CardView) rootView, contentLayout, dividerLine,
          flDescContainer, ivCouponTypeMore, ivCouponUsed, leftLayout, lineVertical, llBottomInfo,
          llDesc, llDescEx, rightLayout, tvButtonCouponUse, tvCount, tvCouponDesc, tvCouponDescEx,
          tvCouponFee, tvCouponName, tvCouponThreshold, tvCouponType, tvTime);
    }
    // getResourceName expands id into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a row built from the item_renewal_part layout: the root LinearLayout
 * and twenty child views, which callers then reach as fields instead of looking each one up by id.
 * Both inflate overloads build the view tree from the layout and pass it to bind. bind finds each
 * child, builds the instance, and throws if any child is missing. An instance returned by bind
 * therefore has every field set, and code that already holds an inflated row can call bind
 * directly.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemRenewalPartBinding implements ViewBinding {
  /**
   * The layout's own root. bind gets it by casting the view it was given, so this is the same
   * object the caller passed in.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llOtherFreeMoney;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvElevatorName;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvOtherFreeMoney;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * bottomBarBg is a plain View found under the id bottom_bar_bg_view. The fields from here down
   * to tvEquip map to ids ending in _view, such as rv_goods_view for rvGoods, not to ids spelled
   * like their field names.
   */
  @NonNull
  public final View bottomBarBg;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutGo;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEquip;

  /**
   * Stores each view as given, with no checks. Several parameters share a type, so the argument
   * order in bind's final call must match this order; a swapped argument would still compile.
   */
  public ItemRenewalPartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout llOtherFreeMoney,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvApply, @NonNull TextView tvCancel,
      @NonNull TextView tvElevatorName, @NonNull TextView tvExamine,
      @NonNull TextView tvOtherFreeMoney, @NonNull TextView tvRevoke, @NonNull TextView tvStatus,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalPrice, @NonNull View bottomBarBg,
          @NonNull LinearLayout layoutDetails, @NonNull LinearLayout layoutDiscount,
          @NonNull LinearLayout layoutGo, @NonNull RecyclerView rvGoods, @NonNull TextView tvClose,
          @NonNull TextView tvDiscount, @NonNull TextView tvEquip) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.llOtherFreeMoney = llOtherFreeMoney;
    this.recyclerView = recyclerView;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvElevatorName = tvElevatorName;
    this.tvExamine = tvExamine;
    this.tvOtherFreeMoney = tvOtherFreeMoney;
    this.tvRevoke = tvRevoke;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.bottomBarBg = bottomBarBg;
    this.layoutDetails = layoutDetails;
    this.layoutDiscount = layoutDiscount;
    this.layoutGo = layoutGo;
    this.rvGoods = rvGoods;
    this.tvClose = tvClose;
    this.tvDiscount = tvDiscount;
    this.tvEquip = tvEquip;
  }

  /**
   * Meets the ViewBinding contract and returns the root typed as LinearLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the inflater builds no layout params for the root from a
   * container.
   */
  @NonNull
  public static ItemRenewalPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewalPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params that suit it, while false keeps it from
    // attaching the root; attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.item_renewal_part, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing it throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemRenewalPartBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump to the error code below, with id still holding
    // the id that was being searched. Only the return at the end leaves the block normally.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_other_free_money;
      LinearLayout llOtherFreeMoney = ViewBindings.findChildViewById(rootView, id);
      if (llOtherFreeMoney == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorName == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_other_free_money;
      TextView tvOtherFreeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFreeMoney == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      TextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // From here on the lookups use the _view ids, which differ from the field names they fill.
      id = R.id.bottom_bar_bg_view;
      View bottomBarBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBg == null) {
        break missingId;
      }

      id = R.id.layout_details_view;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_discount_view;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_go_view;
      LinearLayout layoutGo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGo == null) {
        break missingId;
      }

      id = R.id.rv_goods_view;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_close_view;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_discount_view;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_equip_view;
      TextView tvEquip = ViewBindings.findChildViewById(rootView, id);
      if (tvEquip == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemRenewalPartBinding((LinearLayout) rootView, layoutBottom, llOtherFreeMoney,
          recyclerView, tvApply, tvCancel, tvElevatorName, tvExamine, tvOtherFreeMoney, tvRevoke,
          tvStatus, tvTotal, tvTotalPrice, bottomBarBg, layoutDetails, layoutDiscount, layoutGo, rvGoods, tvClose, tvDiscount, tvEquip);
    }
    // Example: if tv_status is absent, the nine lookups before it succeed and id is still
    // R.id.tv_status at the break. The message then ends with that id's full resource name, which
    // ends in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, not returning null, means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

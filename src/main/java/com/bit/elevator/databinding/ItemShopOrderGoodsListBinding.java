/*
 * Binds the item_shop_order_goods_list layout. Its LinearLayout root holds thirteen child views: a
 * CardView, an EditText, three ImageViews, a nested LinearLayout, six TextViews and a plain View.
 * Both inflate overloads load the layout and pass it to bind. bind looks up the thirteen children
 * in a fixed order and throws a NullPointerException naming the first absent ID. For three of the
 * fields, the field name does not mirror its resource ID. tvGoodsName, tvGoodsType and viewTop are
 * bound from IDs ending in _view, so renaming either side must be matched in bind.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemShopOrderGoodsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardIvPicture;

  /**
   * An EditText rather than a TextView, so its contents can be edited in place. Reading or
   * validating the entered text is left to callers of this binding.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivCountAdd;

  @NonNull
  public final ImageView ivCountReduce;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout originLayout;

  @NonNull
  public final TextView tvGoodDesc;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.tv_goods_name_view in bind, not from an ID matching the field name.
   */
  @NonNull
  public final TextView tvGoodsName;

  /**
   * Bound from R.id.tv_goods_type_view.
   */
  @NonNull
  public final TextView tvGoodsType;

  /**
   * Bound from R.id.view_top_view and typed as plain View, so any view class under that ID is
   * accepted.
   */
  @NonNull
  public final View viewTop;

  public ItemShopOrderGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardIvPicture, @NonNull EditText etCount, @NonNull ImageView ivCountAdd,
      @NonNull ImageView ivCountReduce, @NonNull ImageView ivPicture,
      @NonNull LinearLayout originLayout, @NonNull TextView tvGoodDesc,
      @NonNull TextView tvGoodName, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
          @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsType, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cardIvPicture = cardIvPicture;
    this.etCount = etCount;
    this.ivCountAdd = ivCountAdd;
    this.ivCountReduce = ivCountReduce;
    this.ivPicture = ivPicture;
    this.originLayout = originLayout;
    this.tvGoodDesc = tvGoodDesc;
    this.tvGoodName = tvGoodName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderGoodsListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can name it. For example, if tv_title
    // is missing, nine lookups succeed and the exception names tv_title. None of the later IDs are
    // checked in that case.
    int id;
    missingId: {
      id = R.id.card_iv_picture;
      CardView cardIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (cardIvPicture == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_count_add;
      ImageView ivCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCountAdd == null) {
        break missingId;
      }

      id = R.id.iv_count_reduce;
      ImageView ivCountReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivCountReduce == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.origin_layout;
      LinearLayout originLayout = ViewBindings.findChildViewById(rootView, id);
      if (originLayout == null) {
        break missingId;
      }

      id = R.id.tv_good_desc;
      TextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout must provide the _view suffixed ID here; a child carrying only tv_goods_name
      // would not be found and would end binding with an exception.
      id = R.id.tv_goods_name_view;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_view;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means all thirteen children
      // were found.
      id = R.id.view_top_view;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException. The arguments must follow the constructor's parameter order, because
      // several neighbouring parameters share the TextView and ImageView types and a swap would
      // still compile.
      return new ItemShopOrderGoodsListBinding((LinearLayout) rootView, cardIvPicture, etCount,
          ivCountAdd, ivCountReduce, ivPicture, originLayout, tvGoodDesc, tvGoodName, tvPrice,
          tvTitle, tvGoodsName, tvGoodsType, viewTop);
    }
    // Converts the failed numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShopOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params. Attaching is
    // done by addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_order_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

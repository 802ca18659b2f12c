/*
 * Holds typed references to the 21 child views of the item_shop_cart_list layout plus its
 * LinearLayout root. bind looks up every child by ID in a fixed order and builds the binding only
 * when all are found; otherwise it throws, naming the first missing one. The inflate overloads
 * create the layout and pass its root to bind.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ItemShopCartListBinding implements ViewBinding {
  /**
   * The row's outer LinearLayout. getRoot returns it, and bind only accepts a root of this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardIvPicture;

  /**
   * Editable field found by R.id.et_count. The binding only holds the reference; reading or
   * checking its text is left to the caller.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final FrameLayout flIvSelect;

  @NonNull
  public final FrameLayout flIvSelectTop;

  @NonNull
  public final FrameLayout flPictureCover;

  /**
   * Despite the name, this is neither the root nor a RecyclerView ViewHolder's itemView. It is the
   * ConstraintLayout found below the root by R.id.item_view.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivCartAdd;

  @NonNull
  public final ImageView ivCartReduce;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectTop;

  @NonNull
  public final LinearLayout llItemBottom;

  @NonNull
  public final LinearLayout llItemTop;

  @NonNull
  public final LinearLayout llOffCover;

  @NonNull
  public final TextView tvButtonDelete;

  @NonNull
  public final TextView tvCoverName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSub;

  @NonNull
  public final TextView tvTopName;

  /**
   * Takes already-resolved views without checking them. The NonNull annotations state the
   * contract, and bind is the path that enforces it.
   */
  public ItemShopCartListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardIvPicture,
      @NonNull EditText etCount, @NonNull FrameLayout flIvSelect,
      @NonNull FrameLayout flIvSelectTop, @NonNull FrameLayout flPictureCover,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivCartAdd,
      @NonNull ImageView ivCartReduce, @NonNull ImageView ivPicture, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSelectTop, @NonNull LinearLayout llItemBottom,
      @NonNull LinearLayout llItemTop, @NonNull LinearLayout llOffCover,
      @NonNull TextView tvButtonDelete, @NonNull TextView tvCoverName, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceSub,
      @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.cardIvPicture = cardIvPicture;
    this.etCount = etCount;
    this.flIvSelect = flIvSelect;
    this.flIvSelectTop = flIvSelectTop;
    this.flPictureCover = flPictureCover;
    this.itemView = itemView;
    this.ivCartAdd = ivCartAdd;
    this.ivCartReduce = ivCartReduce;
    this.ivPicture = ivPicture;
    this.ivSelect = ivSelect;
    this.ivSelectTop = ivSelectTop;
    this.llItemBottom = llItemBottom;
    this.llItemTop = llItemTop;
    this.llOffCover = llOffCover;
    this.tvButtonDelete = tvButtonDelete;
    this.tvCoverName = tvCoverName;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceSub = tvPriceSub;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break. After the block
    // it can then be turned into a resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, alphabetical by ID. Each one assigns id before testing the
      // result, so a break always leaves id set to the view that was not found.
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

      id = R.id.fl_iv_select;
      FrameLayout flIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (flIvSelect == null) {
        break missingId;
      }

      id = R.id.fl_iv_select_top;
      FrameLayout flIvSelectTop = ViewBindings.findChildViewById(rootView, id);
      if (flIvSelectTop == null) {
        break missingId;
      }

      id = R.id.fl_picture_cover;
      FrameLayout flPictureCover = ViewBindings.findChildViewById(rootView, id);
      if (flPictureCover == null) {
        break missingId;
      }

      id = R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_cart_add;
      ImageView ivCartAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCartAdd == null) {
        break missingId;
      }

      id = R.id.iv_cart_reduce;
      ImageView ivCartReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivCartReduce == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_top;
      ImageView ivSelectTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTop == null) {
        break missingId;
      }

      id = R.id.ll_item_bottom;
      LinearLayout llItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (llItemBottom == null) {
        break missingId;
      }

      id = R.id.ll_item_top;
      LinearLayout llItemTop = ViewBindings.findChildViewById(rootView, id);
      if (llItemTop == null) {
        break missingId;
      }

      id = R.id.ll_off_cover;
      LinearLayout llOffCover = ViewBindings.findChildViewById(rootView, id);
      if (llOffCover == null) {
        break missingId;
      }

      id = R.id.tv_button_delete;
      TextView tvButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonDelete == null) {
        break missingId;
      }

      id = R.id.tv_cover_name;
      TextView tvCoverName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverName == null) {
        break missingId;
      }

      // Example: if tv_desc is absent, id holds R.id.tv_desc when the break runs. The four lookups
      // after it are skipped, and the exception text ends with the resource name of tv_desc.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_sub;
      TextView tvPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSub == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemShopCartListBinding((LinearLayout) rootView, cardIvPicture, etCount,
          flIvSelect, flIvSelectTop, flPictureCover, itemView, ivCartAdd, ivCartReduce, ivPicture,
          ivSelect, ivSelectTop, llItemBottom, llItemTop, llOffCover, tvButtonDelete, tvCoverName,
          tvDesc, tvName, tvPrice, tvPriceSub, tvTopName);
    }
    // getResourceName turns the int ID into its package:type/name form so the message is readable.
    // The failure is raised as a NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShopCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is done by hand below. This way bind
    // runs on the inflated row itself; inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.item_shop_cart_list, parent, false);
    // attachToParent true with a null parent fails at addView, so callers passing true must supply
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the item_shop_address_control_list layout, whose root is a ConstraintLayout, to three
 * ImageViews and five TextViews. The inflate overloads create the tree and send its root to bind,
 * which can also wrap an already inflated view. bind looks up the eight children in a fixed order
 * and constructs the binding only when all are present. Otherwise it throws with the first missing
 * ID, so no field is ever null after construction.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemShopAddressControlListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the layout's root; getRoot returns this exact object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddressDelete;

  @NonNull
  public final ImageView ivAddressEdit;

  @NonNull
  public final ImageView ivDefaultSelect;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvDefaultSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTagDefault;

  /**
   * Copies references with no checks. The three ImageView and five TextView parameters each share
   * a type, so a swap within either group still compiles; order must follow the call in bind.
   */
  public ItemShopAddressControlListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddressDelete, @NonNull ImageView ivAddressEdit,
      @NonNull ImageView ivDefaultSelect, @NonNull TextView tvAddressDesc,
      @NonNull TextView tvDefaultSelect, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTagDefault) {
    this.rootView = rootView;
    this.ivAddressDelete = ivAddressDelete;
    this.ivAddressEdit = ivAddressEdit;
    this.ivDefaultSelect = ivDefaultSelect;
    this.tvAddressDesc = tvAddressDesc;
    this.tvDefaultSelect = tvDefaultSelect;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTagDefault = tvTagDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAddressControlListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind receives the layout's root rather than parent. A true
   * attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemShopAddressControlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_address_control_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAddressControlListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup that returns null breaks out of this block with id holding that lookup's ID;
    // only when all eight succeed does the return inside run.
    missingId: {
      // The ImageViews are looked up before the TextViews. For example, if iv_address_edit and
      // tv_phone are both missing, the message names only iv_address_edit, because the search
      // stops there.
      id = R.id.iv_address_delete;
      ImageView ivAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressDelete == null) {
        break missingId;
      }

      id = R.id.iv_address_edit;
      ImageView ivAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      id = R.id.iv_default_select;
      ImageView ivDefaultSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultSelect == null) {
        break missingId;
      }

      id = R.id.tv_address_desc;
      TextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tv_default_select;
      TextView tvDefaultSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tag_default;
      TextView tvTagDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDefault == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child lookup has succeeded.
      return new ItemShopAddressControlListBinding((ConstraintLayout) rootView, ivAddressDelete,
          ivAddressEdit, ivDefaultSelect, tvAddressDesc, tvDefaultSelect, tvName, tvPhone,
          tvTagDefault);
    }
    // Turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null or a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a LinearLayout row built from item_renewal_part_more and its five
 * children: a CustomRoundImageView and four TextViews. Either inflate overload builds the tree and
 * passes it to bind. bind looks up the children in order and returns a full holder, or throws
 * naming the first one it could not find.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.CustomRoundImageView;

public final class ItemRenewalPartMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view under iv_part_pic must be a CustomRoundImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomRoundImageView ivPartPic;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartNum;

  @NonNull
  public final TextView tvPartPrice;

  public ItemRenewalPartMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundImageView ivPartPic, @NonNull TextView tvFree,
      @NonNull TextView tvPartName, @NonNull TextView tvPartNum, @NonNull TextView tvPartPrice) {
    this.rootView = rootView;
    this.ivPartPic = ivPartPic;
    this.tvFree = tvFree;
    this.tvPartName = tvPartName;
    this.tvPartNum = tvPartNum;
    this.tvPartPrice = tvPartPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static ItemRenewalPartMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewalPartMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_renewal_part_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewalPartMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // A null result breaks here, leaving in id the child that was not found.
    missingId: {
      id = R.id.iv_part_pic;
      CustomRoundImageView ivPartPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPartPic == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_part_num;
      TextView tvPartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNum == null) {
        break missingId;
      }

      id = R.id.tv_part_price;
      TextView tvPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. rootView must be a LinearLayout for the cast.
      return new ItemRenewalPartMoreBinding((LinearLayout) rootView, ivPartPic, tvFree, tvPartName,
          tvPartNum, tvPartPrice);
    }
    // Example: if tv_part_price alone is missing, the four earlier lookups pass and the message
    // names the tv_part_price resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

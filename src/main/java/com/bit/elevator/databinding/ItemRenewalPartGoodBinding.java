/*
 * Holds typed references to a LinearLayout row built from item_renewal_part_good and its six
 * children: an ImageViewRoundSize, four TextViews and a plain View. The inflate overloads build
 * the tree and call bind. bind resolves the children in a fixed order and either returns a
 * complete holder or throws naming the first id it could not find.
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
import com.bit.elevator.view.ImageViewRoundSize;

public final class ItemRenewalPartGoodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view under iv_icon must be an ImageViewRoundSize, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageViewRoundSize ivIcon;

  @NonNull
  public final TextView tvFreeStr;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPartsName;

  @NonNull
  public final View viewLine;

  public ItemRenewalPartGoodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewRoundSize ivIcon, @NonNull TextView tvFreeStr, @NonNull TextView tvMoney,
      @NonNull TextView tvNum, @NonNull TextView tvPartsName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvFreeStr = tvFreeStr;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvPartsName = tvPartsName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are made for the root.
   */
  @NonNull
  public static ItemRenewalPartGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewalPartGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_renewal_part_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewalPartGoodBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before searching, so a break leaves the missing child's id for the
    // message below.
    missingId: {
      id = R.id.iv_icon;
      ImageViewRoundSize ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_free_str;
      TextView tvFreeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeStr == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_parts_name;
      TextView tvPartsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six children were found. The cast requires the root to be a
      // LinearLayout.
      return new ItemRenewalPartGoodBinding((LinearLayout) rootView, ivIcon, tvFreeStr, tvMoney,
          tvNum, tvPartsName, viewLine);
    }
    // Example: if tv_num is missing, the lookups for iv_icon, tv_free_str and tv_money succeed,
    // and the message names the tv_num resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

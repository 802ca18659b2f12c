/*
 * Holds typed references to the views of the item_shop_brand_list layout, a LinearLayout root with
 * a RecyclerView and a TextView below it. Both inflate overloads end in bind, which finds each
 * child by ID once and throws if one is absent. Callers then read fields instead of searching the
 * view tree again.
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

public final class ItemShopBrandListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final TextView tvBrandPinyin;

  public ItemShopBrandListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBrandList, @NonNull TextView tvBrandPinyin) {
    this.rootView = rootView;
    this.rvBrandList = rvBrandList;
    this.tvBrandPinyin = tvBrandPinyin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBrandListBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break skips the constructor, but id still holds the ID that failed. The
    // message therefore names the first missing view: for example, tv_brand_pinyin when only
    // rv_brand_list was found.
    missingId: {
      id = R.id.rv_brand_list;
      RecyclerView rvBrandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandList == null) {
        break missingId;
      }

      id = R.id.tv_brand_pinyin;
      TextView tvBrandPinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandPinyin == null) {
        break missingId;
      }

      return new ItemShopBrandListBinding((LinearLayout) rootView, rvBrandList, tvBrandPinyin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShopBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_shop_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

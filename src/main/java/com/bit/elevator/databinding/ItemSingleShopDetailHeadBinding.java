/*
 * Holds direct references to the views of the item_single_shop_detail_head layout, which has a
 * LinearLayout root with four TextViews and a ViewPager2. Callers get an instance from inflate,
 * which creates the view tree and hands it to bind, or from bind alone on a tree that already
 * exists. bind resolves every child by id once, so later code reads the public final fields
 * instead of searching again. It fails fast with an exception naming the first id it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bit.elevator.R;

public final class ItemSingleShopDetailHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceSubText;

  @NonNull
  public final TextView imageCountText;

  @NonNull
  public final ViewPager2 imagePager;

  /**
   * Stores the arguments without checking them; bind passes them in lookup order, and each
   * parameter feeds the field for its id, e.g. tv_detail_price goes to priceText.
   */
  public ItemSingleShopDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailGoodName, @NonNull TextView tvDetailPrice,
      @NonNull TextView tvDetailPriceSub, @NonNull TextView tvShopDetailImageCount,
      @NonNull ViewPager2 viewPagerImage) {
    this.rootView = rootView;
    this.goodNameText = tvDetailGoodName;
    this.priceText = tvDetailPrice;
    this.priceSubText = tvDetailPriceSub;
    this.imageCountText = tvShopDetailImageCount;
    this.imagePager = viewPagerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleShopDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout parameters declared on the layout's root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleShopDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the root's layout parameters be
    // generated for it, and attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_single_shop_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleShopDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the missing id; if all five views are found the method returns inside the block.
    missingId: {
      id = R.id.tv_detail_good_name;
      TextView tvDetailGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailGoodName == null) {
        break missingId;
      }

      id = R.id.tv_detail_price;
      TextView tvDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail_price_sub;
      TextView tvDetailPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPriceSub == null) {
        break missingId;
      }

      id = R.id.tv_shop_detail_image_count;
      TextView tvShopDetailImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailImageCount == null) {
        break missingId;
      }

      id = R.id.view_pager_image;
      ViewPager2 viewPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImage == null) {
        break missingId;
      }

      return new ItemSingleShopDetailHeadBinding((LinearLayout) rootView, tvDetailGoodName,
          tvDetailPrice, tvDetailPriceSub, tvShopDetailImageCount, viewPagerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

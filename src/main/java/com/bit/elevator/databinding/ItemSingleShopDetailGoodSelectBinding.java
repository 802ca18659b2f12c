/*
 * Binds the goods-selection part of a shop detail page: a type list with its count label, a
 * select-goods row, and two tab containers. inflate builds item_single_shop_detail_good_select and
 * calls bind. bind finds five children by id in a fixed order and passes them to the constructor,
 * throwing on the first one missing. The fields then give callers direct handles for wiring the
 * list and tab clicks.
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

public final class ItemSingleShopDetailGoodSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * List from detail_type_recycler_list; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final LinearLayout selectGoodLayout;

  /**
   * Tab container from ll_tab_item_detail_detail; paramsTab below comes from
   * ll_tab_item_detail_params. Nothing here switches between them.
   */
  @NonNull
  public final LinearLayout detailTab;

  @NonNull
  public final LinearLayout paramsTab;

  @NonNull
  public final TextView typeCount;

  /**
   * Stores the views unchecked; bind is the path here that proves each exists.
   */
  public ItemSingleShopDetailGoodSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailTypeRecyclerList, @NonNull LinearLayout llSelectGood,
      @NonNull LinearLayout llTabItemDetailDetail, @NonNull LinearLayout llTabItemDetailParams,
      @NonNull TextView tvDetailTypeCount) {
    this.rootView = rootView;
    this.typeList = detailTypeRecyclerList;
    this.selectGoodLayout = llSelectGood;
    this.detailTab = llTabItemDetailDetail;
    this.paramsTab = llTabItemDetailParams;
    this.typeCount = tvDetailTypeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleShopDetailGoodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleShopDetailGoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attach is false, so the row is returned and only
    // added to parent by the next step if asked.
    View root = inflater.inflate(R.layout.item_single_shop_detail_good_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleShopDetailGoodSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw can name the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order; the first failure breaks out and skips the rest.
      id = R.id.detail_type_recycler_list;
      RecyclerView detailTypeRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (detailTypeRecyclerList == null) {
        break missingId;
      }

      id = R.id.ll_select_good;
      LinearLayout llSelectGood = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGood == null) {
        break missingId;
      }

      id = R.id.ll_tab_item_detail_detail;
      LinearLayout llTabItemDetailDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTabItemDetailDetail == null) {
        break missingId;
      }

      id = R.id.ll_tab_item_detail_params;
      LinearLayout llTabItemDetailParams = ViewBindings.findChildViewById(rootView, id);
      if (llTabItemDetailParams == null) {
        break missingId;
      }

      id = R.id.tv_detail_type_count;
      TextView tvDetailTypeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTypeCount == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // class.
      return new ItemSingleShopDetailGoodSelectBinding((LinearLayout) rootView,
          detailTypeRecyclerList, llSelectGood, llTabItemDetailDetail, llTabItemDetailParams,
          tvDetailTypeCount);
    }
    // Example: if ll_tab_item_detail_params is absent, three lookups pass, id holds
    // R.id.ll_tab_item_detail_params, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

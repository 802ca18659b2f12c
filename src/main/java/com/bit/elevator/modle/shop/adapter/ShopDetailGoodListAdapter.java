/*
 * Lists each goods variant of a product as a text label showing its goods name.
 * ShopDetailGoodSelectAdapter creates a new one on each bind, lays it out horizontally and turns
 * item clicks into a selection callback.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopGoodTypeDetailBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ShopDetailGoodListAdapter extends BaseQuickAdapter<ShopGoodTypeDetailBean.GoodsInfosDTO, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable ShopGoodTypeDetailBean.GoodsInfosDTO item) {
        // A null item returns early, leaving the recycled label's previous text in place.
        if (item == null) return;
        ((TextView) quickViewHolder.getView(R.id.tv_shop_detail_good_list_item)).setText(item.getGoodsName());
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int i) {
        return new QuickViewHolder(R.layout.item_shop_detail_good_list, parent);
    }
}

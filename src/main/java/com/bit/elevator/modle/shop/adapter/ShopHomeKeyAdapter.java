/*
 * Shows search keyword tags on the shop home screen, with one text label per ShopSearchKeyBean
 * showing its name.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopSearchKeyBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ShopHomeKeyAdapter extends BaseQuickAdapter<ShopSearchKeyBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable ShopSearchKeyBean item) {
        // A null item returns early, leaving the recycled tag's text unchanged.
        if (item == null) return;
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int i) {
        return new QuickViewHolder(R.layout.item_shop_home_key_tag, parent);
    }
}

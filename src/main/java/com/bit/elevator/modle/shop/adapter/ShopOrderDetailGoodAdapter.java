/*
 * Binds read-only goods rows for an order, showing each item's picture, type name, formatted
 * price, name and count. It has no click handling or state of its own, and the same binding
 * appears in ShopOrderListAdapter.ItemGoodList against a layout of the same name.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.GoodsCountsBean;
import com.bit.elevator.databinding.ItemShopOrderListGoodListBinding;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.utils.GlideUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ShopOrderDetailGoodAdapter extends BaseQuickAdapter<GoodsCountsBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable GoodsCountsBean item) {
        if(item == null) return;
        ItemShopOrderListGoodListBinding binding = ItemShopOrderListGoodListBinding.bind(holder.itemView);

        GlideUtils.loadImage(item.getPicture(),binding.picture);
        binding.tvGoodsType.setText(item.getGoodsTypeName());
        binding.price.setText(ShopUtil.getInstance().formatPrice(item.getPrice()));
        binding.tvGoodsName.setText(item.getGoodsName());
        // The count is passed through String.valueOf so that a numeric value is never taken by
        // setText as a string resource id.
        binding.goodCount.setText(String.valueOf(item.getCount()));
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_shop_order_list_good_list, parent);
    }
}

/*
 * Lists after-sale refund records. Each row shows the refund date, the refund price in two views
 * and a nested list of the returned goods, which is driven by a fresh ItemGoodList adapter on
 * every bind.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.AfterSaleRecordBean;
import com.bit.elevator.bean.shop.GoodsCountsBean;
import com.bit.elevator.databinding.ItemShopAfterSaleRecordBinding;
import com.bit.elevator.databinding.ItemShopOrderListGoodListBinding;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class AfterSaleRecordAdapter extends BaseQuickAdapter<AfterSaleRecordBean, QuickViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AfterSaleRecordBean item) {
        if (item == null) return;
        ItemShopAfterSaleRecordBinding binding = ItemShopAfterSaleRecordBinding.bind(holder.itemView);
        // The refund time is formatted with a year-month-day pattern and placed after a fixed
        // label.
        String time = "退款日期："+ TimeUtils.formatDate(item.getRefundTime(),"yyyy年MM月dd日");
        binding.tvAfterTime.setText(time);
        // Both price views show the refund price.
        binding.tvRealTotalPrice.setText(ShopUtil.getInstance().formatPrice(item.getRefundPrice()));
        binding.tvTotalPrice.setText(ShopUtil.getInstance().formatPrice(item.getRefundPrice()));

        // A new nested adapter is created on each bind, so a recycled row never keeps goods from
        // the record it showed before.
        ItemGoodList adapter = new ItemGoodList();
        binding.recyclerListGoods.setAdapter(adapter);
        adapter.submitList(item.getGoodsCounts());
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_shop_after_sale_record, parent);
    }


    /**
     * Binds one goods line inside a refund record: image, name, unit price, type name and count.
     */
    public static class ItemGoodList extends BaseQuickAdapter<GoodsCountsBean, QuickViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable GoodsCountsBean item) {
            if (item == null) return;
            ItemShopOrderListGoodListBinding binding = ItemShopOrderListGoodListBinding.bind(holder.itemView);
            GlideUtils.loadImage(item.getPicture(), binding.picture);
            binding.goodName.setText(item.getGoodsName());
            binding.price.setText(ShopUtil.getInstance().formatPrice(item.getPrice()));
            binding.goodTypeName.setText(item.getGoodsTypeName());
            // The count is converted to a String because TextView.setText(int) would treat the
            // number as a resource id.
            binding.goodCount.setText(String.valueOf(item.getCount()));
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_shop_order_list_good_list, parent);
        }
    }
}

/*
 * Renders shop home list cards, one per goods-type record. Each card shows the record's name, its
 * sell price formatted by ShopUtil and its picture loaded through GlideUtils.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopHomeListBean;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.utils.GlideUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ShopHomeListAdapter extends BaseQuickAdapter<ShopHomeListBean.RecordsDTO, QuickViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable ShopHomeListBean.RecordsDTO item) {
        // Null items return early, so every view in the recycled card keeps its previous content.
        if (item == null) return;
        TextView name = (TextView) holder.getView(R.id.tv_name);
        TextView price = (TextView) holder.getView(R.id.tv_price);
        ImageView image = (ImageView) holder.getView(R.id.iv_picture);
        name.setText(item.getGoodsTypeName());
        // Uses the same ShopUtil formatter as ShopDetailHeadAdapter, so list and detail prices
        // read alike.
        price.setText(ShopUtil.getInstance().formatPrice(item.getSellPrice()));
        GlideUtils.loadImage(item.getPicture(), image);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int i) {
        return new QuickViewHolder(R.layout.item_shop_home_list, parent);
    }
}

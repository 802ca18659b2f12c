/*
 * Renders a product's property list as key and value rows. The section title appears only above
 * the first row and the divider only under the last, so the whole list reads as one block.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopGoodTypeDetailBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ShopDetailGoodParamsAdapter extends BaseQuickAdapter<ShopGoodTypeDetailBean.GoodsInfosDTO.PropertyListDTO, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable ShopGoodTypeDetailBean.GoodsInfosDTO.PropertyListDTO item) {
        if (item == null) return;
        // Visibility is set in both branches because rows are recycled. Without the GONE branch, a
        // reused row that was once first would keep its title.
        if (i == 0) {
            holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
        }
        // The item count is read at bind time. With three properties, only position 2 shows the
        // divider.
        if (i == getItemCount() - 1) {
            holder.getView(R.id.view_divider).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.view_divider).setVisibility(View.GONE);
        }
        ((TextView) holder.getView(R.id.tv_key)).setText(item.getKey() + "：");
        ((TextView) holder.getView(R.id.tv_value)).setText(item.getValue());
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int i) {
        return new QuickViewHolder(R.layout.item_shop_detail_good_param_list, parent);
    }
}

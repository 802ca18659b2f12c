/*
 * Binds saved shipping addresses into list rows. Each row shows the receiver, phone and full
 * address. The default flag drives the "default" tag, the label text and the icon together.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopAddressListBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ShopAddressListAdapter extends BaseQuickAdapter<ShopAddressListBean, QuickViewHolder> {


    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_shop_address_control_list, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ShopAddressListBean item) {

        if (item == null) return;

        TextView nameText = (TextView) holder.getView(R.id.tv_name);
        nameText.setText(item.getReceiverName());
        TextView phoneText = (TextView) holder.getView(R.id.tv_phone);
        phoneText.setText(item.getPhone());
        TextView addressDescText = (TextView) holder.getView(R.id.tv_address_desc);
        // The province, city, area and street parts are joined in that order with no separator.
        addressDescText.setText(item.getProvince() + item.getCity() + item.getArea() + item.getAddress());

        // Every view tied to the default flag is set in both branches, so a recycled row never
        // keeps the previous address's default state.
        boolean isDefault = item.isDefaultFlag();
        TextView tagDefaultText = (TextView) holder.getView(R.id.tv_tag_default);
        tagDefaultText.setVisibility(isDefault ? View.VISIBLE : View.GONE);

        TextView defaultSelectText = (TextView) holder.getView(R.id.tv_default_select);
        defaultSelectText.setText(isDefault ? "已设为默认收货地址":"设为默认收货地址");
        ImageView defaultSelectIcon = (ImageView) holder.getView(R.id.iv_default_select);
        defaultSelectIcon.setImageResource(isDefault?R.drawable.icon_shop_address_default_select:R.drawable.icon_shop_address_default_unselect);
    }
}

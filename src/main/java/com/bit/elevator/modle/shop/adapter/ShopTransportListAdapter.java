/*
 * Binds a shipment trace list. The entry at position 0 fills a top block, and every later entry
 * fills a timeline item. Position 1 is drawn in the theme colour and later positions in grey. The
 * end view is hidden on the last row. Both blocks live in one layout and are switched by
 * visibility.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.TransportListBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ShopTransportListAdapter extends BaseQuickAdapter<TransportListBean.ProcessesDTO, QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TransportListBean.ProcessesDTO item) {
        if( item == null){
            return;
        }
        ConstraintLayout clTopContent = holder.getView(R.id.cl_top_content);
        ConstraintLayout clItemContent = holder.getView(R.id.cl_item_content);
        View viewItemEnd = holder.getView(R.id.view_item_end);
        // The first entry's state, time and description go into views whose ids name receiver
        // name, phone and address.
        if(position == 0){
            clTopContent.setVisibility(View.VISIBLE);
            clItemContent.setVisibility(View.GONE);
            TextView tvName = holder.getView(R.id.tv_receiver_name);
            tvName.setText(item.getState());
            TextView tvPhone = holder.getView(R.id.tv_receiver_phone);
            tvPhone.setText(item.getTime());
            TextView tvAddress = holder.getView(R.id.tv_receiver_address);
            tvAddress.setText(item.getDescription());
        }else{
            clTopContent.setVisibility(View.GONE);
            clItemContent.setVisibility(View.VISIBLE);

            TextView tvItemStatus = holder.getView(R.id.tv_item_status);
            tvItemStatus.setText(item.getState());
            TextView tvItemTime = holder.getView(R.id.tv_item_time);
            tvItemTime.setText(item.getTime());
            TextView tvItemInfo = holder.getView(R.id.tv_item_info);
            tvItemInfo.setText(item.getDescription());
            View ivIcon = holder.getView(R.id.iv_icon_item);
            // Colours and point drawables are set in both branches because views are recycled, and
            // a row reused at another position must not keep the highlight.
            if(position == 1){
                ivIcon.setBackgroundResource(R.drawable.view_theme_point);
                tvItemStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.theme));
                tvItemTime.setTextColor(ContextCompat.getColor(getContext(),R.color.theme));
            }else{
                ivIcon.setBackgroundResource(R.drawable.view_gray_point);
                tvItemStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.gray_88));
                tvItemTime.setTextColor(ContextCompat.getColor(getContext(),R.color.gray_88));
            }
        }
        // INVISIBLE rather than GONE keeps the view's space, so the last row lays out like the
        // others while its end view is not drawn.
        if(position == getItemCount()-1){
            viewItemEnd.setVisibility(View.INVISIBLE);
        }else{
            viewItemEnd.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_shop_transport_list, parent);
    }
}

/*
 * Binds search category rows, each showing a selected or unselected check icon and the category
 * name. toggleSelect flips one row, and if that row is named "全部" it copies the new state to every
 * row. The whole list is then redrawn. Selection lives only in the beans' select flags.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopSearchTypeListBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ShopSearchTypeListAdapter extends BaseQuickAdapter<ShopSearchTypeListBean.RecordsDTO, QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ShopSearchTypeListBean.RecordsDTO item) {
        if (item == null) return;
        ImageView ivSelect = holder.getView(R.id.iv_select);
        if (item.isSelect()) {
            ivSelect.setImageResource(R.drawable.icon_agree_select);
        } else {
            ivSelect.setImageResource(R.drawable.icon_agree_unselect);
        }

        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(item.getCategoryName());
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_shop_search_type_list, parent);
    }

    public void toggleSelect(int position) {
        ShopSearchTypeListBean.RecordsDTO item = getItem(position);
        item.setSelect(!item.isSelect());
        // Selecting "全部" marks every row selected, and deselecting it clears every row. Toggling
        // any other row changes only that row and leaves "全部" as it was.
        if (item.getCategoryName().equals("全部")) {
            for (ShopSearchTypeListBean.RecordsDTO recordsDTO :
                    getItems()) {
                recordsDTO.setSelect(item.isSelect());
            }
        }
        notifyDataSetChanged();
    }
}

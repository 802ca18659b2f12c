/*
 * Lists invoice titles so one can be picked. The row at selectPosition shows a selected icon and
 * every other row an unselected one. The selection is kept by position, not by title, and starts
 * at 0, so the first row appears selected until setSelect is called.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopInvoiceTitleBean;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ShopInvoiceTitleSelectAdapter extends BaseQuickAdapter<ShopInvoiceTitleBean, QuickViewHolder> {
    /**
     * Position of the chosen row. It is public, but writing it directly does not redraw the rows,
     * unlike setSelect.
     */
    public int selectPosition;

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable ShopInvoiceTitleBean item) {
        if (item == null) return;
        ((TextView) holder.getView(R.id.tv_header_type)).setText(ShopUtil.getInstance().getInvoiceTypeName(item.getType()) + " - " + ShopUtil.getInstance().getInvoiceTitleType(item.getHeaderType()));
        ((TextView) holder.getView(R.id.tv_header_name)).setText(item.getHeader());
        ImageView image = (ImageView) holder.getView(R.id.iv_image);
        // Each bind sets the icon in both branches, so recycled rows never keep a stale selection
        // mark.
        if (selectPosition == i) {
            image.setImageResource(R.drawable.icon_agree_select);
        } else {
            image.setImageResource(R.drawable.icon_agree_unselect);
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int i) {
        return new QuickViewHolder(R.layout.item_shop_invoice_title_select_list, parent);
    }

    public int getSelect() {
        return selectPosition;
    }

    public void setSelect(int select) {
        this.selectPosition = select;
        // The whole list is redrawn because both the old and new selected rows need their icons
        // swapped. Moving from 0 to 2, for example, rebinds both rows.
        notifyDataSetChanged();
    }
}

/*
 * ListView adapter for a single choice fixed when the adapter is built. Every item uses
 * dialog_select_listview_item and is filled by the subclass. Only the row whose index equals the
 * constructor's position shows the tick and theme-coloured text.
 */
package com.bit.elevator.adapter;

import android.content.Context;

import com.bit.adapter.lvadapter.MultiItemTypeAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.adapter.lvadapter.base.ItemViewDelegate;
import com.bit.elevator.R;

import java.util.List;

public abstract class SelectAdapter<T> extends MultiItemTypeAdapter<T> {

    /**
     * The selected position cannot change later. Passing -1, or any index outside the list, leaves
     * no row marked, because no row index matches it.
     */
    public SelectAdapter(Context context, List<T> datas, int position) {
        super(context, datas);

        addItemViewDelegate(new ItemViewDelegate<T>() {

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.dialog_select_listview_item;
            }

            @Override
            public void convert(ViewHolderLv holder, T t, int pos) {
                SelectAdapter.this.convert(holder, t);
                if (pos == position) {
                    holder.setVisible(R.id.iv_select, true);
                    holder.setTextColorRes(R.id.tv_dialog_select_item, R.color.theme);
                } else {
                    holder.setVisible(R.id.iv_select, false);
                    holder.setTextColorRes(R.id.tv_dialog_select_item, R.color.black_33);
                }
            }
        });
    }

    public abstract void convert(ViewHolderLv holder, T t);
}

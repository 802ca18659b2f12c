/*
 * Shows category entries in a grid as rows of category names. Rows flagged selected are picked out
 * by a highlight text colour. setSelectedEntity sets the flags by id and asks for a redraw.
 * getView reads them for each row, reusing row views through the holder kept in their tag.
 */
package com.bit.elevator.modle.work.partcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bit.adapter.BaseGridAdapter;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.CategoryListBean;

import java.util.List;

public class CategoryAdapter extends BaseGridAdapter<CategoryListBean> {

    public CategoryAdapter(Context context) {
        super(context);
    }

    public CategoryAdapter(Context context, List<CategoryListBean> data) {
        super(context, data);
    }

    /**
     * Entries are matched by id. With ids 4 and 7 and a record of id 7, only the second is
     * flagged, and null deselects every entry.
     */
    public void setSelectedEntity(CategoryListBean records) {
        for (CategoryListBean d : getData()) {
            d.setSelected(records != null && d.getId().equals(records.getId()));
        }
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows use BrandAdapter's holder, which binds the same three ids from the same
        // parts_center_item_filter layout, so every tag set here holds that type.
        BrandAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.parts_center_item_filter, null);
            holder = new BrandAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BrandAdapter.ViewHolder) convertView.getTag();
        }

        CategoryListBean item = getItem(position);
        holder.tvFilter.setText(item.getName());
        // Only the text colour marks selection here. Both branches set it, so a recycled row never
        // keeps an old colour.
        if (item.isSelected()) {
            holder.tvFilter.setTextColor(mContext.getResources().getColor(R.color.parts_center_filter_text_selected));
        } else {
            holder.tvFilter.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_filter)
        TextView tvFilter;
        @BindView(R.id.iv_select)
        ImageView tvSelect;
        @BindView(R.id.view_line)
        View Vline;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

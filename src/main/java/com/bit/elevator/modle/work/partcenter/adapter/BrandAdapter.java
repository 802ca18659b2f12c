/*
 * Shows brand records in a grid as rows of brand names. Rows flagged selected get a check image, a
 * line and a highlight text colour. setSelectedEntity sets those flags on the inherited data list
 * and asks for a redraw. getView then reads the flag for each visible row, reusing row views and
 * the ViewHolder kept in their tag.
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
import com.bit.elevator.modle.work.bean.BrandListBean;

import java.util.List;

public class BrandAdapter extends BaseGridAdapter<BrandListBean.Records> {

    public BrandAdapter(Context context) {
        super(context);
    }

    public BrandAdapter(Context context, List<BrandListBean.Records> data) {
        super(context, data);
    }

    /**
     * Selection is matched by id, so the passed record need not be the same object as one in the
     * list. With ids 1, 2 and 3 and a record of id 2, only the second row is flagged, and null
     * clears every flag.
     */
    public void setSelectedEntity(BrandListBean.Records records) {
        for (BrandListBean.Records d : getData()) {
            d.setSelected(records != null && d.getId().equals(records.getId()));
        }
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its holder stored as the tag only when no recycled view is
        // offered, so later calls skip the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.parts_center_item_filter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BrandListBean.Records item = getItem(position);
        holder.tvFilter.setText(item.getBrandName());
        // Both branches set the colour and both visibilities, so a recycled row never keeps the
        // previous item's selected look.
        if (item.isSelected()) {
            holder.tvSelect.setVisibility(View.VISIBLE);
            holder.Vline.setVisibility(View.VISIBLE);
            holder.tvFilter.setTextColor(mContext.getResources().getColor(R.color.parts_center_filter_text_selected));
        } else {
            holder.tvFilter.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tvSelect.setVisibility(View.GONE);
            holder.Vline.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the row's name text, check image and line, filled by ButterKnife from the view passed
     * in.
     */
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

/*
 * Shows elevator type records in a grid as rows of type names. Rows flagged selected get a check
 * image, a line and a highlight text colour. setSelectedEntity sets those flags on the inherited
 * data list and triggers a redraw. getView reads the flag for each row, reusing row views and the
 * holder stored in their tag.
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
import com.bit.elevator.modle.work.bean.ElevatorTypeListBean;

import java.util.List;

public class ElevatorTypeAdapter extends BaseGridAdapter<ElevatorTypeListBean.Records> {

    public ElevatorTypeAdapter(Context context) {
        super(context);
    }

    public ElevatorTypeAdapter(Context context, List<ElevatorTypeListBean.Records> data) {
        super(context, data);
    }

    /**
     * Records are matched by id rather than by object. With ids 3, 5 and 9 and a record of id 9,
     * only the last row is flagged, and passing null clears every flag.
     */
    public void setSelectedEntity(ElevatorTypeListBean.Records records) {
        for (ElevatorTypeListBean.Records d : getData()) {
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

        ElevatorTypeListBean.Records item = getItem(position);
        holder.tvFilter.setText(item.getElevatorTypeName());
        // Both branches set the text colour and both visibilities, so a recycled row never shows
        // the previous item's selected state.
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

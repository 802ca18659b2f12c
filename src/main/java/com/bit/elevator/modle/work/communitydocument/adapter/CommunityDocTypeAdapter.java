/*
 * Backs a grid of document-type choices in which each record's own selected flag decides how its
 * cell looks. A selected record shows the check icon, the underline and the highlight text color,
 * while other records show black text with the icon and line hidden. Selection lives in the
 * records, not in the adapter, so clearSelection and setSelectedEntity only change flags and then
 * ask the grid to redraw.
 */
package com.bit.elevator.modle.work.communitydocument.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bit.adapter.BaseGridAdapter;
import com.bit.elevator.R;
import com.bit.elevator.databinding.PopupwindowMultiSeletctItemBinding;
import com.bit.elevator.modle.work.bean.CommunityDocTypeBean;

import java.util.List;

public class CommunityDocTypeAdapter extends BaseGridAdapter<CommunityDocTypeBean.RecordsBean> {

    public CommunityDocTypeAdapter(Context context, List<CommunityDocTypeBean.RecordsBean> data) {
        super(context, data);
    }


    /**
     * Sets every non-null record in the backing list to unselected and redraws once at the end.
     * Null entries are skipped.
     */
    public void clearSelection() {
        for (CommunityDocTypeBean.RecordsBean entity : getData()) {
            if (null != entity) {
                entity.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled cell is reused when one is passed in. Otherwise the layout is inflated
            // with no parent, and the binding is rebuilt from the view on each call.
            convertView = this.mInflater.inflate(R.layout.popupwindow_multi_seletct_item, null);
        }
        PopupwindowMultiSeletctItemBinding binding = PopupwindowMultiSeletctItemBinding.bind(convertView);
        CommunityDocTypeBean.RecordsBean entity = this.getItem(position);
        if (entity != null) {
            binding.tvContent.setText(entity.getName());
            // Both branches set the icon, the line and the text color, so a recycled cell never
            // keeps the previous record's look.
            if (entity.isSelected()) {
                binding.ivSelect.setVisibility(View.VISIBLE);
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.tvContent.setTextColor(this.mContext.getResources().getColor(R.color.parts_center_filter_text_selected));
            } else {
                binding.tvContent.setTextColor(this.mContext.getResources().getColor(R.color.black_33));
                binding.ivSelect.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Only flags the given record and does not clear the others, so several records stay selected
     * unless clearSelection runs first. The entity must be non-null.
     */
    public void setSelectedEntity(CommunityDocTypeBean.RecordsBean entity) {
        entity.setSelected(true);
        notifyDataSetChanged();
    }


}

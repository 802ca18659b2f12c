/*
 * Grid adapter for a multi-select popup of document types. Each type's name is drawn with a check
 * mark and underline plus a highlight colour when selected, and in plain black otherwise.
 * Selection is stored on the beans themselves. clearSelection and setSelectedEntity change those
 * flags and redraw the whole grid.
 */
package com.bit.elevator.modle.work.brandinformation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bit.adapter.BaseGridAdapter;
import com.bit.elevator.R;
import com.bit.elevator.databinding.PopupwindowMultiSeletctItemBinding;
import com.bit.elevator.modle.work.bean.BrandInformationDocTypeBean;

import java.util.List;

public class DocTypeAdapter extends BaseGridAdapter<BrandInformationDocTypeBean> {
    public DocTypeAdapter(Context mContext, List<BrandInformationDocTypeBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // Recycles the passed view when there is one; otherwise it inflates a new item with no
        // parent.
        if (view == null) {
            view = mInflater.inflate(R.layout.popupwindow_multi_seletct_item, null);
        }

        PopupwindowMultiSeletctItemBinding viewBinding = PopupwindowMultiSeletctItemBinding.bind(view);

        BrandInformationDocTypeBean mData = getItem(i);
        // A null item leaves the recycled view showing its previous content.
        if (mData != null) {
            viewBinding.tvContent.setText(mData.getName());
            if(mData.isSelected()){
                viewBinding.ivSelect.setVisibility(View.VISIBLE);
                viewBinding.viewLine.setVisibility(View.VISIBLE);
                viewBinding.tvContent.setTextColor(mContext.getResources().getColor(R.color.parts_center_filter_text_selected));
            } else {
                viewBinding.tvContent.setTextColor(mContext.getResources().getColor(R.color.black_33));
                viewBinding.ivSelect.setVisibility(View.GONE);
                // When unselected, the underline is INVISIBLE and keeps its space while the check
                // mark is GONE, so only the check mark's space collapses.
                viewBinding.viewLine.setVisibility(View.INVISIBLE);
            }

        }
        return view;
    }

    public void clearSelection() {
        // Null entries are skipped. Every other flag is reset before one redraw.
        for (BrandInformationDocTypeBean item : this.getData()) {
            if (item != null) {
                item.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectedEntity(BrandInformationDocTypeBean records) {
        // Only sets this flag and clears no others, so several types can end up selected. The
        // redraw shows it only if this exact object is in the grid's data.
        records.setSelected(true);
        notifyDataSetChanged();
    }
}

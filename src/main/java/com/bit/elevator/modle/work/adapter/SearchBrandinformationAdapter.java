/*
 * Binds brand search results into rows with a formatted brand name and a logo loaded through
 * GlideUtils. A tap hands the whole brand object to the detail screen. setData swaps in new
 * results along with the filter text used to format names.
 */
package com.bit.elevator.modle.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.BrandInformationListBean;
import com.bit.elevator.modle.work.brandinformation.BrandInformationDetailActivity;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.string.StringFormatUtil;

import java.util.List;

public class SearchBrandinformationAdapter extends CommonRvAdapter<BrandInformationListBean> {
    /**
     * Filter text passed to the name formatter; it stays null until setData is first called.
     */
    private String editString;

    public SearchBrandinformationAdapter(Context mContext, int mLayoutId, List<BrandInformationListBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolderRv holder, BrandInformationListBean entity, int position) {
        SpannableString title = StringFormatUtil.matcherSearchTitle(mContext, entity.getBrandName(), editString, R.color.theme);
        TextView tvBrandName = holder.getView(R.id.tv_brand_name);
        tvBrandName.setText(title);
        ImageView imageView = holder.getView(R.id.iv_img);
        GlideUtils.loadSaveIconImage(entity.getLogo(), imageView);
        holder.setOnClickListener(R.id.ll_layout, v -> {
            Intent intent = new Intent(mContext, BrandInformationDetailActivity.class);
            // The entity itself travels as an extra, so BrandInformationListBean has to be
            // Serializable or Parcelable for putExtra to accept it.
            intent.putExtra("brandInformation", entity);
            mContext.startActivity(intent);
        });
    }

    public void setData(List<BrandInformationListBean> orders, String filterName) {
        this.editString = filterName;
        // Clearing and refilling the same list instance keeps it shared with the base adapter. A
        // null list skips the refresh.
        if (mDatas != null) {
            mDatas.clear();
            mDatas.addAll(orders);
            notifyDataSetChanged();
        }
    }
}

/*
 * Binds spare part search results into rows showing the first image, the formatted part name, the
 * price and the sales count. A tap opens the part detail screen. The order id given at
 * construction is sent with every tap, tying all rows to one order.
 */
package com.bit.elevator.modle.work.adapter;

import android.content.Context;
import android.content.Intent;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.PartsCenterListBean;
import com.bit.elevator.modle.work.partcenter.PartDetailsActivity;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.bit.elevator.view.CustomRoundImageView;

import java.util.List;

public class SearchPartcenterAdapter extends CommonRvAdapter<PartsCenterListBean.Record> {
    /**
     * Same for every row; passed unchanged as "part_order_id".
     */
    private final String orderId;
    private String editString;

    public SearchPartcenterAdapter(Context mContext, int mLayoutId, List<PartsCenterListBean.Record> mDatas, String orderId) {
        super(mContext, mLayoutId, mDatas);
        this.orderId = orderId;
    }

    @Override
    public void convert(ViewHolderRv holder, PartsCenterListBean.Record entity, int position) {
        CustomRoundImageView ivPartsPic = (CustomRoundImageView) holder.getView(R.id.iv_parts_pic);
        List<String> images = entity.getImages();
        // A null or empty image list falls back to the default picture, so a recycled row never
        // shows the previous part's image. Only the first URL is used.
        if (images != null && images.size() > 0) {
            GlideUtils.loadSavePicture(images.get(0), ivPartsPic);
        } else {
            ivPartsPic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.picture_default));
        }
        holder.setText(R.id.tv_parts_name,StringFormatUtil.matcherSearchTitle(mContext, entity.getUnitName(),editString,R.color.theme));
        // The stored price is converted by MoneyUtils.getDivisionAmount before display; the raw
        // value is never shown.
        holder.setText(R.id.tv_parts_price, String.valueOf(MoneyUtils.getDivisionAmount(entity.getPrice())));
        holder.setText(R.id.tv_sales, "销量" + String.valueOf(entity.getSalesVolume()));
        holder.setOnClickListener(R.id.ll_layout, v -> {
            Intent intent = new Intent(mContext, PartDetailsActivity.class);
            intent.putExtra("part_order_id", orderId);
            intent.putExtra("inventory_id", entity.getUnitId());
            intent.putExtra("inventory_name", entity.getUnitName());
            mContext.startActivity(intent);
        });
    }

    public void setData(List<PartsCenterListBean.Record> orders, String filterName) {
        this.editString = filterName;
        // A null list skips the refresh, though the filter text is still replaced.
        if (mDatas != null) {
            mDatas.clear();
            mDatas.addAll(orders);
            notifyDataSetChanged();
        }
    }
}

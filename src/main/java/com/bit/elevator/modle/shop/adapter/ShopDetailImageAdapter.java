/*
 * Fills each page of the product header's image pager by loading one PictureSortDTO's picture into
 * the page's ImageView through GlideUtils. ShopDetailHeadAdapter sorts the list and submits it.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopGoodTypeDetailBean;
import com.bit.elevator.utils.GlideUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ShopDetailImageAdapter extends BaseQuickAdapter<ShopGoodTypeDetailBean.PictureSortDTO, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable ShopGoodTypeDetailBean.PictureSortDTO item) {
        // Null items are skipped, leaving whatever image the recycled page showed before.
        if (item == null) return;
        ImageView image = (ImageView) holder.getView(R.id.iv_shop_pager_image);
        GlideUtils.loadImage(item.getPicture(), image);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int type) {
        return new QuickViewHolder(R.layout.item_shop_image_pager, parent);
    }
}

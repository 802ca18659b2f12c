/*
 * Binds the header of a product page for one goods variant: an image pager, a "current/total"
 * counter, the formatted sell price and the name. Pictures are sorted by their sort value before
 * display, and a page-change callback keeps the counter in step with the pager. The callback is
 * stored as a tag on the pager, so the next bind of a recycled row can unregister it first. This
 * leaves at most one such callback on each pager.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopGoodTypeDetailBean;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.Comparator;
import java.util.List;

public class ShopDetailHeadAdapter extends BaseSingleItemAdapter<ShopGoodTypeDetailBean.GoodsInfosDTO, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, @Nullable ShopGoodTypeDetailBean.GoodsInfosDTO item) {
        if (item == null) return;
        ViewPager2 pager = (ViewPager2) holder.getView(R.id.view_pager_image);
        TextView countText = (TextView) holder.getView(R.id.tv_shop_detail_image_count);
        // A fresh image adapter replaces any earlier one on every bind.
        BaseQuickAdapter<ShopGoodTypeDetailBean.PictureSortDTO, QuickViewHolder> imageAdapter = new ShopDetailImageAdapter();
        pager.setAdapter(imageAdapter);

        List<ShopGoodTypeDetailBean.PictureSortDTO> imageList = item.getPictureSorts();
        // Sorts the bean's own list in place in ascending order, so the item's picture order
        // changes too. For example, sort values 3, 1, 2 become 1, 2, 3.
        imageList.sort(Comparator.comparingInt(ShopGoodTypeDetailBean.PictureSortDTO::getSort));
        // The pager's view id doubles as the tag key. Whatever it holds is the callback registered
        // by an earlier bind of this row.
        Object previousCallback = pager.getTag(R.id.view_pager_image);
        if (previousCallback instanceof ViewPager2.OnPageChangeCallback) {
            pager.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) previousCallback);
            pager.setTag(R.id.view_pager_image, null);
        }
        // With no pictures, the counter text is left as it was and no callback is registered.
        if (!imageList.isEmpty()) {
            // The counter starts at the first picture before any scroll event, for example "1/4"
            // for four pictures.
            countText.setText("1/" + imageList.size());
            imageAdapter.submitList(imageList);
            ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // onPageScrolled reports the leftmost visible page. While swiping from the
                    // second page toward the third, the text still shows "2/4", and it becomes
                    // "3/4" once that page is fully in view.
                    countText.setText((position + 1) + "/" + imageList.size());
                }
            };
            pager.registerOnPageChangeCallback(pageCallback);
            pager.setTag(R.id.view_pager_image, pageCallback);
        }
        ((TextView) holder.getView(R.id.tv_detail_price)).setText(ShopUtil.getInstance().formatPrice(item.getSellPrice()));

        ((TextView) holder.getView(R.id.tv_detail_good_name)).setText(item.getGoodsName());
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int type) {
        return new QuickViewHolder(R.layout.item_single_shop_detail_head, parent);
    }
}

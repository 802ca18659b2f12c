/*
 * Binds part search results into list rows and opens a part's detail screen when its row is
 * tapped. Each row shows the part's first image (or a default picture when there are none), its
 * name with the current search text highlighted in the theme colour, its formatted price and its
 * sales count. The caller sets editString and orderId through the setters. editString is read when
 * a row is bound, so new search text only shows on rows bound after the change. orderId is read
 * when a row is tapped.
 */
package com.bit.elevator.modle.work.partcenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.databinding.WorkItemSearchPartcenterBinding;
import com.bit.elevator.modle.work.bean.PartsCenterListBean;
import com.bit.elevator.modle.work.partcenter.PartDetailsActivity;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

public class PartCenterSearchAdapter extends BaseQuickAdapter<PartsCenterListBean.Record, QuickViewHolder>
{
    /**
     * Search text handed to StringFormatUtil.highlightKeywordIgnoreCase for every bound name.
     */
    public String editString;
    /**
     * Passed unchanged to the detail screen as part_order_id when a row is tapped.
     */
    public String orderId;

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PartsCenterListBean.Record item)
    {
        if (item == null) return;
        // Rows come from the same layout inflated in onCreateViewHolder, so bind only looks up the
        // existing child views on itemView.
        WorkItemSearchPartcenterBinding binding = WorkItemSearchPartcenterBinding.bind(holder.itemView);
        List<String> images = item.getImages();
        // A null or empty image list falls back to the default drawable; otherwise only the first
        // image is loaded.
        if (images == null || images.isEmpty()) {
            binding.picture.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.picture_default));
        } else {
            GlideUtils.loadImage(images.get(0), binding.picture);
        }
        SpannableString name = StringFormatUtil.highlightKeywordIgnoreCase(getContext(), item.getUnitName(), editString, R.color.theme);
        binding.tvPartsName.setText(name);
        binding.tvPartsPrice.setText(MoneyUtils.formatMoney(item.getPrice()));
        binding.tvSales.setText("销量" + item.getSalesVolume());
        // The listener captures this row's item, so a recycled view gets a fresh listener on every
        // bind.
        binding.layout.setOnClickListener(v -> openPartDetail(item, v));
    }

    @Override
    @NonNull
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType)
    {
        WorkItemSearchPartcenterBinding binding = WorkItemSearchPartcenterBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        return new QuickViewHolder(binding.getRoot());
    }

    /**
     * Starts PartDetailsActivity from the adapter's context with the order id and the part's unit
     * id and name as extras; the view argument is not read.
     */
    public final void openPartDetail(PartsCenterListBean.Record item, View v)
    {
        Intent intent = new Intent(getContext(), PartDetailsActivity.class);
        intent.putExtra("part_order_id", orderId);
        intent.putExtra("inventory_id", item.getUnitId());
        intent.putExtra("inventory_name", item.getUnitName());
        getContext().startActivity(intent);
    }

    public void setEditString(String editString)
    {
        this.editString = editString;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }
}

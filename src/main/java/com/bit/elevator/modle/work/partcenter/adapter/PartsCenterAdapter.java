/*
 * Binds parts-center records into rows showing the first image, name, stock and formatted price.
 * VH keeps the view binding it was built with, so onCreateViewHolder inflates each row once and
 * onBindViewHolder reaches the child views through that binding without further lookups.
 */
package com.bit.elevator.modle.work.partcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.databinding.PartsCenterItemUnitListBinding;
import com.bit.elevator.modle.work.bean.PartsCenterListBean;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.List;

public class PartsCenterAdapter extends BaseQuickAdapter<PartsCenterListBean.Record, PartsCenterAdapter.VH>
{
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable PartsCenterListBean.Record item)
    {
        if (item == null) return;
        PartsCenterItemUnitListBinding binding = VH.getBinding(holder);
        List<String> images = item.getImages();
        // A null or empty image list shows the default picture; otherwise only the first image is
        // loaded.
        if (images == null || images.isEmpty()) {
            VH.getBinding(holder).picture.setImageResource(R.drawable.picture_default);
        } else {
            GlideUtils.loadImage(images.get(0), binding.picture);
        }
        binding.name.setText(item.getUnitName());
        // Stock is shown after a fixed label, as the number the record returns.
        binding.stock.setText("库存：" + item.getStock());
        binding.price.setText(MoneyUtils.formatMoney(item.getPrice()));
    }

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType)
    {
        return new VH(PartsCenterItemUnitListBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    /**
     * Holds the binding created with the row so every later bind reuses the same views.
     */
    public class VH extends RecyclerView.ViewHolder
    {
        public final PartsCenterItemUnitListBinding binding;

        public VH(@NonNull PartsCenterItemUnitListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static PartsCenterItemUnitListBinding getBinding(VH vh) {
            return vh.binding;
        }
    }
}

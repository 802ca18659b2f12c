/*
 * Generic RecyclerView adapter built on BaseQuickAdapter that builds each row from a ViewBinding
 * and lets subclasses fill it. onCreateViewHolder inflates through the ViewBindingFactory with the
 * parent view group and wraps the result in a BindingViewHolder whose item view is the binding's
 * root. onBindViewHolder then passes that same binding, the position and the item to bindItem.
 */
package com.bit.elevator.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter4.BaseQuickAdapter;

public abstract class CommonBindingAdapter<T, VB extends ViewBinding>
        extends BaseQuickAdapter<T, CommonBindingAdapter.BindingViewHolder<VB>> {

    public final ViewBindingFactory<VB> viewBindingFactory;

    public CommonBindingAdapter(ViewBindingFactory<VB> factory) {
        this.viewBindingFactory = factory;
    }

    /**
     * Subclasses fill the row views here; the item is nullable as the base adapter passes it, so
     * implementations must handle null.
     */
    public abstract void bindItem(VB binding, int position, T item);

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<VB> holder, int position, @Nullable T item) {
        bindItem(holder.binding, position, item);
    }

    @NonNull
    @Override
    public BindingViewHolder<VB> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        VB binding = viewBindingFactory.inflate(inflater, viewGroup);
        return new BindingViewHolder<>(binding);
    }

    public static class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

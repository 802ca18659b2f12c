/*
 * Binds part orders to list rows. Each row shows the order's status text and color, its order
 * number, an optional extra discount, the item count and the total price. Each row also holds a
 * nested list of the order's line items. On every bind, that nested list gets a fresh
 * CommonBindingAdapter filled from a copy of the record's items. Taps on the row and on any nested
 * item both reach the one OnItemClickListener given to setListener, always with the whole record.
 * If no listener is set, taps do nothing.
 */
package com.bit.elevator.modle.personcenter.partorder.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.base.CommonBindingAdapter;
import com.bit.elevator.bean.personcenter.OrderListBean;
import com.bit.elevator.databinding.FragmentOrderListItemBinding;
import com.bit.elevator.databinding.ItemPartsGoodDpBinding;
import com.bit.elevator.modle.work.partcenter.PartCenterUtil;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.TextUtils;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartOrderAdapter extends BaseQuickAdapter<OrderListBean.RecordsBean, PartOrderAdapter.VH> {

    /**
     * Gets the order record for both row taps and nested-item taps. While it is null, clicks are
     * ignored.
     */
    public OnItemClickListener listener;

    /**
     * Factory that CommonBindingAdapter uses for each nested item view; it inflates the item
     * layout without a parent.
     */
    private static ItemPartsGoodDpBinding createItemBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemPartsGoodDpBinding.inflate(inflater);
    }

    /**
     * Builds the nested line-item adapter for one order. The record's items are copied into a new
     * list before submitList, so the adapter holds its own list object. The record's items must be
     * non-null, because the ArrayList copy constructor throws on null.
     */
    public final CommonBindingAdapter<OrderListBean.RecordsBean.ItemsBean, ItemPartsGoodDpBinding> createItemsAdapter(OrderListBean.RecordsBean recordsBean) {
        List<OrderListBean.RecordsBean.ItemsBean> items = new ArrayList<>(recordsBean.getItems());
        CommonBindingAdapter<OrderListBean.RecordsBean.ItemsBean, ItemPartsGoodDpBinding> itemsBinding = new CommonBindingAdapter<OrderListBean.RecordsBean.ItemsBean, ItemPartsGoodDpBinding>(PartOrderAdapter::createItemBinding) {
            @Override
            public void bindItem(ItemPartsGoodDpBinding binding, int position, OrderListBean.RecordsBean.ItemsBean item) {
                if (item == null) {
                    return;
                }
                // The divider is hidden only above the first item, so lines appear between items.
                // For example, with three items, positions 1 and 2 show the line.
                binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                binding.partsName.setText(item.getName());
                // An item with number 3 shows "x3".
                binding.num.setText("x" + item.getNumber());
                String money = "¥" + MoneyUtils.formatMoney(item.getPrice());
                binding.money.setText(money);

                // Preferential items show the original price struck through
                if (item.getPreferentialType() == 1) {
                    binding.freeStr.setVisibility(View.VISIBLE);
                    // Both branches set or clear the flag and the color explicitly, because a
                    // recycled view keeps the strike-through and color from the item it showed
                    // before.
                    binding.money.setPaintFlags(binding.money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.money.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
                } else {
                    binding.freeStr.setVisibility(View.GONE);
                    binding.money.setPaintFlags(binding.money.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.money.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
                }

                // An image is loaded only when the first URL exists and is non-empty; otherwise
                // the icon is not touched.
                if (item.getImages() != null && !item.getImages().isEmpty() && !TextUtils.isEmpty(item.getImages().get(0))) {
                    GlideUtils.loadImage(item.getImages().get(0), binding.icon);
                }
            }
        };

        itemsBinding.submitList(items);
        return itemsBinding;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable OrderListBean.RecordsBean item) {
        // A null record leaves the row exactly as it was last bound.
        if (item == null) {
            return;
        }
        FragmentOrderListItemBinding binding = VH.getBinding(holder);
        binding.status.setText(PartCenterUtil.getStatusText(item.getStatus()));
        // Only status 1 uses the normal color; every other status uses the complete color.
        if (item.getStatus() == 1) {
            binding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.status_normal_color));
        } else {
            binding.status.setTextColor(ContextCompat.getColor(getContext(), R.color.status_complete_color));
        }

        binding.orderNum.setText(item.getOrderNum());
        // The extra-discount row appears only for amounts strictly above zero; zero or less hides
        // it.
        if (item.getOtherPreferentialPrice() > 0) {
            String otherFree = "-¥" + MoneyUtils.formatMoney(item.getOtherPreferentialPrice());
            binding.otherFreeMoney.setText(otherFree);
            binding.otherFreeMoneyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.otherFreeMoneyLayout.setVisibility(View.GONE);
        }
        // A total number of 4 gives "共4件".
        String all = "共" + item.getTotalNumber() + "件";
        binding.allNum.setText(all);
        String allMoney = "总价：¥" + MoneyUtils.formatMoney(item.getTotalPrice());
        binding.allMoney.setText(allMoney);
        // This copy is only used for the emptiness check below; the nested adapter makes its own
        // copy. The items must be non-null here as well.
        List<OrderListBean.RecordsBean.ItemsBean> items = new ArrayList<>(item.getItems());
        // The listener is set again on every bind, so the captured record always matches the order
        // currently in this row.
        binding.getRoot().setOnClickListener(view -> notifyItemClick(item, view));

        // A new child adapter is built on each bind, so its click handler captures this order. An
        // order with no items clears the adapter.
        if (!items.isEmpty()) {
            CommonBindingAdapter<OrderListBean.RecordsBean.ItemsBean, ItemPartsGoodDpBinding> adapter = createItemsAdapter(item);
            adapter.setOnItemClickListener((baseQuickAdapter, view, position1) -> notifyChildItemClick(item, baseQuickAdapter, view, position1));
            binding.goodList.setAdapter(adapter);
        } else {
            binding.goodList.setAdapter(null);
        }

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        // The binding is inflated against viewGroup without being attached, so the parent's layout
        // params apply and RecyclerView adds the view itself.
        FragmentOrderListItemBinding binding = FragmentOrderListItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new VH(binding);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The nested view and position are ignored, and the whole order is reported, so tapping a line
     * item acts the same as tapping the row.
     */
    private void notifyChildItemClick(OrderListBean.RecordsBean bean, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        if (listener != null) {
            listener.onItemClick(bean);
        }
    }

    private void notifyItemClick(OrderListBean.RecordsBean record, View view) {
        if (listener != null) {
            listener.onItemClick(record);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(OrderListBean.RecordsBean bean);
    }

    /**
     * Holds the row binding, so onBindViewHolder reaches the views without looking them up.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final FragmentOrderListItemBinding binding;

        public VH(@NonNull FragmentOrderListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static FragmentOrderListItemBinding getBinding(VH vh) {
            return vh.binding;
        }
    }
}

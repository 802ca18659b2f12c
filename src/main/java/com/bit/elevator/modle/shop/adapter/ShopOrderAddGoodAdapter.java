/*
 * Binds the editable goods rows of the order-confirmation list. Each row shows the picture, type,
 * name and formatted price, plus a count field whose reduce and add icons turn grey at the bounds
 * ShopUtil.initialPage and ShopUtil.maxCount. A typed count is clamped into that range and written
 * back into the bean. Any change posts a "refreshPrice" ShopOrderDetailEvent so the screen can
 * recompute totals. changeCount handles button taps the same way but posts through
 * EventUtil.postSticky. Each EditText keeps its current TextWatcher in its view tag, so a recycled
 * row drops the old watcher before a new one is attached.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopCartListBean;
import com.bit.elevator.bean.shop.event.ShopOrderDetailEvent;
import com.bit.elevator.databinding.ItemShopOrderGoodsListBinding;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.app.EventUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import org.greenrobot.eventbus.EventBus;

public class ShopOrderAddGoodAdapter extends BaseQuickAdapter<ShopCartListBean, QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ShopCartListBean item) {
        if (item == null) return;
        ItemShopOrderGoodsListBinding binding = ItemShopOrderGoodsListBinding.bind(holder.itemView);

        // The top spacer appears only above the first row.
        binding.viewTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // 使用工具类加载图片
        GlideUtils.loadImage(item.getPicture(),binding.ivPicture);
        binding.tvGoodsType.setText(item.getGoodsTypeName());
        binding.tvGoodsName.setText(item.getGoodsName());
        binding.tvPrice.setText(ShopUtil.getInstance().formatPrice(item.getPrice()));
        // These checks match the guards in changeCount: reduce is greyed at or below initialPage,
        // and add is greyed at or above maxCount.
        boolean reduceDisabled = item.getCount() <= ShopUtil.initialPage;
        boolean addDisabled = item.getCount() >= ShopUtil.maxCount;

        binding.ivCountReduce.setImageResource(reduceDisabled ? R.drawable.icon_shop_cart_reduce_gray : R.drawable.icon_shop_cart_reduce);
        binding.ivCountAdd.setImageResource(addDisabled ? R.drawable.icon_shop_cart_add_gray : R.drawable.icon_shop_cart_add);

        EditText edit = binding.etCount;
        // The old watcher must be removed before setText. Otherwise, filling a recycled row would
        // fire the watcher bound to the previous item and overwrite that item's count.
        Object oldWatcher = edit.getTag();
        if (oldWatcher instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        edit.setText(String.valueOf(item.getCount()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The whole field is read, not just the changed range. An empty field is left as
                // it is so the user can clear it while typing, and the bean keeps its last count.
                String text = edit.getText().toString();
                if (TextUtils.isEmpty(text)) return;
                try {
                    int newCount = Integer.parseInt(text);
                    // An out-of-range value is written back clamped. That setText re-enters this
                    // watcher with the clamped text, which then passes the range check. For
                    // example, if maxCount were 99, typing 150 leaves 99 in the field and in the
                    // bean.
                    if (newCount < ShopUtil.initialPage) {
                        newCount = ShopUtil.initialPage;
                        edit.setText(String.valueOf(newCount));
                    } else if (newCount > ShopUtil.maxCount) {
                        newCount = ShopUtil.maxCount;
                        edit.setText(String.valueOf(newCount));
                    }
                    // Only a real change updates the bean and posts a refresh. After a clamp, the
                    // re-entrant call has already stored the value, so the outer call sees no
                    // difference and does not post a second time.
                    if (item.getCount() != newCount) {
                        item.setCount(newCount);
                        notifyPriceChanged(ShopOrderAddGoodAdapter.this);
                    }
                } catch (NumberFormatException e) {
                    // Text that is not all digits, such as a lone minus sign, stays in the field
                    // and leaves the bean's count unchanged.
                    e.printStackTrace();
                    // Digits too many for an int are above maxCount, so clamp to it.
                    if (text.matches("\\d+")) {
                        edit.setText(String.valueOf(ShopUtil.maxCount));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        edit.addTextChangedListener(watcher);
        // Stored so the next bind of this same EditText can find this watcher and remove it.
        edit.setTag(watcher);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_shop_order_goods_list, parent);
    }


    /**
     * Posts on the default EventBus as a normal event, whereas changeCount goes through
     * EventUtil.postSticky.
     */
    public final void postRefreshPriceEvent() {
        EventBus.getDefault().post(new ShopOrderDetailEvent("refreshPrice"));
    }

    /**
     * Only "add" increments; any other string decrements. At either bound the call returns without
     * touching the bean, rebinding or posting. Otherwise notifyItemChanged rebinds the row, which
     * refreshes both the icons and the field.
     */
    public void changeCount(int position, String type) {
        ShopCartListBean item = getItem(position);
        if (type.equals("add")) {
            if (item.getCount() >= ShopUtil.maxCount) return;
            item.setCount(item.getCount() + 1);
        } else {
            if (item.getCount() <= ShopUtil.initialPage) return;
            item.setCount(item.getCount() - 1);
        }
        notifyItemChanged(position);
        EventUtil.postSticky(new ShopOrderDetailEvent("refreshPrice"));
    }

    /**
     * Zeroes couponRefundPrice on every item, then redraws the whole list.
     */
    public void resetCouponRefundPrices() {
        getItems().forEach(ShopOrderAddGoodAdapter::resetCouponRefundPrice);
        notifyDataSetChanged();
    }

    public static void notifyPriceChanged(ShopOrderAddGoodAdapter adapter) {
        adapter.postRefreshPriceEvent();
    }

    public static void resetCouponRefundPrice(ShopCartListBean item) {
        item.setCouponRefundPrice(0);
    }
}

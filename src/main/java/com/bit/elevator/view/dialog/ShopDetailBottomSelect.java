/*
 * Bottom sheet for picking a goods spec and a purchase quantity before buying or adding to the
 * cart. onCreate binds the layout and wires the buttons and the count field. It then shows the
 * selected spec's picture, title and price, sets the quantity views and builds one chip per spec.
 * Tapping a chip updates selectedIndex, redraws the info and chips and tells the callback. The
 * count buttons and typed text keep quantity between ShopUtil.initialPage and ShopUtil.maxCount,
 * and the two action buttons hand quantity to the callback and close the sheet.
 */
package com.bit.elevator.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopGoodTypeDetailBean;
import com.bit.elevator.databinding.PopupShopDetailBottomSelectBinding;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TextUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class ShopDetailBottomSelect extends BottomPopupView {

    /**
     * Assigned in onCreate(), and every view method below reads it, so none of them may run before
     * the popup is created.
     */
    public PopupShopDetailBottomSelectBinding binding;
    public ShopGoodTypeDetailBean goodsDetail;
    /**
     * Index into goodsDetail.getGoodsInfos(). It must be in range before onCreate() runs, because
     * bindGoodsInfo reads that entry directly.
     */
    public int selectedIndex;
    /**
     * Starts at 1 and is shown by refreshQuantityViews(); the reduce and add buttons and the text
     * watcher keep it between ShopUtil.initialPage and ShopUtil.maxCount.
     */
    public int quantity = 1;

    /**
     * May be null; every call to it is guarded.
     */
    public DetailBottomCallback callback;


    public ShopDetailBottomSelect(@NonNull Context context) {
        super(context);
    }

    public ShopDetailBottomSelect(@NonNull Context context, ShopGoodTypeDetailBean goodsDetail, int selectedIndex, DetailBottomCallback callback) {
        super(context);
        this.callback = callback;
        this.goodsDetail = goodsDetail;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_shop_detail_bottom_select;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the view the popup inflated from getImplLayoutId(); it must come before the
        // listener wiring below, which dereferences binding.
        binding = PopupShopDetailBottomSelectBinding.bind(getPopupImplView());

        binding.ivButtonClose.setOnClickListener(this::onCloseClick);
        binding.tvButtonCart.setOnClickListener(this::onConfirmClick);
        binding.tvButtonBuy.setOnClickListener(this::onAddCartClick);

        // 数量相关
        binding.ivCountReduce.setOnClickListener(this::onReduceClick);
        binding.ivCountAdd.setOnClickListener(this::onIncreaseClick);

        binding.etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s. An empty field returns early and leaves quantity
                // at its last value. A typed number below ShopUtil.initialPage or above
                // ShopUtil.maxCount is replaced by that bound, and setText writes the bound back,
                // which fires this watcher once more with an in-range value. Only quantity and the
                // text change here; the reduce and add icons keep their state until
                // refreshQuantityViews() runs.
                String countText = binding.etCount.getText().toString();
                if (TextUtils.isEmpty(countText)) return;
                quantity = Integer.parseInt(countText);
                if (quantity < ShopUtil.initialPage){
                    quantity = ShopUtil.initialPage;
                    binding.etCount.setText(String.valueOf(quantity));
                }else if (quantity > ShopUtil.maxCount){
                    quantity = ShopUtil.maxCount;
                    binding.etCount.setText(String.valueOf(quantity));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 初始化商品图片
        bindGoodsInfo();

        // 默认数量为1
        refreshQuantityViews();

        // renderTypeTabs() only appends to flexBoxLayout, so it runs once here on an empty
        // container; onTypeSelected clears the container before calling it again.
        renderTypeTabs();

    }

    public final void bindGoodsInfo() {

        // When the entry has no pictures nothing is loaded, so after a chip switch ivPicture keeps
        // the previous spec's picture.
        ShopGoodTypeDetailBean.GoodsInfosDTO item = goodsDetail.getGoodsInfos().get(selectedIndex);

        if (item.getPictureSorts() != null && !item.getPictureSorts().isEmpty()) {
            GlideUtils.loadImage(item.getPictureSorts().get(0).getPicture(), binding.ivPicture);
        }

        // The title counts all specs regardless of the selection, e.g. three entries give 商品规格（3）.
        binding.tvTitle.setText("商品规格（" + goodsDetail.getGoodsInfos().size() + "）");

        binding.tvPrice.setText(ShopUtil.getInstance().formatPrice(item.getSellPrice()));
    }




    public final void renderTypeTabs() {
        List<ShopGoodTypeDetailBean.GoodsInfosDTO> colors = goodsDetail.getGoodsInfos();
        // A null or empty list leaves the chip area empty.
        if(colors == null || colors.isEmpty()) return;

        for (int i = 0; i < colors.size(); i++) {

            ShopGoodTypeDetailBean.GoodsInfosDTO c = colors.get(i);
            TextView chip = new TextView(getContext());
            chip.setText(c.getGoodsName());
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // setPadding and setMargins take raw pixels, so unlike the sp text size the spacing is
            // not scaled for screen density.
            chip.setPadding(16, 10, 16, 10);
            // The chip at selectedIndex gets the theme outline and theme text colour; every other
            // chip gets the grey background.
            if (i == selectedIndex) {
                chip.setBackgroundResource(R.drawable.horn_theme_line_5dp);
                chip.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
            } else {
                chip.setBackgroundResource(R.drawable.horn_gray_ef_3dp);
                chip.setTextColor(ContextCompat.getColor(getContext(), R.color.text_1a));
            }

            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(20, 10, 20, 10);
            chip.setLayoutParams(lp);

            // Copied to an effectively final local so the lambda can capture this chip's index.
            int finalI = i;
            chip.setOnClickListener(view -> onTypeSelected(finalI, view));

            binding.flexBoxLayout.addView(chip);
        }
    }

    public final void onTypeSelected(int index, View view) {
        selectedIndex = index;
        // Clearing first is needed because renderTypeTabs() only appends; without it each tap
        // would add another full row of chips.
        binding.flexBoxLayout.removeAllViews();
        bindGoodsInfo();
        renderTypeTabs();
        
        // The callback gets the new index after the sheet has already redrawn itself.
        if (callback != null) {
            callback.onTypeChanged(index);
        }
    }

    public final void onReduceClick(View view) {
        // At or below the minimum the tap is ignored; otherwise, e.g. 3 becomes 2 and the views
        // refresh.
        if (quantity <= ShopUtil.initialPage) return;
        quantity--;
        refreshQuantityViews();
    }

    public final void onIncreaseClick(View view) {
        if (quantity >= ShopUtil.maxCount) return;
        quantity++;
        refreshQuantityViews();
    }

    /**
     * Greys the reduce icon at the lower bound and the add icon at the upper bound, then writes
     * quantity into etCount, which fires the text watcher; the watcher parses the same value back,
     * so quantity is unchanged.
     */
    public final void refreshQuantityViews() {
        if (quantity <= ShopUtil.initialPage) {
            binding.ivCountReduce.setImageResource(R.drawable.icon_shop_cart_reduce_gray);
        }else {
            binding.ivCountReduce.setImageResource(R.drawable.icon_shop_cart_reduce);
        }

        if (quantity >= ShopUtil.maxCount) {
            binding.ivCountAdd.setImageResource(R.drawable.icon_shop_cart_add_gray);
        }else {
            binding.ivCountAdd.setImageResource(R.drawable.icon_shop_cart_add);
        }
        binding.etCount.setText(String.valueOf(quantity));
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The callback is notified before dismiss(), with the current quantity.
     */
    private void onConfirmClick(View view) {

        if (callback != null) {
            callback.onConfirm(quantity);
        }
        dismiss();

    }


    /**
     * Same order as onConfirmClick: the callback gets the quantity first, then the sheet closes.
     */
    private void onAddCartClick(View view) {
        if (callback != null) {
            callback.onAddCart(quantity);
        }
        dismiss();
    }

    /**
     * Implemented by the caller. onConfirm and onAddCart receive the quantity at the moment of the
     * tap, and onTypeChanged receives the new index into goodsDetail.getGoodsInfos().
     */
    public interface DetailBottomCallback {
        void onConfirm(int quantity);
        void onAddCart(int quantity);
        void onTypeChanged(int newPosition);
    }
}

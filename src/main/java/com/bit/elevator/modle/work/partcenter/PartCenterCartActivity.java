/*
 * Lists the goods stored in one work order's cart and lets the user select items, change
 * quantities and delete items before sending the selection on to the order screen. goodsList holds
 * the items and selectedMap holds a selection flag keyed by list position, so the two must shift
 * together when an item is removed. updateTotal sums price times quantity over the selected
 * positions, and updateSelectAllIcon relies on isSelectAll after each selection change. Quantity
 * changes above the minimum and deletions write the whole list back through
 * GoodsUtils.saveShoppingCart, while checkout stores only the selected items with
 * saveShoppingCartOrders before launching PlaceOrderCartActivity. A RESULT_OK from that screen
 * closes this one with RESULT_OK too.
 */
package com.bit.elevator.modle.work.partcenter;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.base.CommonBindingAdapter;
import com.bit.elevator.databinding.ActivityPartCenterCartBinding;
import com.bit.elevator.databinding.ItemPartCenterCartBinding;
import com.bit.elevator.modle.work.bean.GoodsBean;
import com.bit.elevator.modle.work.utils.GoodsUtils;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件购物车页面
 */
public class PartCenterCartActivity extends BaseBindingActivity<ActivityPartCenterCartBinding> {
    /**
     * Items in cart order; the positions in this list are the keys used by selectedMap.
     */
    private final List<GoodsBean> goodsList = new ArrayList<>();
    /**
     * Rebuilt from the selected positions on each checkout and used only there.
     */
    private final List<GoodsBean> selectedGoods = new ArrayList<>();
    private CommonBindingAdapter<GoodsBean, ItemPartCenterCartBinding> adapter;
    private PartCenterUtil partCenterUtil;
    private String orderId;
    /**
     * A position with no entry reads as false, so unselected positions and positions never touched
     * look the same.
     */
    private SparseBooleanArray selectedMap = new SparseBooleanArray();
    // 下单页面回调（成功下单时直接关闭当前页面）
    private final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onCartResult
            );

    /**
     * 解析入口 Intent，拿到工单 ID
     */
    @Override
    public void parseIntent(Intent intent) {
        if (intent != null) {
            orderId = intent.getStringExtra("part_order_id");
        }
    }

    /**
     * 使用 ViewBinding 填充页面布局
     */
    @Override
    public @NonNull ActivityPartCenterCartBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityPartCenterCartBinding.inflate(inflater);
    }

    /**
     * 初始化购物车数据、适配器与交互逻辑
     */
    @Override
    public void initView() {
        partCenterUtil = new PartCenterUtil();
        List<GoodsBean> shoppingCart = GoodsUtils.getShoppingCart(orderId);
        // Every item in a non-empty cart starts out selected, so the first total is the value of
        // the whole cart; an empty cart hides the order bar.
        if (!shoppingCart.isEmpty()) {
            binding.placeOrderLayout.setVisibility(View.VISIBLE);
            goodsList.addAll(shoppingCart);
            selectAll();
        }else {
            binding.placeOrderLayout.setVisibility(View.GONE);
        }

        // The count is fixed on entry, and deleteItem rewrites the title after each removal.
        String title = "申请列表（" + goodsList.size() + "）";
        binding.titleBarView.setTvTitleText(title);
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        updateTotal();
        adapter = new CommonBindingAdapter<GoodsBean, ItemPartCenterCartBinding>(partCenterUtil.getCartView()) {
            @Override
            public void bindItem(ItemPartCenterCartBinding binding, int position, GoodsBean item) {
                if (item ==  null) return;
                binding.partName.setText(item.getGoodName());
                binding.partPrice.setText("￥" + MoneyUtils.formatMoney(item.getPrice()));
                // The divider is hidden only on the first row.
                binding.line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(item.getImgUrl())){
                    GlideUtils.loadImage(item.getImgUrl(), binding.partPic);
                }

                binding.partNum.setText(String.valueOf(item.getNum()));
                // The selection is looked up by the row's bound position, so the flag belongs to
                // the position and not to the GoodsBean.
                binding.selectedStatus.setImageResource(selectedMap.get(position) ? R.drawable.shopping_cart_selected : R.drawable.shopping_cart_default);
                binding.selectedStatus.setOnClickListener(v -> {
                    // The handler captures the position from bind time; notifyDataSetChanged
                    // rebinds every row, so the handlers follow the positions after a deletion.
                    toggleItem(position, selectedMap.get(position));
                    adapter.notifyDataSetChanged();
                    updateTotal();
                });

                binding.reduce.setOnClickListener(v -> {
                    // The quantity is parsed from the displayed text rather than from
                    // item.getNum(); text that is not a number throws, and the exception is only
                    // logged.
                    String amounts = binding.partNum.getText().toString();
                    try {
                        int amount = Integer.parseInt(amounts);
                        // At 1 or below, the quantity is held at 1 and nothing is saved, e.g. 1
                        // stays 1 and a toast appears, while 3 becomes 2 and the cart is saved.
                        if (amount <= 1) {
                            item.setNum(1);
                            adapter.notifyDataSetChanged();
                            updateTotal();
                            ToastUtil.Companion.getInstance().showToast("商品数量最小为一个");
                        } else {
                            amount -= 1;
                            item.setNum(amount);
                            adapter.notifyDataSetChanged();
                            GoodsUtils.saveShoppingCart(goodsList, orderId);
                            updateTotal();
                        }
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                });

                binding.add.setOnClickListener(v -> {
                    String amounts = binding.partNum.getText().toString();
                    try {
                        // Parsed as a long here, while reduce parses an int; e.g. 5 becomes 6 and
                        // the whole cart list is saved for the order ID.
                        long amount = Long.parseLong(amounts);
                        amount += 1;
                        item.setNum(amount);
                        adapter.notifyDataSetChanged();
                        updateTotal();
                        GoodsUtils.saveShoppingCart(goodsList, orderId);
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                });
            }
        };
        // A row's delete button opens a confirmation dialog before anything is removed.
        adapter.addOnItemChildClickListener(R.id.tv_button_delete, (a, v, position) -> onDeleteClick(a, v, position));
        adapter.setStateView(partCenterUtil.createEmptyView(this, "你的申请列表是空的哦~"));
        adapter.setStateViewEnable(true);
        binding.cartList.setAdapter(adapter);
        // Submitted only after goodsList has been filled and selected in the steps above.
        adapter.submitList(goodsList);
        bindListeners();
    }

    /**
     * 绑定事件（全选、下单）
     */
    private void bindListeners() {
        binding.selectAllLayout.setOnClickListener(this::onSelectAllClick);
        binding.placeOrderText.setOnClickListener(this::onCheckoutClick);
    }

    /**
     * 返回按钮点击：保存购物车后关闭页面
     */
    private void onBackClick(View v) {
        // An empty list is skipped here, but deleteItem already saves after every removal,
        // including the one that empties the cart.
        if (!goodsList.isEmpty()){
            GoodsUtils.saveShoppingCart(goodsList, orderId);
        }
        finish();
    }

    /**
     * 删除按钮点击：弹出确认框后删除
     */
    private void onDeleteClick(BaseQuickAdapter<?, ?> a, View v, int position) {
        // The position is fixed when the dialog opens and is used when the user confirms.
        DialogUtil.Companion.getInstance().showConfirmPopup(this, "", "确定删除？", () -> deleteItem(position));
    }

    /**
     * 全选按钮点击：切换全选/反选状态
     */
    private void onSelectAllClick(View v) {
        if (!goodsList.isEmpty()){
            // Acts as a toggle: if every item is selected, inverting leaves none selected;
            // otherwise every item is selected, e.g. 2 of 3 selected becomes 3 of 3.
            if (isSelectAll()) {
                invertSelection();
            } else {
                selectAll();
            }
            adapter.notifyDataSetChanged();
        }else {
            ToastUtil.Companion.getInstance().showToast("购物车暂无商品");
        }
        updateTotal();
    }

    /**
     * 去下单点击：校验选中结果后跳转下单页
     */
    private void onCheckoutClick(View v) {
        if (!goodsList.isEmpty()){
            selectedGoods.clear();
            // Selected goods are collected in list order, e.g. flags true, false, true for three
            // goods send the first and the third.
            int count = goodsList.size();
            for (int i = 0; i < count; i++) {
                if (selectedMap.get(i)) {
                    selectedGoods.add(goodsList.get(i));
                }
            }
            if (!selectedGoods.isEmpty()) {
                // Only the selected subset is stored with saveShoppingCartOrders; the full cart
                // stored for the order is not changed here.
                GoodsUtils.saveShoppingCartOrders(selectedGoods, orderId);
                Intent intent = new Intent(getContext(), PlaceOrderCartActivity.class);
                intent.putExtra("part_order_id", orderId);
                resultLauncher.launch(intent);
            } else {
                ToastUtil.Companion.getInstance().showToast("请选择配件");
            }
        }else {
            ToastUtil.Companion.getInstance().showToast("购物车暂无商品");
        }
    }

    /**
     * 判断是否已全选
     */
    private boolean isSelectAll() {
        // An empty cart never counts as all selected, so the icon shows as unselected.
        if (goodsList.isEmpty()) return false;
        for (int i = 0, c = goodsList.size(); i < c; i++) {
            if (!selectedMap.get(i, false)) return false;
        }
        return true;
    }

    /**
     * 根据当前选择状态更新底部合计金额
     */
    private void updateTotal() {
        double total = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            if (selectedMap.get(i)) {
                // Each selected item adds price times quantity, e.g. price 12.5 with quantity 2
                // adds 25.0; unselected items add nothing.
                total += (goodsList.get(i).getPrice() * goodsList.get(i).getNum());
            }
        }
        String totalText = "￥" + MoneyUtils.formatMoney(total);
        binding.totalPriceText.setText(totalText);
    }

    /**
     * 切换指定位置的选中状态
     */
    public void toggleItem(int position,boolean status){
        // The new state is the inverse of the status passed in, so callers pass the current flag.
        selectedMap.put(position, !status);
        updateSelectAllIcon();
    }

    /**
     * 删除指定位置的配件并刷新列表
     */
    public void deleteItem(int position){
        goodsList.remove(position);
        // Flags after the removed position move down one place so each remaining item keeps its
        // own selection, e.g. removing index 1 from true, false, true gives true, true.
        for (int i = position, c = goodsList.size(); i < c; i++) {
            selectedMap.put(i, selectedMap.get(i + 1));
        }
        // Removes the old last key, which is now past the end of the list.
        selectedMap.delete(goodsList.size());
        // Saved after every deletion, including the one that leaves the list empty.
        GoodsUtils.saveShoppingCart(goodsList, orderId);
        updateTotal();
        adapter.notifyDataSetChanged();
        String title = "申请列表(" + goodsList.size() + ")";
        binding.titleBarView.setTvTitleText(title);
        // If the removed item was the only unselected one, the rest are now all selected, and this
        // refresh shows it.
        updateSelectAllIcon();
    }

    /**
     * 下单页面回调：若下单成功则关闭当前页面
     */
    private void onCartResult(ActivityResult result) {
        // 下单页返回 RESULT_OK 时，购物车页面一并关闭
        if (result.getResultCode() == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 全选：清空已有选中再将全部位置标记为选中
     */
    private void selectAll() {
        // Clearing first drops any keys left for positions beyond the current size.
        selectedMap.clear();
        for (int i = 0, c = goodsList.size(); i < c; i++) {
            selectedMap.put(i, true);
        }
        updateSelectAllIcon();
    }

    /**
     * 反选：对当前列表项逐一翻转选中状态
     */
    private void invertSelection() {
        // Positions that were never set read as false and become selected.
        for (int i = 0, c = goodsList.size(); i < c; i++) {
            boolean current = selectedMap.get(i);
            selectedMap.put(i, !current);
        }
        updateSelectAllIcon();
    }

    /**
     * 根据全选状态切换顶部全选按钮图标
     */
    private void updateSelectAllIcon() {
        // Runs after every selection change, so the header icon always follows the current flags.
        if (isSelectAll()) {
            binding.selectAllIcon.setImageResource(R.drawable.shopping_cart_selected);
        } else {
            binding.selectAllIcon.setImageResource(R.drawable.shopping_cart_default);
        }
    }
}

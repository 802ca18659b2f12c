/*
 * Shows the spare-parts cart saved for one part order id. The user can tick items, change
 * quantities and swipe to delete, and the ticked items are passed on to PlaceOrderCartActivity.
 * Items live in goodsList and their ticks live in shoppingCartStatus, keyed by list position, so
 * every removal must shift the ticks to keep the two aligned. Each tick or quantity change is
 * followed by an adapter refresh and a recalculation of the total through calcTotalPrice; tick
 * changes also refresh the select-all icon. Quantity changes and deletions are written back
 * through GoodsUtils.saveShoppingCart under the same order id.
 */
package com.bit.elevator.modle.work.partcenter;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.modle.work.bean.GoodsBean;
import com.bit.elevator.modle.work.utils.GoodsUtils;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.utils.UISizeUtil;
import com.bit.elevator.view.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.meltatro.dialoglibraries.dialog.DialogCreate;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车页面
 */


public class ShoppingCartActivity extends BaseActivity {
    /**
     * These fields are filled by ShoppingCartActivity_ViewBinding from the activity layout, and
     * that binding's unbind sets them back to null.
     */
    @BindView(R.id.titlebarview)
    TitleBarView titleBarView;
    @BindView(R.id.swipe_menu_list_view)
    SwipeMenuListView swipeMenuListView;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rl_place_order)
    RelativeLayout rlPlaceOrder;
    @BindView(R.id.view_cart_empty)
    View viewCartEmpty;


    /**
     * Part order id taken from the part_order_id extra; init reads it, so handleIntent must set it
     * first. It keys every cart load and save and is handed on to the order page.
     */
    private String orderId;
    /**
     * Tick state per row, keyed by goodsList position; get(int) returns false for a missing key,
     * so a row with no entry counts as unticked.
     */
    SparseBooleanArray shoppingCartStatus = new SparseBooleanArray();
    /**
     * Cart rows given to mAdapter, which is refreshed with notifyDataSetChanged after each change.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();
    /**
     * Ticked items gathered when an order is placed; cleared and rebuilt on each press.
     */
    private List<GoodsBean> orderList = new ArrayList<>();
    private CommonLvAdapter<GoodsBean> mAdapter;
    /**
     * Kept so the confirm and cancel handlers and onDestroy can dismiss the delete-confirmation
     * dialog.
     */
    private DialogCreate mDialogCreate;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void handleIntent(Intent intent) {

        orderId = intent.getStringExtra("part_order_id");
    }

    @Override
    protected void init() {

        ActivityManager.addCartActivity(this);

        // The size check below expects a non-null list from the saved cart.
        List<GoodsBean> shoppingCartList = GoodsUtils.getShoppingCart(orderId);
        TextView tv_content = viewCartEmpty.findViewById(R.id.tv_content);
        tv_content.setText("你的购物车是空的哦~");
        // A non-empty cart opens with every item ticked, so the first total covers the whole cart;
        // an empty one shows the empty view and hides the order bar.
        if (shoppingCartList.size() > 0) {

            viewCartEmpty.setVisibility(View.GONE);
            rlPlaceOrder.setVisibility(View.VISIBLE);
            goodsList.addAll(shoppingCartList);
            setAllSelected();
        } else {

            viewCartEmpty.setVisibility(View.VISIBLE);
            rlPlaceOrder.setVisibility(View.GONE);
        }
        String title = "购物车（" + goodsList.size() + "）";
        titleBarView.setTvTitleText(title);
        // The title-bar back action saves the cart before closing, but only when items remain.
        titleBarView.setLeftOnClickListener(v -> {

            if (goodsList.size() > 0) {

                GoodsUtils.saveShoppingCart(goodsList, orderId);
            }
            finish();
        });
        // Runs after setAllSelected, so the first total already counts every ticked row; with an
        // empty cart it shows the zero total.
        calcTotalPrice();
        // Each row binds from its GoodsBean and reads its tick by position; the click handlers
        // capture position and item from that binding.
        mAdapter = new CommonLvAdapter<GoodsBean>(this, R.layout.item_shopping_cart, goodsList) {
            @Override
            protected void convert(ViewHolderLv holder, GoodsBean item, int position) {

                holder.setText(R.id.tv_part_name, item.getGoodName());
                String goodsPrice = "￥" + MoneyUtils.getDivisionAmount(item.getPrice());
                holder.setText(R.id.tv_part_price, goodsPrice);
                View view_line = holder.getView(R.id.view_line);
                // Only the last row hides its divider.
                if (position == (goodsList.size() - 1)) {

                    view_line.setVisibility(View.GONE);
                } else {

                    view_line.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.empty(item.getImgUrl())) {

                    GlideUtils.loadSavePicture(item.getImgUrl(), (ImageView) holder.getView(R.id.iv_part_pic));
                }
                TextView tv_part_num = holder.getView(R.id.tv_part_num);
                tv_part_num.setText(String.valueOf(item.getNum()));
                // The tick icon comes from the stored state at this position, which is why a
                // delete must shift the stored ticks.
                if (shoppingCartStatus.get(position)) {

                    holder.setImageResource(R.id.iv_selected_status, R.drawable.shopping_cart_selected);
                } else {

                    holder.setImageResource(R.id.iv_selected_status, R.drawable.shopping_cart_default);
                }
                holder.setOnClickListener(R.id.iv_selected_status, v -> {

                    // Passes the current tick so setSelectStatus stores its inverse; tick changes
                    // are not written through GoodsUtils.
                    setSelectStatus(position, shoppingCartStatus.get(position));
                    mAdapter.notifyDataSetChanged();
                    calcTotalPrice();
                });
                holder.setOnClickListener(R.id.iv_reduce, v -> {

                    // The count is parsed from the displayed text, not from item.getNum(); a parse
                    // failure is only logged and nothing changes.
                    String trim = tv_part_num.getText().toString();
                    try {

                        int num = Integer.parseInt(trim);
                        // Keeps the count at one or more: minus on 1 keeps 1 and shows a toast
                        // without saving, while minus on 3 gives 2 and saves the cart.
                        if (num <= 1) {

                            item.setNum(1);
                            mAdapter.notifyDataSetChanged();
                            calcTotalPrice();
                            ToastUtils.showToast("商品数量最小为一个");
                        } else {

                            item.setNum(num - 1);
                            mAdapter.notifyDataSetChanged();
                            GoodsUtils.saveShoppingCart(goodsList, orderId);
                            calcTotalPrice();
                        }
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                });
                holder.setOnClickListener(R.id.iv_add, v -> {

                    String trim = tv_part_num.getText().toString();
                    try {

                        // Parsed as a long, so 4 becomes 5; the new count is saved at once along
                        // with the rest of the cart.
                        long num = Long.parseLong(trim);
                        item.setNum(num + 1);
                        mAdapter.notifyDataSetChanged();
                        calcTotalPrice();
                        GoodsUtils.saveShoppingCart(goodsList, orderId);
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                });
            }
        };
        swipeMenuListView.setAdapter(mAdapter);
        // Rows of view type 0 get one red delete button 60dp wide; rows of any other view type get
        // no swipe menu.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // 根据itemtype 创建item
                switch (menu.getViewType()) {
                    case 0:
                        createMenu(menu);
                        break;

                    default:
                        break;
                }
            }

            private void createMenu(SwipeMenu menu) {
                SwipeMenuItem item1 = new SwipeMenuItem(mActivity);
                //设置item 宽
                item1.setWidth(UISizeUtil.dp2px(60));
                item1.setTitle(R.string.btn_delete);
                //设置背景
                item1.setBackground(R.color.red_delete);
                //设置字体颜色
                item1.setTitleColor(mActivity.getResources().getColor(R.color.white));
                //设置字体大小
                item1.setTitleSize(15);
                menu.addMenuItem(item1);
            }
        };

        swipeMenuListView.setMenuCreator(creator);
        // Every swipe-button press opens a confirmation dialog for that row, and only the confirm
        // button removes the row.
        swipeMenuListView.setOnMenuItemClickListener((position, menu, index) -> {
            mDialogCreate = new DialogCreate.Builder(mActivity)
                    .setLayoutId(R.layout.dialog_contact_phone)
                    .setShowClose(false)
                    .setDateInterface(view -> {
                        TextView tv_dialog_msg = view.findViewById(R.id.tv_dialog_msg);
                        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
                        tv_dialog_msg.setText("确定删除？");

                        // Removes the row and shifts later ticks down one place. With four rows
                        // and position 1, three remain, the ticks at keys 2 and 3 move to 1 and 2,
                        // and key 3 is deleted so no tick lingers past the end.
                        tv_confirm.setOnClickListener(v -> {
                            //删除操作
                            goodsList.remove(position);
                            // 选中状态按位置保存，后面的条目前移一位
                            for (int j = position; j < goodsList.size(); j++) {
                                shoppingCartStatus.put(j, shoppingCartStatus.get(j + 1));
                            }
                            shoppingCartStatus.delete(goodsList.size());
                            GoodsUtils.saveShoppingCart(goodsList, orderId);
                            calcTotalPrice();
                            mAdapter.notifyDataSetChanged();
                            String newTitle = "购物车(" + goodsList.size() + ")";
                            titleBarView.setTvTitleText(newTitle);
                            // Checked again after the shift, because removing an unticked row can
                            // leave every remaining row ticked.
                            setSelectAllImageResource();
                            mDialogCreate.dismiss();
                            // Deleting the last row switches back to the empty view and hides the
                            // order bar.
                            if (goodsList.size() == 0) {
                                viewCartEmpty.setVisibility(View.VISIBLE);
                                rlPlaceOrder.setVisibility(View.GONE);
                            }
                        });
                        tv_cancel.setOnClickListener(v -> {

                            mDialogCreate.dismiss();
                        });
                    })
                    .build();
            mDialogCreate.showSingle();
            return false;
        });
    }

    /**
     * Handles the select-all row and the place-order button, both wired through the binding class.
     */
    @OnClick({R.id.ll_select_all, R.id.tv_place_order})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_select_all:
                if (goodsList.size() > 0) {

                    // Select-all toggles: when every row is ticked it inverts them all, which
                    // clears every tick; otherwise it ticks every row.
                    if (isSelectAll()) {

                        setReverseSelected();
                    } else {

                        setAllSelected();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {

                    ToastUtils.showToast("购物车暂无商品");
                }
                // Runs even for an empty cart, after the toast.
                calcTotalPrice();
                break;
            case R.id.tv_place_order:
                if (goodsList.size() > 0) {

                    orderList.clear();
                    // Collects ticked rows in list order; with ticks at 0 and 2 of three rows,
                    // items 0 and 2 are sent.
                    for (int i = 0, len = goodsList.size(); i < len; i++) {

                        if (shoppingCartStatus.get(i)) {

                            orderList.add(goodsList.get(i));
                        }
                    }
                    if (orderList.size() > 0) {

                        // Ticked items are saved under the order id before PlaceOrderCartActivity
                        // starts with that same id.
                        GoodsUtils.saveShoppingCartOrders(orderList, orderId);
                        Intent intent = new Intent(ShoppingCartActivity.this, PlaceOrderCartActivity.class);
                        intent.putExtra("part_order_id", orderId);
                        startActivity(intent);
                    } else {

                        ToastUtils.showToast("请选择配件");
                    }
                } else {

                    ToastUtils.showToast("购物车暂无商品");
                }
                break;
        }
    }

    /**
     * Clearing first leaves keys only for current positions; then every row is ticked and the
     * select-all icon is updated.
     */
    private void setAllSelected() {

        shoppingCartStatus.clear();
        for (int i = 0, len = goodsList.size(); i < len; i++) {

            shoppingCartStatus.put(i, true);
        }
        setSelectAllImageResource();
    }

    /**
     * Works like setAllSelected but stores false for every row.
     */
    private void setUnAllSelected() {

        shoppingCartStatus.clear();
        for (int i = 0, len = goodsList.size(); i < len; i++) {

            shoppingCartStatus.put(i, false);
        }
        setSelectAllImageResource();
    }

    /**
     * Flips each row's tick, so a row with no key reads false and becomes true. The one call in
     * onClick comes only when every row is ticked, so there it unticks every row.
     */
    private void setReverseSelected() {

        for (int i = 0, len = goodsList.size(); i < len; i++) {

            boolean aBoolean = shoppingCartStatus.get(i);
            shoppingCartStatus.put(i, !aBoolean);
        }
        setSelectAllImageResource();
    }

    /**
     * Stores the inverse of check, so callers must pass the row's current tick.
     */
    private void setSelectStatus(int position, boolean check) {

        shoppingCartStatus.put(position, !check);
        setSelectAllImageResource();
    }

    /**
     * Returns true only when the cart has items and every position holds true; an empty cart
     * counts as not all ticked.
     */
    private boolean isSelectAll() {

        if (goodsList.size() == 0) {

            return false;
        }
        for (int i = 0, len = goodsList.size(); i < len; i++) {

            if (!shoppingCartStatus.get(i, false)) {

                return false;
            }
        }
        return true;
    }

    private void setSelectAllImageResource() {

        if (isSelectAll()) {

            ivSelectAll.setImageResource(R.drawable.shopping_cart_selected);
        } else {

            ivSelectAll.setImageResource(R.drawable.shopping_cart_default);
        }
    }

    /**
     * Sums price times quantity over ticked rows only, then formats the sum with
     * MoneyUtils.getDivisionAmount. Ticked rows priced 250 with quantity 2 and 100 with quantity 1
     * give 600 before formatting.
     */
    private void calcTotalPrice() {

        double totalPrice = 0.0;
        for (int i = 0; i < goodsList.size(); i++) {

            if (shoppingCartStatus.get(i)) {

                totalPrice += (goodsList.get(i).getPrice()) * (goodsList.get(i).getNum());
            }
        }
        String price = "￥" + MoneyUtils.getDivisionAmount(totalPrice);
        tvTotalPrice.setText(price);
    }

    @Override
    protected void onDestroy() {

        // The field stays null until a swipe delete is pressed; an open dialog is dismissed before
        // the activity is destroyed.
        if (mDialogCreate != null) {

            mDialogCreate.dismiss();
        }
        super.onDestroy();
    }
}

/*
 * Shopping-cart screen that loads the cart from the server on every resume, pull-to-refresh or
 * "refresh" event, and shows it through a list adapter that owns the items and their selection
 * state. Row clicks hand selection, deletion and quantity changes to the adapter; after selection
 * changes, refreshTotal rebuilds the title count, selected total and select-all icon from the
 * adapter's items. Checkout accepts only selected items that all share one shop id and passes them
 * as JSON to the order screen. The fragment is registered with EventBus from initView until
 * onDestroy, so ShopCartEvent posts can trigger a reload or a local price refresh.
 */
package com.bit.elevator.modle.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.bean.shop.ShopCartListBean;
import com.bit.elevator.bean.shop.event.ShopCartEvent;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentShopCartBinding;
import com.bit.elevator.modle.shop.ShopGoodDetailActivity;
import com.bit.elevator.modle.shop.ShopMainActivity;
import com.bit.elevator.modle.shop.ShopOrderAddActivity;
import com.bit.elevator.modle.shop.adapter.ShopCartListAdapter;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCartFragment extends
        BaseBindingFragment<FragmentShopCartBinding> {

    /**
     * Holds the displayed rows and their selection flags; refreshTotal, settle and every click
     * handler read or change cart state only through it.
     */
    public ShopCartListAdapter adapter;
    /**
     * Kept only in this field, not in the arguments Bundle, and may be null; it is used only by
     * the empty-view retry action.
     */
    public ShopMainActivity.OnFragmentListener listener;

    /**
     * The arguments Bundle is empty; the listener is attached directly to the new instance.
     */
    public static ShopCartFragment newInstance(ShopMainActivity.OnFragmentListener listener) {
        ShopCartFragment fragment = new ShopCartFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(ShopMainActivity.OnFragmentListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FragmentShopCartBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentShopCartBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // Each child view id is routed to its own handler, which receives the adapter position of
        // the clicked row.
        adapter = new ShopCartListAdapter(this);
        adapter.addOnItemChildClickListener(R.id.item_view, this::onGoodsClick);
        adapter.addOnItemChildClickListener(R.id.fl_iv_select, this::onSelectClick);
        adapter.addOnItemChildClickListener(R.id.fl_iv_select_top, this::onShopSelectClick);
        adapter.addOnItemChildClickListener(R.id.tv_button_delete, this::onDeleteClick);
        adapter.addOnItemChildClickListener(R.id.iv_cart_reduce, this::onReduceClick);
        adapter.addOnItemChildClickListener(R.id.iv_cart_add, this::onAddClick);

        // The empty-cart view's button calls onRetryClick, which asks the host to show the home
        // page.
        adapter.setStateView(ShopUtil.getInstance().createEmptyCartView(getContext(), this::onRetryClick));
        adapter.setStateViewEnable(true);

        getBinding().recyclerList.setAdapter(adapter);
        getBinding().refreshLayout.setOnRefreshListener(this::onRefresh);
        // Load-more is off because loadCart fetches the whole cart in one request.
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().selectAllLayout.setOnClickListener(this::onSelectAllClick);
        getBinding().checkoutButtonText.setOnClickListener(this::onSettleClick);

        // Paired with the unregister in onDestroy, so events are received for the fragment's whole
        // life, not only while it is on screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void onGoodsClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ShopCartListBean bean = this.adapter.getItem(position);
        // Only rows with status 1 open the detail page, keyed by goods type id; any other status
        // shows the "no longer valid" toast.
        if (bean.getStatus() == 1) {
            Intent intent = new Intent(getContext(), ShopGoodDetailActivity.class);
            intent.putExtra("id", bean.getGoodsTypeId());
            getContext().startActivity(intent);
        } else {
            ToastUtil.Companion.getInstance().showToast("该商品已失效");
        }
    }

    private void onSelectClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter updates the row's selection, then the footer is recomputed so the total and
        // select-all icon match.
        this.adapter.setSelect(position);
        refreshTotal();
    }

    private void onSettleClick(View view) {
        settle();
    }

    private void onShopSelectClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ShopCartListBean shopCartListBean = this.adapter.getItem(position);
        // Passes the inverse of this row's shop-select flag, so tapping a selected shop header
        // clears every item with that shop id, and tapping an unselected one selects them.
        this.adapter.selectShop(shopCartListBean.getShopId(), !shopCartListBean.isShopSelect());
        refreshTotal();
    }

    private void onDeleteClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 显示确认对话框
        DialogUtil.Companion.getInstance().showConfirmPopup(
                getContext(),
                "",
                "确定要删除所选商品吗？ ",
                () -> {
                    deleteItem(position);
                }
        );
    }

    private void deleteItem(int position) {
        adapter.deleteCartItem(position);
    }

    public final void onReduceClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter receives the direction as the string "reduce" or "add".
        this.adapter.changeCount(position, "reduce");
    }

    private void onAddClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.adapter.changeCount(position, "add");
    }

    private void onRetryClick(View view) {
        if (listener != null)
            listener.onShowHome();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadCart();
    }

    private void onSelectAllClick(View view) {
        // Toggles against the current state: if every item is selected, all are cleared; otherwise
        // all are selected.
        boolean isAllSelected = adapter.isAllSelect();
        adapter.setAllSelect(!isAllSelected);
        refreshTotal();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up changes made on the detail or order screens.
        loadCart();
    }

    private void loadCart() {
        String url = ConfigApi.getInstance().shopCartInfo;
        // Posts with no body and passes this fragment as the request's owner.
        HttpRequest.getInstance().post(this, url, null,
                new HttpResponse<ApiListRes<ShopCartListBean>>() {
                    @Override
                    public void onSuccess(ApiListRes<ShopCartListBean> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            if (!result.getData().isEmpty()) {

                                // Shop positions are marked on the fresh server list first, then
                                // selection flags are carried over from the rows currently in the
                                // adapter, so a reload does not clear the user's choices.
                                List<ShopCartListBean> beans = ShopUtil.getInstance().markShopItemPositions(result.getData());
                                // 保持之前的选中状态
                                beans = ShopUtil.getInstance().keepSelectionState(adapter.getItems(), beans);
                                adapter.submitList(beans);

                                // The checkout bar is shown only when the cart has rows.
                                getBinding().bottomLayout.setVisibility(View.VISIBLE);
                            } else {
                                adapter.submitList(Collections.emptyList());
                                getBinding().bottomLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // A failed or data-less response empties the list, hides the bar and
                            // shows the server's message.
                            adapter.submitList(Collections.emptyList());
                            getBinding().bottomLayout.setVisibility(View.GONE);
                            ToastUtil.Companion.getInstance().showToast(
                                    result.getMessage());
                        }
                        // Runs after every success branch so the title and total match the newly
                        // submitted list.
                        refreshTotal();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.Companion.getInstance().showToast(msg);
                        refreshTotal();
                    }

                    @Override
                    public void onFinished() {
                        // Stops the pull-to-refresh animation whether the request succeeded or
                        // failed.
                        finishRefresh(
                                getBinding().refreshLayout);
                    }
                });
    }

    public final void settle() {
        // 验证是否同店铺
        List<ShopCartListBean> itemList = adapter.getSelect();
        if (itemList.isEmpty()) {
            ToastUtil.Companion.getInstance().showToast("您还没有选择商品");
            return;
        }
        // The first selected item's shop id is the reference; for example, with items from shops
        // A, A and B, the third fails the check and checkout stops with a toast.
        String shopId = itemList.get(0).getShopId();
        for (ShopCartListBean item : itemList) {
            // 校验店铺ID是否唯一
            if (!shopId.equals(item.getShopId())) {
                ToastUtil.Companion.getInstance().showToast("不支持跨店铺结算，请选择同店铺商品结算下单");
                return;
            }
        }

        Intent intent = new Intent(getContext(), ShopOrderAddActivity.class);
        // The selected items are serialized with Gson under "data", and "from" is set to "cart"
        // for the order screen.
        intent.putExtra("data", new Gson().toJson(itemList));
        intent.putExtra("from", "cart");
        startActivity(intent);
    }

    public final void refreshTotal() {
        // 刷新标题数量和总金额
        List<ShopCartListBean> itemList = adapter.getItems();
        if (itemList.isEmpty()) {
            // The count includes every row, invalid ones too; three rows give "购物车(3)".
            getBinding().titleText.setText("购物车");
        } else {
            getBinding().titleText.setText(
                    "购物车(" + adapter.getItems().size() + ")");
        }

        // Sums price times count over rows that are both valid and selected; for example, 100 × 3
        // plus 50 × 1 gives 350, and unselected or invalid rows add nothing. The sum is then
        // formatted by formatPrice.
        int priceTotal = 0;
        for (ShopCartListBean item : itemList) {
            // 计算总金额
            if (item.getStatus() == 1) {// 失效的不算
                if (item.isSelect()) {
                    priceTotal += item.getPrice() * item.getCount();
                }
            }
        }
        getBinding().priceTotalText.setText(
                ShopUtil
                        .getInstance()
                        .formatPrice(priceTotal));

        // 刷新当前是否全选
        boolean isAllSelected = adapter.isAllSelect();
        // The icon shows the selected image only when the adapter reports that every item is
        // selected.
        getBinding().selectAllIcon.setImageResource(isAllSelected ? R.drawable.shopping_cart_selected : R.drawable.shopping_cart_circle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ShopCartEvent event) {
        // Delivered on the main thread; a null event or action is ignored, "refresh" reloads from
        // the server, "refreshPrice" recomputes the footer locally, and any other action does
        // nothing.
        if (event == null || event.getAction() == null) {
            return;
        }
        if (event.getAction().equals("refresh")) {// 刷新列表
            loadCart();
        } else if (event.getAction().equals("refreshPrice")) {
            refreshTotal();
        }
    }
}

/*
 * Shows a confirmation screen for the parts in one order's shopping cart, tallies their amounts,
 * and submits them as a part-replacement order. The order id comes from the launching intent and
 * is used to look up the cart in GoodsUtils and to fill the detail-request paths. initView picks a
 * maintenance or repair detail request from PartCenterActivity.partCenterKey, copies the cart into
 * goodsList, computes the totals, then binds the list. On submit, the same key picks the source
 * type, and a successful post moves the cart into the cached goods, clears the cart and posts a
 * PartRecokeEvent.
 */
package com.bit.elevator.modle.work.partcenter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityPlaceOrderCartBinding;
import com.bit.elevator.modle.work.bean.GoodsBean;
import com.bit.elevator.modle.work.bean.MaintainDetailsBean;
import com.bit.elevator.modle.work.bean.PlaceOrderBean;
import com.bit.elevator.modle.work.bean.repair.RepairDetailBean;
import com.bit.elevator.modle.work.beanpar.PlaceOrderPar;
import com.bit.elevator.modle.work.renewalpart.eventbus.PartRecokeEvent;
import com.bit.elevator.modle.work.utils.GoodsUtils;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 部件中心进入
 * 改造维保下单
 */
public class PlaceOrderCartActivity extends BaseBindingActivity<ActivityPlaceOrderCartBinding> {
    /**
     * Threshold compared against each item's price when binding rows; it is set once to 0.0 in the
     * instance initializer and never changes.
     */
    private final double baseAmount;
    /**
     * Holds the same GoodsBean objects the adapter shows, so free-flag changes made in a row are
     * picked up when updateTotals recomputes the amounts.
     */
    private final List<GoodsBean> goodsList = new ArrayList<>();
    private CommonRvAdapter<GoodsBean> adapter;
    /**
     * Key of the cart in GoodsUtils and the id substituted into the detail paths; it stays null if
     * the intent is null or lacks "part_order_id".
     */
    private String orderId;

    {
        baseAmount = 0.0;
    }

    @Override
    public void parseIntent(Intent intent) {
        if (intent != null) {
            orderId = intent.getStringExtra("part_order_id");
        }
    }

    @NonNull
    @Override
    public ActivityPlaceOrderCartBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityPlaceOrderCartBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("确认申请");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        // Key 13 loads maintenance details and key 14 loads repair details; any other key,
        // including 15, leaves the header fields unfilled.
        if (PartCenterActivity.partCenterKey == 13) {
            loadMaintainDetail();
        } else if (PartCenterActivity.partCenterKey == 14) {
            loadRepairDetail();
        }
        // Totals are computed before the adapter exists, so the summary amounts are filled even
        // when the list is empty.
        List<GoodsBean> order = GoodsUtils.getShoppingCartOrders(orderId);
        goodsList.clear();
        goodsList.addAll(order);
        updateTotals();
        adapter = new CommonRvAdapter<GoodsBean>(this, R.layout.part_center_item_place_order, goodsList) {
            @Override
            public void convert(final ViewHolderRv holder, final GoodsBean bean, int position) {
                // Skips the image load when the URL is empty, so a recycled row can keep the
                // previous item's picture.
                if (!com.bit.elevator.utils.TextUtils.isEmpty(bean.getImgUrl())) {
                    GlideUtils.loadImage(bean.getImgUrl(), holder.getView(R.id.iv_part_pic));
                }
                holder.setText(R.id.tv_part_name, bean.getGoodName());
                holder.setText(R.id.tv_part_price, "¥" + MoneyUtils.formatMoney(bean.getPrice()));
                holder.setText(R.id.tv_part_num, "x" + bean.getNum());
                RelativeLayout rl_isfree = holder.getView(R.id.rl_isfree);
                TextView tv_isfree_hint = holder.getView(R.id.tv_isfree_hint);
                Switch sw_isfree_select = holder.getView(R.id.sw_isfree_select);
                // The free row is shown, and the item marked free, only when baseAmount exceeds
                // the item's price. With baseAmount at 0.0, a price of 0 or more hides the row and
                // clears the flag. Each rebind sets the flag again without recomputing the totals.
                if (baseAmount > bean.getPrice()) {
                    rl_isfree.setVisibility(View.VISIBLE);
                    bean.setFreePrice(true);
                } else {
                    rl_isfree.setVisibility(View.GONE);
                    bean.setFreePrice(false);
                }

                // Tapping the hint opens an explanatory dialog whose close callback does nothing.
                tv_isfree_hint.setOnClickListener(view ->
                        DialogUtil.Companion
                                .getInstance()
                                .showMessageDialog(PlaceOrderCartActivity.this.getContext(), "免费说明",
                                        "系统会根据该项目的维保合同约定内容，对能免费的配件开放免费功能",
                                        this::dismissFreeHint));
                // Toggling the switch marks the item free or chargeable and then recomputes all
                // three totals over the whole list.
                sw_isfree_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        bean.setFreePrice(true);
                        updateTotals();
                    } else {
                        bean.setFreePrice(false);
                        updateTotals();
                    }
                });
            }

            private void dismissFreeHint() {

            }
        };
        binding.recyclerView.setAdapter(adapter);
        bindListeners();
    }

    /**
     * Sums price times quantity for every item. Free items go into freeTotal and the rest into
     * partsTotal, while totalAmount takes both. Example: a free item at 10 with quantity 3 and a
     * chargeable item at 5 with quantity 2 give 40 total, -30 free and 10 payable.
     */
    private void updateTotals() {
        double partsTotal = 0;
        double freeTotal = 0;
        double totalAmount = 0;
        for (GoodsBean item : goodsList) {
            if (item.isFreePrice()) {
                freeTotal += item.getPrice() * item.getNum();
            } else {
                partsTotal += item.getPrice() * item.getNum();
            }
            totalAmount += item.getPrice() * item.getNum();
        }
        binding.tvPartsAmount.setText("¥" + MoneyUtils.formatMoney(totalAmount));
        binding.tvFreeAmount.setText("-¥" + MoneyUtils.formatMoney(freeTotal));
        binding.tvTotalPrice.setText("¥" + MoneyUtils.formatMoney(partsTotal));
    }


    private void bindListeners() {
        binding.tvPlaceOrder.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Maps the part-center key to the order source type: 13 gives 2, 15 gives 3 and 14 gives 4.
     * Any other key makes the tap do nothing.
     */
    private void onSubmitClick(View v) {
        if (PartCenterActivity.partCenterKey == 13) {
            placeOrder(2, orderId);
        } else if (PartCenterActivity.partCenterKey == 15) {
            placeOrder(3, orderId);
        } else if (PartCenterActivity.partCenterKey == 14) {
            placeOrder(4, orderId);
        }
    }

    /**
     * 下单
     */
    private void placeOrder(int sourceType, String sourceId) {
        // Rebuilds the request from the stored cart, not from goodsList. An empty or null cart
        // still posts, with an empty item list.
        List<GoodsBean> order = GoodsUtils.getShoppingCartOrders(orderId);
        PlaceOrderPar par = new PlaceOrderPar();
        List<PlaceOrderPar.GoodsList> goodsLists = new ArrayList<>();
        if (order != null && !order.isEmpty()) {
            for (GoodsBean item : order) {
                // Only quantity and unit id are sent for each item; the free flag chosen on screen
                // is not part of the request.
                PlaceOrderPar.GoodsList goods = new PlaceOrderPar.GoodsList();
                goods.setNumber(item.getNum());
                goods.setUnitId(item.getUnitId());
                goodsLists.add(goods);
            }
        }
        par.setItems(goodsLists);
        par.setSourceType(sourceType);
        par.setSourceId(sourceId);
        postPlaceOrder(par);
    }

    /**
     * 维保详情
     */
    private void loadMaintainDetail() {
        // The maintenance detail path needs its "{orderId}" placeholder replaced with this order's
        // id before the GET.
        String path = ConfigApi.getInstance().maintenanceDetail;
        path = path.replace("{orderId}", orderId);
        HttpRequest.getInstance().get(this, path, new HttpResponse<ApiRes<MaintainDetailsBean>>() {
            @Override
            public void onSuccess(ApiRes<MaintainDetailsBean> result) {
                // Header fields change only when the response reports success and carries data;
                // failures and errors leave them as they are.
                if (result.isSuccess() && result.getData() != null) {
                    final MaintainDetailsBean data = result.getData();
                    binding.tvElevatorName.setText(data.getElevatorName());
                    binding.tvElevatorType.setText(data.getElevatorTypeName());
                    binding.tvOrderNumber.setText(data.getMaintenanceNum());
                    // Community, building and address come from the nested elevator object, so
                    // they stay unset when it is absent.
                    if (data.getElevator() != null) {
                        binding.tvHouseName.setText(data.getElevator().getCommunityName());
                        binding.tvHouseBuilding.setText(data.getElevator().getBuildName());
                        binding.tvElevatorAddress.setText(data.getElevator().getAddress());
                    }
                }
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 提交下单
     */
    private void postPlaceOrder(PlaceOrderPar par) {
        String path = ConfigApi.getInstance().unitReplaceAdd;
        HttpRequest.getInstance().post(this, path, par, new HttpResponse<ApiRes<PlaceOrderBean>>() {
            @Override
            public void onSuccess(ApiRes<PlaceOrderBean> result) {
                // On success a confirmation dialog is shown, and closing it returns RESULT_OK to
                // the caller and finishes the screen.
                if (result.isSuccess()) {
                    DialogUtil.Companion.getInstance().showMessageDialog(getContext(), "",
                            "订单已提交", this::finishWithResult);
                    // The submitted cart items are appended to any goods already cached for this
                    // order, so earlier submissions are kept alongside the new ones.
                    List<GoodsBean> order = GoodsUtils.getShoppingCartOrders(orderId);
                    List<GoodsBean> cache = GoodsUtils.getCachedGoods(orderId);
                    if (cache == null) {
                        cache = new ArrayList<>();
                    }
                    cache.addAll(order);
                    GoodsUtils.putCachedGoods(orderId, cache);
                    // Both the cart order and the cart are deleted only after the cache is
                    // written, because the cart is the source being copied.
                    GoodsUtils.deleteShoppingCartOrder(orderId);
                    GoodsUtils.deleteShoppingCart(orderId);
                    // Notifies EventBus subscribers, with a true flag, that the order was
                    // submitted.
                    EventBus.getDefault().post(new PartRecokeEvent(true));
                } else {
                    ToastUtil.Companion.getInstance().showToast(result.getMessage());
                    // For this one error code the local order and cart are also deleted and the
                    // screen closes at once; other failures only show the toast.
                    if(result.getCode() == 6030005){
                        GoodsUtils.deleteOrder(orderId);
                        GoodsUtils.deleteShoppingCart(orderId);
                        finish();
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
            }

            // Runs as the dialog's callback, so the result is set only after the user closes the
            // confirmation.
            private void finishWithResult() {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * 报修详情
     */
    private void loadRepairDetail() {
        // The repair detail path uses an "{id}" placeholder, unlike the maintenance path.
        String path = ConfigApi.getInstance().declareDetail;
        path = path.replace("{id}", orderId);
        HttpRequest.getInstance().get(this, path, new HttpResponse<ApiRes<RepairDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<RepairDetailBean> result) {
                if (result.isSuccess() && result.getData() != null) {
                    RepairDetailBean data = result.getData();
                    binding.tvElevatorName.setText(data.getElevatorName());
                    binding.tvHouseName.setText(data.getCommunityName());
                    binding.tvHouseBuilding.setText(data.getBuildName());
                    // The order number is read from the nested replacement object and is left
                    // unset when that object is missing.
                    if (data.getUnitReplaceVO() != null) {
                        binding.tvOrderNumber.setText(data.getUnitReplaceVO().getOrderNum());
                    }
                    // Hides the maintenance-type block for repair orders, since this response
                    // fills no elevator type.
                    binding.llMaintainType.setVisibility(View.GONE);
                    binding.tvElevatorAddress.setText(data.getAddress());
                }
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}

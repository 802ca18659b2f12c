/*
 * Lets the user confirm a parts order for a single goods item and submit it. The item, its unit
 * price and its starting quantity come from the first entry GoodsUtils holds under the order id.
 * The shared key PartCenterActivity.partCenterKey decides which detail request fills the header
 * and which source type goes with the order. Quantity and the free switch are held in fields, and
 * refreshPriceViews redraws all amount labels from them after every change. A successful submit
 * moves the goods into the cache, clears the pending order and cart, posts an event, and finishes
 * with RESULT_OK once the dialog is confirmed.
 */
package com.bit.elevator.modle.work.partcenter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityPlaceOrderBinding;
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
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 下单
 */
public class PlaceOrderActivity extends BaseBindingActivity<ActivityPlaceOrderBinding> {

    /**
     * Quantity to order, kept at 1 or more by the minus button; the plus button has no upper
     * bound.
     */
    public long number = 1;
    /**
     * Key for the GoodsUtils order, cache and cart entries, the id placed in both detail URLs, and
     * the sourceId of the request.
     */
    public String partOrderId;
    /**
     * Unit price of the first goods item, multiplied by number for every displayed amount.
     */
    public double price;
    /**
     * Only changes the displayed amounts; buildAndPlaceOrder does not put it into the request.
     */
    public boolean isFree = false;

    @Override
    public void parseIntent(Intent intent) {
        // With a null intent, partOrderId stays null.
        if (intent != null) {
            partOrderId = intent.getStringExtra("part_order_id");
        }
    }

    @NonNull
    @Override
    public ActivityPlaceOrderBinding createBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityPlaceOrderBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("确认申请");
        binding.titleBarView.setLeftOnClickListener(this::onBackClicked);
        // Key 13 loads a maintenance detail and key 14 a declare detail. Any other key, including
        // 15, leaves the header fields unfilled. Both requests are asynchronous, so the header is
        // filled after initView returns.
        if (PartCenterActivity.partCenterKey == 13) {
            loadMaintainDetail();
        } else if (PartCenterActivity.partCenterKey == 14) {
            loadRepairDetail();
        }
        // Only the first item is shown and ordered. With no items, number stays 1 and price stays
        // 0, so every amount shows zero.
        List<GoodsBean> orderList = GoodsUtils.getOrders(partOrderId);
        if (orderList != null && !orderList.isEmpty()) {
            number = orderList.get(0).getNum();
            price = orderList.get(0).getPrice();
            if (!TextUtils.isEmpty(orderList.get(0).getImgUrl())) {
                GlideUtils.loadImage(orderList.get(0).getImgUrl(), binding.ivPartPic);
            }
            binding.tvPartName.setText(orderList.get(0).getGoodName());
            binding.tvPartPrice.setText("¥" + MoneyUtils.formatMoney(price));
            binding.tvPartNum.setText("x" + number);
        }

        binding.swIsfreeSelect.setOnCheckedChangeListener(this::onFreeCheckChanged);
        bindClickListeners();
        // Run last so the quantity and amount labels reflect the loaded number and price, even
        // when no goods were found.
        refreshPriceViews();
    }

    private void bindClickListeners() {
        binding.tvSubtract.setOnClickListener(this::onMinusClicked);
        binding.tvAdd.setOnClickListener(this::onPlusClicked);
        binding.tvIsfreeHint.setOnClickListener(this::onFreeNoticeClicked);
        binding.tvPlaceOrder.setOnClickListener(this::onSubmitClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onMinusClicked(View view) {
        number -= 1;
        // Clamps at 1. At number 1 a tap computes 0 and then resets it to 1.
        if (number < 1) {
            number = 1;
        }
        refreshPriceViews();
    }

    private void onPlusClicked(View view) {
        number += 1;
        refreshPriceViews();
    }

    public final void onFreeCheckChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both branches redraw, so the totals follow the switch in either direction.
        if (isChecked) {
            isFree = true;
            refreshPriceViews();
        } else {
            isFree = false;
            refreshPriceViews();
        }
    }

    private void onFreeNoticeClicked(View view) {
        DialogUtil.Companion.getInstance().showMessageDialog(this, "免费说明", "系统会根据该项目的维保合同约定内容，对能免费的配件开放免费功能",
                PlaceOrderActivity::onFreeNoticeConfirmed);
    }

    /**
     * Confirm callback for the notice dialog. It is empty, so confirming triggers nothing else.
     */
    private static void onFreeNoticeConfirmed() {
    }

    private void onSubmitClicked(View view) {
        // Maps the key to a source type: 13 gives 2, 15 gives 3, 14 gives 4. Any other key submits
        // nothing.
        if (PartCenterActivity.partCenterKey == 13) {
            buildAndPlaceOrder(2, partOrderId);
        } else if (PartCenterActivity.partCenterKey == 15) {
            buildAndPlaceOrder(3, partOrderId);
        } else if (PartCenterActivity.partCenterKey == 14) {
            buildAndPlaceOrder(4, partOrderId);
        }
    }

    public final void buildAndPlaceOrder(int type, String id) {
        // The list is read again at submit time, so an order cleared since initView is caught
        // here.
        List<GoodsBean> orderList = GoodsUtils.getOrders(partOrderId);
        if (orderList == null || orderList.isEmpty()) {
            ToastUtil.Companion.getInstance().showToast("商品不能为空,请添加商品。");
            return;
        }
        GoodsBean bean = orderList.get(0);

        // The request holds one line with the current number and the first item's unit id, plus
        // the source type and id. Price and the free flag are not included.
        PlaceOrderPar par = new PlaceOrderPar();
        PlaceOrderPar.GoodsList goodsList = new PlaceOrderPar.GoodsList();
        goodsList.setNumber(number);
        goodsList.setUnitId(bean.getUnitId());
        ArrayList<PlaceOrderPar.GoodsList> goodsListList = new ArrayList<>();
        goodsListList.add(goodsList);
        par.setItems(goodsListList);
        par.setSourceType(type);
        par.setSourceId(id);
        postOrder(par);
    }

    private void refreshPriceViews() {
        binding.tvNumber.setText(String.valueOf(number));
        binding.tvPartNum.setText("x" + number);
        // Example: price 12.5 and number 3 give "¥" plus formatMoney(37.5). When free, the same
        // text appears as the parts amount and with a leading "-" as the free amount, and the
        // total is ¥0.00.
        String money = "¥" + MoneyUtils.formatMoney(price * number);
        if (isFree) {
            binding.tvPartsAmount.setText(money);
            binding.tvFreeAmount.setText("-" + money);
            binding.tvTotalPrice.setText("¥0.00");
        } else {
            binding.tvPartsAmount.setText(money);
            binding.tvFreeAmount.setText("-¥0.00");
            binding.tvTotalPrice.setText(money);
        }

    }

    public final void postOrder(PlaceOrderPar par) {
        String PLACE_ORDER = ConfigApi.getInstance().unitReplaceAdd;

        // The request runs asynchronously. The success and failure paths below differ in how much
        // of the local goods state they clear.
        HttpRequest.getInstance().post(this, PLACE_ORDER, par, new HttpResponse<ApiRes<PlaceOrderBean>>() {
            @Override
            public void onSuccess(ApiRes<PlaceOrderBean> responseBean) {
                if (responseBean.isSuccess()) {
                    // The activity closes only when the dialog is confirmed, through
                    // finishWithResult. The goods cleanup below runs straight away.
                    DialogUtil.Companion.getInstance().showMessageDialog(getContext(), "", "订单已提交", this::finishWithResult);
                    // Appends the submitted goods to any cached goods for this id before the order
                    // and cart entries are deleted, so they stay reachable through the cache.
                    List<GoodsBean> list = GoodsUtils.getOrders(partOrderId);
                    List<GoodsBean> cacheList = GoodsUtils.getCachedGoods(partOrderId);
                    if (cacheList == null) {
                        cacheList = new ArrayList<>();
                    }
                    cacheList.addAll(list);
                    GoodsUtils.putCachedGoods(partOrderId, cacheList);
                    GoodsUtils.deleteOrder(partOrderId);
                    GoodsUtils.deleteShoppingCart(partOrderId);
                    // Tells subscribers that the parts order changed.
                    EventBus.getDefault().post(new PartRecokeEvent(true));
                } else {
                    ToastUtil.Companion.getInstance().showToast(responseBean.getMessage());
                    // This response code also clears the order and cart, without caching, after
                    // the server message is shown.
                    if (responseBean.getCode() == 6030005) {
                        GoodsUtils.deleteOrder(partOrderId);
                        GoodsUtils.deleteShoppingCart(partOrderId);

                    }
                }
            }

            // Defined in the callback so the dialog can call it. It sets RESULT_OK for the caller
            // before closing the activity.
            private void finishWithResult() {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.Companion.getInstance().showToast(errorMessage);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public final void loadMaintainDetail() {
        // Fills the placeholder with partOrderId. Failures are ignored, so the header simply stays
        // empty.
        String url = "/v1/maintenance/{orderId}/detail".replace("{orderId}", partOrderId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<MaintainDetailsBean>>() {
            @Override
            public void onSuccess(ApiRes<MaintainDetailsBean> responseBean) {
                if (responseBean.isSuccess() && responseBean.getData() != null) {
                    MaintainDetailsBean data = responseBean.getData();
                    binding.tvElevatorName.setText(data.getElevatorName());
                    binding.tvElevatorType.setText(data.getElevatorTypeName());
                    binding.tvOrderNumber.setText(data.getMaintenanceNum());
                    // Community, building and address come from the nested elevator object, so
                    // these labels are skipped when it is absent.
                    if (data.getElevator() != null) {
                        binding.tvHouseName.setText(data.getElevator().getCommunityName());
                        binding.tvHouseBuilding.setText(data.getElevator().getBuildName());
                        binding.tvElevatorAddress.setText(data.getElevator().getAddress());
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public final void loadRepairDetail() {
        String url = "/v1/declare/{id}/detail".replace("{id}", partOrderId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<RepairDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<RepairDetailBean> responseBean) {
                if (responseBean.isSuccess() && responseBean.getData() != null) {
                    RepairDetailBean data = responseBean.getData();
                    binding.tvElevatorName.setText(data.getElevatorName());
                    binding.tvHouseName.setText(data.getCommunityName());
                    binding.tvHouseBuilding.setText(data.getBuildName());
                    // The order number label is set only when the nested replace object exists.
                    if (data.getUnitReplaceVO()!=null){
                        binding.tvOrderNumber.setText(data.getUnitReplaceVO().getOrderNum());
                    }
                    // Hides the maintenance-type row; this response sets no elevator type.
                    binding.llMaintainType.setVisibility(View.GONE);
                    binding.tvElevatorAddress.setText(data.getAddress());
                }
            }

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

}

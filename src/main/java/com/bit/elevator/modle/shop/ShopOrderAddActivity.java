/*
 * Drives an order-confirmation screen for shop goods. The cart items arrive as a JSON array in the
 * launching intent and are shown in a count-editable list. The screen then loads a default address
 * and the store's offline-payment details, fetches usable and unusable coupons, and recomputes the
 * price summary each time the goods, coupons or selections change. Address, invoice title and
 * coupon choices come back from other pages through activity-result launchers, and an EventBus
 * event can ask for the price to be fetched again. On submit, the chosen fields are gathered into
 * one parameter object and posted to an endpoint that depends on where the screen was opened from.
 */
package com.bit.elevator.modle.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.ShopAddressListBean;
import com.bit.elevator.bean.shop.ShopCartListBean;
import com.bit.elevator.bean.shop.ShopDetailBean;
import com.bit.elevator.bean.shop.ShopInvoiceTitleBean;
import com.bit.elevator.bean.shop.ShopOrderAddParam;
import com.bit.elevator.bean.shop.ShopOrderAddResult;
import com.bit.elevator.bean.shop.coupon.CouponRecordBean;
import com.bit.elevator.bean.shop.event.ShopOrderDetailEvent;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityShopOrderAddBinding;
import com.bit.elevator.modle.shop.adapter.ShopOrderAddGoodAdapter;
import com.bit.elevator.modle.shop.util.ShopCouponUtil;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.modle.shop.view.OrderRemarkDialog;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.app.AppUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.tablayout.TabEntity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields hold the state of the screen, and submitOrder reads most of them. The launchers are
 * created as field initializers so that they are registered while the activity is being built,
 * which registerForActivityResult requires.
 */
public class ShopOrderAddActivity extends BaseBindingActivity<ActivityShopOrderAddBinding> {

    /**
     * Tab index for delivery to an address; updateTabSelection compares the selected tab position
     * against this value.
     */
    public static final int TYPE_DELIVERY = 0;

    /**
     * Also used as the invoiceMode value that updatePayTypeView draws with the first payment
     * option selected and the offline detail hidden.
     */
    public static final int TYPE_PICKUP = 1;

    public static final int TYPE_NONE = 0;

    /**
     * Upper limit that remarkWatcher enforces on the offline payment remark input.
     */
    public static final int MAX_REMARK_LENGTH = 50;
    /**
     * Created in initGoodList, so initViews must call that before loadOrderData submits items to
     * it.
     */
    public ShopOrderAddGoodAdapter goodAdapter;
    /**
     * Fixed-size list from Arrays.asList, holding the parsed cart items; null until loadOrderData
     * succeeds.
     */
    public List<ShopCartListBean> cartList;
    public ShopAddressListBean address;
    public ShopInvoiceTitleBean invoiceTitle;
    /**
     * Coupons that can be applied, including their selected state; replaced wholesale when the
     * coupon page returns.
     */
    public ArrayList<CouponRecordBean> coupons;
    public ArrayList<CouponRecordBean> unusableCoupons;
    public TextWatcher remarkWatcher;

    /**
     * Read from the EXTRA_FROM extra and falls back to SOURCE_DETAIL when that is missing or
     * empty. SOURCE_CART switches the submit endpoint.
     */
    public String sourceType = "detail";

    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_DATA = "data";
    public static final String SOURCE_CART = "cart";

    public static final String SOURCE_DETAIL = "detail";

    /**
     * Starts at 1, so the first payment option is drawn selected. selectInvoiceMode sets 0 and
     * selectNoInvoiceMode sets 1, and the value is passed unchanged into buildOrderParam.
     */
    public int invoiceMode = 1;

    /**
     * True when the store-pickup tab is active; it lets submitOrder skip the address requirement.
     */
    public boolean pickup = false;

    /**
     * Order remark taken from the remark dialog; it is only attached to the order when non-empty.
     */
    public String notes = "";

    // 接收地址选择结果
    public final ActivityResultLauncher<Intent> addressLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onAddressResult(result)
    );

    // 接收发票抬头选择结果
    public final ActivityResultLauncher<Intent> invoiceLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onInvoiceResult(result)
    );

    // 接收优惠券选择结果
    public final ActivityResultLauncher<Intent> couponLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onCouponResult(result)
    );

    @NonNull
    @Override
    public ActivityShopOrderAddBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopOrderAddBinding.inflate(inflater);
    }

    /**
     * A missing extra gives null from getStringExtra, and the empty check below covers both that
     * case and a null intent.
     */
    @Override
    public void onIntent(@Nullable Intent intent) {
        super.onIntent(intent);
        if (intent != null) {
            sourceType = intent.getStringExtra(EXTRA_FROM);
        }
        if (TextUtils.isEmpty(sourceType)) sourceType = SOURCE_DETAIL;
    }

    /**
     * Registration is guarded because EventBus throws if the same subscriber is registered twice.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Detaches the remark watcher and the EventBus subscription so neither keeps calling into this
     * activity after it is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (remarkWatcher != null) {
            binding.offlineMarkInput.removeTextChangedListener(remarkWatcher);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because refreshPrice touches views. Any action other than
     * refreshPrice is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopOrderDetailEvent event) {
        if (event == null) return;
        if ("refreshPrice".equals(event.getAction())) {
            refreshPrice();
        }
    }

    /**
     * Order matters: the adapter must exist before loadOrderData fills it. initTabs runs last, and
     * selecting tab 0 there sets pickup to false and shows the address layout.
     */
    @Override
    public void initViews() {
        initTitleBar();
        bindButtonListeners();
        initGoodList();
        loadOrderData();
        bindRemarkAndPayClicks();
        bindRemarkClick();
        bindInvoiceClick();
        initTabs();
    }

    // region 初始化逻辑

    public final void initTitleBar() {
        binding.titleBar.setTvTitleText("确认订单");
        binding.titleBar.setColorType(1);
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
    }

    public final void bindButtonListeners() {
        // 收货地址
        binding.addressLayout.setOnClickListener(this::openAddressList);
        // 优惠券点击
        binding.orderCouponLayout.setOnClickListener(this::openCouponSelect);

        // 提交
        binding.submitText.setOnClickListener(this::onSubmitClick);
    }

    public final void bindInvoiceClick() {
        binding.orderInvoiceLayout.setOnClickListener(this::openInvoiceDialog);
    }

    public final void bindRemarkClick() {
        binding.orderRemarkLayout.setOnClickListener(this::openRemarkDialog);
    }

    /**
     * Draws the initial payment-option state from invoiceMode. It also wires the two option rows
     * and installs the watcher that counts and limits the offline remark input.
     */
    public final void bindRemarkAndPayClicks() {

        updatePayTypeView();

        binding.wechatLayout.setOnClickListener(this::selectNoInvoiceMode);
        binding.offlineLayout.setOnClickListener(this::selectInvoiceMode);

        // 初始化备注监听
        remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Updates the counter on every edit. When a paste pushes the text past the limit, it
            // trims the tail back to MAX_REMARK_LENGTH and shows a toast.
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                int len = s.length();
                binding.offlineMarkCountText.setText(len + "/" + MAX_REMARK_LENGTH);
                // Example: pasting 60 characters gives len 60, the delete removes characters 50 to
                // 59, and the counter is forced to 50/50.
                if (len > MAX_REMARK_LENGTH) {
                    s.delete(MAX_REMARK_LENGTH, len);
                    binding.offlineMarkCountText.setText("50/50");
                    ToastUtil.Companion.getInstance().showToast("备注最多输入50个字符");
                }
            }
        };

        binding.offlineMarkInput.addTextChangedListener(remarkWatcher);
    }

    public final void initGoodList() {
        goodAdapter = new ShopOrderAddGoodAdapter();
        // Reduce and add taps on a row both go to goodAdapter.changeCount with the row position;
        // the adapter owns the count change itself.
        goodAdapter.addOnItemChildClickListener(R.id.iv_count_reduce, this::onReduceCount);
        goodAdapter.addOnItemChildClickListener(R.id.iv_count_add, this::onAddCount);
        binding.goodsList.setAdapter(goodAdapter);
    }

    /**
     * Builds the two tabs, delivery at index 0 and pickup at index 1. The same titleList array is
     * captured by the listener so updateTabSelection can loop over every title view.
     */
    public final void initTabs() {
        final String[] titleList = {"送货地址", "门店自取"};
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(new TabEntity(titleList[0], 0, 0));
        list.add(new TabEntity(titleList[1], 0, 0));
        binding.addressTabLayout.setTabData(list);
        binding.addressTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                updateTabSelection(titleList, position);
            }
        });
        // setCurrentTab does not by itself run the styling and visibility logic, so
        // updateTabSelection is called directly for the initial tab.
        binding.addressTabLayout.setCurrentTab(0);
        updateTabSelection(titleList, 0);
    }

    // endregion

    // region 数据加载
    public final void loadOrderData() {
        // An empty payload, a parse failure or an empty array all close the screen, because
        // nothing else on it works without cart items.
        String json = getIntent().getStringExtra(EXTRA_DATA);
        if (TextUtils.isEmpty(json)) {
            finish();
            return;
        }
        try {
            cartList = Arrays.asList(new Gson().fromJson(json, ShopCartListBean[].class));
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        if (cartList.isEmpty()) {
            finish();
            return;
        }
        // Shows a coupon-free price right away. The coupon-aware price replaces it once
        // refreshPrice's request succeeds.
        goodAdapter.submitList(cartList);
        updatePrice(goodAdapter.getItems(), Collections.emptyList());

        // 加载默认地址
        loadDefaultAddress();
        // 加载门店信息
        loadShopDetail();
        // 刷新价格
        refreshPrice();
    }

    /**
     * Posts with no body and chooses the first entry flagged as default, or else the first entry
     * in the list. An empty or failed response leaves the address as it was.
     */
    public final void loadDefaultAddress() {
        String url = ConfigApi.getInstance().shopReceiveAddressList;
        HttpRequest.getInstance().post(this, url, null, new HttpResponse<ApiListRes<ShopAddressListBean>>() {
            @Override
            public void onSuccess(ApiListRes<ShopAddressListBean> res) {
                if (res.isSuccess() && res.getData() != null && !res.getData().isEmpty()) {
                    for (ShopAddressListBean bean : res.getData()) {
                        if (bean.isDefaultFlag()) {
                            address = bean;
                            break;
                        }
                    }
                    // Example: for a list of [A, B(default)] the loop picks B; for [A, B] with no
                    // default, this fallback picks A.
                    if (address == null) {
                        address = res.getData().get(0);
                    }
                    refreshAddressView();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Offline-payment details belong to the store of the first cart item, so every item here is
     * treated as coming from that one store.
     */
    public final void loadShopDetail() {
        if (cartList == null || cartList.isEmpty()) return;
        String shopId = cartList.get(0).getShopId();
        if (TextUtils.isEmpty(shopId)) {
            binding.offlineShowLayout.setVisibility(View.GONE);
            return;
        }
        // The {id} placeholder in the configured URL is replaced with the shop id. Any failure or
        // empty response hides the offline section instead of showing partial data.
        String url = ConfigApi.getInstance().shopInfoDetail.replace("{id}", shopId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<ShopDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<ShopDetailBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    bindOfflinePayInfo(res.getData());
                } else {
                    binding.offlineShowLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                binding.offlineShowLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Shows loading for a chain of two requests. Usable coupons are fetched first; their
     * onFinished then starts loadCouponList, whose own onFinished hides the loading. The spinner
     * therefore clears even if either request fails.
     */
    public final void refreshPrice() {
        showLoading();
        ShopCouponUtil.INSTANCE.fetchCouponsForOrder(this, goodAdapter.getItems(), new HttpResponse<ApiListRes<CouponRecordBean>>() {
            @Override
            public void onSuccess(ApiListRes<CouponRecordBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    // sortAndSelectCoupons decides which coupons start out selected, and
                    // filterSelectedCoupons keeps only those for the price calculation.
                    coupons = ShopCouponUtil.INSTANCE.sortAndSelectCoupons(res.getData());
                    updatePrice(goodAdapter.getItems(), ShopCouponUtil.INSTANCE.filterSelectedCoupons(coupons));
                }
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFinished() {
                loadCouponList();
            }
        });
    }

    /**
     * Fetches coupons that cannot be used for these goods, only so the coupon page can list them
     * apart.
     */
    public final void loadCouponList() {
        ShopCouponUtil.INSTANCE.fetchUnavailableCoupons(this, goodAdapter.getItems(), new HttpResponse<ApiListRes<CouponRecordBean>>() {
            @Override
            public void onSuccess(ApiListRes<CouponRecordBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    unusableCoupons = ShopCouponUtil.INSTANCE.sortByValidStart(res.getData());
                }
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFinished() {
                hideLoading();
            }
        });
    }
    // endregion

    // region 页面逻辑处理

    public final void onBackClick(View view) {
        finish();
    }

    /**
     * changeCount only changes the adapter's data; any price refresh after it comes through the
     * refreshPrice event.
     */
    public final void onAddCount(BaseQuickAdapter adapter, View view, int i) {
        goodAdapter.changeCount(i, "add");
    }

    public final void onReduceCount(BaseQuickAdapter adapter, View view, int i) {
        goodAdapter.changeCount(i, "reduce");
    }

    public final void openAddressList(View view) {
        Intent intent = new Intent(getContext(), ShopAddressListActivity.class);
        intent.putExtra("type", "select");
        addressLauncher.launch(intent);
    }

    /**
     * Passes both coupon lists to the selection page. The returned list comes back under the same
     * "list" key that onCouponResult reads.
     */
    public final void openCouponSelect(View view) {
        Intent intent = new Intent(getContext(), ShopCouponSelectActivity.class);
        intent.putParcelableArrayListExtra("list", coupons);
        intent.putParcelableArrayListExtra("unList", unusableCoupons);
        couponLauncher.launch(intent);
    }

    public final void onSubmitClick(View view) {
        submitOrder();
    }

    /**
     * The new-title and choose-title options open their pages through invoiceLauncher. Any other
     * choice clears the invoice title and writes the no-invoice text that submitOrder later
     * checks.
     */
    public final void onInvoiceChoice(String invoiceType) {
        if ("新建发票抬头".equals(invoiceType)) {
            Intent intent = new Intent(this, ShopInvoiceTitleAddActivity.class);
            invoiceLauncher.launch(intent);
        } else if ("选择常用发票抬头".equals(invoiceType)) {
            Intent intent = new Intent(this, ShopInvoiceTitleSelectActivity.class);
            invoiceLauncher.launch(intent);
        } else {
            // 暂不开发票
            invoiceTitle = null;
            binding.orderInvoiceText.setText("暂不开发票");
        }
    }

    public final void openInvoiceDialog(View view) {
        ShopUtil.getInstance().showInvoiceTypeDialog(this, this::onInvoiceChoice);
    }

    /**
     * The dialog is given the current notes, and its callback stores the edited remark through
     * setRemark.
     */
    public final void openRemarkDialog(View view) {
        OrderRemarkDialog dialog = new OrderRemarkDialog(getContext(), notes, 1);
        dialog.setCallback(remark -> {
            setRemark(remark);
        });
        DialogUtil.Companion.getInstance().showCustomPopup(getContext(), dialog);
    }

    public final void setRemark(String remark) {
        notes = remark;
        binding.orderRemarkText.setText(notes);
    }

    /**
     * Marks the offline payment option selected and shows its detail and remark area. A tap on the
     * option that is already selected does nothing.
     */
    public final void selectInvoiceMode(View view) {
        if (invoiceMode == TYPE_DELIVERY) return;
        invoiceMode = TYPE_DELIVERY;
        updatePayTypeView();
    }

    /**
     * Marks the first payment option selected and hides the offline detail area.
     */
    public final void selectNoInvoiceMode(View view) {
        if (invoiceMode == TYPE_PICKUP) return;
        invoiceMode = TYPE_PICKUP;
        updatePayTypeView();
    }

    // endregion

    // region 回调处理

    public final void onAddressResult(ActivityResult result) {
        // A cancelled pick or a result with no data keeps the address already shown.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        onAddressPicked(result.getData());
    }

    public final void onInvoiceResult(ActivityResult result) {
        if (result == null) return;
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        onInvoicePicked(result.getData());
    }

    /**
     * The returned list replaces coupons entirely, so its selected flags become the source of
     * truth for both the count text and the price.
     */
    public final void onCouponResult(ActivityResult result) {
        if (result == null) return;
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        ArrayList<CouponRecordBean> list = AppUtil.getParcelableListFromIntent(result.getData(), "list", CouponRecordBean.class);
        coupons = list;
        List<CouponRecordBean> useList = ShopCouponUtil.INSTANCE.filterSelectedCoupons(list);
        // With no coupon selected, the adapter's per-item coupon refund prices are reset as well,
        // so the rows no longer show a deduction.
        if (useList.isEmpty()) {
            updatePrice(goodAdapter.getItems(), Collections.emptyList());
            goodAdapter.resetCouponRefundPrices();
        } else {
            updatePrice(goodAdapter.getItems(), ShopCouponUtil.INSTANCE.filterSelectedCoupons(coupons));
        }
    }

    // endregion

    // region 业务逻辑处理

    public final void onAddressPicked(Intent data) {
        // Expects the chosen address as JSON under EXTRA_DATA. A malformed payload is logged and
        // the previous address is kept.
        String json = data.getStringExtra(EXTRA_DATA);
        if (TextUtils.isEmpty(json)) return;
        try {
            address = new Gson().fromJson(json, ShopAddressListBean.class);
            refreshAddressView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A JSON null payload parses to null, and the early return leaves the invoice text unchanged.
     */
    public final void onInvoicePicked(Intent data) {
        String json = data.getStringExtra(EXTRA_DATA);
        if (TextUtils.isEmpty(json)) return;
        try {
            invoiceTitle = new Gson().fromJson(json, ShopInvoiceTitleBean.class);
            if (invoiceTitle == null) return;
            binding.orderInvoiceText.setText(invoiceTitle.getHeader());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Styles the selected tab title bold at 17sp and the others plain at 14sp. It then switches
     * between the address block for delivery and the offline goods-info block for pickup.
     */
    public final void updateTabSelection(String[] titleList, int position) {
        for (int idx = 0; idx < titleList.length; idx++) {
            TextView tabTextView = binding.addressTabLayout.getTitleView(idx);
            if (position == idx) {
                tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            } else {
                tabTextView.setTypeface(Typeface.DEFAULT);
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
        pickup = position != TYPE_DELIVERY;
        if (pickup) {
            binding.addressLayout.setVisibility(View.GONE);
            binding.offlineGoodInfoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.addressLayout.setVisibility(View.VISIBLE);
            binding.offlineGoodInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With no address, the cover text stays visible over the empty address fields. The default tag
     * follows the address's own flag.
     */
    public final void refreshAddressView() {
        if (address == null) {
            binding.addressCoverText.setVisibility(View.VISIBLE);
            return;
        }
        binding.addressCoverText.setVisibility(View.GONE);
        binding.addressUserNameText.setText(address.getReceiverName());
        binding.addressUserPhoneText.setText(address.getPhone());
        binding.addressDefaultTagText.setVisibility(address.isDefaultFlag() ? View.VISIBLE : View.GONE);
        binding.addressDescText.setText(address.getAddress());
    }

    /**
     * The section is shown only when bank, account and company name are all present and the store
     * has offline payment enabled; otherwise it is hidden.
     */
    public final void bindOfflinePayInfo(ShopDetailBean shopDetail) {
        if (TextUtils.isEmpty(shopDetail.getBank()) || TextUtils.isEmpty(shopDetail.getBankAccount()) || TextUtils.isEmpty(shopDetail.getBankCompanyName()) || !shopDetail.isOfflinePayFlag()) {
            binding.offlineShowLayout.setVisibility(View.GONE);
            return;
        }
        binding.offlineShowLayout.setVisibility(View.VISIBLE);
        binding.offlineBankNameText.setText(shopDetail.getBank());
        binding.offlineUserNameText.setText(shopDetail.getBankCompanyName());
        binding.offlineBankNumText.setText(shopDetail.getBankAccount());
        binding.offlineShopNameText.setText(shopDetail.getShopName());
        binding.offlineAddressText.setText(shopDetail.getAddress());
        binding.offlineContactNameText.setText(shopDetail.getContactMan());
        binding.offlinePhoneText.setText(shopDetail.getPhone());
    }

    /**
     * Sums price times count over all goods and subtracts the fee of every selected coupon. The
     * payable amount is raised to a minimum of 1. The coupon count text is refreshed first from
     * the coupons field, not from selectCoupon.
     */
    public final void updatePrice(List<ShopCartListBean> orderGoodList, List<CouponRecordBean> selectCoupon) {
        ShopCouponUtil.INSTANCE.showCouponCount(coupons, binding.orderCouponText);

        int totalPrice = 0;
        int couponPrice = 0;
        int realPrice;

        // Example: goods of 1000 x 2 and 500 x 1 give a total of 2500. A selected coupon with a
        // fee of 3000 gives -500, which is then raised to 1 below.
        if (selectCoupon.isEmpty()) {
            // 无优惠券
            for (ShopCartListBean good : orderGoodList) {
                realPrice = good.getPrice() * good.getCount();
                totalPrice += realPrice;
            }
            realPrice = totalPrice;
        } else {
            // 有优惠券
            for (CouponRecordBean coupon : selectCoupon) {
                couponPrice += coupon.getFee();
            }
            for (ShopCartListBean good : orderGoodList) {
                totalPrice += good.getPrice() * good.getCount();
            }
            realPrice = totalPrice - couponPrice;
        }
        // The same floor applies on both branches, so a zero-priced cart also shows 1.
        if (realPrice <= 0) realPrice = 1;

        // Freight is always shown as 0 here, and the coupon row is only shown when the coupon sum
        // is positive.
        binding.freightText.setText(ShopUtil.getInstance().formatPrice(0));
        binding.totalPriceText.setText(ShopUtil.getInstance().formatPrice(totalPrice));
        if (couponPrice > 0) {
            binding.couponPriceLayout.setVisibility(View.VISIBLE);
            binding.couponPriceText.setText(ShopUtil.getInstance().formatPrice(couponPrice));
        } else {
            binding.couponPriceLayout.setVisibility(View.GONE);
        }
        binding.finalTotalPriceText.setText(ShopUtil.getInstance().formatPrice(realPrice));
        binding.bottomTotalPriceText.setText(ShopUtil.getInstance().formatPrice(realPrice));
        // Counts the number of goods rows, not the sum of their quantities.
        binding.bottomCountText.setText("共" + orderGoodList.size() + "件");
    }

    public final void updatePayTypeView() {
        if (invoiceMode == TYPE_PICKUP) {
            binding.wechatIcon.setImageResource(R.drawable.icon_agree_select);
            binding.offlineIcon.setImageResource(R.drawable.icon_agree_unselect);
            binding.offlineDetailLayout.setVisibility(View.GONE);
        } else {
            binding.wechatIcon.setImageResource(R.drawable.icon_agree_unselect);
            binding.offlineIcon.setImageResource(R.drawable.icon_agree_select);
            binding.offlineDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the address for delivery orders and checks the invoice text. It then builds the
     * parameter object from the current state and posts it, opening the success page only when the
     * response reports success.
     */
    public final void submitOrder() {
        if (!pickup && address == null) {
            ToastUtil.Companion.getInstance().showToast("请填写收货地址");
            return;
        }
        String invoiceText = binding.orderInvoiceText.getText().toString();
        // Only an empty invoice text stops submission. The no-invoice text passes through the
        // outer condition and the order proceeds.
        if (TextUtils.isEmpty(invoiceText) || "暂不开发票".equals(invoiceText)) {
            if (TextUtils.isEmpty(invoiceText)) {
                ToastUtil.Companion.getInstance().showToast("发票信息缺失，请选择开票信息");
                return;
            }
        }

        // Orders opened from the cart go to the cart-transfer endpoint, and all others go to the
        // direct order endpoint.
        String url = "/v1/shop/order/add";
        boolean cartFlag = SOURCE_CART.equals(sourceType);
        if (cartFlag) {
            url = "/v1/shop/cart/transferToOrder";
        }

        // The offline remark is read straight from the input, which the watcher has already kept
        // within MAX_REMARK_LENGTH.
        String payRemark = binding.offlineMarkInput.getText().toString();
        // The whole coupons list is passed, and buildOrderParam receives every coupon together
        // with its selection state.
        ShopOrderAddParam param = ShopUtil.getInstance().buildOrderParam(cartList, address, invoiceMode, payRemark, pickup, coupons);
        param.setPotentialDiscountPrice(0);
        if (invoiceTitle != null) {
            param.setInvoiceHeader(invoiceTitle);
        }
        if (!TextUtils.isEmpty(notes)) {
            param.setNotes(notes);
        }
        showLoading();
        HttpRequest.getInstance().post(this, url, param, new HttpResponse<ApiRes<ShopOrderAddResult>>() {
            @Override
            public void onSuccess(ApiRes<ShopOrderAddResult> res) {
                if (res.isSuccess()) {
                    ToastUtil.Companion.getInstance().showStyledToast("下单成功");
                    openSuccessPage(res.getData());
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                hideLoading();
            }
        });
    }

    /**
     * Forwards the order result to the success page and closes this screen, so going back does not
     * return to an order that was already submitted.
     */
    public final void openSuccessPage(ShopOrderAddResult data) {
        Intent intent = new Intent(getContext(), ShopOrderAddSuccessActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        startActivity(intent);
        finish();
    }

    // endregion

}

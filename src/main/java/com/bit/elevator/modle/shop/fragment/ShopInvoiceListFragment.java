/*
 * Lists the current user's shop orders in pages and requests invoices for them. Other screens
 * drive it through ShopInvoiceListEvent. "listRefresh" reloads page 1, and "goInvoice" stores the
 * order id and shows the invoice-title choice. The chosen option opens the add-title or
 * select-title screen. The returned title id is then submitted together with the stored orderId,
 * and a successful submit reloads the list. The fragment is registered on EventBus in initView and
 * unregistered in onDestroy.
 */
package com.bit.elevator.modle.shop.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.bean.shop.ShopInvoiceTitleBean;
import com.bit.elevator.bean.shop.ShopOrderListBean;
import com.bit.elevator.bean.shop.event.ShopInvoiceListEvent;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentShopInvoiceListBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.shop.ShopInvoiceTitleAddActivity;
import com.bit.elevator.modle.shop.ShopInvoiceTitleSelectActivity;
import com.bit.elevator.modle.shop.adapter.ShopInvoiceListAdapter;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopInvoiceListFragment extends BaseBindingFragment<FragmentShopInvoiceListBinding> {

    public ShopInvoiceListAdapter invoiceAdapter;

    public int page = 1;
    /**
     * This holds the order from the last "goInvoice" event until submitInvoice sends it. A later
     * event overwrites it.
     */
    public String orderId;

    /**
     * One launcher serves both the add-title and the select-title screens, because both return a
     * title the same way.
     */
    public final ActivityResultLauncher<Intent> titleLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onTitleResult
    );

    @NonNull
    @Override
    public FragmentShopInvoiceListBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return FragmentShopInvoiceListBinding.inflate(inflater);
    }

    public static ShopInvoiceListFragment newInstance() {
        Bundle args = new Bundle();
        ShopInvoiceListFragment fragment = new ShopInvoiceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // The hint text and the bottom buttons in the layout are hidden for this list.
        getBinding().hintText.setVisibility(View.GONE);
        getBinding().bottomButtonLayout.setVisibility(View.GONE);

        getBinding().refreshLayout.setOnRefreshListener(this::onRefresh);
        getBinding().refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        invoiceAdapter = new ShopInvoiceListAdapter();
        // The empty-state layout is shown by the adapter whenever the list is empty, for example
        // after a page-1 response with no records.
        invoiceAdapter.setStateViewLayout(getContext(), R.layout.view_shop_order_list_empty);
        invoiceAdapter.setStateViewEnable(true);
        getBinding().recyclerList.setAdapter(invoiceAdapter);
        refreshFirstPage();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ShopInvoiceListEvent event) {
        // Events with no action are dropped, as are actions other than the two handled here.
        if (event == null || event.getAction() == null) {
            return;
        }
        if (event.getAction().equals("listRefresh")) {
            refreshFirstPage();
        } else if (event.getAction().equals("goInvoice")) {
            this.orderId = event.getOrderId();
            ShopUtil.getInstance().showInvoiceTypeDialog(getContext(), this::onInvoiceAction);
        }
    }

    // 下拉刷新
    private void onRefresh(@NonNull RefreshLayout pageRefresh) {
        refreshFirstPage();
    }

    // 上拉加载更多
    private void onLoadMore(@NonNull RefreshLayout pageRefresh) {
        // Page is advanced before the request and rolled back by onError if the request fails.
        page++;
        loadOrders();
    }

    public final void onInvoiceAction(String title) {
        // The options are matched on the exact text of the dialog's labels. Any other title opens
        // nothing.
        if (title.equals("新建发票抬头")) {
            // 跳转发票抬头
            Intent intent = new Intent(getContext(), ShopInvoiceTitleAddActivity.class);
            titleLauncher.launch(intent);
        } else if (title.equals("选择常用发票抬头")) {
            Intent intent = new Intent(getContext(), ShopInvoiceTitleSelectActivity.class);
            titleLauncher.launch(intent);
        }
    }

    // 发票抬头回调
    private void onTitleResult(ActivityResult result) {
        // The "data" extra is a JSON ShopInvoiceTitleBean whose id
        // becomes headerId.
        if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            String data = result.getData().getStringExtra("data");
            if (!TextUtils.isEmpty(data)) {
                ShopInvoiceTitleBean bean = new Gson().fromJson(data, ShopInvoiceTitleBean.class);
                // The id is forwarded as headerId. orderId comes from the earlier "goInvoice"
                // event, not from this result.
                String id = bean.getId();
                submitInvoice(id);
            }
        }
    }

    private void refreshFirstPage() {
        page = 1;
        // Load-more is turned back on here after an empty page switched it off.
        getBinding().refreshLayout.setEnableLoadMore(true);
        loadOrders();
    }

    private void loadOrders() {
        String url = ConfigApi.getInstance().shopOrderListPage;

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 20);
        params.put("deleteFlag", false);
        // Only orders in statuses 1 to 5 that are not deleted are requested.
        params.put("statusList", new int[]{1, 2, 3, 4, 5});

        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        // buyerId is added only when user info is available. Without it the request carries no
        // buyer filter.
        if (userInfo != null) {
            params.put("buyerId", userInfo.getId());
        }

        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<ShopOrderListBean>>() {
            @Override
            public void onSuccess(ApiRes<ShopOrderListBean> response) {
                // A failed response, missing data and an empty page are all handled the same way:
                // page 1 is cleared, so the empty state shows, and load-more is switched off.
                if (!response.isSuccess() || response.getData() == null
                        || response.getData().getRecords() == null
                        || response.getData().getRecords().isEmpty()) {

                    if (page == 1) {
                        invoiceAdapter.submitList(Collections.emptyList());
                    }
                    getBinding().refreshLayout.setEnableLoadMore(false);
                } else {
                    List<ShopOrderListBean.RecordsDTO> data = response.getData().getRecords();
                    if (page == 1) {
                        // Page 1 replaces the list and later pages are appended.
                        invoiceAdapter.submitList(data);
                    } else {
                        invoiceAdapter.addAll(data);
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (page > 1) {
                    page--;
                }
                ToastUtil.Companion.getInstance().showToast(errorMessage);
            }

            @Override
            public void onFinished() {
                // Runs after either outcome, so the refresh or load-more indicator is always
                // stopped.
                finishRefresh(getBinding().refreshLayout);
            }
        });
    }

    // 提交发票
    public final void submitInvoice(String headerId) {
        String url = ConfigApi.getInstance().shopInvoiceRecordApply;
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("headerId", headerId);

        // postString delivers the raw response body, so success and message are read from it
        // through NetworkUtil.
        HttpRequest.getInstance().postString(this, url, params, new HttpResponse<String>() {
            @Override
            public void onSuccess(String response) {
                // On success the list is reloaded from page 1 to show the order's new state. On
                // failure the server's message is shown as a toast.
                if (NetworkUtil.getInstance().isSuccess(response)) {
                    // 成功，刷新订单
                    refreshFirstPage();
                } else {
                    String message = NetworkUtil.getInstance().getMessage(response);
                    ToastUtil.Companion.getInstance().showToast(message);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {
            }
        });
    }
}

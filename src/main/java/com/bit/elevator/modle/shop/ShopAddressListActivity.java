/*
 * Lists the user's delivery addresses in manager mode or select mode. In select mode a tapped row
 * is returned to the caller as JSON under "data" with RESULT_OK. In both modes the row buttons set
 * the default, delete after a confirmation, or open ShopAddressEditActivity for editing, and the
 * add button opens it for a new address. loadAddressList refills the adapter on every onResume, on
 * pull-to-refresh and after a successful default change or delete.
 */
package com.bit.elevator.modle.shop;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.ShopAddressListBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityShopAddressListBinding;
import com.bit.elevator.modle.shop.adapter.ShopAddressListAdapter;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.bean.BaseResponseBean;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.List;

public class ShopAddressListActivity extends BaseBindingActivity<ActivityShopAddressListBinding> {

    public ShopAddressListAdapter adapter;
    /**
     * Only "select" changes behavior; any other value acts as manager.
     */
    public String type;//类型manager、select

    @Override
    public void initIntent(@Nullable Intent intent) {
        super.initIntent(intent);
        if (intent != null) {
            type = intent.getStringExtra("type");
        }
        // This runs even when the intent is null, so type always ends up non-empty before
        // initView.
        if (TextUtils.isEmpty(type)) {
            type = "manager";
        }
    }

    @Override
    @NonNull
    public ActivityShopAddressListBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopAddressListBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        if (type.equals("select")) {
            binding.titleBar.setTvTitleText("选择收货地址");
        } else {
            binding.titleBar.setTvTitleText("地址管理");
        }
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.titleBar.setColorType(1);
        binding.addButton.setOnClickListener(this::onAddClick);
        adapter = new ShopAddressListAdapter();
        // Row taps are wired only in select mode; in manager mode only the row buttons respond.
        if (type.equals("select")) {
            adapter.setOnItemClickListener(this::onItemSelect);
        }
        // The default icon and the default text share the same handling.
        adapter.addOnItemChildClickListener(R.id.iv_default_select, this::onDefaultIconClick);
        adapter.addOnItemChildClickListener(R.id.tv_default_select, this::onDefaultTextClick);
        adapter.addOnItemChildClickListener(R.id.iv_address_delete, this::onDeleteClick);
        adapter.addOnItemChildClickListener(R.id.iv_address_edit, this::onEditClick);
        binding.recyclerList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here instead of in initView also covers the first display and every return from
        // the edit page.
        loadAddressList();
    }

    //关闭页面
    private void onBackClick(View view) {
        finish();
    }

    //新增收货地址
    private void onAddClick(View view) {
        Intent intent = new Intent(this, ShopAddressEditActivity.class);
        intent.putExtra("type", "add");
        startActivity(intent);
    }

    //地址列表点击事件
    private void onItemSelect(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is needed because the parameter named adapter shadows the field.
        ShopAddressListBean item = this.adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("data", new Gson().toJson(item));
        setResult(RESULT_OK, intent);
        finish();
    }

    //选择默认按钮点击事件
    private void onDefaultIconClick(BaseQuickAdapter adapter, View view, int position) {
        ShopAddressListBean item = this.adapter.getItem(position);
        // A row that is already the default sends no request.
        if (!item.isDefaultFlag()) {
            setDefaultAddress(item);
        }
    }

    //选择默认按钮点击事件
    private void onDefaultTextClick(BaseQuickAdapter adapter, View view, int position) {
        ShopAddressListBean item = this.adapter.getItem(position);
        if (!item.isDefaultFlag()) {
            setDefaultAddress(item);
        }
    }

    //删除按钮点击事件
    public final void onDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        ShopAddressListBean item = this.adapter.getItem(position);
        // The item is captured now, so the delete uses its id even if the list reloads before the
        // user confirms.
        DialogUtil.Companion.getInstance()
                .showConfirmPopup(getContext(), "", "是否删除地址？", () -> removeAddress(item));
    }

    //删除收货地址
    public final void removeAddress(ShopAddressListBean item) {
        deleteAddressById(item.getId());
    }

    //编辑按钮点击事件
    public final void onEditClick(BaseQuickAdapter adapter, View view, int position) {
        ShopAddressListBean item = this.adapter.getItem(position);
        Intent intent = new Intent(getContext(), ShopAddressEditActivity.class);
        intent.putExtra("type", "edit");
        intent.putExtra("data", new Gson().toJson(item));
        startActivity(intent);
    }

    //下拉刷新
    public final void onRefresh(RefreshLayout refreshLayout) {
        loadAddressList();
    }

    //加载收货地址列表
    private void loadAddressList() {
        String url = ConfigApi.getInstance().shopReceiveAddressList;
        // The list request is posted with a null body.
        HttpRequest.getInstance().post(this, url, null, new HttpResponse<ApiListRes<ShopAddressListBean>>() {
            @Override
            public void onSuccess(ApiListRes<ShopAddressListBean> res) {
                // A failed response, null data and an empty list all give an empty list; unlike
                // the error path, a failed response shows no toast.
                if (res.isSuccess() && res.getData() != null && !res.getData().isEmpty()) {
                    List<ShopAddressListBean> data = res.getData();
                    adapter.submitList(data);
                } else {
                    adapter.submitList(Collections.emptyList());
                }
            }

            @Override
            public void onError(String message) {
                // On a network error the rows already shown are kept.
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    //设置为默认的收货地址
    public final void setDefaultAddress(ShopAddressListBean item) {
        // This changes the listed bean itself; after a failed request its previous flag is put back.
        final boolean wasDefault = item.isDefaultFlag();
        // The whole bean, with its flag now true, is posted to the same save endpoint the edit
        // page uses.
        item.setDefaultFlag(true);
        String url = ConfigApi.getInstance().shopReceiveAddressSave;
        HttpRequest.getInstance().post(this, url, item, new HttpResponse<ApiRes<BaseResponseBean>>() {
            @Override
            public void onSuccess(ApiRes<BaseResponseBean> res) {
                if (res.isSuccess()) {
                    // On success the list is reloaded, so every row's default flag, including the
                    // one that lost it, comes from the server.
                    ShopAddressListActivity.reloadList(ShopAddressListActivity.this);
                } else {
                    // Callers reach here only for non-default rows, so this puts false back.
                    item.setDefaultFlag(wasDefault);
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                item.setDefaultFlag(wasDefault);
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //删除收货地址
    public final void deleteAddressById(String id) {
        // The id fills the {id} placeholder in the configured delete URL.
        String url = ConfigApi.getInstance().shopReceiveAddressDelete.replace("{id}", id);
        HttpRequest.getInstance().deleteString(this, url, new HttpResponse<String>() {
            @Override
            public void onSuccess(String res) {
                if (NetworkUtil.getInstance().isSuccess(res)) {
                    // The deleted row disappears only through this reload; the adapter is not
                    // edited directly.
                    ShopAddressListActivity.reloadList(ShopAddressListActivity.this);
                } else {
                    ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(res));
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

    //刷新收货地址列表
    public static void reloadList(ShopAddressListActivity activity) {
        // Reloads the given activity's list; the request callbacks pass the enclosing instance.
        activity.loadAddressList();
    }

}

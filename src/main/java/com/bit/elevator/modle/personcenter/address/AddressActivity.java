/*
 * Shows the user's delivery addresses as a paged, pull-to-refresh list and handles taps according
 * to the mode passed in the launching intent. Every resume and every pull-to-refresh resets the
 * page to 1 and reloads, while load-more increments the page and appends. In select mode, a tapped
 * row is returned to the caller as the activity result; in edit mode, it opens the edit screen.
 * Delete and set-default requests go to the server, and on a success body they patch the adapter
 * in place instead of reloading.
 */
package com.bit.elevator.modle.personcenter.address;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.personcenter.AddressBean;
import com.bit.elevator.bean.personcenter.AddressListBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityAddressBinding;
import com.bit.elevator.modle.personcenter.address.adapter.AddressBeanListAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.CountryAddressUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AddressActivity extends BaseBindingActivity<ActivityAddressBinding> {
    public static final int MODE_SELECT = 1; // 选择地址模式
    public static final int MODE_EDIT = 2; // 编辑地址模式

    public AddressBeanListAdapter adapter;
    /**
     * Holds the mode read from the intent; the default -1 matches neither mode, so row taps then
     * do nothing.
     */
    public int selectedType = -1;

    /**
     * This screen's own page counter; resetAndRefresh puts it back to 1, and getAddressList reads it to choose between replacing and appending.
     */
    public  int page = 1;

    @Override
    public void parseIntent(Intent intent) {
        if (intent != null) {
            selectedType = intent.getIntExtra("selected_address_type", -1);
        }
    }

    @Override @NonNull public ActivityAddressBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityAddressBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化标题栏
        binding.titleBar.setTvTitleText("我的地址");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);

        // 初始化刷新控件
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; onError steps it back, so the
                // next load-more asks for the same page again.
                page++;
                getAddressList();
            }
        });

        // 初始化列表
        adapter = new AddressBeanListAdapter();
        adapter.setOnItemClickListener(this::onAddressItemClick);
        // Child clicks are routed by view id: the delete label and the default checkbox each get
        // their own handler.
        adapter.addOnItemChildClickListener(R.id.tv_delete, this::onDeleteClick);
        adapter.addOnItemChildClickListener(R.id.checkbox, this::onDefaultCheckClick);
        // With the state view enabled, submitting an empty list shows this empty-address layout
        // instead of a blank list.
        adapter.setStateViewLayout(getContext(), R.layout.layout_empty_address);
        adapter.setStateViewEnable(true);
        binding.addressList.setAdapter(adapter);
        CountryAddressUtils.getInstance().refreshCountryAddress();
    }

    public final void onAddressItemClick(BaseQuickAdapter<AddressBean, ?> baseQuickAdapter, View view, int position) {
        AddressBean item = adapter.getItem(position);
        if (item == null) return;

        if (selectedType == MODE_SELECT) {
            // 构造完整地址字符串
            String fullAddress = item.getProvince() + item.getCity() + item.getArea() + item.getAddress();

            // 创建新的 AddressBean，设置拼接后的地址、id、联系人、电话
            AddressBean newAddressBean = new AddressBean();
            newAddressBean.setAddress(fullAddress);
            newAddressBean.setId(item.getId());
            newAddressBean.setConsignee(item.getConsignee());
            newAddressBean.setContactPhone(item.getContactPhone());

            // 返回结果
            Intent intent = this.getIntent();
            intent.putExtra("place_order_address", newAddressBean);
            setResult(RESULT_OK, intent);
            finish();

        } else if (selectedType == MODE_EDIT) {
            // 跳转到编辑地址界面
            Intent intent = new Intent(getContext(), AddAddressActivity.class);
            // The edit screen receives the mode and the row id; buttonAdd opens the same screen
            // with MODE_SELECT and no id.
            intent.putExtra("selected_address_type", MODE_EDIT);
            intent.putExtra("Address_Id", item.getId());
            startActivity(intent);
        }
    }

    public final void onDeleteClick(BaseQuickAdapter<AddressBean, ?> baseQuickAdapter, View view, int position) {
        AddressBean item = adapter.getItem(position);
        if (item == null) return;
        // Passes the position captured at tap time so that deleteAddress can remove that row
        // locally after the server confirms.
        deleteAddress(position, item.getId());
    }

    public final void onDefaultCheckClick(BaseQuickAdapter<AddressBean, ?> adapter1, View view, int position) {
        AddressBean item = adapter.getItem(position);
        if (item == null) return;
        int isDefault = item.getIsDefault();
        // An isDefault of 0 means the row is not the default; tapping an already-default row sends
        // no request.
        if (isDefault == 0) {  // 只有当前不是默认地址时才允许设为默认
            setDefaultAddress(position, item.getId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here also runs after returning from the add/edit screen, so new or changed
        // addresses appear without a manual refresh.
        resetAndRefresh();
    }

    /**
     * 分页加载地址列表
     */
    private void getAddressList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The page size is fixed at 10 and goes with the 1-based page number in the POST body.
        params.put("size", 10); // 每页条数

        String url = ConfigApi.getInstance().deliveryAddressList;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<AddressListBean>>() {
            @Override
            public void onSuccess(ApiRes<AddressListBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    List<AddressBean> addressList = res.getData().getRecords();
                    if (addressList != null && !addressList.isEmpty()) {
                        // Page 1 replaces the whole list and later pages append. Load-more is
                        // switched off only when a page comes back empty: with 23 addresses, pages
                        // 1 to 3 return 10, 10 and 3 rows, and page 4 returns none.
                        if (page == 1) {
                            adapter.submitList(addressList);
                        } else {
                            adapter.addAll(addressList);
                        }
                    } else {
                        // 数据为空
                        if (page == 1) {
                            adapter.submitList(new ArrayList<>());  // 清空列表并显示空布局
                        }
                        binding.refreshLayout.setEnableLoadMore(false); // 没更多数据
                    }
                } else {
                    // 请求失败或没有数据
                    if (page == 1) {
                        adapter.submitList(new ArrayList<>());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    // Shows the server's message; the list is cleared only if this was the first
                    // page, so already-loaded pages stay visible.
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            // A network error leaves the list untouched and steps a load-more page counter back.
            @Override
            public void onError(String error) {
                if (page > 1) {
                    page--;
                }
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {
                // Runs after both success and error, so the refresh or load-more indicator is
                // always stopped once the request completes.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    public final void deleteAddress(int position,String addressId) {
        // Returning before showLoading means no loading indicator is opened for a missing id.
        if (addressId == null || TextUtils.isEmpty(addressId)) {
            return;
        }
        // The address id is substituted into the "{id}" placeholder of the configured URL;
        // setDefaultAddress builds its URL the same way.
        String url = ConfigApi.getInstance().deliveryAddressDelete.replace("{id}", addressId);
        showLoading();
        HttpRequest.getInstance().getString(this, url, new HttpResponse<String>() {
            @Override
            public void onSuccess(String body) {
                // Only a body that NetworkUtil judges successful removes the row; any other body
                // closes the loading indicator without a message.
                if (NetworkUtil.getInstance().isSuccess(body)) {
                    ToastUtil.Companion.getInstance().showToast("删除成功");
                    // Removing by position shifts later rows up one, so positions taken before
                    // this point no longer refer to the same rows.
                    adapter.removeAt(position);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {
                dismissLoading();
            }
        });
    }

    public final void setDefaultAddress(int position, final String id) {
        if (id == null || TextUtils.isEmpty(id)) {
            return;
        }
        String url = ConfigApi.getInstance().deliveryAddressDefault.replace("{id}", id);
        showLoading();
        HttpRequest.getInstance().getString(this, url, new HttpResponse<String>() {
            @Override
            public void onSuccess(String body) {
                if (NetworkUtil.getInstance().isSuccess(body)) {
                    // 先清空所有默认标记
                    for (AddressBean bean : adapter.getItems()) {
                        bean.setIsDefault(0);
                    }
                    // 再标记当前点击项为默认
                    AddressBean addressBean = adapter.getItem(position);
                    // Marks the row at the tapped position as the new default; requireNonNull
                    // throws if no item exists at that position.
                    Objects.requireNonNull(addressBean).setIsDefault(1);
                    // A full refresh is used because the flags may have changed on any number of
                    // rows, not only the tapped one.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {
                dismissLoading();
            }
        });
    }

    private void resetAndRefresh() {
        page = 1;
        // Re-enables load-more, which an earlier empty or failed page may have switched off.
        binding.refreshLayout.setEnableLoadMore(true); // 启用“加载更多”
        getAddressList();
    }

    private void onBackClick(View view) {
        finish();
    }

    public void buttonAdd(View view) {
        // Opens the same add/edit screen used for editing, but with MODE_SELECT and no address id;
        // onResume reloads the list afterwards.
        Intent intent = new Intent(getContext(), AddAddressActivity.class);
        intent.putExtra("selected_address_type", MODE_SELECT);
        startActivity(intent);
    }
}

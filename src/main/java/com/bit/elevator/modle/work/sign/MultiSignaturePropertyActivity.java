/*
 * Lets the user pick several orders from one community and send them together to
 * SignaturePropertyActivity. Startup loads the communities and sorts them by order total, largest
 * first. It then shows the community at selectedIndex and starts a refresh, and the refresh calls
 * loadOrders to fill the adapter. Selection lives in the adapter's items, so every tap, select-all
 * or reload is followed by updateSelectedCount to keep the counter and the select-all icon in
 * sync. "Next" collects the selected ids in list order, starts the signing screen with order type
 * 9, and closes this one.
 */
package com.bit.elevator.modle.work.sign;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.maintain.SignatureCommunityBean;
import com.bit.elevator.bean.maintain.SignatureOrderBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityMultiSignaturePropertyBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.dialog.SignatureSelectCommunityPopup;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/***
 * 批量物業簽名
 */

public class MultiSignaturePropertyActivity extends BaseBindingActivity<ActivityMultiSignaturePropertyBinding> {

    /**
     * Null until the first load returns a non-empty list; loadOrders checks for null before using
     * it.
     */
    public List<SignatureCommunityBean> communities;//社區列表
    /**
     * Index into the sorted list, so the default 0 is the community with the most orders.
     */
    public int selectedIndex = 0;
    public MultiSignaturePropertyAdapter adapter;


    @Override
    public void init() {
        // The adapter must exist before loadCommunities' callback starts a refresh that submits
        // orders to it.
        initListViews();
        loadCommunities();
    }

    @NotNull
    @Override
    public ActivityMultiSignaturePropertyBinding getViewBinding(@NotNull LayoutInflater inflater) {
        return ActivityMultiSignaturePropertyBinding.inflate(inflater);
    }

    private void initListViews() {
        binding.titleBarView.setTvTitleText("批量物业签名");
        binding.titleBarView.setLeftOnClickListener(this::onBackClicked);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // All orders come in one page of up to 200, so there is nothing further to load.
        binding.refreshLayout.setEnableLoadMore(false);

        // 初始化RecyclerView
        adapter = new MultiSignaturePropertyAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClicked);

        binding.llSelectCommunity.setOnClickListener(this::showCommunityPopup);
        binding.tvButtonSelectAll.setOnClickListener(this::onSelectAllClicked);
        binding.tvButtonNext.setOnClickListener(this::onNextClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadOrders();
    }

    public final void onItemClicked(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        adapter.setSelect(position);
        // Recounts by scanning the adapter instead of keeping a running total.
        updateSelectedCount(adapter.getSelect());
    }

    /**
     * The index refers to the sorted list given to the popup; autoRefresh ends up in onRefresh and
     * so in loadOrders for the new community.
     */
    public final void onCommunitySelected(int index) {
        selectedIndex = index;
        binding.tvSelectCommunityName.setText(communities.get(index).getCommunityName());
        binding.tvCommunityTotal.setText("(" + communities.get(selectedIndex).getTotal() + ")");
        binding.refreshLayout.autoRefresh();
    }

    public final void onSelectAllClicked(View view) {
        int selectCount = adapter.getSelect();
        // Selects all when at least one row is unselected, and deselects all when every row is
        // selected. With 3 of 5 selected it selects all five; on an empty list it calls
        // setAllSelected(false).
        adapter.setAllSelected(selectCount < adapter.getItemCount());
        updateSelectedCount(adapter.getSelect());
    }

    public final void onNextClicked(View view) {
        if (adapter.getSelect() == 0) {
            ToastUtil.Companion.getInstance().showToast("请选择工单");
            return;
        }

        ArrayList<String> selectedOrderIds = new ArrayList<>();
        // Ids are added in list order, only for items whose select flag is set.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItem(i).isSelect()) {
                selectedOrderIds.add(adapter.getItem(i).getId());
            }
        }

        Intent intent = new Intent(MultiSignaturePropertyActivity.this, SignaturePropertyActivity.class);
        intent.putExtra("order_type", 9);
        intent.putStringArrayListExtra("orderId", selectedOrderIds);
        startActivity(intent);
        // Closing this screen means that going back from the signing screen skips the selection
        // list.
        finish();
    }

    public final void loadCommunities() {

        String url = ConfigApi.getInstance().maintenanceCommunityTotalWork;
        Map<String, Object> params = new HashMap<>();
        // Sends no parameters; an empty or missing result leaves communities null and starts no
        // refresh.
        HttpRequest.getInstance().post(MultiSignaturePropertyActivity.this, url, params, new HttpResponse<ApiListRes<SignatureCommunityBean>>() {
            @Override
            public void onSuccess(ApiListRes<SignatureCommunityBean> res) {
                if (res.isSuccess()) {
                    if (res.getData() != null && !res.getData().isEmpty()) {
                        communities = res.getData();
                        // 按工单数量从多到少排序
                        Collections.sort(communities, (first, second) -> Integer.compare(second.getTotal(), first.getTotal()));
                        binding.tvSelectCommunityName.setText(communities.get(selectedIndex).getCommunityName());
                        binding.tvCommunityTotal.setText("(" + communities.get(selectedIndex).getTotal() + ")");
                        binding.refreshLayout.autoRefresh();
                    }
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String err) {
                ToastUtil.Companion.getInstance().showToast(err);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    public final void loadOrders() {
        if (communities == null) {
            // The refresh can start before communities arrive, so the spinner is stopped here
            // without a request.
            finishRefresh(binding.refreshLayout);
            return;
        }
        String url = ConfigApi.getInstance().maintenanceConfirmListPage;
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        // Only the first 200 orders are requested; anything beyond that is never shown.
        params.put("size", 200);
        // The entry with this fixed name sends no communityId, so the server's list is not
        // narrowed to one community.
        if (!communities.get(selectedIndex).getCommunityName().equals("全部社区")){
            params.put("communityId", communities.get(selectedIndex).getCommunityId());
        }
        params.put("companyId", UserManager.getInstance().getCompanyId());

        HttpRequest.getInstance().post(MultiSignaturePropertyActivity.this, url, params, new HttpResponse<ApiRes<SignatureOrderBean>>() {
            @Override
            public void onSuccess(ApiRes<SignatureOrderBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    List<SignatureOrderBean.DataBean> records = res.getData().getRecords();
                    if (records != null && !records.isEmpty()) {
                        adapter.submitList(records);
                    } else {
                        // An empty list is submitted so that orders from the previous community
                        // disappear.
                        adapter.submitList(new ArrayList<>());
                    }
                    // Resets the counter and icon for the freshly submitted list.
                    updateSelectedCount(0);
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String err) {
                ToastUtil.Companion.getInstance().showToast(err);
            }

            @Override
            public void onFinished() {
                // Stops the refresh indicator once the request reports it is finished.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    private void showCommunityPopup(View view) {
        SignatureSelectCommunityPopup popup = new SignatureSelectCommunityPopup(MultiSignaturePropertyActivity.this, communities, this::onCommunitySelected);
        // The popup is attached below the community bar, and its choice returns through
        // onCommunitySelected.
        DialogUtil.Companion.getInstance().showShadowAttachPopup(this, binding.layoutCommunityBar, popup, PopupPosition.Bottom);
    }

    /**
     * The icon shows "all selected" when the count reaches the item count, which is also the case
     * for an empty list with a count of 0.
     */
    public final void updateSelectedCount(int selectCount) {
        if (selectCount < adapter.getItemCount()) {
            binding.tvButtonSelectAll.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_agree_unselect, 0, 0, 0);
        } else {
            binding.tvButtonSelectAll.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_agree_select, 0, 0, 0);
        }
        binding.tvSelectedCount.setText("已选" + selectCount + "个工单");
    }
}

/*
 * Shows one status of refund records as a paged list, filtered to the current user when a user id
 * is known. The list is reloaded from page one on every resume and on pull-to-refresh, and
 * load-more requests the next page. loadData posts page, size 10, status and optionally userIds,
 * then replaces the adapter content on page 1 or appends on later pages. The page field is shared
 * between the listeners and the async callback, and a failed load-more rolls it back.
 */
package com.bit.elevator.modle.work.receipt.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentReceiptsManageBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.receipt.RefundListBean;
import com.bit.elevator.modle.work.receipt.RefundDetailActivity;
import com.bit.elevator.modle.work.receipt.adapter.RefundAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.view.refresh.RefreshUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundManageFragment extends BaseBindingFragment<FragmentReceiptsManageBinding> {

    /**
     * Sent as status and passed to the adapter's constructor in initView, so it must be set
     * through newInstance beforehand.
     */
    public int status;


    public int page = 1;
    public RefundAdapter adapter;
    /**
     * Read once in initView; when it is null, loadData leaves out the userIds filter.
     */
    public String userId;


    public RefundManageFragment() {
    }


    public static RefundManageFragment newInstance(int status) {
        RefundManageFragment fragment = new RefundManageFragment();
        fragment.setRefundStatus(status);
        return fragment;
    }

    public void setRefundStatus(int status) {
        this.status = status;
    }




    @Override
    public void initView() {
        userId = UserManager.getInstance().getUserId();

        getBinding().refreshLayout.setOnRefreshListener((layout) -> {
            reload();

        });

        // Increments before loading; onError decrements again if the request fails, so the same
        // page is retried on the next scroll.
        getBinding().refreshLayout.setOnLoadMoreListener((layout) -> {
            page++;
            loadData();
        });
        adapter = new RefundAdapter(status);
        getBinding().recyclerList.setAdapter(adapter);
        // Only the detail button inside a row opens the detail screen, passing the record id under
        // "planId".
        adapter.addOnItemChildClickListener(R.id.tv_button_detail,(qb, view, i) -> {
            RefundListBean.RecordsDTO item = adapter.getItem(i);
            Intent intent = new Intent(getContext(), RefundDetailActivity.class);
            intent.putExtra("planId",item.getId());
            startActivity(intent);
        });
        // Installs the empty-state layout on the adapter, shown when page 1 comes back empty or
        // fails.
        RefreshUtil.getInstance().showStateView(getContext(), adapter, R.layout.layout_empty_receipt);

    }



    /**
     * initView starts no load itself, so the first load comes from here, and every return to the
     * foreground (for example from the detail screen) reloads from page one.
     */
    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    /**
     * Re-enables load-more, which an empty or failed page switches off.
     */
    private void reload(){
        page = 1;
        getBinding().refreshLayout.setEnableLoadMore(true);
        loadData();
    }

    private void loadData() {
        String url = ConfigApi.getInstance().rePaymentListPage;
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        params.put("status", status);
        // The filter is sent as a one-element array, so the request carries a list of user ids
        // even for a single user.
        if (userId != null) {
            String[] userIds = new String[1];
            userIds[0] = userId;
            params.put("userIds", userIds);
        }
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<RefundListBean>>() {
            @Override
            public void onSuccess(ApiRes<RefundListBean> support) {
                if (support.isSuccess() && support.getData() != null) {
                    List<RefundListBean.RecordsDTO> records = support.getData().getRecords();
                    // Non-empty records replace the list on page 1 and are appended on later
                    // pages.
                    if (records != null && !records.isEmpty()) {
                        if (page == 1) {
                            adapter.submitList(records);
                        } else {
                            adapter.addAll(records);
                        }
                    } else {
                        // No records means the end of data: load-more is disabled, and page 1 is
                        // cleared so rows from the previous load disappear.
                        if (page == 1) {
                            adapter.submitList(new ArrayList<>());

                        }
                        getBinding().refreshLayout.setEnableLoadMore(false);
                    }
                } else {

                    // A response without success or data is handled like the end of data, with the
                    // server message shown as a toast.
                    if (page == 1) {
                        adapter.submitList(new ArrayList<>());

                    }
                    getBinding().refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(support.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                // Rolls back only the load-more increment; a failed first page stays at 1.
                if (page > 1) {
                    page--;
                }
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {
                // Stops the refresh or load-more indicator whatever the outcome.
                finishRefresh(getBinding().refreshLayout);
            }
        });

    }

    @NonNull
    @Override
    public FragmentReceiptsManageBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return FragmentReceiptsManageBinding.inflate(inflater);
    }
}

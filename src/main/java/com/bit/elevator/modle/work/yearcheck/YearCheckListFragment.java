/*
 * Shows one status tab of year-check records as a paged list, filtered by the host activity's
 * selected buildings and search text and fetched from "/v1/exam/listPage" ten rows at a time.
 * initView reads the tab's status code and tab index from the arguments set by newInstance, wires
 * pull-to-refresh and load-more, and attaches the adapter. Resume and pull-to-refresh both go
 * through reload, which resets to page 1. Load-more advances page before calling loadList. The
 * response callback replaces or appends rows, reports the total to the activity's tab, and
 * disables load-more when a page comes back empty. Tapping a row opens the detail screen with the
 * record id.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentYearCheckListBinding;
import com.bit.elevator.databinding.ItemFragmentYearCheckListBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.CompanyBuildBean;
import com.bit.elevator.modle.work.bean.yearcheck.YearCheckListBean;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckStrUtils;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.view.refresh.RefreshUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

public class YearCheckListFragment extends BaseBindingFragment<FragmentYearCheckListBinding> {
    /**
     * Status code for this tab, sent unchanged as "status" in every request.
     */
    public int type;
    /**
     * 1-based page shared by onLoadMore, reload and the response callback; the callback reads it
     * when the response arrives, not when the request was made.
     */
    public int page = 1;
    public ListAdapter adapter;
    public YearCheckActivity activity;
    /**
     * Tab index passed back to the activity so it can update the matching tab title.
     */
    public int position = 0;

    public static YearCheckListFragment newInstance(int type, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("position", position);
        YearCheckListFragment fragment = new YearCheckListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // The host must be a YearCheckActivity, and initView must run before any load because
        // loadList reads the building list and search key from it.
        activity = (YearCheckActivity) getLifecycleActivity();
        type = getArguments().getInt("type", 0);
        position = getArguments().getInt("position", 0);
        getBinding().refreshLayout.setOnRefreshListener(r -> onRefresh(r));
        getBinding().refreshLayout.setOnLoadMoreListener(r -> onLoadMore(r));
        adapter = getAdapter();
        initEmptyView();
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so rows appended by earlier load-more calls are
        // dropped.
        reload();
    }

    @NonNull
    @Override
    public FragmentYearCheckListBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentYearCheckListBinding.inflate(inflater);
    }

    private void onRefresh(RefreshLayout r) {
        reload();
    }

    private void onLoadMore(RefreshLayout r) {
        // Advanced before the request; onError steps it back so a failed page is asked for again.
        page++;
        loadList();
    }

    private void loadList() {

        List<CompanyBuildBean> buildList = activity.getBuildList();
        // A null building list leaves this null, and an empty one is skipped below, so "buildIds"
        // is sent only when at least one building is selected; for buildings with ids a and b it
        // is [a, b].
        List<String> sbuildList = null;
        if (buildList != null) {
            sbuildList = new ArrayList<>();
            for (CompanyBuildBean companyBuildBean : buildList) {
                sbuildList.add(companyBuildBean.getId());
            }
        }

        String key = activity.getSearchKey();

        Map<String, Object> map = new HashMap<>();
        map.put("status", type);
        map.put("page", page);
        map.put("userId", UserManager.getInstance().getUserId());
        // Ten rows per page; sort is passed as given.
        map.put("size", 10);
        map.put("sort", 2);
        if (sbuildList != null && !sbuildList.isEmpty()) {
            map.put("buildIds", sbuildList);
        }
        if (key != null && !TextUtils.isEmpty(key)) {
            map.put("elevatorName", key);
        }

        HttpRequest.getInstance().post(this, "/v1/exam/listPage", map, new HttpResponse<ApiRes<YearCheckListBean>>() {
            @Override
            public void onSuccess(ApiRes<YearCheckListBean> res) {
                // A failure flag, null data, null records or an empty page all take the else
                // branch.
                if (res.isSuccess() && res.getData() != null && res.getData().getRecords() != null && !res.getData().getRecords().isEmpty()) {
                    // Page 1 replaces the rows and later pages append; for example, page 3 of 25
                    // records appends rows 21 to 25 and the tab still shows 25.
                    if (page == 1) {
                        adapter.submitList(res.getData().getRecords());
                    } else {
                        adapter.addAll(res.getData().getRecords());
                    }
                    activity.updateTabTitle(position, res.getData().getTotal());
                } else {
                    // On a later page, an empty result keeps the existing rows and tab count and
                    // only stops further load-more.
                    if (page == 1) {
                        adapter.submitList(new ArrayList<>());
                        activity.updateTabTitle(position, 0);
                    }
                    getBinding().refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String message) {
                // Errors show the message and step page back so the next load-more asks for the
                // same page again. The list and the tab count are left as they were.
                if (page > 1) {
                    page--;
                }
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                // Runs from onFinished, so the refresh layout is finished for success and error
                // alike.
                finishRefresh(getBinding().refreshLayout);
            }
        });
    }

    private void initEmptyView() {
        // Needs the adapter, which is why initView creates it first.
        RefreshUtil.getInstance().showEmptyView(getContext(), adapter);
    }

    public class ListAdapter extends BaseQuickAdapter<YearCheckListBean.RecordsDTO, QuickViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable YearCheckListBean.RecordsDTO item) {
            // Null rows are left unbound.
            if (item == null) {
                return;
            }
            ItemFragmentYearCheckListBinding binding = ItemFragmentYearCheckListBinding.bind(holder.itemView);
            binding.tvElevatorName.setText(item.getElevatorName());
            binding.tvRegisterCode.setText(item.getRegisterCode());
            binding.tvBuildName.setText(item.getBuildName());
            // Shows the check-type label, a slash, then the next check start time formatted as
            // "yyyy-MM".
            String time = YearCheckStrUtils.getCheckTypeString(item.getCheckType()) + "/" + TimeUtils.formatTime(item.getNextCheckStartTime(), "yyyy-MM");
            binding.tvCheckTime.setText(time);
            binding.tvContactNames.setText(YearCheckStrUtils.joinUserNames(item.getContactInfoSet()));
            YearCheckStrUtils.setExpireStatus(item.getStatus(), binding.tvStatus);
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_fragment_year_check_list, parent);
        }
    }

    private ListAdapter getAdapter() {
        // Created once per fragment instance, so the click listener is attached only once even if
        // the view is rebuilt.
        if (adapter == null) {
            adapter = new ListAdapter();
            adapter.setOnItemClickListener(this::onItemClick);
        }
        return adapter;
    }

    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The record at the tapped position supplies the "id" extra read by the detail screen.
        YearCheckListBean.RecordsDTO dto = adapter.getItem(i);
        Intent intent = new Intent(getContext(), YearCheckDetailsActivity.class);
        intent.putExtra("id", dto.getId());
        startActivity(intent);
    }

    public void reload() {
        page = 1;
        // Turns load-more back on after an earlier empty page switched it off.
        getBinding().refreshLayout.setEnableLoadMore(true);
        loadList();
    }

    public int getType() {
        return type;
    }
}

/*
 * Lists communities page by page and returns the tapped one to the calling screen. initView sets
 * up the adapter and loads page 1 through reloadFirstPage. getCompanyCommunity posts the page and
 * size, then replaces the list on page 1 or appends on later pages. Tapping a row sets RESULT_OK
 * with the row under the "bean" extra and closes the screen.
 */
package com.bit.elevator.modle.work.communitydocument;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityCommunitySelectBinding;
import com.bit.elevator.modle.work.bean.CommunityListBean;
import com.bit.elevator.modle.work.communitydocument.adapter.CommunityListAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.adapter.AdapterUtil;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class CommunitySelectActivity extends BaseBindingActivity<ActivityCommunitySelectBinding> {

    public CommunityListAdapter adapter;
    /**
     * Page number sent with each request; when it is 1, results replace the list, and any higher
     * value appends them.
     */
    public int page = 1;

    @Override
    @NotNull
    public ActivityCommunitySelectBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityCommunitySelectBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("楼盘名称");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        adapter = new CommunityListAdapter();
        adapter.setOnItemClickListener((adapter1, view, i) -> onItemClick(adapter1, view, i));
        adapter.setStateView(AdapterUtil.getEmptyView(this));
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);
        reloadFirstPage();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        CommunityListBean.RecordsBean bean = this.adapter.getItem(i);
        // A position with no item gives null and the tap is ignored.
        if (bean == null) return;
        Intent intent = new Intent();
        // putExtra accepts the bean here only because RecordsBean is Parcelable or Serializable;
        // the caller reads it back from the "bean" extra.
        intent.putExtra("bean", bean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void reloadFirstPage() {
        page = 1;
        // Re-enables load-more so that an earlier empty or failed page does not leave paging
        // switched off.
        binding.refreshLayout.setEnableLoadMore(true);
        getCompanyCommunity();
    }

    private void getCompanyCommunity() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 20);
        String url = ConfigApi.getInstance().communityCompanyRelatedList;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<CommunityListBean>>() {
            @Override
            public void onSuccess(ApiRes<CommunityListBean> object) {
                if (object.isSuccess() && object.getData() != null) {
                    List<CommunityListBean.RecordsBean> list = object.getData().getRecords();
                    if (list != null && !list.isEmpty()) {
                        // Page 1 replaces the adapter contents; any later page is appended.
                        if (page == 1) {
                            adapter.submitList(list);
                        } else {
                            adapter.addAll(list);
                        }
                    } else {
                        // An empty page clears the list only when it is page 1, and it disables
                        // load-more in every case.
                        if (page == 1) {
                            adapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A server-reported failure shows its message and is otherwise handled like an
                    // empty page.
                    ToastUtil.Companion.getInstance().showToast(object.getMessage());
                    if (page == 1) adapter.submitList(Collections.emptyList());
                    binding.refreshLayout.setEnableLoadMore(false);

                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
                if (page == 1) adapter.submitList(Collections.emptyList());
                binding.refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onFinished() {
                finishRefresh(binding.refreshLayout);
            }
        });
    }
}

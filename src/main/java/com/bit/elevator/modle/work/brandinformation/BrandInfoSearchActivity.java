/*
 * Searches brands by filtering on the device: each search posts to brandFindAll with no
 * parameters, keeps only brands whose name contains searchKeyword and shows them in a
 * BrandInfoSearchAdapter. Refresh and load-more are off, so the whole brand list is fetched again
 * for every search.
 */
package com.bit.elevator.modle.work.brandinformation;

import com.bit.elevator.R;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.work.activity.CommonSearchActivity;
import com.bit.elevator.modle.work.bean.BrandInformationListBean;
import com.bit.elevator.modle.work.brandinformation.adapter.BrandInfoSearchAdapter;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 品牌资料
 */
public class BrandInfoSearchActivity extends CommonSearchActivity {

    public BrandInfoSearchAdapter adapter;

    @Override
    public void onSearchDone() {
        super.onSearchDone();
        adapter.setEditString(searchKeyword);
        String url = ConfigApi.getInstance().brandFindAll;
        // No body is sent; the server's full list is filtered below.
        HttpRequest.getInstance().post(this, url, null, new HttpResponse<ApiListRes<BrandInformationListBean>>() {
            @Override
            public void onSuccess(ApiListRes<BrandInformationListBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    List<BrandInformationListBean> list = res.getData();
                    List<BrandInformationListBean> brandInformationListBeans = new ArrayList<>();
                    for (BrandInformationListBean bean:list) {
                        // Case-sensitive substring test from String.contains, so "Ab" does not
                        // match "ab", and an empty keyword keeps every brand.
                        if (bean.getBrandName().contains(searchKeyword)){
                            brandInformationListBeans.add(bean);
                        }
                    }
                    // An empty result submits an empty list so the empty layout shows.
                    if (!brandInformationListBeans.isEmpty()) {
                        adapter.submitList(brandInformationListBeans);
                    } else {
                        adapter.submitList(Collections.emptyList());
                    }
                } else {
                    // Failure clears the list before showing the server message.
                    adapter.submitList(Collections.emptyList());
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
                adapter.submitList(Collections.emptyList());
            }

            // Nothing to stop here, since refresh and load-more are both off.
            @Override
            public void onFinished() {

            }
        });

    }

    @Override
    public String getSearchType() {
        return "search_brandinformation";
    }

    @Override
    public void init() {
        super.init();
        binding.etSearch.setHint("品牌名称");
        adapter = new BrandInfoSearchAdapter();
        adapter.setStateViewLayout(this, R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);
        // The whole result comes in one response, so neither pull-to-refresh nor paging applies.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }
}

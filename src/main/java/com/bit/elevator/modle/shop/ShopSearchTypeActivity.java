/*
 * Shows a paged, searchable list of shop categories that the user can multi-select and return as
 * JSON. parseIntent reads earlier picks from the "data" extra and keeps only their names. loadData
 * marks each loaded page's matching records as selected. loadData is driven by pageNum and
 * searchName, which initView, the search key, pull-to-refresh and load-more set before calling it.
 * Confirming sends back the selected records as a JSON array under "data".
 */
package com.bit.elevator.modle.shop;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.ShopSearchTypeListBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityShopSearchTypeBinding;
import com.bit.elevator.modle.shop.adapter.ShopSearchTypeListAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopSearchTypeActivity extends BaseBindingActivity<ActivityShopSearchTypeBinding> {

    /**
     * Holds names only, not records. It stays null when no extra or an empty array is passed, and
     * then loadData skips the pre-selection step.
     */
    public List<String> selectedCategories;

    public String searchName;

    /**
     * 1-based page number sent as "page". Search and refresh reset it to 1, load-more raises it,
     * and a failed load-more steps it back.
     */
    public int pageNum = 1;

    public ShopSearchTypeListAdapter adapter;

    @Override
    public void parseIntent(@Nullable Intent intent) {
        super.parseIntent(intent);
        if (intent != null) {
            String data = intent.getStringExtra("data");
            if (TextUtils.isEmpty(data)) return;
            Gson gson = new Gson();
            // Expects the same JSON array shape that onConfirmClick writes, so a returned
            // selection can be passed back in.
            ShopSearchTypeListBean.RecordsDTO[] categories = gson.fromJson(data, ShopSearchTypeListBean.RecordsDTO[].class);
            List<ShopSearchTypeListBean.RecordsDTO> selectedCategory = Arrays.asList(categories);
            if (selectedCategory.isEmpty()) return;
            if (selectedCategories == null) {
                selectedCategories = new ArrayList<>();
            }
            for (ShopSearchTypeListBean.RecordsDTO category : selectedCategory) {
                selectedCategories.add(category.getCategoryName());
            }
        }
    }

    @NonNull
    @Override
    public ActivityShopSearchTypeBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopSearchTypeBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.flBack.setOnClickListener(this::onBackClick);
        binding.tvButtonConfirm.setOnClickListener(this::onConfirmClick);

        binding.etSearch.setOnEditorActionListener(this::onEditorAction);

        adapter = new ShopSearchTypeListAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoad);

        loadData();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onConfirmClick(View v) {
        // An empty list closes without setResult, so the caller gets RESULT_CANCELED and no data.
        List<ShopSearchTypeListBean.RecordsDTO> data = adapter.getItems();
        if (data.isEmpty()) {
            finish();
            return;
        }
        List<ShopSearchTypeListBean.RecordsDTO> list = new ArrayList<>();
        // Only records flagged by toggleSelect or by pre-selection are returned. The synthetic
        // "全部" row is included when selected and carries only its name.
        for (ShopSearchTypeListBean.RecordsDTO item : data) {
            if (item.isSelect()) {
                list.add(item);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("data", new Gson().toJson(list));
        setResult(RESULT_OK, intent);
        finish();
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action starts a new query. It restarts at page 1 and re-enables
        // load-more, which an earlier empty page may have turned off. Returning false leaves other
        // actions to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchName = binding.etSearch.getText().toString();
            pageNum = 1;
            binding.refreshLayout.setEnableLoadMore(true);
            loadData();
            return true;
        }
        return false;
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View v, int position) {
        adapter.toggleSelect(position);
    }

    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        loadData();
    }

    public final void onLoad(@NonNull RefreshLayout refreshLayout) {
        // Increments before loading: for example, page 2 becomes 3. onError undoes this, so the
        // next load-more asks for page 3 again.
        pageNum++;
        loadData();
    }

    private void loadData() {
        String url = ConfigApi.getInstance().shopClassificationListPage;
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        // Fixed page size of 20. The name filter is sent only when searchName is non-empty.
        params.put("size", 20);
        if (!TextUtils.isEmpty(searchName)) {
            params.put("name", searchName);
        }
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<ShopSearchTypeListBean>>() {
            @Override
            public void onSuccess(ApiRes<ShopSearchTypeListBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    List<ShopSearchTypeListBean.RecordsDTO> records = response.getData().getRecords();
                    // An empty or missing page ends paging. On page 1 it also clears the list; on
                    // later pages the rows already shown stay.
                    if (records == null || records.isEmpty()) {
                        if (pageNum == 1) {
                            adapter.submitList(new ArrayList<>());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        // Server order is reversed before display. A synthetic "全部" item with only
                        // a name set is then placed at index 0 of the first page.
                        Collections.reverse(records);
                        // 添加全部选项
                        if (pageNum == 1) {
                            // Added only on page 1 and after the reverse, so it stays first. A
                            // 20-record first page therefore shows 21 rows.
                            ShopSearchTypeListBean.RecordsDTO all = new ShopSearchTypeListBean.RecordsDTO();
                            all.setCategoryName("全部");
                            records.add(0, all);
                        }
                        // 如果存在已选的类型，设置选中状态
                        if (selectedCategories != null && !selectedCategories.isEmpty()) {
                            // If "全部" was among the earlier picks, every record on this page and
                            // on later pages is selected. Otherwise matching uses the exact
                            // category name.
                            if (selectedCategories.contains("全部")) {
                                for (ShopSearchTypeListBean.RecordsDTO item : records) {
                                    item.setSelect(true);
                                }
                            } else {
                                for (ShopSearchTypeListBean.RecordsDTO item : records) {
                                    if (selectedCategories.contains(item.getCategoryName())) {
                                        item.setSelect(true);
                                    }
                                }
                            }
                        }
                        // Page 1 replaces the adapter contents; later pages append to them.
                        if (pageNum == 1) {
                            adapter.submitList(records);
                        } else {
                            adapter.addAll(records);
                        }
                    }
                } else {
                    // A failed response is handled like an empty page: the server message is
                    // shown, the list is cleared on page 1, and load-more is turned off.
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                    if (pageNum == 1) {
                        adapter.submitList(new ArrayList<>());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
                // Rolls back the increment from onLoad, so retrying load-more requests the same
                // page. Page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFinished() {
                // Passes the refresh layout to the base class's finishRefresh when the request
                // completes.
                finishRefresh(binding.refreshLayout);
            }
        });
    }
}

/*
 * Shows a paged, searchable list of fault codes for one system and opens a detail screen for a
 * tapped entry. initView reads the system name and protocol type from the launching intent, wires
 * the title bar, list, pull-to-refresh, search box and filter button, then runs the first search.
 * Each query goes through search(), which resets to page 1, or through load-more, which advances
 * page; both end in loadPage. loadPage builds the request from the shared fields protocolType,
 * systemFaultCode, faultLevelIndex and page. The filter popup changes faultLevelIndex, and its
 * confirm button starts a fresh search.
 */
package com.bit.elevator.modle.work.faultcode;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.commonView.CustomGridView;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityFaultCodeSearchBinding;
import com.bit.elevator.modle.work.bean.FaultCodeBean;
import com.bit.elevator.modle.work.faultcode.adapter.FaultCodeSearchAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.InputMethodUtil;
import com.bit.elevator.utils.ToastUtil;
import com.google.gson.Gson;
import com.meltatro.dialoglibraries.popupWindow.PopupWindowBase;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 故障代码搜索页
 */
public class FaultCodeSearchActivity extends BaseBindingActivity<ActivityFaultCodeSearchBinding> {

    // 协议类型，如果为-1表示不限
    private int protocolType;
    // 当前页码
    private int page = 1;
    // 查询关键字
    private String systemFaultCode;
    // 筛选条件，故障级别索引
    private int faultLevelIndex = 0;
    // 筛选条件，故障级别名称集合
    private List<String> levelNames = new ArrayList<>();
    // 故障级别
    private final String[] faultLevels = new String[] {
            "全部", "A", "B", "C", "D", "E", "未分级"
    };
    /**
     * Created in initView before the first request, so every response finds it ready; a first page
     * replaces its list and later pages append to it.
     */
    private FaultCodeSearchAdapter adapter;
    
    @Override
    public void initView() {
        // The name becomes the title and is also handed to the detail screen; a missing "type"
        // extra leaves protocolType at -1, so loadPage sends no protocol filter.
        String name = getIntent().getStringExtra("name");
        protocolType = getIntent().getIntExtra("type", -1);

        // 标题栏
        binding.titleBarView.setTvTitleText(name);
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        adapter = new FaultCodeSearchAdapter(this);
        // The tapped record is passed on together with the system name shown in the title.
        adapter.setOnItemClickListener(faultCode -> openDetail(name, faultCode));
        binding.recyclerList.setAdapter(adapter);
        // onRefresh restarts from page 1 through search(); onLoadMore moves to the next page and appends its
        // records.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                search();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request is sent; if that page fails, onError steps
                // it back, so the next load-more asks for the same page again. Example: loading
                // page 3 fails, page returns to 2, and the next pull requests page 3 again.
                page ++;
                loadPage();
            }
        });

        // Labels for the filter grid; a position picked there is stored in faultLevelIndex and
        // then used directly as an index into faultLevels, so this resource array must list the
        // levels in the same order, with position 0 meaning no level filter.
        levelNames = Arrays.asList(getResources().getStringArray(R.array.array_fault_code_level));

        //搜素栏
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only stores the text; nothing is fetched until the keyboard search action or
                // another search. Once anything has been typed the value is no longer null, so a
                // cleared box sends an empty systemFaultCode.
                systemFaultCode = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        binding.ivSearchFilter.setOnClickListener(this::onFilterClick);

        // Loads the first page as soon as the screen opens, with no keyword and no level filter.
        search();
    }

    @Override
    public @NonNull ActivityFaultCodeSearchBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityFaultCodeSearchBinding.inflate(inflater);
    }

    /**
     * 点击回退
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 输入文字：回车
     */
    private boolean onEditorAction(TextView editText, int articleId, KeyEvent keyEvent) {
        // Only the keyboard's search action is consumed; returning false for any other action
        // leaves it to the default handling.
        if(articleId == EditorInfo.IME_ACTION_SEARCH){
            InputMethodUtil.hideSoftInput(this);
            search();
            return true;
        }
        return false;
    }

    /**
     * 打开故障详情
     */
    private void openDetail(String systemName, FaultCodeBean.RecordsBean faultCode) {
        // The record is serialized to JSON so it can travel as a single string extra under
        // FAULT_CODE_DETAIL, next to the system name.
        String body = new Gson().toJson(faultCode);
        Intent intent = new Intent(this, FaultCodeDetailActivity.class);
        intent.putExtra("FAULT_CODE_DETAIL", body);
        intent.putExtra("FAULT_SYSTEM", systemName);
        startActivity(intent);
    }

    /**
     * 点击搜索
     */
    private void search() {
        // Starting again from page 1 makes the response replace the list instead of appending to
        // it.
        page = 1;
        // setEnableLoadMore(true) is called on every new search, undoing the setEnableLoadMore(false) set when a previous result
        // ran out of pages.
        binding.refreshLayout.setEnableLoadMore(true);
        loadPage();
    }

    /**
     * 加载一页数据
     */
    private void loadPage() {
        Map<String, Object> params = new HashMap<>();
        // Each filter is added only when set: a negative protocolType, a null keyword and level
        // index 0 all mean no constraint.
        if(protocolType >= 0) {
            params.put("protocolType", protocolType);
        }
        if(systemFaultCode != null) {
            params.put("systemFaultCode", systemFaultCode);
        }
        if(faultLevelIndex != 0) {
            // Example: faultLevelIndex 2 sends faultLevel "B".
            params.put("faultLevel", faultLevels[faultLevelIndex]);
        }
        params.put("page", page);
        // Fixed page size of 20 records per request.
        params.put("size", 20);
        String url = ConfigApi.getInstance().faultReportRuleFind;
        HttpRequest.getInstance()
                .post(this, url, params, new HttpResponse<ApiRes<FaultCodeBean>>() {
                    @Override
                    public void onSuccess(ApiRes<FaultCodeBean> result) {
                        if(result.isSuccess() && result.getData() != null) {
                            List<FaultCodeBean.RecordsBean> list = result.getData().getRecords();
                            if(list != null && !list.isEmpty()) {
                                // The first page replaces whatever the list showed; later pages
                                // are appended below it.
                                if(page == 1) {
                                    adapter.setDataList(list);
                                } else {
                                    adapter.addDataList(list);
                                }
                            } else if(page == 1) {
                                // An empty first page clears old results, so a search with no
                                // matches shows an empty list; an empty later page leaves the list
                                // unchanged.
                                adapter.setDataList(Collections.emptyList());
                            }
                            // With a totalPage of 3, setEnableLoadMore(false) is called once page 3 has loaded.
                            if(page >= result.getData().getTotalPage()) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            // A failed or empty response turns load-more off until the next
                            // search() turns it back on.
                            binding.refreshLayout.setEnableLoadMore(false);
                            ToastUtil.Companion.getInstance().showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(String err) {
                        // The step back never goes below 1, so a failed first page leaves page at
                        // 1.
                        if(page > 1) {
                            page --;
                        }
                        ToastUtil.Companion.getInstance().showToast(err);
                    }

                    @Override
                    public void onFinished() {
                        // Runs after both success and error, so finishRefresh is called for the
                        // refresh layout whatever the outcome.
                        finishRefresh(binding.refreshLayout);
                    }
                });
    }

    /**
     * 点击筛选按钮
     */
    private void onFilterClick(View view) {
        showFilterPopup();
    }

    /**
     * 故障级别：弹出筛选页
     */
    private void showFilterPopup() {
        // The popup is anchored to the search bar, and its callback binds the inflated popup view.
        PopupWindowBase popupWindowBase = new PopupWindowBase(this, binding.llSearchLayout, R.layout.popup_fault_code_search_filter);
        popupWindowBase.setCallback(view -> bindFilterPopup(popupWindowBase, view));
        popupWindowBase.show();
    }

    /**
     * 设置数据
     */
    private void bindFilterPopup(PopupWindowBase popupWindowBase, View view) {
        CustomGridView gvFaultLevel = view.findViewById(R.id.gv_filter_grid);
        TextView tvReset = view.findViewById(R.id.tv_button_reset);
        TextView tvConfirm = view.findViewById(R.id.tv_button_confirm);

        // The grid shows levelNames, and convert highlights the row whose position equals
        // faultLevelIndex.
        CommonLvAdapter filterAdapter = new CommonLvAdapter(this, R.layout.item_fault_code_search_filter_level, levelNames) {
            @Override
            public void convert(ViewHolderLv vh, Object item, int position) {
                TextView tvItemName = (TextView) vh.getView(R.id.tv_item_text);
                ImageView ivSelect = (ImageView) vh.getView(R.id.iv_select);

                tvItemName.setText(levelNames.get(position));
                // The selected row gets the highlight background, theme text colour and a visible
                // tick; every other row is reset, since grid rows are reused.
                if(position == faultLevelIndex) {
                    tvItemName.setBackgroundResource(R.color.newest_bg);
                    tvItemName.setTextColor(getResources().getColor(R.color.theme));
                    ivSelect.setVisibility(View.VISIBLE);
                } else {
                    tvItemName.setBackgroundResource(R.color.gray_f8);
                    tvItemName.setTextColor(getResources().getColor(R.color.gray_66));
                    ivSelect.setVisibility(View.GONE);
                }
            }
        };
        gvFaultLevel.setAdapter(filterAdapter);
        gvFaultLevel.setOnItemClickListener((parent, itemView, pos, id) -> onFilterLevelSelected(filterAdapter, parent, itemView, pos, id));

        tvReset.setOnClickListener(v -> onFilterReset(filterAdapter, v));
        tvConfirm.setOnClickListener(v -> onFilterConfirm(popupWindowBase, v));
    }

    /**
     * 选择了某个筛选级别
     */
    private void onFilterLevelSelected(CommonLvAdapter filterAdapter, AdapterView<?> parent, View itemView, int pos, long id) {
        // The choice is written to the shared field at once and only redraws the grid; nothing is
        // fetched until confirm. If the popup is closed another way, the new index still applies
        // to the next search.
        faultLevelIndex = pos;
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * 重置筛选条件
     */
    private void onFilterReset(CommonLvAdapter filterAdapter, View view) {
        // Resets to index 0 (no level filter) and redraws the grid without reloading the list.
        faultLevelIndex = 0;
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * 确认筛选条件
     */
    private void onFilterConfirm(PopupWindowBase popupWindowBase, View view) {
        // search() reads the faultLevelIndex already set in the grid, then the popup is closed.
        search();
        popupWindowBase.dismiss();
    }
}

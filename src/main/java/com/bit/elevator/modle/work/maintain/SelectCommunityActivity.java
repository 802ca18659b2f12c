/*
 * Lets the user pick a 楼盘 from a server list and hands the choice back to the caller as a JSON
 * string. initView sets up the title bar, the adapter and the search box, then loads the
 * unfiltered list once. Typing only stores the text in searchName; the list reloads only when the
 * keyboard's search action fires. getData posts the query, shows a loading indicator until the
 * request ends, and replaces the adapter's rows on success. Tapping a row serializes it with Gson,
 * sets RESULT_OK with that JSON under SELECT_COMMUNITY_KEY and closes the screen.
 */
package com.bit.elevator.modle.work.maintain;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivitySelectCommunityBinding;
import com.bit.elevator.modle.work.bean.CommunityListBean;
import com.bit.elevator.modle.work.maintain.adapter.SelectCommunityAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class SelectCommunityActivity extends BaseBindingActivity<ActivitySelectCommunityBinding> {

    /**
     * brief 返回选中楼盘用的键名
     */
    public static final String SELECT_COMMUNITY_KEY = "SELECT_COMMUNITY";
    /**
     * 适配器
     */
    public SelectCommunityAdapter adapter;

    /**
     * 模糊查询楼盘的时候传递的名称
     */
    public String searchName;


    @Override
    @NotNull
    public ActivitySelectCommunityBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivitySelectCommunityBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {

        // 标题
        binding.titleBarView.setTvTitleText("选择楼盘");
        // 左按钮
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        adapter = new SelectCommunityAdapter(this);

        // Any row click ends the screen, and the whole record is returned, not just its name, so
        // the caller can rebuild it from the JSON.
        adapter.setOnItemClickListener((item, position) -> {
            // 初始化 Gson 实例
            Gson gson = new Gson();
            // 将数据类转换为Json 字符
            String jsonData = gson.toJson(item);

            Intent intent = new Intent();

            intent.putExtra(SELECT_COMMUNITY_KEY, jsonData);
            setResult(RESULT_OK, intent);

            finish();
        });
        binding.recyclerList.setAdapter(adapter);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence chars, int start, int before, int count) {
                // This only records the text and makes no request, so the shown rows stay as they
                // are until a search action.
                searchName = chars.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etSearch.setOnEditorActionListener(this::onSearchAction);

        getData();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only the IME search action is consumed; returning false for other actions leaves the
     * editor's default handling in place.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            getData();
            return true;
        }
        return false;
    }

    /**
     * brief 获取数据
     */
    private void getData() {

        // Each query asks for page 1 with up to 1000 records and never requests further pages, so
        // records past that size are not listed.
        Map<String, Object> paramsMap = new HashMap<>();
        // 默认第一页
        paramsMap.put("page", 1);
        // 默认1000
        paramsMap.put("size", 1000);

        // An empty search box sends no name filter, so clearing the text and searching again
        // reloads the unfiltered list.
        if (searchName != null && !TextUtils.isEmpty(searchName)) {
            paramsMap.put("name", searchName);
        }

        // This is paired with dismissLoading in onFinished below, so the indicator covers the
        // whole request.
        showLoading();

        String url = ConfigApi.getInstance().communityCompanyRelatedList;

        HttpRequest.getInstance().post(this, url, paramsMap, new HttpResponse<ApiRes<CommunityListBean>>() {
            @Override
            public void onSuccess(ApiRes<CommunityListBean> data) {

                // A failed result only shows the server message and keeps the previous rows. An
                // empty result also clears the list, so a search with no matches shows no rows.
                if (!data.isSuccess() || data.getData() == null || data.getData().getRecords() == null || data.getData().getRecords().isEmpty()) {
                    if (data.isSuccess()) {
                        adapter.setDataList(new ArrayList<>());
                    }
                    ToastUtil.Companion.getInstance().showToast(data.getMessage());
                    return;
                }

                adapter.setDataList(data.getData().getRecords());
            }

            @Override
            public void onError(String errorMsg) {
                // An error shows its message and leaves the current rows untouched.
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {
                dismissLoading();
            }
        });
    }
}

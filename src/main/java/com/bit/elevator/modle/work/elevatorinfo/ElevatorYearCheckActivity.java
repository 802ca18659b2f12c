/*
 * Loads the annual inspection history of one elevator page by page into a RecyclerView, falling
 * back to a locally stored reply when a request fails. The inherited binding, pageIndex,
 * startTime, endTime and elevatorId are read by the methods here. setupViews and setupAdapter
 * prepare the title, empty views and adapter chain; getDataList sends the query, and its callback
 * appends rows, updates the total and either saves or reads the cache. onEnd then stops the
 * refresh layout's indicators whether or not the request worked.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.R;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.bean.YearCheckListBean;
import com.bit.elevator.modle.work.yearcheck.adapter.YearCheckAdapter;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.ToastUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电梯详情--电梯年检
 */
public class ElevatorYearCheckActivity extends ElevatorBaseActivity {

    private YearCheckAdapter adapter;
    /**
     * Handed to EmptyViewUtils as the cache flag; this class leaves it false.
     */
    private boolean isCache = false;
    /**
     * Wraps adapter; change notices go to this wrapper, because it is what the RecyclerView holds.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private View emptyView, networkEmptyView;
    /**
     * TOTAL_COUNTER holds the server's total from the last successful reply; mCurrentCounter sums
     * the rows added by addItems.
     */
    private int TOTAL_COUNTER, mCurrentCounter;

    @Override
    public void setupViews() {
        binding.titleBar.setTvTitleText("年检");
        binding.titleBar.setLeftOnClickListener(view -> finish());
        emptyView = findViewById(R.id.empty_view);
        networkEmptyView = findViewById(R.id.network_empty_view);
    }

    @Override
    public void setupAdapter() {
        adapter = new YearCheckAdapter(mActivity, true);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        binding.recyclerView.setAdapter(mLRecyclerViewAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void getDataList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        map.put("size", 20);
        // The time range is sent only when both ends are positive; a zero start or end asks for
        // the full history.
        if (startTime > 0 && endTime > 0) {
            map.put("startPlanTime", startTime);
            map.put("endPlanTime", endTime);
        }
        map.put("elevatorId", elevatorId);
        map.put("historical", 1);
        String urlName = ConfigCache.getInstance().getElevatorYearCheckListKey();
        // Looked up before the request, with the same key and map that a successful reply is saved
        // under, so the failure branch can fall back to it.
        NetworkDataCacheBean networkDataCacheBean = NetworkDataCacheBean.getCacheFromDB(urlName, map);
        ApiRequest.getInstance().getElevatorYearCheckList(JSON.toJSONString(map), new DefineCallback<YearCheckListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<YearCheckListBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    // Page 1 replaces the list; later pages append to it.
                    if (pageIndex == 1 && adapter != null) {
                        adapter.clear();
                    }
                    if (response.succeed() != null) {
                        TOTAL_COUNTER = response.succeed().getTotal();
                        // For a total of 45 the label reads 共45条结果.
                        String totalMsg = "共" + TOTAL_COUNTER + "条结果";
                        binding.tvTotalNum.setText(totalMsg);
                        // An empty or missing record list adds nothing and stores nothing in the
                        // cache.
                        if (response.succeed().getRecords() != null && response.succeed().getRecords().size() > 0) {
                            List<YearCheckDetailsBean> records = response.succeed().getRecords();
                            addItems(records);
                            mLRecyclerViewAdapter.notifyDataSetChanged();

                            /*
                             * http请求成功时的缓存处理
                             */
                            String resultJson = new Gson().toJson(response.succeed());
                            if (resultJson != null) {
                                // The long literal makes 30 * 24 * 60 * 60 * 1000 a long product;
                                // the result, 2,592,000,000 ms or 30 days, is larger than an int
                                // can hold.
                                new NetworkDataCacheBean(urlName, map, resultJson, 5000L, 30 * 24 * 60 * 60 * 1000L).save();
                            }
                        }
                    }
                } else {
                    // On failure, cached rows are added (the adapter is cleared first on page 1), and the
                    // early return skips the empty-view update. No error toast is shown while a
                    // cache entry exists.
                    if (networkDataCacheBean != null) {
                        try {
                            // A broken cache entry throws here and falls through to the page
                            // rollback and the empty-view update below.
                            List<YearCheckDetailsBean> records = new Gson().fromJson(networkDataCacheBean.getJsonData(), YearCheckListBean.class).getRecords();
                            if (pageIndex == 1 && adapter != null) {
                                adapter.clear();
                            }

                            addItems(records);
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (response.failed() != null) {
                            ToastUtils.showToast(response.failed().getErrorMsg());
                        }
                    }
                    // Steps pageIndex back after a failed later page so it again names the last
                    // page that loaded; page 1 is never lowered.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                }
                // The empty-state text is set on page 1 after both success and failure.
                if (pageIndex == 1) {
                    TextView tvContent = emptyView.findViewById(R.id.tv_content);
                    tvContent.setText("该电梯没有年检历史记录~");
                }

                if (binding != null) {
                    EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, isCache, networkEmptyView, emptyView, binding.recyclerView);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                if (binding != null) {
                    // Both indicators are stopped because the call could have come from a pull
                    // refresh or a load-more; setNoMoreData(false) keeps load-more enabled.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.setNoMoreData(false);
                }
            }
        });
    }

    private void addItems(List<YearCheckDetailsBean> records) {
        // Null records or a missing adapter leave the list and the counter unchanged.
        if (records != null && adapter != null) {
            mCurrentCounter += records.size();
            adapter.addAll(records);
        }
    }
}

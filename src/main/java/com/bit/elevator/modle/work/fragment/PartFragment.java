/*
 * Shows a paged list of unit replacement records with proposeStatus 0 for the user's work team,
 * with pull-to-refresh and load-more. A refresh resets paging. When leader is 0 it just shows the
 * empty view; otherwise it loads user info to get workTeamId and then requests page 1. Each page
 * is appended both to the adapter and to renewalPartBeanList, which item clicks use to open
 * RenewalPartDetailsActivity. Successful pages are saved to a database cache keyed by the request
 * parameters, and a failed request falls back to the entry read before it was sent. A successful
 * PartRecokeEvent from EventBus triggers a full refresh.
 */
package com.bit.elevator.modle.work.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseFragment;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.RenewalPartBean;
import com.bit.elevator.modle.work.renewalpart.RenewalPartDetailsActivity;
import com.bit.elevator.modle.work.renewalpart.adapter.RenewalPartAdapter;
import com.bit.elevator.modle.work.renewalpart.eventbus.PartRecokeEvent;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.ToastUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartFragment extends BaseFragment {
    public int workType;
    /**
     * When this is 0, onMyRefresh shows the empty view and sends no request.
     */
    public int leader;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_load_more_foot)
    View viewLoadMoreFoot;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.rc_view)
    LRecyclerView mRecyclerView;

    @BindView(R.id.network_empty_view)
    View networkEmptyView;
    /**
     * Set from the user info loaded on each refresh and reused by load-more requests.
     */
    private String workTeamId;
    /**
     * Paging state is per instance, so each PartFragment keeps its own page index, loaded count,
     * total and adapter.
     */
    private int mCurrentCounter;
    private int PAGE_INDEX = 1;
    private static final int PAGE_SIZE = 20;
    private int TOTAL_COUNTER;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private RenewalPartAdapter adapter;
    /**
     * Kept in step with the adapter: it receives the same records in the same order and is cleared
     * at the same points, so a clicked position indexes the matching record here.
     */
    private List<RenewalPartBean.RecordsBean> renewalPartBeanList= new ArrayList<>();
    private boolean isCache =false;

    public static PartFragment newInstance(int workType,int leader) {
        PartFragment fragment = new PartFragment();
        Bundle args = new Bundle();
        args.putInt("workType", workType);
        args.putInt("leader",leader);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            workType = arguments.getInt("workType");
            leader = arguments.getInt("leader");
        }

        TextView buttonView = networkEmptyView.findViewById(R.id.bt_network_refurbish);
        buttonView.setOnClickListener(v -> {
            onMyRefresh();
            networkEmptyView.setVisibility(View.GONE);
        });

        // Paired with unregister in onDestroy. Without it, partComment would receive no events.
        EventBus.getDefault().register(this);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                onMyRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Another page is requested only while fewer rows are loaded than the server
                // total. Otherwise the footer switches to no-more-data.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    PAGE_INDEX++;
                    getUunitreplaceList(workTeamId, PAGE_INDEX, PAGE_SIZE);
                    viewLoadMoreFoot.setVisibility(View.VISIBLE);
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    viewLoadMoreFoot.setVisibility(View.GONE);
                }
            }
        });
        adapter = new RenewalPartAdapter(mActivity,1);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));


        mLRecyclerViewAdapter.setOnItemClickListener((itemView, position) -> {
            Intent intent = new Intent(getActivity(), RenewalPartDetailsActivity.class);
            // The detail screen receives the record id and part_status_type 1.
            intent.putExtra("id",renewalPartBeanList.get(position).getId());
            intent.putExtra("part_status_type",1);
            startActivity(intent);
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        onMyRefresh();

    }

    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        // The adapter and the parallel list are emptied together so click positions still match
        // after the refresh.
        if (adapter != null) adapter.submitList(null);
        renewalPartBeanList.clear();
        if (leader == 0) {
            // No request runs in this branch, so no onEnd follows, and refreshComplete is called
            // here to stop the refresh indicator.
            emptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            refreshComplete();
        } else {
            // The list request waits for the user info callback. workTeamId is taken from the
            // callback, and PAGE_INDEX is read when the callback arrives.
            UserManager.getInstance().loadUserInfo(this, UserManager.getInstance().getUserInfo().getWorkTeamId(), new UserManager.UserInfoInterface() {
                @Override
                public void receiveUserInfo(UserInfoBean mUserInfo) {
                    workTeamId = mUserInfo.getWorkTeamId();
                    getUunitreplaceList(workTeamId, PAGE_INDEX, PAGE_SIZE);
                }
            });
        }


    }

    public void getUunitreplaceList(String workTeamId, int index, int size){
        Map<String, Object> params = new HashMap<>();
        params.put("proposeStatus", 0);
        params.put("workTeamId", workTeamId);
        params.put("page", index);
        params.put("size", size);
        // params always holds four entries here, so par is their JSON.
        String par = params.size() > 0 ? JSON.toJSONString(params) : "{}";
        // Read before the request is sent, using the list key plus params, which include the page,
        // so each page has its own entry. The fallback therefore holds what was stored before this
        // call.
        NetworkDataCacheBean cacheData = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getUnitReplaceListKey(), params);
        ApiRequest.getInstance().unitreplaceList(par, new DefineCallback<RenewalPartBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<RenewalPartBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    TOTAL_COUNTER = response.succeed().getTotal();
                    List<RenewalPartBean.RecordsBean> records = response.succeed().getRecords();
                    if(records != null && records.size() > 0){
                        renewalPartBeanList.addAll(records);
                        addItems(records);
                        notifyDataSetChanged();
                        String jsonData = new Gson().toJson(response.succeed());
                        if (jsonData != null) {
                            // Saved under the same key and params used for the lookup. The last
                            // argument works out to 1000 × 60 × 60 × 24 = 86,400,000, one day in
                            // milliseconds.
                            NetworkDataCacheBean beanCache = new NetworkDataCacheBean(ConfigCache.getInstance().getUnitReplaceListKey(), params, jsonData, 5000L, 1000L * 60 * 60 * 24);
                            beanCache.save();
                        }
                    }
                } else {
                    if (null != cacheData) {
                            // A cached first page replaces whatever rows are shown, while a cached
                            // later page is appended after them.
                            if (index == 1){
                                if (adapter != null) adapter.submitList(null);
                                renewalPartBeanList.clear();
                            }
                            try {
                                Gson gson = new Gson();
                                RenewalPartBean readingsBean = gson.fromJson(cacheData.getJsonData(), RenewalPartBean.class);
                                List<RenewalPartBean.RecordsBean> records = readingsBean.getRecords();
                                if(records != null && records.size() > 0){
                                    renewalPartBeanList.addAll(records);
                                    addItems(records);
                                    notifyDataSetChanged();
                                    // Once set, isCache stays true for later calls in this
                                    // instance and is passed to EmptyViewUtils.
                                    isCache = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    } else if (index > 1 && PAGE_INDEX == index) {
                        PAGE_INDEX--;
                    }
                    if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
                // unbind nulls the bound views, so a response arriving after that returns here
                // before touching any view.
                if (null == mRecyclerView) return;
                //设置空布局数据
                EmptyViewUtils.getInstance().setEmptyView(response,TOTAL_COUNTER,isCache,networkEmptyView,emptyView,mRecyclerView);

            }
            @Override
            public void onEnd() {
                super.onEnd();
                // Runs for success and failure alike, so both indicators stop after every request.
                refreshComplete();
            }
        });

    }

    /**
     * 刷新加载完成
     */
    private void refreshComplete() {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(false);
        }
    }


    /**
     * 添加数据
     */
    private void addItems(List<RenewalPartBean.RecordsBean> list) {
        if (list != null && adapter != null) {
            // Counts every row added, fresh or cached; onLoadMore compares this count with
            // TOTAL_COUNTER.
            mCurrentCounter += list.size();
            adapter.addAll(list);
        }
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in init, so events stop reaching this instance once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_work_tasks;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void partComment (PartRecokeEvent event) {
        if (event.isSuccess()){
            onMyRefresh();
        }
    }
}

/*
 * Shows a paged list of fault codes loaded from the server, six per page, with pull-to-refresh,
 * load-more, a control-system filter picked from a popup and a tap that opens the detail screen.
 * onMyRefresh resets paging and asks for page 1, while onLoadMore asks for the next page as long
 * as the loaded count is below the server total. getFaultreportruleList sends each request; on
 * success it fills both the adapter and faultCodeList and caches the response, and on failure it
 * falls back to the cached copy for the same parameters. controlSystem and searchStr are set by
 * the popup and the delete icon, and every request uses them.
 */
package com.bit.elevator.modle.work.faultcode;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bit.elevator.R;
import com.bit.elevator.adapter.HouseSimpleAdapter;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.faultcode.FaultCodeSearchActivity;
import com.bit.elevator.modle.work.bean.FaultCodeBean;
import com.bit.elevator.modle.work.beanpar.FaultCodePar;
import com.bit.elevator.modle.work.faultcode.adapter.FaultCodeAdapter;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 故障码
 */
public class FaultCodeActivity extends BaseActivity {
    @BindView(R.id.iv_left_image)
    ImageView ivLeftImage;
    @BindView(R.id.tv_search_str)
    TextView tvSearchStr;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.list_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_loadmore_foot)
    View viewLoadmoreFoot;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;
    @BindView(R.id.empty_view)
    View emptyView;
    private FaultCodeAdapter adapter;
    /**
     * Created on the first showPopupWindow call and reused afterwards, so its list and checked row
     * persist between openings.
     */
    private PopupWindow mPopWindow;
    /**
     * Holds the same rows handed to the adapter, in the same order, so item clicks can read the
     * record at the clicked position. It is cleared together with the adapter whenever page 1
     * arrives.
     */
    private List<FaultCodeBean.RecordsBean> faultCodeList = new ArrayList<>();

    /**
     * These paging fields belong to this instance of the activity.
     * onMyRefresh resets the page and counter before each page-1 load.
     */
    private int TOTAL_COUNTER; //总条数
    private int PAGE_INDEX = 1; //第几页
    private static final int PAGE_SIZE = 6;       //每页默认条数
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Counts the rows loaded so far; it is compared with TOTAL_COUNTER to decide whether load-more
     * asks for another page.
     */
    private int mCurrentCounter = 0;
    /**
     * Null or empty means no filter: the request then leaves out the control system and passes
     * noSign as true.
     */
    private String controlSystem = null;
    private String searchStr = "";
    /**
     * Set once cached data has been shown after a failed request, and passed to EmptyViewUtils
     * together with the response.
     */
    private boolean isCache = false;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_fault_code;
    }

    @Override
    protected void init() {
        // The retry button on the no-network view reloads page 1 and hides that view at once,
        // before the result arrives.
        TextView noNetworkRefurbish = networkEmptyView.findViewById(R.id.bt_network_refurbish);
        noNetworkRefurbish.setOnClickListener((v) -> {
            onMyRefresh();
            networkEmptyView.setVisibility(View.GONE);
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onMyRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example with a total of 14: counts of 6 and 12 allow pages 2 and 3. After page 3
                // the count is 14, so the footer reports no more data.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    PAGE_INDEX++;
                    getFaultreportruleList(controlSystem, PAGE_INDEX, PAGE_SIZE);
                    viewLoadmoreFoot.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    viewLoadmoreFoot.setVisibility(View.GONE);
                }
            }
        });

        // The adapter must be wrapped and set before onMyRefresh runs at the end of init, because
        // onMyRefresh calls removeFooterView on the wrapper.
        adapter = new FaultCodeAdapter(mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            // Reads the record from faultCodeList rather than from the adapter, and only when the
            // position falls inside that list. Five of its fields go to the detail screen as
            // extras.
            if (faultCodeList != null && faultCodeList.size() > 0) {
                if (position < faultCodeList.size() && faultCodeList.get(position) != null) {
                    Intent intent = new Intent(this, FaultCodeDetailActivity.class);
                    intent.putExtra("codeName", faultCodeList.get(position).getSystemFaultCode());
                    intent.putExtra("systemName", faultCodeList.get(position).getControlSystem());
                    intent.putExtra("faultName", faultCodeList.get(position).getFaultName());
                    intent.putExtra("reason", faultCodeList.get(position).getFaultReason());
                    intent.putExtra("resolve", faultCodeList.get(position).getSolution());
                    startActivity(intent);
                }
            }
        });
        onMyRefresh();
    }

    /**
     * Starts over from page 1 with a zero counter. Rows already on screen stay until a page-1
     * response, live or cached, clears them.
     */
    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        mLRecyclerViewAdapter.removeFooterView();
        getFaultreportruleList(controlSystem, PAGE_INDEX, PAGE_SIZE);
    }

    /**
     * 添加数据
     *
     * @param infos
     */
    private void addItems(List<FaultCodeBean.RecordsBean> infos) {
        // Counts rows as they are added, so mCurrentCounter matches what the adapter holds for the
        // load-more check.
        mCurrentCounter += infos.size();
        adapter.addAll(infos);
    }

    /**
     * @Description 通知刷新
     */
    private void notifyDataSetChanged() {
        // Notifies the LRecyclerViewAdapter wrapper rather than the inner adapter.
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * 故障码列表
     */
    private void getFaultreportruleList(String controlSystem, int page, int size) {
        // noSign is true for a null or empty controlSystem and is passed unchanged to
        // faultreportruleList.
        boolean noSign;
        if (TextUtils.isEmpty(controlSystem)) {
            noSign = true;
        } else {
            noSign = false;
        }

        // This map is the cache key: the same controlSystem, key, page and size look up the cached
        // response now and store the new one after a successful load.
        Map<String, Object> map = new HashMap<>();
        map.put("controlSystem", controlSystem);
        map.put("key", searchStr);
        map.put("page", page);
        map.put("size", size);
        // The cache is read before the request is sent, so the failure branch can fall back to it.
        NetworkDataCacheBean cacheDataBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getFaultCodeListUrl(), map);

        // Only non-empty filters are set on the request, while the cache-key map always holds
        // both.
        FaultCodePar faultCodePar = new FaultCodePar();
        if (!TextUtils.isEmpty(controlSystem)) {
            faultCodePar.setControlSystem(controlSystem);
        }
        if (!TextUtils.isEmpty(searchStr)) {
            faultCodePar.setKey(searchStr);
        }
        faultCodePar.setPage(page);
        faultCodePar.setSize(size);
        ApiRequest.getInstance().faultreportruleList(noSign, faultCodePar,
                new DefineCallback<FaultCodeBean>(mActivity) {
                    @Override
                    public void onMyResponse(SimpleResponse<FaultCodeBean, HttpEntity> response) {
                        if (response.isSucceed()) {
                            // On page 1, all earlier rows are removed from both lists before the
                            // new ones are added, so a refresh or a filter change replaces the
                            // list instead of extending it.
                            if (page == 1) {
                                adapter.clear();
                                faultCodeList.clear();
                                TOTAL_COUNTER = 0;
                            }
                            if (response.succeed() != null) {
                                if (response.succeed().getRecords() != null) {
                                    // Page 1 resets the total; it is set again only when the
                                    // response carries a record list.
                                    TOTAL_COUNTER = response.succeed().getTotal();
                                    List<FaultCodeBean.RecordsBean> infos = response.succeed().getRecords();
                                    // An empty record list adds nothing and saves no cache entry,
                                    // so any earlier cached copy for these parameters is left as
                                    // it was.
                                    if(infos !=null && infos.size() > 0){
                                        faultCodeList.addAll(infos);

                                        addItems(infos);
                                        notifyDataSetChanged();
                                        // The whole response body is serialised and saved under
                                        // the same parameters, with the long values 5 000 and 86
                                        // 400 000 passed to the cache entry.
                                        String jsonData = new Gson().toJson(response.succeed());
                                        if (jsonData != null) {
                                            NetworkDataCacheBean cacheDataBean = new NetworkDataCacheBean(ConfigCache.getInstance().getFaultCodeListUrl(), map, jsonData, 5*1000l,24*60*60*1000l);
                                            cacheDataBean.save();
                                        }
                                    }
                                }
                            }
                        } else {
                            // Without a cached copy, a failed load-more steps the page back so the
                            // next load-more asks for the same page again. For example, a failed
                            // page 3 leaves PAGE_INDEX at 2, and the next onLoadMore raises it to
                            // 3.
                            if (cacheDataBean == null && page > 1 && PAGE_INDEX == page) {
                                PAGE_INDEX--;
                            }
                            if (cacheDataBean != null) {
                                // If the cached JSON cannot be parsed, the error is printed and
                                // the list is left as it was.
                                try {
                                    FaultCodeBean faultCodeBean = new Gson().fromJson(cacheDataBean.getJsonData(), FaultCodeBean.class);
                                    List<FaultCodeBean.RecordsBean> infos = faultCodeBean.getRecords();
                                    if(infos !=null && infos.size() > 0){
                                        // A cached page 1 replaces the list just as a live page 1
                                        // does. TOTAL_COUNTER is not taken from the cache, so it
                                        // keeps its last value.
                                        if (page == 1) {
                                            adapter.clear();
                                            faultCodeList.clear();
                                        }
                                        faultCodeList.addAll(infos);

                                        addItems(infos);
                                        notifyDataSetChanged();

                                        isCache = true;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            if (response.failed() != null) {
                                ToastUtils.showToast(response.failed().getErrorMsg());
                            }
                        }
                        // Runs after both branches, so the empty-view state is decided from the
                        // response, the final TOTAL_COUNTER and the cache flag.
                        EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, isCache, networkEmptyView, emptyView, mRecyclerView);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Ends both the refresh and the load-more animation, whichever one started
                        // the request, and clears the no-more-data state so a later load-more runs
                        // the counter check again.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            refreshLayout.setNoMoreData(false);
                        }
                    }
                });
    }

    @OnClick({R.id.iv_left_image, R.id.tv_search_str, R.id.iv_delete, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_image:
                finish();
                break;
            // Opens the search screen with search_type set to search_faultcode; the current
            // filters are not passed along.
            case R.id.tv_search_str:
                Intent intent = new Intent(this, FaultCodeSearchActivity.class);
                intent.putExtra("search_type", "search_faultcode");
                startActivity(intent);
                break;
            case R.id.iv_delete:
                // Acts only while filter text is shown. It clears the displayed text and both
                // filters, hides the icon and reloads page 1 with no filter.
                if (!TextUtils.isEmpty(tvSearchStr.getText().toString())) {
                    searchStr = "";
                    tvSearchStr.setText(searchStr);
                    setIvDeleteVis();

                    controlSystem = null;
                    onMyRefresh();
                }
                break;
            case R.id.iv_right:
                showPopupWindow();
                break;
        }
    }

    private void showPopupWindow() {
        if (mPopWindow == null) {
            View view =
                    LayoutInflater.from(this)
                            .inflate(R.layout.pop_renewalpart_seletct, null, false);

            // 获得屏幕高度
            WindowManager wm = getWindowManager();
            // The popup spans the full width and one third of the screen height, for example 640
            // px on a 1920 px display.
            int height = wm.getDefaultDisplay().getHeight();

            mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height / 3, true);
            mPopWindow.setOutsideTouchable(true);
            mPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            mPopWindow.setAnimationStyle(R.style.showPopupAnimation_down_and_up);

            // Dismissing the popup by any route, including an outside tap, undoes the 0.5 dimming
            // applied below.
            mPopWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));

            String[] valArray = getResources().getStringArray(R.array.fault_code);
            List<String> dataList = new ArrayList<>(Arrays.asList(valArray));

            ListView listView = view.findViewById(R.id.list_view);
            HouseSimpleAdapter houseSimpleAdapter = new HouseSimpleAdapter<String>(mActivity, dataList) {
                @Override
                protected void convert(HouseSimpleAdapter<String>.ViewHolder holder, String item, int position) {
                    holder.textView.setText(item);
                }
            };
            // Row 0 starts checked, which matches the empty filter the screen loads with.
            houseSimpleAdapter.setCheckPosition(0);
            listView.setAdapter(houseSimpleAdapter);
            listView.setOnItemClickListener((list, itemView, position, id) -> {
                houseSimpleAdapter.setCheckPosition(position);
                // Row 0 clears the filter, and rows 1 to 3 use their array entry both as
                // controlSystem and as the text to show. Any other position changes neither field.
                switch (position) {
                    case 0:
                        controlSystem = "";
                        searchStr = "";
                        break;
                    case 1:
                        controlSystem = dataList.get(1);
                        searchStr = dataList.get(1);
                        break;
                    case 2:
                        controlSystem = dataList.get(2);
                        searchStr = dataList.get(2);
                        break;
                    case 3:
                        controlSystem = dataList.get(3);
                        searchStr = dataList.get(3);
                        break;
                }
                // The chosen entry is only displayed: searchStr is emptied before the reload, so
                // the request filters by controlSystem and sends an empty key.
                tvSearchStr.setText(searchStr);
                searchStr = "";
                onMyRefresh();
                mPopWindow.dismiss();
                setIvDeleteVis();
            });
        }
        // Dims the window every time the popup is shown, including when the cached popup is
        // reused.
        backgroundAlpha(0.5f);

        mPopWindow.showAsDropDown(ivRight);
    }

    /**
     * 根据搜索内容显示或隐藏删除按钮
     */
    private void setIvDeleteVis() {
        // Keeps the delete icon in step with the displayed filter text.
        if (TextUtils.isEmpty(tvSearchStr.getText())) {
            ivDelete.setVisibility(View.GONE);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param alpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window, so everything behind the popup fades;
        // 0.5 halves it and 1.0 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
}

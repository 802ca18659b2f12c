/*
 * Lets the user pick a template from a paged list filtered on the server, and hands the choice
 * back to the screen that launched it. handleIntent reads the filters from the launching Intent.
 * init wires the search box, pull-to-refresh, load-more and the list, then loads page 1. Typing or
 * the search key schedules delayRun on the shared Handler after 800 ms; delayRun calls
 * onMyRefresh, which resets paging and fetches again. Each successful page is appended and counted
 * in mCurrentCounter, and load-more fetches only while that count is below TOTAL_COUNTER. Tapping
 * a row sets RESULT_OK with the template id and name, marks the row as selected, and closes after
 * 300 ms.
 */
package com.bit.elevator.modle.work.maintain;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.MouldListBean;
import com.bit.elevator.modle.work.repair.adapter.MouldSearchAdapter;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模板搜索界面
 */
public class MouldSearchActivity extends BaseActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_clear_search)
    ImageView btnClearSearch;
    @BindView(R.id.recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;
    @BindView(R.id.ll_foot_loading)
    LinearLayout llFootLoading;
    @BindView(R.id.tv_foot_msg)
    TextView tvFootMsg;

    /**
     * One main-thread handler is shared by the text watcher, the search key and onDestroy, so each
     * of them cancels or reposts the same pending delayRun rather than stacking extra refreshes.
     */
    private Handler handler = new Handler();
    /**
     * Set once in the constructor and posted with a delay, so only the last of several quick edits
     * actually refreshes from page 1.
     */
    private Runnable delayRun;

    private static final int PAGE_SIZE = 20;
    /**
     * 1-based page number sent as "page". Only onMyRefresh resets it to 1, and only load-more
     * raises it, and load-more does so only when records remain.
     */
    private int PAGE_INDEX = 1;
    /**
     * Count of records appended since the last refresh. For example, after two full pages of
     * PAGE_SIZE it is 40.
     */
    private int mCurrentCounter;
    /**
     * Total reported by the last successful response. With a total of 45: after pages 1 and 2 the
     * counter is 40, and 40 < 45, so page 3 is requested; after page 3 the counter is 45, so
     * load-more stops.
     */
    private int TOTAL_COUNTER;
    private MouldSearchAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    private String city;
    private String province;
    /**
     * The currently chosen template id, given to the adapter so that entry can be shown as
     * selected.
     */
    private String mouldId;
    private int mouldType;
    private int elevatorType;
    private int maintainType;
    public MouldSearchActivity() {
        delayRun = () -> {
            onMyRefresh();
        };
    }


    @Override
    protected void handleIntent(Intent intent) {
        province = intent.getStringExtra("mould_address_province");
        city = intent.getStringExtra("mould_address_city");
        mouldId = intent.getStringExtra("mould_id");
        // mould_type defaults to 1 and is always sent as maintenanceType. The two other types
        // default to -1, and getMouldList leaves out their filters in that case.
        mouldType = intent.getIntExtra("mould_type", 1);
        elevatorType = intent.getIntExtra("mould_elevator_type", -1);
        maintainType = intent.getIntExtra("mould_maintain_type", -1);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_mould_search;
    }


    @Override
    protected void init() {
        titleBarView.setTvTitleText("模板名称");
        titleBarView.setLeftOnClickListener(view -> finish());
        setChangedListener();
        // The retry button in the network-error view reloads from page 1 and hides that view.
        TextView tvRrefresh = networkEmptyView.findViewById(R.id.bt_network_refurbish);
        tvRrefresh.setOnClickListener(v -> {
            onMyRefresh();
            networkEmptyView.setVisibility(View.GONE);
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                onMyRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Requests the next page only while fewer records are shown than the server total.
                // Otherwise the footer switches to the no-more-data message.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    PAGE_INDEX++;
                    getMouldList();
                    tvFootMsg.setVisibility(View.GONE);
                } else {
                    //隐藏加载中
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    llFootLoading.setVisibility(View.GONE);
                    tvFootMsg.setVisibility(View.VISIBLE);
                }
            }
        });

        // The adapter receives mouldId so it can mark the template the caller already has.
        adapter = new MouldSearchAdapter(mActivity, mouldId);
        // Wrapped in LRecyclerViewAdapter, which supplies the footer handling and the item-click
        // callback used below.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            MouldListBean.RecordsBean bean = adapter.getDataList().get(position);

            Intent intent = new Intent();
            // The result is set before finishing, so the caller receives the chosen id and name
            // when this screen closes.
            intent.putExtra("mould_id", bean.getId());
            intent.putExtra("mould_name", bean.getTemplateName());
            setResult(RESULT_OK, intent);

            // Marks the tapped row, then finishes 300 ms later, so the new selection is on screen
            // briefly before the screen closes.
            adapter.setSelectId(bean.getId());
            new Handler().postDelayed(() -> {
                finish();
            }, 300);
        });

        getMouldList();
    }

    /**
     * 获取模板列表数据
     */
    private void getMouldList() {
        // page, size, maintenanceType, province and city are always sent. equipType and level are
        // sent only when not -1. templateName is sent only when the trimmed search text is
        // non-empty. The map is serialised with fastjson as the request body.
        Map<String, Object> map = new HashMap<>();
        map.put("page", PAGE_INDEX);
        map.put("size", PAGE_SIZE);
        map.put("maintenanceType", mouldType);
        map.put("province", province);
        map.put("city", city);
        if(elevatorType != -1) {
            map.put("equipType", elevatorType);
        }

        if(maintainType != -1) {
            map.put("level", maintainType);
        }
        if(!TextUtils.isEmpty(templateName)) {
            map.put("templateName", templateName);
        }

        ApiRequest.getInstance().getMouldList(JSON.toJSONString(map), new DefineCallback<MouldListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<MouldListBean, HttpEntity> response) {
                if(response.isSucceed()) {
                    if(response.succeed() != null && response.succeed().getRecords() != null) {
                        // TOTAL_COUNTER changes only on a successful response with records, so a
                        // failed request keeps the earlier total for the load-more check.
                        TOTAL_COUNTER = response.succeed().getTotal();
                        List<MouldListBean.RecordsBean> list = response.succeed().getRecords();
                        // An empty page adds nothing and leaves mCurrentCounter unchanged.
                        if (list != null && list.size() > 0) {
                            addItems(list);
                            notifyDataSetChanged();
                        }
                    }
                } else {
                    if(response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }

                // The empty-state message is set only for a first-page load, which is where a
                // search with no matches shows up.
                if(PAGE_INDEX == 1) {
                    TextView tvContent = emptyView.findViewById(R.id.tv_content);
                    tvContent.setText("没有搜索到模板哦~");
                }
                // Passes the response and the current total to EmptyViewUtils, together with the
                // network-error, empty and list views.
                EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, false, networkEmptyView,
                        emptyView, mRecyclerView);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);//恢复上拉状态
                }
            }
        });
    }



    /**
     * Resets the counter and page, clears the list and removes the footer before fetching page 1,
     * so a new query's results never append to the old ones.
     */
    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        adapter.clear();
        mLRecyclerViewAdapter.removeFooterView();
        getMouldList();
    }

    /**
     * Each appended batch is added to mCurrentCounter before it reaches the adapter. This keeps
     * the count in step with what is listed.
     */
    private  void addItems(List<MouldListBean.RecordsBean> list) {
        if(list == null || adapter == null) {
            return;
        }
        mCurrentCounter =mCurrentCounter + list.size();
        adapter.addAll(list);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Trimmed search text, read by getMouldList. It is updated before each debounced refresh is
     * scheduled.
     */
    private String templateName;
    private void setChangedListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the box holds text.
                if(!TextUtils.isEmpty(editable)) {
                    btnClearSearch.setVisibility(View.VISIBLE);
                }else {
                    btnClearSearch.setVisibility(View.GONE);
                }

                // Keeps only the newest pending refresh. Typing three letters within 800 ms
                // triggers a single fetch, for the final text.
                if (delayRun != null) {
                    //每次editext有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                // Clearing the box gives an empty templateName, so the next fetch drops the name
                // filter and reloads the full list.
                templateName = editable.toString().trim();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);
            }
        });

        // The search key reschedules the same debounced refresh, but only for non-empty text. It
        // returns true, consuming the search action even when the box is empty; any other action
        // returns false and is left to the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if(!TextUtils.isEmpty(etSearch.getText())) {
                    templateName = etSearch.getText().toString().trim();
                    if (null != delayRun) {
                        //移除上次发出的延迟任务
                        handler.removeCallbacks(delayRun);
                    }
                    //延迟800ms，如果不再输入字符，则执行该线程的run方法
                    handler.postDelayed(delayRun, 800);
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Emptying the text fires the watcher, which hides this button and schedules an unfiltered
     * refresh.
     */
    @OnClick(R.id.btn_clear_search)
    public void onViewClicked() {
        etSearch.setText("");
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending refresh before teardown, so delayRun cannot run against a destroyed
        // screen.
        handler.removeCallbacks(delayRun);
        super.onDestroy();
    }
}

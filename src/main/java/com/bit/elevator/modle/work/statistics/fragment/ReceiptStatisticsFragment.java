/*
 * Shows receipt statistics in two parts: summary amounts and an account-age pie chart come from
 * one request, and a paged detail list comes from another. The three tabs set billType and the pie
 * slices set selectedLevel. Either one resets the list through reloadStatistics, which clears the
 * adapter and asks for page 1 again. A StatisticsEvent with index 7 changes the date bounds and
 * refetches only the summary. The fields page, total and loadedCount are static, so every instance
 * of this fragment shares them, and listRequestId keeps replies from an earlier query out of the
 * current list.
 */
package com.bit.elevator.modle.work.statistics.fragment;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.databinding.FragmentStatisticsReceiptBinding;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.receipt.ReceiptStatisticsBean;
import com.bit.elevator.modle.work.bean.receipt.ReceiptStatisticsListBean;
import com.bit.elevator.modle.work.statistics.adapter.ReceiptStatisticsAdapter;
import com.bit.elevator.modle.work.statistics.event.StatisticsEvent;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.NumberUtil;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 回款统计报表
 */
public class ReceiptStatisticsFragment extends BaseBindingFragment<FragmentStatisticsReceiptBinding> {
    /**
     * reloadStatistics resets this to 1 and onLoadMore increments it; a failed list reply steps it
     * back so the same page is asked for next time.
     */
    public static int page = 1;
    public static final int PAGE_SIZE = 20;
    /**
     * Overwritten by every accepted list reply. onLoadMore compares loadedCount against it: with
     * total 45 and pages of 20, loadedCount is 40 after pages 1 and 2, so page 3 is requested;
     * after that it is 45 and loading stops.
     */
    public static int total;
    public static int loadedCount;
    /**
     * startTime and endTime stay 0 until an event supplies non-zero values; while 0 the summary
     * request sends no date bound, and the list request never sends them.
     */
    public long startTime;
    public long endTime;
    /**
     * Created in initView; reloadStatistics calls adapter.clear, so it must not run before
     * initView.
     */
    public ReceiptStatisticsAdapter adapter;
    /*1回款，2合同外回款，3保养合同回款*/
    public int billType = 1;
    /*0-正常，1-1~29天，2-30~59天，3-60~89天，4-90天及以上*/
    public int selectedLevel = 4;
    //总账龄比
    public int totalProportion;
    // 列表请求序号，重新加载时递增，过期的回复不再写入列表
    private int listRequestId;

    /**
     * Each tab gives itself the theme color and the other two gray, sets its billType, and resets
     * selectedLevel to 0. It then refetches the summary and pie and reloads the list; both
     * requests are asynchronous and independent.
     */
    private void setTabListeners() {
        getBinding().tvReceipt.setOnClickListener(v -> {// 回款
            getBinding().tvReceipt.setTextColor(getContext().getResources().getColor(R.color.theme));
            getBinding().tvExtraContractReceipt.setTextColor(getContext().getResources().getColor(R.color.gray_99));
            getBinding().tvMaintenanceReceipt.setTextColor(getContext().getResources().getColor(R.color.gray_99));
            billType = 1;
            selectedLevel = 0;
            getStatisticsMaintenancebill();
            reloadStatistics();
            // The center text shows the previously selected slice, which no longer matches the
            // data being loaded for the new bill type.
            getBinding().pcPie.setCenterText("");
        });
        getBinding().tvExtraContractReceipt.setOnClickListener(v -> {// 合同外回款
            getBinding().tvReceipt.setTextColor(getContext().getResources().getColor(R.color.gray_99));
            getBinding().tvExtraContractReceipt.setTextColor(getContext().getResources().getColor(R.color.theme));
            getBinding().tvMaintenanceReceipt.setTextColor(getContext().getResources().getColor(R.color.gray_99));
            billType = 2;
            selectedLevel = 0;
            getStatisticsMaintenancebill();
            reloadStatistics();
            getBinding().pcPie.setCenterText("");
        });
        getBinding().tvMaintenanceReceipt.setOnClickListener(v -> {// 保养合同回款
            getBinding().tvReceipt.setTextColor(getContext().getResources().getColor(R.color.gray_99));
            getBinding().tvExtraContractReceipt.setTextColor(getContext().getResources().getColor(R.color.gray_99));
            getBinding().tvMaintenanceReceipt.setTextColor(getContext().getResources().getColor(R.color.theme));
            billType = 3;
            selectedLevel = 0;
            getStatisticsMaintenancebill();
            reloadStatistics();
            getBinding().pcPie.setCenterText("");
        });
    }

    public static ReceiptStatisticsFragment newInstance() {
        return new ReceiptStatisticsFragment();
    }

    @NotNull
    @Override
    public FragmentStatisticsReceiptBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentStatisticsReceiptBinding.inflate(inflater);
    }

    /**
     * 重新加载
     */
    public void reloadStatistics() {
        // Resetting loadedCount and page together keeps the onLoadMore check consistent with a
        // list that starts empty again.
        loadedCount = 0;
        page = 1;
        adapter.clear();
        // Bumping the id makes any reply still in flight for the old query be dropped: if page 2
        // was sent with id 3 and a tab is tapped, the id becomes 4 and that reply returns without
        // touching the list.
        listRequestId++;
        getStatisticsMaintenancebillStat();
    }


    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Only load-more is used, so onRefresh has nothing to do.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist only while fewer records have been counted than the server
                // total.
                if (loadedCount < total) {
                    page++;
                    getStatisticsMaintenancebillStat();
                    // While a page is loading, the footer is shown with its message hidden; once
                    // everything is loaded, the footer is hidden and the message is shown instead.
                    getBinding().viewLoadmoreFoot.getRoot().setVisibility(View.VISIBLE);
                    getBinding().viewLoadmoreFoot.tvFootMsg.setVisibility(View.GONE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    getBinding().viewLoadmoreFoot.getRoot().setVisibility(View.GONE);
                    getBinding().viewLoadmoreFoot.tvFootMsg.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter = new ReceiptStatisticsAdapter(getContext());
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before reloadStatistics clears it; the summary request is sent
        // first, then the tabs get their listeners, then page 1 of the list is requested.
        getStatisticsMaintenancebill();
        setTabListeners();
        reloadStatistics();//详细列表数据
    }

    /**
     * 监听事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(StatisticsEvent event) {
        // Only index 7 is handled. A zero time keeps the previous bound, and only the summary is
        // refetched, so the detail list keeps its old rows.
        if (event.getIndex() == 7) {
            if (event.getStartTime() != 0)
                startTime = event.getStartTime();
            if (event.getEndTime() != 0)
                endTime = event.getEndTime();
            getStatisticsMaintenancebill();
        }
    }

    /**
     * 回款统计
     */
    private void getStatisticsMaintenancebill() {
        // The body carries the optional date bounds and the current billType, serialized to JSON.
        Map<String, Object> map = new HashMap<>();
        if (startTime > 0)
            map.put("leftBoundaryDate", startTime);
        if (endTime > 0)
            map.put("rightBoundaryDate", endTime);
        map.put("billType", billType);
        ApiRequest.getInstance().statisticsMaintenancebill(GsonUtil.toJson(map),
                new DefineCallback<ReceiptStatisticsBean>(getContext()) {
                    @Override
                    public void onMyResponse(SimpleResponse<ReceiptStatisticsBean, HttpEntity> response) {
                        if (response.isSucceed()) {
                            ReceiptStatisticsBean bean = response.succeed();
                            if (bean != null) {
                                getBinding().tvReceivables.setText(MoneyUtils.formatMoney(bean.getReceivables()));
                                getBinding().tvContractAmount.setText(MoneyUtils.formatMoney(bean.getContractAmount()));
                                getBinding().tvUnitAmount.setText(MoneyUtils.formatMoney(bean.getUnitAmount()));
                                getBinding().tvMaintenance.setText(MoneyUtils.formatMoney(bean.getMaintenanceAmount()));
                                //饼状图数据
                                List<ReceiptStatisticsBean.AccountAgeBean> accountAge = bean.getAccountAge();
                                // A null or empty account-age list leaves the chart as it was.
                                if (accountAge != null && !accountAge.isEmpty()) {
                                    setPieData(accountAge);
                                }
                            }
                        } else {
                            if (response.failed() != null) {
                                ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                            }
                        }
                    }
                });
    }

    private void getStatisticsMaintenancebillStat() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", PAGE_SIZE);
        // Captured when the request is sent, so the reply can be compared with the id current at
        // arrival.
        final int requestId = listRequestId;
        map.put("accountAgeLevel", selectedLevel);
        map.put("billType", billType);
        ApiRequest.getInstance().statisticsMaintenancebillStat(GsonUtil.toJson(map),
                new DefineCallback<ReceiptStatisticsListBean>(getContext()) {
                    @Override
                    public void onMyResponse(SimpleResponse<ReceiptStatisticsListBean, HttpEntity> response) {
                        // Load-more is finished before the stale check, so the spinner stops even
                        // for replies that are dropped.
                        getBinding().refreshLayout.finishLoadMore();
                        if (requestId != listRequestId) {
                            return;
                        }
                        if (response.isSucceed()) {
                            total = response.succeed().getTotal();
                            List<ReceiptStatisticsListBean.RecordsBean> records = response.succeed().getRecords();
                            if (records != null && !records.isEmpty()) {
                                // loadedCount grows by the size of each non-empty page, and the
                                // records go to the adapter together with the billType.
                                loadedCount += records.size();
                                adapter.refreshData(records, billType);//详细列表数据
                                getBinding().viewEmpty.getRoot().setVisibility(View.GONE);
                            } else {
                                // Shown whenever a reply has no records, including a later page
                                // after earlier pages loaded.
                                getBinding().viewEmpty.getRoot().setVisibility(View.VISIBLE);
                            }
                        } else {
                            // The failed page is asked for again on the next load-more.
                            if (page > 1) page--;
                            if (response.failed() != null) {
                                ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                            }
                        }
                    }
                });
    }

    /* 自定义比较器 */
    public static int compareAccountAge(ReceiptStatisticsBean.AccountAgeBean t1, ReceiptStatisticsBean.AccountAgeBean t2) {
        // Orders by proportion, largest first. For 30 against 50 it returns 1, so 50 sorts ahead;
        // equal proportions return 0.
        if (t1.getAccountAgeProportion() < t2.getAccountAgeProportion()) {
            return 1;
        } else if (t1.getAccountAgeProportion() == t2.getAccountAgeProportion()) {
            return 0;
        } else {
            return -1;
        }
    }

    private void setPieData(List<ReceiptStatisticsBean.AccountAgeBean> accountAgeList) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Reset before summing so that repeated calls do not accumulate.
        totalProportion = 0;
        // 通过Lambda表达式实现Comparator接口compare方法,也可使用匿名类的方式
        Collections.sort(accountAgeList, (t1, t2) -> compareAccountAge(t1, t2));
        for (int i = 0; i < accountAgeList.size(); i++) {
            totalProportion = totalProportion + accountAgeList.get(i).getAccountAgeProportion();
        }
        //需要高亮显示比例最大的一个
        float maxIndex = 0f;//要高亮的index
        // Because the list is sorted largest first and only a strictly greater percent replaces
        // the maximum, maxIndex stays 0 whenever the total is positive.
        double maxPercent = 0f;//最大比例
        for (int i = 0; i < accountAgeList.size(); i++) {
            /*0-正常，1-1~29天，2-30~59天，3-60~89天，4-90天及以上*/
            String ageText = "";
            // Levels 1 to 4 get their day ranges; level 0, and any other value, is labelled as
            // normal.
            switch (accountAgeList.get(i).getAccountAgeLevel()) {
                case 1:
                    ageText = "1~29天";
                    break;
                case 2:
                    ageText = "30~59天";
                    break;
                case 3:
                    ageText = "60~89天";
                    break;
                case 4:
                    ageText = "90天及以上";
                    break;
                default:
                    ageText = "正常";
                    break;
            }
            float accountAgeProportion = accountAgeList.get(i).getAccountAgeProportion();
            // The proportion is a float, so the division is not truncated: 25 out of a total of
            // 200 gives 12.5.
            double percent = (accountAgeProportion / totalProportion) * 100;
            if (percent > maxPercent) {
                maxPercent = percent;
                maxIndex = i;
            }
            //如果有5组数据，第5组小于10%时，附带false标记
            if (accountAgeList.size() == 5) {
                if (i == 4 && percent < 10) {
                    entries.add(new PieEntry(accountAgeProportion, ageText, false));
                } else {
                    entries.add(new PieEntry(accountAgeProportion, ageText));
                }

            } else {
                entries.add(new PieEntry(accountAgeProportion, ageText));
            }
        }
        // The new entries replace the values of the chart's first data set only when the chart
        // already holds data.
        if (getBinding().pcPie.getData() != null && getBinding().pcPie.getData().getDataSetCount() > 0) {
            PieDataSet set1;
            set1 = (PieDataSet) getBinding().pcPie.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            // Five colors, one per possible account-age level; ColorTemplate.rgb parses each hex
            // string.
            set1.setColors(ColorTemplate.rgb("#4291f7"), ColorTemplate.rgb("#5bbdf9"),
                    ColorTemplate.rgb("#6edeb0"), ColorTemplate.rgb("#ee8034"), ColorTemplate.rgb("#eb5a5d"));
            // Both the data object and the chart are notified so that the chart recomputes from
            // the new values.
            getBinding().pcPie.getData().notifyDataChanged();
            getBinding().pcPie.notifyDataSetChanged();
        }

        // Set on every call, replacing the previous listener; it reads the totalProportion stored
        // just above.
        getBinding().pcPie.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry pe, Highlight h) {
                NumberFormat nt = new DecimalFormat("##0.00");
                PieEntry piEntry = (PieEntry) pe;
                // Skipping this when the total is 0 avoids dividing by zero; the list still
                // reloads below.
                if (totalProportion > 0) {
                    // For a slice of 25 out of 200, v is 1250. The result of NumberUtil.divide2(v,
                    // 100, 2, 4) is then formatted as ##0.00 with a percent sign.
                    float v = (piEntry.getValue() / totalProportion) * 10000;
                    double v1 = NumberUtil.divide2(v, 100, 2, 4);
                    String result = nt.format(v1) + "%";
                    String centerTxt = result + "\n" + piEntry.getLabel();
                    SpannableString ss = new SpannableString(centerTxt);
                    // Each span runs from 0 through the percent sign, so only the percentage line
                    // is enlarged, bold and colored, and the label line stays plain.
                    ss.setSpan(new RelativeSizeSpan(1.5f), 0, centerTxt.indexOf("%") + 1, 0);//设置字号
                    ss.setSpan(new StyleSpan(Typeface.BOLD), 0, centerTxt.indexOf("%") + 1, 0);//设置粗体
                    ss.setSpan(new ForegroundColorSpan(ColorTemplate.rgb("#4291f7")), 0, centerTxt.indexOf("%") + 1, 0);
                    getBinding().pcPie.setCenterText(ss);
                }
                // Maps the slice label back to a level, so these strings must match the labels
                // built in the switch above. An unmatched label keeps the previous selectedLevel
                // but still reloads.
                switch (piEntry.getLabel()) {
                    case "正常":
                        selectedLevel = 0;
                        break;
                    case "1~29天":
                        selectedLevel = 1;
                        break;
                    case "30~59天":
                        selectedLevel = 2;
                        break;
                    case "60~89天":
                        selectedLevel = 3;
                        break;
                    case "90天及以上":
                        selectedLevel = 4;
                        break;
                }
                reloadStatistics();
            }

            @Override
            public void onNothingSelected() {
                // Only the center text is cleared; the list keeps the last selected level.
                getBinding().pcPie.setCenterText("");
            }
        });
        if (!entries.isEmpty()) {
            // Highlights the slice at x = maxIndex in data set 0, which is the largest slice after
            // sorting; this is skipped when there are no entries.
            getBinding().pcPie.highlightValue(maxIndex, 0);
        }
        getBinding().pcPie.invalidate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the list non-focusable each time the fragment resumes.
        getBinding().recyclerView.setFocusable(false);
    }
}

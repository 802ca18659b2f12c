/*
 * Shows contract statistics for a selectable time dimension and optional date range: a stacked bar
 * chart of valid, new and lost contracts per period, a line chart of each period's proportion, and
 * three total counters. Tab clicks change the dimension, and a StatisticsEvent with index 6
 * changes the range. Either one re-sends both requests. The list request refills statisticsList,
 * which both charts, their axis formatters and their markers read. The totals request fills the
 * counters on its own.
 */
package com.bit.elevator.modle.work.statistics.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.databinding.FragmentStatisticsContractBinding;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.StatisticsContractBean;
import com.bit.elevator.modle.work.bean.StatisticsContractTotalBean;
import com.bit.elevator.modle.work.statistics.event.StatisticsEvent;
import com.bit.elevator.modle.work.statistics.view.ChartMarkerView;
import com.bit.elevator.utils.NumberUtil;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 合同统计
 */
public class ContractStatisticsFragment extends BaseBindingFragment<FragmentStatisticsContractBinding> {
    /**
     * A value of 0 or less means no lower bound, and the key is then left out of both requests. It
     * is only set from an index-6 StatisticsEvent.
     */
    private long leftBoundaryDate;
    private long rightBoundaryDate;
    /**
     * Sent as timeDimension in both requests. The day, weeks and month tabs set it to 0, 1 and 2.
     * It starts at 0, which matches the day tab.
     */
    private int timeDimension = 0;
    /**
     * Each element is one chart point, and its position is the x value. It is replaced, not
     * refilled, on every successful list response, so code that keeps the old reference keeps
     * stale data.
     */
    private List<StatisticsContractBean> statisticsList = new ArrayList<>();

    /**
     * Each tab shows the selected tab in the theme color and the other two in gray, stores its
     * dimension, then reloads the chart data and the totals. The current date range is kept.
     */
    private void setTabListeners() {
        getBinding().day.setOnClickListener(v -> {
            getBinding().day.setTextColor(getContext().getResources().getColor(R.color.theme));
            getBinding().weeks.setTextColor(getContext().getResources().getColor(R.color.gray_99));
            getBinding().month.setTextColor(getContext().getResources().getColor(R.color.gray_99));
            timeDimension = 0;
            getStatisticsContract();
            getStatisticsContractTotal();
        });

        getBinding().weeks.setOnClickListener(v -> {
            getBinding().day.setTextColor(getContext().getResources().getColor(R.color.gray_99));
            getBinding().weeks.setTextColor(getContext().getResources().getColor(R.color.theme));
            getBinding().month.setTextColor(getContext().getResources().getColor(R.color.gray_99));
            timeDimension = 1;
            getStatisticsContract();
            getStatisticsContractTotal();
        });

        getBinding().month.setOnClickListener(v -> {
            getBinding().day.setTextColor(getContext().getResources().getColor(R.color.gray_99));
            getBinding().weeks.setTextColor(getContext().getResources().getColor(R.color.gray_99));
            getBinding().month.setTextColor(getContext().getResources().getColor(R.color.theme));
            timeDimension = 2;
            getStatisticsContract();
            getStatisticsContractTotal();
        });
    }


    public static ContractStatisticsFragment newInstance() {
        return new ContractStatisticsFragment();
    }

    /**
     * Rebuilds stacked bar entries from statisticsList, with x equal to the list index. Values are
     * only swapped into data set 0 when the chart already holds data, so styling and stack labels
     * from that set are reused.
     */
    private void updateBarChart() {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < statisticsList.size(); i++) {
            // Stack order is valid, new, lost. The lost count is negated so its segment is drawn
            // below the zero line. For example, valid 10, new 3, lost 2 gives the stack {10, 3,
            // -2}.
            float[] vals = new float[]{
                    (float) statisticsList.get(i).getCurrValidContractNum(), // 有效合同
                    (float) statisticsList.get(i).getCurrAddContractNum(), // 新签合同
                    (float) -statisticsList.get(i).getCurrInvalidContractNum() // 流失合同
            };
            yVals.add(new BarEntry(i, vals));
        }

        if (getBinding().barChart.getData() != null &&
                getBinding().barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) getBinding().barChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
        }

        //x标签显示
        getBinding().barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis can ask for values outside the data, such as negatives or indexes past
                // the end. These get an empty label instead of an out-of-range lookup.
                if (value >= 0 && statisticsList != null && statisticsList.size() > (int) value) {
                    String txt = statisticsList.get((int) value).getMonth();
                    // Keeps only the text after the first dash, so a label "A-B" shows "B" and
                    // "A-B-C" shows "B-C". Text without a dash is shown unchanged.
                    if (txt.contains("-")) {
                        txt = txt.substring(txt.indexOf("-") + 1, txt.length());
                    }
                    return txt;
                }
                return "";
            }
        });

        // A new marker is built on each update because it is handed the current list reference,
        // and statisticsList is replaced after every response.
        ChartMarkerView mv = new ChartMarkerView(getContext(), R.layout.statistics_custom_marker_view, statisticsList);
        mv.setChartView(getBinding().barChart);
        getBinding().barChart.setMarker(mv);
        // The data, then the chart, must be told about the new values before invalidate so that
        // axis ranges are recomputed before the redraw.
        getBinding().barChart.getData().notifyDataChanged();
        getBinding().barChart.notifyDataSetChanged();
        getBinding().barChart.invalidate();
    }

    /**
     * Requests per-period contract figures for the current dimension and range. The parameters are
     * sent as a JSON string. On success, both charts are redrawn from the new list. On failure,
     * the server message is toasted when one exists.
     */
    private void getStatisticsContract() {
        Map<String, Object> map = new HashMap<String, Object>();
        if (leftBoundaryDate > 0) {
            map.put("leftBoundaryDate", leftBoundaryDate);
        }
        if (rightBoundaryDate > 0) {
            map.put("rightBoundaryDate", rightBoundaryDate);
        }
        map.put("timeDimension", timeDimension);
        ApiRequest.getInstance().statisticsContract(GsonUtil.toJson(map), new DefineCallback<List<StatisticsContractBean>>(getContext()) {
            @Override
            public void onMyResponse(SimpleResponse<List<StatisticsContractBean>, HttpEntity> response) {
                // The response can arrive after the fragment is detached, and touching the binding
                // then would fail, so the response is ignored.
                if (!isAdded()) return;
                if (response.isSucceed()) {
                    statisticsList.clear();
                    statisticsList = response.succeed();
                    // A null body becomes an empty list, so the chart loops and formatters still
                    // work and simply show nothing.
                    if (statisticsList == null) {
                        statisticsList = new ArrayList<>();
                    }
                    // The line chart is redrawn first, then the bar chart. Both read the same new
                    // list.
                    updateLineChart();
                    updateBarChart();
                } else {
                    if (response.failed() != null) {
                        ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * Requests the overall totals for the same dimension and range. The three counters are only
     * written when the body is non-null, so a null body leaves the previous numbers showing.
     */
    private void getStatisticsContractTotal() {
        Map<String, Object> map = new HashMap<String, Object>();
        if (leftBoundaryDate > 0) {
            map.put("leftBoundaryDate", leftBoundaryDate);
        }
        if (rightBoundaryDate > 0) {
            map.put("rightBoundaryDate", rightBoundaryDate);
        }
        map.put("timeDimension", timeDimension);
        ApiRequest.getInstance().statisticsContractTotal(GsonUtil.toJson(map), new DefineCallback<StatisticsContractTotalBean>(getContext()) {
            @Override
            public void onMyResponse(SimpleResponse<StatisticsContractTotalBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    StatisticsContractTotalBean bean = response.succeed();
                    if (bean != null) {
                        getBinding().contractKeep.setText(String.valueOf(bean.getCurrValidContractNum()));
                        getBinding().contractAdd.setText(String.valueOf(bean.getCurrAddContractNum()));
                        getBinding().contractLose.setText(String.valueOf(bean.getCurrInvalidContractNum()));
                    }
                } else {
                    if (response.failed() != null) {
                        ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * Builds one line entry per period, with x equal to the list index, and reuses data set 0 only
     * when the chart already has data, as the bar chart does.
     */
    private void updateLineChart() {
        ArrayList<Entry> yVals = new ArrayList<>();
        for (int i = 0; i < statisticsList.size(); i++) {
            // The proportion is passed with divisor 100, scale 2 and BigDecimal.ROUND_DOWN to
            // NumberUtil.divide2. ROUND_DOWN truncates toward zero instead of rounding.
            float val = (float) NumberUtil.divide2(statisticsList.get(i).getProportion(), 100, 2, BigDecimal.ROUND_DOWN);
            yVals.add(new Entry(i, val));
        }

        // Unlike the bar chart, the line chart's change notifications run only inside this branch,
        // when an existing data set was updated.
        if (getBinding().lineChart.getData() != null &&
                getBinding().lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) getBinding().lineChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
            getBinding().lineChart.getData().notifyDataChanged();
            getBinding().lineChart.notifyDataSetChanged();
        }

        //x标签显示
        getBinding().lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // This uses the same bounds check and text-after-first-dash rule as the bar
                // chart's x labels.
                if (value >= 0 && statisticsList != null && statisticsList.size() > (int) value) {
                    String txt = statisticsList.get((int) value).getMonth();
                    if (txt.contains("-")) {
                        txt = txt.substring(txt.indexOf("-") + 1, txt.length());
                    }
                    return txt;
                }
                return "";
            }
        });

        ChartMarkerView mv = new ChartMarkerView(getContext(), R.layout.statistics_custom_marker_view, statisticsList);
        mv.setChartView(getBinding().lineChart);
        getBinding().lineChart.setMarker(mv);

        // Forces a redraw so the new values, labels and marker appear right away.
        getBinding().lineChart.invalidate();
    }

    @NotNull
    @Override
    public FragmentStatisticsContractBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        return FragmentStatisticsContractBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        // Registering comes first so range events are received from the start. onDestroy removes
        // it, which keeps registration paired with the fragment's lifetime.
        EventBus.getDefault().register(this);
        getStatisticsContract();
        getStatisticsContractTotal();
        // Listeners are attached after the first requests have been sent with the default
        // dimension 0.
        setTabListeners();
    }

    /**
     * Delivered on the main thread, so the handler may start requests and later update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(StatisticsEvent event) {
        // Only index 6 applies to this screen. Other indexes are ignored and keep the current
        // range. A start or end time of 0 or less is stored as-is and then omitted from requests.
        if (event.getIndex() == 6) {
            leftBoundaryDate = event.getStartTime();
            rightBoundaryDate = event.getEndTime();
            // Both the chart data and the totals are reloaded for the new range.
            getStatisticsContract();
            getStatisticsContractTotal();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops later events from reaching this destroyed
        // fragment and from calling requests on it.
        EventBus.getDefault().unregister(this);
    }
}

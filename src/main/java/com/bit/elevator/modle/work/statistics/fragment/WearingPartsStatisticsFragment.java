/*
 * Fetches wear-part usage statistics for an optional time range and shows them as a total count, a
 * list and a pie chart. The first request is sent from initView; each StatisticsEvent whose index
 * is 5 updates the range, clears the shared lists and requests again. A sequence number makes each
 * response apply only if no newer request has been sent since. The response handler fills pieBeans
 * and adapterBeans, then setPieData sorts the pie data by count and highlights the largest slice.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.databinding.FragmentStatisticsWearingPartsBinding;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.StatisticsWearingPartsBean;
import com.bit.elevator.modle.work.statistics.adapter.WearingPartsStatisticsAdapter;
import com.bit.elevator.modle.work.statistics.event.StatisticsEvent;
import com.bit.elevator.utils.NumberUtil;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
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

public class WearingPartsStatisticsFragment extends BaseBindingFragment<FragmentStatisticsWearingPartsBinding> {

    /**
     * pieBeans feeds the chart and may end with a summed "其他" item; adapterBeans feeds the list
     * and never holds that summed item.
     */
    public WearingPartsStatisticsAdapter adapter;
    public List<StatisticsWearingPartsBean.TypeInfoBean> pieBeans = new ArrayList<>();
    public List<StatisticsWearingPartsBean.TypeInfoBean> adapterBeans = new ArrayList<>();
    public long startTime;
    public long endTime;
    public int totalNumber;
    /**
     * Raised on every request; a response whose captured value no longer matches is dropped.
     */
    private int requestSeq;

    public static WearingPartsStatisticsFragment newInstance() {
        return new WearingPartsStatisticsFragment();
    }

    @NotNull
    @Override
    public FragmentStatisticsWearingPartsBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentStatisticsWearingPartsBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so events arrive only between those two
        // calls.
        EventBus.getDefault().register(this);
        adapter = new WearingPartsStatisticsAdapter(getContext());
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getStatisticsUnit();
    }

    private void getStatisticsUnit() {
        /**
         * 开始时间	startTime
         * 结束时间	endTime
         */
        Map<String, Object> param = new HashMap<>();
        // A time of zero or less is left out of the request body.
        if (startTime > 0) param.put("startTime", startTime);
        if (endTime > 0) param.put("endTime", endTime);
        final int seq = ++requestSeq;

        ApiRequest.getInstance().statisticsUnit(GsonUtil.toJson(param), new DefineCallback<StatisticsWearingPartsBean>(getContext()) {
            @Override
            public void onMyResponse(SimpleResponse<StatisticsWearingPartsBean, HttpEntity> response) {
                // Skips a response that a later request has superseded, so results from an older
                // range cannot be appended to lists already cleared for the new one.
                if (seq != requestSeq) return;
                if (response.isSucceed() && response.succeed() != null) {
                    List<StatisticsWearingPartsBean.TypeInfoBean> typeInfo = response.succeed().getTypeInfo();
                    if (typeInfo != null && !typeInfo.isEmpty()) {
                        int allNum = 0;
                        // With more than ten types, indices 0 through 10 (the first eleven) go to
                        // both lists and the rest are summed into one pie item; for 14 types, 11
                        // are listed and the last 3 are folded into "其他". allNum still counts
                        // every type.
                        if (typeInfo.size() > 10) {
                            int otherCount = 0;
                            for (int i = 0; i < typeInfo.size(); i++) {
                                allNum += typeInfo.get(i).getNumber();
                                if (i <= 10) {
                                    // Items are appended, not replaced; the lists start empty only
                                    // because onDataSynEvent clears them before each new request.
                                    pieBeans.add(typeInfo.get(i));
                                    adapterBeans.add(typeInfo.get(i));
                                } else {
                                    otherCount += typeInfo.get(i).getNumber();
                                }
                            }
                            StatisticsWearingPartsBean.TypeInfoBean otherBean = new StatisticsWearingPartsBean.TypeInfoBean();
                            otherBean.setName("其他");
                            otherBean.setNumber(otherCount);
                            pieBeans.add(otherBean);
                        } else {
                            for (int i = 0; i < typeInfo.size(); i++) {
                                allNum += typeInfo.get(i).getNumber();
                            }
                            pieBeans.addAll(typeInfo);
                            adapterBeans.addAll(typeInfo);
                        }
                        getBinding().tvPartsNumber.setText(allNum + "");
                        adapter.setDataList(adapterBeans);
                        getBinding().tvFootMsg.setVisibility(View.VISIBLE);
                        getBinding().viewEmpty.getRoot().setVisibility(View.GONE);
                    } else {
                        getBinding().tvPartsNumber.setText("0");
                        getBinding().tvFootMsg.setVisibility(View.GONE);
                        getBinding().viewEmpty.getRoot().setVisibility(View.VISIBLE);
                    }
                    setPieData(pieBeans);
                } else if (response.failed() != null) {
                    ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(StatisticsEvent event) {
        if (event.getIndex() == 5) {
            // A zero time in the event keeps the previous bound, so a bound cannot be cleared back
            // to "unset" this way.
            if (event.getStartTime() != 0)
                startTime = event.getStartTime();
            if (event.getEndTime() != 0)
                endTime = event.getEndTime();
            // Both lists and the adapter are cleared before the request because the response
            // handler only appends.
            pieBeans.clear();
            adapterBeans.clear();
            adapter.clear();
            getStatisticsUnit();
        }
    }

    private void setPieData(List<StatisticsWearingPartsBean.TypeInfoBean> pieGraphData) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        totalNumber = 0;
        // Sorts the passed list in place, largest count first with ties equal, so the summed item
        // can move anywhere in pieBeans.
        Collections.sort(pieGraphData, (o1, o2) -> o1.getNumber() < o2.getNumber() ? 1 : (o1.getNumber() == o2.getNumber() ? 0 : -1));
        for (int i = 0; i < pieGraphData.size(); i++) {
            totalNumber += pieGraphData.get(i).getNumber();
        }

        double proportion;
        float maxProportionLabel = 0;
        double maxProportion = 0;
        for (int i = 0; i < pieGraphData.size(); i++) {
            // Share in percent of the pie total; a count of 25 out of 200 gives 12.5.
            proportion = pieGraphData.get(i).getNumber() / (double) totalNumber * 100;
            if (proportion > maxProportion) {
                maxProportion = proportion;
                // Stored as a float because it is passed as the x value to highlightValue; after
                // the descending sort the strict comparison keeps the first largest slice.
                maxProportionLabel = i;
            }
            // From the sixth slice on, a slice at or below 10% gets Boolean false as its PieEntry
            // data object; every other slice gets no data object.
            if (i > 4) {
                if (proportion > 10) {
                    entries.add(new PieEntry(pieGraphData.get(i).getNumber(), pieGraphData.get(i).getName()));
                } else {
                    entries.add(new PieEntry(pieGraphData.get(i).getNumber(), pieGraphData.get(i).getName(), false));
                }
            } else {
                entries.add(new PieEntry(pieGraphData.get(i).getNumber(), pieGraphData.get(i).getName()));
            }
        }

        // The new entries reach the chart only by replacing the values of its existing first data
        // set, followed by both change notifications.
        if (getBinding().pcPie.getData() != null && getBinding().pcPie.getData().getDataSetCount() > 0) {
            ((PieDataSet) getBinding().pcPie.getData().getDataSetByIndex(0)).setValues(entries);
            getBinding().pcPie.getData().notifyDataChanged();
            getBinding().pcPie.notifyDataSetChanged();
        }
        getBinding().pcPie.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                NumberFormat nf = new DecimalFormat("##0.00");
                PieEntry entry = (PieEntry) e;
                // Guards the division; for a slice of 3 out of a total of 8 the value passed to
                // divide2 is 10000 * 0.375 = 3750, which is then divided by 100 and formatted with
                // two decimals.
                if (totalNumber > 0) {
                    String num = nf.format(NumberUtil.divide2(10000 * (entry.getValue() / (float) totalNumber), 100, 2, 4)) + "%" + "\n" + entry.getLabel();
                    SpannableString content = new SpannableString(num);
                    // All three spans cover the text up to and including the "%", so only the
                    // percentage is enlarged, bold and blue, while the label after the line break
                    // keeps the default style.
                    content.setSpan(new RelativeSizeSpan(1.5f), 0, num.indexOf("%") + 1, 0);
                    content.setSpan(new StyleSpan(Typeface.BOLD), 0, num.indexOf("%") + 1, 0);
                    content.setSpan(new ForegroundColorSpan(ColorTemplate.rgb("#4291f7")), 0, num.indexOf("%") + 1, 0);
                    getBinding().pcPie.setCenterText(content);
                }
            }

            @Override
            public void onNothingSelected() {
                getBinding().pcPie.setCenterText("");
            }
        });
        // The listener is attached before this call, so highlighting the largest slice can fill
        // the centre text; with no entries nothing is highlighted.
        if (!entries.isEmpty()) {
            getBinding().pcPie.highlightValue(maxProportionLabel, 0);
        }
        getBinding().pcPie.invalidate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list stays non-focusable each time the fragment returns to
        // the foreground.
        getBinding().recyclerView.setFocusable(false);
    }
}

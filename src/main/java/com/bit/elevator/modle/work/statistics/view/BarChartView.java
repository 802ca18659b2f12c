/*
 * Gives every bar chart built from this view the same default look through setupChart, which each
 * constructor calls once the base chart exists. setupChart styles the bottom x axis and the left y
 * axis, and turns off the description, the legend and the right axis. It then installs a
 * placeholder stacked data set: one entry at x 0 with three zero stack values and three colours,
 * one colour per stack segment. Later data can reuse the axis and bar styling set here.
 */
package com.bit.elevator.modle.work.statistics.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.bit.elevator.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 柱状图view组件
 * @description 统一柱状图的默认配置
 */

public class BarChartView extends BarChart {

    /**
     * Each of the three constructors calls setupChart after super, so the defaults apply whether
     * the view is built in code or inflated from a layout with attributes.
     */
    public BarChartView(Context context) {
        super(context);
        setupChart();
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupChart();
    }

    public BarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupChart();
    }

    public void setupChart(){
        getDescription().setEnabled(false);
        setDrawValueAboveBar(false);
        // Tapping any segment of a stacked bar highlights the whole bar, so a marker receives the
        // BarEntry with all its stack values.
        setHighlightFullBarEnabled(true);
        // scaling can now only be done on x- and y-axis separately
        setScaleXEnabled(true);//x yes   y no
        setScaleYEnabled(false);
        setPinchZoom(true);//判断是否同时放缩x轴 y轴

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setTextSize(11f);
        // A granularity of 1 keeps x labels on whole-number positions, which match the integer
        // entry indices the marker uses to look up its data.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setTextColor(getResources().getColor(R.color.gray_87));
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setValueFormatter(new ValueFormatter() {
            // The "###" pattern shows whole numbers only, so 12.6 is shown as "13" and a value of
            // 0 as "0".
            public final DecimalFormat decimalFormat = new DecimalFormat("###");
            @Override
            public String getFormattedValue(float value) {
                return decimalFormat.format(value) + "";
            }
        });
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setTextColor(getResources().getColor(R.color.gray_87));
        leftAxis.setGranularity(1f);
        leftAxis.setTextSize(11f);
        leftAxis.setGridColor(getResources().getColor(R.color.gray_line_ee));
        // Grid lines are dashed, with 20 px segments and 10 px gaps, starting at phase 0.
        leftAxis.enableGridDashedLine(20f,10f,0f);
        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = getLegend();
        l.setEnabled(false);


        ArrayList<BarEntry> values = new ArrayList<>();
        // The placeholder needs three stack values so that the three colours below map to three
        // segments.
        values.add(new BarEntry(0f, new float[]{0f, 0f,0f}));

        BarDataSet set1;
        set1 = new BarDataSet(values, "");
        set1.setDrawIcons(false);
        // Colours are applied to the stack segments in order: the first colour to the first y
        // value, and so on.
        set1.setColors(getResources().getColor(R.color.blue_63),getResources().getColor(R.color.blue_ba),getResources().getColor(R.color.blue_e9));

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        // Each bar takes 0.3 of one x unit, which leaves wide gaps between neighbouring indices.
        data.setBarWidth(0.3f);
        setData(data);
        invalidate();
    }
}

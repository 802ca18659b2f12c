/*
 * Configures an MPAndroidChart line chart for one series of percentage values. Every constructor
 * calls initChart, which styles the chart, the bottom x axis and the left y axis, hides the right
 * axis and the legend, and then calls initLineDataSet to attach one empty, styled LineDataSet. The
 * shaded area under the line is bounded by getFillPosition, which reads the left axis minimum, so
 * the fill reaches down to the 0 baseline that initChart sets.
 */
package com.bit.elevator.modle.work.statistics.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bit.elevator.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 折线图表
 *
 */
public class LineChartView extends LineChart {

    public LineChartView(Context context) {
        super(context);

        initChart();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initChart();
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initChart();
    }

    /**
     * 初始化图表
     */
    public final void initChart() {
        // Because this method is final and is called from every constructor, a subclass cannot
        // override it, so construction never runs subclass code early. It must finish the axis
        // setup before it calls initLineDataSet at its end.
        getDescription().setEnabled(false); //设置图表描述（右下角一串字母，在这里禁用）
        setDragEnabled(true); //设置是否可以通过拖动来探索图表
        // Zoom works along x only. The y range stays fixed while the user drags and scales.
        setScaleXEnabled(true); //启用X轴缩放
        setScaleYEnabled(false); //禁用Y轴缩放
        setDrawGridBackground(false); //不绘制网格背景

        //设置触发最邻近值的最多像素距离
        setMaxHighlightDistance(300);

        /*
         *设置x轴
         */
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴的数据显示在底部
        // With granularity 1, x labels are at least one unit apart, so whole-number x values such
        // as 0, 1 and 2 get one label each.
        xAxis.setGranularity(1f); //设置x轴坐标之间的最小间隔
        xAxis.setTextSize(11);
        xAxis.setTextColor(getResources().getColor(R.color.gray_87));
        xAxis.setDrawAxisLine(false); //是否绘制轴线
        xAxis.setDrawGridLines(false); //设置x轴上每个点对应的线


        /*
         *设置左侧y轴数据
         */
        YAxis axisLeft = getAxisLeft();
        axisLeft.setValueFormatter(new ValueFormatter() {

            // The pattern always prints two decimals and at least one integer digit: 12.5 becomes
            // 12.50% and 0 becomes 0.00%.
            private final DecimalFormat format = new DecimalFormat("###0.00");

            @Override
            public String getFormattedValue(float value) {
                return format.format(value) + "%";
            }
        });
        axisLeft.setDrawAxisLine(false); //是否绘制轴线
        axisLeft.setDrawGridLines(true); //设置y轴上每个点对应的线
        // The axis starts at 0. getFillPosition returns this minimum, so the fill is drawn from
        // the line down to the 0 baseline.
        axisLeft.setAxisMinimum(0);
        // Adjacent labels differ by at least 0.1, so with the two-decimal formatter the axis never
        // shows labels as close as 0.13% and 0.15%.
        axisLeft.setGranularity(0.1f);
        axisLeft.setTextColor(getResources().getColor(R.color.gray_87));
        axisLeft.setTextSize(11);
        axisLeft.setGridColor(getResources().getColor(R.color.gray_line_ee));
        axisLeft.enableGridDashedLine(20, 10, 0); //虚线样式（线段长度、间隔、相位）


        /*
         *设置右侧y轴数据
         */
        YAxis axisRight = getAxisRight();
        // Only the left axis carries values and labels.
        axisRight.setEnabled(false);

        /*
         *设置图例，此处不显示图例
         */
        Legend legend = getLegend();
        legend.setEnabled(false);
        initLineDataSet();
    }

    /**
     * 初始化数据集合
     *
     */
    private void initLineDataSet() {
        // The set starts with no entries; only its styling is fixed here.
        List<Entry> entries = new ArrayList<>();


        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setMode(LineDataSet.Mode.LINEAR); //设置单条折线的显示模式
        dataSet.setDrawFilled(true);//是否可以在线下填充阴影
        dataSet.setDrawCircles(true);//是否画点
        dataSet.setLineWidth(1);//折线的宽度
        dataSet.setCircleRadius(3.0f);
        dataSet.setCircleHoleRadius(2.0f);
        dataSet.setCircleColor(getResources().getColor(R.color.blue_63));
        dataSet.setHighLightColor(getResources().getColor(R.color.blue_63));
        dataSet.setColor(getResources().getColor(R.color.blue_63));
        dataSet.setFillColor(getResources().getColor(R.color.blue_ba)); //设置线下填充阴影的颜色
        dataSet.setDrawHorizontalHighlightIndicator(false); //设置不显示横向高亮引导线
        // The chart asks this formatter for the bottom of the shaded area when it draws, and the
        // lambda hands both arguments on to getFillPosition.
        dataSet.setFillFormatter((iLineDataSet, lineDataProvider) -> getFillPosition(iLineDataSet, lineDataProvider)); // 设置透明区域最低点Y位置


        LineData lineData = new LineData(dataSet);
        lineData.setValueTextSize(9);
        // Point values are not drawn, so the text size on the line above only has an effect if
        // values are turned on.
        lineData.setDrawValues(false);
        //设置数据
        setData(lineData);

        invalidate();
    }

    /**
     * 获取填充边界，也就是透明区域最低点
     *
     */
    public final float getFillPosition(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
        // Both arguments are ignored. The bottom is read from the left axis minimum on every call,
        // so it follows any later change to that minimum.
        return getAxisLeft().getAxisMinimum();
    }
}

/*
 * Configures an MPAndroidChart pie chart that shows slices as percentages, with labels and value
 * lines drawn outside the slices. The overridden init replaces the renderer with an
 * ElevatorPieChartRenderer. Every constructor calls setupChart, which sets the chart options and
 * attaches one empty PieDataSet with a ten-color palette and a percent formatter.
 */
package com.bit.elevator.modle.work.statistics.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bit.elevator.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼状图
 */
public class PieChartView extends PieChart {

    public PieChartView(Context context) {
        super(context);
        setupChart();
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupChart();
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupChart();
    }

    /**
     * Order matters here: mRenderer is assigned after super.init() returns, so anything
     * super.init() left in mRenderer is replaced by an ElevatorPieChartRenderer built from this
     * chart, mAnimator and mViewPortHandler.
     */
    @Override
    public void init() {
        super.init();
        mRenderer = new ElevatorPieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * 初始化饼状图表
     */
    public final void setupChart() {
        // With percent values on, each slice shows its share of the total, and the
        // PercentFormatter set further down adds the percent sign. For example, slices of 30 and
        // 10 show as 75 and 25 percent.
        setUsePercentValues(true); //设置value是否用显示百分数,默认为false
        getDescription().setEnabled(false); //设置描述
        // The extra margins, in the order left, top, right, bottom, leave room for the labels
        // drawn outside the slices.
        setExtraOffsets(20, 50, 20, 30);
        setDrawCenterText(true);//设置绘制中心(中间显示文字)

        /*
         *禁止旋转
         */
        setRotationEnabled(false);


        setEntryLabelColor(getResources().getColor(R.color.gray_66));
        setEntryLabelTextSize(12);
        setDrawEntryLabels(true);

        //设置图例
        Legend legend = getLegend();
        legend.setEnabled(false);


        //饼状图数据，直接影响展示效果
        List<PieEntry> pieEntries = new ArrayList<>();


        //创建数据集
        PieDataSet dataSet = new PieDataSet(pieEntries, "");


        //设置偏移距离
        dataSet.setSelectionShift(5f);

        //设置颜色集合
        dataSet.setColors(ColorTemplate.rgb("#4291f7"),
                ColorTemplate.rgb("#5bbdf9"),
                ColorTemplate.rgb("#6edeb0"),
                ColorTemplate.rgb("#84ca67"),
                ColorTemplate.rgb("#b4e153"),
                ColorTemplate.rgb("#f9dc5e"),
                ColorTemplate.rgb("#ee8034"),
                ColorTemplate.rgb("#eb5a5d"),
                ColorTemplate.rgb("#832af5"),
                ColorTemplate.rgb("#3d4af5"));
        //设置值引线
        dataSet.setValueLinePart1OffsetPercentage(60);
        // Ten colors are set above, and slices past the tenth reuse them in order, so the eleventh
        // slice takes the first color. The value line starts at 60 percent of the offset and has
        // two segments with these relative lengths.
        dataSet.setValueLinePart1Length(0.4f);
        dataSet.setValueLinePart2Length(1f);
        dataSet.setUsingSliceColorAsValueLineColor(true);
        // Both the slice label and its value sit outside the slice. The value line joins them to
        // the slice and takes the slice's color.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData pieData = new PieData(dataSet);

        pieData.setValueFormatter(new PercentFormatter(this));
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(getResources().getColor(R.color.gray_66));

        setData(pieData);
        // Passing null clears any highlighted slice.
        highlightValues(null);

        invalidate();
    }
}

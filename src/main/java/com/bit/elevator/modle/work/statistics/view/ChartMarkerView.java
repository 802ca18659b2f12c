/*
 * Shows a popup marker for the work-statistics charts, with a stacked-bar layout and a line-chart
 * layout. refreshContent picks the layout by checking whether the highlighted entry is a BarEntry.
 * It then uses the entry's x value as an index into the data list, finds the bean at that index
 * and reads its time text by type. For most types only the part after the first hyphen is kept.
 * The stacked rows show whole-number stack values, and the line row shows the y value as a
 * percentage. The second constructor supplies the data list; with the first one, data stays null
 * and no time is filled in.
 */
package com.bit.elevator.modle.work.statistics.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.ElevatorStatisticsBean;
import com.bit.elevator.modle.work.bean.EmployeeStatisticsBean;
import com.bit.elevator.modle.work.bean.StatisticsCommunityBean;
import com.bit.elevator.modle.work.bean.StatisticsContractBean;
import com.bit.elevator.modle.work.bean.StatisticsCustomerBean;
import com.bit.elevator.modle.work.bean.StatisticsTerminalBean;
import com.bit.elevator.modle.work.bean.repair.RepairStatistcsBean;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 工作统计图标MarkView，可以在对应的图标中选择对应的marker标签
 * @title ChartMarkerView
 */
@SuppressLint("ViewConstructor")
public class ChartMarkerView<T> extends MarkerView {
    // 折线图配置节点
    public LinearLayout lineLayout;
    /**
     * Shows the line chart's y value as a percentage, and lineTimeView shows its time text.
     */
    public TextView lineContentView;
    public TextView lineTimeView;
    // 柱状图配置节点
    public LinearLayout stackedLayout;
    /**
     * Three rows filled from the bar's stack values in order; single-value types use only the
     * first row.
     */
    public TextView stackedContentView1;
    public TextView stackedContentView2;
    public TextView stackedContentView3;
    public TextView stackedTimeView;
    // 统计数据
    public List<T> data;
    // 折线图位置格式化
    public final DecimalFormat decimalFormat = new DecimalFormat("###0.00");

    /**
     * 传入标记图形布局
     *
     * @param context 上下文
     * @param layoutResource
     */
    public ChartMarkerView(Context context, int layoutResource) {
        // super inflates layoutResource, so the findViewById lookups below search that layout; an
        // id it lacks leaves the field null.
        super(context, layoutResource);

        // 折线图配置
        lineLayout = findViewById(R.id.ll_line);
        lineContentView = findViewById(R.id.tv_line_content);
        lineTimeView = findViewById(R.id.tv_line_time);

        // 堆叠图配置
        stackedLayout = findViewById(R.id.ll_stacked);
        stackedTimeView = findViewById(R.id.tv_stacked_time);
        stackedContentView1 = findViewById(R.id.tv_stacked_content_1);
        stackedContentView2 = findViewById(R.id.tv_stacked_content_2);
        stackedContentView3 = findViewById(R.id.tv_stacked_content_3);
    }
    /**
     * Same lookups as the other constructor, plus the data list that refreshContent indexes by
     * entry x, so element i must describe the point drawn at x = i.
     */
    public ChartMarkerView(Context context, int layoutResource,List<T> data) {
        super(context, layoutResource);
        this.data = data;
        // 折线图配置
        lineLayout = findViewById(R.id.ll_line);
        lineContentView = findViewById(R.id.tv_line_content);
        lineTimeView = findViewById(R.id.tv_line_time);

        // 堆叠图配置
        stackedLayout = findViewById(R.id.ll_stacked);
        stackedTimeView = findViewById(R.id.tv_stacked_time);
        stackedContentView1 = findViewById(R.id.tv_stacked_content_1);
        stackedContentView2 = findViewById(R.id.tv_stacked_content_2);
        stackedContentView3 = findViewById(R.id.tv_stacked_content_3);
    }

    /**
     * 数据刷新回调配置
     * 按统计数据的类型设置标签内容
     * @param e
     * @param highlight
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // 堆叠图单独处理：即目前主要的柱状图显示
        if(e instanceof BarEntry){
            // The cast is safe here because of the instanceof check above; getYVals on this entry
            // holds the stack values in segment order.
            BarEntry barEntry = (BarEntry) e;
            stackedLayout.setVisibility(VISIBLE);
            String time;
            // With null or empty data the stacked layout is shown but its texts are left as they
            // were.
            if(data != null && data.size() > 0){
                // The float x is truncated to an index, so an entry at x 3.0 reads element 3.
                T info = data.get((int) barEntry.getX());
                if(info instanceof StatisticsCustomerBean){// 客户档案统计
                    time = ((StatisticsCustomerBean) info).getMonth();
                    // Only the text after the first hyphen is kept, so "12-34" becomes "34"; text
                    // without a hyphen is shown unchanged.
                    if(time.contains("-")){
                        time = time.substring(time.indexOf("-") + 1,time.length());
                    }
                    stackedTimeView.setText(time);
                    float[] dataList = barEntry.getYVals();
                    String rawData1 = "在保：" + (int) dataList[0];
                    String rawData2 = "新增：" + (int) dataList[1];
                    // The third segment holds a negative value, so it is negated for display: -4
                    // becomes "流失：4". The int cast truncates, so 3.7 shows as 3.
                    String rawData3 = "流失：" + (int) -dataList[2];
                    stackedContentView1.setText(rawData1);
                    stackedContentView2.setText(rawData2);
                    stackedContentView3.setText(rawData3);
                }else if(info instanceof StatisticsCommunityBean){// 小区统计
                    time = ((StatisticsCommunityBean) info).getMonth();
                    if(time.contains("-")){
                        time = time.substring(time.indexOf("-") + 1,time.length());
                    }
                    stackedTimeView.setText(time);
                    float[] dataList = barEntry.getYVals();
                    String rawData1 = "在保：" + (int) dataList[0];
                    String rawData2 = "新增：" + (int) dataList[1];
                    String rawData3 = "流失：" + (int) -dataList[2];
                    stackedContentView1.setText(rawData1);
                    stackedContentView2.setText(rawData2);
                    stackedContentView3.setText(rawData3);
                }else if(info instanceof ElevatorStatisticsBean){// 电梯统计
                    time = ((ElevatorStatisticsBean) info).getDate();
                    if(time.contains("-")){
                        time = time.substring(time.indexOf("-") + 1,time.length());
                    }
                    stackedTimeView.setText(time);
                    float[] dataList = barEntry.getYVals();
                    String rawData1 = "在保：" + (int) dataList[0];
                    String rawData2 = "新增：" + (int) dataList[1];
                    // Same three rows as the customer case, but the third is labelled "失效" instead
                    // of "流失".
                    String rawData3 = "失效：" + (int) -dataList[2];
                    stackedContentView1.setText(rawData1);
                    stackedContentView2.setText(rawData2);
                    stackedContentView3.setText(rawData3);
                }else if(info instanceof RepairStatistcsBean){// 急修统计
                    time = ((RepairStatistcsBean) info).getDate();
                    if(time.contains("-")){
                        time = time.substring(time.indexOf("-") + 1,time.length());
                    }
                    stackedTimeView.setText(time);
                    float[] dataList = barEntry.getYVals();
                    String rawData1 = "急修：" + (int) dataList[0];
                    stackedContentView1.setText(rawData1);
                    // Repair data has a single value, so only the first row is filled and the
                    // other two are hidden.
                    stackedContentView2.setVisibility(GONE);
                    stackedContentView3.setVisibility(GONE);
                }else if(info instanceof StatisticsContractBean){// 合同统计
                    time = ((StatisticsContractBean) info).getMonth();
                    if(time.contains("-")){
                        time = time.substring(time.indexOf("-") + 1,time.length());
                    }
                    stackedTimeView.setText(time);
                    float[] dataList = barEntry.getYVals();
                    String rawData1 = "有效：" + (int) dataList[0];
                    String rawData2 = "新增：" + (int) dataList[1];
                    String rawData3 = "失效：" + (int) -dataList[2];
                    stackedContentView1.setText(rawData1);
                    stackedContentView2.setText(rawData2);
                    stackedContentView3.setText(rawData3);
                }else if(info instanceof StatisticsTerminalBean.DateListBean){// 终端状态统计
                    time = ((StatisticsTerminalBean.DateListBean) info).getDate();
                    if(time.contains("-")){
                        time = time.substring(time.indexOf("-") + 1,time.length());
                    }
                    stackedTimeView.setText(time);
                    float[] dataList = barEntry.getYVals();
                    // Terminal counts show the first stack value followed by the unit "台", for
                    // example 5 becomes "5台".
                    String rawData1 = (int)dataList[0] + "台";
                    stackedContentView1.setText(rawData1);
                    stackedContentView2.setVisibility(GONE);
                    stackedContentView3.setVisibility(GONE);
                }else if(info instanceof EmployeeStatisticsBean.EmployeeNumStatVOSBean){// 员工统计
                    // Employee months are shown as they are, without the hyphen trimming the other
                    // types get.
                    time = ((EmployeeStatisticsBean.EmployeeNumStatVOSBean) info).getMonth();
                    stackedTimeView.setText(time);
                    float[] dataList = barEntry.getYVals();
                    String rawData1 = "有效：" + (int) dataList[0];
                    String rawData2 = "新增：" + (int) dataList[1];
                    String rawData3 = "失效：" + (int) -dataList[2];
                    stackedContentView1.setText(rawData1);
                    stackedContentView2.setText(rawData2);
                    stackedContentView3.setText(rawData3);
                }
            }
        }else{// 这里单独处理折线图
            lineLayout.setVisibility(VISIBLE);
            // The y value is shown with two decimals and a percent sign, for example 87.5 becomes
            // "87.50%".
            String score = decimalFormat.format(e.getY())+ "%";
            lineContentView.setText(score);

            // The time stays empty when data is missing or the bean type has no branch below.
            String time = "";
            if(data != null && data.size() > 0){
                // Uses the same index rule as the bar branch: the truncated entry x selects the
                // list element.
                T info = data.get((int) e.getX());
                if(info instanceof ElevatorStatisticsBean){// 电梯统计
                    time = ((ElevatorStatisticsBean) info).getDate();
                    if(time.contains("-")){
                        time = time.substring(time.indexOf("-") + 1,time.length());
                    }
                }else if(info instanceof StatisticsContractBean){// 合同统计
                    time = ((StatisticsContractBean) info).getMonth();
                    if(time.contains("-")){
                        time = time.substring(time.indexOf("-") + 1,time.length());
                    }
                }else if(info instanceof RepairStatistcsBean){// 急修统计
                    time = ((RepairStatistcsBean) info).getDate();
                    if(time.contains("-")){
                        time = time.substring(time.indexOf("-") + 1,time.length());
                    }
                }else if(info instanceof StatisticsTerminalBean.DateListBean){// 终端统计
                    time = ((StatisticsTerminalBean.DateListBean) info).getDate();
                    if(time.contains("-")){
                        time = time.substring(time.indexOf("-") + 1,time.length());
                    }
                }else if(info instanceof EmployeeStatisticsBean.EmployeeNumStatVOSBean){// 员工统计
                    time = ((EmployeeStatisticsBean.EmployeeNumStatVOSBean) info).getMonth();
                }
            }
            // Set in every case, so an unmatched type clears any earlier time text.
            lineTimeView.setText(time);
        }

        // 保证配置回调生效
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so it sits centred
        // above the point. For example, width 200 and height 80 give an offset of (-100, -80);
        // integer division turns a width of 201 into -100.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}

/*
 * Replaces the pie chart's value drawing so that labels outside the slices are split by angle.
 * Slices whose centre angle, taken modulo 360, lies from 90 to 270 inclusive put their label on
 * the left; all others put it on the right. Each side keeps a two-row table of original and
 * adjusted y values. findNearestValue looks up the closest stored label, and a new label too near
 * it is moved by one text height away from that label's adjusted y. Labels inside slices and icons
 * are placed at the slice centre radius. The value paint's alignment and colour are changed on
 * every pass and are shared by all drawing calls.
 */
package com.bit.elevator.modle.work.statistics.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 扇形统计可视化组件
 * @description 修改数值的绘制流程：扇形外部的数值按左右两侧排列，并避免相互重叠
 */

public class ElevatorPieChartRenderer extends PieChartRenderer {
    public Paint labelPaint = new Paint();
    /**
     * Used only to measure the value font's text height, so the spacing between labels follows the
     * data set's text size rather than the real label text.
     */
    public String sampleText = "2.0%";
    public ElevatorPieChartRenderer(PieChart chart, ChartAnimator animator,
                             ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * 绘制各扇形的数值、标签和图标
     *
     */
    @Override
    public void drawValues(Canvas c) {

        // Taken from the MPPointF pool and returned at the end of drawValues.
        MPPointF center = mChart.getCenterCircleBox();

        // get whole the radius
        float radius = mChart.getRadius();
        float rotationAngle = mChart.getRotationAngle();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        // Half the ring width: with radius 100 and hole 50, the result is (100 - 50) / 2 = 25.
        final float roundedRadius = (radius - (radius *
                mChart.getHoleRadius()
                / 100f)) / 2f;

        float holeRadiusPercent = mChart.getHoleRadius() / 100.f;
        // Without a hole, labels sit 36% of the radius in from the edge, so radius 100 gives 36
        // and places labels at radius 64; with a 50% hole they sit in the middle of the ring, at
        // radius 75.
        float labelRadiusOffset = radius / 10f * 3.6f;

        if (mChart.isDrawHoleEnabled()) {

            labelRadiusOffset = (radius - (radius * holeRadiusPercent));
            labelRadiusOffset /= 2f;

            if (!mChart.isDrawSlicesUnderHoleEnabled() && mChart.isDrawRoundedSlicesEnabled()) {

                // Add curved circle slice and spacing to rotation angle, so that it sits nicely inside
                rotationAngle += roundedRadius *360 / (Math.PI * 2 * radius);
            }
        }

        float dataRotationRadius = radius - labelRadiusOffset;

        PieData data = mChart.getData();
        List<IPieDataSet> dataSets = data.getDataSets();

        // The denominator for percent mode.
        float yValueSum = data.getYValueSum();

        boolean drawEntryLabels = mChart.isDrawEntryLabelsEnabled();

        // Saved here and restored at the end, so canvas state changes made while drawing do not
        // leak out.
        c.save();

        float offset = Utils.convertDpToPixel(5f);
        // Counts entries across all data sets, because drawAngles and absoluteAngles index every
        // slice of the chart, not just those of one set.
        int done = 0;
        for (int i = 0; i < dataSets.size(); i++) {
            IPieDataSet dataSet = dataSets.get(i);

            final boolean drawValues = dataSet.isDrawValuesEnabled();

            // A data set with neither values nor labels to draw is skipped before any measuring;
            // it does not advance done.
            if (!drawValues && !drawEntryLabels) {
                continue;
            }

            PieDataSet.ValuePosition xValuePosition = dataSet.getXValuePosition();
            PieDataSet.ValuePosition yValuePosition = dataSet.getYValuePosition();

            // apply the text-styling defined by the DataSet
            applyValueTextStyle(dataSet);

            // 获取字体大小
            // 矩形区域
            Rect bounds = new Rect();
            // Measured after applyValueTextStyle, so the bounds use this data set's text size.
            mValuePaint.getTextBounds(sampleText,0,sampleText.length(),bounds);
            // 颜色
            mValuePaint.setColor(dataSet.getColor(i));
            // Minimum vertical separation between labels on one side: bounds 10 px high give 24
            // px.
            int height = (int) (bounds.height() * 2.4f);
            float lineHeight = Utils.calcTextHeight(mValuePaint, "Q");
            // lineHeight is both the vertical gap before a second text line and part of the overlap
            // threshold height + lineHeight.
            lineHeight += Utils.convertDpToPixel(4f);

            ValueFormatter formatter = dataSet.getValueFormatter();

            int entryCount = dataSet.getEntryCount();

            mValueLinePaint.setColor(dataSet.getValueLineColor());
            mValueLinePaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getValueLineWidth()));

            final float sliceSpace = getSliceSpace(dataSet);

            // A converted copy taken from the pool and recycled after the entry loop of this data
            // set.
            MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

            // 第一行记录原始纵坐标，第二行记录调整后的纵坐标
            float posList[][] = new float[2][entryCount];
            float posList_right[][] = new float[2][entryCount];

            for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {

                PieEntry entry = dataSet.getEntryForIndex(entryIndex);

                // The slice's mid-angle: rotation plus the end of the previous slice, plus half of
                // this slice minus its spacing, with both scaled by the animation phases. For
                // example, rotation 270, a first slice of 90 degrees, no spacing and phases of 1
                // give 270 + 45 = 315.
                float rotationToCenter = rotationAngle + ((done == 0 ? 0 : absoluteAngles[done - 1] * phaseX) + (drawAngles[done] - sliceSpace / (Utils.FDEG2RAD * dataRotationRadius) / 2) / 2) * phaseY;

                // In percent mode the value is the entry's share: 30 out of a total of 120 becomes
                // 25.
                float value = mChart.isUsePercentValuesEnabled() ? entry.getY()
                        / yValueSum * 100f : entry.getY();



                String valueText = formatter.getPieLabel(value, entry);
                String entryLabel = entry.getLabel();

                final float sliceXBase = (float) Math.cos(rotationToCenter * Utils.FDEG2RAD);
                final float sliceYBase = (float) Math.sin(rotationToCenter * Utils.FDEG2RAD);

                final boolean drawXOutside = drawEntryLabels &&
                        xValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                final boolean drawYOutside = drawValues &&
                        yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                final boolean drawXInside = drawEntryLabels &&
                        xValuePosition == PieDataSet.ValuePosition.INSIDE_SLICE;
                final boolean drawYInside = drawValues &&
                        yValuePosition == PieDataSet.ValuePosition.INSIDE_SLICE;

                if (drawXOutside || drawYOutside) {
                    final float valueLineLength1 = dataSet.getValueLinePart1Length();
                    final float valueLineLength2 = dataSet.getValueLinePart2Length();
                    final float valueLinePart1OffsetPercentage = dataSet.getValueLinePart1OffsetPercentage() / 100.f;

                    float pt2x, pt2y;
                    float labelPtx, labelPty;

                    float line1Radius;
                    if (mChart.isDrawHoleEnabled())
                        line1Radius = (radius - (radius * holeRadiusPercent)) * valueLinePart1OffsetPercentage + (radius * holeRadiusPercent);
                    else
                        line1Radius = radius * valueLinePart1OffsetPercentage;

                    // With variable length, the second segment scales with |sin| of the angle, so
                    // slices near 0 or 180 degrees get a short horizontal segment.
                    final float polyline2Length = dataSet.isValueLineVariableLength()
                            ? dataRotationRadius * valueLineLength2 * (float) Math.abs(Math.sin(rotationToCenter * Utils.FDEG2RAD))
                            : dataRotationRadius * valueLineLength2;

                    final float pt0x = line1Radius * sliceXBase + center.x;
                    final float pt0y = line1Radius * sliceYBase + center.y;

                    // The elbow point lies past the label radius by the part-one length factor.
                    // Only its y may be moved below, so its x stays on the slice direction.
                    final float pt1x = (dataRotationRadius * (1 + valueLineLength1)) * sliceXBase + center.x;
                    float pt1y = (dataRotationRadius * (1 + valueLineLength1)) * sliceYBase + center.y;

                    //判断角度，角度在90到270之间时放左侧，其他放右侧
                    if(rotationToCenter % 360 >= 90 && rotationToCenter % 360 <= 270 ){ //left

                        // The lookup runs before this entry's own y is stored, so it never matches
                        // itself. Example: height 30, lineHeight 20, and a stored label at original and
                        // adjusted y 200. A new y of 230 differs by 30, which is below 50, so it
                        // moves to 200 - 30 = 170.
                        float[] ptx = findNearestValue(posList,pt1y);
                        // The original y is stored after the lookup, and the adjusted y is stored
                        // at the end of this branch, so later labels compare against both.
                        posList[0][entryIndex] = pt1y;
                        // The ptx[0] != 0 test ignores the all-zero result returned when nothing
                        // is stored yet.
                        if(ptx[0] != 0 && Math.abs(ptx[0] - pt1y) < height+lineHeight){
                            pt1y = ptx[1] -height;
                        }


                        // The horizontal segment runs leftward, and right-aligned text ends 5 dp
                        // before the line's end.
                        pt2x = pt1x - polyline2Length;
                        pt2y = pt1y;
                        mValuePaint.setTextAlign(Paint.Align.RIGHT);
                        if (drawXOutside)
                            mEntryLabelsPaint.setTextAlign(Paint.Align.RIGHT);
                        labelPtx = pt2x - offset;
                        labelPty = pt2y;

                        posList[1][entryIndex] = pt1y;
                    }else{                                                                              //right
                        float[] ptx = findNearestValue(posList_right,pt1y);
                        posList_right[0][entryIndex] = pt1y;
                        if(ptx[0] != 0 && Math.abs(ptx[0] - pt1y) < height+lineHeight){
                            // The right side moves a close label downward instead: a neighbour
                            // adjusted to 200 with height 30 puts this label at 230.
                            pt1y = ptx[1] +height;
                        }

                        pt2x = pt1x + polyline2Length;
                        pt2y = pt1y;
                        mValuePaint.setTextAlign(Paint.Align.LEFT);
                        if (drawXOutside)
                            mEntryLabelsPaint.setTextAlign(Paint.Align.LEFT);
                        labelPtx = pt2x + offset;
                        labelPty = pt2y;

                        posList_right[1][entryIndex] = pt1y;
                    }

                    // Lines are drawn only when the set's line colour is not COLOR_NONE, and the
                    // slice colour replaces it when the set asks for that.
                    if (dataSet.getValueLineColor() != ColorTemplate.COLOR_NONE) {

                        if (dataSet.isUsingSliceColorAsValueLineColor()) {

                            mValueLinePaint.setColor(dataSet.getColor(entryIndex));
                        }

                        // The first segment ends at the adjusted elbow y, so a moved label's line
                        // bends to reach it.
                        c.drawLine(pt0x, pt0y, pt1x, pt1y, mValueLinePaint);
                        c.drawLine(pt1x, pt1y, pt2x, pt2y, mValueLinePaint);
                    }

                    // draw everything, depending on settings
                    if (drawXOutside && drawYOutside) {

                        drawValue(c, valueText, labelPtx, labelPty, dataSet.getValueTextColor(entryIndex));

                        // data.getEntryCount counts entries in all sets, so this bound compares a
                        // per-set index with the chart-wide total.
                        if (entryIndex < data.getEntryCount() && entryLabel != null) {
                            // The label goes one lineHeight below the value so the two lines do not
                            // overlap.
                            drawEntryLabel(c, entryLabel, labelPtx, labelPty + lineHeight);
                        }

                    } else if (drawXOutside) {

                        if (entryIndex < data.getEntryCount() && entryLabel != null) {
                            drawEntryLabel(c, entryLabel, labelPtx, labelPty + lineHeight / 2.f);
                        }
                    } else if (drawYOutside) {

                        // A lone text is lowered by half a line so it sits around the line's
                        // height instead of above it.
                        drawValue(c, valueText, labelPtx, labelPty + lineHeight / 2.f, dataSet.getValueTextColor(entryIndex));
                    }


                }

                if (drawXInside || drawYInside) {
                    // calculate the text position
                    float x = dataRotationRadius * sliceXBase + center.x;
                    float y = dataRotationRadius * sliceYBase + center.y;

                    // Inside text is centred on the slice-centre point; only the value paint's
                    // alignment is set here.
                    mValuePaint.setTextAlign(Paint.Align.CENTER);

                    // draw everything, depending on settings
                    if (drawXInside && drawYInside) {

                        drawValue(c, valueText, x, y, dataSet.getValueTextColor(entryIndex));

                        if (entryIndex < data.getEntryCount() && entryLabel != null) {
                            drawEntryLabel(c, entryLabel, x, y + lineHeight);
                        }
                    } else if (drawXInside) {

                        if (entryIndex < data.getEntryCount() && entryLabel != null) {
                            drawEntryLabel(c, entryLabel, x, y + lineHeight / 2.f);
                        }
                    } else if (drawYInside) {

                        drawValue(c, valueText, x, y + lineHeight / 2.f, dataSet.getValueTextColor(entryIndex));
                    }
                }


                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                    Drawable icon = entry.getIcon();

                    // iconsOffset.y extends the radius, while iconsOffset.x is added to the
                    // vertical position.
                    Utils.drawImage(
                            c,
                            icon,
                            (int) ((dataRotationRadius + iconsOffset.y) * sliceXBase + center.x),
                            (int) ((dataRotationRadius + iconsOffset.y) * sliceYBase + center.y + iconsOffset.x),
                            icon.getIntrinsicWidth(),
                            icon.getIntrinsicHeight());
                }


                // Advances the chart-wide slice index only for drawn data sets.
                done++;
            }
            MPPointF.recycleInstance(iconsOffset);
        }

        MPPointF.recycleInstance(center);

        c.restore();
    }


    /**
     * Finds, among the non-zero original y values in row 0, the one closest to pt1y and returns
     * {original, adjusted}. Ties keep the earliest slot, and an empty table returns {0, 0}. For
     * example, originals 100 and 180 with adjusted values 100 and 150, and pt1y 170, give
     * distances 70 and 10, so {180, 150} is returned.
     */
    public final float[] findNearestValue(float posList[][],float pt1y){
        List<Float> ptList = new ArrayList<>();
        List<Float> posLists = new ArrayList<>();
        List<Float> posLists2 = new ArrayList<>();
        for (int i = 0; i < posList[0].length; i++) {
            //0 表示不存在
            if(posList[0][i] != 0)
            {
                ptList.add(Math.abs(posList[0][i]-pt1y));
                posLists.add(posList[0][i]);
                posLists2.add(posList[1][i]);
            }
        }

        float[] result = new float[2];
        //集合为空返回
        if(ptList.size() == 0)
            return result;

        float val = ptList.get(0);
        result[0] = posLists.get(0);
        result[1] = posLists2.get(0);
        // A strict less-than keeps the first of any equally close entries.
        for (int i = 0; i < ptList.size(); i++) {
            if(ptList.get(i) < val)
            {
                val = ptList.get(i);
                result[0] = posLists.get(i);
                result[1] = posLists2.get(i);
            }
        }
        return result;
    }
}

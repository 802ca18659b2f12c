/*
 * Shows a ride-comfort report built from three axes of cached acceleration samples, and grades the
 * ride from them. initViews loads the samples and time labels, draws them as three line series,
 * and starts runAnalysis on a worker thread. computeSpectrum transforms each axis with a DFT.
 * filterAndSend then scales every frequency bin by a band weight, transforms back, and measures a
 * peak-to-peak value over a sliding window of 32 samples. Those values reach the main-thread
 * handler as messages 2, 3 and 4, which set the vertical and horizontal levels; the last message
 * also draws the verdict. Saving uploads a chart snapshot, and on message 1 the levels and image
 * name are posted as a record.
 */
package com.bit.elevator.modle.work.comfortable;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import biz.source_code.dsp.math.Complex;
import biz.source_code.dsp.transform.Dft;

import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityComfortReportBinding;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.modle.work.bean.ComfortRecordBean;
import com.bit.elevator.modle.work.cache.ACache;
import com.bit.elevator.utils.CommonUtils;
import com.bit.elevator.utils.HexUtil;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.view.CircleView;
import com.bit.elevator.view.TitleBarView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Peak, trough and window are scratch state used by filterAndSend on the worker thread. The level
 * fields and views are changed only from handler callbacks and click handlers on the main thread.
 */
public class ComfortReportActivity extends BaseBindingActivity<ActivityComfortReportBinding> {
    /**
     * Raw per-axis samples. initViews replaces these lists with cached ones. computeSpectrum loops
     * over zValues' size and loadChartData over xValues' size, indexing the other lists by the
     * same positions, so all three must hold the same count.
     */
    public ArrayList<Float> xValues = new ArrayList<>();
    public ArrayList<Float> yValues = new ArrayList<>();
    public ArrayList<Float> zValues = new ArrayList<>();
    /**
     * Labels for the chart's x axis. The formatter wraps indices onto this list, so its length
     * need not match the sample count.
     */
    public ArrayList<String> timeList;
    /**
     * Read in parseIntent and put into the record map by uploadRecord.
     */
    public String elevatorId;
    /**
     * 链表,存储数据的振幅.
     */
    public ArrayList<Float> amplitudes = new ArrayList<>();
    /**
     * 链表,存储频域的频率坐标.
     */
    public ArrayList<Float> frequencies = new ArrayList<>();
    /**
     * Filled by computeSpectrum, then scaled bin by bin in place by filterAndSend, so after
     * analysis these hold weighted spectra, not raw ones.
     */
    public Complex[] ySpectrum;
    public Complex[] zSpectrum;
    public Complex[] xSpectrum;
    /**
     * 频域坐标轴,两个采样点之间频率的变化.
     */
    public double frequencyStep;
    /**
     * 峰峰值计算中的最大加速度.
     */
    public Float peak = 0f;
    /**
     * 峰峰值计算中的最小加速度.
     */
    public Float trough = 0f;
    /**
     * 存储进行峰峰值计算的数据.
     */
    public ArrayList<Float> window = new ArrayList<>();
    /**
     * 存储水平一个方向上的加速度指标.
     */
    public double yRms = 0;
    /**
     * 存储水平另一个方向上的加速度指标.
     */
    public double zRms = 0;
    /**
     * 存储垂直方向上的加速度指标.
     */
    public double xRms = 0;
    public ScrollView scrollView;
    public LineChart chart;
    /**
     * 存储垂直维度上的舒适度等级.
     * 1-好, 2-良, 0-差
     */
    public int verticalLevel;
    /**
     * 存储水平维度上的舒适度等级.
     * 1-好, 2-良, 0-差
     */
    public int horizontalLevel;
    public LinearLayout waveLayout;
    public LinearLayout adviceLayout;
    public LinearLayout part1Layout;
    public LinearLayout part2Layout;
    public LinearLayout part3Layout;
    public TextView levelText;
    /**
     * Shows upload progress, and the error text that message 0 carries.
     */
    public PromptDialog loadingDialog;
    /**
     * Remote name of the chart image. It is kept in a field because the upload result comes back
     * later as message 1, which submits it.
     */
    public String imagePath;
    /**
     * Built while the activity is constructed, so it is bound to the main thread's looper. The
     * worker thread's messages are therefore handled on the main thread, in the order they were
     * sent.
     */
    public Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 0:
                String error = (String) msg.obj;
                loadingDialog.showError(error);
                break;
            case 1:
                // Submits the level fields as they stand when this message arrives.
                uploadRecord(verticalLevel, horizontalLevel, imagePath);
                break;
            /**
             * 水平另一个方向的数据, 两个水平方向都到齐后更新结果.
             */
            case 4:
                // filterAndSend sends message 4 last, after 2 and 3, so the vertical level and
                // both horizontal values are set by now and the verdict can be drawn. Example:
                // yRms 12 and zRms 18 are not both below 15, and neither is above 20, so the level
                // is 2.
                zRms = (double) msg.obj;
                // Both values must be below 15 for level 1. Either one above 20 gives 0. Anything
                // else, from 15 up to 20, gives 2.
                if ((yRms < 15 && zRms < 15)) {
                    horizontalLevel = 1;
                } else if (yRms > 20 || zRms > 20) {
                    horizontalLevel = 0;
                } else {
                    horizontalLevel = 2;
                }
                updateLevelView();
                break;
            /**
             * 水平一个方向的数据.
             */
            case 3:
                // Computes a provisional horizontal level from the zRms held so far (0 on the
                // first run). Message 4 recomputes it with both values and is the only case that
                // refreshes the views.
                yRms = (double) msg.obj;
                if ((yRms < 15 && zRms < 15)) {
                    horizontalLevel = 1;
                } else if (yRms > 20 || zRms > 20) {
                    horizontalLevel = 0;
                } else {
                    horizontalLevel = 2;
                }
                break;
            /**
             * 垂直方向的数据.
             */
            case 2:
                // This value comes from the z-axis samples weighted with the z factor table.
                // Example: 25 lies in 20..30 and gives level 2; 19.9 gives 1 and 30.1 gives 0.
                xRms = (double) msg.obj;
                double verticalValue = xRms;
                if (verticalValue < 20) {
                    verticalLevel = 1;
                } else if (verticalValue >= 20 && verticalValue <= 30) {
                    verticalLevel = 2;
                } else if (verticalValue > 30) {
                    verticalLevel = 0;
                }
                break;
        }
        return true;
    });


    /**
     * The back button closes the report without submitting a record or opening the result screen.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 隐藏等待动画, 显示报告内容.
     */
    private void showContent() {
        waveLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * 上传图表截图, 完成后提交检测记录.
     */
    private void onSaveClick(View view) {
        // The dialog is shown before the snapshot so the user sees progress during the upload.
        loadingDialog.showLoading("上传图片中...");
        // Renders the chart view to a bitmap and writes it to a local file, whose path is the
        // upload source.
        Bitmap bitmap = CommonUtils.getViewBitmap(chart);
        String path = CommonUtils.saveBitmap(bitmap);
        //上传图片到阿里云.
        imagePath = OssController.getInstance().generateImageName("oss_image");
        // The handler goes to the uploader. Cases 0 and 1 of that handler act on an error or on
        // completion.
        UploadPicturesUtils.getInstance().uploadSilently(path, imagePath, handler);
    }

    /**
     * 获取时域到频域的坐标转换.
     */
    public final void computeSpectrum() {
        // The copy loop below runs to zValues.size() for all three arrays, so each list must be at
        // least that long.
        double[] xsrc = new double[xValues.size()];
        double[] ysrc = new double[yValues.size()];
        double[] zsrc = new double[zValues.size()];
        //复制原始数据.
        for (int i = 0; i < zValues.size(); i++) {
            xsrc[i] = Float.valueOf(xValues.get(i));
            ysrc[i] = Float.valueOf(yValues.get(i));
            zsrc[i] = Float.valueOf(zValues.get(i));
        }
        //转换到频域.
        xSpectrum = Dft.directDft(xsrc);
        ySpectrum = Dft.directDft(ysrc);
        zSpectrum = Dft.directDft(zsrc);
        //相邻两个频点之间的频率间隔.
        frequencyStep = 128D / (zSpectrum.length - 1);
        // Only the z spectrum's magnitudes go into amplitudes. The frequency list is built from
        // the z length and reused for the same index in all three spectra.
        for (int i = 0; i < zSpectrum.length; i++) {
            //添加频域的振幅.
            amplitudes.add((float) zSpectrum[i].abs());
            //得到频域的频率坐标.
            double frequency = HexUtil.multiply(frequencyStep, i);
            frequencies.add((float) frequency);
        }
    }

    /**
     * 按频率加权,开始进行升降机舒适度的分析.
     */
    public final void filterAndSend() {
        //数据的个数是否为奇数.
        boolean odd = zValues.size() % 2 == 1;
        // computeSpectrum must run first, because frequencies needs one entry per bin, indexed
        // like the spectra. Each bin falls into exactly one band: lower bounds are exclusive and
        // upper bounds inclusive, so a bin at exactly 1.0 uses the 0.7943..1.0 factors. The z
        // spectrum uses one factor table, and x and y share another.
        for (int i = 0; i < zSpectrum.length; i++) {
            //按频率段进行加权.
            if (frequencies.get(i) <= 0.1) {
                // At or below 0.1, z is scaled by its smallest factor, 0.02494, so the slowest
                // content barely remains after the inverse transform.
                zSpectrum[i] = zSpectrum[i].mul(0.02494);
                //水平方向使用另一组加权系数.
                xSpectrum[i] = xSpectrum[i].mul(0.06242);
                ySpectrum[i] = ySpectrum[i].mul(0.06242);
            } else if (frequencies.get(i) > 0.1 && frequencies.get(i) <= 0.1259) {
                zSpectrum[i] = zSpectrum[i].mul(0.03941);
                xSpectrum[i] = xSpectrum[i].mul(0.09867);
                ySpectrum[i] = ySpectrum[i].mul(0.09867);
            } else if (frequencies.get(i) > 0.1259 && frequencies.get(i) <= 0.1585) {
                zSpectrum[i] = zSpectrum[i].mul(0.06198);
                xSpectrum[i] = xSpectrum[i].mul(0.1553);
                ySpectrum[i] = ySpectrum[i].mul(0.1553);
            } else if (frequencies.get(i) > 0.1585 && frequencies.get(i) <= 0.1995) {
                zSpectrum[i] = zSpectrum[i].mul(0.09645);
                xSpectrum[i] = xSpectrum[i].mul(0.2420);
                ySpectrum[i] = ySpectrum[i].mul(0.2420);
            } else if (frequencies.get(i) > 0.1995 && frequencies.get(i) <= 0.2512) {
                zSpectrum[i] = zSpectrum[i].mul(0.1464);
                xSpectrum[i] = xSpectrum[i].mul(0.3682);
                ySpectrum[i] = ySpectrum[i].mul(0.3682);
            } else if (frequencies.get(i) > 0.2512 && frequencies.get(i) <= 0.3162) {
                zSpectrum[i] = zSpectrum[i].mul(0.2113);
                xSpectrum[i] = xSpectrum[i].mul(0.5330);
                ySpectrum[i] = ySpectrum[i].mul(0.5330);
            } else if (frequencies.get(i) > 0.3162 && frequencies.get(i) <= 0.3981) {
                zSpectrum[i] = zSpectrum[i].mul(0.2800);
                xSpectrum[i] = xSpectrum[i].mul(0.7097);
                ySpectrum[i] = ySpectrum[i].mul(0.7097);
            } else if (frequencies.get(i) > 0.3981 && frequencies.get(i) <= 0.5012) {
                zSpectrum[i] = zSpectrum[i].mul(0.3347);
                xSpectrum[i] = xSpectrum[i].mul(0.8540);
                ySpectrum[i] = ySpectrum[i].mul(0.8540);
            } else if (frequencies.get(i) > 0.5012 && frequencies.get(i) <= 0.6310) {
                zSpectrum[i] = zSpectrum[i].mul(0.3666);
                xSpectrum[i] = xSpectrum[i].mul(0.9443);
                ySpectrum[i] = ySpectrum[i].mul(0.9443);
            } else if (frequencies.get(i) > 0.6310 && frequencies.get(i) <= 0.7943) {
                zSpectrum[i] = zSpectrum[i].mul(0.3808);
                xSpectrum[i] = xSpectrum[i].mul(0.9914);
                ySpectrum[i] = ySpectrum[i].mul(0.9914);
            } else if (frequencies.get(i) > 0.7943 && frequencies.get(i) <= 1.0000) {
                zSpectrum[i] = zSpectrum[i].mul(0.3853);
                xSpectrum[i] = xSpectrum[i].mul(1.0110);
                ySpectrum[i] = ySpectrum[i].mul(1.0110);
            } else if (frequencies.get(i) > 1.0000 && frequencies.get(i) <= 1.2590) {
                zSpectrum[i] = zSpectrum[i].mul(0.3864);
                xSpectrum[i] = xSpectrum[i].mul(1.0070);
                ySpectrum[i] = ySpectrum[i].mul(1.0070);
            } else if (frequencies.get(i) > 1.2590 && frequencies.get(i) <= 1.5850) {
                zSpectrum[i] = zSpectrum[i].mul(0.3916);
                xSpectrum[i] = xSpectrum[i].mul(0.9707);
                ySpectrum[i] = ySpectrum[i].mul(0.9707);
            } else if (frequencies.get(i) > 1.5850 && frequencies.get(i) <= 1.9950) {
                zSpectrum[i] = zSpectrum[i].mul(0.4168);
                xSpectrum[i] = xSpectrum[i].mul(0.8913);
                ySpectrum[i] = ySpectrum[i].mul(0.8913);
            } else if (frequencies.get(i) > 1.9950 && frequencies.get(i) <= 2.5120) {
                zSpectrum[i] = zSpectrum[i].mul(0.4960);
                xSpectrum[i] = xSpectrum[i].mul(0.7733);
                ySpectrum[i] = ySpectrum[i].mul(0.7733);
            } else if (frequencies.get(i) > 2.5120 && frequencies.get(i) <= 3.1620) {
                zSpectrum[i] = zSpectrum[i].mul(0.6653);
                xSpectrum[i] = xSpectrum[i].mul(0.6398);
                ySpectrum[i] = ySpectrum[i].mul(0.6398);
            } else if (frequencies.get(i) > 3.1620 && frequencies.get(i) <= 3.9810) {
                zSpectrum[i] = zSpectrum[i].mul(0.8850);
                xSpectrum[i] = xSpectrum[i].mul(0.5143);
                ySpectrum[i] = ySpectrum[i].mul(0.5143);
            } else if (frequencies.get(i) > 3.9810 && frequencies.get(i) <= 5.0120) {
                // Example: a bin at 4.5 falls in (3.981, 5.012], so z is scaled by 1.0260,
                // slightly amplified, while x and y shrink to 0.4081 of their size.
                zSpectrum[i] = zSpectrum[i].mul(1.0260);
                xSpectrum[i] = xSpectrum[i].mul(0.4081);
                ySpectrum[i] = ySpectrum[i].mul(0.4081);
            } else if (frequencies.get(i) > 5.0120 && frequencies.get(i) <= 6.3100) {
                zSpectrum[i] = zSpectrum[i].mul(1.0540);
                xSpectrum[i] = xSpectrum[i].mul(0.3226);
                ySpectrum[i] = ySpectrum[i].mul(0.3226);
            } else if (frequencies.get(i) > 6.3100 && frequencies.get(i) <= 7.9430) {
                zSpectrum[i] = zSpectrum[i].mul(1.0260);
                xSpectrum[i] = xSpectrum[i].mul(0.2550);
                ySpectrum[i] = ySpectrum[i].mul(0.2550);
            } else if (frequencies.get(i) > 7.9430 && frequencies.get(i) <= 10.000) {
                zSpectrum[i] = zSpectrum[i].mul(0.9745);
                xSpectrum[i] = xSpectrum[i].mul(0.2017);
                ySpectrum[i] = ySpectrum[i].mul(0.2017);
            } else if (frequencies.get(i) > 10.000 && frequencies.get(i) <= 12.59) {
                zSpectrum[i] = zSpectrum[i].mul(0.9042);
                xSpectrum[i] = xSpectrum[i].mul(0.1597);
                ySpectrum[i] = ySpectrum[i].mul(0.1597);
            } else if (frequencies.get(i) > 12.59 && frequencies.get(i) <= 15.850) {
                zSpectrum[i] = zSpectrum[i].mul(0.8144);
                xSpectrum[i] = xSpectrum[i].mul(0.1266);
                ySpectrum[i] = ySpectrum[i].mul(0.1266);
            } else if (frequencies.get(i) > 15.850 && frequencies.get(i) <= 19.950) {
                zSpectrum[i] = zSpectrum[i].mul(0.7088);
                xSpectrum[i] = xSpectrum[i].mul(0.1004);
                ySpectrum[i] = ySpectrum[i].mul(0.1004);
            } else if (frequencies.get(i) > 19.950 && frequencies.get(i) <= 25.120) {
                zSpectrum[i] = zSpectrum[i].mul(0.5973);
                xSpectrum[i] = xSpectrum[i].mul(0.07958);
                ySpectrum[i] = ySpectrum[i].mul(0.07958);
            } else if (frequencies.get(i) > 25.120 && frequencies.get(i) <= 31.620) {
                zSpectrum[i] = zSpectrum[i].mul(0.4906);
                xSpectrum[i] = xSpectrum[i].mul(0.06299);
                ySpectrum[i] = ySpectrum[i].mul(0.06299);
            } else if (frequencies.get(i) > 31.620 && frequencies.get(i) <= 39.810) {
                zSpectrum[i] = zSpectrum[i].mul(0.3950);
                xSpectrum[i] = xSpectrum[i].mul(0.04965);
                ySpectrum[i] = ySpectrum[i].mul(0.04965);
            } else if (frequencies.get(i) > 39.810 && frequencies.get(i) <= 50.120) {
                zSpectrum[i] = zSpectrum[i].mul(0.3118);
                xSpectrum[i] = xSpectrum[i].mul(0.03872);
                ySpectrum[i] = ySpectrum[i].mul(0.03872);
            } else if (frequencies.get(i) > 50.120 && frequencies.get(i) <= 63.100) {
                zSpectrum[i] = zSpectrum[i].mul(0.2389);
                xSpectrum[i] = xSpectrum[i].mul(0.02946);
                ySpectrum[i] = ySpectrum[i].mul(0.02946);
            } else if (frequencies.get(i) > 63.100 && frequencies.get(i) <= 79.430) {
                zSpectrum[i] = zSpectrum[i].mul(0.1734);
                xSpectrum[i] = xSpectrum[i].mul(0.02130);
                ySpectrum[i] = ySpectrum[i].mul(0.02130);
            } else if (frequencies.get(i) > 79.430 && frequencies.get(i) <= 100.00) {
                zSpectrum[i] = zSpectrum[i].mul(0.1154);
                xSpectrum[i] = xSpectrum[i].mul(0.01414);
                ySpectrum[i] = ySpectrum[i].mul(0.01414);
            } else if (frequencies.get(i) > 100.00 && frequencies.get(i) <= 125.90) {
                zSpectrum[i] = zSpectrum[i].mul(0.06929);
                xSpectrum[i] = xSpectrum[i].mul(0.008478);
                ySpectrum[i] = ySpectrum[i].mul(0.008478);
            } else if (frequencies.get(i) > 125.90) {
                // Everything above 125.9 takes these last factors. With the last bin at 128, only
                // the top few bins land here.
                zSpectrum[i] = zSpectrum[i].mul(0.03818);
                xSpectrum[i] = xSpectrum[i].mul(0.004668);
                ySpectrum[i] = ySpectrum[i].mul(0.004668);
            }
        }

        /**
         * 由加权后的频谱逆变换得到垂直加速度的时域数据.
         */
        double[] af1 = Dft.directInverseDft(zSpectrum,
                odd);
        /**
         * 由加权后的频谱逆变换得到水平一个方向加速度的时域数据.
         */
        double[] af1x = Dft.directInverseDft(xSpectrum,
                odd);
        /**
         * 由加权后的频谱逆变换得到水平另一个方向加速度的时域数据.
         */
        double[] af1y = Dft.directInverseDft(ySpectrum,
                odd);

        /**
         * 垂直方向, 计算出在垂直加速度时域函数中, 峰峰值, 存储在peak和trough中.
         */
        peak = af1.length > 0 ? (float) af1[0] : 0f;
        // The z data, the inverse of the weighted z spectrum with the odd flag taken from the
        // sample count, is measured first. If the array is empty, both extremes stay 0 and the
        // result is 0.
        trough = peak;
        for (double a : af1) {
            // This is a sliding window of 32. Once it is full, the whole window is scanned before
            // each new sample is added and the oldest is dropped. The sample added last is never
            // scanned. With 32 samples or fewer no scan happens, so peak and trough stay equal and
            // the result is 0.
            if (window.size() >= 32) {
                // updateExtremes only widens peak and trough, so the final pair is the highest and
                // lowest value over all scanned windows.
                updateExtremes(window);
                window.remove(0);
            }
            window.add((float) a);
        }
        /**
         * 峰峰值乘以100, 作为舒适度判定的指标.
         */
        Message msg2 = new Message();
        // Message 2 routes this z-derived value to xRms and the vertical level.
        msg2.what = 2;
        // peak and trough both start at the first sample, so neither is pinned at 0.
        // Peak 0.12 and trough -0.08 give (0.12 - (-0.08)) * 100 = 20.
        msg2.obj = HexUtil.multiply(HexUtil.subtract(peak, trough), 100.0);
        new StringBuilder().append(HexUtil.multiply(HexUtil.subtract(peak, trough), 100.0)).append("");
        // Sending 2, 3 and 4 in this order from one thread is what lets case 4 act as the final,
        // complete update.
        handler.sendMessage(msg2);
        //重置峰峰值算法的数据.
        window.clear();
        // Reseeding from the x data drops the vertical extremes. The window was just emptied, so
        // no z samples are scanned against the x data.
        peak = af1x.length > 0 ? (float) af1x[0] : 0f;
        trough = peak;
        /**
         * 水平一个方向, 计算出在水平一个方向的加速度时域函数中, 峰峰值, 存储在peak和trough中.
         */
        for (double a : af1x) {
            if (window.size() >= 32) {
                updateExtremes(window);
                window.remove(0);
            }
            window.add((float) a);
        }
        Message msg3 = new Message();
        // Message 3 stores this x-derived value as yRms, one of the two horizontal inputs.
        msg3.what = 3;
        msg3.obj = HexUtil.multiply(HexUtil.subtract(peak, trough), 100.0);
        new StringBuilder().append(HexUtil.multiply(HexUtil.subtract(peak, trough), 100.0)).append("");
        handler.sendMessage(msg3);
        //重置峰峰值算法的数据.
        window.clear();
        // Reseeding again keeps the x extremes out of the y result.
        peak = af1y.length > 0 ? (float) af1y[0] : 0f;
        trough = peak;
        /**
         * 水平另一个方向, 计算出在水平另一个方向的加速度时域函数中, 峰峰值, 存储在peak和trough中.
         */
        for (double a : af1y) {
            //窗口满32个数据后, 每加入一个新数据前更新一次峰值和谷值, 并去掉最早的数据.
            if (window.size() >= 32) {
                updateExtremes(window);
                window.remove(0);
            }
            window.add((float) a);
        }
        Message msg4 = new Message();
        // Message 4 stores this y-derived value as zRms, and it is the message that triggers the
        // on-screen verdict.
        msg4.what = 4;
        msg4.obj = HexUtil.multiply(HexUtil.subtract(peak, trough), 100.0);
        new StringBuilder().append(HexUtil.multiply(HexUtil.subtract(peak, trough), 100.0)).append("");
        handler.sendMessage(msg4);
    }

    /**
     * Runs on the worker thread started in initViews. The order matters because filterAndSend
     * reads the spectra and frequencies that computeSpectrum fills. No views are touched here;
     * results leave only through handler messages.
     */
    public final void runAnalysis() {
        computeSpectrum();
        filterAndSend();
    }

    @Override
    public void parseIntent(Intent intent) {
        // The id is kept for uploadRecord. A missing extra leaves it null, and null is then put
        // into the record map.
        elevatorId = intent.getStringExtra("com.bit.elevator.work_elevator_id");

    }

    @NotNull
    @Override
    public ActivityComfortReportBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityComfortReportBinding.inflate(inflater);
    }

    /**
     * 初始化折线图.
     */
    public final void setupChart() {
        // Must run after the sample lists and timeList are loaded, as initViews does, because
        // loadChartData and the label formatter read them.
        chart.setOnChartValueSelectedListener(null);
        chart.setTouchEnabled(true);
        //不显示描述.
        chart.setDescription(null);
        chart.setDragEnabled(true);
        //可以双指缩放,也可以单指缩放.
        chart.setScaleEnabled(true);
        chart.setScaleYEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setPinchZoom(true);
        //设置图表背景.
        chart.setBackgroundColor(Color.WHITE);
        //初始化折线图每一条线的数据集合.
        LineData data = new LineData();
        data.setValueTextColor(Color.WHITE);
        // An empty data object is set first; loadChartData replaces it with the three sample
        // series.
        chart.setData(data);
        Legend l = chart.getLegend();
        l.setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Chart x values are sample indices, and the modulo wraps them onto the label
                // list: with 5 labels, index 7 shows label 2. An empty list shows 0.
                if (timeList.size() > 0) {
                    return timeList.get((int) value % timeList.size());
                }
                return "0";
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setDrawGridLines(true);

        // Forcing exactly 6 labels spaces them evenly, so a label position need not be a whole
        // index; the formatter's int cast truncates it.
        xAxis.setLabelCount(6, true);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        loadChartData();
    }

    /**
     * 根据窗口中的数据更新峰值和谷值.
     */
    public final void updateExtremes(List<Float> list) {
        // Only raises peak and lowers trough from their current values, so the caller must seed
        // both before the first scan.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) > peak) {
                peak = list.get(i);
            }
            if (list.get(i) < trough) {
                trough = list.get(i);
            }
        }
    }

    /**
     * 加载图表数据.
     */
    public final void loadChartData() {


        ArrayList<Entry> xvalues = new ArrayList<Entry>();
        ArrayList<Entry> yvalues = new ArrayList<Entry>();
        ArrayList<Entry> zvalues = new ArrayList<Entry>();

        // The sample index becomes each entry's x value, which the axis formatter maps to a time
        // label.
        for (int i = 0; i < xValues.size(); i++) {

            float x = i;
            xvalues.add(new Entry(x, xValues.get(i)));
            yvalues.add(new Entry(x, yValues.get(i)));
            zvalues.add(new Entry(x, zValues.get(i)));
        }
        // 为每个方向的数据创建一条曲线
        LineDataSet curveOfAmplitudex = new LineDataSet(xvalues, "");
        // All three series use the left axis, so they share one scale; only the color resource
        // differs between them.
        curveOfAmplitudex.setAxisDependency(YAxis.AxisDependency.LEFT);
        curveOfAmplitudex.setColor(getResources().getColor(R.color.comfort_chart_x));
        curveOfAmplitudex.setLineWidth(0.5f);
        curveOfAmplitudex.setDrawCircles(false);
        curveOfAmplitudex.setDrawValues(true);
        curveOfAmplitudex.setValueTextColor(Color.WHITE);
        curveOfAmplitudex.setValueTextSize(9f);
        curveOfAmplitudex.setMode(LineDataSet.Mode.LINEAR);
        curveOfAmplitudex.setDrawFilled(false);

        LineDataSet curveOfAmplitudey = new LineDataSet(yvalues, "");
        curveOfAmplitudey.setAxisDependency(YAxis.AxisDependency.LEFT);
        curveOfAmplitudey.setColor(getResources().getColor(R.color.comfort_chart_y));
        curveOfAmplitudey.setLineWidth(0.5f);
        curveOfAmplitudey.setDrawCircles(false);
        curveOfAmplitudey.setDrawValues(true);
        curveOfAmplitudey.setValueTextColor(Color.WHITE);
        curveOfAmplitudey.setValueTextSize(9f);
        curveOfAmplitudey.setMode(LineDataSet.Mode.LINEAR);
        curveOfAmplitudey.setDrawFilled(false);

        LineDataSet curveOfAmplitudez = new LineDataSet(zvalues, "");
        curveOfAmplitudez.setAxisDependency(YAxis.AxisDependency.LEFT);
        curveOfAmplitudez.setColor(getResources().getColor(R.color.comfort_chart_z));
        curveOfAmplitudez.setLineWidth(0.5f);
        curveOfAmplitudez.setDrawCircles(false);
        curveOfAmplitudez.setDrawValues(true);
        curveOfAmplitudez.setValueTextColor(Color.WHITE);
        curveOfAmplitudez.setValueTextSize(9f);
        curveOfAmplitudez.setMode(LineDataSet.Mode.LINEAR);
        curveOfAmplitudez.setDrawFilled(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(curveOfAmplitudex);
        dataSets.add(curveOfAmplitudey);
        dataSets.add(curveOfAmplitudez);
        // Replaces the placeholder data set in setupChart.
        LineData data = new LineData(dataSets);
        chart.setData(data);
    }

    public final void updateLevelView() {
        // A 0 in either dimension overrides everything else. Both 1 gives the top result. Any mix
        // of 1 and 2, or both 2, gives the middle result.
        if (verticalLevel == 0 || horizontalLevel == 0) {
            levelText.setText("差");
            levelText.setTextColor(getResources().getColor(R.color.comfort_result_wrong));
            // This method only ever makes layouts visible; nothing here hides them again.
            adviceLayout.setVisibility(View.VISIBLE);
        } else if (verticalLevel == 1 && horizontalLevel == 1) {
            levelText.setText("优秀");
            levelText.setTextColor(getResources().getColor(R.color.comfort_result_good));
        } else {
            levelText.setText("良好");
            levelText.setTextColor(getResources().getColor(R.color.comfort_result_good));
        }

        //显示相关的内容建议.
        if (verticalLevel == 0) {
            // A poor vertical level shows parts 1 and 3, a poor horizontal level shows part 2, and
            // both can appear together.
            part1Layout.setVisibility(View.VISIBLE);
            part3Layout.setVisibility(View.VISIBLE);
        }
        if (horizontalLevel == 0) {
            part2Layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 上传结果.
     */
    public final void uploadRecord(int verticalLevel, int horizontalLevel, String imagepath) {
        // Levels are sent as their numeric codes (1, 2 or 0) in text. imagepath + "" turns a null
        // name into the text null.
        Map<String, String> map = new HashMap<>();
        map.put("elevatorId", elevatorId);
        map.put("vertical", verticalLevel + "");
        map.put("horizontal", horizontalLevel + "");
        map.put("imagePath", imagepath + "");
        ApiRequest.getInstance().addComfortRecord(map, new DefineCallback<ComfortRecordBean>(this) {
            @Override
            public void onMyResponse(SimpleResponse<ComfortRecordBean, HttpEntity> response) {
                // On success, a toast is shown, the result screen opens flagged true, and this
                // screen closes. On failure, the user stays here and sees the server's error text.
                if (response.isSucceed()) {
                    ToastUtil.Companion.getInstance().showToast("提交成功");
                    ComfortReportActivity.this.startActivity(new Intent(ComfortReportActivity.this, SaveResultActivity.class)
                            .putExtra("success", true));
                    ComfortReportActivity.this.finish();
                } else {
                    ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Created first because handler case 0 and the save click both use it.
        loadingDialog = new PromptDialog(this);
        TitleBarView titleBarView = findViewById(R.id.titlebarview);
        waveLayout = findViewById(R.id.ll_wave);
        CircleView waveView = findViewById(R.id.wave_view);
        scrollView = findViewById(R.id.scroll_view);
        chart = findViewById(R.id.chart);
        RelativeLayout chartLayout = findViewById(R.id.rl_chart);
        adviceLayout = findViewById(R.id.ll_advice);
        part1Layout = findViewById(R.id.ll_part1);
        part2Layout = findViewById(R.id.ll_part2);
        part3Layout = findViewById(R.id.ll_part3);
        TextView direction = findViewById(R.id.tv_direction);
        TextView timeText = findViewById(R.id.tv_time);
        levelText = findViewById(R.id.tv_level);
        TextView save = findViewById(R.id.tv_save);
        TextView cancel = findViewById(R.id.tv_cancel);
        titleBarView.setTvTitleText("检测报告");
        titleBarView.setLeftOnClickListener(this::onBackClick);
        // The wave animation runs for 5000 ms, and the report content is revealed 50 ms after it
        // ends. That Handler is created on the main thread, so showContent runs there.
        waveView.startWave(100, 5000L, 0L);
        new Handler().postDelayed(this::showContent, 5050L);
        //获取采集到的加速度数据, 由SensorChartActivity存在缓存中.
        ACache cache = ACache.get(this);
        // The cached lists are cast to the element types that setupChart and the analysis expect,
        // and they replace the empty field defaults.
        xValues = (ArrayList<Float>) cache.getAsObject("xlist");
        yValues = (ArrayList<Float>) cache.getAsObject("ylist");
        zValues = (ArrayList<Float>) cache.getAsObject("zlist");
        timeList = (ArrayList<String>) cache.getAsObject("timelist");
        // The direction extra defaults to true, so a missing flag shows the upward label.
        direction.setText(getIntent().getBooleanExtra("direction", true) ? "上行加速度" : "下行加速度");
        long time = System.currentTimeMillis();
        timeText.setText(TimeUtils.formatTime(time));
        //初始化折线图.
        setupChart();
        //在子线程中进行舒适度分析.
        new Thread(this::runAnalysis).start();
        // Save uploads the snapshot and then submits the record; cancel leaves without submitting.
        save.setOnClickListener(this::onSaveClick);
        cancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Reports a result flagged false and closes, with no upload and no record.
     */
    private void onCancelClick(View view) {
        startActivity(new Intent(ComfortReportActivity.this, SaveResultActivity.class)
                .putExtra("success", false));
        finish();
    }
}

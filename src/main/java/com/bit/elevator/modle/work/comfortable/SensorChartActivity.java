/*
 * Records a three-axis accelerometer trace for an elevator comfort test and plots it live on a
 * line chart. A 15-second countdown runs first. When it ends, the accelerometer and magnetic-field
 * listeners are registered, and the first accelerometer event that yields a rotation matrix fixes
 * gravityOffset, drops the magnetic listener and sets isRecording. From then on each event goes
 * through spliceData, which appends to xList, yList, zList and timeList, feeds the three chart
 * data sets and tracks a run of samples outside ±0.049. The Start/End button stops and resumes on
 * the same chart, reset clears everything, and the report button hands the lists through ACache to
 * ComfortReportActivity.
 */
package com.bit.elevator.modle.work.comfortable;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivitySensorChartBinding;
import com.bit.elevator.jpush.util.MediaPlayerUtils;
import com.bit.elevator.modle.work.cache.ACache;
import com.bit.elevator.utils.HexUtil;
import com.bit.elevator.utils.ToastUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class SensorChartActivity extends BaseBindingActivity<ActivitySensorChartBinding> implements
        SensorEventListener {

    public String elevatorId;

    /**
     * One label per recorded sample, holding the elapsed time with ':' in place of the decimal
     * point and indexed by chart x value; setVisibleXRange parses the last one back into
     * timeOffset.
     */
    public ArrayList<String> timeList = new ArrayList<>();

    /**
     * Samples in arrival order, appended together with timeList in spliceData; zList holds raw z
     * minus gravityOffset.
     */
    public ArrayList<Float> xList = new ArrayList<>();
    public ArrayList<Float> yList = new ArrayList<>();
    public ArrayList<Float> zList = new ArrayList<>();
    public ArrayList<Float> spareX = new ArrayList<>();
    public ArrayList<Float> spareY = new ArrayList<>();
    public LinearLayout countdownLayout;
    public LinearLayout chartLayout;
    public TextView countText;
    public LineChart chart;
    public TextView endButton;

    public TextView resetButton;

    public TextView reportButton;

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magneticSensor;
    public SimpleRate rate;//刷新频率
    /**
     * 3x3 row-major matrix filled by SensorManager.getRotationMatrix; its last row (indices 6 to
     * 8) is used to compute gravityOffset.
     */
    public float[] rotationMatrix = new float[9];
    /**
     * Latest accelerometer and magnetic-field value arrays; both must be non-null before the
     * handler tries to compute a rotation matrix.
     */
    public float[] gravity = null;
    public float[] geomagnetic = null;

    public float[] inclinationMatrix = new float[9];

    /**
     * Subtracted from every raw z reading; isRecording only becomes true right after the handler
     * overwrites this, so the starting value never reaches a sample.
     */
    public float gravityOffset = 9.7f;

    /**
     * Drives the Start/End toggle and the check in onResume, whereas isRecording turns true only
     * after gravity calibration and stays true across stop and start until resetData.
     */
    public boolean running = false;

    /**
     * While true, onSensorChanged treats every event as a sample and the magnetic sensor is not
     * registered again.
     */
    public boolean isRecording;

    public boolean hasData = false;
    /**
     * Wall-clock millis at the start of the current run; timeOffset adds the time already recorded
     * in earlier runs, so labels keep increasing across stop and start.
     */
    public long startTime;

    public long timeOffset;

    /**
     * Direction and length of the current run outside the ±0.049 band; both stop changing once the
     * run reaches 10, and directionUp is passed to the report.
     */
    public boolean directionUp = false;
    public int streakCount = 0;

    /**
     * Created on the thread that builds the activity, so calibration runs from that thread's
     * message queue, with one message per accelerometer event before recording. The dot product of
     * gravity with the matrix's last row is the gravity component along the world vertical axis;
     * for a device lying flat that row is about (0, 0, 1), so the offset is about gravity[2].
     */
    public Handler orientationHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (gravity != null && geomagnetic != null) {
                if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity,
                        geomagnetic) && !isRecording) {
                    gravityOffset = gravity[0] * rotationMatrix[6] + gravity[1] * rotationMatrix[7] +
                            gravity[2] * rotationMatrix[8];
                    // Magnetic data is needed only for this one calibration, so only its listener
                    // is dropped and the accelerometer keeps running.
                    sensorManager.unregisterListener(SensorChartActivity.this, magneticSensor);
                    // Restarting startTime here makes the first label count from calibration
                    // rather than from the end of the countdown.
                    startTime = System.currentTimeMillis();
                    isRecording = true;
                }
            }
            return true;
        }
    });

    /**
     * 15 s countdown with 1 s ticks; onTick shows whole seconds left, e.g. 9400 ms left displays
     * 9.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countText.setText(String.valueOf((int) (millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            countdownLayout.setVisibility(View.GONE);
            chartLayout.setVisibility(View.VISIBLE);
            running = true;
            hasData = true;
            if (sensorManager != null) {
                //为传感器注册监听器
                sensorManager.registerListener(SensorChartActivity.this, accelerometer,
                        rate.get_SENSOR_RATE_256());
                // The magnetic sensor is only needed while uncalibrated; rate256 is a 3900 µs
                // sampling period.
                if (!isRecording) {
                    sensorManager.registerListener(SensorChartActivity.this, magneticSensor,
                            rate.get_SENSOR_RATE_256());
                }
            }
        }
    };

    /**
     * Index in zList where the first 10-sample run outside ±0.049 began; it stays 0 until
     * spliceData sets it.
     */
    public int startIndex = 0;

    /**
     * x value (sample index) of the last entry the user tapped, set by the chart listener in
     * setData and cleared by resetData.
     */
    public int selectedIndex = 0;


    private void findViews() {
        countdownLayout = findViewById(R.id.ll_countdown);
        chartLayout = findViewById(R.id.ll_chart);
        countText = findViewById(R.id.tv_count);
        chart = findViewById(R.id.chart);
        endButton = findViewById(R.id.tv_end);
        resetButton = findViewById(R.id.tv_reset);
        reportButton = findViewById(R.id.tv_report);
        rate = new SimpleRate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // Without a SensorManager the countdown never starts and the End button gets no listener,
        // so recording cannot begin.
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            countDownTimer.start();
            endButton.setOnClickListener(this::onEndClick);
        }

        resetButton.setOnClickListener(this::onResetClick);
        reportButton.setOnClickListener(this::onReportClick);

    }

    @Override
    public void initData() {
        findViews();
        setData(chart);
        // The prompt sound plays 1.5 s after setup on a separate thread, so the sleep does not
        // block the UI thread.
        new Thread(() -> {
            try {
                Thread.sleep(1500);
                MediaPlayerUtils.getInstance().playSound(this, R.raw.comfort_test);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void parseIntent(Intent intent) {
        // Kept only to pass on to the report screen under the same key.
        elevatorId = intent.getStringExtra("com.bit.elevator.work_elevator_id");
    }

    @Override
    public void lockLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            float x;
            float y;
            float z;

            // Before calibration, events only refresh gravity and geomagnetic; after it, every
            // event is handled as an accelerometer sample, because the magnetic listener has been
            // unregistered.
            if (isRecording) {
                x = event.values[0];
                y = event.values[1];
                // With the device still in its calibration pose, z stays near 0, so the ±0.049
                // band can pick up vertical motion.
                z = event.values[2] - gravityOffset;
                spliceData(x, y, z);
            } else {
                switch (event.sensor.getType()) {
                    case Sensor.TYPE_MAGNETIC_FIELD:
                        // 获取地磁
                        geomagnetic = event.values;
                        break;
                    case Sensor.TYPE_ACCELEROMETER:
                        // 获取重力加速度
                        gravity = event.values;
                        // Each accelerometer event asks the handler to retry calibration until
                        // getRotationMatrix succeeds.
                        orientationHandler.sendEmptyMessage(0);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // An exception from one event is logged and that event is dropped; later events are
            // still handled.
            e.printStackTrace();
        }
    }

    /**
     * Updates the run detector that fixes directionUp and startIndex, then appends one sample to
     * the lists and the chart.
     */
    public final void spliceData(float x, float y, float z) {
        // count consecutive samples beyond the threshold in the same direction
        if (streakCount < 10) {
            // A value inside the band resets the run, and a sign change restarts it at 1 with the
            // new direction; a value exactly at ±0.049 matches no branch and leaves the count as
            // it is.
            if (Math.abs(z) < 0.049) {
                streakCount = 0;
            } else if (z > 0.049) {
                if (directionUp) {
                    streakCount += 1;
                } else {
                    directionUp = true;
                    streakCount = 1;
                }
            } else if (z < -0.049) {
                if (directionUp) {
                    directionUp = false;
                    streakCount = 1;
                } else {
                    streakCount += 1;
                }
            }
        } else {
            // This runs before the current sample is appended. If samples 20 to 29 are all above
            // 0.049, the count reaches 10 with sample 29 (list size 30); on the next sample the
            // size is still 30, so startIndex = 30 - 10 = 20, the run's first sample.
            if (startIndex == 0) {
                startIndex = zList.size() - 10;
            }
        }

        xList.add(x);
        yList.add(y);
        zList.add(z);


        LineData data = chart.getData();

        if (data != null) {
            ILineDataSet set = data.getDataSetByIndex(0);
            ILineDataSet setY = data.getDataSetByIndex(1);
            ILineDataSet setZ = data.getDataSetByIndex(2);

            // The data sets are created on first use and must sit at indices 0, 1 and 2 for x, y
            // and z, because addEntry targets them by index.
            if (set == null) {
                set = createSet();
                data.addDataSet(set);
            }
            if (setY == null) {
                setY = createSetY();
                data.addDataSet(setY);
            }

            if (setZ == null) {
                setZ = createSetZ();
                data.addDataSet(setZ);
            }

            // Milliseconds since startTime plus timeOffset, passed with 1000.0 to HexUtil.divide.
            float time = (float) (HexUtil.divide((System.currentTimeMillis() - startTime + timeOffset),
                    1000.0));
            // For example 3.25 is stored as "3:25"; setVisibleXRange reverses this replace.
            timeList.add(String.valueOf(time).replace(".", ":"));

            // Each entry's x is its set's entry count before adding, i.e. the sample index, which
            // the axis formatter uses to look up timeList.
            data.addEntry(new Entry(set.getEntryCount(), x), 0);
            data.addEntry(new Entry(setY.getEntryCount(), y), 1);
            data.addEntry(new Entry(setZ.getEntryCount(), z), 2);
            chart.notifyDataSetChanged();

            // limit the number of visible entries
            chart.setVisibleXRangeMaximum(300);
            // While recording, at most 300 entries are visible and the view scrolls to the newest.
            chart.moveViewToX(data.getEntryCount());

        }
    }

    /**
     * Style for the x series; createSetY and createSetZ differ only in color, and all three plot
     * on the left axis without circles.
     */
    public final LineDataSet createSet() {

        LineDataSet set = new LineDataSet(null, "");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(getResources().getColor(R.color.comfort_chart_x));
        set.setLineWidth(0.5f);
        set.setDrawCircles(false);
        set.setDrawValues(true);
        set.setValueTextColor(Color.WHITE);
        set.setValueTextSize(9);
        set.setMode(LineDataSet.Mode.LINEAR);

        set.setDrawFilled(false);

        return set;
    }

    public final LineDataSet createSetY() {

        LineDataSet set = new LineDataSet(null, "");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(getResources().getColor(R.color.comfort_chart_y));
        set.setLineWidth(0.5f);
        set.setDrawCircles(false);
        set.setDrawValues(true);
        set.setValueTextColor(Color.WHITE);
        set.setValueTextSize(9);
        set.setMode(LineDataSet.Mode.LINEAR);

        set.setDrawFilled(false);

        return set;
    }

    public final LineDataSet createSetZ() {

        LineDataSet set = new LineDataSet(null, "");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(getResources().getColor(R.color.comfort_chart_z));
        set.setLineWidth(0.5f);
        set.setDrawCircles(false);
        set.setDrawValues(true);
        set.setValueTextColor(Color.WHITE);
        set.setValueTextSize(9);
        set.setMode(LineDataSet.Mode.LINEAR);

        set.setDrawFilled(false);

        return set;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling the countdown and unregistering both listeners stops sampling while the
        // screen is paused.
        countDownTimer.cancel();
        // 取消注册传感器监听
        if (sensorManager != null) {
            sensorManager.unregisterListener(this, accelerometer);
            sensorManager.unregisterListener(this, magneticSensor);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the countdown had not finished, it restarts from the full 15 s.
        if (countdownLayout != null && countdownLayout.getVisibility() == View.VISIBLE
                && sensorManager != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
        if (chart != null) {
            // isActivated is never set here, so a session that was running when paused comes back
            // stopped, with the whole trace fitted as after pressing End.
            if (running && !chart.isActivated()) {
                running = false;
                endButton.setText("开始");
                resetButton.setVisibility(View.VISIBLE);
                reportButton.setVisibility(View.VISIBLE);
                setVisibleXRange();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the MediaPlayerUtils player once the screen is no longer visible.
        MediaPlayerUtils.getInstance().releasePlayer();
    }

    @NotNull
    @Override
    public ActivitySensorChartBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivitySensorChartBinding.inflate(inflater);
    }

    /**
     * Sets empty LineData and the axis setup. It is called once at start and again by resetData
     * after chart.clear(), which keeps chart.getData() non-null for spliceData.
     */
    public final void setData(LineChart mChart) {
        // enable touch gestures
        mChart.setOnChartValueSelectedListener(null);
        mChart.setTouchEnabled(true);
        mChart.setDescription(null);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setScaleYEnabled(false);
        mChart.setDrawGridBackground(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);

        // set an alternative background color
        mChart.setBackgroundColor(Color.WHITE);

        LineData data = new LineData();
        data.setValueTextColor(Color.WHITE);

        // add empty data
        mChart.setData(data);

        // get the legend
        Legend l = mChart.getLegend();
        l.setEnabled(false);

        XAxis xl = mChart.getXAxis();
        xl.setTextColor(Color.BLACK);
        xl.setDrawGridLines(false);
        xl.setAvoidFirstLastClipping(true);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setEnabled(true);
        // Seven evenly spaced labels, forced.
        xl.setLabelCount(7, true);
        xl.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (timeList.size() > 0) {
                    // The modulo keeps the lookup in range when an axis value lies past the last
                    // sample, e.g. value 105 with 100 labels shows label 5; with no samples every
                    // label is "0".
                    return timeList.get((int) value % timeList.size());
                }

                return "0";
            }
        });

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setDrawGridLines(true);
        // Dashed lines at ±0.049 mark the same band that spliceData uses for its run detection.
        LimitLine upperLimit = new LimitLine(0.049f, "");
        upperLimit.setLineWidth(1f);
        upperLimit.enableDashedLine(10f, 10f, 0.f);
        upperLimit.setLineColor(Color.BLACK);
        LimitLine lowerLimit = new LimitLine(-0.049f, "");
        lowerLimit.setLineWidth(1f);
        lowerLimit.enableDashedLine(10f, 10f, 0.f);
        lowerLimit.setLineColor(Color.BLACK);
        leftAxis.addLimitLine(upperLimit);
        leftAxis.addLimitLine(lowerLimit);

        mChart.getAxisRight().setEnabled(false);

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                selectedIndex = (int) e.getX();
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    /**
     * Start resets startTime, and with timeOffset from the last stop the labels continue where the
     * previous run ended; the magnetic sensor is registered again only if calibration never
     * happened. Stop unregisters both sensors and fits the whole trace after a 50 ms delay posted
     * to the current thread's queue.
     */
    public final void onEndClick(View view) {
        if (!running) {
            startTime = System.currentTimeMillis();
            endButton.setText("结束");
            resetButton.setVisibility(View.GONE);
            reportButton.setVisibility(View.GONE);
            running = true;
            hasData = true;
            if (sensorManager != null) {
                //为传感器注册监听器
                sensorManager.registerListener(this, accelerometer,
                        rate.get_SENSOR_RATE_256());
                if (!isRecording) {
                    sensorManager.registerListener(this, magneticSensor,
                            rate.get_SENSOR_RATE_256());
                }
            }
        } else {
            endButton.setText("开始");
            running = false;
            resetButton.setVisibility(View.VISIBLE);
            reportButton.setVisibility(View.VISIBLE);
            if (sensorManager != null) {
                sensorManager.unregisterListener(this, accelerometer);
                sensorManager.unregisterListener(this, magneticSensor);
            }
            new Handler().postDelayed(() -> {
                setVisibleXRange();
            }, 50);
        }
    }

    /**
     * Shows the entire recording: the visible range equals the sample count and fitScreen undoes
     * zoom. timeOffset comes from the last label, e.g. "12:5" becomes 12.5 and then 12500 ms, so
     * the next run's labels start after it.
     */
    public final void setVisibleXRange() {
        chart.getXAxis()
                .resetAxisMaximum();
        chart.setVisibleXRangeMaximum(zList.size());
        chart.fitScreen();
        chart.notifyDataSetChanged();
        chart.invalidate();
        if (timeList.size() > 0) {
            String lastTimeStr = timeList.get(timeList.size() - 1);
            timeOffset = (long) (Float.parseFloat(lastTimeStr.replace(":", ".")) * 1000);
        }
    }

    public final void onResetClick(View view) {
        // Only the positive button clears data; the negative one just closes the dialog.
        new AlertDialog.Builder(this).setMessage("确定要清空所有内容吗")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    resetData();
                }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create().show();
    }

    public final void onReportClick(View view) {
        // check there's data
        if (hasData) {
            Intent intent = new Intent(this, ComfortReportActivity.class);
            // The samples go through the app's file cache, not the extras: a recording of a
            // minute or more at 256 Hz is past what an Intent can carry to another screen.
            ACache cache = ACache.get(this);
            cache.put("xlist", xList);
            cache.put("ylist", yList);
            cache.put("zlist", zList);
            // directionUp holds the direction of the first 10-sample run.
            intent.putExtra("direction", directionUp);
            cache.put("timelist", timeList);
            intent.putExtra("com.bit.elevator.work_elevator_id", elevatorId);
            startActivity(intent);
            // This screen is finished, so going back from the report does not return here.
            finish();

        } else {
            ToastUtil.Companion.getInstance().showToast("没有数据，请重新开始");
        }
    }

    /**
     * Clears samples, labels, run state and zoom, and sets isRecording false, so the next session
     * recalibrates gravity and registers the magnetic sensor again. directionUp is left as it was,
     * but it always matches a new run by the time that run reaches 10.
     */
    private void resetData() {
        xList.clear();
        yList.clear();
        zList.clear();
        spareX.clear();
        spareY.clear();
        timeList.clear();
        chart.clear();
        streakCount = 0;
        startIndex = 0;
        selectedIndex = 0;
        timeOffset = 0;
        setData(chart);
        // The zoom minima and an identity viewport matrix drop any pinch or drag left from the
        // previous session.
        chart.setScaleMinima(1f, 1f);
        chart.getViewPortHandler().refresh(new Matrix(), chart, true);
        running = false;
        isRecording = false;
        hasData = false;
    }

}

package com.bit.elevator.monitor;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The phone's motion sensors under Robolectric (the host's part, for the start command). With the system property
 * app.accelerometer set, the phone has an accelerometer and a compass: a screen that listens to the accelerometer
 * reads the property's samples, "x,y,z" in m/s² separated by ';' (a sample followed by *N comes N times), one every
 * 4 ms (256 Hz); the compass reads a fixed field. Without the property the sensors are Robolectric's own, which a
 * test feeds itself.
 */
@Implements(SensorManager.class)
public class PhoneSensors extends ShadowSensorManager {
    private static final long SAMPLE_MILLIS = 4;

    @Implementation
    @Override
    protected Sensor getDefaultSensor(int type) {
        boolean motion = type == Sensor.TYPE_ACCELEROMETER || type == Sensor.TYPE_MAGNETIC_FIELD;
        if (motion && samples() != null && super.getDefaultSensor(type) == null) addSensor(ShadowSensor.newInstance(type));
        return super.getDefaultSensor(type);
    }

    @Implementation
    @Override
    protected boolean registerListener(SensorEventListener listener, Sensor sensor, int rate) {
        boolean registered = super.registerListener(listener, sensor, rate);
        String samples = samples();
        if (!registered || samples == null) return registered;
        Handler main = new Handler(Looper.getMainLooper());
        if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            main.post(() -> read(listener, sensor, new float[] {20f, 0f, -40f}));
        } else if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            long at = 0;
            for (String sample : samples.split(";")) {
                String[] parts = sample.trim().split("\\*");
                String[] xyz = parts[0].split(",");
                float[] values = {Float.parseFloat(xyz[0]), Float.parseFloat(xyz[1]), Float.parseFloat(xyz[2])};
                for (int n = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 1; n > 0; n--) {
                    main.postDelayed(() -> read(listener, sensor, values), at += SAMPLE_MILLIS);
                }
            }
        }
        return registered;
    }

    private void read(SensorEventListener listener, Sensor sensor, float[] values) {
        if (hasListener(listener, sensor)) listener.onSensorChanged(SensorEventBuilder.newBuilder(sensor, values.clone()).build());
    }

    private static String samples() {
        String s = System.getProperty("app.accelerometer");
        return s == null || s.isBlank() ? null : s;
    }
}

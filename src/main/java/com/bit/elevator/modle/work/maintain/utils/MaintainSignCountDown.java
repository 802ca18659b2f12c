/*
 * Runs a 6-second sign countdown, posting a "signRefresh" MaintainEvent on the default EventBus
 * about every 100 ms with the whole seconds left, then once more with 0 at the end.
 */
package com.bit.elevator.modle.work.maintain.utils;

import android.os.CountDownTimer;

import com.bit.elevator.bean.maintain.event.MaintainEvent;

import org.greenrobot.eventbus.EventBus;

public class MaintainSignCountDown {
    public static final int DURATION_MS = 6000;  // 总时长（毫秒）
    public static final int TICK_INTERVAL_MS = 100;  // 每0.1 秒回调一次（毫秒）

    /**
     * Each call starts a new timer that is never stored, so it cannot be cancelled, and
     * overlapping calls post interleaved events.
     */
    public void startSignCountDown() {
        new CountDownTimer(DURATION_MS, TICK_INTERVAL_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Truncates: 5,950 ms gives 5, and anything under 1,000 ms gives 0.
                int second = (int) ((millisUntilFinished / 1000));
                MaintainEvent maintainEvent = new MaintainEvent("signRefresh");
                maintainEvent.setSignCounting(second);
                EventBus.getDefault().post(maintainEvent);
            }

            @Override
            public void onFinish() {
                MaintainEvent maintainEvent = new MaintainEvent("signRefresh");
                maintainEvent.setSignCounting(0);
                EventBus.getDefault().post(maintainEvent);
            }
        }.start();
    }
}

/*
 * Runs the one-minute countdown for a verification-code button. start creates a 60-second
 * CountDownTimer that passes the remaining milliseconds to the listener on each tick and passes 0
 * on finish. updateButtonState turns that value into a disabled "Ns" label, or into an enabled
 * retry label once it reaches 0. One shared instance comes from the nested holder, and cancel
 * stops the timer held in the field.
 */
package com.bit.elevator.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bit.elevator.R;

/**
 * 验证码获取一分钟倒计时
 */
public class CountDownUtil {
    public final int totalSeconds = 60;
    public final int intervalSeconds = 1;
    public CountDownTimer timer;

    public CountDownUtil() {
    }

    public static CountDownUtil getInstance() {
        return CountDownUtil.SingletonHolder.getSingleton();
    }


    public void updateButtonState(Context context, TextView textView, long startSecond) {
        if (startSecond > 0) {
            textView.setEnabled(false);
            // Integer division truncates, so 59500 ms remaining shows as "59s".
            textView.setText((startSecond / 1000) + "s");
            textView.setTextColor(ContextCompat.getColor(context, R.color.theme));

        } else {
            textView.setEnabled(true);
            textView.setText("重新获取");
            textView.setTextColor(ContextCompat.getColor(context, R.color.theme));
        }
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    //倒计时时间
    public void start(OnTickListener tickListener) {
        // The tick interval passed in is 990 ms. Each call starts a new timer and overwrites the
        // field, so cancel() reaches only the most recent one.
        timer = new CountDownTimer(totalSeconds * 1000, 990) {
            //倒计时过程
            @Override
            public void onTick(long millisUntilFinished) {
                if (tickListener != null) {
                    tickListener.onTick(millisUntilFinished);
                }
            }

            //倒计时完成
            @Override
            public void onFinish() {
                if (tickListener != null) {
                    // Finishing is reported as 0 through the same listener method. A caller that
                    // forwards it to updateButtonState therefore re-enables the button.
                    tickListener.onTick(0);
                }
            }
        }.start();

    }

    public static class SingletonHolder {
        public static final CountDownUtil INSTANCE = new CountDownUtil();

        public static CountDownUtil getSingleton() {
            return INSTANCE;
        }

    }

    //剩余时间
    public interface OnTickListener {
        void onTick(long millisUntilFinished);
    }
}

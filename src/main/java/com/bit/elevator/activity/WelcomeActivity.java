/*
 * Splash screen that uses Delivery.postDelayed to schedule onSplashTimeout 1000 ms after onCreate.
 */
package com.bit.elevator.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bit.elevator.utils.Delivery;

public class WelcomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle saveInstance) {
        super.onCreate(saveInstance);
        Delivery.getInstance().postDelayed(this::onSplashTimeout, 1000);
    }

    public final void onSplashTimeout() {
    }
}

/*
 * Shows the about page in the shared web-view screen from a fixed start URL, and adds a right-hand
 * title text that opens the app log screen when tapped.
 */
package com.bit.elevator.modle.personcenter.setup;

import android.content.Intent;
import android.view.View;

import com.bit.elevator.base.WebViewBaseActivity;

/**
 *  关 于 我 们
 */

public class AboutOurActivity extends WebViewBaseActivity {


    @Override
    public String getRightText(){
        return "日志";
    }

    @Override
    public View.OnClickListener getRightTextViewListener(){
        return this::openAppLog;
    }

    public final void openAppLog(View v){
        startActivity(new Intent(this,AppLogActivity.class));
    }


    @Override
    public String getStartUrl() {
        return "https://app.example/h5/about/index.html";
    }
}

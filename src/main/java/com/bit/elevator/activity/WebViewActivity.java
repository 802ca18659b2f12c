/*
 * Opens a web page whose address and title come from the launching Intent's "Url" and "Title"
 * extras, and hands them to WebViewBaseActivity through getStartUrl and getTitleStr.
 */
package com.bit.elevator.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.bit.elevator.base.WebViewBaseActivity;

public class WebViewActivity extends WebViewBaseActivity {

    public String url;
    public String title;

    /**
     * If either extra is absent, its field stays null, and the matching getter returns that null.
     */
    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        title = getIntent().getStringExtra("Title");
        url = getIntent().getStringExtra("Url");
        new StringBuilder().append(url).append("");
    }

    @Override
    public void onPageUrlChecked(WebView w, String url) {
        super.onPageUrlChecked(w, url);
    }

    @Override
    public String getStartUrl() {
        return url;
    }

    @Override
    public String getTitleStr() {
        return title;
    }

}

/*
 * Shows one work-guide document in the base web-view screen. It loads the address passed in the
 * launching intent and uses the second extra as the page title. The title bar gets a back icon and
 * a share icon: share sends the address as plain text through a system chooser, and the bottom
 * button calls the base class's printPage. parseIntentExtras must run before getStartUrl and
 * getTitleStr, since both read the fields it fills.
 */
package com.bit.elevator.modle.work.guide;

import android.content.Intent;
import android.view.View;

import com.bit.elevator.R;
import com.bit.elevator.base.WebViewBaseActivity;
import com.bit.elevator.utils.TextUtils;
import com.blankj.utilcode.util.LogUtils;

public class WorkGuideDetailsActivity extends WebViewBaseActivity {

    public String guideUrl;
    public String secondTitle;

    @Override
    public void parseIntentExtras(Intent intent) {
        // These keys match the ones WorkGuideForTypeActivity writes, which are the guide's file
        // path and file name.
        this.guideUrl = intent.getStringExtra("com.bit.elevator.work_guide_url");
        this.secondTitle = intent.getStringExtra("com.bit.elevator.work_second_title");
    }

    @Override
    public View.OnClickListener getBottomButtonListener() {
        return this::onBottomButtonClick;
    }

    @Override
    public Integer getLeftImageResID() {
        return R.drawable.ic_return_black;
    }

    @Override
    public Integer getRightImageResID() {
        return R.drawable.ic_share;
    }

    @Override
    public View.OnClickListener getRightImageViewListener() {
        return this::onShareClick;
    }

    @Override
    public String getStartUrl() {
        LogUtils.e(this.guideUrl);
        // When TextUtils.isEmpty reports the address empty, the start URL is an empty string
        // instead of the raw field.
        return TextUtils.isEmpty(this.guideUrl) ? "" : this.guideUrl;
    }

    @Override
    public Integer getTitleBackgroundResID() {
        return R.color.white;
    }

    @Override
    public String getTitleStr() {
        return this.secondTitle;
    }

    @Override
    public Integer getTitleStrColorResID() {
        return getResources().getColor(R.color.black_33);
    }

    public final void onBottomButtonClick(View view) {
        printPage();
    }

    public final void onShareClick(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The shared text is the guide address exactly as received from the intent.
        shareIntent.putExtra(Intent.EXTRA_TEXT, this.guideUrl);
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }
}

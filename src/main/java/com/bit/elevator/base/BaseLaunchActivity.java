/*
 * Gives launch-type screens the common startup steps without ActivityManager registration.
 * onCreate applies the intent's orientation, passes the intent to handleIntent, colors the status
 * bar from static fields filled by setWindowBarColor, inflates the subclass layout, binds views
 * and calls init. onResume reports the page to Umeng analytics. It then recreates the activity
 * when the stored font scale differs from the one recorded at creation, and applies that scale to
 * the resources.
 */
package com.bit.elevator.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bit.elevator.R;
import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.utils.PreferenceUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseLaunchActivity extends AppCompatActivity {

    /**
     * Same key string as BaseActivity.ORIENTATION_STRING, so one orientation extra works for
     * either base class; 0 or absent means portrait, 1 landscape.
     */
    public static final String ORIENTATION_STRING = "ORIENTATION_STRING";
    public ElevatorApplication elevatorApplication;
    protected BaseLaunchActivity mActivity;
    /**
     * Static, so colors stored by setWindowBarColor are shared across all instances and
     * subclasses.
     */
    protected static Integer systemBarBackgroundColor;
    protected static Integer systemBarTextColor;
    protected static Integer systemBarBackgroundColor21;
    private boolean isStart = false;
    private int orientationMode = 0;//0是竖屏，1是横屏
    private float mTypefaceSize;//字体大小,若改变了字体大小，则在onResume中处理

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置方向
        orientationMode = getIntent().getIntExtra(ORIENTATION_STRING, 0);
        setOrientation();
        // Runs before setContentView and init so subclasses can copy extras into fields that init
        // relies on.
        if (getIntent() != null) {
            handleIntent(getIntent());
        }
        mActivity = this;
        isStart = true;
        /*设置沉浸式状态栏*/
        setWindowBarColor();
        // Reads the static fields setWindowBarColor just filled, so an override of that method
        // changes the colors used here.
        setWindowStatusBar(mActivity, systemBarBackgroundColor, systemBarTextColor);
        setContentView(getLayoutResourceId());
        // Must come after setContentView, since views are found in the inflated layout, and before
        // init so subclasses see bound fields.
        ButterKnife.bind(this);
        // Recorded so onResume can tell whether the scale changed while this screen was in the
        // background.
        mTypefaceSize = PreferenceUtils.get().getFloat("test_size", 1.0f);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics are reported before the font check, so they run even when recreate() follows.
        MobclickAgent.onPageStart("BaseActivity");
        MobclickAgent.onResume(this);
        // Example: a recorded 1.0 against a stored 1.3 updates the field and rebuilds the
        // activity, so the layout is inflated again at the new scale.
        if (mTypefaceSize != PreferenceUtils.get().getFloat("test_size", 1.0f)) {
            mTypefaceSize = PreferenceUtils.get().getFloat("test_size", 1.0f);
            recreate();
        }
        setTextSize();

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BaseActivity");
        MobclickAgent.onPause(this);
    }

    protected void setOrientation() {
        // Values other than 0 and 1 request no orientation.
        if (orientationMode == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientationMode == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    protected abstract int getLayoutResourceId();

    protected abstract void init();

    protected void handleIntent(Intent intent) {

    }

    protected void setWindowBarColor() {
        // 0 is used as system UI visibility flags, not as a color, and sets none.
        systemBarTextColor = 0;
        systemBarBackgroundColor = R.color.title_bg;
        systemBarBackgroundColor21 = R.color.navigation_bar_bg;
    }

    public void setWindowStatusBar(Activity activity, Integer systemBarBackgroundColor, Integer systemBarTextColor) {
        // Below 6.0 the arguments are ignored and the static systemBarBackgroundColor21 is applied
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (systemBarBackgroundColor != null) {
                setWindowStatusBarColor(activity, systemBarBackgroundColor);
            }
            if (systemBarTextColor != null) {
                setWindowStatusBarTextColor(activity, systemBarTextColor);
            }
        } else {
            if (systemBarBackgroundColor21 != null) {
                setWindowStatusBarColor(activity, systemBarBackgroundColor21);
            }
        }

    }

    /**
     * 修改状态栏颜色，支持5.0以上版本
     *
     * @param activity
     * @param colorId
     */
    public void setWindowStatusBarColor(Activity activity, int colorId) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                // The flag is required for setStatusBarColor to take effect; an unknown resource
                // id throws, is printed, and leaves the bar unchanged.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(colorId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 修改状态栏文字颜色，支持6.0以上版本
     */
    public static void setWindowStatusBarTextColor(Activity activity, int colorId) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The int replaces the decor view's visibility flags as a whole.
                activity.getWindow().getDecorView().setSystemUiVisibility(colorId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setTextSize() {
        final Resources resources = mActivity.getResources();
        Configuration configuration = resources.getConfiguration();
        // FontSizeActivity, matched by simple class name, stays at 1.0; every other subclass takes
        // the stored scale, 1.0 by default.
        if (!mActivity.getClass().getSimpleName().equals("FontSizeActivity")) {
            configuration.fontScale = PreferenceUtils.get().getFloat("test_size", 1.0f);
        } else {
            configuration.fontScale = 1.0f;
        }
        // Changes the Resources configuration in place so text laid out afterwards uses the new
        // scale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

}

/*
 * Provides the shared lifecycle steps for the app's screens. onCreate applies the intent's
 * orientation, registers with ActivityManager, hands the intent to handleIntent, colors the status
 * bar, inflates the subclass layout, binds views and finally calls init. onResume rebuilds the
 * activity when the stored font scale has changed, then applies that scale to the resources.
 * onResume and onPause also report page time to Umeng analytics. onDestroy takes the activity out
 * of the ActivityManager lists, and one lazily created PromptDialog backs the loading calls.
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
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.utils.PreferenceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Intent extra read in onCreate: an absent extra or 0 gives portrait, 1 gives landscape, and
     * any other value requests no orientation.
     */
    public static final String ORIENTATION_STRING = "ORIENTATION_STRING";
    public ElevatorApplication elevatorApplication;
    public BaseActivity mActivity;
    /**
     * These status bar values are static, so whatever the latest setWindowBarColor call stored is
     * shared by every instance of every subclass.
     */
    protected static Integer systemBarBackgroundColor;
    protected static Integer systemBarTextColor;
    /**
     * Background color resource that setWindowStatusBar uses only on devices below Android 6.0.
     */
    protected static Integer systemBarBackgroundColor21;
    // 加载进度框对象
    protected PromptDialog loadingDialog;
    private boolean isStart = false;
    private int orientationMode = 0;//0是竖屏，1是横屏
    private float mTypefaceSize;//字体大小,若改变了字体大小，则在onResume中处理

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置方向
        orientationMode = getIntent().getIntExtra(ORIENTATION_STRING, 0);
        // setOrientation reads orientationMode, so it must run after the extra has been read into
        // it.
        setOrientation();
        ActivityManager.addActivity(this);
        // handleIntent runs before the layout is set and before init, so subclasses can copy
        // extras into fields that init then uses.
        if (getIntent() != null) {
            handleIntent(getIntent());
        }
        mActivity = this;
        isStart = true;
        /*设置沉浸式状态栏*/
        setWindowBarColor();
        // setWindowBarColor has just filled the static fields read here, so an overriding
        // setWindowBarColor changes the colors applied.
        setWindowStatusBar(mActivity, systemBarBackgroundColor, systemBarTextColor);
        setContentView(getLayoutResourceId());
        // Binding must follow setContentView because views are looked up in the inflated layout,
        // and it must precede init so subclasses see bound fields.
        ButterKnife.bind(this);
        // Records the font scale in effect at creation, 1.0 when nothing is stored, so onResume
        // can detect a change made on another screen.
        mTypefaceSize = PreferenceUtils.get().getFloat("test_size", 1.0f);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: created at 1.0, the user picks 1.2 elsewhere; on return the values differ, the
        // field takes 1.2 and recreate() rebuilds the activity so its layout is inflated again.
        if (mTypefaceSize != PreferenceUtils.get().getFloat("test_size", 1.0f)) {
            mTypefaceSize = PreferenceUtils.get().getFloat("test_size", 1.0f);
            recreate();
        }
        // Runs on every resume and pushes the stored scale into the Resources configuration.
        setTextSize();
        // Every subclass is tracked under the same page name, which onPause ends again.
        MobclickAgent.onPageStart("BaseActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BaseActivity");
        MobclickAgent.onPause(this);
    }

    protected void setOrientation() {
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
        // 0 is not a color resource: it is later passed as system UI visibility flags, where it
        // sets none.
        systemBarTextColor = 0;
        systemBarBackgroundColor = R.color.title_bg;
        systemBarBackgroundColor21 = R.color.navigation_bar_bg;
    }

    /**
     * 设置状态栏的Color值
     */
    public void setWindowStatusBar(Activity activity, Integer systemBarBackgroundColor, Integer systemBarTextColor) {
        // On 6.0 and newer both given values are applied; below that both arguments are ignored
        // and only the static systemBarBackgroundColor21 is used.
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
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect; an
            // unknown resource id throws, the catch prints it, and the bar keeps its previous
            // color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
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
        // Matched by simple class name: FontSizeActivity always renders at scale 1.0, while every
        // other screen uses the stored preference.
        if (!mActivity.getClass().getSimpleName().equals("FontSizeActivity")) {
            configuration.fontScale = PreferenceUtils.get().getFloat("test_size", 1.0f);
        } else {
            configuration.fontScale = 1.0f;
        }
        // Changes this activity's Resources configuration in place, so text laid out afterwards
        // uses the new fontScale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the addActivity from onCreate, and also takes this activity out of the
        // Tmp and Cart lists.
        ActivityManager.removeActivity(this);
        ActivityManager.removeActivityTmp(this);
        ActivityManager.removeCartActivity(this);
        LogUtils.e("onDestroy:", getClass().getName());

    }

    // 显示加载框
    protected void showLoading() {
        // The dialog is created on first use and reused by later calls.
        if (loadingDialog == null)
            loadingDialog = new PromptDialog(this);
        loadingDialog.showLoading("");
    }

    // 取消加载框
    protected void dismissLoading() {
        // Does nothing when showLoading was never called.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

}

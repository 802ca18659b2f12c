package com.bit.elevator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The host's part for tests and the start command: the backend stand-in on this machine (its address handed to the
 * app as the system property app.backend), activities launched as Android would, clicks by view id, the screen's
 * texts and a PNG of it.
 */
public abstract class AppTestBase {
    protected static Backend backend;
    private Activity current;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = Backend.start(Integer.getInteger("backend.port", 0));
        System.setProperty("app.backend", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Each test is a new process: the app's singletons that hold stored state from an earlier test (the preferences'
     * cache) start empty again, as after a restart.
     */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        java.lang.reflect.Field f = com.bit.elevator.utils.PreferenceUtils.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    protected Activity start(Class<? extends Activity> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        current = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return current;
    }

    protected Activity current() {
        return current;
    }

    /** The dialog on top of the screen, if one is showing. */
    protected Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Clicks the view with this id name, in the dialog on top, else in the current activity. */
    protected void click(String idName) {
        View v = find(idName);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName + " on " + current);
        v.performClick();
        settle();
    }

    /**
     * The view with this id name, in the dialog on top, else in the activity: the one on screen first (a pager keeps
     * pages off screen that hold the same ids), else one that is shown, else any.
     */
    protected View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        Dialog d = dialog();
        for (int level = 0; level < 3; level++) {
            View v = d != null ? find(d.getWindow().getDecorView(), id, level) : null;
            if (v == null) v = find(current.getWindow().getDecorView(), id, level);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, int id, int level) {
        if (v.getId() == id && (level == 2 || v.isShown() && (level == 1 || v.getGlobalVisibleRect(new Rect())))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), id, level);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Turns a pager to its next page, as a swipe would. */
    protected void swipe(String idName) {
        ViewPager pager = (ViewPager) find(idName);
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        settle();
    }

    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        follow();
    }

    /** Runs what is due (and what is posted for up to 2 s), then follows a newly started activity. */
    protected void settle() {
        idleFor(2000);
    }

    private void follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null) {
            if (next.getComponent() == null) { // not a screen of the app (a permission request, a dial, a share)
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    /** The texts shown: the dialog's first, then the activity's. */
    protected List<String> texts() {
        List<String> out = new ArrayList<>();
        Dialog d = dialog();
        if (d != null) collect(d.getWindow().getDecorView(), out);
        collect(current.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Draws the activity, and the dialog on top of it, into a PNG. */
    protected File screenshot(File file) throws IOException {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View top = d.getWindow().getDecorView();
            if (top.getWidth() <= 0) {
                top.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.AT_MOST));
                top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            }
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

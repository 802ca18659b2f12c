/*
 * Watches registered activities until one of them draws its first frame, then lifts the hardware
 * bitmap block in HardwareConfigState and stops watching. registerSelf attaches a draw listener to
 * an activity's decor view. The first draw posts a UI-thread task that unblocks hardware bitmaps,
 * sets isFirstFrameSet, detaches that listener and empties pendingActivities.
 */
package com.bumptech.glide.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@RequiresApi(26)
final class FirstFrameWaiter implements FrameWaiter {
  /**
   * Weakly keyed, so a registered activity can still be garbage collected, and registering the
   * same activity twice is a no-op.
   */
  public final Set<Activity> pendingActivities =
      Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
  public volatile boolean isFirstFrameSet;

  public FirstFrameWaiter() {}

  @Override
  public void registerSelf(Activity activity) {
    // No listener is attached once the first frame was seen or when the activity is already
    // pending, because add returns false for a duplicate.
    if (isFirstFrameSet || !pendingActivities.add(activity)) {
      return;
    }

    final View decorView = activity.getWindow().getDecorView();
    decorView
        .getViewTreeObserver()
        .addOnDrawListener(
            new ViewTreeObserver.OnDrawListener() {
              @Override
              public void onDraw() {
                // Keep a reference so the listener can remove itself after the first draw.
                final ViewTreeObserver.OnDrawListener listener = this;
                // Posting moves the removal out of the draw dispatch, because ViewTreeObserver
                // does not allow a draw listener to be removed from inside onDraw.
                Util.postOnUiThread(
                    new Runnable() {
                      @Override
                      public void run() {
                        HardwareConfigState.getInstance().unblockHardwareBitmaps();
                        // Once true, every later call to registerSelf() returns at once.
                        FirstFrameWaiter.this.isFirstFrameSet = true;

                        // Only the listener that fired is removed; listeners on other pending
                        // activities stay attached, but the set is still emptied next.
                        FirstFrameWaiter.removeListener(decorView, listener);
                        FirstFrameWaiter.this.pendingActivities.clear();
                      }
                    });
              }
            });
  }

  public static void removeListener(View view, ViewTreeObserver.OnDrawListener listener) {
    view.getViewTreeObserver().removeOnDrawListener(listener);
  }
}

/*
 * Shows one reusable Dialog in place over the given Activity, built the first time a prompt is
 * needed and then updated in place. Each show either shows the spinner (no mark) or shows a mark
 * in its colour, sets the message, and for results posts a delayed dismiss on a main-looper
 * Handler. Both show and dismiss first cancel any pending dismiss, so an older timer never closes
 * a newer prompt.
 */
package com.bit.elevator.lib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small centred prompt: a spinner with a message while work runs (showLoading), or a mark with
 * a message for a result (showSuccess, showError) that closes itself after a moment.
 */
public class PromptDialog {

    /**
     * How long a success or error prompt stays before dismissRunnable closes it: 1500 ms.
     */
    private static final long RESULT_SHOW_TIME = 1500L;

    private final Activity activity;
    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread whichever thread
     * posted it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held as one instance so removeCallbacks can cancel exactly the runnable posted earlier; a
     * new lambda on each call would not match it.
     */
    private final Runnable dismissRunnable = this::dismiss;
    private Dialog dialog;
    private ProgressBar progressBar;
    private TextView markView;
    private TextView messageView;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String message) {
        show(message, null, Color.WHITE, false);
    }

    public void showSuccess(String message) {
        show(message, "\u2713", Color.parseColor("#4CAF50"), true);
    }

    public void showError(String message) {
        show(message, "\u2715", Color.parseColor("#F44336"), true);
    }

    /**
     * Cancels the pending auto-dismiss, then closes only a showing dialog whose Activity is not
     * destroyed, so a late call after the screen is gone does not touch its window.
     */
    public void dismiss() {
        handler.removeCallbacks(dismissRunnable);
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }

    /**
     * Does nothing when the Activity is null or finishing, so a result arriving after the user
     * left the screen shows nothing; a null mark selects the loading look.
     */
    private void show(String message, String mark, int markColor, boolean autoDismiss) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            create();
        }
        // Without this, showSuccess followed one second later by showLoading would be closed half
        // a second later by the first timer.
        handler.removeCallbacks(dismissRunnable);
        progressBar.setVisibility(mark == null ? View.VISIBLE : View.GONE);
        markView.setVisibility(mark == null ? View.GONE : View.VISIBLE);
        markView.setText(mark);
        markView.setTextColor(markColor);
        messageView.setText(message);
        // A null or empty message hides the text row, leaving only the spinner or the mark.
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        // Showing only when hidden lets loading turn into success in the same window, without a
        // second show.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        if (autoDismiss) {
            handler.postDelayed(dismissRunnable, RESULT_SHOW_TIME);
        }
    }

    private void create() {
        int padding = dp(20);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setMinimumWidth(dp(120));
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(8));
        content.setBackground(background);

        progressBar = new ProgressBar(activity);
        content.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));
        markView = new TextView(activity);
        markView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        markView.setGravity(Gravity.CENTER);
        content.addView(markView);
        messageView = new TextView(activity);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, dp(10), 0, 0);
        content.addView(messageView);

        dialog = new Dialog(activity);
        dialog.setContentView(content);
        // Neither the back key nor a touch outside closes it; only dismiss or the timer does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window and no dimming leave only the rounded box visible over an
            // undarkened screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(0f);
        }
    }

    /**
     * Converts dp to pixels and truncates; at density 2.0, dp(20) gives 40.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}

/*
 * Binds the incoming-call screen's avatar and its reject and accept rows to
 * VideoChatEntryActivity, sending row taps to the activity's handlers. Unbind reverses this once:
 * it nulls the fields and removes both listeners.
 */
package com.bit.elevator.modle.videoChat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class VideoChatEntryActivity_ViewBinding implements Unbinder {
  private VideoChatEntryActivity target;

  /**
   * The two row views are stored here because unbind needs them after the activity's own fields
   * are nulled.
   */
  private View llRejectView;

  private View llAcceptView;

  @UiThread
  public VideoChatEntryActivity_ViewBinding(VideoChatEntryActivity target) {
    // Searches the whole window, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoChatEntryActivity_ViewBinding(final VideoChatEntryActivity target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_reject, "field 'llReject' and method 'onLlRejectClicked'");
    target.llReject = Utils.castView(view, R.id.ll_reject, "field 'llReject'", LinearLayout.class);
    llRejectView = view;
    // The debounced listener keeps a fast double tap from calling the reject handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlRejectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accept, "field 'llAccept' and method 'onLlAcceptClicked'");
    target.llAccept = Utils.castView(view, R.id.ll_accept, "field 'llAccept'", LinearLayout.class);
    llAcceptView = view;
    // Accept uses the same debouncing, so one burst of taps reaches onLlAcceptClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAcceptClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChatEntryActivity target = this.target;
    // A second unbind throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.llReject = null;
    target.llAccept = null;

    // Each listener captures the activity, so both are cleared to release it.
    llRejectView.setOnClickListener(null);
    llRejectView = null;
    llAcceptView.setOnClickListener(null);
    llAcceptView = null;
  }
}

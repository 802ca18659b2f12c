/*
 * Connects the about screen's title bar and version label to fields on the activity. It also
 * routes taps on the check-update, share-to-WeChat and share-link views to the activity's
 * no-argument methods of the same names. The constructor does all lookups and listener setup in
 * one pass, and unbind undoes it. The three view references are held only so that unbind can
 * detach those listeners later.
 */
package com.bit.elevator.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewTvCheckUpdate;

  private View viewIvShareWechat;

  private View viewIvShareLink;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window's decor view, so it finds views only after the content view is set.
    // A missing id throws IllegalStateException, and the quoted description appears in its
    // message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar_view = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'title_bar_view'", TitleBarView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_update, "method 'tv_check_update'");
    viewTvCheckUpdate = view;
    // The debouncing listener ignores a repeat tap that lands before the main thread re-enables
    // clicks, so a quick double tap runs tv_check_update once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_check_update();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wechat, "method 'iv_share_wechat'");
    viewIvShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_share_wechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_link, "method 'iv_share_link'");
    viewIvShareLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_share_link();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Setting target to null before clearing anything makes a second unbind call fail this check.
    // The local copy still lets the fields below be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_view = null;
    target.tv_version = null;

    // Each listener captures the activity, so it is removed from its view to stop the view keeping
    // the activity reachable.
    viewTvCheckUpdate.setOnClickListener(null);
    viewTvCheckUpdate = null;
    viewIvShareWechat.setOnClickListener(null);
    viewIvShareWechat = null;
    viewIvShareLink.setOnClickListener(null);
    viewIvShareLink = null;
  }
}

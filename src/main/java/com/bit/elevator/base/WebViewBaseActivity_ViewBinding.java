/*
 * Connects the views of a WebViewBaseActivity layout to its fields and later disconnects them. The
 * constructor looks each view up by id under a root view and assigns it to the matching field, and
 * unbind clears every field again.
 */
package com.bit.elevator.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.ElevatorWebView;

public class WebViewBaseActivity_ViewBinding implements Unbinder {
  private WebViewBaseActivity target;

  @UiThread
  public WebViewBaseActivity_ViewBinding(WebViewBaseActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewBaseActivity_ViewBinding(WebViewBaseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // appears in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ElevatorWebView.class);
    target.layoutShowNoNetworkView = Utils.findRequiredViewAsType(source, R.id.layout_show_no_network_view, "field 'layoutShowNoNetworkView'", LinearLayout.class);
    target.titleNavTV = Utils.findRequiredViewAsType(source, R.id.tvNavigationTitle, "field 'titleNavTV'", TextView.class);
    target.backNavIV = Utils.findRequiredViewAsType(source, R.id.ivNavigationBack, "field 'backNavIV'", ImageView.class);
    target.closeNavTV = Utils.findRequiredViewAsType(source, R.id.tvNavigationClose, "field 'closeNavTV'", TextView.class);
    target.doneNavBtn = Utils.findRequiredViewAsType(source, R.id.btnNavigationDone, "field 'doneNavBtn'", ImageView.class);
    target.viewNavigation = Utils.findRequiredViewAsType(source, R.id.viewNavigation, "field 'viewNavigation'", RelativeLayout.class);
    target.rlBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'rlBottomView'", RelativeLayout.class);
    target.tvBottomButton = Utils.findRequiredViewAsType(source, R.id.tv_bottom_button, "field 'tvBottomButton'", TextView.class);
    target.ivLoadFailImage = Utils.findRequiredViewAsType(source, R.id.ivLoadFailImage, "field 'ivLoadFailImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewBaseActivity target = this.target;
    // A second unbind call fails here, because the first call clears target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.webView = null;
    target.layoutShowNoNetworkView = null;
    target.titleNavTV = null;
    target.backNavIV = null;
    target.closeNavTV = null;
    target.doneNavBtn = null;
    target.viewNavigation = null;
    target.rlBottomView = null;
    target.tvBottomButton = null;
    target.ivLoadFailImage = null;
  }
}

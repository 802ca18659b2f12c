/*
 * Fills each view field of VideoListActivity from its layout by id and clears them again on
 * unbind. It attaches no listeners, so the binding's only state is the target reference. A
 * required lookup throws when an id is missing or its view is not of the expected class, and the
 * message names the field.
 */
package com.bit.elevator.modle.work.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.FrameAnimationImageView;
import com.bit.elevator.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private VideoListActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must be set before this runs.
   */
  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order, and the first missing id aborts the constructor, leaving earlier
   * fields assigned and later ones untouched.
   */
  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.lastRefreshTime = Utils.findRequiredViewAsType(source, R.id.last_refresh_time, "field 'lastRefreshTime'", TextView.class);
    target.listviewHeaderText = Utils.findRequiredViewAsType(source, R.id.listview_header_text, "field 'listviewHeaderText'", LinearLayout.class);
    target.ivHeaderArrow = Utils.findRequiredViewAsType(source, R.id.iv_header_arrow, "field 'ivHeaderArrow'", FrameAnimationImageView.class);
    target.listviewHeaderContent = Utils.findRequiredViewAsType(source, R.id.listview_header_content, "field 'listviewHeaderContent'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btNetworkRefurbish = Utils.findRequiredViewAsType(source, R.id.bt_network_refurbish, "field 'btNetworkRefurbish'", TextView.class);
    target.llFootLoading = Utils.findRequiredViewAsType(source, R.id.ll_foot_loading, "field 'llFootLoading'", LinearLayout.class);
    target.tvFootMsg = Utils.findRequiredViewAsType(source, R.id.tv_foot_msg, "field 'tvFootMsg'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // These three fields are declared as plain View, so no cast is made and a view of any type
    // with the id is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    target.viewLoadMoreFoot = Utils.findRequiredView(source, R.id.view_load_more_foot, "field 'viewLoadMoreFoot'");
  }

  /**
   * Calling this twice throws IllegalStateException, because the first call nulls target.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer holds the activity once unbind
    // returns.
    this.target = null;

    // From here on the activity's view fields are null, so any later use, such as getList's
    // refreshLayout, has to check for null.
    target.titleBarView = null;
    target.lastRefreshTime = null;
    target.listviewHeaderText = null;
    target.ivHeaderArrow = null;
    target.listviewHeaderContent = null;
    target.mRecyclerView = null;
    target.tvContent = null;
    target.btNetworkRefurbish = null;
    target.llFootLoading = null;
    target.tvFootMsg = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.networkEmptyView = null;
    target.viewLoadMoreFoot = null;
  }
}

/*
 * Binds the member lists of the video chat's member page to VideoChatMemberFragment fields:
 * current members, maintenance and property groups. No click handlers are attached. Unbind only
 * nulls the fields, and it can run once.
 */
package com.bit.elevator.modle.videoChat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class VideoChatMemberFragment_ViewBinding implements Unbinder {
  private VideoChatMemberFragment target;

  /**
   * Source must be the fragment's inflated root. No one-argument form exists, because a fragment
   * has no window of its own to search.
   */
  @UiThread
  public VideoChatMemberFragment_ViewBinding(VideoChatMemberFragment target, View source) {
    this.target = target;

    // Any id missing from source, or a view of another class, makes this throw, so the layout must
    // contain all seven views.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvCurrentMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_current_member_count, "field 'tvCurrentMemberCount'", TextView.class);
    target.rvCurrentMember = Utils.findRequiredViewAsType(source, R.id.rv_current_member, "field 'rvCurrentMember'", RecyclerView.class);
    target.tvMaintainRest = Utils.findRequiredViewAsType(source, R.id.tv_maintain_rest, "field 'tvMaintainRest'", TextView.class);
    target.rvMaintainMember = Utils.findRequiredViewAsType(source, R.id.rv_maintain_member, "field 'rvMaintainMember'", RecyclerView.class);
    target.tvPropertyRest = Utils.findRequiredViewAsType(source, R.id.tv_property_rest, "field 'tvPropertyRest'", TextView.class);
    target.rvPropertyMember = Utils.findRequiredViewAsType(source, R.id.rv_property_member, "field 'rvPropertyMember'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChatMemberFragment target = this.target;
    // Target is nulled just below, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference lets the fragment outlive its view without holding the old
    // hierarchy.
    target.scrollView = null;
    target.tvCurrentMemberCount = null;
    target.rvCurrentMember = null;
    target.tvMaintainRest = null;
    target.rvMaintainMember = null;
    target.tvPropertyRest = null;
    target.rvPropertyMember = null;
  }
}

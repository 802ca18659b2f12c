/*
 * Wires ContactsFragment's side bar, letter dialog, contact list, refresh layout, title bar,
 * search field and two empty-state views from a given root view, and routes taps on the search
 * field to onClick(View). The fragment must pass its inflated root, since only the two-argument
 * constructor exists. unbind() nulls every field and detaches the search listener. Fragment code
 * that runs after that must null-check these views, as ContactsFragment does for mRecyclerView and
 * refreshLayout.
 */
package com.bit.elevator.modle.contact;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.modle.contact.view.SideBar;
import com.bit.elevator.modle.contact.view.TouchableRecyclerView;
import com.bit.elevator.view.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  /**
   * Held only so unbind() can remove the search field's click listener.
   */
  private View view7f090144;

  @UiThread
  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.contact_sidebar, "field 'mSideBar'", SideBar.class);
    target.mUserDialog = Utils.findRequiredViewAsType(source, R.id.contact_dialog, "field 'mUserDialog'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.contact_member, "field 'mRecyclerView'", TouchableRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titlebarview'", TitleBarView.class);
    // Fetched as a plain View first, so the same reference can receive the listener and be cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind() throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSideBar = null;
    target.mUserDialog = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.titlebarview = null;
    target.etSearch = null;
    target.networkEmptyView = null;
    target.emptyView = null;

    view7f090144.setOnClickListener(null);
    view7f090144 = null;
  }
}

/*
 * Binds the contacts screen: a title bar, a search field, a SmartRefreshLayout for
 * pull-to-refresh, a member list of the custom TouchableRecyclerView type, a SideBar and a dialog
 * TextView. The refresh header comes from an included layout, so bind finds that include's root
 * view and wraps it in a LayoutCustomRefreshHeaderBinding. Lookups run in a fixed order, and the
 * first missing id ends binding with a NullPointerException that names it.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.modle.contact.view.SideBar;
import com.bit.elevator.modle.contact.view.TouchableRecyclerView;
import com.bit.elevator.view.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final TouchableRecyclerView memberList;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView searchInput;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * A nested binding rather than a View, built from the view with id view_refresh_header; the
   * header's own children are reached through it.
   */
  @NonNull
  public final LayoutCustomRefreshHeaderBinding refreshHeader;

  public FragmentContactsBinding(@NonNull LinearLayout rootView, @NonNull TextView dialog,
      @NonNull TouchableRecyclerView memberList, @NonNull SideBar sideBar,
      @NonNull TextView searchInput, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBar, @NonNull LayoutCustomRefreshHeaderBinding refreshHeader) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.memberList = memberList;
    this.sideBar = sideBar;
    this.searchInput = searchInput;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.refreshHeader = refreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so the exception after the block names exactly the view whose
    // lookup broke out.
    missingId: {
      id = R.id.contact_dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.contact_member;
      TouchableRecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.contact_sidebar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // Typed as TextView, so any TextView subclass at et_search is accepted by this lookup.
      id = R.id.et_search;
      TextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The include's root is checked here before the nested binding is built, so a missing
      // include is reported under view_refresh_header.
      id = R.id.view_refresh_header;
      View viewRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshHeader == null) {
        break missingId;
      }
      // No exception handling wraps this call, so any failure inside the nested bind reaches the
      // caller unchanged.
      LayoutCustomRefreshHeaderBinding refreshHeader = LayoutCustomRefreshHeaderBinding.bind(viewRefreshHeader);

      return new FragmentContactsBinding((LinearLayout) rootView, dialog, memberList, sideBar,
          searchInput, refreshLayout, titleBar, refreshHeader);
    }
    // For example, a layout lacking contact_sidebar stops after the first two lookups, and the
    // message carries the full resource name of contact_sidebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

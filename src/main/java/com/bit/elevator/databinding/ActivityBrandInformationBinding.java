/*
 * Binds the brand-list screen to typed views: a side index bar with a text view named
 * contactDialog, a refreshable RecyclerView, a title bar, and an included refresh header. The
 * header is wrapped as a nested binding, and this screen has no load-more footer. Both inflate
 * paths end in bind. bind resolves six children in order and either returns a complete instance or
 * throws with the resource name of the first id it could not find.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.modle.contact.view.SideBar;
import com.bit.elevator.view.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBrandInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contactDialog;

  /**
   * SideBar is a project view type; this binding only locates it and stores the reference.
   */
  @NonNull
  public final SideBar contactSidebar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * A nested binding built in bind from the include root found at view_refresh_header, rather than
   * a plain View.
   */
  @NonNull
  public final LayoutCustomRefreshHeaderBinding viewRefreshHeader;

  public ActivityBrandInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactDialog, @NonNull SideBar contactSidebar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBar, @NonNull LayoutCustomRefreshHeaderBinding viewRefreshHeader) {
    this.rootView = rootView;
    this.contactDialog = contactDialog;
    this.contactSidebar = contactSidebar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.viewRefreshHeader = viewRefreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params during inflation. The addView below attaches the root
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brand_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example of the stop-at-first-miss order: if contact_dialog is found but contact_sidebar is
      // not, id holds R.id.contact_sidebar when the block exits, and the later four ids are never
      // searched.
      id = R.id.contact_dialog;
      TextView contactDialog = ViewBindings.findChildViewById(rootView, id);
      if (contactDialog == null) {
        break missingId;
      }

      id = R.id.contact_sidebar;
      SideBar contactSidebar = ViewBindings.findChildViewById(rootView, id);
      if (contactSidebar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.view_refresh_header;
      View viewRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshHeader == null) {
        break missingId;
      }
      // The header root is wrapped in its own binding as the last step before construction.
      LayoutCustomRefreshHeaderBinding binding_viewRefreshHeader = LayoutCustomRefreshHeaderBinding.bind(viewRefreshHeader);

      // Runs only when all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityBrandInformationBinding((LinearLayout) rootView, contactDialog,
          contactSidebar, recyclerView, refreshLayout, titleBar, binding_viewRefreshHeader);
    }
    // Turns the id recorded at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

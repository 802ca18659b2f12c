/*
 * Holds direct references to the children of the popup_maintain_search_filter layout, so callers
 * reach its four LinearLayout rows and six TextViews without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind, which finds every child by id, casts the root
 * to LinearLayout and constructs the binding. Callers with an already inflated view can call bind
 * directly. All fields are final and set once in the constructor.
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

/**
 * 保养 - 搜索 - 筛选视图绑定类
 */
public final class PopupMaintainSearchFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field names drop the ll_ and tv_ prefixes of the layout ids: this one comes from
   * ll_maintain_type, selectBuilding from ll_select_building, and filterTime from tv_filter_time.
   */
  @NonNull
  public final LinearLayout maintainType;

  @NonNull
  public final LinearLayout selectBuilding;

  @NonNull
  public final LinearLayout selectUser;

  @NonNull
  public final LinearLayout startTime;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView filterCommunity;

  @NonNull
  public final TextView filterHandleUser;

  @NonNull
  public final TextView filterOrderStatus;

  @NonNull
  public final TextView filterTime;

  @NonNull
  public final TextView reset;

  /**
   * Only assigns the views it is given and checks nothing; bind is the path that has confirmed
   * each view was found before calling it.
   */
  public PopupMaintainSearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout maintainType, @NonNull LinearLayout selectBuilding,
      @NonNull LinearLayout selectUser, @NonNull LinearLayout startTime,
      @NonNull TextView confirm, @NonNull TextView filterCommunity,
      @NonNull TextView filterHandleUser, @NonNull TextView filterOrderStatus,
      @NonNull TextView filterTime, @NonNull TextView reset) {
    this.rootView = rootView;
    this.maintainType = maintainType;
    this.selectBuilding = selectBuilding;
    this.selectUser = selectUser;
    this.startTime = startTime;
    this.confirm = confirm;
    this.filterCommunity = filterCommunity;
    this.filterHandleUser = filterHandleUser;
    this.filterOrderStatus = filterOrderStatus;
    this.filterTime = filterTime;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMaintainSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMaintainSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_maintain_search_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMaintainSearchFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed, so
    // control skips the return and reaches the exception code below; a run where every lookup
    // succeeds never gets there.
    missingId: {
      id = R.id.ll_maintain_type;
      LinearLayout maintainType = ViewBindings.findChildViewById(rootView, id);
      if (maintainType == null) {
        break missingId;
      }

      id = R.id.ll_select_building;
      LinearLayout selectBuilding = ViewBindings.findChildViewById(rootView, id);
      if (selectBuilding == null) {
        break missingId;
      }

      id = R.id.ll_select_user;
      LinearLayout selectUser = ViewBindings.findChildViewById(rootView, id);
      if (selectUser == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Example: if tv_confirm is absent, the four LinearLayouts are found, id becomes
      // R.id.tv_confirm, and the lookup returns null. The exception then names tv_confirm, and
      // tv_filter_community through tv_reset are never looked up.
      id = R.id.tv_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_filter_community;
      TextView filterCommunity = ViewBindings.findChildViewById(rootView, id);
      if (filterCommunity == null) {
        break missingId;
      }

      id = R.id.tv_filter_handle_user;
      TextView filterHandleUser = ViewBindings.findChildViewById(rootView, id);
      if (filterHandleUser == null) {
        break missingId;
      }

      id = R.id.tv_filter_order_status;
      TextView filterOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (filterOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_filter_time;
      TextView filterTime = ViewBindings.findChildViewById(rootView, id);
      if (filterTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      return new PopupMaintainSearchFilterBinding((LinearLayout) rootView, maintainType,
          selectBuilding, selectUser, startTime, confirm, filterCommunity, filterHandleUser,
          filterOrderStatus, filterTime, reset);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

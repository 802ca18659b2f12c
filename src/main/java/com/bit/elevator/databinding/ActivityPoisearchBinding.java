/*
 * Gives typed access to the four child views of the activity_poisearch layout: an image button, a
 * text input, a list and a text view. Either inflate method builds the layout and passes its root
 * to bind. bind also accepts a root inflated elsewhere, looks up each required child by id in a
 * fixed order and stops at the first one missing. The fields are final and set once in the
 * constructor, so a binding always points at the views it was built from.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

/**
 * Callers read views through the public fields and get the whole hierarchy from getRoot, which is
 * the view to hand to setContentView or to add to a container.
 */
public final class ActivityPoisearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton clearSearchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ListView addressList;

  @NonNull
  public final TextView cancelText;

  /**
   * Stores the views it is given and does no lookup or null check itself, so bind is the only path
   * here that enforces that each view exists.
   */
  public ActivityPoisearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClearSearch, @NonNull EditText etStr,
      @NonNull ListView lvAddressList, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clearSearchButton = btnClearSearch;
    this.searchInput = etStr;
    this.addressList = lvAddressList;
    this.cancelText = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoisearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's XML layout params unresolved against any container,
    // and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoisearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterward lets parent supply layout
    // params while still returning the layout's own root to bind. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_poisearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoisearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_clear_search;
      // The id is stored before each lookup so that the exception below can name the view that
      // failed.
      ImageButton btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.et_Str;
      EditText etStr = ViewBindings.findChildViewById(rootView, id);
      if (etStr == null) {
        break missingId;
      }

      id = R.id.lv_address_list;
      ListView lvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (lvAddressList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPoisearchBinding((LinearLayout) rootView, btnClearSearch, etStr,
          lvAddressList, tvCancel);
    }
    // Only reached through a break, so id still holds the failed lookup; a root without tv_cancel,
    // for example, ends here with that resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

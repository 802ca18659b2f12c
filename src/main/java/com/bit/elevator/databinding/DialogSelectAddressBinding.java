/*
 * Binds the dialog_select_address layout: three TabItem children of a LinearLayout root. The ids
 * tabItem1, tabItem2 and tabItem3 map in that order to firstTab, secondTab and thirdTab. inflate
 * creates the tree and calls bind, which returns a binding only when all three TabItems are found
 * as views under the root.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.google.android.material.tabs.TabItem;

/**
 * 弹窗
 */
public final class DialogSelectAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabItem firstTab;

  @NonNull
  public final TabItem secondTab;

  @NonNull
  public final TabItem thirdTab;

  /**
   * The parameters are stored positionally, tabItem1 into firstTab and so on, so swapping
   * arguments swaps which tab each field names.
   */
  public DialogSelectAddressBinding(@NonNull LinearLayout rootView, @NonNull TabItem tabItem1,
      @NonNull TabItem tabItem2, @NonNull TabItem tabItem3) {
    this.rootView = rootView;
    this.firstTab = tabItem1;
    this.secondTab = tabItem2;
    this.thirdTab = tabItem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a missing tab reports its own id, e.g. tabItem2 if
    // the first tab resolved but the second did not.
    missingId: {
      id = R.id.tabItem1;
      TabItem firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      TabItem secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.tabItem3;
      TabItem thirdTab = ViewBindings.findChildViewById(rootView, id);
      if (thirdTab == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new DialogSelectAddressBinding((LinearLayout) rootView, firstTab, secondTab, thirdTab);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and parent only shapes its layout params; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

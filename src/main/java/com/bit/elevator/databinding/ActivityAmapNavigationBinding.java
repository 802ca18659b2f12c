/*
 * Binds the navigation screen, whose only required child is an AMapNaviView inside a LinearLayout
 * root. With a single child, bind checks it directly instead of using a labeled block, and it
 * throws immediately if the view is absent.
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

import com.amap.api.navi.AMapNaviView;
import com.bit.elevator.R;

public final class ActivityAmapNavigationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AMapNaviView navigationView;

  public ActivityAmapNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull AMapNaviView navigationView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params declared on the root in XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. The addView below attaches the root and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_amap_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapNavigationBinding bind(@NonNull View rootView) {
    int id = R.id.navigation_view;
    AMapNaviView navigationView = ViewBindings.findChildViewById(rootView, id);
    // A null result means the layout has no navigation_view child, so binding stops here with the
    // resource name in the message.
    if (navigationView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
    return new ActivityAmapNavigationBinding((LinearLayout) rootView, navigationView);
  }
}

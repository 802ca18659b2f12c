/*
 * Binds a detail panel holding one ElevatorWebView under a LinearLayout root. inflate builds
 * item_single_shop_detail_detail and calls bind, which requires the web_view id and throws naming
 * it if absent.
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
import com.bit.elevator.view.ElevatorWebView;

public final class ItemSingleShopDetailDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Web view class from this app's view package; bind requires the view under web_view to be this
   * class, or a subclass of it.
   */
  @NonNull
  public final ElevatorWebView webView;

  public ItemSingleShopDetailDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ElevatorWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleShopDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleShopDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the panel; attaching is done below only if asked.
    View root = inflater.inflate(R.layout.item_single_shop_detail_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleShopDetailDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup; id is set first so a break leaves it naming web_view in the
      // message.
      id = R.id.web_view;
      ElevatorWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw even when the web view was found.
      return new ItemSingleShopDetailDetailBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

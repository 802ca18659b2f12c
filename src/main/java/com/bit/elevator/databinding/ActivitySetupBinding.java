/*
 * Holds typed references to the views of the settings screen, so callers can use fields instead of
 * repeated id lookups. An instance comes from bind, either called directly on an existing view
 * tree or reached through inflate, which builds R.layout.activity_setup first. bind resolves each
 * required child id in a fixed order and hands the views to the constructor. If any one is absent
 * it throws a NullPointerException naming that id, so a binding returned by bind has every field
 * filled. getRoot returns the top LinearLayout for use as the screen's content.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivitySetupBinding implements ViewBinding {
  
  
  /**
   * The root view.
   */
  @NonNull
  public final LinearLayout root;
  
  
  /**
   * Clear data cache layout.
   */
  @NonNull
  public final RelativeLayout cleanUpLayout;
  
  
  /**
   * Clear cached text.
   */
  @NonNull
  public final TextView cacheText;
  
  
  /**
   * About layout.
   */
  @NonNull
  public final RelativeLayout aboutLayout;
  
  
  /**
   * Title.
   */
  @NonNull
  public final TitleBarView titleBar;
  
  
  /**
   * Scan face layout.
   */
  @NonNull
  public final RelativeLayout scanFaceLayout;
  
  
  /**
   * Scan face text.
   */
  @NonNull
  public final TextView scanFaceText;
  
  
  /**
   * Sign out button.
   */
  @NonNull
  public final TextView signOutButton;
  
  
  /**
   * Font size layout.
   */
  @NonNull
  public final RelativeLayout fontSizeLayout;
  
  
  /**
   * Reset password layout.
   */
  @NonNull
  public final RelativeLayout resetPasswordLayout;
  
  
  /**
   * More Icon image.
   */
  @NonNull
  public final ImageView moreIcon;
  
  
  /**
   * Next Icon1 image.
   */
  @NonNull
  public final ImageView nextIcon1;
  
  
  /**
   * Next Icon2 image.
   */
  @NonNull
  public final ImageView nextIcon2;
  
  
  /**
   * Pay layout.
   */
  @NonNull
  public final RelativeLayout payLayout;
  
  
  /**
   * Help layout.
   */
  @NonNull
  public final RelativeLayout helpLayout;
  
  
  /**
   * Reset phone layout.
   */
  @NonNull
  public final RelativeLayout resetPhoneLayout;
  
  
  /**
   * Unregister layout.
   */
  @NonNull
  public final RelativeLayout unregisterLayout;
  
  
  /**
   * version.
   */
  @NonNull
  public final TextView versionText;
  
  /**
   * Parameters follow the order in which bind looks the views up, not the order the fields are
   * declared. Several share a type, such as the RelativeLayout rows and the TextViews, so passing
   * two of them swapped would still compile and only show up as the wrong row being handled.
   */
  public ActivitySetupBinding(@NonNull LinearLayout rootView, @NonNull TextView signOutButton,
      @NonNull ImageView moreIcon, @NonNull ImageView nextIcon1, @NonNull ImageView nextIcon2,
      @NonNull RelativeLayout aboutLayout, @NonNull RelativeLayout cleanUpLayout,
      @NonNull RelativeLayout fontSizeLayout, @NonNull RelativeLayout helpLayout,
      @NonNull RelativeLayout payLayout, @NonNull RelativeLayout resetPasswordLayout,
      @NonNull RelativeLayout resetPhoneLayout, @NonNull RelativeLayout scanFaceLayout,
      @NonNull RelativeLayout unregisterLayout, @NonNull TitleBarView titleBar,
      @NonNull TextView cacheText, @NonNull TextView scanFaceText,
      @NonNull TextView versionText) {
    this.root = rootView;
    this.signOutButton = signOutButton;
    this.moreIcon = moreIcon;
    this.nextIcon1 = nextIcon1;
    this.nextIcon2 = nextIcon2;
    this.aboutLayout = aboutLayout;
    this.cleanUpLayout = cleanUpLayout;
    this.fontSizeLayout = fontSizeLayout;
    this.helpLayout = helpLayout;
    this.payLayout = payLayout;
    this.resetPasswordLayout = resetPasswordLayout;
    this.resetPhoneLayout = resetPhoneLayout;
    this.scanFaceLayout = scanFaceLayout;
    this.unregisterLayout = unregisterLayout;
    this.titleBar = titleBar;
    this.cacheText = cacheText;
    this.scanFaceText = scanFaceText;
    this.versionText = versionText;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, typed narrowly so callers need no cast.
    return root;
  }
  
  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root, which bind needs,
    // rather than the parent. A non-null parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned view the layout root. parent must be non-null
      // whenever attachToParent is true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * Works on any view tree built from the setup layout, whether inflated here or elsewhere. Each
   * id is written to id before its lookup, so when a lookup returns null and the block is left
   * early, id still names that view. Lookups run in a fixed order, so only the first missing view
   * is reported even if later ones are missing too.
   */
  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error path
    // below; getting to the return means every lookup succeeded.
    missingId: {
      id = R.id.bt_sign_out;
      TextView signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }
      
      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }
      
      id = R.id.iv_next_1;
      ImageView nextIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon1 == null) {
        break missingId;
      }
      
      id = R.id.iv_next_2;
      ImageView nextIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon2 == null) {
        break missingId;
      }
      
      id = R.id.layout_about;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }
      
      id = R.id.layout_clean_up;
      RelativeLayout cleanUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleanUpLayout == null) {
        break missingId;
      }
      
      id = R.id.layout_font_size;
      RelativeLayout fontSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeLayout == null) {
        break missingId;
      }
      
      id = R.id.layout_help;
      RelativeLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }
      
      id = R.id.layout_pay;
      RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }
      
      id = R.id.layout_reset_password;
      RelativeLayout resetPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordLayout == null) {
        break missingId;
      }
      
      id = R.id.layout_reset_phone;
      RelativeLayout resetPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPhoneLayout == null) {
        break missingId;
      }
      
      id = R.id.layout_scan_face;
      RelativeLayout scanFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanFaceLayout == null) {
        break missingId;
      }
      
      id = R.id.layout_unregister;
      RelativeLayout unregisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (unregisterLayout == null) {
        break missingId;
      }
      
      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      
      id = R.id.tv_cache_M;
      TextView cacheText = ViewBindings.findChildViewById(rootView, id);
      if (cacheText == null) {
        break missingId;
      }
      
      id = R.id.tv_scan_face;
      TextView scanFaceText = ViewBindings.findChildViewById(rootView, id);
      if (scanFaceText == null) {
        break missingId;
      }
      
      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }
      
      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivitySetupBinding((LinearLayout) rootView, signOutButton, moreIcon, nextIcon1,
          nextIcon2, aboutLayout, cleanUpLayout, fontSizeLayout, helpLayout, payLayout,
          resetPasswordLayout, resetPhoneLayout, scanFaceLayout, unregisterLayout, titleBar,
          cacheText, scanFaceText, versionText);
    }
    // Example: if bt_sign_out and the three icons are found but layout_about is not, id equals
    // R.id.layout_about here, and the message ends with that id's full resource name in the form
    // package:id/layout_about.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

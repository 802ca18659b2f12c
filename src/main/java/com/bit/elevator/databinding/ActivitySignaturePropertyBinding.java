/*
 * Binds the views of the activity_signature_property layout to typed, non-null fields so callers
 * do not look up ids themselves. An instance comes either from inflate, which inflates the layout
 * and passes its root to bind, or from bind on a root that is already inflated. bind looks up
 * twelve child views by id in a fixed order. At the first one it cannot find, it throws with that
 * id's resource name instead of returning a partly filled object. Every field is final and set
 * once in the constructor, so an instance keeps pointing at the same view tree.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.lib.flowlayout.TagFlowLayout;
import com.bit.elevator.modle.work.sign.HandWriteView;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.commentview.StarsView;

public final class ActivitySignaturePropertyBinding implements ViewBinding {
  /**
   * Root of the bound tree, also returned by getRoot. bind only produces an instance when the root
   * it is given is a LinearLayout, because of the cast in its final step.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etPropertyName;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivSignLocal;

  @NonNull
  public final RelativeLayout rlLayoutBottom;

  @NonNull
  public final HandWriteView signature;

  @NonNull
  public final StarsView starsViewQuality;

  @NonNull
  public final StarsView starsViewServer;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSubmit;

  public ActivitySignaturePropertyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClear, @NonNull EditText etInput, @NonNull EditText etPropertyName,
      @NonNull TagFlowLayout flowLayout, @NonNull ImageView ivSignLocal,
      @NonNull RelativeLayout rlLayoutBottom, @NonNull HandWriteView signature,
      @NonNull StarsView starsViewQuality, @NonNull StarsView starsViewServer,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvLength, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etInput = etInput;
    this.etPropertyName = etPropertyName;
    this.flowLayout = flowLayout;
    this.ivSignLocal = ivSignLocal;
    this.rlLayoutBottom = rlLayoutBottom;
    this.signature = signature;
    this.starsViewQuality = starsViewQuality;
    this.starsViewServer = starsViewServer;
    this.titleBarView = titleBarView;
    this.tvLength = tvLength;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignaturePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignaturePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so inflate returns the layout's own root rather
    // than the parent, and bind starts its search from that root. The parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_signature_property, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a non-null parent is needed in that case
      // because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignaturePropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of lookups decides which id is reported when several views are absent: if both
    // et_input and tv_submit are missing, only et_input is named.
    missingId: {
      id = R.id.btn_clear;
      // findChildViewById searches the children below rootView. The result is assigned to a typed
      // local, so a view with this id but of another class fails with ClassCastException rather
      // than a null.
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_property_name;
      EditText etPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (etPropertyName == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_sign_local;
      ImageView ivSignLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignLocal == null) {
        break missingId;
      }

      id = R.id.rl_layout_bottom;
      RelativeLayout rlLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutBottom == null) {
        break missingId;
      }

      id = R.id.signature;
      HandWriteView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.stars_view_quality;
      StarsView starsViewQuality = ViewBindings.findChildViewById(rootView, id);
      if (starsViewQuality == null) {
        break missingId;
      }

      id = R.id.stars_view_server;
      StarsView starsViewServer = ViewBindings.findChildViewById(rootView, id);
      if (starsViewServer == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivitySignaturePropertyBinding((LinearLayout) rootView, btnClear, etInput,
          etPropertyName, flowLayout, ivSignLocal, rlLayoutBottom, signature, starsViewQuality,
          starsViewServer, titleBarView, tvLength, tvSubmit);
    }
    // getResourceName turns the int id back into its full resource name for the message, so a
    // missing tv_submit shows up as a name ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract on bind for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

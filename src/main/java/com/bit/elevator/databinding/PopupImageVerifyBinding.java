/*
 * Binds popup_image_verify, a ConstraintLayout root holding an EditText, two ImageViews and four
 * TextViews. The inflate overloads inflate that layout and pass the root to bind, which looks up
 * the seven children in a fixed order. Only when all seven are found does it build the binding, so
 * callers can use every field without null checks. Otherwise it throws, naming the first one
 * absent.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class PopupImageVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etVerifyContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVerifyContent;

  @NonNull
  public final TextView tvButtonConfirm;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  public PopupImageVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etVerifyContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivVerifyContent, @NonNull TextView tvButtonConfirm,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvHint3) {
    this.rootView = rootView;
    this.etVerifyContent = etVerifyContent;
    this.ivClose = ivClose;
    this.ivVerifyContent = ivVerifyContent;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Attaching
    // it afterwards when attachToParent is true has the same end result as attaching during
    // inflation.
    View root = inflater.inflate(R.layout.popup_image_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageVerifyBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Lookup order is et_verify_content, iv_close, iv_verify_content, tv_button_confirm,
    // tv_hint_1, tv_hint_2, tv_hint_3. Each step assigns id first, so a break reports the view
    // that failed; with iv_close and tv_hint_2 both absent, only iv_close is named.
    missingId: {
      id = R.id.et_verify_content;
      EditText etVerifyContent = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_verify_content;
      ImageView ivVerifyContent = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyContent == null) {
        break missingId;
      }

      id = R.id.tv_button_confirm;
      TextView tvButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the root must be a
      // ConstraintLayout or the cast throws.
      return new PopupImageVerifyBinding((ConstraintLayout) rootView, etVerifyContent, ivClose,
          ivVerifyContent, tvButtonConfirm, tvHint1, tvHint2, tvHint3);
    }
    // Reached only through a break, so id here is always the resource id of a child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

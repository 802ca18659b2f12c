/*
 * Gives typed references to the cancel and submit buttons, the title, the yes and no texts, and an
 * editable message field of the dialog_close_repair layout. Both inflate methods end in bind, and
 * bind can also be called on an already inflated root. bind resolves the six children by id in a
 * fixed order and throws on the first that is absent, so a returned object has every reference
 * set.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class DialogCloseRepairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView submitButton;

  /**
   * An EditText here, so code can read what the user typed through it.
   */
  @NonNull
  public final EditText messageInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView yesText;

  public DialogCloseRepairBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull EditText tvDialogMsg,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.cancelButton = btnCancel;
    this.submitButton = btnSubmit;
    this.messageInput = tvDialogMsg;
    this.titleText = tvDialogTitle;
    this.noText = tvNo;
    this.yesText = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is wanted, so the parent still shapes the
    // root's layout params while the add happens just below; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_close_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseRepairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The tv_dialog_msg id is also used in other layouts as a plain TextView; here the view
      // under it must be an EditText or the cast fails.
      id = R.id.tv_dialog_msg;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which must stay in step with this call
      // when views are added or removed.
      return new DialogCloseRepairBinding((LinearLayout) rootView, cancelButton, submitButton,
          messageInput, titleText, noText, yesText);
    }
    // If the yes text is absent, for example, the search stops at the sixth lookup and the message
    // names tv_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

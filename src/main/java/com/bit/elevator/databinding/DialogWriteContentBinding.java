/*
 * Binds the dialog_write_content layout: a LinearLayout root, cancel and submit TextViews, two
 * EditTexts, a length TextView and a title TextView. inflate builds the tree and passes it to
 * bind. bind resolves each of the six children in a fixed order and throws naming the first absent
 * id, so a constructed binding is always complete.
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

public final class DialogWriteContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Despite the tv prefix, this field is an EditText, and bind requires the view with id
   * tv_dialog_msg to be one.
   */
  @NonNull
  public final EditText tvDialogMsg;

  @NonNull
  public final TextView tvDialogMsgLength;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Bound from id message_edit_view. The field name does not track the id, so search by the id
   * when editing the layout.
   */
  @NonNull
  public final EditText messageEdit;

  public DialogWriteContentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull EditText tvDialogMsg,
          @NonNull TextView tvDialogMsgLength,
      @NonNull TextView tvDialogTitle, @NonNull EditText messageEdit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogMsgLength = tvDialogMsgLength;
    this.tvDialogTitle = tvDialogTitle;
    this.messageEdit = messageEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no parent turns the root's layout_*
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below does it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_write_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteContentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      // Assigning to EditText casts the found view. A plain TextView under this id throws
      // ClassCastException instead of taking the missing-view path.
      EditText tvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg_length;
      TextView tvDialogMsgLength = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsgLength == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.message_edit_view;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      return new DialogWriteContentBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          tvDialogMsg,
          tvDialogMsgLength, tvDialogTitle, messageEdit);
    }
    // Only reached by a break, so id is the first absent one. For example, it is message_edit_view
    // if the other five were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

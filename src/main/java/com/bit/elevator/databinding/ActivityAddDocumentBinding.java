/*
 * View binding for the activity_add_document layout. inflate creates the view tree and bind looks
 * up seven children by id in a fixed order. If every child is present, bind builds the binding;
 * otherwise it throws with the resource name of the first absent view.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * Holds direct references to the layout's views so callers avoid repeated lookups; getRoot returns
 * the LinearLayout root.
 */
public final class ActivityAddDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView communityDocumentName;

  @NonNull
  public final EditText etDocumentName;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView ivFileType;

  /**
   * ivFileType is the last parameter even though bind finds it after tvType, matching the argument
   * order used in bind.
   */
  public ActivityAddDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView communityDocumentName, @NonNull EditText etDocumentName,
      @NonNull ImageView ivFile, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvHouseName, @NonNull TextView tvType, @NonNull ImageView ivFileType) {
    this.rootView = rootView;
    this.communityDocumentName = communityDocumentName;
    this.etDocumentName = etDocumentName;
    this.ivFile = ivFile;
    this.titleBarView = titleBarView;
    this.tvHouseName = tvHouseName;
    this.tvType = tvType;
    this.ivFileType = ivFileType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching, when asked for, happens by hand with addView
    // so the view is added only once.
    View root = inflater.inflate(R.layout.activity_add_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order, and a break at any step skips all later lookups.
    missingId: {
      id = R.id.community_document_name;
      TextView communityDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (communityDocumentName == null) {
        break missingId;
      }

      id = R.id.et_document_name;
      EditText etDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentName == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The field ivFileType is bound to the id iv_file_type_view, so the field and id names
      // differ.
      id = R.id.iv_file_type_view;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityAddDocumentBinding((LinearLayout) rootView, communityDocumentName,
          etDocumentName, ivFile, titleBarView, tvHouseName, tvType, ivFileType);
    }
    // Turns the numeric id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the work_item_search_contacts layout: a RelativeLayout root with a CircleImageView, two
 * text views, an ImageView and an included line layout. bind finds the five children by id in
 * order and wraps the view under view_line with LineGrayBinding.bind, so callers get a nested
 * binding rather than a bare view. Any missing child stops the lookups and raises an exception
 * naming it; inflate only creates the tree and delegates to bind.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.CircleImageView;

public final class WorkItemSearchContactsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the app's own CircleImageView type; because findChildViewById's generic result is
   * assigned to it, a different view class under civ_photo fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView department;

  @NonNull
  public final ImageView callIcon;

  /**
   * Holds the binding of the included line layout rather than the view itself.
   */
  @NonNull
  public final LineGrayBinding line;

  /**
   * Stores the resolved views and the nested binding without checks; bind is the path that
   * validates them.
   */
  public WorkItemSearchContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView photo, @NonNull TextView contactTitle,
      @NonNull TextView department, @NonNull ImageView callIcon, @NonNull LineGrayBinding line) {
    this.rootView = rootView;
    this.photo = photo;
    this.contactTitle = contactTitle;
    this.department = department;
    this.callIcon = callIcon;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemSearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the returned view; parent only lends layout params, and
    // attaching through addView needs it to be non-null.
    View root = inflater.inflate(R.layout.work_item_search_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemSearchContactsBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id at the lookup that failed.
    missingId: {
      id = R.id.civ_photo;
      CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.item_contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.item_department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Looked up as a plain View, since it is only handed on to LineGrayBinding.bind.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // Runs only after the line view is found; this method does not catch anything
      // LineGrayBinding.bind throws.
      LineGrayBinding binding_line = LineGrayBinding.bind(line);

      return new WorkItemSearchContactsBinding((RelativeLayout) rootView, photo, contactTitle,
          department, callIcon, binding_line);
    }
    // Example: with iv_call absent, three lookups succeed, id stays at iv_call, and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

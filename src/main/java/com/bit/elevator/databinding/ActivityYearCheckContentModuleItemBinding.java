/*
 * Binds the activity_year_check_content_module_item layout, a LinearLayout root holding one
 * TextView. inflate builds the tree and passes it to bind. bind finds tv_name and wraps both
 * views, or throws a NullPointerException naming that id if it is absent.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ActivityYearCheckContentModuleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  public ActivityYearCheckContentModuleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearCheckContentModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearCheckContentModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root, not parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_year_check_content_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearCheckContentModuleItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view the block has one exit. Either tv_name is found and the binding
    // is returned, or id still holds R.id.tv_name for the message below.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityYearCheckContentModuleItemBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

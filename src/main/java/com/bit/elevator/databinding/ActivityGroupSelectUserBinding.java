/*
 * Inflates the activity_group_select_user layout, or wraps one already inflated, and exposes six
 * required children as final typed fields, three of them RecyclerViews. Both inflate overloads
 * finish in bind. bind resolves each id in a fixed order, then either constructs the binding or
 * throws naming the first id it could not find. The root is taken as given and cast to
 * LinearLayout.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityGroupSelectUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGroupData;

  @NonNull
  public final RecyclerView rvTeamData;

  @NonNull
  public final RecyclerView rvUserData;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvButtonConfirm;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * Stores the views as passed, without checks; bind is the route that guarantees each one was
   * found.
   */
  public ActivityGroupSelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGroupData, @NonNull RecyclerView rvTeamData,
      @NonNull RecyclerView rvUserData, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvButtonConfirm, @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.rvGroupData = rvGroupData;
    this.rvTeamData = rvTeamData;
    this.rvUserData = rvUserData;
    this.titleBarView = titleBarView;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only informs the layout params. Attaching is done below
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_group_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSelectUserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // Breaking out skips the return and leaves id at the failed lookup; for example, a missing
    // tv_button_confirm stops the search before tv_select_count is tried.
    missingId: {
      id = R.id.rv_group_data;
      RecyclerView rvGroupData = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupData == null) {
        break missingId;
      }

      id = R.id.rv_team_data;
      RecyclerView rvTeamData = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamData == null) {
        break missingId;
      }

      id = R.id.rv_user_data;
      RecyclerView rvUserData = ViewBindings.findChildViewById(rootView, id);
      if (rvUserData == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_button_confirm;
      TextView tvButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is another view type.
      return new ActivityGroupSelectUserBinding((LinearLayout) rootView, rvGroupData, rvTeamData,
          rvUserData, titleBarView, tvButtonConfirm, tvSelectCount);
    }
    // getResourceName turns the stored id into its package:type/entry form, so the message ends in
    // id/ followed by the missing id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the team screen's layout. inflate builds the view tree
 * from R.layout.activity_team and passes its root to bind, while bind can also be called on a tree
 * that already exists. bind looks up nine required children by id in a fixed order and either
 * returns a fully populated instance or throws, so a caller never receives an object with an
 * absent field.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.view.CircleImageView;
import com.bit.elevator.view.TitleBarView;

public final class ActivityTeamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView certificatesText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView inspectorText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView teamHeadNameText;

  /**
   * Stores each reference as given without checking it; the non-null guarantee for every field
   * comes from bind, which reaches this constructor only after all nine lookups succeed.
   */
  public ActivityTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView callIcon,
      @NonNull CircleImageView headImage, @NonNull CustomRecyclerView recyclerView,
      @NonNull TitleBarView titleBar, @NonNull TextView certificatesText,
      @NonNull TextView departmentText, @NonNull TextView inspectorText,
      @NonNull TextView nameText, @NonNull TextView teamHeadNameText) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.headImage = headImage;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.certificatesText = certificatesText;
    this.departmentText = departmentText;
    this.inspectorText = inspectorText;
    this.nameText = nameText;
    this.teamHeadNameText = teamHeadNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately lets the parent still supply layout parameters,
    // while this call returns the inflated root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_team, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, and a null result breaks to the throw below. For
    // example, if tv_department is absent, the first five lookups succeed, id holds
    // R.id.tv_department at the break, and only that id is reported, even if later views are also
    // absent.
    missingId: {
      id = R.id.iv_call;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.rc_view;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_certificates;
      TextView certificatesText = ViewBindings.findChildViewById(rootView, id);
      if (certificatesText == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView departmentText = ViewBindings.findChildViewById(rootView, id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.tv_inspector;
      TextView inspectorText = ViewBindings.findChildViewById(rootView, id);
      if (inspectorText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_team_head_name;
      TextView teamHeadNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamHeadNameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException,
      // not the missing-view error.
      return new ActivityTeamBinding((LinearLayout) rootView, callIcon, headImage, recyclerView,
          titleBar, certificatesText, departmentText, inspectorText, nameText, teamHeadNameText);
    }
    // Reached only through a break, so the message names the first absent view in lookup order,
    // ending in a resource name such as id/tv_department.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

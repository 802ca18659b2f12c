/*
 * Binds one item_project_debug_list tree: a LinearLayout root with eight TextViews and one plain
 * View. inflate builds the tree without attaching, adds it to parent when asked, and hands it to
 * bind. bind resolves the nine children in the order of the constructor's parameters. It returns
 * the holder, or throws NullPointerException naming the first id it could not find.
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

public final class ItemProjectDebugListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView debugMode;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView team;

  /**
   * top is the child with id view_top; it is typed as a plain View, so only View methods are
   * available on it.
   */
  @NonNull
  public final View top;

  /**
   * Argument order matches the field and lookup order. The root and all nine children must be
   * supplied, and none is checked here.
   */
  public ItemProjectDebugListBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView cancel, @NonNull TextView debugMode, @NonNull TextView houseName,
      @NonNull TextView number, @NonNull TextView open, @NonNull TextView projectName,
      @NonNull TextView team, @NonNull View top) {
    this.rootView = rootView;
    this.address = address;
    this.cancel = cancel;
    this.debugMode = debugMode;
    this.houseName = houseName;
    this.number = number;
    this.open = open;
    this.projectName = projectName;
    this.team = team;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDebugListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDebugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off during inflation so root is always the item view; parent, when present,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_project_debug_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDebugListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // On the first null lookup, control breaks to the throw with id still naming that view. For
    // example, a missing tv_open after the five earlier TextViews resolve leaves id at
    // R.id.tv_open.
    missingId: {
      id = R.id.tv_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_debug_mode;
      TextView debugMode = ViewBindings.findChildViewById(rootView, id);
      if (debugMode == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      id = R.id.view_top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemProjectDebugListBinding((LinearLayout) rootView, address, cancel, debugMode,
          houseName, number, open, projectName, team, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a form for trapped people: two selectable rows, each with an arrow image and
 * paired text fields, a tag flow layout, an add text and a title bar. inflate builds the tree from
 * R.layout.activity_trapped_people and forwards the root to bind. bind checks eleven ids in
 * sequence and constructs the binding only when every one resolves; otherwise it throws with the
 * name of the first id it failed to find.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bit.elevator.view.TitleBarView;

public final class ActivityTrappedPeopleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView numMoreImage;

  @NonNull
  public final ImageView trappedMoreImage;

  @NonNull
  public final RelativeLayout selectIsTrappedLayout;

  @NonNull
  public final RelativeLayout selectPeopleNumLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView isTrappedText;

  @NonNull
  public final TextView isTrappedStrText;

  @NonNull
  public final TextView peopleNumText;

  @NonNull
  public final TextView peopleNumStrText;

  /**
   * Assigns the twelve references without null checks, so code that calls this directly instead of
   * bind must supply non-null views itself.
   */
  public ActivityTrappedPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView numMoreImage, @NonNull ImageView trappedMoreImage,
      @NonNull RelativeLayout selectIsTrappedLayout,
      @NonNull RelativeLayout selectPeopleNumLayout, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TitleBarView titleBar, @NonNull TextView addText,
      @NonNull TextView isTrappedText, @NonNull TextView isTrappedStrText,
      @NonNull TextView peopleNumText, @NonNull TextView peopleNumStrText) {
    this.rootView = rootView;
    this.numMoreImage = numMoreImage;
    this.trappedMoreImage = trappedMoreImage;
    this.selectIsTrappedLayout = selectIsTrappedLayout;
    this.selectPeopleNumLayout = selectPeopleNumLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.titleBar = titleBar;
    this.addText = addText;
    this.isTrappedText = isTrappedText;
    this.isTrappedStrText = isTrappedStrText;
    this.peopleNumText = peopleNumText;
    this.peopleNumStrText = peopleNumStrText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrappedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrappedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent instead of the inflated view when attachToRoot is true, so
    // false is passed here to keep bind working on the layout root, with any attachment done
    // manually.
    View root = inflater.inflate(R.layout.activity_trapped_people, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrappedPeopleBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // The eleven lookups share one id variable and one exit. For example, if rl_select_people_num
    // is absent, the two images and rl_select_is_trapped have already been found, the break leaves
    // id as R.id.rl_select_people_num, and tag_flow_layout and everything after it are skipped.
    missingId: {
      id = R.id.iv_num_more;
      ImageView numMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (numMoreImage == null) {
        break missingId;
      }

      id = R.id.iv_trapped_more;
      ImageView trappedMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (trappedMoreImage == null) {
        break missingId;
      }

      id = R.id.rl_select_is_trapped;
      RelativeLayout selectIsTrappedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectIsTrappedLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_people_num;
      RelativeLayout selectPeopleNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPeopleNumLayout == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tv_is_trapped;
      TextView isTrappedText = ViewBindings.findChildViewById(rootView, id);
      if (isTrappedText == null) {
        break missingId;
      }

      id = R.id.tv_is_trapped_str;
      TextView isTrappedStrText = ViewBindings.findChildViewById(rootView, id);
      if (isTrappedStrText == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView peopleNumText = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumText == null) {
        break missingId;
      }

      id = R.id.tv_people_num_str;
      TextView peopleNumStrText = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumStrText == null) {
        break missingId;
      }

      // The casted root becomes rootView; any root type other than LinearLayout throws a
      // ClassCastException here.
      return new ActivityTrappedPeopleBinding((LinearLayout) rootView, numMoreImage,
          trappedMoreImage, selectIsTrappedLayout, selectPeopleNumLayout, tagFlowLayout, titleBar,
          addText, isTrappedText, isTrappedStrText, peopleNumText, peopleNumStrText);
    }
    // Runs only after a break, and getResourceName turns the recorded id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

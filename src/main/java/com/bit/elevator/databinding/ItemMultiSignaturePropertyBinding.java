/*
 * Binds the item_multi_signature_property layout, twelve TextViews inside a ConstraintLayout root,
 * to typed fields. inflate creates the layout and passes its root to bind. bind takes the root
 * itself as contentLayout and then looks up each text view in a fixed order, stopping at the first
 * one that is absent. The constructor stores every view in a final field, so the binding refers to
 * one view tree for its whole life.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemMultiSignaturePropertyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind stores in contentLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind casts the root itself into this field, so contentLayout and
   * rootView always reference one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * From tv_community; the rest of the text fields map the same way, for example registerCodeTitle
   * from tv_register_code_title and userTitle from tv_user_title.
   */
  @NonNull
  public final TextView community;

  @NonNull
  public final TextView communityTitle;

  @NonNull
  public final TextView elevatorName;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final TextView finishTimeTitle;

  @NonNull
  public final TextView registerCode;

  @NonNull
  public final TextView registerCodeTitle;

  @NonNull
  public final TextView tagType;

  @NonNull
  public final TextView template;

  @NonNull
  public final TextView templateTitle;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView userTitle;

  public ItemMultiSignaturePropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvCommunity,
      @NonNull TextView tvCommunityTitle, @NonNull TextView tvElevatorName,
      @NonNull TextView tvFinishTime, @NonNull TextView tvFinishTimeTitle,
      @NonNull TextView tvRegisterCode, @NonNull TextView tvRegisterCodeTitle,
      @NonNull TextView tvTagType, @NonNull TextView tvTemplate,
      @NonNull TextView tvTemplateTitle, @NonNull TextView tvUser,
      @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.community = tvCommunity;
    this.communityTitle = tvCommunityTitle;
    this.elevatorName = tvElevatorName;
    this.finishTime = tvFinishTime;
    this.finishTimeTitle = tvFinishTimeTitle;
    this.registerCode = tvRegisterCode;
    this.registerCodeTitle = tvRegisterCodeTitle;
    this.tagType = tvTagType;
    this.template = tvTemplate;
    this.templateTitle = tvTemplateTitle;
    this.user = tvUser;
    this.userTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiSignaturePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiSignaturePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching stays under the flag; passing true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_multi_signature_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiSignaturePropertyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup is needed for contentLayout, so it can never trigger the missing-view path; a
      // root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The twelve text views are checked in this order and id is updated before each check, so a
      // root missing both tv_finish_time and tv_user reports only tv_finish_time.
      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_community_title;
      TextView tvCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityTitle == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorName == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time_title;
      TextView tvFinishTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_register_code_title;
      TextView tvRegisterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_type;
      TextView tvTagType = ViewBindings.findChildViewById(rootView, id);
      if (tvTagType == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_template_title;
      TextView tvTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // Both rootView and contentLayout receive the same root, one through a fresh cast and one
      // through the earlier one.
      return new ItemMultiSignaturePropertyBinding((ConstraintLayout) rootView, contentLayout,
          tvCommunity, tvCommunityTitle, tvElevatorName, tvFinishTime, tvFinishTimeTitle,
          tvRegisterCode, tvRegisterCodeTitle, tvTagType, tvTemplate, tvTemplateTitle, tvUser,
          tvUserTitle);
    }
    // The numeric id is turned into its package-qualified resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

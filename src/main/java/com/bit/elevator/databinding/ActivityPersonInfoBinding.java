/*
 * Wraps a person-info screen layout whose root is a LinearLayout and gives typed, non-null
 * references to its views, so callers don't look up ids themselves. Callers normally call inflate,
 * which builds the view tree and passes its root to bind. bind looks up every required child in a
 * fixed order and fails on the first missing one. Once the binding exists it only holds
 * references: the fields are final, set once by the constructor, and getRoot hands back the root
 * for attaching or setContentView.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.ImageViewCircleSize;
import com.bit.elevator.view.ImageViewSize;
import com.bit.elevator.view.TitleBarView;
import android.widget.ImageView;

/**
 * Holds view references only, with no listeners or data, so a new instance is needed whenever the
 * layout is inflated again.
 */
public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageViewSize authenticationMore;

  @NonNull
  public final ImageViewSize inspectorMore;

  @NonNull
  public final ImageViewSize ivAuthentication;

  @NonNull
  public final ImageViewCircleSize ivHead;

  @NonNull
  public final ImageViewSize ivInspector;

  @NonNull
  public final ImageViewSize ivMore6;

  @NonNull
  public final RelativeLayout layoutCertificates;

  @NonNull
  public final RelativeLayout layoutGroup;

  @NonNull
  public final RelativeLayout layoutInspector;

  /**
   * Looked up under title_bar_view, while header below is a second TitleBarView under header_view,
   * so the layout must contain both ids for bind to succeed.
   */
  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupStr;

  @NonNull
  public final TextView tvInspector;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPositionStr;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TitleBarView header;

  /**
   * These fields and the ones after them come from ids ending in _view and are just as required as
   * the earlier ones.
   */
  @NonNull
  public final ImageView ivCertInspect;

  @NonNull
  public final ImageView ivCertOpt;

  @NonNull
  public final LinearLayout layoutCert;

  @NonNull
  public final LinearLayout layoutInspect;

  @NonNull
  public final LinearLayout layoutTeam;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvInspectAuth;

  @NonNull
  public final TextView tvOptAuth;

  public ActivityPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewSize authenticationMore, @NonNull ImageViewSize inspectorMore,
      @NonNull ImageViewSize ivAuthentication, @NonNull ImageViewCircleSize ivHead,
      @NonNull ImageViewSize ivInspector, @NonNull ImageViewSize ivMore6,
      @NonNull RelativeLayout layoutCertificates, @NonNull RelativeLayout layoutGroup,
      @NonNull RelativeLayout layoutInspector, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvAuthentication, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupStr, @NonNull TextView tvInspector, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPositionName,
      @NonNull TextView tvPositionStr, @NonNull TextView tvSex, @NonNull TitleBarView header,
          @NonNull ImageView ivCertInspect, @NonNull ImageView ivCertOpt,
          @NonNull LinearLayout layoutCert, @NonNull LinearLayout layoutInspect,
          @NonNull LinearLayout layoutTeam, @NonNull TextView tvGender, @NonNull TextView tvGroup,
          @NonNull TextView tvInspectAuth, @NonNull TextView tvOptAuth) {
    this.rootView = rootView;
    this.authenticationMore = authenticationMore;
    this.inspectorMore = inspectorMore;
    this.ivAuthentication = ivAuthentication;
    this.ivHead = ivHead;
    this.ivInspector = ivInspector;
    this.ivMore6 = ivMore6;
    this.layoutCertificates = layoutCertificates;
    this.layoutGroup = layoutGroup;
    this.layoutInspector = layoutInspector;
    this.titleBarView = titleBarView;
    this.tvAuthentication = tvAuthentication;
    this.tvGroupName = tvGroupName;
    this.tvGroupStr = tvGroupStr;
    this.tvInspector = tvInspector;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPositionName = tvPositionName;
    this.tvPositionStr = tvPositionStr;
    this.tvSex = tvSex;
    this.header = header;
    this.ivCertInspect = ivCertInspect;
    this.ivCertOpt = ivCertOpt;
    this.layoutCert = layoutCert;
    this.layoutInspect = layoutInspect;
    this.layoutTeam = layoutTeam;
    this.tvGender = tvGender;
    this.tvGroup = tvGroup;
    this.tvInspectAuth = tvInspectAuth;
    this.tvOptAuth = tvOptAuth;
  }

  /**
   * Returns the root typed as LinearLayout instead of the plain View the interface declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a binding from an already inflated tree, failing fast if any of the thirty child ids
   * can't be found beneath rootView.
   */
  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below reports.
    int id;
    // Each failed lookup breaks out of this block, skipping the return; falling out of it
    // therefore always means a missing view.
    missingId: {
      // The order of the lookups decides which id is reported: if both tv_phone and tv_sex were
      // absent, the loop stops at tv_phone first, so only that one appears in the message.
      id = R.id.authentication_more;
      // findChildViewById returns a generic type, so a view that exists under this id but is not
      // an ImageViewSize fails here with ClassCastException instead of taking the missing-id path.
      ImageViewSize authenticationMore = ViewBindings.findChildViewById(rootView, id);
      if (authenticationMore == null) {
        break missingId;
      }

      id = R.id.inspector_more;
      ImageViewSize inspectorMore = ViewBindings.findChildViewById(rootView, id);
      if (inspectorMore == null) {
        break missingId;
      }

      id = R.id.iv_authentication;
      ImageViewSize ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageViewCircleSize ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_inspector;
      ImageViewSize ivInspector = ViewBindings.findChildViewById(rootView, id);
      if (ivInspector == null) {
        break missingId;
      }

      id = R.id.iv_more6;
      ImageViewSize ivMore6 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore6 == null) {
        break missingId;
      }

      id = R.id.layout_certificates;
      RelativeLayout layoutCertificates = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertificates == null) {
        break missingId;
      }

      id = R.id.layout_group;
      RelativeLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_inspector;
      RelativeLayout layoutInspector = ViewBindings.findChildViewById(rootView, id);
      if (layoutInspector == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_str;
      TextView tvGroupStr = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupStr == null) {
        break missingId;
      }

      id = R.id.tv_inspector;
      TextView tvInspector = ViewBindings.findChildViewById(rootView, id);
      if (tvInspector == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_position_str;
      TextView tvPositionStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionStr == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // From here on the ids carry a _view suffix; a layout holding only the earlier ids still
      // fails at header_view.
      id = R.id.header_view;
      TitleBarView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_cert_inspect_view;
      ImageView ivCertInspect = ViewBindings.findChildViewById(rootView, id);
      if (ivCertInspect == null) {
        break missingId;
      }

      id = R.id.iv_cert_opt_view;
      ImageView ivCertOpt = ViewBindings.findChildViewById(rootView, id);
      if (ivCertOpt == null) {
        break missingId;
      }

      id = R.id.layout_cert_view;
      LinearLayout layoutCert = ViewBindings.findChildViewById(rootView, id);
      if (layoutCert == null) {
        break missingId;
      }

      id = R.id.layout_inspect_view;
      LinearLayout layoutInspect = ViewBindings.findChildViewById(rootView, id);
      if (layoutInspect == null) {
        break missingId;
      }

      id = R.id.layout_team_view;
      LinearLayout layoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam == null) {
        break missingId;
      }

      id = R.id.tv_gender_view;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_group_view;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_inspect_auth_view;
      TextView tvInspectAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectAuth == null) {
        break missingId;
      }

      id = R.id.tv_opt_auth_view;
      TextView tvOptAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvOptAuth == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, authenticationMore,
          inspectorMore, ivAuthentication, ivHead, ivInspector, ivMore6, layoutCertificates,
          layoutGroup, layoutInspector, titleBarView, tvAuthentication, tvGroupName, tvGroupStr,
          tvInspector, tvName, tvPhone, tvPositionName, tvPositionStr, tvSex, header, ivCertInspect, ivCertOpt, layoutCert, layoutInspect, layoutTeam, tvGender, tvGroup, tvInspectAuth, tvOptAuth);
    }
    // getResourceName turns the numeric id into the package:id/name form, for example something
    // ending in id/iv_head, so the message names the view in terms a maintainer can find in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException to match the non-null contract of the fields; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attaching is left to the lines below so the root is always what gets bound.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a view is already in the parent when the
    // exception is thrown.
    return bind(root);
  }
}

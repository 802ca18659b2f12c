/*
 * Binds the views of the fragment_video_chat_member layout, whose root is a NestedScrollView, to
 * final fields. The inflate methods inflate the layout and delegate to bind. bind looks up three
 * RecyclerViews and three TextViews by id and reports the first missing one through a
 * NullPointerException; otherwise it passes the found views to the constructor. The scrollView
 * field is not looked up at all: bind sets it from the root itself, so rootView and scrollView
 * hold the same object.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

/**
 * 通话界面 成员界面
 */
public final class FragmentVideoChatMemberBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvCurrentMember;

  @NonNull
  public final RecyclerView rvMaintainMember;

  @NonNull
  public final RecyclerView rvPropertyMember;

  /**
   * Same object as rootView, so anything done to scrollView acts on the whole layout root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCurrentMemberCount;

  @NonNull
  public final TextView tvMaintainRest;

  @NonNull
  public final TextView tvPropertyRest;

  /**
   * Stores the views as given; only bind makes scrollView and rootView the same object.
   */
  public FragmentVideoChatMemberBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvCurrentMember, @NonNull RecyclerView rvMaintainMember,
      @NonNull RecyclerView rvPropertyMember, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCurrentMemberCount, @NonNull TextView tvMaintainRest,
      @NonNull TextView tvPropertyRest) {
    this.rootView = rootView;
    this.rvCurrentMember = rvCurrentMember;
    this.rvMaintainMember = rvMaintainMember;
    this.rvPropertyMember = rvPropertyMember;
    this.scrollView = scrollView;
    this.tvCurrentMemberCount = tvCurrentMemberCount;
    this.tvMaintainRest = tvMaintainRest;
    this.tvPropertyRest = tvPropertyRest;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachment happens once, through addView, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoChatMemberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // id is set before each search so a break leaves the missing view's id in it for the message.
    missingId: {
      id = R.id.rv_current_member;
      RecyclerView rvCurrentMember = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrentMember == null) {
        break missingId;
      }

      id = R.id.rv_maintain_member;
      RecyclerView rvMaintainMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMaintainMember == null) {
        break missingId;
      }

      id = R.id.rv_property_member;
      RecyclerView rvPropertyMember = ViewBindings.findChildViewById(rootView, id);
      if (rvPropertyMember == null) {
        break missingId;
      }

      // No lookup and no break: the root is reused as the scroll view, so a root of another type
      // fails this cast with ClassCastException rather than with the missing-view exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_current_member_count;
      TextView tvCurrentMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_maintain_rest;
      TextView tvMaintainRest = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainRest == null) {
        break missingId;
      }

      id = R.id.tv_property_rest;
      TextView tvPropertyRest = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyRest == null) {
        break missingId;
      }

      return new FragmentVideoChatMemberBinding((NestedScrollView) rootView, rvCurrentMember,
          rvMaintainMember, rvPropertyMember, scrollView, tvCurrentMemberCount, tvMaintainRest,
          tvPropertyRest);
    }
    // Converts the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

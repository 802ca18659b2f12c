/*
 * Binds the item_statistics_community layout, whose LinearLayout root holds eight TextViews: two
 * bound from community_property and community_type and six from tv_-prefixed ids. inflate builds
 * the view tree and routes it through bind, while bind alone wraps a tree inflated elsewhere.
 * Every view is resolved once into public final fields, and any missing id aborts with an
 * exception naming it.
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

public final class ItemStatisticsCommunityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.community_property, a separate view from communityPropertyText, which comes
   * from tv_community_property.
   */
  @NonNull
  public final TextView communityPropertyLabel;

  @NonNull
  public final TextView communityTypeLabel;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView communityPropertyText;

  @NonNull
  public final TextView communityTypeText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  public ItemStatisticsCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView communityPropertyLabel, @NonNull TextView communityTypeLabel,
      @NonNull TextView tvAddress, @NonNull TextView tvCommunityProperty,
      @NonNull TextView tvCommunityType, @NonNull TextView tvCompany, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.communityPropertyLabel = communityPropertyLabel;
    this.communityTypeLabel = communityTypeLabel;
    this.addressText = tvAddress;
    this.communityPropertyText = tvCommunityProperty;
    this.communityTypeText = tvCommunityType;
    this.companyText = tvCompany;
    this.statusText = tvStatus;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent must be non-null whenever it is
    // true; a null parent with false is allowed.
    View root = inflater.inflate(R.layout.item_statistics_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the exception reports only
      // that one id even if later ones are also absent.
      id = R.id.community_property;
      TextView communityPropertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (communityPropertyLabel == null) {
        break missingId;
      }

      id = R.id.community_type;
      TextView communityTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (communityTypeLabel == null) {
        break missingId;
      }

      // Ids such as tv_address, tv_company, tv_status and tv_time also appear in other item
      // layouts; the search is confined to rootView, so the shared names do not mix rows.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_community_property;
      TextView tvCommunityProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityProperty == null) {
        break missingId;
      }

      id = R.id.tv_community_type;
      TextView tvCommunityType = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityType == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new ItemStatisticsCommunityBinding((LinearLayout) rootView, communityPropertyLabel,
          communityTypeLabel, tvAddress, tvCommunityProperty, tvCommunityType, tvCompany, tvStatus,
          tvTime);
    }
    // getResourceName turns the int id back into its full package:id/name form, e.g. one ending in
    // id/tv_time, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

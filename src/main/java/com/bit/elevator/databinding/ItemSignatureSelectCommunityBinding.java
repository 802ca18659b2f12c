/*
 * Binds a community-selection row holding a community name label and a number label under a
 * LinearLayout root. inflate builds item_signature_select_community and calls bind. bind requires
 * tv_community_name, then tv_number, and throws naming the first one it cannot find.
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

public final class ItemSignatureSelectCommunityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView communityName;

  /**
   * Label from tv_number; nothing here says what it counts or formats it.
   */
  @NonNull
  public final TextView number;

  public ItemSignatureSelectCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommunityName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.communityName = tvCommunityName;
    this.number = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignatureSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignatureSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the row itself; the addView below
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_signature_select_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignatureSelectCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the current lookup so a break leaves it naming the missing view.
      id = R.id.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws if the layout root is of another class.
      return new ItemSignatureSelectCommunityBinding((LinearLayout) rootView, tvCommunityName,
          tvNumber);
    }
    // Example: when tv_community_name is absent, the first lookup breaks, id holds
    // R.id.tv_community_name, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_expert_guide layout: a LinearLayout root holding a CardView, a RecyclerView,
 * a TitleBarView and a TextView. Both inflate overloads end in bind, which fetches the four
 * children by id in a fixed order. It either returns a holder of final references into that tree
 * or throws naming the first absent id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityExpertGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardExpertPhone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Accepts views without validation; only bind checks that each was found, so building directly
   * with null arguments would skip that guarantee.
   */
  public ActivityExpertGuideBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardExpertPhone, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.cardExpertPhone = cardExpertPhone;
    this.recyclerView = recyclerView;
    this.titleBarView = titleBarView;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false gives the root the parent's layout params while
    // leaving the add to the step below. A true flag with a null parent fails at that step.
    View root = inflater.inflate(R.layout.activity_expert_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertGuideBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // If recycler_view and tv_phone_num are both missing, the checks stop at recycler_view and the
    // exception names only that id.
    missingId: {
      id = R.id.card_expert_phone;
      CardView cardExpertPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardExpertPhone == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      return new ActivityExpertGuideBinding((LinearLayout) rootView, cardExpertPhone, recyclerView,
          titleBarView, tvPhoneNum);
    }
    // The numeric id is turned back into its package:type/entry name so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

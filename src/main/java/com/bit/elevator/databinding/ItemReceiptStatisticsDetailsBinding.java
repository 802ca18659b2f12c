/*
 * Binds one item_receipt_statistics_details tree: a LinearLayout root with five required
 * TextViews. inflate builds it detached, attaches it when asked, and passes it to bind. bind looks
 * up the children by id in order and returns the holder, or throws naming the first missing id.
 * Two pairs of fields share a stem but bind different ids, so the field-to-id mapping matters when
 * changing the layout.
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

public final class ItemReceiptStatisticsDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * receivable is bound to id receivable, while receivableAmount is bound to tv_receivable. The
   * same split holds for received and receivedAmount.
   */
  @NonNull
  public final TextView receivable;

  @NonNull
  public final TextView receivableAmount;

  @NonNull
  public final TextView received;

  @NonNull
  public final TextView receivedAmount;

  /**
   * Parameter order receivable, received, name, receivableAmount, receivedAmount follows the
   * lookup order in bind, not the field declaration order.
   */
  public ItemReceiptStatisticsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView receivable, @NonNull TextView received, @NonNull TextView name,
      @NonNull TextView receivableAmount, @NonNull TextView receivedAmount) {
    this.rootView = rootView;
    this.receivable = receivable;
    this.received = received;
    this.name = name;
    this.receivableAmount = receivableAmount;
    this.receivedAmount = receivedAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the item root itself. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_receipt_statistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptStatisticsDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.receivable;
      TextView receivable = ViewBindings.findChildViewById(rootView, id);
      if (receivable == null) {
        break missingId;
      }

      id = R.id.received;
      TextView received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // tv_receivable fills receivableAmount, not receivable. For example, if only tv_receivable
      // is absent, the three earlier lookups succeed and the thrown message names tv_receivable.
      id = R.id.tv_receivable;
      TextView receivableAmount = ViewBindings.findChildViewById(rootView, id);
      if (receivableAmount == null) {
        break missingId;
      }

      id = R.id.tv_received;
      TextView receivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (receivedAmount == null) {
        break missingId;
      }

      return new ItemReceiptStatisticsDetailsBinding((LinearLayout) rootView, receivable,
          received, name, receivableAmount, receivedAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_statistics_receipt layout: a LinearLayout root, also exposed as detailsLayout,
 * and eight TextViews for age, company, payment number and the received, receivabler, unaccount,
 * uncollected and unconfirmed values. inflate produces the view tree and hands it to bind. bind
 * finds each TextView by id in a fixed order, stores them in public final fields, and throws as
 * soon as one id is missing, naming it.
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

public final class ItemStatisticsReceiptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView when built by bind, which passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView paymentNumberText;

  @NonNull
  public final TextView receivablerText;

  @NonNull
  public final TextView receivedText;

  @NonNull
  public final TextView unaccountText;

  @NonNull
  public final TextView uncollectedText;

  @NonNull
  public final TextView unconfirmedText;

  /**
   * Arguments are stored without checks, in the order bind passes them.
   */
  public ItemStatisticsReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetails, @NonNull TextView tvAge, @NonNull TextView tvCompany,
      @NonNull TextView tvPaymentNumber, @NonNull TextView tvReceivabler,
      @NonNull TextView tvReceived, @NonNull TextView tvUnaccount, @NonNull TextView tvUncollected,
      @NonNull TextView tvUnconfirmed) {
    this.rootView = rootView;
    this.detailsLayout = llDetails;
    this.ageText = tvAge;
    this.companyText = tvCompany;
    this.paymentNumberText = tvPaymentNumber;
    this.receivablerText = tvReceivabler;
    this.receivedText = tvReceived;
    this.unaccountText = tvUnaccount;
    this.uncollectedText = tvUncollected;
    this.unconfirmedText = tvUnconfirmed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false; if attachToParent is true, parent.addView runs
    // next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_statistics_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The details layout is the root view itself.
      LinearLayout llDetails = (LinearLayout) rootView;

      // The root cast above runs before this first lookup, so a root of another type fails with
      // ClassCastException before any missing-id check.
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_payment_number;
      TextView tvPaymentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentNumber == null) {
        break missingId;
      }

      id = R.id.tv_receivabler;
      TextView tvReceivabler = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivabler == null) {
        break missingId;
      }

      id = R.id.tv_received;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tv_unaccount;
      TextView tvUnaccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnaccount == null) {
        break missingId;
      }

      id = R.id.tv_uncollected;
      TextView tvUncollected = ViewBindings.findChildViewById(rootView, id);
      if (tvUncollected == null) {
        break missingId;
      }

      // Last lookup: only if this one and the seven before it succeed does the block reach the
      // return below.
      id = R.id.tv_unconfirmed;
      TextView tvUnconfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvUnconfirmed == null) {
        break missingId;
      }

      return new ItemStatisticsReceiptBinding((LinearLayout) rootView, llDetails, tvAge, tvCompany,
          tvPaymentNumber, tvReceivabler, tvReceived, tvUnaccount, tvUncollected, tvUnconfirmed);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

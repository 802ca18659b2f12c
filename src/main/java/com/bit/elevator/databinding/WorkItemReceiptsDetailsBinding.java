/*
 * Holds typed references to the views of the work_item_receipts_details layout, so callers reach
 * them without repeated lookups. Callers either use one of the inflate overloads, which ends in
 * bind, or pass an already inflated root straight to bind. bind resolves twenty child ids in a
 * fixed order and builds an instance only if every one is found; otherwise it throws an exception
 * naming the first missing id. All fields are final and set once by the constructor, so an
 * instance never changes which views it points to.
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

/**
 * Meets the ViewBinding contract by returning rootView from getRoot, narrowed to LinearLayout so
 * callers need no cast.
 */
public final class WorkItemReceiptsDetailsBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts it to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView foldImage;

  @NonNull
  public final ImageView voucherImage;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView remarkAccount;

  @NonNull
  public final TextView remarkMaintenance;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView single;

  @NonNull
  public final TextView accountDate;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView maintenance;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView numbers;

  @NonNull
  public final TextView paymentDate;

  /**
   * Kept apart from remarkAccount: the two come from different ids,
   * tv_receipts_details_remark_account and remark_account.
   */
  @NonNull
  public final TextView detailsRemarkAccount;

  @NonNull
  public final TextView detailsRemarkMaintenance;

  @NonNull
  public final TextView singleNumber;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  /**
   * Stores the views exactly as given and does no lookup or check of its own; bind is the path
   * that ensures each argument was found and is non-null.
   */
  public WorkItemReceiptsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView foldImage, @NonNull ImageView voucherImage,
      @NonNull LinearLayout detailsLayout, @NonNull TextView remarkAccount,
      @NonNull TextView remarkMaintenance, @NonNull RelativeLayout itemLayout,
      @NonNull TextView single, @NonNull TextView accountDate, @NonNull TextView accountName,
      @NonNull TextView ensure, @NonNull TextView invoice, @NonNull TextView maintenance,
      @NonNull TextView money, @NonNull TextView numbers, @NonNull TextView paymentDate,
      @NonNull TextView detailsRemarkAccount, @NonNull TextView detailsRemarkMaintenance,
      @NonNull TextView singleNumber, @NonNull TextView status, @NonNull TextView type) {
    this.rootView = rootView;
    this.foldImage = foldImage;
    this.voucherImage = voucherImage;
    this.detailsLayout = detailsLayout;
    this.remarkAccount = remarkAccount;
    this.remarkMaintenance = remarkMaintenance;
    this.itemLayout = itemLayout;
    this.single = single;
    this.accountDate = accountDate;
    this.accountName = accountName;
    this.ensure = ensure;
    this.invoice = invoice;
    this.maintenance = maintenance;
    this.money = money;
    this.numbers = numbers;
    this.paymentDate = paymentDate;
    this.detailsRemarkAccount = detailsRemarkAccount;
    this.detailsRemarkMaintenance = detailsRemarkMaintenance;
    this.singleNumber = singleNumber;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static WorkItemReceiptsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static WorkItemReceiptsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params here and the
    // explicit addView below does the attaching; the returned view is therefore always the layout
    // root, never the parent.
    View root = inflater.inflate(R.layout.work_item_receipts_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as one inflated elsewhere, and does not inflate anything
   * itself.
   */
  @NonNull
  public static WorkItemReceiptsDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. Checks run in field order, so only the first missing view is reported: if
    // tv_receipts_details_money is absent, the twelve lookups before it succeed, id is left at
    // that id, and the lookups after it never run.
    missingId: {
      id = R.id.iv_receipts_details_fold;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // every null check here relies on.
      ImageView foldImage = ViewBindings.findChildViewById(rootView, id);
      if (foldImage == null) {
        break missingId;
      }

      id = R.id.iv_receipts_details_voucher;
      ImageView voucherImage = ViewBindings.findChildViewById(rootView, id);
      if (voucherImage == null) {
        break missingId;
      }

      id = R.id.ll_receipts_details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.remark_account;
      TextView remarkAccount = ViewBindings.findChildViewById(rootView, id);
      if (remarkAccount == null) {
        break missingId;
      }

      id = R.id.remark_maintenance;
      TextView remarkMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (remarkMaintenance == null) {
        break missingId;
      }

      // The id rl_item_onclick differs from the field name itemLayout, so a search for one name
      // will not turn up the other.
      id = R.id.rl_item_onclick;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.single;
      TextView single = ViewBindings.findChildViewById(rootView, id);
      if (single == null) {
        break missingId;
      }

      id = R.id.tv_receipts_details_account_date;
      TextView accountDate = ViewBindings.findChildViewById(rootView, id);
      if (accountDate == null) {
        break missingId;
      }

      id = R.id.tv_receipts_details_account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.tv_receipts_details_ensure;
      TextView ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.tv_receipts_details_invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.tv_receipts_details_maintenance;
      TextView maintenance = ViewBindings.findChildViewById(rootView, id);
      if (maintenance == null) {
        break missingId;
      }

      id = R.id.tv_receipts_details_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_receipts_details_numbers;
      TextView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.tv_receipts_details_payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.tv_receipts_details_remark_account;
      TextView detailsRemarkAccount = ViewBindings.findChildViewById(rootView, id);
      if (detailsRemarkAccount == null) {
        break missingId;
      }

      id = R.id.tv_receipts_details_remark_maintenance;
      TextView detailsRemarkMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (detailsRemarkMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_receipts_details_singlenumber;
      TextView singleNumber = ViewBindings.findChildViewById(rootView, id);
      if (singleNumber == null) {
        break missingId;
      }

      id = R.id.tv_receipts_details_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_receipts_details_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast runs only after all twenty lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new WorkItemReceiptsDetailsBinding((LinearLayout) rootView, foldImage, voucherImage,
          detailsLayout, remarkAccount, remarkMaintenance, itemLayout, single, accountDate,
          accountName, ensure, invoice, maintenance, money, numbers, paymentDate,
          detailsRemarkAccount, detailsRemarkMaintenance, singleNumber, status, type);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here upholds the @NonNull promise of every field: no instance is ever built with a
    // null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the views of the receipts bill details layout to typed, final fields so callers can reach
 * them without repeated lookups. A caller starts with one of the inflate overloads, which inflate
 * R.layout.activity_receipts_bill_details and hand the resulting root to bind. bind can also be
 * called directly on a view tree inflated elsewhere. It resolves each expected child id under the
 * root in a fixed order, then either builds the binding from all of them or throws naming the
 * first id it could not find. Once built, the binding holds no other state and only hands back the
 * views it was given.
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
import com.bit.elevator.view.TitleBarView;

/**
 * Holds one reference per looked-up view plus the root. Every field is final and assigned only in
 * the constructor, so a binding always reflects the single view tree it was built from.
 */
public final class ActivityReceiptsBillDetailsBinding implements ViewBinding {
  /**
   * The root of the bound tree, also returned by getRoot. bind casts the passed root to
   * LinearLayout, so the layout's top-level element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlDetailsNumber;

  @NonNull
  public final LinearLayout rlReceiptsBillDetailsDelaytime;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvReceiptsBillDetailsAlreadyReceived;

  @NonNull
  public final TextView tvReceiptsBillDetailsContract;

  @NonNull
  public final TextView tvReceiptsBillDetailsContractNumber;

  @NonNull
  public final TextView tvReceiptsBillDetailsDate;

  @NonNull
  public final TextView tvReceiptsBillDetailsDelaytime;

  @NonNull
  public final TextView tvReceiptsBillDetailsNumber;

  @NonNull
  public final TextView tvReceiptsBillDetailsPaymentName;

  @NonNull
  public final TextView tvReceiptsBillDetailsPaymentNumber;

  @NonNull
  public final TextView tvReceiptsBillDetailsPaymentStatus;

  @NonNull
  public final TextView tvReceiptsBillDetailsType;

  @NonNull
  public final TextView tvReceiptsBillDetailsUncollected;

  @NonNull
  public final TextView tvReceiptsReceiptsBillReceivable;

  @NonNull
  public final TextView tvUnreceived;

  @NonNull
  public final LinearLayout layoutDelayTime;

  @NonNull
  public final LinearLayout layoutStages;

  @NonNull
  public final TextView tvAccountTime;

  @NonNull
  public final TextView tvArrearages;

  @NonNull
  public final TextView tvBillNum;

  @NonNull
  public final TextView tvBillStatus;

  @NonNull
  public final TextView tvConfirmedAmount;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvReceipts;

  @NonNull
  public final TextView tvReceivables;

  @NonNull
  public final TextView tvSourceNum;

  @NonNull
  public final TextView tvSourceNumLabel;

  @NonNull
  public final TextView tvSourceTypeLabel;

  @NonNull
  public final TextView tvStages;

  public ActivityReceiptsBillDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlDetailsNumber, @NonNull LinearLayout rlReceiptsBillDetailsDelaytime,
      @NonNull TitleBarView titleBarView, @NonNull TextView tv1,
      @NonNull TextView tvReceiptsBillDetailsAlreadyReceived,
      @NonNull TextView tvReceiptsBillDetailsContract,
      @NonNull TextView tvReceiptsBillDetailsContractNumber,
      @NonNull TextView tvReceiptsBillDetailsDate,
      @NonNull TextView tvReceiptsBillDetailsDelaytime,
      @NonNull TextView tvReceiptsBillDetailsNumber,
      @NonNull TextView tvReceiptsBillDetailsPaymentName,
      @NonNull TextView tvReceiptsBillDetailsPaymentNumber,
      @NonNull TextView tvReceiptsBillDetailsPaymentStatus,
      @NonNull TextView tvReceiptsBillDetailsType,
      @NonNull TextView tvReceiptsBillDetailsUncollected,
      @NonNull TextView tvReceiptsReceiptsBillReceivable, @NonNull TextView tvUnreceived,
          @NonNull LinearLayout layoutDelayTime, @NonNull LinearLayout layoutStages,
          @NonNull TextView tvAccountTime, @NonNull TextView tvArrearages,
          @NonNull TextView tvBillNum, @NonNull TextView tvBillStatus,
          @NonNull TextView tvConfirmedAmount, @NonNull TextView tvDelayTime,
          @NonNull TextView tvPropertyName, @NonNull TextView tvReceipts,
          @NonNull TextView tvReceivables, @NonNull TextView tvSourceNum,
          @NonNull TextView tvSourceNumLabel, @NonNull TextView tvSourceTypeLabel,
          @NonNull TextView tvStages) {
    this.rootView = rootView;
    this.rlDetailsNumber = rlDetailsNumber;
    this.rlReceiptsBillDetailsDelaytime = rlReceiptsBillDetailsDelaytime;
    this.titleBarView = titleBarView;
    this.tv1 = tv1;
    this.tvReceiptsBillDetailsAlreadyReceived = tvReceiptsBillDetailsAlreadyReceived;
    this.tvReceiptsBillDetailsContract = tvReceiptsBillDetailsContract;
    this.tvReceiptsBillDetailsContractNumber = tvReceiptsBillDetailsContractNumber;
    this.tvReceiptsBillDetailsDate = tvReceiptsBillDetailsDate;
    this.tvReceiptsBillDetailsDelaytime = tvReceiptsBillDetailsDelaytime;
    this.tvReceiptsBillDetailsNumber = tvReceiptsBillDetailsNumber;
    this.tvReceiptsBillDetailsPaymentName = tvReceiptsBillDetailsPaymentName;
    this.tvReceiptsBillDetailsPaymentNumber = tvReceiptsBillDetailsPaymentNumber;
    this.tvReceiptsBillDetailsPaymentStatus = tvReceiptsBillDetailsPaymentStatus;
    this.tvReceiptsBillDetailsType = tvReceiptsBillDetailsType;
    this.tvReceiptsBillDetailsUncollected = tvReceiptsBillDetailsUncollected;
    this.tvReceiptsReceiptsBillReceivable = tvReceiptsReceiptsBillReceivable;
    this.tvUnreceived = tvUnreceived;
    this.layoutDelayTime = layoutDelayTime;
    this.layoutStages = layoutStages;
    this.tvAccountTime = tvAccountTime;
    this.tvArrearages = tvArrearages;
    this.tvBillNum = tvBillNum;
    this.tvBillStatus = tvBillStatus;
    this.tvConfirmedAmount = tvConfirmedAmount;
    this.tvDelayTime = tvDelayTime;
    this.tvPropertyName = tvPropertyName;
    this.tvReceipts = tvReceipts;
    this.tvReceivables = tvReceivables;
    this.tvSourceNum = tvSourceNum;
    this.tvSourceNumLabel = tvSourceNumLabel;
    this.tvSourceTypeLabel = tvSourceTypeLabel;
    this.tvStages = tvStages;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as LinearLayout rather than plain
   * View, so a caller can pass it, for example, to an activity's setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a standalone tree. It inflates with no parent and no attachment, so
   * the root gets no layout params from a parent until it is added to one.
   */
  @NonNull
  public static ActivityReceiptsBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because the parent is dereferenced
   * for addView. With attachToParent false the parent may be null and is used only by the
   * inflater.
   */
  @NonNull
  public static ActivityReceiptsBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested. With true, LayoutInflater
    // returns the parent rather than the inflated layout root, and bind needs the layout root. The
    // parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_receipts_bill_details, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, adding the root as the parent's last child.
      parent.addView(root);
    }
    // Hands the freshly inflated root to bind, so an inflate call fails with the same exception as
    // bind if the layout lacks any expected id.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout. The root must be a LinearLayout, since the cast
   * in the return would otherwise throw ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityReceiptsBillDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block is the single exit for missing views. Each failed lookup breaks out of it,
    // skipping the return, and id still holds the id that was just tried. For example, if the tree
    // has everything up to tv_receipts_bill_details_number but no date view, id is
    // R.id.tv_receipts_bill_details_date when control reaches the lines after the block.
    missingId: {
      // The id is written to the shared variable before each lookup, never after, so the value
      // reported on failure is the one that failed.
      id = R.id.rl_details_number;
      // findChildViewById returns null when no view under the root carries the id. Its generic
      // return is inferred from the local's type, so a view with the right id but another class
      // surfaces here as a ClassCastException rather than as the missing-view exception.
      LinearLayout rlDetailsNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailsNumber == null) {
        break missingId;
      }

      id = R.id.rl_receipts_bill_details_delaytime;
      LinearLayout rlReceiptsBillDetailsDelaytime = ViewBindings.findChildViewById(rootView, id);
      if (rlReceiptsBillDetailsDelaytime == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are missing only the earliest in this
      // sequence is reported. Once that view is present, the next missing one is reported instead.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_receipts_bill_details_already_received;
      TextView tvReceiptsBillDetailsAlreadyReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsBillDetailsAlreadyReceived == null) {
        break missingId;
      }

      id = R.id.tv_receipts_bill_details_contract;
      TextView tvReceiptsBillDetailsContract = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsBillDetailsContract == null) {
        break missingId;
      }

      id = R.id.tv_receipts_bill_details_contract_number;
      TextView tvReceiptsBillDetailsContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsBillDetailsContractNumber == null) {
        break missingId;
      }

      id = R.id.tv_receipts_bill_details_date;
      TextView tvReceiptsBillDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsBillDetailsDate == null) {
        break missingId;
      }

      id = R.id.tv_receipts_bill_details_delaytime;
      TextView tvReceiptsBillDetailsDelaytime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsBillDetailsDelaytime == null) {
        break missingId;
      }

      id = R.id.tv_receipts_bill_details_number;
      TextView tvReceiptsBillDetailsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsBillDetailsNumber == null) {
        break missingId;
      }

      id = R.id.tv_receipts_bill_details_payment_name;
      TextView tvReceiptsBillDetailsPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsBillDetailsPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_receipts_bill_details_payment_number;
      TextView tvReceiptsBillDetailsPaymentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsBillDetailsPaymentNumber == null) {
        break missingId;
      }

      id = R.id.tv_receipts_bill_details_payment_status;
      TextView tvReceiptsBillDetailsPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsBillDetailsPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_receipts_bill_details_type;
      TextView tvReceiptsBillDetailsType = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsBillDetailsType == null) {
        break missingId;
      }

      id = R.id.tv_receipts_bill_details_uncollected;
      TextView tvReceiptsBillDetailsUncollected = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsBillDetailsUncollected == null) {
        break missingId;
      }

      id = R.id.tv_receipts_receipts_bill_receivable;
      TextView tvReceiptsReceiptsBillReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsReceiptsBillReceivable == null) {
        break missingId;
      }

      id = R.id.tv_unreceived;
      TextView tvUnreceived = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreceived == null) {
        break missingId;
      }

      // The ids from here on end in _view while the fields drop that suffix, so for these views
      // the field name does not match the resource entry name.
      id = R.id.layout_delay_time_view;
      LinearLayout layoutDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelayTime == null) {
        break missingId;
      }

      id = R.id.layout_stages_view;
      LinearLayout layoutStages = ViewBindings.findChildViewById(rootView, id);
      if (layoutStages == null) {
        break missingId;
      }

      id = R.id.tv_account_time_view;
      TextView tvAccountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTime == null) {
        break missingId;
      }

      id = R.id.tv_arrearages_view;
      TextView tvArrearages = ViewBindings.findChildViewById(rootView, id);
      if (tvArrearages == null) {
        break missingId;
      }

      id = R.id.tv_bill_num_view;
      TextView tvBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNum == null) {
        break missingId;
      }

      id = R.id.tv_bill_status_view;
      TextView tvBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBillStatus == null) {
        break missingId;
      }

      id = R.id.tv_confirmed_amount_view;
      TextView tvConfirmedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedAmount == null) {
        break missingId;
      }

      id = R.id.tv_delay_time_view;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tv_property_name_view;
      TextView tvPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyName == null) {
        break missingId;
      }

      id = R.id.tv_receipts_view;
      TextView tvReceipts = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipts == null) {
        break missingId;
      }

      id = R.id.tv_receivables_view;
      TextView tvReceivables = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivables == null) {
        break missingId;
      }

      id = R.id.tv_source_num_view;
      TextView tvSourceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNum == null) {
        break missingId;
      }

      id = R.id.tv_source_num_label_view;
      TextView tvSourceNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_source_type_label_view;
      TextView tvSourceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_stages_view;
      TextView tvStages = ViewBindings.findChildViewById(rootView, id);
      if (tvStages == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // LinearLayout happens here, and the arguments must follow the constructor's parameter order
      // exactly.
      return new ActivityReceiptsBillDetailsBinding((LinearLayout) rootView, rlDetailsNumber,
          rlReceiptsBillDetailsDelaytime, titleBarView, tv1, tvReceiptsBillDetailsAlreadyReceived,
          tvReceiptsBillDetailsContract, tvReceiptsBillDetailsContractNumber,
          tvReceiptsBillDetailsDate, tvReceiptsBillDetailsDelaytime, tvReceiptsBillDetailsNumber,
          tvReceiptsBillDetailsPaymentName, tvReceiptsBillDetailsPaymentNumber,
          tvReceiptsBillDetailsPaymentStatus, tvReceiptsBillDetailsType,
          tvReceiptsBillDetailsUncollected, tvReceiptsReceiptsBillReceivable, tvUnreceived, layoutDelayTime, layoutStages, tvAccountTime, tvArrearages, tvBillNum, tvBillStatus, tvConfirmedAmount, tvDelayTime, tvPropertyName, tvReceipts, tvReceivables, tvSourceNum, tvSourceNumLabel, tvSourceTypeLabel, tvStages);
    }
    // Turns the failing numeric id into its package:type/entry resource name so the message is
    // readable. getResourceName itself throws Resources.NotFoundException if rootView's resources
    // cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, matching the null the lookup returned.
    // Callers of bind or inflate never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

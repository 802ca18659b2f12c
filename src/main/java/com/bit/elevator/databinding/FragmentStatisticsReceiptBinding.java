/*
 * Binds the statistics-receipt layout to eighteen required views: a PieChartView, a
 * CustomRecyclerView inside a SmartRefreshLayout, fourteen text views, and two included layouts
 * kept as their own binding classes. inflate builds the tree from
 * R.layout.fragment_statistics_receipt and passes its root to bind. bind searches the IDs in one
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. Six of the text views are looked up under IDs ending in _view, which their field names
 * leave out. getRoot returns the RelativeLayout root.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.statistics.view.PieChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStatisticsReceiptBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PieChartView pcPie;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyMaintenance;

  @NonNull
  public final TextView tvMoneyParts;

  @NonNull
  public final TextView tvMoneyRepair;

  @NonNull
  public final TextView tvParts;

  @NonNull
  public final TextView tvRepair;

  /**
   * Stores the binding produced from the view_empty subtree, not the found View.
   */
  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  @NonNull
  public final LayoutCustomLoadMoreFootBinding viewLoadmoreFoot;

  /**
   * Looked up under tv_contract_amount_view; the five fields below follow the same pattern, with a
   * _view suffix on the ID that the field name lacks.
   */
  @NonNull
  public final TextView tvContractAmount;

  @NonNull
  public final TextView tvExtraContractReceipt;

  @NonNull
  public final TextView tvMaintenanceReceipt;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceivables;

  @NonNull
  public final TextView tvUnitAmount;

  /**
   * The parameter order matches the field order and the order of bind's lookups. Fourteen of the
   * parameters are TextView, so swapping two of them in a positional call still compiles and
   * silently binds the wrong views.
   */
  public FragmentStatisticsReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull PieChartView pcPie, @NonNull CustomRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvMaintenance,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyMaintenance,
      @NonNull TextView tvMoneyParts, @NonNull TextView tvMoneyRepair, @NonNull TextView tvParts,
      @NonNull TextView tvRepair, @NonNull LayoutEmptyBinding viewEmpty,
      @NonNull LayoutCustomLoadMoreFootBinding viewLoadmoreFoot, @NonNull TextView tvContractAmount,
          @NonNull TextView tvExtraContractReceipt, @NonNull TextView tvMaintenanceReceipt,
          @NonNull TextView tvReceipt, @NonNull TextView tvReceivables,
          @NonNull TextView tvUnitAmount) {
    this.rootView = rootView;
    this.pcPie = pcPie;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMaintenance = tvMaintenance;
    this.tvMoney = tvMoney;
    this.tvMoneyMaintenance = tvMoneyMaintenance;
    this.tvMoneyParts = tvMoneyParts;
    this.tvMoneyRepair = tvMoneyRepair;
    this.tvParts = tvParts;
    this.tvRepair = tvRepair;
    this.viewEmpty = viewEmpty;
    this.viewLoadmoreFoot = viewLoadmoreFoot;
    this.tvContractAmount = tvContractAmount;
    this.tvExtraContractReceipt = tvExtraContractReceipt;
    this.tvMaintenanceReceipt = tvMaintenanceReceipt;
    this.tvReceipt = tvReceipt;
    this.tvReceivables = tvReceivables;
    this.tvUnitAmount = tvUnitAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are made for the root and nothing is attached.
   */
  @NonNull
  public static FragmentStatisticsReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, because addView is called on it.
   * parent otherwise only shapes the root's LayoutParams. bind runs after addView, so a failed
   * lookup leaves the root attached.
   */
  @NonNull
  public static FragmentStatisticsReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statistics_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eighteen lookups in the order below, and the first null ends the block with id holding
   * that view's ID. For example, if tv_money is missing, every view from tv_money_maintenance
   * onward is never searched, and the message names tv_money even if later views are absent too.
   */
  @NonNull
  public static FragmentStatisticsReceiptBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID when leaving the block.
    int id;
    missingId: {
      id = R.id.pc_pie;
      PieChartView pcPie = (PieChartView) ViewBindings.findChildViewById(rootView, id);
      if (pcPie == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_maintenance;
      TextView tvMaintenance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_maintenance;
      TextView tvMoneyMaintenance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_money_parts;
      TextView tvMoneyParts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyParts == null) {
        break missingId;
      }

      id = R.id.tv_money_repair;
      TextView tvMoneyRepair = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyRepair == null) {
        break missingId;
      }

      id = R.id.tv_parts;
      TextView tvParts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParts == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      TextView tvRepair = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      // The included layout's root is found as a plain View and checked for null before
      // LayoutEmptyBinding.bind receives it.
      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      // Same pattern as view_empty: the footer's root is checked for null, then wrapped by its
      // binding class.
      id = R.id.view_loadmore_foot;
      View viewLoadmoreFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadmoreFoot == null) {
        break missingId;
      }
      LayoutCustomLoadMoreFootBinding binding_viewLoadmoreFoot = LayoutCustomLoadMoreFootBinding.bind(viewLoadmoreFoot);

      // This lookup has no explicit cast. The generic return of findChildViewById is inferred as
      // TextView, so a view of another class still throws ClassCastException at this assignment.
      id = R.id.tv_contract_amount_view;
      TextView tvContractAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvContractAmount == null) {
        break missingId;
      }

      id = R.id.tv_extra_contract_receipt_view;
      TextView tvExtraContractReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraContractReceipt == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_receipt_view;
      TextView tvMaintenanceReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceReceipt == null) {
        break missingId;
      }

      id = R.id.tv_receipt_view;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_receivables_view;
      TextView tvReceivables = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivables == null) {
        break missingId;
      }

      // The last lookup; when it succeeds, every required view has been found and the constructor
      // call below runs.
      id = R.id.tv_unit_amount_view;
      TextView tvUnitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitAmount == null) {
        break missingId;
      }

      // The argument list must follow the constructor's order, with the six _view text views after
      // the two included bindings.
      return new FragmentStatisticsReceiptBinding((RelativeLayout) rootView, pcPie, recyclerView,
          refreshLayout, tvMaintenance, tvMoney, tvMoneyMaintenance, tvMoneyParts, tvMoneyRepair,
          tvParts, tvRepair, binding_viewEmpty, binding_viewLoadmoreFoot, tvContractAmount, tvExtraContractReceipt, tvMaintenanceReceipt, tvReceipt, tvReceivables, tvUnitAmount);
    }
    // Turns the numeric ID of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

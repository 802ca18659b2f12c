/*
 * Binds the pie chart, list, two text views and empty-state view of the
 * fragment_statistics_wearing_parts layout into final fields. Both inflate methods end in bind.
 * bind looks up the five children in order and stops at the first missing one with a
 * NullPointerException naming it; otherwise it passes them to the constructor for storage. The
 * empty-state child is stored as a LayoutEmptyBinding built from the found view.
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

/**
 * 损耗件 -列表
 */
public final class FragmentStatisticsWearingPartsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PieChartView pcPie;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView tvFootMsg;

  @NonNull
  public final TextView tvPartsNumber;

  /**
   * Wrapped binding for the view_empty child, created in bind after the plain lookup succeeds.
   */
  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  public FragmentStatisticsWearingPartsBinding(@NonNull RelativeLayout rootView,
      @NonNull PieChartView pcPie, @NonNull CustomRecyclerView recyclerView,
      @NonNull TextView tvFootMsg, @NonNull TextView tvPartsNumber,
      @NonNull LayoutEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.pcPie = pcPie;
    this.recyclerView = recyclerView;
    this.tvFootMsg = tvFootMsg;
    this.tvPartsNumber = tvPartsNumber;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsWearingPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsWearingPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the
    // addView below does the single attach; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_statistics_wearing_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsWearingPartsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // id is assigned before each lookup so the id of the first absent view survives the break;
    // once one is missing, later views are not searched.
    missingId: {
      id = R.id.pc_pie;
      PieChartView pcPie = ViewBindings.findChildViewById(rootView, id);
      if (pcPie == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_foot_msg;
      TextView tvFootMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFootMsg == null) {
        break missingId;
      }

      id = R.id.tv_parts_number;
      TextView tvPartsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsNumber == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      // The cast requires the inflated root to be a RelativeLayout.
      return new FragmentStatisticsWearingPartsBinding((RelativeLayout) rootView, pcPie,
          recyclerView, tvFootMsg, tvPartsNumber, binding_viewEmpty);
    }
    // Resolves the failing id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

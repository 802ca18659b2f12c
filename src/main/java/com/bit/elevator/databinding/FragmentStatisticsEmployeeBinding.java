/*
 * Binds the statistics-employee layout. inflate creates the tree from
 * R.layout.fragment_statistics_employee, and bind collects ten required children below its root.
 * Two of those, view_empty and view_loadmore_foot, are wrapped in their own binding classes
 * instead of being stored as views. bind checks the IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned object has every field
 * set. getRoot hands back the RelativeLayout root.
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
import com.bit.elevator.modle.work.statistics.view.BarChartView;
import com.bit.elevator.modle.work.statistics.view.LineChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStatisticsEmployeeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LineChartView bcLine;

  @NonNull
  public final BarChartView bcStacked;

  @NonNull
  public final TextView rate;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmployeeAdd;

  @NonNull
  public final TextView tvEmployeeKeep;

  @NonNull
  public final TextView tvEmployeeLose;

  /**
   * Holds the binding built from the view_empty subtree, not the View found under that ID.
   */
  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  @NonNull
  public final LayoutCustomLoadMoreFootBinding viewLoadmoreFoot;

  /**
   * Assigns the references without checking them; bind supplies them only after each one has been
   * found.
   */
  public FragmentStatisticsEmployeeBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChartView bcLine, @NonNull BarChartView bcStacked, @NonNull TextView rate,
      @NonNull CustomRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEmployeeAdd, @NonNull TextView tvEmployeeKeep,
      @NonNull TextView tvEmployeeLose, @NonNull LayoutEmptyBinding viewEmpty,
      @NonNull LayoutCustomLoadMoreFootBinding viewLoadmoreFoot) {
    this.rootView = rootView;
    this.bcLine = bcLine;
    this.bcStacked = bcStacked;
    this.rate = rate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmployeeAdd = tvEmployeeAdd;
    this.tvEmployeeKeep = tvEmployeeKeep;
    this.tvEmployeeLose = tvEmployeeLose;
    this.viewEmpty = viewEmpty;
    this.viewLoadmoreFoot = viewLoadmoreFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from the inflater and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentStatisticsEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, since addView is called on it
   * otherwise. bind runs after the attach, so a missing view throws with the root already added to
   * parent.
   */
  @NonNull
  public static FragmentStatisticsEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statistics_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing ID in lookup order is the one reported. If recyclerView is found but
   * refreshLayout is not, id stays R.id.refreshLayout, the employee text views and both included
   * layouts are never searched, and the NullPointerException names refreshLayout.
   */
  @NonNull
  public static FragmentStatisticsEmployeeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID when leaving the block.
    int id;
    missingId: {
      id = R.id.bc_line;
      LineChartView bcLine = (LineChartView) ViewBindings.findChildViewById(rootView, id);
      if (bcLine == null) {
        break missingId;
      }

      id = R.id.bc_stacked;
      BarChartView bcStacked = (BarChartView) ViewBindings.findChildViewById(rootView, id);
      if (bcStacked == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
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

      id = R.id.tv_employee_add;
      TextView tvEmployeeAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeAdd == null) {
        break missingId;
      }

      id = R.id.tv_employee_keep;
      TextView tvEmployeeKeep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeKeep == null) {
        break missingId;
      }

      id = R.id.tv_employee_lose;
      TextView tvEmployeeLose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeLose == null) {
        break missingId;
      }

      // Found as a plain View because the included layout's binding class takes the subtree's
      // root. The null check comes first, so LayoutEmptyBinding.bind is only called with a view
      // that exists.
      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      // Same pattern as view_empty: the footer's root is checked for null, then wrapped by its
      // binding class before the next step.
      id = R.id.view_loadmore_foot;
      View viewLoadmoreFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadmoreFoot == null) {
        break missingId;
      }
      LayoutCustomLoadMoreFootBinding binding_viewLoadmoreFoot = LayoutCustomLoadMoreFootBinding.bind(viewLoadmoreFoot);

      // Only reached once all ten lookups pass; the cast of rootView can still fail here if the
      // layout's root has another class.
      return new FragmentStatisticsEmployeeBinding((RelativeLayout) rootView, bcLine, bcStacked,
          rate, recyclerView, refreshLayout, tvEmployeeAdd, tvEmployeeKeep, tvEmployeeLose,
          binding_viewEmpty, binding_viewLoadmoreFoot);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

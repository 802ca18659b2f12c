/*
 * Binds the activity_repair_case_detail layout to typed fields. inflate builds the view tree from
 * the layout resource and hands it to bind, which finds each required child by ID and passes them
 * to the constructor. The resulting object holds direct references to the root LinearLayout, two
 * RecyclerViews, a SlidingTabLayout with a ViewPager, a TitleBarView and three TextViews. bind
 * throws instead of returning a partial binding, so after a successful bind every field is
 * non-null.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityRepairCaseDetailBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, which getRoot returns as-is.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvButtonSubmit;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views without checking them; bind is the path that guarantees each argument was
   * found in the inflated layout.
   */
  public ActivityRepairCaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvButtonSubmit, @NonNull TextView tvSearch,
      @NonNull TextView tvSelectCount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.slidingTabLayout = slidingTabLayout;
    this.titleBarView = titleBarView;
    this.tvButtonSubmit = tvButtonSubmit;
    this.tvSearch = tvSearch;
    this.tvSelectCount = tvSelectCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is left unattached and its XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters here;
    // inflate would otherwise return the parent, and bind needs the inflated LinearLayout root
    // itself.
    View root = inflater.inflate(R.layout.activity_repair_case_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairCaseDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried, so
    // control skips the return and reaches the exception; reaching the return means all eight
    // views were found.
    missingId: {
      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_button_submit;
      TextView tvButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonSubmit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityRepairCaseDetailBinding((LinearLayout) rootView, rvLeft, rvRight,
          slidingTabLayout, titleBarView, tvButtonSubmit, tvSearch, tvSelectCount, viewPager);
    }
    // getResourceName gives the package:id/entry form, such as the name for rv_left, so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

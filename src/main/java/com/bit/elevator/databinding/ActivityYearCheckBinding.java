/*
 * Binds the activity_year_check layout: a LinearLayout root with an EditText, a SlidingTabLayout,
 * a TitleBarView, a TextView and a ViewPager. inflate creates the tree and passes it to bind. bind
 * resolves the five children in constructor order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id, so callers never
 * receive a binding with a null field.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityYearCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearchBuilding;

  /**
   * Typed as SlidingTabLayout though named tabLayout; the field name follows the id tab_layout.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvBuildingSelect;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views exactly as given without checks. bind is the path that guarantees none is
   * missing.
   */
  public ActivityYearCheckBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchBuilding, @NonNull SlidingTabLayout tabLayout,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvBuildingSelect,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearchBuilding = etSearchBuilding;
    this.tabLayout = tabLayout;
    this.titleBarView = titleBarView;
    this.tvBuildingSelect = tvBuildingSelect;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated root for bind, while parent still supplies layout
    // params. Attachment, if requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_year_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearCheckBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order below sets which id is reported. If et_search_building and view_pager are
    // both missing, only et_search_building appears in the message.
    missingId: {
      id = R.id.et_search_building;
      EditText etSearchBuilding = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBuilding == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic lookup casts to SlidingTabLayout at this assignment. A view with this id but
      // another class throws ClassCastException instead of breaking.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_building_select;
      TextView tvBuildingSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingSelect == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new ActivityYearCheckBinding((LinearLayout) rootView, etSearchBuilding, tabLayout,
          titleBarView, tvBuildingSelect, viewPager);
    }
    // id still holds the failed lookup's id here, and getResourceName converts it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

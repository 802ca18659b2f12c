/*
 * Binds the activity_work_tasks layout, whose LinearLayout root contains a SlidingTabLayout, a
 * TitleBarView and a ViewPager. inflate creates the views and passes the root to bind. bind finds
 * the three children by id in that order before building the binding. A missing child makes bind
 * throw a NullPointerException naming the first id it could not find, so a returned binding always
 * carries all three.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityWorkTasksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ViewPager viewPager;

  public ActivityWorkTasksBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TitleBarView titleBarView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.titleBarView = titleBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is needed so the returned view is this layout's root, not parent, before bind casts
    // it. Attachment is then done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkTasksBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single error exit. Each failed lookup breaks out with id still
    // set to the id just searched.
    missingId: {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three children were found. The root cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new ActivityWorkTasksBinding((LinearLayout) rootView, slidingTabLayout, titleBarView,
          viewPager);
    }
    // Builds the error message from the resource name of the id left behind by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

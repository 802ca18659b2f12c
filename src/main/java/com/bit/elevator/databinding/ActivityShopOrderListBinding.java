/*
 * Binds the shop order list layout's sliding tab strip, title bar and view pager to typed final
 * fields, so callers do not repeat id lookups. Both inflate overloads create the layout and pass
 * its root to bind. bind looks up each required child in a fixed order and builds the object only
 * when all three are found. Otherwise it throws an exception that names the first id it could not
 * find.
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

public final class ActivityShopOrderListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final TitleBarView titleBarView;
    @NonNull
    public final ViewPager viewPager;

@NonNull
public static ActivityShopOrderListBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when control leaves the labeled block it still
    // holds the id of the view that was not found.
    int id;
    missingId:
    {
        id = R.id.sliding_tab_layout;
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
        if (slidingTabLayout != null) {
            id = R.id.title_bar_view;
            TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarView != null) {
                id = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // Reached only after all three lookups returned non-null. The cast throws
                    // ClassCastException if the layout's root is not a LinearLayout.
                    return new ActivityShopOrderListBinding((LinearLayout) rootView, slidingTabLayout,
                            titleBarView, viewPager);
                }
            }
        }
    }
    // Example: if sliding_tab_layout is found but title_bar_view is not, id was last set to
    // R.id.title_bar_view, so that full resource name goes into the message and view_pager is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

 public ActivityShopOrderListBinding(@NonNull LinearLayout rootView,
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
 public static ActivityShopOrderListBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityShopOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is passed as false so the parent only supplies layout parameters. The view is
     // added to parent separately below, and only when the caller asks for it.
     View root = inflater.inflate(R.layout.activity_shop_order_list, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }
     return bind(root);
 }

}

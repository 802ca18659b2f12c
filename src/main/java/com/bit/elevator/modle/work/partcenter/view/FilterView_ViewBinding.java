/*
 * Connects FilterView's fields to the views inside a source view and routes taps to
 * FilterView.onClick. The constructor looks up each id, checks its type and writes the view into
 * the target's package-visible fields. The four header rows and the mask also get debounced click
 * listeners and are kept in their own fields. unbind reverses this once by clearing the target
 * fields and detaching those listeners, and a second call fails.
 */
package com.bit.elevator.modle.work.partcenter.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class FilterView_ViewBinding implements Unbinder {
    /**
     * The bound FilterView; unbind sets it to null, which marks the binding as cleared.
     */
    private FilterView target;

    /**
     * Clickable views kept here so unbind can still remove their listeners after the target's own
     * fields are cleared.
     */
    private View view2131296973;
    private View view2131296902;
    private View view2131296927;
    private View view2131296906;
    private View view2131298037;

    @UiThread
    public FilterView_ViewBinding(FilterView target) {
        // A FilterView is itself a View, so it serves as both the target and the root searched for
        // ids.
        this(target, target);
    }

    @UiThread
    public FilterView_ViewBinding(final FilterView target, View source) {
        this.target = target;

        View view;
        // Required lookups fail at once with the quoted field description if the id is missing or
        // the view has the wrong type, instead of leaving a null field.
        target.tvSalesTitle = Utils.findRequiredViewAsType(source, R.id.tv_sales_title, "field 'tvSalesTitle'", TextView.class);
        target.ivSalesArrow = Utils.findRequiredViewAsType(source, R.id.iv_sales_arrow, "field 'ivSalesArrow'", ImageView.class);
        // Looked up once as a plain View so the same reference fills the typed field, the stored
        // view field and the listener.
        view = Utils.findRequiredView(source, R.id.ll_sales, "field 'llSales' and method 'onClick'");
        target.llSales = Utils.castView(view, R.id.ll_sales, "field 'llSales'", LinearLayout.class);
        view2131296973 = view;
        // Rapid repeated taps are collapsed by the debouncing listener, and the survivor is
        // forwarded with the tapped view so its id picks the onClick branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvBrandTitle = Utils.findRequiredViewAsType(source, R.id.tv_brand_title, "field 'tvBrandTitle'", TextView.class);
        target.ivBrandArrow = Utils.findRequiredViewAsType(source, R.id.iv_brand_arrow, "field 'ivBrandArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onClick'");
        target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        view2131296902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvElevatorTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type_title, "field 'tvElevatorTypeTitle'", TextView.class);
        target.ivElevatorTypeArrow = Utils.findRequiredViewAsType(source, R.id.iv_elevator_type_arrow, "field 'ivElevatorTypeArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_elevator_type, "field 'llElevatorType' and method 'onClick'");
        target.llElevatorType = Utils.castView(view, R.id.ll_elevator_type, "field 'llElevatorType'", LinearLayout.class);
        view2131296927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tvCategoryTitle'", TextView.class);
        target.ivCategoryArrow = Utils.findRequiredViewAsType(source, R.id.iv_category_arrow, "field 'ivCategoryArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onClick'");
        target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
        view2131296906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llHeadLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_layout, "field 'llHeadLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.view_mask_bg, "field 'viewMaskBg' and method 'onClick'");
        // The mask field is a plain View, so no cast is needed.
        target.viewMaskBg = view;
        view2131298037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The grid and its container take no listener here; FilterView sets its own item and touch
        // listeners.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
        target.llContentGridView = Utils.findRequiredViewAsType(source, R.id.ll_content_grid_view, "field 'llContentGridView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterView target = this.target;
        // Guards against a second unbind; target is cleared before the field resets so any later
        // call reaches this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, FilterView must not touch these fields until it is bound again.
        target.tvSalesTitle = null;
        target.ivSalesArrow = null;
        target.llSales = null;
        target.tvBrandTitle = null;
        target.ivBrandArrow = null;
        target.llBrand = null;
        target.tvElevatorTypeTitle = null;
        target.ivElevatorTypeArrow = null;
        target.llElevatorType = null;
        target.tvCategoryTitle = null;
        target.ivCategoryArrow = null;
        target.llCategory = null;
        target.llHeadLayout = null;
        target.viewMaskBg = null;
        target.gridView = null;
        target.llContentGridView = null;

        // Listeners are detached through the stored views, because target.llSales and the others
        // are already null.
        view2131296973.setOnClickListener(null);
        view2131296973 = null;
        view2131296902.setOnClickListener(null);
        view2131296902 = null;
        view2131296927.setOnClickListener(null);
        view2131296927 = null;
        view2131296906.setOnClickListener(null);
        view2131296906 = null;
        view2131298037.setOnClickListener(null);
        view2131298037 = null;
    }
}

/*
 * Holds typed references to the views of the shop payment success screen: a title bar, text views
 * for buttons, hints, price and payment way, and a LinearLayout for an offline tip. bind resolves
 * ten required children of an inflated root in a fixed sequence and returns the binding only when
 * every one exists. A missing child ends the search and raises an exception naming it. The first
 * six lookups use nested null checks and the last four use early breaks out of the labeled block;
 * both paths reach the same throw. inflate creates the layout, optionally attaches it to a parent,
 * then delegates to bind.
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

public final class ActivityShopPaySuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TitleBarView titleBarView;
    @NonNull
    public final TextView tvButtonHome;
    @NonNull
    public final TextView tvButtonOrder;
    @NonNull
    public final TextView tvOfflineHint;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPayWay;

    /**
     * Looked up under btn_back_home_view, which is a different id from the one used for
     * tvButtonHome, so the layout must contain both views.
     */
    @NonNull
    public final TextView btnBackHome;

    /**
     * Resolved from btn_order_detail_view, separately from tvButtonOrder's tv_button_order, and
     * required in the same way.
     */
    @NonNull
    public final TextView btnOrderDetail;

    /**
     * Unlike the other fields added after tvPayWay, this one is a LinearLayout, found under
     * layout_offline_tip_view.
     */
    @NonNull
    public final LinearLayout layoutOfflineTip;

    @NonNull
    public final TextView tvPayMethod;

@NonNull
public static ActivityShopPaySuccessBinding bind(@NonNull View rootView) {
    // id carries the resource id of the view currently being checked, so whichever way control
    // leaves the block, the throw below reports the right view.
    int id;
    missingId:
    {
        id = R.id.title_bar_view;
        TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
        if (titleBarView != null) {
            id = R.id.tv_button_home;
            TextView tvButtonHome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvButtonHome != null) {
                id = R.id.tv_button_order;
                TextView tvButtonOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvButtonOrder != null) {
                    id = R.id.tv_offline_hint;
                    TextView tvOfflineHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvOfflineHint != null) {
                        id = R.id.tv_pay_price;
                        TextView tvPayPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvPayPrice != null) {
                            id = R.id.tv_pay_way;
                            TextView tvPayWay = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvPayWay != null) {
                                id = R.id.btn_back_home_view;
                                // No explicit cast is written here because findChildViewById is
                                // generic and takes its return type from the variable it is
                                // assigned to.
                                TextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
                                if (btnBackHome == null) {
                                  // Leaves the labeled block with id still set to
                                  // btn_back_home_view, and the code after the block turns that id
                                  // into the exception message.
                                  break missingId;
                                }

                                id = R.id.btn_order_detail_view;
                                TextView btnOrderDetail = ViewBindings.findChildViewById(rootView, id);
                                if (btnOrderDetail == null) {
                                  break missingId;
                                }

                                id = R.id.layout_offline_tip_view;
                                LinearLayout layoutOfflineTip = ViewBindings.findChildViewById(rootView, id);
                                if (layoutOfflineTip == null) {
                                  break missingId;
                                }

                                id = R.id.tv_pay_method_view;
                                TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
                                if (tvPayMethod == null) {
                                  break missingId;
                                }

                                // All ten children are non-null at this point. The cast of
                                // rootView throws ClassCastException if the layout's root is not a
                                // LinearLayout.
                                return new ActivityShopPaySuccessBinding((LinearLayout) rootView,
                                        titleBarView, tvButtonHome, tvButtonOrder, tvOfflineHint,
                                        tvPayPrice, tvPayWay, btnBackHome, btnOrderDetail, layoutOfflineTip, tvPayMethod);
                            }
                        }
                    }
                }
            }
        }
    }
    // Example: if the title bar, the first five text views and both buttons are present but
    // layout_offline_tip_view is missing, id holds R.id.layout_offline_tip_view and the message
    // gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

 /**
  * Stores the views exactly as given. bind only calls this with non-null arguments, but a direct
  * caller must honour the NonNull annotations itself.
  */
 public ActivityShopPaySuccessBinding(@NonNull LinearLayout rootView,
                                       @NonNull TitleBarView titleBarView,
                                           @NonNull TextView tvButtonHome,
                                       @NonNull TextView tvButtonOrder,
                                           @NonNull TextView tvOfflineHint,
                                       @NonNull TextView tvPayPrice, @NonNull TextView tvPayWay,
                                           @NonNull TextView btnBackHome,
                                           @NonNull TextView btnOrderDetail,
                                           @NonNull LinearLayout layoutOfflineTip,
                                           @NonNull TextView tvPayMethod) {
     this.rootView = rootView;
     this.titleBarView = titleBarView;
     this.tvButtonHome = tvButtonHome;
     this.tvButtonOrder = tvButtonOrder;
     this.tvOfflineHint = tvOfflineHint;
     this.tvPayPrice = tvPayPrice;
     this.tvPayWay = tvPayWay;
     this.btnBackHome = btnBackHome;
     this.btnOrderDetail = btnOrderDetail;
     this.layoutOfflineTip = layoutOfflineTip;
     this.tvPayMethod = tvPayMethod;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
     return rootView;
 }

 @NonNull
 public static ActivityShopPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityShopPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false keeps the inflater from attaching the view, so parent is used only for layout
     // parameters. Attachment happens below, and only when requested.
     View root = inflater.inflate(R.layout.activity_shop_pay_success, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }
     return bind(root);
 }

}

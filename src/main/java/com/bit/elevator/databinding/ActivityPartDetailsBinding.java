/*
 * Holds the views of R.layout.activity_part_details, including a Banner from the com.youth.banner
 * library, behind public final fields. inflate creates the layout from a LayoutInflater,
 * optionally adds it to a parent, and passes the root to bind. bind looks up twenty-three required
 * views under that root in a fixed order, casts the root to LinearLayout and passes everything to
 * the constructor, giving twenty-four references in all. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.youth.banner.Banner;

public final class ActivityPartDetailsBinding implements ViewBinding {
    /**
     * Bound from R.id.banner. The layout must place a Banner or a subclass under this id, or the
     * typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout placeOrderLayout;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView categoryText;

    /**
     * Bound from R.id.tv_elevator_type, an id ActivityOrderDetailsBinding also binds. Each binding
     * only searches its own root, so the shared name causes no conflict.
     */
    @NonNull
    public final TextView elevatorTypeText;

    @NonNull
    public final TextView inventoryModelText;

    @NonNull
    public final TextView inventoryNumText;

    @NonNull
    public final TextView inventoryRemarkText;

    @NonNull
    public final TextView moneySignText;

    @NonNull
    public final TextView partInventoryText;

    @NonNull
    public final TextView partNameText;

    @NonNull
    public final TextView partsPriceText;

    @NonNull
    public final TextView placeOrderText;

    @NonNull
    public final TextView shoppingCartText;

    /**
     * Bound from R.id.layout_bottom_view. This field and the seven below it map to ids ending in
     * _view, for example tvAddCart to R.id.tv_add_cart_view, so their ids can't be read off the
     * field name the way the earlier ones can.
     */
    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final TextView tvAddCart;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final TextView tvUnitModel;

    @NonNull
    public final TextView tvUnitName;

    @NonNull
    public final TextView tvUnitNum;

    @NonNull
    public final TextView tvUnitTypeName;

    /**
     * Parameters follow the order bind passes them: root, banner, placeOrderLayout, titleBarView,
     * twelve TextViews, layoutBottom, then seven more TextViews. With nineteen TextView
     * parameters, a swapped pair still compiles and silently wires a field to the wrong view.
     */
    public ActivityPartDetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull RelativeLayout placeOrderLayout, @NonNull TitleBarView titleBarView,
            @NonNull TextView brandText, @NonNull TextView categoryText,
            @NonNull TextView elevatorTypeText, @NonNull TextView inventoryModelText,
            @NonNull TextView inventoryNumText, @NonNull TextView inventoryRemarkText,
            @NonNull TextView moneySignText, @NonNull TextView partInventoryText,
            @NonNull TextView partNameText, @NonNull TextView partsPriceText,
            @NonNull TextView placeOrderText, @NonNull TextView shoppingCartText,
                @NonNull LinearLayout layoutBottom, @NonNull TextView tvAddCart,
                @NonNull TextView tvBuy, @NonNull TextView tvStock, @NonNull TextView tvUnitModel,
                @NonNull TextView tvUnitName, @NonNull TextView tvUnitNum,
                @NonNull TextView tvUnitTypeName) {
        this.rootView = rootView;
        this.banner = banner;
        this.placeOrderLayout = placeOrderLayout;
        this.titleBarView = titleBarView;
        this.brandText = brandText;
        this.categoryText = categoryText;
        this.elevatorTypeText = elevatorTypeText;
        this.inventoryModelText = inventoryModelText;
        this.inventoryNumText = inventoryNumText;
        this.inventoryRemarkText = inventoryRemarkText;
        this.moneySignText = moneySignText;
        this.partInventoryText = partInventoryText;
        this.partNameText = partNameText;
        this.partsPriceText = partsPriceText;
        this.placeOrderText = placeOrderText;
        this.shoppingCartText = shoppingCartText;
        this.layoutBottom = layoutBottom;
        this.tvAddCart = tvAddCart;
        this.tvBuy = tvBuy;
        this.tvStock = tvStock;
        this.tvUnitModel = tvUnitModel;
        this.tvUnitName = tvUnitName;
        this.tvUnitNum = tvUnitNum;
        this.tvUnitTypeName = tvUnitTypeName;
    }

    /**
     * Returns the LinearLayout stored by the constructor, narrowing the View type declared by
     * ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityPartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater build layout
        // params for it, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_part_details, parent, false);
        // A true attachToParent requires a non-null parent. The view is attached before bind runs,
        // so it stays in the parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Lookups run in the order written in this block. If both R.id.banner and
            // R.id.tv_buy_view are missing, the message names only R.id.banner.
            id = R.id.banner;
            // A view under this id that is not a Banner makes the typed assignment throw
            // ClassCastException instead of producing null.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.rl_place_order;
            RelativeLayout placeOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (placeOrderLayout == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }

            id = R.id.tv_elevator_type;
            TextView elevatorTypeText = ViewBindings.findChildViewById(rootView, id);
            if (elevatorTypeText == null) {
                break missingId;
            }

            id = R.id.tv_inventory_model;
            TextView inventoryModelText = ViewBindings.findChildViewById(rootView, id);
            if (inventoryModelText == null) {
                break missingId;
            }

            id = R.id.tv_inventory_num;
            TextView inventoryNumText = ViewBindings.findChildViewById(rootView, id);
            if (inventoryNumText == null) {
                break missingId;
            }

            id = R.id.tv_inventory_remark;
            TextView inventoryRemarkText = ViewBindings.findChildViewById(rootView, id);
            if (inventoryRemarkText == null) {
                break missingId;
            }

            id = R.id.tv_money_sign;
            TextView moneySignText = ViewBindings.findChildViewById(rootView, id);
            if (moneySignText == null) {
                break missingId;
            }

            id = R.id.tv_part_inventory;
            TextView partInventoryText = ViewBindings.findChildViewById(rootView, id);
            if (partInventoryText == null) {
                break missingId;
            }

            id = R.id.tv_part_name;
            TextView partNameText = ViewBindings.findChildViewById(rootView, id);
            if (partNameText == null) {
                break missingId;
            }

            id = R.id.tv_parts_price;
            TextView partsPriceText = ViewBindings.findChildViewById(rootView, id);
            if (partsPriceText == null) {
                break missingId;
            }

            id = R.id.tv_place_order;
            TextView placeOrderText = ViewBindings.findChildViewById(rootView, id);
            if (placeOrderText == null) {
                break missingId;
            }

            id = R.id.tv_shopping_cart;
            TextView shoppingCartText = ViewBindings.findChildViewById(rootView, id);
            if (shoppingCartText == null) {
                break missingId;
            }

            // The eight lookups from here on use the same null check as the earlier ones, so each
            // of these views is required, not optional.
            id = R.id.layout_bottom_view;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
              break missingId;
            }

            id = R.id.tv_add_cart_view;
            TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCart == null) {
              break missingId;
            }

            id = R.id.tv_buy_view;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
              break missingId;
            }

            id = R.id.tv_stock_view;
            TextView tvStock = ViewBindings.findChildViewById(rootView, id);
            if (tvStock == null) {
              break missingId;
            }

            id = R.id.tv_unit_model_view;
            TextView tvUnitModel = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitModel == null) {
              break missingId;
            }

            id = R.id.tv_unit_name_view;
            TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitName == null) {
              break missingId;
            }

            id = R.id.tv_unit_num_view;
            TextView tvUnitNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitNum == null) {
              break missingId;
            }

            id = R.id.tv_unit_type_name_view;
            TextView tvUnitTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitTypeName == null) {
              break missingId;
            }

            // Reached only when all twenty-three lookups succeed. The root cast throws
            // ClassCastException if the layout's top view is not a LinearLayout.
            return new ActivityPartDetailsBinding((LinearLayout) rootView, banner,
                    placeOrderLayout, titleBarView, brandText, categoryText, elevatorTypeText,
                    inventoryModelText, inventoryNumText, inventoryRemarkText, moneySignText,
                    partInventoryText, partNameText, partsPriceText, placeOrderText, shoppingCartText, layoutBottom, tvAddCart, tvBuy, tvStock, tvUnitModel, tvUnitName, tvUnitNum, tvUnitTypeName);
        }
        // Turns the id from the most recent assignment into its package:type/entry name. The local
        // missingId shares its name with the block label, which Java keeps in a separate
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

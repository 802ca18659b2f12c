/*
 * Binds the views of the activity_shop_invoice_detail layout to typed fields so callers can read
 * and update them without their own lookups. Control enters through inflate, which builds the view
 * tree from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * looks up every required child by id in a fixed order and hands them to the constructor, or
 * throws naming the first id it could not find. The object keeps only final references into that
 * one tree, and nothing in it changes the views. Several field names differ from the resource ids
 * and from the constructor parameters they come from, so ids, parameters and fields must be
 * matched up by position when the layout changes.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * Only bind checks that the views exist; code that calls the public constructor directly gets
 * whatever it passes in, unchecked.
 */
public final class ActivityShopInvoiceDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Filled from the view with id cl_invoice_detail_layout; the field drops the cl prefix that
     * the id and the constructor parameter carry.
     */
    @NonNull
    public final ConstraintLayout invoiceDetailLayout;

    /**
     * Plain View from id divider; only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * From id iv_status, passed to the constructor as ivStatus and stored under a different name.
     */
    @NonNull
    public final ImageView statusImage;

    /**
     * From id ll_hint_2 through the parameter llHint2.
     */
    @NonNull
    public final LinearLayout hint2Layout;

    /**
     * From id ll_invoice_preview, stored from the parameter llInvoicePreview.
     */
    @NonNull
    public final LinearLayout invoicePreviewLayout;

    @NonNull
    public final LinearLayout serviceLayout;

    /**
     * From id ll_show_change_price; this and the two fields after it share the ll_show_ id prefix,
     * which the field names replace with a Layout suffix.
     */
    @NonNull
    public final LinearLayout showChangePriceLayout;

    @NonNull
    public final LinearLayout showCouponPriceLayout;

    @NonNull
    public final LinearLayout showFinalTotalPriceLayout;

    /**
     * From id recycler_list_goods; the binding only finds this list and sets neither adapter nor
     * layout manager, leaving both to the caller.
     */
    @NonNull
    public final RecyclerView goodsList;

    /**
     * TitleBarView is a custom view from this app's view package; its lookup and cast work the
     * same way as for the platform widgets.
     */
    @NonNull
    public final TitleBarView titleBar;

    /**
     * This and the TextView fields after it hold the tv_-prefixed ids with the prefix dropped, so
     * tv_change_price becomes changePrice.
     */
    @NonNull
    public final TextView changePrice;

    /**
     * From id tv_change_price_negative; it is a separate view from changePrice and from
     * tvChangePriceSign further down.
     */
    @NonNull
    public final TextView changePriceNegative;

    @NonNull
    public final TextView couponPrice;

    @NonNull
    public final TextView finalTotalPrice;

    @NonNull
    public final TextView freight;

    @NonNull
    public final TextView hint1;

    /**
     * tv_hint_1 and tv_hint_3 are bound as TextViews while ll_hint_2 is a LinearLayout, so the
     * three hints are not reached the same way.
     */
    @NonNull
    public final TextView hint3;

    /**
     * Each of the invoice…Sub fields comes from an id ending in _sub that pairs with one without
     * it, as tv_invoice_apply_time and tv_invoice_apply_time_sub; each is its own TextView.
     */
    @NonNull
    public final TextView invoiceApplyTime;

    @NonNull
    public final TextView invoiceApplyTimeSub;

    @NonNull
    public final TextView invoiceHeader;

    @NonNull
    public final TextView invoiceHeaderSub;

    @NonNull
    public final TextView invoiceHeaderType;

    @NonNull
    public final TextView invoiceHeaderTypeSub;

    @NonNull
    public final TextView invoiceInfo;

    @NonNull
    public final TextView invoiceInfoPrice;

    @NonNull
    public final TextView invoiceInfoPriceSub;

    @NonNull
    public final TextView invoiceInfoSub;

    @NonNull
    public final TextView invoicePrice;

    @NonNull
    public final TextView invoiceTime;

    @NonNull
    public final TextView invoiceTimeSub;

    @NonNull
    public final TextView invoiceType;

    @NonNull
    public final TextView invoiceTypeSub;

    @NonNull
    public final TextView orderNum;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView orderTime;

    @NonNull
    public final TextView shopName;

    /**
     * From id tv_status; it is distinct from orderStatus (tv_order_status) and from the image in
     * statusImage (iv_status).
     */
    @NonNull
    public final TextView status;

    @NonNull
    public final TextView totalPrice;

    /**
     * From id ll_bottom_view; the fields from here on keep their ll_ or tv_ prefix and drop the
     * _view suffix of their ids, unlike the fields above.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llDiscount;

    /**
     * From id tv_change_price_sign_view, a third bound view besides changePrice and
     * changePriceNegative.
     */
    @NonNull
    public final TextView tvChangePriceSign;

    @NonNull
    public final TextView tvInvoiceAmount;

    @NonNull
    public final TextView tvInvoiceTip;

    @NonNull
    public final TextView tvRejectReason;

    @NonNull
    public final TextView tvReviewTime;

    @NonNull
    public final TextView tvViewInvoice;

    /**
     * Parameters are taken by position and most are TextViews, so swapping two of them still
     * compiles and silently binds each field to the other's view. Keep this list, the field
     * assignments and the call in bind in the same order.
     */
    public ActivityShopInvoiceDetailBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clInvoiceDetailLayout, @NonNull View divider,
                @NonNull ImageView ivStatus,
            @NonNull LinearLayout llHint2, @NonNull LinearLayout llInvoicePreview,
                @NonNull LinearLayout llService,
            @NonNull LinearLayout llShowChangePrice, @NonNull LinearLayout llShowCouponPrice,
            @NonNull LinearLayout llShowFinalTotalPrice, @NonNull RecyclerView recyclerListGoods,
            @NonNull TitleBarView titleBarView, @NonNull TextView tvChangePrice,
            @NonNull TextView tvChangePriceNegative, @NonNull TextView tvCouponPrice,
            @NonNull TextView tvFinalTotalPrice, @NonNull TextView tvFreight,
                @NonNull TextView tvHint1,
            @NonNull TextView tvHint3, @NonNull TextView tvInvoiceApplyTime,
                @NonNull TextView tvInvoiceApplyTimeSub,
            @NonNull TextView tvInvoiceHeader, @NonNull TextView tvInvoiceHeaderSub,
            @NonNull TextView tvInvoiceHeaderType, @NonNull TextView tvInvoiceHeaderTypeSub,
            @NonNull TextView tvInvoiceInfo, @NonNull TextView tvInvoiceInfoPrice,
            @NonNull TextView tvInvoiceInfoPriceSub, @NonNull TextView tvInvoiceInfoSub,
            @NonNull TextView tvInvoicePrice, @NonNull TextView tvInvoiceTime,
                @NonNull TextView tvInvoiceTimeSub,
            @NonNull TextView tvInvoiceType, @NonNull TextView tvInvoiceTypeSub,
                @NonNull TextView tvOrderNum,
            @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
                @NonNull TextView tvShopName,
            @NonNull TextView tvStatus, @NonNull TextView tvTotalPrice,
                @NonNull LinearLayout llBottom, @NonNull LinearLayout llDiscount,
                @NonNull TextView tvChangePriceSign, @NonNull TextView tvInvoiceAmount,
                @NonNull TextView tvInvoiceTip, @NonNull TextView tvRejectReason,
                @NonNull TextView tvReviewTime, @NonNull TextView tvViewInvoice) {
        // Each parameter is stored under a field name that can differ from it, for instance
        // clInvoiceDetailLayout into invoiceDetailLayout and ivStatus into statusImage.
        this.rootView = rootView;
        this.invoiceDetailLayout = clInvoiceDetailLayout;
        this.divider = divider;
        this.statusImage = ivStatus;
        this.hint2Layout = llHint2;
        this.invoicePreviewLayout = llInvoicePreview;
        this.serviceLayout = llService;
        this.showChangePriceLayout = llShowChangePrice;
        this.showCouponPriceLayout = llShowCouponPrice;
        this.showFinalTotalPriceLayout = llShowFinalTotalPrice;
        this.goodsList = recyclerListGoods;
        this.titleBar = titleBarView;
        this.changePrice = tvChangePrice;
        this.changePriceNegative = tvChangePriceNegative;
        this.couponPrice = tvCouponPrice;
        this.finalTotalPrice = tvFinalTotalPrice;
        this.freight = tvFreight;
        this.hint1 = tvHint1;
        this.hint3 = tvHint3;
        this.invoiceApplyTime = tvInvoiceApplyTime;
        this.invoiceApplyTimeSub = tvInvoiceApplyTimeSub;
        this.invoiceHeader = tvInvoiceHeader;
        this.invoiceHeaderSub = tvInvoiceHeaderSub;
        this.invoiceHeaderType = tvInvoiceHeaderType;
        this.invoiceHeaderTypeSub = tvInvoiceHeaderTypeSub;
        this.invoiceInfo = tvInvoiceInfo;
        this.invoiceInfoPrice = tvInvoiceInfoPrice;
        this.invoiceInfoPriceSub = tvInvoiceInfoPriceSub;
        this.invoiceInfoSub = tvInvoiceInfoSub;
        this.invoicePrice = tvInvoicePrice;
        this.invoiceTime = tvInvoiceTime;
        this.invoiceTimeSub = tvInvoiceTimeSub;
        this.invoiceType = tvInvoiceType;
        this.invoiceTypeSub = tvInvoiceTypeSub;
        this.orderNum = tvOrderNum;
        this.orderStatus = tvOrderStatus;
        this.orderTime = tvOrderTime;
        this.shopName = tvShopName;
        this.status = tvStatus;
        this.totalPrice = tvTotalPrice;
        // The last eight parameters keep their names as fields.
        this.llBottom = llBottom;
        this.llDiscount = llDiscount;
        this.tvChangePriceSign = tvChangePriceSign;
        this.tvInvoiceAmount = tvInvoiceAmount;
        this.tvInvoiceTip = tvInvoiceTip;
        this.tvRejectReason = tvRejectReason;
        this.tvReviewTime = tvReviewTime;
        this.tvViewInvoice = tvViewInvoice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout given to the constructor, the single view under which every
        // bound child was found.
        return rootView;
    }

    @NonNull
    public static ActivityShopInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without layout params built for a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; passing parent only lets it build layout params for
        // that parent, and the result is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_shop_invoice_detail, parent, false);
        // A true attachToParent with a null parent fails on addView, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is already added, so a missing view throws with the root left
        // in the parent.
        return bind(root);
    }

    /**
     * Either returns a binding with all 47 child views found or throws; no partial binding is
     * returned.
     */
    @NonNull
    public static ActivityShopInvoiceDetailBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported by name.
        int id;
        // Any null lookup breaks out here, skipping the return so control reaches the throw below
        // with id holding the id of the failed lookup.
        missingId: {
            id = R.id.cl_invoice_detail_layout;
            // The lookup takes its type from the variable, so a view under this id that is not a
            // ConstraintLayout throws ClassCastException rather than yielding null.
            ConstraintLayout clInvoiceDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (clInvoiceDetailLayout == null) {
                break missingId;
            }

            // Lookup order matters only for error reports: when several ids are missing, the one
            // checked first is the one named.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ll_hint_2;
            LinearLayout llHint2 = ViewBindings.findChildViewById(rootView, id);
            if (llHint2 == null) {
                break missingId;
            }

            id = R.id.ll_invoice_preview;
            LinearLayout llInvoicePreview = ViewBindings.findChildViewById(rootView, id);
            if (llInvoicePreview == null) {
                break missingId;
            }

            id = R.id.ll_service;
            LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
            if (llService == null) {
                break missingId;
            }

            id = R.id.ll_show_change_price;
            LinearLayout llShowChangePrice = ViewBindings.findChildViewById(rootView, id);
            if (llShowChangePrice == null) {
                break missingId;
            }

            id = R.id.ll_show_coupon_price;
            LinearLayout llShowCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (llShowCouponPrice == null) {
                break missingId;
            }

            id = R.id.ll_show_final_total_price;
            LinearLayout llShowFinalTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (llShowFinalTotalPrice == null) {
                break missingId;
            }

            id = R.id.recycler_list_goods;
            RecyclerView recyclerListGoods = ViewBindings.findChildViewById(rootView, id);
            if (recyclerListGoods == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            // A TitleBarView under this id must be present, or binding this screen fails here like
            // any other missing view.
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tv_change_price;
            // From here up to tv_total_price every lookup is a TextView, so a view of another
            // class under any of these ids throws ClassCastException at its assignment.
            TextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePrice == null) {
                break missingId;
            }

            id = R.id.tv_change_price_negative;
            TextView tvChangePriceNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePriceNegative == null) {
                break missingId;
            }

            id = R.id.tv_coupon_price;
            TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_final_total_price;
            TextView tvFinalTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_freight;
            TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tv_hint_1;
            TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint1 == null) {
                break missingId;
            }

            id = R.id.tv_hint_3;
            TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint3 == null) {
                break missingId;
            }

            // Each _sub id is looked up right after its base id, so when both of a pair are absent
            // the error names the base id.
            id = R.id.tv_invoice_apply_time;
            TextView tvInvoiceApplyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceApplyTime == null) {
                break missingId;
            }

            id = R.id.tv_invoice_apply_time_sub;
            TextView tvInvoiceApplyTimeSub = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceApplyTimeSub == null) {
                break missingId;
            }

            id = R.id.tv_invoice_header;
            TextView tvInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceHeader == null) {
                break missingId;
            }

            id = R.id.tv_invoice_header_sub;
            TextView tvInvoiceHeaderSub = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceHeaderSub == null) {
                break missingId;
            }

            id = R.id.tv_invoice_header_type;
            TextView tvInvoiceHeaderType = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceHeaderType == null) {
                break missingId;
            }

            id = R.id.tv_invoice_header_type_sub;
            TextView tvInvoiceHeaderTypeSub = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceHeaderTypeSub == null) {
                break missingId;
            }

            id = R.id.tv_invoice_info;
            TextView tvInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceInfo == null) {
                break missingId;
            }

            id = R.id.tv_invoice_info_price;
            TextView tvInvoiceInfoPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceInfoPrice == null) {
                break missingId;
            }

            id = R.id.tv_invoice_info_price_sub;
            TextView tvInvoiceInfoPriceSub = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceInfoPriceSub == null) {
                break missingId;
            }

            id = R.id.tv_invoice_info_sub;
            TextView tvInvoiceInfoSub = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceInfoSub == null) {
                break missingId;
            }

            id = R.id.tv_invoice_price;
            TextView tvInvoicePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoicePrice == null) {
                break missingId;
            }

            id = R.id.tv_invoice_time;
            TextView tvInvoiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceTime == null) {
                break missingId;
            }

            id = R.id.tv_invoice_time_sub;
            TextView tvInvoiceTimeSub = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceTimeSub == null) {
                break missingId;
            }

            id = R.id.tv_invoice_type;
            TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceType == null) {
                break missingId;
            }

            id = R.id.tv_invoice_type_sub;
            TextView tvInvoiceTypeSub = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceTypeSub == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // From here the ids end in _view while the variables drop that suffix, so renaming an
            // id in the layout means changing the R.id reference here, not the variable.
            id = R.id.ll_bottom_view;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
              break missingId;
            }

            id = R.id.ll_discount_view;
            LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
            if (llDiscount == null) {
              break missingId;
            }

            id = R.id.tv_change_price_sign_view;
            TextView tvChangePriceSign = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePriceSign == null) {
              break missingId;
            }

            id = R.id.tv_invoice_amount_view;
            TextView tvInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceAmount == null) {
              break missingId;
            }

            id = R.id.tv_invoice_tip_view;
            TextView tvInvoiceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceTip == null) {
              break missingId;
            }

            id = R.id.tv_reject_reason_view;
            TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRejectReason == null) {
              break missingId;
            }

            id = R.id.tv_review_time_view;
            TextView tvReviewTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewTime == null) {
              break missingId;
            }

            id = R.id.tv_view_invoice_view;
            TextView tvViewInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvViewInvoice == null) {
              break missingId;
            }

            // Reached only after every lookup succeeded; the arguments follow the constructor's
            // parameter order, which is what ties each view to its field.
            return new ActivityShopInvoiceDetailBinding((FrameLayout) rootView,
                clInvoiceDetailLayout, divider,
                    ivStatus, llHint2, llInvoicePreview, llService, llShowChangePrice, llShowCouponPrice,
                    llShowFinalTotalPrice, recyclerListGoods, titleBarView, tvChangePrice, tvChangePriceNegative,
                    tvCouponPrice, tvFinalTotalPrice, tvFreight, tvHint1, tvHint3, tvInvoiceApplyTime,
                    tvInvoiceApplyTimeSub, tvInvoiceHeader, tvInvoiceHeaderSub, tvInvoiceHeaderType,
                    tvInvoiceHeaderTypeSub, tvInvoiceInfo, tvInvoiceInfoPrice, tvInvoiceInfoPriceSub,
                    tvInvoiceInfoSub, tvInvoicePrice, tvInvoiceTime, tvInvoiceTimeSub, tvInvoiceType,
                    tvInvoiceTypeSub, tvOrderNum, tvOrderStatus, tvOrderTime, tvShopName, tvStatus, tvTotalPrice, llBottom, llDiscount, tvChangePriceSign, tvInvoiceAmount, tvInvoiceTip, tvRejectReason, tvReviewTime, tvViewInvoice);
        }
        // Example: with tv_reject_reason_view absent, id still holds R.id.tv_reject_reason_view,
        // and the message reads "Missing required view with ID: " followed by
        // "<package>:id/tv_reject_reason_view".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers catching that type also catch this
        // missing-view report.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

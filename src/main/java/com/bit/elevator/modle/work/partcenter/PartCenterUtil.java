/*
 * Holds the relative API paths for the part-center screens and a few small view helpers. Paths
 * with {id} or {orderId} placeholders need the placeholder replaced by the caller, as
 * PartDetailsActivity does with the unit detail path.
 */
package com.bit.elevator.modle.work.partcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.base.ViewBindingFactory;
import com.bit.elevator.databinding.ItemPartCenterCartBinding;

/**
 * 配件中心的工具类，用来存放对应接口
 */
public class PartCenterUtil {

    /**
     * 获取部件分类
     */
    public static final String unitTypeTreePath = "/v1/unitType/tree";

    /**
     * 获取部件列表
     */
    public static final String stockListPath = "/v1/stock/list";

    /**
     * 获取部件详情
     */
    public static final String stockUnitDetailPath = "/v1/stock/unit/{id}/detail";

    /**
     * 获取维保详情
     */
    public static final String maintenanceDetailPath = "/v1/maintenance/{orderId}/detail";

    /**
     * 获取申报单详情
     */
    public static final String declareDetailPath = "/v1/declare/{id}/detail";

    /**
     * 获取采购单详情
     */
    public static final String unitOrderDetailPath = "/v1/unitOrder/{id}/detail";

    /**
     * 获取采购列表
     */
    public static final String myUnitOrderListPath = "/v1/unitOrder/list/my";

    /**
     * Matches the ViewBindingFactory shape returned by getCartView. The parent argument is
     * accepted, but inflate is called with the inflater alone.
     */
    public static ItemPartCenterCartBinding createCartBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemPartCenterCartBinding.inflate(inflater);
    }

    /**
     * 根据状态获取对应的文字
     */
    public static String getStatusText(int status) {
        // Only status 1 gets the first label; every other value, including 0 or unknown codes,
        // maps to the second label.
        return status == 1 ? "已接单" : "已出库";
    }

    public ViewBindingFactory<ItemPartCenterCartBinding> getCartView() {
        // The method reference lets callers create cart item bindings through the factory
        // interface without referring to this class.
        return PartCenterUtil::createCartBinding;
    }

    public View createEmptyView(Context mContext, String text) {
        // Inflated with a null root, so the caller decides where to attach it; tv_content holds
        // the message text.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null);
        TextView tvText = view.findViewById(R.id.tv_content);
        tvText.setText(text);
        return view;
    }
}

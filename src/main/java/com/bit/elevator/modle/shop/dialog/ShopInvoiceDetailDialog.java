/*
 * Bottom popup that fills a read-only invoice detail view from a ShopInvoiceDetailBean passed at
 * construction. onCreate binds the layout named by getImplLayoutId, turns the bean's type codes
 * into display names through ShopUtil, and shows either the personal block or the company block
 * depending on the header type.
 */
package com.bit.elevator.modle.shop.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopInvoiceDetailBean;
import com.bit.elevator.databinding.DialogShopOrderInvoiceDetailBinding;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.lxj.xpopup.core.BottomPopupView;

public class ShopInvoiceDetailDialog extends BottomPopupView {

    /**
     * Read without a null check in onCreate(), so it must be non-null when the popup is built.
     */
    public ShopInvoiceDetailBean detailBean;

    public ShopInvoiceDetailDialog(@NonNull Context context, ShopInvoiceDetailBean detailBean) {
        super(context);
        this.detailBean = detailBean;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getPopupImplView() is the view inflated from getImplLayoutId(), so this binding class
        // must match that layout.
        DialogShopOrderInvoiceDetailBinding viewBinding = DialogShopOrderInvoiceDetailBinding.bind(getPopupImplView());
        viewBinding.tvInvoiceType.setText(ShopUtil.getInstance().getInvoiceTypeName(detailBean.getType()));
        viewBinding.tvHeaderType.setText(ShopUtil.getInstance().getInvoiceTitleType(detailBean.getHeaderType()));
        viewBinding.tvHeader.setText(detailBean.getHeader());
        // Header type 1 shows the personal block with the ID card number; every other value,
        // including unexpected ones, shows the company tax number, address, phone and bank fields.
        if (detailBean.getHeaderType() == 1) {
            viewBinding.llPersonal.setVisibility(View.VISIBLE);
            viewBinding.llCompany.setVisibility(View.GONE);
            viewBinding.tvIdcard.setText(detailBean.getIdcard());
        } else {
            viewBinding.llPersonal.setVisibility(View.GONE);
            viewBinding.llCompany.setVisibility(View.VISIBLE);
            viewBinding.tvUnitTaxNumber.setText(detailBean.getUnitTaxNumber());
            viewBinding.tvRegisterAddress.setText(detailBean.getRegisterAddress());
            viewBinding.tvRegisterPhone.setText(detailBean.getRegisterPhone());
            viewBinding.tvBank.setText(detailBean.getBank());
            viewBinding.tvBankAccount.setText(detailBean.getBankAccount());
        }
        viewBinding.ivClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shop_order_invoice_detail;
    }
}

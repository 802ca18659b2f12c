/*
 * Shows a ShopInvoiceDetailBean in a read-only bottom popup. onCreate binds the layout that was
 * inflated from getImplLayoutId and fills the type and title labels through ShopUtil lookups. It
 * then shows either the personal section with the ID card number or the company section with the
 * tax number, address, phone and bank fields, depending on the header type. invoiceDetail is read
 * without a null check, so it must be non-null before the popup is created.
 */
package com.bit.elevator.modle.shop.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopInvoiceDetailBean;
import com.bit.elevator.databinding.DialogShopOrderInvoiceDetailBinding;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.lxj.xpopup.core.BottomPopupView;

public class ShopInvoiceDetailDialog extends BottomPopupView {
    public ShopInvoiceDetailBean invoiceDetail;
    public ShopInvoiceDetailDialog(@NonNull Context context, ShopInvoiceDetailBean invoiceDetail) {
        super(context);
        this.invoiceDetail = invoiceDetail;
    }

    private void onCloseClick(View view){
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is built over getPopupImplView because the popup inflates the layout itself.
        DialogShopOrderInvoiceDetailBinding binding = DialogShopOrderInvoiceDetailBinding.bind(getPopupImplView());

        binding.invoiceType.setText(ShopUtil.getInstance().getInvoiceTypeName(invoiceDetail.getType()));
        binding.headerType.setText(ShopUtil.getInstance().getInvoiceTitleType(invoiceDetail.getHeaderType()));
        binding.tvHeaderName.setText(invoiceDetail.getHeader());

        // Header type 1 selects the personal section. Any other value, including unknown ones,
        // takes the company branch.
        if (invoiceDetail.getHeaderType() == 1){
            binding.personalLayout.setVisibility(View.VISIBLE);
            binding.companyLayout.setVisibility(View.GONE);
            binding.idCard.setText(invoiceDetail.getIdcard());
        }else{
            binding.personalLayout.setVisibility(View.GONE);
            binding.companyLayout.setVisibility(View.VISIBLE);
            binding.tvCompanyInvoiceNum.setText(invoiceDetail.getUnitTaxNumber());
            binding.registerAddress.setText(invoiceDetail.getRegisterAddress());
            binding.registerPhone.setText(invoiceDetail.getRegisterPhone());
            binding.tvBankName.setText(invoiceDetail.getBank());
            binding.tvBankNum.setText(invoiceDetail.getBankAccount());
        }

        binding.tvClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shop_order_invoice_detail;
    }
}

/*
 * Shows one receipt bill. It takes the receipt id from the launching intent, fetches the bill
 * detail by putting that id into the detail URL, then fills amounts, numbers, status,
 * type-dependent labels and dates into the bound views. The fetched bill's own id is kept in
 * billId and handed to ReceiptDetailsMoreActivity when the title bar's right icon is tapped.
 * Long-pressing the bill number or the source number copies its text to the clipboard.
 */
package com.bit.elevator.modle.work.receipt;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityReceiptsBillDetailsBinding;
import com.bit.elevator.modle.work.bean.receipt.ReceiptDetailsBean;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.string.StringFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReceiptDetailsActivity extends BaseBindingActivity<ActivityReceiptsBillDetailsBinding> {

    /**
     * Receipt id read from the "id" intent extra; it replaces the {id} placeholder in the detail
     * URL.
     */
    public String receiptId;

    /**
     * Id of the loaded bill, taken from the response rather than the intent. It stays null until a
     * load succeeds, so tapping the right icon before then starts the payment-log screen with a
     * null id extra.
     */
    public String billId;

    /**
     * Body of the last successful response; a later failed request does not clear it.
     */
    public ReceiptDetailsBean details;

    @Override
    public void handleIntent(Intent intent) {
        if (intent != null) {
            receiptId = intent.getStringExtra("id");
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onMoreClicked(View v) {
        Intent intent = new Intent(this, ReceiptDetailsMoreActivity.class);
        intent.putExtra("id", billId);
        startActivity(intent);
    }

    public final void loadDetails() {
        String url = ConfigApi.getInstance().maintenanceBillDetail;
        // String.replace substitutes every literal {id} occurrence with the raw id, with no URL
        // encoding.
        url = url.replace("{id}", receiptId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<ReceiptDetailsBean>>() {
            @Override public void onSuccess(ApiRes<ReceiptDetailsBean> response) {
                // Both the success flag and a non-null body are required. Otherwise, and in the
                // empty onError, the views keep whatever they showed before.
                if (response.isSuccess() && response.getData() != null) {
                    details = response.getData();
                    billId = details.getId();

                    // Each amount first goes through MoneyUtils.formatMoney. Arrears then get the
                    // currency sign as a prefix, while the other three amounts get a unit suffix
                    // instead.
                    String filler = "¥";
                    String arrears = filler + MoneyUtils.formatMoney(details.getArrearages());
                    String receivables = MoneyUtils.formatMoney(details.getReceivables()) + "元";
                    String receiptsAmount = MoneyUtils.formatMoney(details.getReceipts()) + "元";
                    String confirmedAmount = MoneyUtils.formatMoney(details.getConfirmedAmount()) + "元";

                    binding.tvArrearages.setText(arrears);
                    binding.tvReceivables.setText(receivables);
                    binding.tvReceipts.setText(receiptsAmount);
                    binding.tvConfirmedAmount.setText(confirmedAmount);

                    binding.tvBillNum.setText(details.getBillNum());
                    binding.tvSourceNum.setText(details.getSourceNum());
                    String status = "";
                    // Status codes 0, 1 and 2 each pick one of three labels. Any other code
                    // matches no case and leaves the label empty.
                    switch (details.getBillStatus()) {
                        case 0:
                            status = "待收款";
                            break;
                        case 1:
                            status = "未结清";
                            break;
                        case 2:
                            status = "已结清";
                            break;
                    }
                    binding.tvBillStatus.setText(status);
                    binding.tvPropertyName.setText(details.getPropertyName());
                    // Type 1 shows the contract labels and the stages row, and type 2 shows the
                    // order labels and hides stages. For any other type, the labels and the stages
                    // row are left as the layout defines them.
                    if (details.getBillType() == 1) {
                        binding.tvSourceNumLabel.setText(getResources().getText(R.string.receipts_bill_details_contract_number));
                        binding.tvSourceTypeLabel.setText(getResources().getText(R.string.receipts_bill_details_contract));

                        binding.layoutStages.setVisibility(View.VISIBLE);
                        binding.tvStages.setText(details.getStages());
                    } else if (details.getBillType() == 2) {
                        binding.tvSourceNumLabel.setText(getResources().getText(R.string.receipts_bill_details_order_number));
                        binding.tvSourceTypeLabel.setText(getResources().getText(R.string.receipts_bill_details_order));

                        binding.layoutStages.setVisibility(View.GONE);
                    }
                    // formatDate turns 0 into an empty string, so a missing account time shows as
                    // blank.
                    binding.tvAccountTime.setText(formatDate(details.getAccountTime()));

                    // A zero delay time counts as absent and hides the whole row, rather than
                    // showing an empty date.
                    if (details.getDelayTime() != 0) {
                        binding.layoutDelayTime.setVisibility(View.VISIBLE);
                        binding.tvDelayTime.setText(formatDate(details.getDelayTime()));
                    } else {
                        binding.layoutDelayTime.setVisibility(View.GONE);
                    }
                }
            }

            @Override public void onError(String errorCode) {

            }

            @Override public void onFinished() {

            }
        });
    }

    @NonNull
    @Override
    public ActivityReceiptsBillDetailsBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityReceiptsBillDetailsBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("账单详情");
        binding.titleBarView.setLeftOnClickListener(this::onBackClicked);
        binding.titleBarView.setIvRightImage(R.drawable.ic_receipts_detail);
        binding.titleBarView.setRightOnClickListener(this::onMoreClicked);

        binding.tvBillNum.setOnLongClickListener(this::onBillNumLongClick);
        binding.tvSourceNum.setOnLongClickListener(this::onSourceNumLongClick);

        // Details are requested once, at view setup, and nothing on this screen requests them
        // again.
        loadDetails();
    }

    public final boolean onBillNumLongClick(View v) {
        String text = binding.tvBillNum.getText().toString().trim();
        StringFormatUtil.copyToClipboard(this, text, "");
        // Returning false leaves the long click unconsumed, so the view's own long-click handling
        // can still run after the copy.
        return false;
    }

    public final boolean onSourceNumLongClick(View v) {
        String text = binding.tvSourceNum.getText().toString().trim();
        StringFormatUtil.copyToClipboard(this, text, "");
        return false;
    }

    /**
     * Treats the value as epoch milliseconds and formats it in the default time zone; for example,
     * 0 gives "" and any other value gives a yyyy.MM.dd date. A new SimpleDateFormat is built on
     * each call, so no formatter state is shared between calls.
     */
    public static String formatDate(long timestamp) {
        if (timestamp != 0) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
            return format.format(new Date(timestamp));
        }
        return "";
    }
}

/*
 * Shows payment flow records as expandable cards bound through WorkItemReceiptsDetailsBinding and
 * runs a one-step confirmation for records still awaiting it. Each bind fills the serial and bill
 * numbers, amount, pay and record times, payment type, invoice flag, and the receiver's and
 * accountant's names with their remarks. It then sets a voucher thumbnail and collapses the card.
 * Only status 1 shows the confirm button, which builds a DialogCreate popup whose layout callback
 * wires cancel and submit. Submit hands the id, payment and trimmed remark to the registered
 * BillConfirmCallback before closing the popup.
 */
package com.bit.elevator.modle.work.receipt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.databinding.WorkItemReceiptsDetailsBinding;
import com.bit.elevator.modle.work.bean.receipt.ReceiptFlowListBean;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.pictureselector.PictureSelectUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReceiptDetailsMoreAdapter
        extends BaseQuickAdapter<ReceiptFlowListBean.RecordsBean, ReceiptDetailsMoreAdapter.VH> {

    /**
     * Optional; when null, submitting the popup still closes it but reports nothing.
     */
    public BillConfirmCallback callback;

    /**
     * Flips the fold icon's selected state and the details panel together, so the selected flag
     * doubles as the expanded flag; onBindViewHolder resets both to collapsed.
     */
    public static void toggleExpand(WorkItemReceiptsDetailsBinding binding, View view) {
        if (binding.foldImage.isSelected()) {
            binding.foldImage.setSelected(false);
            binding.detailsLayout.setVisibility(View.GONE);
        } else {
            binding.foldImage.setSelected(true);
            binding.detailsLayout.setVisibility(View.VISIBLE);
        }
    }

    // ===================== 图片预览 =====================

    public final void previewImage(List imgPaths, View v) {

        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        // Only the first path is previewed, cast to String; onBindViewHolder wires this only when
        // the list is non-empty.
        media.setPath((String) imgPaths.get(0));

        selectList.add(media);

        PictureSelectUtil.previewPictures(getContext(), 0, selectList);
    }

    // ===================== 弹框相关 =====================

    public DialogCreate dialog;

    public final void dismissDialog(View v) {
        dialog.dismiss();
    }

    public final void submitConfirm(ReceiptFlowListBean.RecordsBean item,
                                    EditText editText, View v) {

        // The remark is trimmed, so input made only of spaces reaches the callback as an empty
        // string.
        if (callback != null) {
            callback.onConfirm(
                    item.getId(),
                    item.getPayments(),
                    editText.getText().toString().trim()
            );
        }

        dialog.dismiss();
    }

    /**
     * Runs as the DialogCreate layout callback, so the view is the inflated dialog_write_content
     * root. The item is captured in the button lambdas, which ties each popup to the record it was
     * opened for.
     */
    public final void bindConfirmDialog(ReceiptFlowListBean.RecordsBean item, View view) {

        TextView title = view.findViewById(R.id.tv_dialog_title);
        EditText editText = view.findViewById(R.id.tv_dialog_msg);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnConfirm = view.findViewById(R.id.btn_submit);

        title.setText("确认已收物业公司¥" + MoneyUtils.formatMoney(item.getPayments()) + "元？");
        editText.setHint("备注");

        btnCancel.setOnClickListener(v -> dismissDialog(v));
        btnConfirm.setOnClickListener(v -> submitConfirm(item, editText, v));
    }

    public final void showConfirmDialog(ReceiptFlowListBean.RecordsBean item, View v) {

        // A new popup is built on each call and replaces the dialog field, so dismissDialog and
        // submitConfirm act on the latest one.
        dialog = new DialogCreate.Builder(getContext())
                .setLayoutId(R.layout.dialog_write_content)
                .setShowClose(false)
                .setDateInterface(view -> bindConfirmDialog(item, view))
                .build();

        dialog.show();
    }

    // ===================== ViewHolder =====================

    public class VH extends RecyclerView.ViewHolder {
        public final WorkItemReceiptsDetailsBinding binding;

        public VH(@NonNull WorkItemReceiptsDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // ===================== 绑定 =====================

    private String formatDateTime(long time) {
        // 0 means no time and yields an empty string; other values are epoch milliseconds printed
        // as year.month.day hour:minute in the default time zone.
        if (time != 0) {
            return new SimpleDateFormat("yyyy.MM.dd HH:mm")
                    .format(new Date(time));
        }
        return "";
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position,
                                 @Nullable ReceiptFlowListBean.RecordsBean item) {

        if (item == null) return;

        WorkItemReceiptsDetailsBinding binding = holder.binding;

        binding.singleNumber.setText(item.getSerialNum());

        // ===================== 状态显示 =====================

        binding.ensure.setVisibility(View.GONE);

        String status;

        // The confirm button was hidden just above, so on a recycled card only status 1 (awaiting
        // confirmation) shows it again. Statuses 2 and 3 show their labels with the button hidden,
        // and unknown codes clear the label.
        switch (item.getPaymentLogStatus()) {
            case 1:
                status = "待确认";
                binding.ensure.setVisibility(View.VISIBLE);
                break;
            case 2:
                status = "待入账";
                break;
            case 3:
                status = "已入账";
                break;
            default:
                status = "";
        }

        binding.status.setText(status);

        binding.numbers.setText(item.getBillNum());
        binding.money.setText(new StringBuffer("¥").append(MoneyUtils.formatMoney(item.getPayments())));

        binding.paymentDate.setText(formatDateTime(item.getPayTime()));
        binding.accountDate.setText(formatDateTime(item.getRecordedTime()));

        switch (item.getPayType()) {
            case 0:
                binding.type.setText("转帐");
                break;
            case 1:
                binding.type.setText("支票");
                break;
            case 2:
                binding.type.setText("现金");
                break;
        }

        binding.invoice.setText(item.getInvoicing() == 0 ? "否" : "是");

        // 维修人员
        if (item.getReceiver() != null) {
            // The remark shown here is the payment remark, paired with the receiver; both are
            // cleared when there is no receiver so recycled text does not linger.
            binding.maintenance.setText(item.getReceiver().getName());
            String detailsRemark = item.getPayRemark();
            binding.detailsRemarkMaintenance.setText(detailsRemark);
        } else {
            binding.maintenance.setText("");
            binding.detailsRemarkMaintenance.setText("");
        }

        // 账房人员
        if (item.getAccountant() != null) {
            binding.accountName.setText(item.getAccountant().getName());
            String accountRemark = item.getRecordRemark();
            binding.detailsRemarkAccount.setText(accountRemark);
        } else {
            binding.accountName.setText("");
            binding.detailsRemarkAccount.setText("");
        }

        // 图片
        List imgPaths = item.getImagePath();
        // Only the first path is loaded as the thumbnail. With no paths, the image and its click
        // listener are both cleared so a recycled card cannot open an earlier record's voucher.
        if (imgPaths != null && !imgPaths.isEmpty()) {
            GlideUtils.loadImage((String) imgPaths.get(0), binding.voucherImage);

            binding.voucherImage.setOnClickListener(v ->
                    previewImage(imgPaths, v));
        } else {
            binding.voucherImage.setImageDrawable(null);
            binding.voucherImage.setOnClickListener(null);
        }

        // 展开
        binding.foldImage.setSelected(false);
        // Every bind starts collapsed, matching the unselected fold icon state that toggleExpand
        // relies on.
        binding.detailsLayout.setVisibility(View.GONE);
        binding.itemLayout.setOnClickListener(v -> toggleExpand(binding, v));

        // 确认
        binding.ensure.setOnClickListener(v ->
                showConfirmDialog(item, v));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context,
                                 @NonNull ViewGroup parent, int viewType) {

        WorkItemReceiptsDetailsBinding binding =
                WorkItemReceiptsDetailsBinding.inflate(LayoutInflater.from(context));

        return new VH(binding);
    }

    /**
     * id and payment come from the record; the third argument is the trimmed remark text, not the
     * EditText itself.
     */
    public interface BillConfirmCallback {
        void onConfirm(String id, double payment, String editText);
    }

    public void setCallback(BillConfirmCallback callback) {
        this.callback = callback;
    }
}

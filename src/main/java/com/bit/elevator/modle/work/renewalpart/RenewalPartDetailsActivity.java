/*
 * Shows one part-replacement request fetched by id. A reviewer can approve or reject it, after
 * editing per-item prices, quantities and an extra discount. An applicant can close it, revoke it
 * or re-apply through the part center. parseIntent supplies partId and partStatusType, and
 * initView wires the buttons and starts loadDetail. A successful load stores detailBean and calls
 * renderDetails, which picks a layout from partStatusType and proposeStatus. Dialog edits change
 * detailBean in place, and acceptRequest later copies those edits into its payload. detailBean
 * stays null until the first load succeeds, so every handler that reads it depends on that load
 * having finished.
 */
package com.bit.elevator.modle.work.renewalpart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityRenewalPartDetailsBinding;
import com.bit.elevator.modle.work.bean.GoodsBean;
import com.bit.elevator.modle.work.bean.PartDetailBean;
import com.bit.elevator.modle.work.bean.RenewalPartDetailsBean;
import com.bit.elevator.modle.work.beanpar.PartLeaderPar;
import com.bit.elevator.modle.work.partcenter.PartCenterActivity;
import com.bit.elevator.modle.work.renewalpart.eventbus.PartRecokeEvent;
import com.bit.elevator.modle.work.renewalpart.util.RenewalPartUtil;
import com.bit.elevator.modle.work.utils.GoodsUtils;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.bean.BaseResponseBean;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.CashierInputFilter;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.CustomRoundImageView;
import com.meltatro.dialoglibraries.dialog.DialogCreate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 换件申请详情
 */
public class RenewalPartDetailsActivity extends BaseBindingActivity<ActivityRenewalPartDetailsBinding> {

    /**
     * The one edit dialog shared by showWriteDialog, onDialogCancel, onDialogSubmit and onDestroy.
     * Each showWriteDialog call replaces it, so cancel, submit and destroy act only on the most
     * recently built dialog.
     */
    public DialogCreate dialog; //编辑框

    /**
     * Read from the "part_status_type" extra, defaulting to 0. Value 1 puts renderDetails and the
     * item rows into review mode with editable prices. Value 2 only shows the status text. Any
     * other value chooses action buttons from the server's proposeStatus.
     */
    public int partStatusType;//申请状态
    /**
     * Used by the detail, stock-item and revoke paths and by the reloads after close or revoke;
     * closing instead uses detailBean's own id.
     */
    public String partId;//请求详情传的id
    /**
     * Built only when the loaded item list is non-empty. onDialogSubmit calls notifyDataSetChanged
     * on it after editing a price or quantity.
     */
    public CommonRvAdapter<RenewalPartDetailsBean.ItemsBean> itemsAdapter;

    //详情数据
    public RenewalPartDetailsBean detailBean;

    //0 同意 1拒绝
    public int auditChoice;

    /**
     * Created in initView and used only to turn proposeStatus into status text. setStatusText and
     * refreshRequired are reached through the class itself.
     */
    public RenewalPartUtil renewalPartUtil;


    /**
     * A null intent leaves partId null and partStatusType at 0. initView then passes that partId
     * to loadDetail.
     */
    @Override
    public void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        partId = intent.getStringExtra("id");
        partStatusType = intent.getIntExtra("part_status_type", 0);
    }

    @NonNull
    @Override
    public ActivityRenewalPartDetailsBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityRenewalPartDetailsBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        renewalPartUtil = new RenewalPartUtil();
        binding.titleBarView.setTvTitleText("详情");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        // Only updateAuditChoice enables submit. This forces the reviewer to pick agree or reject
        // first, so auditChoice holds a real selection rather than just its default of 0.
        binding.tvSure.setEnabled(false);
        bindClickListeners();
        loadDetail(partId);
    }

    /**
     * Every listener is bound whatever the status. renderDetails decides which of these views the
     * user can actually see and tap.
     */
    private void bindClickListeners() {
        binding.tvCancel.setOnClickListener(this::onCloseClick);
        binding.tvRevoke.setOnClickListener(this::onRevokeClick);
        binding.tvApply.setOnClickListener(this::onItemsClick);
        binding.rlExamine.setOnClickListener(this::showAuditChoice);
        binding.ivOtherFreeAlter.setOnClickListener(this::onPreferentialPriceClick);
        binding.tvSure.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The popup warns that once the request is closed, its maintenance order can no longer
     * re-apply for replacement parts. Confirming runs closeOrder.
     */
    private void onCloseClick(View view) {
        DialogUtil.Companion.getInstance().showConfirmPopup(getContext(), "", "确认关闭？关闭之后对应的维保单不能重新申请更换配件", this::closeOrder);
    }

    /**
     * Asks the user to confirm revoking; only after confirmation does revokeRequest run with
     * partId.
     */
    private void onRevokeClick(View view) {
        DialogUtil.Companion.getInstance().showConfirmPopup(getContext(), "", "请确认是否撤销？", this::onRevokeConfirmed);
    }

    private void onRevokeConfirmed() {
        revokeRequest(partId);
    }

    /**
     * The re-apply button fetches this request's stock items first, and goToPartCenter then seeds
     * the cart from them.
     */
    private void onItemsClick(View view) {
        loadStockItems(partId);
    }

    /**
     * Option order is part of the contract. Index 0 ("agree") and index 1 ("reject") become
     * auditChoice, which onSubmitClick and the colour choice in updateAuditChoice both test.
     */
    private void showAuditChoice(View view) {
        String[] options = {"同意", "拒绝"};
        DialogUtil.Companion.getInstance().showSelectPopup(getContext(), "", options, this::updateAuditChoice);
    }

    /**
     * Opens the edit dialog in mode 2 (other discount), prefilled with the current amount. The row
     * index 0 is ignored in this mode. detailBean must already be loaded.
     */
    private void onPreferentialPriceClick(View view) {
        showWriteDialog(getContext(), 2, 0, MoneyUtils.formatMoney(detailBean.getOtherPreferentialPrice()));
    }

    /**
     * The remark is trimmed first. Approval is sent even with an empty remark, but rejection needs
     * one. For example, auditChoice 1 with a remark of "  " trims to "", so only the "please note
     * the reason for rejection" toast appears and nothing is sent.
     */
    private void onSubmitClick(View view) {
        String remarkText = binding.etRemark.getText().toString().trim();
        if (auditChoice == 0) {
            acceptRequest(remarkText);
        } else if (!TextUtils.isEmpty(remarkText)) {
            rejectRequest(remarkText);
        } else {
            ToastUtil.Companion.getInstance().showToast("请备注拒绝原因");
        }
    }

    /**
     * Receives the popup index and label. It stores the choice, shows the label and enables
     * submit. Index 1 is drawn in the refuse colour; any other index uses the agree colour.
     */
    public final void updateAuditChoice(int index, String choiceText) {
        auditChoice = index;
        binding.tvExamineContent.setText(choiceText);
        binding.tvSure.setEnabled(true);
        int colorRes = auditChoice == 1 ? R.color.status_refuse_color : R.color.status_agree_color;
        binding.tvExamineContent.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }


    /**
     * Puts the id into the path and GETs the detail. Only a success response with non-null data
     * replaces detailBean and re-renders. Any other result leaves the earlier data and UI as they
     * were. It also refreshes the screen in place after a close or revoke.
     */
    public final void loadDetail(String proposeId) {
        String path = "/v1/unitReplace/{id}/detail".replace("{id}", proposeId);

        HttpRequest.getInstance().get(this, path, new HttpResponse<ApiRes<RenewalPartDetailsBean>>() {
            @Override
            public void onSuccess(ApiRes<RenewalPartDetailsBean> apiRes) {
                if (apiRes.isSuccess()) {
                    if (apiRes.getData() != null) {
                        detailBean = apiRes.getData();
                        renderDetails();
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Sends only the id and the remark, so price or quantity edits made in the dialogs are not
     * part of a rejection. On success it shows "approval successful" and posts
     * PartRecokeEvent(true) for listening screens, then finishes. On a failure response it shows
     * the server message and stays open.
     */
    public final void rejectRequest(String remark) {
        PartLeaderPar par = new PartLeaderPar();
        par.setId(detailBean.getId());
        par.setRemark(remark);
        HttpRequest.getInstance().post(this, "/v1/unitReplace/reject/leader", par, new HttpResponse<ApiRes<BaseResponseBean>>() {
            @Override
            public void onSuccess(ApiRes<BaseResponseBean> apiRes) {
                if (apiRes.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("审批成功");
                    EventBus.getDefault().post(new PartRecokeEvent(true));
                    finish();
                } else {
                    ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * GETs the stock items for this request id. The list reaches goToPartCenter only when the
     * response succeeds and carries non-null data.
     */
    public final void loadStockItems(String proposeId) {
        String path = "/v1/stock/{id}/item-detail".replace("{id}", proposeId);

        HttpRequest.getInstance().get(this, path, new HttpResponse<ApiListRes<PartDetailBean>>() {
            @Override
            public void onSuccess(ApiListRes<PartDetailBean> apiRes) {
                if (apiRes.isSuccess()) {
                    if (apiRes.getData() != null) {
                        goToPartCenter(apiRes.getData());
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Builds the approval payload from detailBean as it stands now. That includes any per-item
     * preferential prices, quantities and other discount changed through the dialogs. Each item is
     * copied field by field into a new PartLeaderPar.Items.
     */
    public final void acceptRequest(String remark) {
        PartLeaderPar par = new PartLeaderPar();
        par.setId(detailBean.getId());
        par.setOrderNum(detailBean.getOrderNum());
        par.setOtherPreferentialPrice(detailBean.getOtherPreferentialPrice());
        par.setRemark(remark);
        // The items list is attached only when there is at least one item; with null or empty
        // items the payload carries none.
        if (detailBean.getItems() != null && !detailBean.getItems().isEmpty()) {
            List<PartLeaderPar.Items> arrayList = new ArrayList<>();
            for (RenewalPartDetailsBean.ItemsBean item : detailBean.getItems()) {
                PartLeaderPar.Items i = new PartLeaderPar.Items();
                i.setElevatorTypeId(item.getElevatorTypeId());
                i.setNumber(item.getNumber());
                i.setPreferentialPrice(item.getPreferentialPrice());
                i.setPrice(item.getPrice());
                i.setRemark(item.getRemark());
                i.setThumbnail(item.getThumbnail());
                i.setUnitId(item.getUnitId());
                arrayList.add(i);
            }
            par.setItems(arrayList);
        }
        // Success handling matches rejectRequest: toast, PartRecokeEvent(true), then finish. A
        // failure response shows the server message.
        HttpRequest.getInstance().post(this, "/v1/unitReplace/accept/leader", par, new HttpResponse<ApiRes<BaseResponseBean>>() {
            @Override
            public void onSuccess(ApiRes<BaseResponseBean> apiRes) {
                if (apiRes.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("审批成功");
                    EventBus.getDefault().post(new PartRecokeEvent(true));
                    finish();
                } else {
                    ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Confirm-popup callback. It closes by detailBean's id rather than partId, so it needs a
     * completed load.
     */
    public final void closeOrder() {
        closeRequest(detailBean.getId());
    }

    /**
     * On success it toasts "closed successfully", posts the refresh event and reloads the detail
     * with partId. The screen then shows the new status and buttons instead of finishing. A
     * response that is not a success changes nothing on screen.
     */
    public final void closeRequest(String detailId) {
        String path = "/v1/unitReplace/close/{id}".replace("{id}", detailId);
        HttpRequest.getInstance().get(this, path, new HttpResponse<ApiRes<RenewalPartDetailsBean>>() {
            @Override
            public void onSuccess(ApiRes<RenewalPartDetailsBean> apiRes) {
                if (apiRes.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("关闭成功");
                    EventBus.getDefault().post(new PartRecokeEvent(true));
                    loadDetail(partId);
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Works like closeRequest but on the revoke path. On success the screen stays open and reloads
     * to show the revoked status.
     */
    public final void revokeRequest(String detailId) {
        String path = "/v1/unitReplace/revoke/{id}".replace("{id}", detailId);
        HttpRequest.getInstance().get(this, path, new HttpResponse<ApiRes<RenewalPartDetailsBean>>() {
            @Override
            public void onSuccess(ApiRes<RenewalPartDetailsBean> apiRes) {
                if (apiRes.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("撤销成功");
                    EventBus.getDefault().post(new PartRecokeEvent(true));
                    loadDetail(partId);
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * actionType selects the field to edit: 0 is an item's sale price, 1 an item's quantity, 2 the
     * other discount. itemIndex picks the row for types 0 and 1. The layout's title is hidden and
     * only the hint names the field.
     */
    public final void showWriteDialog(Context context, int actionType, int itemIndex, String initialValue) {
        dialog = new DialogCreate.Builder(context).setLayoutId(R.layout.dialog_write_content).setShowClose(false).setDateInterface((root) ->
        {
            TextView tvTitle = root.findViewById(R.id.tv_dialog_title);
            EditText etContent = root.findViewById(R.id.tv_dialog_msg);
            TextView tvCancel = root.findViewById(R.id.btn_cancel);
            TextView tvSubmit = root.findViewById(R.id.btn_submit);
            tvTitle.setVisibility(View.GONE);
            switch (actionType) {
                case 0:
                    etContent.setHint("售价");
                    break;
                case 1:
                    etContent.setHint("数量");
                    break;
                case 2:
                    etContent.setHint("其他优惠金额");
                    break;
            }
            // The same CashierInputFilter with a 999999.99 limit is attached for all three types,
            // quantity included.
            etContent.setFilters(new InputFilter[]{new CashierInputFilter(999999.99)});
            if (actionType == 1) {
                // Digits only for quantity; prices add TYPE_NUMBER_FLAG_DECIMAL so they can take a
                // decimal point.
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            // Prefills the current value and moves the cursor to its end, so the user edits from
            // the last character.
            etContent.setText(initialValue);
            etContent.setSelection(etContent.getText().length());
            tvCancel.setOnClickListener(this::onDialogCancel);
            // The lambda captures actionType, the field and itemIndex, which tells onDialogSubmit
            // what to update and on which row.
            tvSubmit.setOnClickListener((view) -> onDialogSubmit(actionType, etContent, itemIndex, view));
        }).build();
        // The field is assigned before show, so a later cancel or submit dismisses this same
        // instance.
        dialog.show();
    }

    public final void onDialogCancel(View v) {
        dialog.dismiss();
    }

    /**
     * Writes the typed value into detailBean, then always recomputes all totals from every item,
     * whichever field changed. Blank input means 0 for both money types. A blank or zero quantity
     * becomes 1, so every row keeps at least one unit.
     */
    public final void onDialogSubmit(int actionType, EditText etContent, int index, View v) {
        double otherDiscount;
        double totalDiscount = 0.0D;
        String valueText;
        switch (actionType) {
            case 0:
                valueText = etContent.getText().toString().trim();
                if (!TextUtils.isEmpty(valueText)) {
                    // Typed text is parsed as a double and passed through MoneyUtils.toRawMoney
                    // before storing, so stored prices share the units that formatMoney displays.
                    otherDiscount = MoneyUtils.toRawMoney(Double.parseDouble(valueText));
                } else otherDiscount = 0;
                detailBean.getItems().get(index).setPreferentialPrice(otherDiscount);
                itemsAdapter.notifyDataSetChanged();
                break;
            case 1:
                valueText = etContent.getText().toString().trim();
                int quantity;
                if (!TextUtils.isEmpty(valueText)) {
                    // Integer.parseInt works here because the quantity field only accepts digits,
                    // as set in showWriteDialog.
                    quantity = Integer.parseInt(valueText);
                    if (quantity == 0) {
                        quantity = 1;
                    }
                } else quantity = 1;
                detailBean.getItems().get(index).setNumber(quantity);
                itemsAdapter.notifyDataSetChanged();
                break;
            case 2:
                valueText = etContent.getText().toString().trim();
                double amount;
                if (!TextUtils.isEmpty(valueText)) {
                    amount = MoneyUtils.toRawMoney(Double.parseDouble(valueText));
                } else amount = 0;
                detailBean.setOtherPreferentialPrice(amount);
                // The other-discount label is updated right away; the item-based labels below are
                // refreshed for every type.
                binding.tvOtherFreeAmount.setText("-" + "¥" + MoneyUtils.formatMoney(detailBean.getOtherPreferentialPrice()));
                break;

        }

        // total is the sum of price × number. totalDiscount is the sum of (price − preferential
        // price) × number. payable is total − totalDiscount − other discount, clamped at 0.
        // Example: one item at price 100, preferential price 80 and number 2, with other discount
        // 50, gives total 200, discount 40 and payable 110. If the other discount were 250,
        // payable would be −90 and clamp to 0.
        double total = 0.0D;
        List<RenewalPartDetailsBean.ItemsBean> items = detailBean.getItems();
        if (items != null && !items.isEmpty()) {
            for (RenewalPartDetailsBean.ItemsBean item : items) {
                total += item.getPrice() * (double) item.getNumber();
                totalDiscount += (item.getPrice() - item.getPreferentialPrice()) * (double) item.getNumber();
            }
        }
        // The item discount is stored back on detailBean so the free-amount label reads it.
        // payable is only displayed and is not kept anywhere.
        detailBean.setTotalUnitRelief(totalDiscount);
        double payable = total - totalDiscount - detailBean.getOtherPreferentialPrice();
        if (payable < 0) {
            payable = 0D;
        }
        binding.tvPartAmount.setText("¥" + MoneyUtils.formatMoney(total));
        binding.tvFreeAmount.setText("-" + "¥" + MoneyUtils.formatMoney(detailBean.getTotalUnitRelief()));
        binding.tvTotalAmount.setText("¥" + MoneyUtils.formatMoney(payable));
        // Dismisses only after the model and labels are updated, so the closing dialog never hides
        // stale totals.
        dialog.dismiss();
    }

    /**
     * Seeds the locally stored cart for this source id from the server list, but only if that cart
     * is empty. A non-empty cart is kept as it is and partList goes unused. It then opens the part
     * center with a key chosen by source type.
     */
    public final void goToPartCenter(List<PartDetailBean> partList) {
        List<GoodsBean> goodsList = GoodsUtils.getShoppingCart(detailBean.getSourceId());
        if (goodsList.isEmpty()) {
// 初始化
            if (!partList.isEmpty()) {
                GoodsBean bean;
                for (PartDetailBean itemsBean : partList) {
                    bean = new GoodsBean();
                    bean.setGoodName(itemsBean.getUnitName());
                    bean.setPrice(itemsBean.getPrice());
                    bean.setUnitId(itemsBean.getUnitId());
                    bean.setNum(itemsBean.getNumber());
                    bean.setStock(itemsBean.getStock());
                    bean.setImgUrl(itemsBean.getThumbnail());
                    goodsList.add(bean);
                }
            }

            // Saves even when partList was empty, storing an empty cart under the source id.
            GoodsUtils.saveShoppingCart(goodsList, detailBean.getSourceId());
        }
        Intent intent = new Intent(getContext(), PartCenterActivity.class);
        // Source type 2 sends key 13, 3 sends 15, 4 sends 14, and any other type sends 12.
        switch (detailBean.getSourceType()) {
            case 2:
                intent.putExtra("part_center_key", 13);
                break;
            case 3:
                intent.putExtra("part_center_key", 15);
                break;
            case 4:
                intent.putExtra("part_center_key", 14);
                break;
            default:
                intent.putExtra("part_center_key", 12);
                break;
        }
        intent.putExtra("part_order_id", detailBean.getSourceId());
        activityResultLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);

    /**
     * Only RESULT_OK from the part center closes this screen; any other result returns the user to
     * the details.
     */
    private void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            finish();
        }
    }

    /**
     * Dismisses a dialog still open at teardown, so its window does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }


    /**
     * Runs after each successful load. It fills the header, picks status text and buttons by mode,
     * sets the amount labels, and rebuilds the item and audit-log lists when they are non-empty.
     */
    public final void renderDetails() {
        if (detailBean.getElevatorInfo() != null) {
            binding.tvElevatorName.setText(detailBean.getElevatorInfo().getName());
            // Community and building names are joined with "  |  " on one line.
            String buildName = detailBean.getElevatorInfo().getCommunityName() + "  " + "|" + "  " + detailBean.getElevatorInfo().getBuildName();

            binding.tvHousesName.setText(buildName);
        }


        // Review mode shows the audit controls and remark. Both discount rows appear even at zero,
        // and the pencil for editing the other discount is shown.
        if (partStatusType == 1) {
            binding.tvStatus.setText("已申请");
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.rlExamine.setVisibility(View.VISIBLE);
            binding.llRemark.setVisibility(View.VISIBLE);
            binding.tvSure.setVisibility(View.VISIBLE);

            binding.tvFreeAmountStr.setVisibility(View.VISIBLE);
            binding.tvFreeAmount.setVisibility(View.VISIBLE);
            String totalUnitRelief = "-" + "¥" + MoneyUtils.formatMoney(detailBean.getTotalUnitRelief());
            binding.tvFreeAmount.setText(totalUnitRelief);

            binding.tvOtherFreeAmountStr.setVisibility(View.VISIBLE);
            binding.ivOtherFreeAlter.setVisibility(View.VISIBLE);
            binding.tvOtherFreeAmount.setVisibility(View.VISIBLE);
            String otherPreferentialPrice = "-" + "¥" + MoneyUtils.formatMoney(detailBean.getOtherPreferentialPrice());
            binding.tvOtherFreeAmount.setText(otherPreferentialPrice);
        } else {
            // Mode 2 only shows the status text. No action buttons are made visible here, and the
            // discount rows then follow the amount check below.
            if (partStatusType == 2) {
                binding.tvStatus.setText(renewalPartUtil.statusToText(detailBean.getProposeStatus()));
            } else {

                int proposeStatus = detailBean.getProposeStatus();
                binding.tvStatus.setText(renewalPartUtil.statusToText(detailBean.getProposeStatus()));
                // Statuses 2, 3 and 5 show close and re-apply. Status 0 shows revoke, plus the
                // submit controls when the static refreshRequired flag is set. Any other status
                // makes no action views visible here.
                switch (proposeStatus) {
                    case 2:
                    case 3:
                    case 5:
                        //可见关闭、重新申请
                        binding.layoutBottom.setVisibility(View.VISIBLE);
                        binding.tvCancel.setVisibility(View.VISIBLE);
                        binding.tvApply.setVisibility(View.VISIBLE);
                        break;
                    case 0://可见撤销
                        binding.layoutBottom.setVisibility(View.VISIBLE);
                        binding.tvRevoke.setVisibility(View.VISIBLE);
                        // refreshRequired is static on RenewalPartUtil, so its value is shared
                        // across every screen that reads or sets it.
                        if (RenewalPartUtil.refreshRequired) {
                            //可见提交
                            binding.tvSure.setVisibility(View.VISIBLE);
                            binding.rlExamine.setVisibility(View.VISIBLE);
                            binding.llRemark.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvSure.setVisibility(View.GONE);
                            binding.tvSure.setVisibility(View.GONE);
                            binding.llRemark.setVisibility(View.GONE);
                        }
                        break;
                }
            }


            // Outside review mode, each discount row is shown only when its amount is above 0.
            // Zero or negative amounts hide both the label and the value.
            if (detailBean.getTotalUnitRelief() > 0) {
                String totalUnitRelief = "-" + "¥" + MoneyUtils.formatMoney(detailBean.getTotalUnitRelief());
                binding.tvFreeAmount.setText(totalUnitRelief);
                binding.tvFreeAmountStr.setVisibility(View.VISIBLE);
                binding.tvFreeAmount.setVisibility(View.VISIBLE);
            } else {
                binding.tvFreeAmountStr.setVisibility(View.GONE);
                binding.tvFreeAmount.setVisibility(View.GONE);
            }

            if (detailBean.getOtherPreferentialPrice() > 0) {
                String otherPreferentialPrice = "-" + "¥" + MoneyUtils.formatMoney(detailBean.getOtherPreferentialPrice());
                binding.tvOtherFreeAmount.setText(otherPreferentialPrice);
                binding.tvOtherFreeAmountStr.setVisibility(View.VISIBLE);
                binding.tvOtherFreeAmount.setVisibility(View.VISIBLE);
            } else {
                binding.tvOtherFreeAmountStr.setVisibility(View.GONE);
                binding.tvOtherFreeAmount.setVisibility(View.GONE);
            }
        }

        // These two labels start from the server's totals. After any dialog edit, onDialogSubmit
        // overwrites them with locally computed values.
        String totalOriginalCost = "¥" + MoneyUtils.formatMoney(detailBean.getTotalOriginalCost());
        binding.tvPartAmount.setText(totalOriginalCost);
        String totalPrice = "¥" + MoneyUtils.formatMoney(detailBean.getTotalPrice());
        binding.tvTotalAmount.setText(totalPrice);
//配件
        List<RenewalPartDetailsBean.ItemsBean> itemsBeans = detailBean.getItems();
        if (itemsBeans != null && !itemsBeans.isEmpty()) {
            // The adapter wraps the item list itself rather than a copy. The dialog edits through
            // detailBean therefore show up after notifyDataSetChanged.
            itemsAdapter = new CommonRvAdapter<RenewalPartDetailsBean.ItemsBean>(getContext(), R.layout.item_parts_good, itemsBeans) {
                @Override
                public void convert(ViewHolderRv holder, RenewalPartDetailsBean.ItemsBean item, int position) {
                    String image = item.getThumbnail();
                    CustomRoundImageView imageView = holder.getView(R.id.iv_icon);
                    if (!TextUtils.isEmpty(image)) {
                        GlideUtils.loadRoundImage(image, imageView);
                    }
                    holder.setText(R.id.tv_parts_name, item.getUnitName());
                    // In review mode the row shows the reference price, the editable preferential
                    // price and quantity, and pencil icons. These open the dialog in mode 0 or 1
                    // for this position.
                    if (partStatusType == 1) {
                        holder.setVisible(R.id.tv_money_old, true);
                        holder.setVisible(R.id.tv_money_str, true);
                        holder.setVisible(R.id.iv_money_alter, true);
                        holder.setVisible(R.id.iv_num_alter, true);

                        TextView moneyView = holder.getView(R.id.tv_money);
                        String price = "¥" + MoneyUtils.formatMoney(item.getPrice());
                        String priceAfterDiscount = "¥" + MoneyUtils.formatMoney(item.getPreferentialPrice());
                        moneyView.setText(priceAfterDiscount);
                        holder.setText(R.id.tv_money_old, "参考价 " + price);
                        holder.setText(R.id.tv_money, priceAfterDiscount);
                        holder.setText(R.id.tv_num, "x" + item.getNumber());
                        holder.setOnClickListener(R.id.iv_money_alter, v -> onMoneyAlterClick(position, item, v));

                        holder.setOnClickListener(R.id.iv_num_alter, v -> onNumAlterClick(position, item, v));
                    } else {
//具体价格
                        TextView specialPriceTag = holder.getView(R.id.tv_free_str);
                        TextView priceView = holder.getView(R.id.tv_money);
                        priceView.setText("¥" + MoneyUtils.formatMoney(item.getPreferentialPrice()));
                        // Items with preferentialType 1 get a grey, struck-through price and a
                        // visible tag. All other items show plain black text with the tag hidden.
                        if (item.getPreferentialType() == 1) {
                            // Rows are recycled, so the else branch must reset the strike-through
                            // and color each time.
                            priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            priceView.setTextColor(this.mContext.getResources().getColor(R.color.gray_99));
                            specialPriceTag.setVisibility(View.VISIBLE);

                        } else {
                            priceView.setPaintFlags(priceView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            priceView.setTextColor(this.mContext.getResources().getColor(R.color.black_33));
                            specialPriceTag.setVisibility(View.GONE);
                        }
                        holder.setText(R.id.tv_num, "x" + item.getNumber());

                    }


                }

                // Opens the price dialog for this row, prefilled with the formatted preferential
                // price.
                public final void onMoneyAlterClick(int position, RenewalPartDetailsBean.ItemsBean item, View v) {
                    showWriteDialog(RenewalPartDetailsActivity.this.getContext(), 0, position, MoneyUtils.formatMoney(item.getPreferentialPrice()));
                }

                // Opens the quantity dialog for this row, prefilled with the current number as
                // plain text.
                public final void onNumAlterClick(int position, RenewalPartDetailsBean.ItemsBean item, View v) {
                    showWriteDialog(RenewalPartDetailsActivity.this.getContext(), 1, position, "" + item.getNumber());
                }
            };
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(itemsAdapter);
            binding.recyclerView.setNestedScrollingEnabled(false);
        }
        List<RenewalPartDetailsBean.AuditLogListBean> auditLogListBeans = detailBean.getAuditLogList();
        if (auditLogListBeans != null && !auditLogListBeans.isEmpty()) {
            // Builds the audit timeline. It captures auditLogListBeans so each row can tell
            // whether it is the first or last entry.
            CommonRvAdapter<RenewalPartDetailsBean.AuditLogListBean> adapter = new CommonRvAdapter<RenewalPartDetailsBean.AuditLogListBean>(getContext(),
                    R.layout.item_renewal_part_details_examine, auditLogListBeans) {
                @Override
                public void convert(ViewHolderRv holder, RenewalPartDetailsBean.AuditLogListBean item, int position) {

                    // setStatusText sets the base text and style. In review mode, statuses 4 and 5
                    // are then renamed "approval agreed" and "approval rejected".
                    RenewalPartUtil.setStatusText(RenewalPartDetailsActivity.this.getContext(), item.getProposeStatus(), holder.getView(R.id.tv_status));
                    if (RenewalPartDetailsActivity.this.partStatusType == 1) {
                        int proposeStatus = item.getProposeStatus();
                        switch (proposeStatus) {
                            case 4:
                                holder.setText(R.id.tv_status, "审批同意");
                                break;
                            case 5:
                                holder.setText(R.id.tv_status, "审批拒绝");
                                break;
                        }

                    }
                    holder.setText(R.id.tv_name, item.getUserName());
                    holder.setText(R.id.tv_date, TimeUtils.formatDateTime(item.getCreateTime()));
                    TextView contentView = holder.getView(R.id.tv_content);
                    // A remark row is shown only when the remark is non-empty; otherwise the view
                    // is hidden so rows don't leave blank space.
                    if (!TextUtils.isEmpty(item.getRemark())) {
                        contentView.setText(item.getRemark());
                        contentView.setVisibility(View.VISIBLE);
                    } else contentView.setVisibility(View.GONE);
                    ImageView ivSign = holder.getView(R.id.iv_sign);
                    // The signature image is hidden only when autograph is exactly the empty
                    // string.
                    if (!"".equals(item.getAutograph())) {
                        GlideUtils.loadImage(item.getAutograph(), ivSign);
                        ivSign.setVisibility(View.VISIBLE);
                    } else ivSign.setVisibility(View.GONE);
                    View lineTop = holder.getView(R.id.line_start);
                    View lineBottom = holder.getView(R.id.line_end);
                    // Timeline connectors follow the row's position: the first row hides its top
                    // line (INVISIBLE keeps the space), and the last row drops its bottom line.
                    // With three entries, row 0 shows only the bottom line, row 1 shows both, and
                    // row 2 shows only the top. A single entry shows neither.
                    if (position == 0) {
                        lineTop.setVisibility(View.INVISIBLE);
                        if (auditLogListBeans.size() - 1 == 0) {
                            lineBottom.setVisibility(View.GONE);
                        } else lineBottom.setVisibility(View.VISIBLE);
                    } else if (position == auditLogListBeans.size() - 1) {
                        lineTop.setVisibility(View.VISIBLE);
                        lineBottom.setVisibility(View.GONE);
                    } else {
                        lineTop.setVisibility(View.VISIBLE);
                        lineBottom.setVisibility(View.VISIBLE);
                    }
                }
            };
            binding.recyclerviewExamine.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerviewExamine.setAdapter(adapter);
            binding.recyclerviewExamine.setNestedScrollingEnabled(false);
        }


        // Registration code and elevator category come from the same elevator info and are skipped
        // together when it is null.
        if (detailBean.getElevatorInfo() != null) {

            binding.tvElevatorSerialNumber.setText(detailBean.getElevatorInfo().getRegisterCode());
            binding.tvElevatorCategory.setText(detailBean.getElevatorInfo().getElevatorTitle());
        }

        // The request's order number and its source order number are set on every render, whatever
        // the status.
        binding.tvApplyNumbers.setText(detailBean.getOrderNum());
        binding.tvRelevanceNumbers.setText(detailBean.getSourceNum());


    }
}

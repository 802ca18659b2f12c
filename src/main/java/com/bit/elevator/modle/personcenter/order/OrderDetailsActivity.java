/*
 * Shows one parts order fetched by the id in the launching intent's "ID" extra, and lets the user
 * copy the tracking number, open the logistics screen or confirm receipt. init looks up every
 * view, wires the three buttons to one listener type, then requests the details; the callback
 * passes the order to setViewData, which fills the screen. confirmOrder sends the confirmation
 * and, on success, renders the order it gets back through the same setViewData, so the screen
 * updates without a second fetch. The id field is shared by the fetch, the logistics intent and
 * the confirmation, and mDialogCreate holds the latest dialog so onDestroy can close it.
 */
package com.bit.elevator.modle.personcenter.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.bean.personcenter.OrderDetailsBean;
import com.bit.elevator.modle.personcenter.partorder.LogisticsActivity;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity {

    private Context mContext;
    private ListView lvGood;
    private LinearLayout layoutLogistics;
    private TextView mTvOrderId;

    private TextView tvName;
    private TextView tvPhone;
    private TextView tvAddress;
    private TextView tvTime;

    private TextView tvExpressName;
    private TextView tvExpressNum;
    private TextView tvStatus;
    private RelativeLayout layoutBt;
    private TextView tvPartAllMoney;
    private TextView tvFreeAllMoney;
    private TextView tvOtherFreeMoney;
    private TextView tvAllMoney;
    private DialogCreate mDialogCreate;
    private RelativeLayout rlFreeAllMoney;
    private RelativeLayout rlOtherFreeMoney;
    /**
     * Order id from the intent, reused unchanged for the details request, the logistics screen and
     * the confirmation; it is null when the extra is absent.
     */
    private String id;


    @Override
    protected void init() {

        mContext = this;
        id = getIntent().getStringExtra("ID");
        TitleBarView titlebarview = findViewById(R.id.title_bar_view);
        titlebarview.setTvTitleText("订单详情");
        titlebarview.setLeftOnClickListener(view -> finish());

        Button btCopy = findViewById(R.id.bt_copy);
        TextView btCheckLogistics = findViewById(R.id.bt_check_logistics);
        TextView btConfirm = findViewById(R.id.bt_confirm);
        layoutBt = findViewById(R.id.layout_bt);
        tvExpressNum = findViewById(R.id.tv_express_num);
        tvExpressName = findViewById(R.id.tv_express_name);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvAddress = findViewById(R.id.tv_address);
        tvTime = findViewById(R.id.tv_time);
        layoutLogistics = findViewById(R.id.layout_logistics);
        mTvOrderId = findViewById(R.id.tv_order_num);
        tvStatus = findViewById(R.id.tv_status);
        lvGood = findViewById(R.id.lv_good);

        tvPartAllMoney = findViewById(R.id.tv_part_all_money);
        tvFreeAllMoney = findViewById(R.id.tv_free_all_money);
        tvOtherFreeMoney = findViewById(R.id.tv_other_free_money);
        tvAllMoney = findViewById(R.id.tv_all_money);

        rlFreeAllMoney = findViewById(R.id.rl_free_all_money);
        rlOtherFreeMoney = findViewById(R.id.rl_other_free_money);


        // Each button gets its own listener instance, but the listener keeps no state and picks
        // its action from the clicked view's id.
        btCopy.setOnClickListener(new MyOnClickListener());
        btCheckLogistics.setOnClickListener(new MyOnClickListener());
        btConfirm.setOnClickListener(new MyOnClickListener());

        // The request is sent only after every view field is assigned, because the callback writes
        // straight into those fields.
        getOrderDetails(id);
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_copy:
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // Copying needs both the clipboard service and a non-empty tracking number;
                    // until details arrive the field holds only what the layout sets.
                    if (cmb != null && !TextUtils.isEmpty(tvExpressNum.getText())) {
                        cmb.setText(tvExpressNum.getText());  //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
                        ToastUtils.showToast("复制完成");
                    } else {
                        ToastUtils.showToast("没有字可复制");
                    }

                    break;

                case R.id.bt_check_logistics:

                    // The logistics screen gets the same order id under the same "ID" key this
                    // screen was started with.
                    Intent intentLogistics = new Intent(mActivity, LogisticsActivity.class);
                    intentLogistics.putExtra("ID", id);
                    startActivity(intentLogistics);

                    break;

                case R.id.bt_confirm:
                    // Each tap builds a new dialog and overwrites mDialogCreate; the button
                    // lambdas read the field when clicked, so they dismiss the latest dialog.
                    DialogCreate.Builder mBuilder = new DialogCreate.Builder(mContext);
                    mDialogCreate = mBuilder
                            .setLayoutId(R.layout.dialog_maintain_save_remake)
                            .setShowClose(false)
                            .setDateInterface(view -> {
                                TextView tvMsg = view.findViewById(R.id.tv_dialog_msg);
                                TextView tvCancel = view.findViewById(R.id.tv_cancel);
                                TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                                tvMsg.setText("请确认是否已收到商品？");
                                tvCancel.setText("取消");
                                tvConfirm.setText("确认");
                                tvCancel.setOnClickListener(button -> mDialogCreate.dismiss());
                                tvConfirm.setOnClickListener(button -> {
                                    // The request is asynchronous, so the dialog closes right away
                                    // and the screen is updated later by the callback.
                                    confirmOrder(id);
                                    mDialogCreate.dismiss();
                                });
                            })
                            .build();
                    mDialogCreate.showSingle();

                    break;
                default:
                    break;
            }
        }
    }


    private void getOrderDetails(String orderId) {
        ApiRequest.getInstance().getPartsOrderDetails(orderId, new DefineCallback<OrderDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<OrderDetailsBean, HttpEntity> response) {
                // The order is shown only when the call succeeded and carried a body; any other
                // outcome shows the error message from the failed part.
                if (response.isSucceed() & response.succeed() != null) {
                    OrderDetailsBean mData = response.succeed();
                    setViewData(mData);
                } else {
                    ToastUtils.showToast(response.failed().getErrorMsg());
                }
            }

        });
    }

    /**
     * The confirmation response is typed as a full order, so it is rendered directly instead of
     * fetching the details again.
     */
    private void confirmOrder(String orderId) {
        ApiRequest.getInstance().confirmOrder(orderId, new DefineCallback<OrderDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<OrderDetailsBean, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    OrderDetailsBean mData = response.succeed();
                    setViewData(mData);
                    ToastUtils.showToast("确认成功");
                } else {
                    ToastUtils.showToast(response.failed().getErrorMsg());
                }
            }

        });
    }

    /**
     * Called after the first fetch and again after confirming; each visibility below is set in
     * both branches, so a second call replaces the earlier state, but the item list is only
     * replaced when the new order has items.
     */
    private void setViewData(OrderDetailsBean mData) {

        // Without a receiver person the name and phone views keep their previous text.
        if (mData.getReceiverPerson() != null) {
            tvName.setText(mData.getReceiverPerson().getName());
            tvPhone.setText(mData.getReceiverPerson().getPhone());
        }
        // Province, city and area are joined by single spaces, with two spaces before the street
        // address.
        String mAddress = mData.getReceiverProvince() + " " + mData.getReceiverCity() + " " + mData.getReceiverArea() + "  " + mData.getReceiverAddress();
        tvAddress.setText(mAddress);

        mTvOrderId.setText(mData.getOrderNum());
        tvTime.setText(TimeUtils.stampToDateWithHms(mData.getOrderTime()));

        tvExpressName.setText(mData.getShipperName());
        tvExpressNum.setText(mData.getLogisticCode());
        tvStatus.setText(mData.getStatusName());

        // Status decides three things: for example status 3 gets the normal colour, shows the
        // confirm bar, and shows logistics if a tracking code exists; status 4 gets the complete
        // colour and hides the confirm bar.
        if (mData.getStatus()<4){
            tvStatus.setTextColor(getResources().getColor(R.color.status_normal_color));
        }else {
            tvStatus.setTextColor(getResources().getColor(R.color.status_complete_color));
        }
        if (mData.getStatus() == 3) {
            layoutBt.setVisibility(View.VISIBLE);
        } else {
            layoutBt.setVisibility(View.GONE);
        }
        // Logistics needs a status above 1 and a tracking code; status 2 with an empty code keeps
        // the section hidden.
        if (mData.getStatus() > 1 && !TextUtils.isEmpty(mData.getLogisticCode())) {
            layoutLogistics.setVisibility(View.VISIBLE);
        } else {
            layoutLogistics.setVisibility(View.GONE);
        }

        // With no items the list's current adapter is left in place.
        if (mData.getItems() != null && mData.getItems().size() > 0) {
            // The row adapter captures this list and reads its size to find the last row.
            List<OrderDetailsBean.ItemsBean> goodsList = new ArrayList<>();
            goodsList.clear();
            goodsList.addAll(mData.getItems());

            lvGood.setAdapter(new CommonLvAdapter<OrderDetailsBean.ItemsBean>(mContext,
                    R.layout.item_parts_good_dp, goodsList) {
                @Override
                protected void convert(ViewHolderLv holder,
                                       OrderDetailsBean.ItemsBean item, int position) {
                    if (item != null) {
                        View lineView = holder.getView(R.id.view_line);
                        // The divider is hidden only under the last row: with 3 items, position 2
                        // has no line.
                        if (position == goodsList.size() - 1) {
                            lineView.setVisibility(View.GONE);
                        } else {
                            lineView.setVisibility(View.VISIBLE);
                        }

                        holder.setText(R.id.tv_parts_name, item.getName());
                        holder.setText(R.id.tv_num, "x"+item.getNumber());
                        TextView tvFreeStr = holder.getView(R.id.tv_free_str);
                        TextView tvMoney = holder.getView(R.id.tv_money);
                        tvMoney.setText("¥" + MoneyUtils.getDivisionAmount(item.getPrice()));
                        // Type 1 marks a free item: the free label shows and the price is struck
                        // through in gray; the other branch clears the flag and restores black
                        // because ListView reuses row views.
                        if (item.getPreferentialType() == 1) {
                            tvFreeStr.setVisibility(View.VISIBLE);
                            tvMoney.setPaintFlags(tvMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvMoney.setTextColor(mContext.getResources().getColor(R.color.gray_99));
                        } else {
                            tvFreeStr.setVisibility(View.GONE);
                            tvMoney.setPaintFlags(tvMoney.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            tvMoney.setTextColor(mContext.getResources().getColor(R.color.black_33));
                        }

                        ImageView iconView = holder.getView(R.id.iv_icon);
                        // Only the first image is shown; with none, the icon is cleared so a
                        // reused row does not keep an earlier picture.
                        if (item.getImages() != null &&
                                item.getImages().size() > 0 &&
                                !TextUtils.isEmpty(item.getImages().get(0))) {
                            GlideUtils.loadSaveIconImage(item.getImages().get(0), iconView);
                        } else {
                            iconView.setImageDrawable(null);
                        }
                    }
                }
            });

        }

        String mPartAllMoney = "¥" + MoneyUtils.getDivisionAmount(mData.getTotalOriginalCost());
        tvPartAllMoney.setText(mPartAllMoney);

        // Each discount row shows only for a positive amount; zero or less hides the whole row.
        if (mData.getTotalUnitRelief() > 0) {
            String mFreeAllMoney = "-¥" + MoneyUtils.getDivisionAmount(mData.getTotalUnitRelief());
            tvFreeAllMoney.setText(mFreeAllMoney);
            rlFreeAllMoney.setVisibility(View.VISIBLE);
        } else {
            rlFreeAllMoney.setVisibility(View.GONE);
        }

        if (mData.getOtherPreferentialPrice() > 0) {
            String mOtherFreeMoney = "-¥" + MoneyUtils.getDivisionAmount(mData.getOtherPreferentialPrice());
            tvOtherFreeMoney.setText(mOtherFreeMoney);
            rlOtherFreeMoney.setVisibility(View.VISIBLE);
        } else {
            rlOtherFreeMoney.setVisibility(View.GONE);
        }

        String mAllMoney = "¥" + MoneyUtils.getDivisionAmount(mData.getTotalPrice());
        tvAllMoney.setText(mAllMoney);


    }

    @Override
    protected void onDestroy() {
        // A dialog exists only after the confirm button was tapped, so the null check covers
        // screens where it never opened.
        if (mDialogCreate != null) {
            mDialogCreate.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_order_details;
    }
}

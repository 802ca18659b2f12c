/*
 * Centred popup for choosing how many of a part to add. It shows the part's first image, name,
 * price and stock, and lets the user step a count up or down starting from 1. On confirm it hands
 * the count to DialogCallback and then closes; cancel closes without calling back. count is reset
 * to 1 each time onCreate runs, and the minus button never lets it fall below 1.
 */
package com.bit.elevator.modle.work.partcenter.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.PartDetailsBean;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * 配件数量选择Popup
 */
public class DialogPartAdd extends CenterPopupView
{
    public PartDetailsBean partDetails;
    public DialogCallback callback;
    /**
     * Quantity shown in tv_number; decreaseCount keeps it at 1 or more.
     */
    public int count;

    public DialogPartAdd(@NonNull Context context, PartDetailsBean partDetails, DialogCallback callback)
    {
        super(context);
        this.partDetails = partDetails;
        this.callback = callback;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        ImageView tvPicture = findViewById(R.id.tv_picture);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvPrice = findViewById(R.id.tv_price);
        TextView tvStock = findViewById(R.id.tv_stock);
        TextView tvNumber = findViewById(R.id.tv_number);
        // 初始化
        count = 1;
        // 数据绑定
        List<String> images = partDetails.getImages();
        // Without images the picture view keeps whatever the layout gives it.
        if (images != null && !images.isEmpty()) {
            GlideUtils.loadImage(images.get(0), tvPicture);
        }
        tvTitle.setText(partDetails.getUnitName());
        tvPrice.setText(MoneyUtils.formatMoney(partDetails.getPrice()));
        tvStock.setText("库存 " + partDetails.getStock());
        tvNumber.setText(String.valueOf(count));
        // 按钮功能
        findViewById(R.id.iv_subtract).setOnClickListener(v -> decreaseCount(tvNumber, v));
        findViewById(R.id.iv_add).setOnClickListener(v -> increaseCount(tvNumber, v));
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    private void increaseCount(TextView tvNumber, View v)
    {
        // Adds one with no upper limit in this method.
        count += 1;
        tvNumber.setText(String.valueOf(count));
    }

    private void decreaseCount(TextView tvNumber, View v)
    {
        // Decrement then clamp: pressing minus at 1 computes 0, which is pulled back to 1, so the
        // display stays at 1.
        count -= 1;
        if (count < 1) {
            count = 1;
        }
        tvNumber.setText(String.valueOf(count));
    }

    private void onCancelClick(View v)
    {
        dismiss();
    }

    private void onConfirmClick(View v)
    {
        // The callback may be null; the popup still dismisses either way.
        if (callback != null) {
            callback.onConfirm(count);
        }
        dismiss();
    }

    @Override
    public int getImplLayoutId()
    {
        // Layout whose view ids are looked up in onCreate.
        return R.layout.dialog_part_details_goods;
    }

    public interface DialogCallback
    {
        /**
         * Receives the confirmed quantity, which is at least 1.
         */
        void onConfirm(int count);
    }
}

/*
 * Shows a place-order dialog for a part and forwards its four taps (reduce, add, cancel and
 * confirm) to one callback interface. onCreate inflates the layout and binds the views, and the
 * binding routes each tap to onClick, which picks the callback by view id. The dialog changes no
 * text and never dismisses itself, so updating the quantity views and closing the dialog are left
 * to the callback owner.
 */
package com.bit.elevator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bit.elevator.R;

public class PlaceOrderDialog extends Dialog {
    @BindView(R.id.iv_part_pic)
    ImageView ivPartPic;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_part_inventory)
    TextView tvPartInventory;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    /**
     * Optional, and read at tap time, so it can be set before or after the dialog is shown; taps
     * are ignored while it is null.
     */
    private OnPlaceOrderClickListener onPlaceOrderClickListener;

    public PlaceOrderDialog(@NonNull Context context) {
        super(context, R.style.commonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_place_order);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_reduce, R.id.tv_add, R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        // The id of the tapped view picks the callback; an id outside these four cases does
        // nothing.
        switch (view.getId()){
            case R.id.tv_reduce:
                if (onPlaceOrderClickListener != null) {
                    onPlaceOrderClickListener.onReduce();
                }
                break;
            case R.id.tv_add:
                if (onPlaceOrderClickListener != null) {
                    onPlaceOrderClickListener.onAdd();
                }
                break;
            case R.id.tv_cancel:
                if (onPlaceOrderClickListener != null) {
                    onPlaceOrderClickListener.onCancel();
                }
                break;
            case R.id.tv_sure:
                if (onPlaceOrderClickListener != null) {
                    onPlaceOrderClickListener.onSure();
                }
                break;
        }
    }

    public void setOnPlaceOrderClickListener(OnPlaceOrderClickListener onPlaceOrderClickListener) {
        this.onPlaceOrderClickListener = onPlaceOrderClickListener;
    }

    /**
     * The callbacks carry no arguments, so the receiver must keep any quantity or part state
     * itself.
     */
    public interface OnPlaceOrderClickListener {
        void onReduce();

        void onAdd();

        void onCancel();

        void onSure();
    }
}

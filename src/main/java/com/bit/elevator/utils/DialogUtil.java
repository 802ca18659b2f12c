/*
 * Builds and shows modal dialogs on top of CustomDialog. Each show method creates a new dialog,
 * stores it in the shared static field, shows it, attaches a layout resource, and then fills that
 * layout's text, image, list and button listeners through getV(). Because every dialog goes into
 * the same field, only the most recently shown one can be reached afterwards, and dissmiss() and
 * the built-in cancel buttons act on that one. Confirming buttons run caller-supplied listeners,
 * and closing the dialog from them is left to the caller, for example through dissmiss().
 */
package com.bit.elevator.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.elevator.R;
import com.bit.elevator.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框
 */
public class DialogUtil {

    /**
     * Holds the last dialog created by any show method and is overwritten on each call, so an
     * earlier dialog still on screen is no longer referenced here.
     */
    public static CustomDialog customBottomDialog;


    /**
     * The right button runs onRightClickListener. The left button is made visible and wired to
     * cancel only when hasLeftBtn is true; otherwise it keeps whatever visibility the layout gives
     * it.
     */
    public static void showConfirmDialog(Context context, String msg, boolean hasLeftBtn, View.OnClickListener onRightClickListener) {
        customBottomDialog = new CustomDialog(context);
        customBottomDialog.show();
        customBottomDialog.setCanceledOnTouchOutside(false);
        // With cancelable off, the back key does not close the dialog, so it closes only through
        // its buttons or dissmiss().
        customBottomDialog.setCancelable(false);
        // The layout is attached after show(), and the findViewById lookups below depend on it
        // having been added.
        customBottomDialog.addCustomLayout(R.layout.dialog_ok_cancel);

        TextView tvMsg = customBottomDialog.getV().findViewById(R.id.tv_dialog_msg);
        tvMsg.setText(msg);

        if (hasLeftBtn) {
            TextView btnCancel = customBottomDialog.getV().findViewById(R.id.btn_dia_left);
            btnCancel.setVisibility(View.VISIBLE);
            // The lambda reads the static field when clicked, so it cancels whichever dialog the
            // field holds at that moment.
            btnCancel.setOnClickListener(v -> customBottomDialog.cancel());
        }

        TextView btnOk = customBottomDialog.getV().findViewById(R.id.btn_dia_right);
        // Nothing here dismisses the dialog on a right click; the listener must do that if it is
        // wanted.
        btnOk.setOnClickListener(onRightClickListener);
    }

    /**
     * Shows a read-only title and body with a single close button: the left button is relabelled
     * and made to cancel, and the right button is set to GONE so it takes no space.
     */
    public static void showTitleAndContentDialog(Context context, String title, String content) {
        customBottomDialog = new CustomDialog(context);
        customBottomDialog.show();
        customBottomDialog.setCanceledOnTouchOutside(false);
        customBottomDialog.setCancelable(false);
        customBottomDialog.addCustomLayout(R.layout.dialog_title_content);

        TextView customDialogTitle = customBottomDialog.getV().findViewById(R.id.custom_dialog_title);
        customDialogTitle.setText(title);

        TextView customDialogContent = customBottomDialog.getV().findViewById(R.id.custom_dialog_content);
        customDialogContent.setText(content);

        TextView customDialogLeft = customBottomDialog.getV().findViewById(R.id.custom_dialog_left);
        customDialogLeft.setText("关闭");
        customDialogLeft.setOnClickListener(v -> customBottomDialog.cancel());
        customDialogLeft.setVisibility(View.VISIBLE);

        TextView customDialogRight = customBottomDialog.getV().findViewById(R.id.custom_dialog_right);
        customDialogRight.setVisibility(View.GONE);
    }

    /**
     * 显示单选对话框
     */
    public static void showSelectDialog(Context context, ArrayList<String> strings, int selectPosition, AdapterView.OnItemClickListener onItemClickListener) {
        // Only this list dialog uses the two-argument constructor, passing Gravity.BOTTOM.
        customBottomDialog = new CustomDialog(context, Gravity.BOTTOM);
        customBottomDialog.show();
        customBottomDialog.setCanceledOnTouchOutside(false);
        customBottomDialog.setCancelable(false);
        customBottomDialog.addCustomLayout(R.layout.dialog_select);

        ListView listView = customBottomDialog.getV().findViewById(R.id.lv_dialog_select_listview);
        // selectPosition marks which row is drawn in the theme colour; a value outside 0..size-1,
        // such as -1, highlights none.
        SelectAdapter selectAdapter = new SelectAdapter(context, R.layout.dialog_select_listview_item, strings, selectPosition);
        listView.setAdapter(selectAdapter);

        TextView tvSelectCancel = customBottomDialog.getV().findViewById(R.id.tv_dialog_select_cancel);
        tvSelectCancel.setOnClickListener(v -> customBottomDialog.cancel());

        // The item listener receives the clicked position; the dialog stays open unless the
        // listener closes it.
        listView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * listview适配器
     */
    private static class SelectAdapter extends CommonLvAdapter<String> {

        /**
         * Row index to highlight, fixed at construction, so showing a different selection needs a
         * new adapter.
         */
        private final int selectPosition;

        public SelectAdapter(Context context, int layoutId, List<String> datas, int selectPosition) {
            super(context, layoutId, datas);
            this.selectPosition = selectPosition;
        }

        @Override
        protected void convert(ViewHolderLv holder, String item, int position) {
            holder.setText(R.id.tv_dialog_select_item, item);
            if (position == selectPosition) {
                holder.setTextColor(R.id.tv_dialog_select_item, mContext.getResources().getColor(R.color.theme));
            } else {
                holder.setTextColor(R.id.tv_dialog_select_item, mContext.getResources().getColor(R.color.black_33));
            }
        }
    }

    /**
     * 显示带图片和文字的dialog
     */
    public static void showTipDialog(Context context, int resId, String msg, String sL, String sR, boolean hasLeftBtn, View.OnClickListener onRightClickListener) {
        // Unlike the other dialogs, setCancelable(false) runs before show() and touch-outside is
        // not set separately; with cancelable off, the dialog already ignores back presses and
        // outside touches.
        customBottomDialog = new CustomDialog(context);
        customBottomDialog.setCancelable(false);
        customBottomDialog.show();
        customBottomDialog.addCustomLayout(R.layout.dialog_btn_with_img);

        ImageView ivTip = customBottomDialog.getV().findViewById(R.id.iv_tip);
        TextView tvMsg = customBottomDialog.getV().findViewById(R.id.tv_dialog_msg);
        ivTip.setImageResource(resId);
        tvMsg.setText(msg);

        if (hasLeftBtn) {
            TextView btnLeft = customBottomDialog.getV().findViewById(R.id.btn_dia_left);
            // sL and sR replace the button labels, and sL is applied only when the left button is
            // shown.
            btnLeft.setText(sL);
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setOnClickListener(v -> customBottomDialog.cancel());
        }

        TextView btnRight = customBottomDialog.getV().findViewById(R.id.btn_dia_right);
        btnRight.setText(sR);
        btnRight.setOnClickListener(onRightClickListener);
    }

    /**
     * Closes the dialog held in the field and does nothing when none was ever created or it is
     * already hidden; the field keeps its reference afterwards.
     */
    public static void dissmiss() {
        if (customBottomDialog != null) {
            if (customBottomDialog.isShowing()) {
                customBottomDialog.dismiss();
            }
        }
    }

    /**
     * Asks the user to accept the agreement and the privacy policy; unlike the other dialogs, both
     * buttons call the caller's listeners and neither one closes the dialog itself.
     */
    public static void showUserAgreementDialog(Context context, View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {
        customBottomDialog = new CustomDialog(context);
        customBottomDialog.show();
        customBottomDialog.setCanceledOnTouchOutside(false);
        customBottomDialog.setCancelable(false);
        customBottomDialog.addCustomLayout(R.layout.dialog_title_content);

        TextView customDialogTitle = customBottomDialog.getV().findViewById(R.id.custom_dialog_title);
        customDialogTitle.setText("用户协议和隐私政策");

        SpannableString userServiceSpan = new SpannableString("《用户协议》");
        // The span runs from 0 to the text's length, so tapping any character of the bracketed
        // title opens WebViewActivity with the Title and Url extras set.
        userServiceSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("Title", "用户协议");
                intent.putExtra("Url", "https://app.example/h5/about/detail/userProtocol.html");
                context.startActivity(intent);
            }
        }, 0, userServiceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString privacyStringSpan = new SpannableString("《隐私政策》");
        privacyStringSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("Title", "隐私政策");
                intent.putExtra("Url", "https://app.example/h5/about/detail/privacy.html");
                context.startActivity(intent);
            }
        }, 0, privacyStringSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView customDialogContent = customBottomDialog.getV().findViewById(R.id.custom_dialog_content);

        // setText followed by the appends below builds one text in order: plain intro, clickable
        // agreement span, plain joiner, clickable privacy span, plain closing sentence.
        customDialogContent.setText("请你务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于：" +
                "\n为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。" +
                "\n你可阅读");

        customDialogContent.append(userServiceSpan);
        customDialogContent.append("和");
        customDialogContent.append(privacyStringSpan);
        customDialogContent.append("了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务。");
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // two links would do nothing.
        customDialogContent.setMovementMethod(LinkMovementMethod.getInstance());

        TextView customDialogLeft = customBottomDialog.getV().findViewById(R.id.custom_dialog_left);
        customDialogLeft.setText("暂不使用");
        // The left button text is forced to black here; the other dialogs leave it at the layout's
        // colour.
        customDialogLeft.setTextColor(Color.BLACK);
        customDialogLeft.setOnClickListener(leftClickListener);
        customDialogLeft.setVisibility(View.VISIBLE);

        TextView customDialogRight = customBottomDialog.getV().findViewById(R.id.custom_dialog_right);
        customDialogRight.setText("同意");
        customDialogRight.setOnClickListener(rightClickListener);
        customDialogRight.setVisibility(View.VISIBLE);

    }

    /**
     * 显示升级对话框
     */
    public static void showUpgradeDialog(Context context, String msg, boolean hasLeftBtn, View.OnClickListener onRightClickListener) {
        // Follows the same steps and layout as showConfirmDialog: the message, the optional
        // cancelling left button and the caller-owned right listener all behave the same way.
        customBottomDialog = new CustomDialog(context);
        customBottomDialog.show();
        customBottomDialog.setCanceledOnTouchOutside(false);
        customBottomDialog.setCancelable(false);
        customBottomDialog.addCustomLayout(R.layout.dialog_ok_cancel);

        TextView tvMsg = customBottomDialog.getV().findViewById(R.id.tv_dialog_msg);
        tvMsg.setText(msg);

        if (hasLeftBtn) {
            TextView btnCancel = customBottomDialog.getV().findViewById(R.id.btn_dia_left);
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setOnClickListener(v -> customBottomDialog.cancel());
        }

        TextView btnOk = customBottomDialog.getV().findViewById(R.id.btn_dia_right);
        btnOk.setOnClickListener(onRightClickListener);

    }


}

/*
 * Shows a signature image from a local file in a centred popup and reports through
 * OnSelectListener whether the user reuses it or writes a new one. onCreate checks the file first;
 * when it is missing, no buttons are wired and the popup closes itself and reports a rewrite.
 */
package com.bit.elevator.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.databinding.PopupReuseSignatureBinding;
import com.bit.elevator.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;

public class ReuseSignaturePopup extends CenterPopupView {

    /**
     * A path on local storage, checked with File.exists in onCreate before anything is loaded.
     */
    public final String filePath; //本地文件路径
    public final OnSelectListener listener;

    public ReuseSignaturePopup(@NonNull Context context, String url, OnSelectListener listener) {
        super(context);
        this.filePath = url;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_reuse_signature;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupReuseSignatureBinding vb = PopupReuseSignatureBinding.bind(getPopupImplView());
        File file = new File(filePath);
        if (file.exists()) {
            // Memory and disk caching are both off, so Glide reads the file at this path each time
            // rather than showing an image cached earlier under the same path.
            Glide.with(getContext())
                    .load(filePath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(vb.signatureImage);
            vb.handButton.setOnClickListener(this::onRewriteClicked);
            vb.reuseButton.setOnClickListener(this::onReuseClicked);
        } else {
            ToastUtil.Companion.getInstance().showToast("获取文件失败");
            // Nothing can be reused, so the popup closes and the listener gets onRewrite, the same
            // call the hand-write button makes.
            dismiss();
            if (listener != null) {
                listener.onRewrite();
            }
        }
    }

    /**
     * The listener may be null; it is notified before dismiss() runs.
     */
    private void onReuseClicked(View view) {
        if (listener != null) {
            listener.onReuse();
        }
        dismiss();
    }

    private void onRewriteClicked(View view) {
        if (listener != null) {
            listener.onRewrite();
        }
        dismiss();
    }

    public interface OnSelectListener {
        void onReuse();

        void onRewrite();
    }
}

/*
 * Picture viewer in a center popup: the constructor keeps the address, and onCreate binds the
 * inflated layout, hands the address to GlideUtils.loadSavePicture for the picture view and makes
 * that view close the popup.
 */
package com.bit.elevator.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.databinding.DialogPreviewPictureBinding;
import com.bit.elevator.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shows one picture; a tap on it closes the preview.
 */
public class ImagePreviewDialog extends CenterPopupView {

    private final String imageUrl;

    public ImagePreviewDialog(@NonNull Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_preview_picture;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getPopupImplView is the view inflated from getImplLayoutId, so the binding is made after
        // super.onCreate has set it up.
        DialogPreviewPictureBinding binding = DialogPreviewPictureBinding.bind(getPopupImplView());
        GlideUtils.loadSavePicture(imageUrl, binding.picture);
        binding.picture.setOnClickListener(v -> dismiss());
    }
}

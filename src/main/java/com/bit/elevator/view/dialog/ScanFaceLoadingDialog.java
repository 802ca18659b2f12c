/*
 * Shows a face-check status as either a spinner or a result icon, with a text. setType can change
 * the status while the popup is shown, and both it and onCreate redraw through showType.
 */
package com.bit.elevator.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.databinding.PopupScanFaceLoadingBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Progress of a face check. Type 0: checking, 1: matched, 2: not matched, 3: saving a new face.
 */
public class ScanFaceLoadingDialog extends CenterPopupView {

    private int type;
    /**
     * Null until onCreate, so setType before then only stores the type, and onCreate draws it.
     */
    private PopupScanFaceLoadingBinding binding;

    public ScanFaceLoadingDialog(@NonNull Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_scan_face_loading;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupScanFaceLoadingBinding.bind(getPopupImplView());
        showType();
    }

    public void setType(int type) {
        this.type = type;
        showType();
    }

    private void showType() {
        if (binding == null) {
            return;
        }
        // Types 0 and 3 are in progress and show the spinner in place of the icon.
        boolean working = type == 0 || type == 3;
        binding.loadingProgress.setVisibility(working ? View.VISIBLE : View.GONE);
        binding.loadingImage.setVisibility(working ? View.GONE : View.VISIBLE);
        if (!working) {
            // Type 1 gets the online icon; every other finished type, unknown values included,
            // gets the busy icon.
            binding.loadingImage.setImageResource(type == 1
                    ? android.R.drawable.presence_online : android.R.drawable.presence_busy);
        }
        switch (type) {
            case 1:
                binding.loadingText.setText("人脸验证成功");
                break;
            case 2:
                binding.loadingText.setText("人脸验证失败");
                break;
            case 3:
                binding.loadingText.setText("人脸信息上传中...");
                break;
            // Type 0 and any unlisted value land here: type 5, for example, shows the busy icon
            // with the checking text.
            default:
                binding.loadingText.setText("人脸验证中...");
                break;
        }
    }
}

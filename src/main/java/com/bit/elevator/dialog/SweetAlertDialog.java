/*
 * Shows an alert whose picture is chosen by the type passed in at construction. onCreate makes the
 * view for that type visible and hides the rest, so type 0, or any unknown type, shows no picture.
 * Progress dialogs ignore the back key and have no confirm button, so they stay open until code
 * calls dismiss.
 */
package com.bit.elevator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.bit.elevator.databinding.AlertDialogBinding;

/**
 * Small alert with a state picture: normal (0), error (1), success (2), warning (3), custom
 * image (4) or progress (5). The network callbacks show it in progress mode while a request runs.
 */
public class SweetAlertDialog extends Dialog {

    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    public static final int PROGRESS_TYPE = 5;

    /**
     * Fixed at construction and read by onCreate when the dialog is first shown.
     */
    private final int alertType;

    public SweetAlertDialog(@NonNull Context context, int alertType) {
        super(context);
        this.alertType = alertType;
        // Only progress dialogs ignore the back key; no type closes on a touch outside.
        setCancelable(alertType != PROGRESS_TYPE);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView below, since the platform rejects feature requests made
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        AlertDialogBinding binding = AlertDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // For types 1 to 5 exactly one of these five views is visible; for any other type all of
        // them are gone.
        binding.errorFrame.setVisibility(alertType == ERROR_TYPE ? View.VISIBLE : View.GONE);
        binding.successFrame.setVisibility(alertType == SUCCESS_TYPE ? View.VISIBLE : View.GONE);
        binding.warningFrame.setVisibility(alertType == WARNING_TYPE ? View.VISIBLE : View.GONE);
        binding.customImage.setVisibility(alertType == CUSTOM_IMAGE_TYPE ? View.VISIBLE : View.GONE);
        binding.progressDialog.setVisibility(alertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        boolean progress = alertType == PROGRESS_TYPE;
        // Progress shows a loading title; every other type starts with an empty title, no content
        // text and no cancel button.
        binding.titleText.setText(progress ? "加载中..." : "");
        binding.contentText.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(progress ? View.GONE : View.VISIBLE);
        // The confirm button only closes the dialog and reports nothing back to the caller.
        binding.confirmButton.setOnClickListener(v -> dismiss());
    }
}

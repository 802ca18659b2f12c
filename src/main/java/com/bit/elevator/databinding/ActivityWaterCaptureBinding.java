/*
 * Gives typed access to the activity_water_capture layout. Its root ConstraintLayout holds a
 * CameraView from the otaliastudios cameraview library, a flash ImageView, a ProgressBar, a bottom
 * RelativeLayout, eight TextViews and a FrameLayout. The inflate overloads load the layout and
 * pass the root to bind. bind looks up the thirteen children by id in a fixed order, starting with
 * the camera view, and hands them to the constructor. The first child it cannot find ends the
 * search and is named in a NullPointerException. The binding only holds references; it starts no
 * camera and sets no text.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * 拍照录像页面
 */
public final class ActivityWaterCaptureBinding implements ViewBinding {
    /**
     * Root; bind casts its argument to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * From R.id.camera_view, the first id bind tries; the generic findChildViewById result is cast
     * to CameraView on assignment, so a different view type at that id raises ClassCastException.
     */
    @NonNull
    public final CameraView cameraView;

    /**
     * From R.id.iv_flash.
     */
    @NonNull
    public final ImageView flashImage;

    /**
     * From R.id.pb_video.
     */
    @NonNull
    public final ProgressBar videoProgress;

    /**
     * From R.id.rl_bottom.
     */
    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * The eight text fields map to tv_address, tv_building, tv_cancel, tv_capture, tv_company,
     * tv_status, tv_time and tv_user_name, which is also the order bind looks them up.
     */
    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView buildingText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView captureText;

    @NonNull
    public final TextView companyText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView userNameText;

    /**
     * From R.id.water_view, the last id bind tries, so it is reported missing only when every
     * other child was found.
     */
    @NonNull
    public final FrameLayout waterView;

    /**
     * Assigns parameters to fields by position; two same-typed arguments given in swapped order,
     * such as tvCancel and tvCapture, compile but bind each field to the other view.
     */
    public ActivityWaterCaptureBinding(@NonNull ConstraintLayout rootView,
            @NonNull CameraView cameraView, @NonNull ImageView ivFlash, @NonNull ProgressBar pbVideo,
            @NonNull RelativeLayout rlBottom, @NonNull TextView tvAddress,
            @NonNull TextView tvBuilding, @NonNull TextView tvCancel, @NonNull TextView tvCapture,
            @NonNull TextView tvCompany, @NonNull TextView tvStatus, @NonNull TextView tvTime,
            @NonNull TextView tvUserName, @NonNull FrameLayout waterView) {
        this.root = rootView;
        this.cameraView = cameraView;
        this.flashImage = ivFlash;
        this.videoProgress = pbVideo;
        this.bottomLayout = rlBottom;
        this.addressText = tvAddress;
        this.buildingText = tvBuilding;
        this.cancelText = tvCancel;
        this.captureText = tvCapture;
        this.companyText = tvCompany;
        this.statusText = tvStatus;
        this.timeText = tvTime;
        this.userNameText = tvUserName;
        this.waterView = waterView;
    }

    /**
     * Narrows ViewBinding's return type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Works on any already inflated tree whose root is a ConstraintLayout containing all thirteen
     * ids.
     */
    @NonNull
    public static ActivityWaterCaptureBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id keeps the one that was not found.
        int id;
        // Example: if camera_view, iv_flash and pb_video are found but rl_bottom returns null, the
        // chain stops at the fourth check, id stays R.id.rl_bottom, and none of the nine later ids
        // are looked up.
        missingId: {
            id = R.id.camera_view;
            CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView != null) {
                id = R.id.iv_flash;
                ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
                if (ivFlash != null) {
                    id = R.id.pb_video;
                    ProgressBar pbVideo = ViewBindings.findChildViewById(rootView, id);
                    if (pbVideo != null) {
                        id = R.id.rl_bottom;
                        RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
                        if (rlBottom != null) {
                            id = R.id.tv_address;
                            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
                            if (tvAddress != null) {
                                id = R.id.tv_building;
                                TextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
                                if (tvBuilding != null) {
                                    id = R.id.tv_cancel;
                                    TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
                                    if (tvCancel != null) {
                                        id = R.id.tv_capture;
                                        TextView tvCapture = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCapture != null) {
                                            id = R.id.tv_company;
                                            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
                                            if (tvCompany != null) {
                                                id = R.id.tv_status;
                                                TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
                                                if (tvStatus != null) {
                                                    id = R.id.tv_time;
                                                    TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTime != null) {
                                                        id = R.id.tv_user_name;
                                                        TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvUserName != null) {
                                                            id = R.id.water_view;
                                                            FrameLayout waterView = ViewBindings.findChildViewById(rootView, id);
                                                            if (waterView != null) {
                                                                // Reached only when all thirteen lookups returned
                                                                // non-null; the root cast happens here, after them.
                                                                return new ActivityWaterCaptureBinding((ConstraintLayout) rootView,
                                                                        cameraView, ivFlash, pbVideo,
                                                                        rlBottom, tvAddress, tvBuilding,
                                                                        tvCancel, tvCapture, tvCompany,
                                                                        tvStatus, tvTime, tvUserName,
                                                                        waterView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed check falls out to this break with id still set to the view that was
            // absent.
            break missingId;
        }
        // Resolves id to its package:id/entry name; in the example above it ends in id/rl_bottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent is given, so the root's layout_ attributes are not turned into layout params.
     */
    @NonNull
    public static ActivityWaterCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaterCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_water_capture, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}

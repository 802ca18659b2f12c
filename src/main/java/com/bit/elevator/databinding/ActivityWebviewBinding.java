/*
 * Gives typed access to the activity_webview layout. Its root LinearLayout holds navigation views
 * (back image and layout, close, title, and a done image and text), an ElevatorWebView, a
 * load-fail image, a no-network layout, a tip text, a bottom layout with its button text, and a
 * left image. The inflate overloads load the layout and pass the root to bind. bind looks up
 * fourteen children by id in a fixed order and hands them to the constructor. The first child it
 * cannot find stops the search and is named in a NullPointerException. Several fields are named
 * differently from their ids, so the field comments give each mapping.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.ElevatorWebView;

/**
 * Web页面
 */
public final class ActivityWebviewBinding implements ViewBinding {
    /**
     * Root; bind casts its argument to LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * An ImageView, from R.id.btnNavigationDone.
     */
    @NonNull
    public final ImageView navigationDoneButton;

    /**
     * A TextView, from R.id.btn_navigationDoneText.
     */
    @NonNull
    public final TextView navigationDoneText;

    /**
     * From R.id.ivLoadFailImage.
     */
    @NonNull
    public final ImageView loadFailImage;

    /**
     * From R.id.ivNavigationBack; navigationBackLayout below comes from R.id.layoutNavigationBack.
     */
    @NonNull
    public final ImageView navigationBackImage;

    @NonNull
    public final LinearLayout navigationBackLayout;

    /**
     * From R.id.layout_show_no_network_view.
     */
    @NonNull
    public final LinearLayout noNetworkLayout;

    /**
     * From R.id.rl_bottom_view; bottomButtonText below comes from R.id.tv_bottom_button.
     */
    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView bottomButtonText;

    /**
     * navigationCloseText, navigationTitleText and tipText come from R.id.tvNavigationClose,
     * R.id.tvNavigationTitle and R.id.tvTip.
     */
    @NonNull
    public final TextView navigationCloseText;

    @NonNull
    public final TextView navigationTitleText;

    @NonNull
    public final TextView tipText;

    /**
     * From R.id.viewNavigation.
     */
    @NonNull
    public final RelativeLayout navigationLayout;

    /**
     * From R.id.web_view; the lookup result is cast to ElevatorWebView on assignment, so a view of
     * another type at that id raises ClassCastException.
     */
    @NonNull
    public final ElevatorWebView webView;

    /**
     * From R.id.left_layout_image_view, the last id bind checks.
     */
    @NonNull
    public final ImageView leftLayoutImage;

    /**
     * Stores arguments by position; with five TextViews and four ImageViews in the list, swapping
     * two of one type compiles but binds fields to the wrong views.
     */
    public ActivityWebviewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnNavigationDone, @NonNull TextView btnNavigationDoneText,
            @NonNull ImageView ivLoadFailImage, @NonNull ImageView ivNavigationBack,
            @NonNull LinearLayout layoutNavigationBack,
            @NonNull LinearLayout layoutShowNoNetworkView, @NonNull RelativeLayout rlBottomView,
            @NonNull TextView tvBottomButton, @NonNull TextView tvNavigationClose,
            @NonNull TextView tvNavigationTitle, @NonNull TextView tvTip,
            @NonNull RelativeLayout viewNavigation, @NonNull ElevatorWebView webView,
                @NonNull ImageView leftLayoutImage) {
        this.root = rootView;
        this.navigationDoneButton = btnNavigationDone;
        this.navigationDoneText = btnNavigationDoneText;
        this.loadFailImage = ivLoadFailImage;
        this.navigationBackImage = ivNavigationBack;
        this.navigationBackLayout = layoutNavigationBack;
        this.noNetworkLayout = layoutShowNoNetworkView;
        this.bottomLayout = rlBottomView;
        this.bottomButtonText = tvBottomButton;
        this.navigationCloseText = tvNavigationClose;
        this.navigationTitleText = tvNavigationTitle;
        this.tipText = tvTip;
        this.navigationLayout = viewNavigation;
        this.webView = webView;
        this.leftLayoutImage = leftLayoutImage;
    }

    /**
     * Narrows ViewBinding's return type to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Works on any already inflated tree whose root is a LinearLayout containing all fourteen ids.
     */
    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id keeps the one that was not found.
        int id;
        // Example: if the first five lookups succeed and layout_show_no_network_view returns null,
        // the sixth check fails, id remains R.id.layout_show_no_network_view, and the eight later
        // ids are never tried.
        missingId: {
            id = R.id.btnNavigationDone;
            ImageView btnNavigationDone = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigationDone != null) {
                id = R.id.btn_navigationDoneText;
                TextView btnNavigationDoneText = ViewBindings.findChildViewById(rootView, id);
                if (btnNavigationDoneText != null) {
                    id = R.id.ivLoadFailImage;
                    ImageView ivLoadFailImage = ViewBindings.findChildViewById(rootView, id);
                    if (ivLoadFailImage != null) {
                        id = R.id.ivNavigationBack;
                        ImageView ivNavigationBack = ViewBindings.findChildViewById(rootView, id);
                        if (ivNavigationBack != null) {
                            id = R.id.layoutNavigationBack;
                            LinearLayout layoutNavigationBack = ViewBindings.findChildViewById(rootView, id);
                            if (layoutNavigationBack != null) {
                                id = R.id.layout_show_no_network_view;
                                LinearLayout layoutShowNoNetworkView = ViewBindings.findChildViewById(rootView, id);
                                if (layoutShowNoNetworkView != null) {
                                    id = R.id.rl_bottom_view;
                                    RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
                                    if (rlBottomView != null) {
                                        id = R.id.tv_bottom_button;
                                        TextView tvBottomButton = ViewBindings.findChildViewById(rootView, id);
                                        if (tvBottomButton != null) {
                                            id = R.id.tvNavigationClose;
                                            TextView tvNavigationClose = ViewBindings.findChildViewById(rootView, id);
                                            if (tvNavigationClose != null) {
                                                id = R.id.tvNavigationTitle;
                                                TextView tvNavigationTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (tvNavigationTitle != null) {
                                                    id = R.id.tvTip;
                                                    TextView tvTip = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTip != null) {
                                                        id = R.id.viewNavigation;
                                                        RelativeLayout viewNavigation = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewNavigation != null) {
                                                            id = R.id.web_view;
                                                            ElevatorWebView webView = ViewBindings.findChildViewById(rootView, id);
                                                            if (webView != null) {
                                                                id = R.id.left_layout_image_view;
                                                                ImageView leftLayoutImage = ViewBindings.findChildViewById(rootView, id);
                                                                // The last lookup leaves on null with its own break
                                                                // instead of wrapping the constructor in another if;
                                                                // the result is the same, with id left at
                                                                // R.id.left_layout_image_view.
                                                                if (leftLayoutImage == null) {
                                                                  break missingId;
                                                                }

                                                                // Runs only after all fourteen views are found; the
                                                                // root is cast to LinearLayout only at this point.
                                                                return new ActivityWebviewBinding((LinearLayout) rootView,
                                                                        btnNavigationDone, btnNavigationDoneText,
                                                                        ivLoadFailImage, ivNavigationBack,
                                                                        layoutNavigationBack, layoutShowNoNetworkView,
                                                                        rlBottomView, tvBottomButton,
                                                                        tvNavigationClose, tvNavigationTitle,
                                                                        tvTip, viewNavigation, webView, leftLayoutImage);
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
            // Reached when any of the first thirteen checks fails; the fourteenth has its own
            // break above.
            break missingId;
        }
        // Resolves id to its package:id/entry name; in the example above it ends in
        // id/layout_show_no_network_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent is given, so the root's layout_ attributes produce no layout params.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's layout params; attaching is done below.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}

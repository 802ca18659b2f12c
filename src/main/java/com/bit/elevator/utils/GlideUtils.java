/*
 * Loads images into views through Glide. Every public loader goes through canLoad, so nothing
 * starts for a view whose activity is finishing or destroyed, and through request, which ties the
 * load to the view's own context. The placeholder loaders show one drawable both while loading and
 * when loading fails. The avatar loader crops to a circle, and the round loader crops and rounds
 * the corners.
 */
package com.bit.elevator.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bit.elevator.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

/**
 * Image loading through Glide. The "Save" loaders check first that the view's screen is still
 * alive and show the default art while loading and when the image can't be had.
 */
public class GlideUtils {

    private GlideUtils() {
    }

    /** False when the view belongs to an activity that is finishing or destroyed. */
    private static boolean canLoad(ImageView view) {
        // A null view has nothing to load into, so each loader does nothing.
        if (view == null) {
            return false;
        }
        Context context = view.getContext();
        // A view's context may be wrapped one or more times, for example by a themed wrapper.
        // Unwrapping stops at the first Activity, or when the chain ends at a context that is not
        // a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Loading is allowed when no Activity is found, as with the application context, or when
        // the Activity is neither finishing nor destroyed.
        return !(context instanceof Activity)
                || !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    private static RequestBuilder<Drawable> request(Object url, ImageView view) {
        // Using the view's context lets Glide tie the request to that screen's lifecycle.
        return Glide.with(view.getContext()).load(url);
    }

    public static void loadImage(Object url, ImageView view) {
        if (canLoad(view)) {
            request(url, view).into(view);
        }
    }

    public static void loadImage(Context context, Object url, ImageView view) {
        loadImage(url, view);
    }

    public static void load(Object url, ImageView view) {
        loadImage(url, view);
    }

    public static void displayImage(Object url, ImageView view) {
        loadImage(url, view);
    }

    public static void loadPlaceholder(Object url, ImageView view, int placeholder) {
        if (canLoad(view)) {
            // The same drawable serves as the loading art and the failure art.
            request(url, view).placeholder(placeholder).error(placeholder).into(view);
        }
    }

    public static void loadAvatar(Object url, ImageView view) {
        if (canLoad(view)) {
            // The portrait art shows while the image loads and stays if it can't be had.
            request(url, view).apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.portrait_default).error(R.drawable.portrait_default).into(view);
        }
    }

    public static void loadRoundImage(Object url, ImageView view) {
        if (canLoad(view)) {
            // This keeps the radius at least 1 px, so a conversion that rounds down to 0 still
            // gives a positive radius.
            int radius = Math.max(1, UISizeUtil.dpToPx(4));
            // Cropping comes before rounding, so the rounded corners fall on the cropped picture
            // that fills the view.
            request(url, view).transform(new CenterCrop(), new RoundedCorners(radius))
                    .placeholder(R.drawable.picture_default).error(R.drawable.picture_default).into(view);
        }
    }

    /**
     * The default picture art is used when the caller gives none.
     */
    public static void loadSaveIconImage(Object url, ImageView view) {
        loadPlaceholder(url, view, R.drawable.picture_default);
    }

    public static void loadSaveIconImage(Object url, ImageView view, int placeholder) {
        loadPlaceholder(url, view, placeholder);
    }

    public static void loadSavePicture(Object url, ImageView view) {
        loadPlaceholder(url, view, R.drawable.picture_default);
    }
}

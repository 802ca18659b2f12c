/*
 * Wraps PopupWindow so that showing it dims the host activity and dismissing it undoes the
 * dimming. The Builder collects the layout, size, animation, dim level and touch rules. create
 * takes or inflates the view, applies the settings and passes the view to the listener for
 * binding. The popup itself keeps only the dim level and the context whose window it dims.
 */
package com.bit.elevator.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout: its size, animation, outside-touch closing and the dimming
 * of the activity behind it are set on the Builder; the dimming ends when the popup closes.
 */
public class CommonPopupWindow extends PopupWindow {

    /** Told the popup's view once it is inflated, to look up and bind its children. */
    public interface OnViewCreatedListener {
        void onViewCreated(View view, int layoutResId);
    }

    /**
     * Kept to reach the Activity window; with a non-Activity context the popup shows without
     * dimming.
     */
    private final Context context;
    /**
     * 1.0 means no dimming, and the show and dismiss overrides then leave the window alpha alone.
     */
    private float backgroundLevel = 1.0f;

    private CommonPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The alpha applies to the whole activity window, so everything behind the popup fades
            // to this level.
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // PopupWindow's shorter showAsDropDown forms call this four-argument one, so they dim too.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (backgroundLevel < 1.0f) {
            setWindowAlpha(backgroundLevel);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (backgroundLevel < 1.0f) {
            setWindowAlpha(backgroundLevel);
        }
    }

    @Override
    public void dismiss() {
        // Also reached when an outside touch or the back key closes the popup. The alpha returns
        // to 1.0, not to any earlier value.
        super.dismiss();
        if (backgroundLevel < 1.0f) {
            setWindowAlpha(1.0f);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * -1 means no style was set, and PopupWindow's default animation stays.
         */
        private int animationStyle = -1;
        private float backgroundLevel = 1.0f;
        private boolean outsideTouchable = true;
        private OnViewCreatedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The two setView forms clear each other, so the last call wins; one of them must be
         * called before create.
         */
        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            this.view = null;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            this.layoutResId = 0;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /** Alpha of the activity window while the popup shows, 0 (dark) to 1 (not dimmed). */
        public Builder setBackgroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setOnViewCreatedListener(OnViewCreatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popup = new CommonPopupWindow(context);
            // With a null root the layout's own root size is ignored, so the size comes from
            // setWidthAndHeight.
            View contentView = view != null ? view : LayoutInflater.from(context).inflate(layoutResId, null);
            popup.setContentView(contentView);
            popup.setWidth(width);
            popup.setHeight(height);
            if (animationStyle != -1) {
                popup.setAnimationStyle(animationStyle);
            }
            popup.backgroundLevel = backgroundLevel;
            // A background is needed for touches outside to reach the popup and close it.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(outsideTouchable);
            // Focus follows the same flag, so a popup that closes on outside touch also takes key
            // input, such as the back key.
            popup.setFocusable(outsideTouchable);
            if (listener != null) {
                // The listener runs before the popup is shown; layoutResId is 0 when a ready View
                // was given.
                listener.onViewCreated(contentView, layoutResId);
            }
            return popup;
        }
    }
}

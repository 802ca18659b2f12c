/*
 * Circular image view whose layout width and height are scaled by the "test_size" preference
 * (default 1.0) whenever layout params are set, except in the layout editor.
 */
package com.bit.elevator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.bit.elevator.utils.PreferenceUtils;

public class ImageViewCircleSize extends CircleImageView {

    public ImageViewCircleSize(Context context) {
        super(context);
    }

    public ImageViewCircleSize(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewCircleSize(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (!isInEditMode()) {
            // Negative values (MATCH_PARENT, WRAP_CONTENT) pass through unchanged. A fixed 100px
            // with a factor of 1.25 becomes 125, and the cast truncates any fraction.
            int width = params.width < 0 ? params.width : (int) (params.width * PreferenceUtils.get().getFloat("test_size", 1.0F));
            int height = params.height < 0 ? params.height : (int) (params.height * PreferenceUtils.get().getFloat("test_size", 1.0F));
            // The caller's params object is changed in place.
            params.width = width;
            params.height = height;
        }
        super.setLayoutParams(params);
    }
}

/*
 * Image view that scales fixed layout width and height by the "test_size" preference (default 1.0)
 * each time layout params are set, outside the layout editor.
 */
package com.bit.elevator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bit.elevator.utils.PreferenceUtils;

public class ImageViewSize extends AppCompatImageView {

    public ImageViewSize(Context context) {
        super(context);
    }

    public ImageViewSize(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewSize(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds nothing to the default measuring.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 按test_size比例缩放宽、高
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (!isInEditMode()) {
            // Both products are computed up front but applied only to positive sizes, so 0 and the
            // negative MATCH_PARENT/WRAP_CONTENT constants stay as given. A width of 80 with a
            // factor of 0.9 becomes 72.
            int width = (int) (params.width * PreferenceUtils.get().getFloat("test_size", 1.0F));
            int height = (int) (params.height * PreferenceUtils.get().getFloat("test_size", 1.0F));
            if (params.width > 0) params.width = width;
            if (params.height > 0) params.height = height;
        }
        // params is modified in place before being passed on.
        super.setLayoutParams(params);
    }
}

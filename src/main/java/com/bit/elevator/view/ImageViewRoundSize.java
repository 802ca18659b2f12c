/*
 * Rounded image view that scales its layout size and its corner radius by the "test_size"
 * preference, which defaults to 1.0.
 */
package com.bit.elevator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bit.elevator.utils.PreferenceUtils;

public class ImageViewRoundSize extends CustomRoundImageView {

    public ImageViewRoundSize(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int scaleBorderRadius(int mBorderRadius) {
        // A radius of 10 with a factor of 1.5 becomes 15; fractions are truncated.
        return (int) (mBorderRadius * PreferenceUtils.get().getFloat("test_size", 1.0F));
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Negative sizes (MATCH_PARENT, WRAP_CONTENT) are kept. Unlike the circular variant, this
        // scaling also runs in the layout editor.
        int width = params.width < 0 ? params.width : (int) (params.width * PreferenceUtils.get().getFloat("test_size", 1.0F));
        int height = params.height < 0 ? params.height : (int) (params.height * PreferenceUtils.get().getFloat("test_size", 1.0F));
        params.width = width;
        params.height = height;
        super.setLayoutParams(params);
    }
}

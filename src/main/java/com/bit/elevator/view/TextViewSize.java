package com.bit.elevator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.bit.elevator.utils.PreferenceUtils;

public class TextViewSize extends AppCompatTextView {

    public TextViewSize(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextViewSize(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewSize(Context context) {
        super(context);
    }

    // Scales the layout size by the stored size factor
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Each call multiplies the given non-negative width and height by the stored test_size factor, default
        // 1. For example, 99 at 1.5 gives 148 after truncation. The params object is changed in
        // place, so passing it again scales it again.
        Integer tempWidth = params.width;
        Integer tempHeight = params.height;

        tempWidth = tempWidth < 0 ? tempWidth : (int) (tempWidth * PreferenceUtils.get().getFloat("test_size", 1));
        tempHeight = tempHeight < 0 ? tempHeight : (int) (tempHeight * PreferenceUtils.get().getFloat("test_size", 1));

        params.width = tempWidth;
        params.height = tempHeight;
        super.setLayoutParams(params);
    }

}

/*
 * A FrameLayout tagged with a user id, a video-open flag and a render type. The render type can
 * only hold 0 or 1.
 */
package com.ez.basertc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoCanvasView extends FrameLayout {

    public String userId;
    /**
     * Starts at 0, and setRenderType keeps it at 0 or 1.
     */
    private int renderType = 0;
    public boolean videoOpen;


    public VideoCanvasView(@NonNull Context context) {
        super(context);
    }

    public VideoCanvasView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCanvasView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The value goes through setRenderType, so an out-of-range value such as 2 leaves the default
     * 0.
     */
    public VideoCanvasView(@NonNull Context context, int renderType) {
        super(context);

        setRenderType(renderType);
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        // only 0 and 1 are accepted; other values are ignored
        if (renderType == 0 || renderType == 1) {
            this.renderType = renderType;
        }
    }
}

package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.netease.lava.api.IVideoRender;

/**
 * Stand-in for NetEase NERtc's video view (see com.netease.lava.nertc.sdk.NERtc): a plain
 * SurfaceView that keeps its scaling type; no frames ever reach it, as there is no call engine.
 */
public class NERtcVideoView extends SurfaceView implements IVideoRender {
    private ScalingType scalingType = ScalingType.SCALE_ASPECT_FILL;

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScalingType(ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public ScalingType getScalingType() {
        return scalingType;
    }
}

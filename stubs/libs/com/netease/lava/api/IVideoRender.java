package com.netease.lava.api;

/** Stand-in for NetEase NERtc's video render type (see com.netease.lava.nertc.sdk.NERtc). */
public interface IVideoRender {
    enum ScalingType {
        SCALE_ASPECT_FILL
    }

    void setScalingType(ScalingType scalingType);
}

/*
 * Mutable call settings (channel, client role, video size, uid) shared by the worker thread and
 * its event handler.
 */
package com.bit.elevator.agoralib;

import io.agora.rtc.video.VideoEncoderConfiguration;

public class EngineConfig {
    public String mChannel;
    public int mClientRole;
    public VideoEncoderConfiguration.VideoDimensions mVideoDimension;
    public int mUid;

    EngineConfig() {
    }

    /**
     * Only the channel is cleared; role, dimensions and uid survive a leave.
     */
    public void reset() {
        this.mChannel = null;
    }
}

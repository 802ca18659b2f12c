/*
 * Picks small-stream encoder parameters from the big-stream resolution. Square sizes map to
 * 120x120, the listed 4:3 sizes map to 160x120, and anything else maps to 160x90. The frame rate
 * is the shared ConstantKeys.videoFpsSmall, and the bitrate is the chosen small resolution's own
 * recommendation.
 */
package com.ez.basertc.utils;

import androidx.annotation.NonNull;

import com.ez.basertc.ConstantKeys;
import com.ez.basertc.RTCConstant;

public class EncoderParamUtils {
    /**
     * 根据大流视频分辨率，获取推荐的小流视频编码参数
     *
     * @param bigRes 大流视频分辨率
     * @return 推荐的小流参数
     */
    @NonNull
    public static RTCConstant.ERTCVideoEncParam getDefaultSmallVideoEncoderParam(RTCConstant.ERTCVideoResolution bigRes) {
        RTCConstant.ERTCVideoEncParam videoEncParam = new RTCConstant.ERTCVideoEncParam();
        // For example, ERTCVideoResolution_640_480 falls in the 4:3 group and yields 160x120. A
        // null bigRes throws NullPointerException here, as any switch on a null enum does.
        switch (bigRes) {
            case ERTCVideoResolution_120_120:
            case ERTCVideoResolution_160_160:
            case ERTCVideoResolution_270_270:
            case ERTCVideoResolution_480_480:
                videoEncParam.videoResolution = RTCConstant.ERTCVideoResolution.ERTCVideoResolution_120_120;
                break;

            case ERTCVideoResolution_160_120:
            case ERTCVideoResolution_240_180:
            case ERTCVideoResolution_280_210:
            case ERTCVideoResolution_320_240:
            case ERTCVideoResolution_400_300:
            case ERTCVideoResolution_480_360:
            case ERTCVideoResolution_640_480:
            case ERTCVideoResolution_960_720:
                videoEncParam.videoResolution = RTCConstant.ERTCVideoResolution.ERTCVideoResolution_160_120;
                break;

            // Catches every resolution not listed above.
            default:
                videoEncParam.videoResolution = RTCConstant.ERTCVideoResolution.ERTCVideoResolution_160_90;
                break;
        }
        videoEncParam.videoFps = ConstantKeys.videoFpsSmall;
        // This reads the resolution picked by the switch, so it must stay after it.
        videoEncParam.videoBitrate = videoEncParam.videoResolution.getRecommendBitrate();

        return videoEncParam;
    }
}

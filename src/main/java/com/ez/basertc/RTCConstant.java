/*
 * Groups the shared configuration types and integer codes of the RTC layer. It holds plain mutable
 * data objects for engine setup, room entry, video encoding, speed-test results and volume
 * reports. It also holds enums and int constants for log level, resolution, quality, render mode,
 * stream type, decode engine, exit reason and audio codec. The data objects have no logic: callers
 * fill the public fields and pass the object on, for example to BaseEngineInterface.enterRoom,
 * which copies the user id out of it.
 */
package com.ez.basertc;

import android.content.Context;

import java.io.Serializable;

public class RTCConstant {


    /**
     * Every field starts null except logLevel, a raw int that defaults to 2. That is the number
     * BavLogLevel.BAV_LOG_LEVEL_WARN carries, but no conversion between the two happens in this
     * class.
     */
    public static class RTCEngineConfig {
        public String appId;
        public Context context;
        public ErtcAudioCodeType audioCodeType;
        public int logLevel = 2;
        public String logPath;

    }

    public static class EnterParam implements Serializable {

        public String userId;
        public String roomId;
        public String token;
        public String appId;
    }

    /**
     * The meeting overload of enterRoom takes customerId as the user id, so leaving its "" default
     * records an empty id rather than null. appId, roomUuid, vcServer, stsServer and userRoomId
     * start null. Numeric fields start at 0, except iCltType, which is 3.
     */
    public static class EnterMeetingParam implements Serializable {

        public String appId;
        public byte authType;
        public int roomId;
        public String roomUuid;
        public String customerId = "";
        public  String vcServer;
        public int vcPort;
        public  String stsServer;
        public int stsPort;
        public String userRoomId;
        public int clientId;
        public String password = "";
        public int publicKeyVersion;
        public String debugFilePath = "";
        public String extensions = "";
        public int iCltType = 3;
        public String szPublicKey = "";

    }


    public enum Scene {
        VideoCall
    }

    public static final int ERTC_AUDIO_STREAM_TYPE = 3;


    public static final int ERTC_AUTH_TYPE_BAV_RESOURCE_TOKEN = 26;


    /**
     * Values run from 0 to 5 in declaration order, so ordinal() equals getValue() for every
     * constant here.
     */
    public enum BavLogLevel {
        BAV_LOG_LEVEL_OFF(0x00),
        BAV_LOG_LEVEL_ERROR(0x01),
        BAV_LOG_LEVEL_WARN(0x02),
        BAV_LOG_LEVEL_INFO(0x03),
        BAV_LOG_LEVEL_DEBUG(0x04),
        BAV_LOG_LEVEL_TRACE(0x05),
        ;
        private int value;

        BavLogLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * Index ranges follow the aspect ratio: square sizes use 1 to 7, 4:3 sizes use 50 to 64 and
     * 16:9 sizes use 100 to 114, each stepping by 2. getIndex returns this number, not ordinal().
     */
    public enum ERTCVideoResolution {

        ERTCVideoResolution_120_120(120, 120, 80, 1),
        ERTCVideoResolution_160_160(160, 160, 100, 3),
        ERTCVideoResolution_270_270(270, 270, 200, 5),
        ERTCVideoResolution_480_480(480, 480, 350, 7),

        ERTCVideoResolution_160_120(160, 120, 100, 50),
        ERTCVideoResolution_240_180(240, 180, 150, 52),
        ERTCVideoResolution_280_210(280, 210, 200, 54),
        ERTCVideoResolution_320_240(320, 240, 250, 56),
        ERTCVideoResolution_400_300(400, 300, 300, 58),
        ERTCVideoResolution_480_360(480, 360, 400, 60),
        ERTCVideoResolution_640_480(640, 480, 600, 62),
        ERTCVideoResolution_960_720(960, 720, 1000, 64),

        ERTCVideoResolution_160_90(160, 90, 150, 100),
        ERTCVideoResolution_256_144(256, 144, 200, 102),
        ERTCVideoResolution_320_180(320, 180, 250, 104),
        ERTCVideoResolution_480_270(480, 270, 350, 106),
        ERTCVideoResolution_640_360(640, 360, 500, 108),
        ERTCVideoResolution_960_540(960, 540, 850, 110),
        ERTCVideoResolution_1280_720(1280, 720, 1200, 112),
        ERTCVideoResolution_1920_1080(1920, 1080, 2000, 114);
        private int width;
        private int height;
        private int recommendBitrate;
        private int index;

        ERTCVideoResolution(int width, int height, int recommendBitrate, int index) {
            this.width = width;
            this.height = height;
            // The bitrate argument is scaled by 1024 when stored. For 640x480 that gives 600 *
            // 1024 = 614400, and the largest, 1920x1080, gives 2048000, well inside int range.
            this.recommendBitrate = recommendBitrate * 1024;
            this.index = index;
        }

        public int getHeight() {
            return height;
        }

        public int getIndex() {
            return index;
        }

        public int getRecommendBitrate() {
            return recommendBitrate;
        }

        public int getWidth() {
            return width;
        }
    }


    public static class ERTCVideoEncParam {

        /**
         * Encoding defaults to 640x480 at 15 fps. videoBitrate starts at 0 and is not filled from
         * the resolution's recommended bitrate here.
         */
        public ERTCVideoResolution videoResolution = ERTCVideoResolution.ERTCVideoResolution_640_480;

        public int videoBitrate;

        public int videoFps = 15;
    }

    public static class SpeedTestResult {
        public boolean success;
        public int stsConnect;
        public int rtt;
        public int upLostRate;
        public int downLostRate;
        public int availableUpBandwidth;
        public int availableDownBandwidth;
        /**
         * quality starts at 0, the same number as ERTC_QUALITY_UNKNOWN, and every other field
         * starts false or 0.
         */
        public int quality;
    }

    /**
     * Quality codes are consecutive from 0 to 8.
     */
    public static final int ERTC_QUALITY_UNKNOWN = 0;
    public static final int ERTC_QUALITY_EXCELLENT = 1;
    public static final int ERTC_QUALITY_GOOD = 2;
    public static final int ERTC_QUALITY_POOR = 3;
    public static final int ERTC_QUALITY_BAD = 4;
    public static final int ERTC_QUALITY_VBAD = 5;
    public static final int ERTC_QUALITY_DOWN = 6;
    public static final int ERTC_QUALITY_UNSUPPORTED = 7;
    public static final int ERTC_QUALITY_DETECTING = 8;


    public static class AudioVolumeInfo {

        public String userId;

        public int volume;

        /**
         * totalvolume is stored unchanged as volume, and both fields stay public and mutable.
         */
        public AudioVolumeInfo(String userId, int totalvolume) {
            this.userId = userId;
            this.volume = totalvolume;
        }
    }


    public static final int ERTC_VIDEO_RENDER_MODE_FILL = 0;


    public static final int ERTC_VIDEO_RENDER_MODE_FIT = 1;


    public static final int ERTC_VIDEO_STREAM_TYPE_BIG = 0;


    /**
     * Stream types chain from BIG: BIG is 0, SMALL is 1, SHARE is 2. Changing BIG shifts the other
     * two with it, while NULL stays fixed at -1.
     */
    public static final int ERTC_VIDEO_STREAM_TYPE_SMALL = ERTC_VIDEO_STREAM_TYPE_BIG + 1;


    public static final int ERTC_VIDEO_STREAM_TYPE_SHARE = ERTC_VIDEO_STREAM_TYPE_SMALL + 1;

    public static final int ERTC_VIDEO_STREAM_TYPE_NULL = -1;

    public static final int ERTC_DECODE_ENGINE_UNKNOWN = 0;

    public static final int ERTC_DECODE_ENGINE_SOFT = 1;

    public static final int ERTC_DECODE_ENGINE_HARD = 2;


    /**
     * FAIL is -1, outside the 0 to 2 run of the other decode-engine codes.
     */
    public static final int ERTC_DECODE_ENGINE_FAIL = -1;


    public static final int ERTC_EXIT_REASON_ACTIVE = 0;


    /**
     * Exit reasons chain the same way: ACTIVE is 0, BAN is 1, DISSOLVE is 2.
     */
    public static final int ERTC_EXIT_REASON_BAN = ERTC_EXIT_REASON_ACTIVE + 1;


    public static final int ERTC_EXIT_REASON_DISSOLVE = ERTC_EXIT_REASON_BAN + 1;


    /**
     * AAC is 0 and OPUS is 1, read through getValue. RTCEngineConfig.audioCodeType holds one of
     * these and starts null.
     */
    public enum ErtcAudioCodeType {
        AAC(0x00),
        OPUS(0x01);

        private int value;

        ErtcAudioCodeType(int value) {

            this.value = value;
        }

        public int getValue() {
            return value;
        }


    }

}

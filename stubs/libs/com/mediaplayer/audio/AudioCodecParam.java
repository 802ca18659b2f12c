package com.mediaplayer.audio;

/** Stand-in for the vendor audio engine's codec settings (see AudioEngine). */
public class AudioCodecParam {
    public int nCodecType;
    public int nSampleRate;
    public int nBitRate;
    public int nBitWidth;
    public int nChannel;
    public int nVolume;

    /** Automatic gain control settings. */
    public static class AgcParam {
        public int agc_mode;
        public int agc_gain_level;
        public int agc_noise_level;
        public int agc_limit_flag;
        public int agc_max_gain;
        public int agc_begin_first_flag;
        public int agc_silence_level;
        public int agc_speed_level;
    }

    /** Noise reduction settings. */
    public static class AnrParam {
        public int anr_inout;
        public int anr_level;
    }
}

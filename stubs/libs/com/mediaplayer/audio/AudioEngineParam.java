package com.mediaplayer.audio;

/** Stand-in for the vendor audio engine's echo-cancellation bands (see AudioEngine). */
public class AudioEngineParam {
    public int D_LFREQ;
    public int D_HFREQ;
    public int P_LFREQ;
    public int P_HFREQ;
    public int S_LFREQ;
    public int S_HFREQ;
}

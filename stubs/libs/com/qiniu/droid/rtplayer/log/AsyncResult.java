package com.qiniu.droid.rtplayer.log;

/**
 * Missing part of the Qiniu RTPlayer (the tree ships its WebRtcPlayer, which uses this): a value
 * handed back from a callback thread.
 */
public class AsyncResult<T> {
    public T value;
}

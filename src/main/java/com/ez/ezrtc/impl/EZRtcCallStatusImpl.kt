/*
 * Mutes the room speaker and microphone while the phone rings and restores them when the call
 * ends. The constructor posts to the main looper, and that posted task registers a
 * PhoneStateListener. On a ringing event the listener saves the current speaker and mic state,
 * tells callSound to turn both off and sets isOnCalling. On idle after a ring it sends the saved
 * state back and copies it into the current fields. During a call, the two room-change methods
 * overwrite the saved state, so the user's latest choice is what gets restored.
 */
package com.ez.ezrtc.impl

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.ez.baselib.utils.LogUtil

class EZRtcCallStatusImpl(context: Context) {
    var curRoomSound = false
    var curMicroState = false
    private var beforeCallRoomRound = false
    private var beforeCallMicroState = false
    /**
     * Set by the ringing branch and cleared by idle; while it is true, room changes also replace
     * the saved state.
     */
    var isOnCalling = false

    /**
     * Receives the mute on ringing and the restore on idle; when it is null, only the stored
     * fields change.
     */
    var callSound: RtcCallSoundListener? = null

    /**
     * 电话状态接受者
     */
    private var mPhoneStateListener: PhoneStateListener? = null

    /**
     * 电话监听辅助类
     */
    private var mTelephonyManager: TelephonyManager? = null

    init {
        beforeCallRoomRound = true
        // The listener is created inside this posted task, so its callbacks run on the main
        // looper, the same thread as release's post.
        Handler(Looper.getMainLooper()).post {
            //来电
            mTelephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            //实现创建监听类
            if (null != mTelephonyManager) {
                mPhoneStateListener = object : PhoneStateListener() {
                    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                        when (state) {
                            TelephonyManager.CALL_STATE_IDLE -> {
                                LogUtil.i("EZRtcCallStatusImpl", "call idle")
                                // The flag is read before it is cleared, so an idle event with no
                                // ring before it leaves all state unchanged.
                                val bCall = isOnCalling
                                isOnCalling = false
                                if (bCall) {
                                    //恢复状态
                                    LogUtil.i("EZRtcCallStatusImpl", "call idle 不是从通话来的")
                                    callSound?.onCallSoundEnable(beforeCallRoomRound)
                                    callSound?.onCallSoundMicroState(beforeCallMicroState)

                                    // The current fields now match what was just sent to
                                    // callSound.
                                    curMicroState = beforeCallMicroState
                                    curRoomSound = beforeCallRoomRound
                                }
                            }
                            TelephonyManager.CALL_STATE_RINGING -> //响铃
                            {
                                LogUtil.i("EZRtcCallStatusImpl", "call ringing")
                                //关闭扬声器和麦
                                beforeCallRoomRound = curRoomSound
                                beforeCallMicroState = curMicroState
                                callSound?.onCallSoundEnable(false)
                                callSound?.onCallSoundMicroState(false)
                                // This is set after the mute calls, so a listener that reports the
                                // mute back through the room-change methods does not overwrite the
                                // saved state.
                                isOnCalling = true
                            }
                        }
                    }
                }
                //创建一个监听对象，监听电话状态改变事件
                try {
                    mTelephonyManager?.listen(
                        mPhoneStateListener,
                        PhoneStateListener.LISTEN_CALL_STATE
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.e("EZRtcCallStatusImpl", e.message)
                }
            }
        }
    }

    /**
     * Example: if the mic is turned off mid-call, the saved state becomes false, so the mic stays
     * off after hang-up.
     */
    fun onRoomMicroStateChanged(enable: Boolean) {
        curMicroState = enable
        LogUtil.i("EZRtcCallStatusImpl", "onRoomMicroStateChanged enable=$enable isOnCalling=${isOnCalling}")
        if (isOnCalling) {
            beforeCallMicroState = curMicroState
        }
    }

    fun onRoomSoundChanged(enable: Boolean) {
        curRoomSound = enable
        LogUtil.i("EZRtcCallStatusImpl", "onRoomSoundChanged enable=$enable isOnCalling=${isOnCalling}")
        if (isOnCalling) {
            beforeCallRoomRound = curRoomSound
        }
    }

    fun release() {
        // Runs on the main looper after the registration posted in init.
        Handler(Looper.getMainLooper()).post {
            if (mPhoneStateListener != null) {
                // LISTEN_NONE stops the callbacks, and clearing the manager turns a later release
                // into a no-op call.
                mTelephonyManager?.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE)
                mTelephonyManager = null
            }
        }
    }

    /**
     * The RTC side implements this; each state change calls the sound method first, then the mic
     * method.
     */
    interface RtcCallSoundListener {
        /**
         * opt对象 接听电话 false  挂电话 true
         *
         * @param enable 是否启用
         */
        fun onCallSoundEnable(enable: Boolean)

        /**
         * 麦克风状态设置
         *
         * @param enable 麦克风是否开启
         */
        fun onCallSoundMicroState(enable: Boolean)
    }
}

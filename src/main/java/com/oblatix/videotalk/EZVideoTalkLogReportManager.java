/*
 * Builds diagnostic log records for a video meeting session and passes each one, as a map, to the
 * meeting callback's onLogReport. Callers on any thread invoke paired start and end methods for
 * joining, publishing, unpublishing, subscribing, unsubscribing and the first voice and first
 * frame. Timestamps are taken on the calling thread or passed in, and the remaining work is posted
 * to one HandlerThread; in this file commonParams and eventCache are touched only from tasks on
 * that worker. A start method caches a timing event under a key built from its event type plus a
 * media code or client id, and the matching end method removes it, computes elapsed milliseconds
 * and reports. initInner must run first to create the worker and set the shared instance,
 * enableLogReport turns reporting on and fills the common fields, and release clears that state
 * and stops the worker.
 */
package com.oblatix.videotalk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.oblatix.mediarecoder.utils.LogUtil;
import com.oblatix.videotalk.jna.BavClientJoinInfo;
import com.oblatix.videotalk.utils.StringUtils;
import com.oblatix.videotalk.videomeeting.ConstVideoMeeting;
import com.oblatix.videotalk.videomeeting.VideoMeetingParam;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过接口(EZVideoMeetingCallBack.onLogReport())上报日志信息
 */
public class EZVideoTalkLogReportManager {
    private static final String TAG = "EZVideoTalkLogReportMan";

    /**
     * Keys of every report map: the values come from commonParams or are set per event, and the
     * receiver sees these exact strings, so changing one changes the reported field name.
     */
    private static final String KEY_COMMON_APP_ID = "appID";
    private static final String KEY_COMMON_USER_ID = "userId";
    private static final String KEY_COMMON_PLATFORM = "platform";
    private static final String KEY_COMMON_SERIAL_NUMBER = "serialNumbers";
    private static final String KEY_COMMON_MACHINE_MODEL = "machineModel";
    private static final String KEY_COMMON_CLIENT_VERSION = "clientVersion";
    private static final String KEY_SDK_VERSION = "sdkVersion";
    private static final String KEY_COMMON_ROOM_UUID = "roomUuid";
    private static final String KEY_COMMON_ERROR_CODE = "errorCode";
    private static final String KEY_COMMON_SESSION_ID = "sessionId";
    /**
     * Durations stored here are differences of SystemClock.elapsedRealtime() readings, so
     * wall-clock changes do not affect them; events with no duration carry 0.
     */
    private static final String KEY_COMMON_ELAPSE_TIME = "elapseTime";
    private static final String KEY_COMMON_SYSTEM_NAME = "systemName";
    private static final String KEY_COMMON_RTC_STATUS = "rtcStats";

    private static final String KEY_COMMON_SEND_USER_ID = "sendUserId";
    private static final String KEY_COMMON_BUSINESS_TYPE = "businessType";
    /**
     * Holds wall-clock milliseconds from System.currentTimeMillis(), taken when the event ends.
     */
    private static final String KEY_COMMON_DATE_TIME = "dataTime";
    private static final String KEY_COMMON_EVENT_TYPE = "eventType";

    private Context applicationContext;
    /**
     * Handler of the worker thread. It is null before initInner and after release's task has run,
     * and post silently drops tasks while it is null.
     */
    private Handler handler = null;


    /**
     * Only ordinal() of these constants is sent to ez_get_bav_TransApi, so the declaration order
     * is the native request code: SUBSCRIBE is 0, GETSUMMARY is 1 and GETALLSUBREMOTE is 2.
     * Reordering them changes what native code is asked for.
     */
    public enum BAVTransType {
        BAV_TRANS_SUBSCRIBE,       //订阅媒体
        BAV_TRANS_GETSUMMARY,      //返回客户端的通话统计信息
        BAV_TRANS_GETALLSUBREMOTE, //返回客户端订阅的流，该接口只能用于客户端退出会议时，获得客户端各取消订阅音视频流的统计信息
    }

    /**
     * 取消订阅原因
     */
    public enum ERTCUnsubscribeReason {
        /**
         * The ordinal is stored in Unsubscribe.reason, so the report shows User as 0, QuitRoom as
         * 1 and Error as 2; keep this order.
         */
        ERTCUnsubscribeReasonUser, //用户主动取消订阅
        ERTCUnsubscribeReasonQuitRoom, //用户离开房间自动取消订阅
        ERTCUnsubscribeReasonError, //用户订阅发生错误时取消订阅
    }

    // sdk 公共参数
    private final Map<String, Object> commonParams = new HashMap<>();
    /**
     * Pending timing events, keyed by event type alone, by type plus "_" plus a media code or
     * client id, or by "subscribe_time_<clientId>_<code>". A start method puts an entry and the
     * matching end method removes it; a second start with the same key overwrites the first. Like
     * commonParams, it is used only from worker tasks, so a plain HashMap is enough.
     */
    private final Map<String, Object> eventCache = new HashMap<>(64);
    /**
     * Maps native client id to the user id from the join info. It is written by onJoinRoom and
     * read by getUserIdByClientId, and both hold this object's lock.
     */
    private Map<Integer, String> clientIdUserIdMap = new HashMap<>();


    /**
     * True until the first voice-timing task reaches the worker. enableLogReport sets it back to
     * true, so the voice event is reported at most once per enable.
     */
    private volatile boolean flagAudioLogFirstReport = true;

    /**
     * Checked in reportLog when a record is sent, not when an event is recorded. enableLogReport
     * sets it, and nothing here sets it back to false.
     */
    private volatile boolean isEnableLogReport = false;
    /**
     * Set by startJoinRoom's worker task and cleared by endJoinRoom's task. It is volatile because
     * endJoinRoom reads it on the calling thread.
     */
    private volatile JoinRoomEvent joinRoomEvent = null;


    /**
     * Set by initInner and cleared by release, so getInstance returns null outside that window.
     */
    private static volatile EZVideoTalkLogReportManager sInstance;
    private String businessType;
    private EZVideoMeetingImpl ezVideoMeeting;
    private VideoMeetingParam videoMeetingParam;

    /**
     * In-memory copy of the persisted install id, filled on first use by getSerialNumber.
     */
    private String serialNumber;

    public static EZVideoTalkLogReportManager getInstance() {
        return sInstance;
    }

    /**
     * Returns the cached id if there is one, else the id stored in the "VideoTalk" preferences,
     * else a new random UUID. A new id is saved with apply(), so the same id survives restarts. It
     * needs applicationContext, so initInner must have run.
     */
    private String getSerialNumber() {
        if (!TextUtils.isEmpty(serialNumber)) {
            return serialNumber;
        }
        SharedPreferences sp = applicationContext.getSharedPreferences("VideoTalk", Context.MODE_PRIVATE);
        String serialNumbers = sp.getString("serialNumbers_LogReport", null);
        if (TextUtils.isEmpty(serialNumbers)) {
            serialNumbers = UUID.randomUUID().toString();
            sp.edit().putString("serialNumbers_LogReport", serialNumbers).apply();
        }
        serialNumber = serialNumbers;
        return serialNumber;
    }

    /**
     * 异步执行上传
     *
     * @param runnable 上传逻辑
     */
    private void post(final Runnable runnable) {
        // Copies the field once, so a concurrent release or initInner cannot swap it between the
        // null check and the post. With no handler the task is dropped without notice.
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Exceptions from a task are printed and swallowed, so a failing report does
                    // not stop the looper and later tasks still run.
                    try {
                        runnable.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Delivers a record only while reporting is enabled. The map goes to the meeting's current
     * mCallBack; when that is null the record is discarded.
     */
    private void reportLog(Map<String, Object> logMap) {
        if (!isEnableLogReport) {
            return;
        }
        EZVideoMeetingCallBack ezVideoMeetingCallBack = ezVideoMeeting.mCallBack;
        if (ezVideoMeetingCallBack != null) {
            ezVideoMeetingCallBack.onLogReport(logMap);
        }
    }

    /**
     * Report media codes are BAV_SUB_STREAM_BIG_VIDEO 1, BAV_SUB_STREAM_MIN_VIDEO 2,
     * BAV_SUB_STREAM_AUDIO 3, BAV_SUB_STREAM_SHARE_VEDIO 4, and 0 for anything else. The same
     * codes appear in cache keys and in Unsubscribe.mediaType.
     */
    public static int streamStateMapping(ConstVideoMeeting.StreamState streamState) {
        switch (streamState) {
            case BAV_SUB_STREAM_BIG_VIDEO:
                return 1;
            case BAV_SUB_STREAM_MIN_VIDEO:
                return 2;
            case BAV_SUB_STREAM_AUDIO:
                return 3;
            case BAV_SUB_STREAM_SHARE_VEDIO:
                return 4;
        }
        return 0;
    }


    /**
     * Converts a raw stream type from the publish callers into the same 1 to 4 code space: 1 gives
     * 1, 11 gives 2, 2 gives 3 and 7 gives 4. For example, streamType 11 gives code 2 and the
     * cache key "publish_2". Every other value gives 0, so unknown types share the "_0" keys.
     */
    public static int streamTypeMapping(int streamType) {
        switch (streamType) {
            case 2:
                return 3;
            case 11:
                return 2;
            case 7:
                return 4;
            case 1:
                return 1;
        }
        return 0;
    }

    /**
     * Gives the same codes as streamStateMapping, but from a StreamState's int value as it appears
     * in native JSON. An int that matches no state gives 0.
     */
    public static int streamTypeMappingBav(int bavVideoStreamType) {
        if (bavVideoStreamType == ConstVideoMeeting.StreamState.BAV_SUB_STREAM_BIG_VIDEO.getValue()) {
            return 1;

        } else if (bavVideoStreamType == ConstVideoMeeting.StreamState.BAV_SUB_STREAM_MIN_VIDEO.getValue()) {
            return 2;

        } else if (bavVideoStreamType == ConstVideoMeeting.StreamState.BAV_SUB_STREAM_AUDIO.getValue()) {
            return 3;

        } else if (bavVideoStreamType == ConstVideoMeeting.StreamState.BAV_SUB_STREAM_SHARE_VEDIO.getValue()) {
            return 4;

        }
        return 0;
    }


    /**
     * Turns reporting on and installs the native log-report callback at once, so ezVideoMeeting
     * must already be set by initInner. The common fields are filled later on the worker, so tasks
     * posted before that still copy the older or empty commonParams. Each call starts a new
     * sessionId and rearms the first-voice report.
     */
    public synchronized void enableLogReport(final String userRoomId, String businessType, final String clientVersion) {
        this.isEnableLogReport = true;
        this.businessType = businessType;
        this.ezVideoMeeting.setBavMsgLogReport(new LogReportVideoMeetingCallBack(this));
        post(new Runnable() {
            @Override
            public void run() {
                flagAudioLogFirstReport = true;
                // These values overwrite those of any earlier session; appID and userId are added
                // later by startJoinRoom.
                commonParams.put(KEY_COMMON_PLATFORM, 3);
                commonParams.put(KEY_COMMON_SERIAL_NUMBER, getSerialNumber());
                commonParams.put(KEY_COMMON_MACHINE_MODEL, Build.MODEL);
                commonParams.put(KEY_COMMON_CLIENT_VERSION, clientVersion);
                commonParams.put(KEY_SDK_VERSION, EZVideoTalk.getSdkVersionInfo());
                commonParams.put(KEY_COMMON_ROOM_UUID, userRoomId);
                commonParams.put(KEY_COMMON_SESSION_ID, UUID.randomUUID().toString());
                // Defaults, so that each copy made for a report carries elapseTime 0 and errorCode
                // 0 unless that event overrides them.
                commonParams.put(KEY_COMMON_ELAPSE_TIME, 0L);
                commonParams.put(KEY_COMMON_ERROR_CODE, 0);
            }
        });
    }


    /**
     * Completes the join begun by startJoinRoom. elapseTime is SystemClock.elapsedRealtime() minus
     * the startTime passed there, so that value must also be an elapsedRealtime reading; for
     * example, a start of 5,000 and an end of 6,250 report 1,250 ms. If the start task has not
     * stored its event yet, nothing is reported.
     */
    public void endJoinRoom(final String secondIp, final int errorCode) {
        // Read once on the caller, so the task works on this event even if a later join replaces
        // the field.
        final JoinRoomEvent joinRoomEvent = this.joinRoomEvent;
        if (joinRoomEvent == null) {
            return;
        }
        // 不能使用 System.currentTimeMillis()
        final long endTime = SystemClock.elapsedRealtime();
        final long endTimeUtc = System.currentTimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                // Clearing first means an endJoinRoom that reads the field after this task finds
                // null and reports nothing.
                EZVideoTalkLogReportManager.this.joinRoomEvent = null;
                // A non-empty secondIp replaces the stsServer address recorded at start, by
                // changing the cached event object itself.
                if (!TextUtils.isEmpty(secondIp)) {
                    joinRoomEvent.serverIp = (secondIp);
                }
                Map<String, Object> logMap = new HashMap<>(commonParams);
                logMap.put(KEY_COMMON_DATE_TIME, endTimeUtc);
                logMap.put(KEY_COMMON_EVENT_TYPE, joinRoomEvent.getEventType());
                logMap.put(KEY_COMMON_ERROR_CODE, errorCode);
                logMap.put(KEY_COMMON_RTC_STATUS, joinRoomEvent);
                logMap.put(KEY_COMMON_SYSTEM_NAME, joinRoomEvent.systemName);
                logMap.put(KEY_COMMON_ELAPSE_TIME, endTime - joinRoomEvent.startTime);

                reportLog(logMap);
            }
        });
    }

    /**
     * Reports the publish that startPublish cached for the same mapped code. It then stores the
     * end time under "publish_time_<code>", so startUnpublish can measure how long the stream was
     * live. Without a matching start nothing happens, and no later unpublish is measured for that
     * code either.
     */
    public void endPublish(final int streamType) {
        final int mediaType = streamTypeMapping(streamType);
        final long endTime = SystemClock.elapsedRealtime();
        final long endTimeUtc = System.currentTimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                PublishEvent publishEvent = (PublishEvent) eventCache.get(PublishEvent.EVENT_TYPE + "_" + mediaType);
                if (publishEvent != null) {
                    eventCache.remove(PublishEvent.EVENT_TYPE + "_" + mediaType);
                    Map<String, Object> logMap = new HashMap<>(commonParams);
                    logMap.put(KEY_COMMON_DATE_TIME, endTimeUtc);
                    logMap.put(KEY_COMMON_EVENT_TYPE, publishEvent.getEventType());
                    logMap.put(KEY_COMMON_RTC_STATUS, publishEvent);
                    logMap.put(KEY_COMMON_SYSTEM_NAME, publishEvent.systemName);
                    logMap.put(KEY_COMMON_ERROR_CODE, 0);
                    logMap.put(KEY_COMMON_ELAPSE_TIME, endTime - publishEvent.startTime);

                    reportLog(logMap);


                    // The end of publishing is where the live period begins, and startUnpublish
                    // measures from that point.
                    PublishStartTimeEvent publishTimeEvent = new PublishStartTimeEvent();
                    publishTimeEvent.startTime = endTime;
                    eventCache.put(EVENT_TYPE_PUBLISH_START_TIME + "_" + mediaType, publishTimeEvent);
                }
            }
        });
    }

    /**
     * Reports the time from startSubscriptionPlotTimeEvent to now for one client. The key uses the
     * client id alone, so only one pending measurement per client exists at a time.
     */
    public void endSubscriptionPlotTimeEvent(final int clientId) {
        final long endTime = SystemClock.elapsedRealtime();
        final long endTimeUtc = System.currentTimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                SubscriptionPlotTimeEvent subscriptionPlotTimeEvent = (SubscriptionPlotTimeEvent) eventCache.get(SubscriptionPlotTimeEvent.EVENT_TYPE + "_" + clientId);
                if (subscriptionPlotTimeEvent != null) {
                    eventCache.remove(SubscriptionPlotTimeEvent.EVENT_TYPE + "_" + clientId);
                    Map<String, Object> logMap = new HashMap<>(commonParams);
                    logMap.put(KEY_COMMON_DATE_TIME, endTimeUtc);
                    logMap.put(KEY_COMMON_EVENT_TYPE, subscriptionPlotTimeEvent.getEventType());
                    logMap.put(KEY_COMMON_RTC_STATUS, subscriptionPlotTimeEvent);
                    logMap.put(KEY_COMMON_SYSTEM_NAME, subscriptionPlotTimeEvent.systemName);
                    logMap.put(KEY_COMMON_ERROR_CODE, 0);
                    logMap.put(KEY_COMMON_ELAPSE_TIME, endTime - subscriptionPlotTimeEvent.startTime);

                    reportLog(logMap);
                }
            }
        });
    }


    /**
     * The caller-side check only avoids posting once the report is done. The worker runs tasks one
     * at a time, so its check-and-clear lets only the first task that gets there report.
     */
    public void endSubscriptionVoiceTimeEvent() {
        if (!flagAudioLogFirstReport) {
            return;
        }
        final long endTimeUtc = System.currentTimeMillis();
        final long endTime = SystemClock.elapsedRealtime();
        post(new Runnable() {
            @Override
            public void run() {
                if (!flagAudioLogFirstReport) {
                    return;
                }
                flagAudioLogFirstReport = false;  // 第一次来过了
                // The flag has already been cleared even when no start event is cached, so a start
                // that arrives later is never reported.
                SubscriptionVoiceTimeEvent subscriptionVoiceTimeEvent = (SubscriptionVoiceTimeEvent) eventCache.get(SubscriptionVoiceTimeEvent.EVENT_TYPE);
                if (subscriptionVoiceTimeEvent != null) {
                    eventCache.remove(SubscriptionVoiceTimeEvent.EVENT_TYPE);
                    Map<String, Object> logMap = new HashMap<>(commonParams);
                    logMap.put(KEY_COMMON_DATE_TIME, endTimeUtc);
                    logMap.put(KEY_COMMON_ELAPSE_TIME, endTime - subscriptionVoiceTimeEvent.startTime);
                    logMap.put(KEY_COMMON_EVENT_TYPE, subscriptionVoiceTimeEvent.getEventType());
                    logMap.put(KEY_COMMON_RTC_STATUS, subscriptionVoiceTimeEvent);
                    logMap.put(KEY_COMMON_SYSTEM_NAME, subscriptionVoiceTimeEvent.systemName);
                    logMap.put(KEY_COMMON_ERROR_CODE, 0);

                    reportLog(logMap);
                }
            }
        });
    }

    /**
     * Reports the UnpublishEvent queued by startUnpublish: totalTime is the live period, and
     * elapseTime is the time from startUnpublish to here. errorCode is not set, so the common
     * value 0 stays.
     */
    public void endUnpublish(final int streamType) {
        final long endTime = SystemClock.elapsedRealtime();
        final long endTimeUtc = System.currentTimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                UnpublishEvent unpublishEvent = (UnpublishEvent) eventCache.get(UnpublishEvent.EVENT_TYPE + "_" + streamTypeMapping(streamType));
                if (unpublishEvent != null) {
                    eventCache.remove(UnpublishEvent.EVENT_TYPE + "_" + streamTypeMapping(streamType));
                    Map<String, Object> logMap = new HashMap<>(commonParams);
                    logMap.put(KEY_COMMON_DATE_TIME, endTimeUtc);
                    logMap.put(KEY_COMMON_EVENT_TYPE, unpublishEvent.getEventType());
                    logMap.put(KEY_COMMON_RTC_STATUS, unpublishEvent);
                    logMap.put(KEY_COMMON_SYSTEM_NAME, unpublishEvent.systemName);
                    logMap.put(KEY_COMMON_ELAPSE_TIME, endTime - unpublishEvent.startTime);

                    reportLog(logMap);
                }
            }
        });
    }

    /**
     * Asks native code for one client's call summary, synchronously on the calling thread. The
     * input is {"clientId":id,"type":1} as a NUL-terminated string; the output is a pointer
     * written into bufOut, with its size in uSize. On success with a positive size the text is
     * copied into Java and the native buffer is freed. Any other outcome returns "{}", whose
     * optInt lookups then fall back to their defaults.
     */
    public String getTransApiInfo(int clientId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("clientId", clientId);
            obj.put("type", 1);
            // One extra byte holds the NUL that setString writes. length() counts chars, which
            // equals the byte count for this all-ASCII JSON.
            Memory bufIn = new Memory((obj.toString().length() + 1));
            bufIn.setString(0, obj.toString());

            // Room for exactly one native pointer, which the call fills with the address of its
            // result.
            Memory bufOut = new Memory(Native.getNativeSize(Pointer.class));
            IntByReference uSize = new IntByReference(0);
            if (JNAApi.sJNAApi.ez_get_bav_TransApi(ezVideoMeeting.mNative, BAVTransType.BAV_TRANS_GETSUMMARY.ordinal(), bufIn, bufOut, uSize) == 0) {
                if (uSize.getValue() > 0) {
                    // The text is copied before ez_free_bav_TransBuf hands the memory back to
                    // native code.
                    String info = bufOut.getPointer(0).getString(0);
                    JNAApi.sJNAApi.ez_free_bav_TransBuf(ezVideoMeeting.mNative, bufOut.getPointer(0));
                    return info;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "{}";
    }


    /**
     * Uses the same protocol as getTransApiInfo, but with GETALLSUBREMOTE and no input, and
     * returns statistics for every remote subscription. quitRoom passes the result to
     * reportUnsubscribeList.
     */
    public String getTransApiInfoWhenExitRoom() {
        try {
            Memory bufOut = new Memory(Native.getNativeSize(Pointer.class));
            IntByReference uSize = new IntByReference(0);
            if (JNAApi.sJNAApi.ez_get_bav_TransApi(ezVideoMeeting.mNative, BAVTransType.BAV_TRANS_GETALLSUBREMOTE.ordinal(), null, bufOut, uSize) == 0) {
                if (uSize.getValue() > 0) {
                    String info = bufOut.getPointer(0).getString(0);
                    JNAApi.sJNAApi.ez_free_bav_TransBuf(ezVideoMeeting.mNative, bufOut.getPointer(0));
                    return info;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * Returns null for a client id that onJoinRoom has not recorded, and reports then carry a null
     * peer id.
     */
    public synchronized String getUserIdByClientId(int clientId) {
        return clientIdUserIdMap.get(clientId);
    }

    /**
     * Must run before any other method: it sets the context, the meeting whose callback and native
     * handle are used, and the shared instance. An earlier worker is asked to quitSafely, which
     * still runs the tasks already queued, and a new HandlerThread receives every later post.
     */
    public synchronized void initInner(Context context, EZVideoMeetingImpl ezVideoMeeting) {
        this.applicationContext = context.getApplicationContext();
        this.ezVideoMeeting = ezVideoMeeting;
        sInstance = this;
        if (handler != null) {
            Thread thread = handler.getLooper().getThread();
            if (thread.isAlive()) {
                handler.getLooper().quitSafely();
            }
        }

        HandlerThread thread = new HandlerThread("VideoTalk_LogReportThread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * Records the user id decoded from the join info's custom id bytes. A repeated client id
     * overwrites the earlier user id.
     */
    public synchronized void onJoinRoom(BavClientJoinInfo info) {
        clientIdUserIdMap.put(info.m_uClientId,
                StringUtils.bytes2String(info.m_sCustomId));
    }


    /**
     * Fetches the exit statistics synchronously on the caller before posting. On the worker it
     * then reports one or two unsubscribe records per remote stream, followed by a quit_room
     * record whose errorCode is reason. If startJoinRoom never ran, videoMeetingParam is null and
     * the task reports nothing.
     */
    public void quitRoom(final int reason) {
        final long endTimeUtc = System.currentTimeMillis();
        final String dataJson = getTransApiInfoWhenExitRoom();
        post(new Runnable() {
            @Override
            public void run() {
                if (videoMeetingParam == null) {
                    return;
                }
                if (!TextUtils.isEmpty(dataJson)) {
                    reportUnsubscribeList(dataJson);
                }
                QuitRoomEvent quitRoomEvent = new QuitRoomEvent();
                quitRoomEvent.roomId = videoMeetingParam.userRoomId;

                Map<String, Object> logMap = new HashMap<>(commonParams);
                logMap.put(KEY_COMMON_DATE_TIME, endTimeUtc);
                logMap.put(KEY_COMMON_EVENT_TYPE, quitRoomEvent.getEventType());
                logMap.put(KEY_COMMON_ERROR_CODE, reason);
                logMap.put(KEY_COMMON_RTC_STATUS, quitRoomEvent);
                logMap.put(KEY_COMMON_SYSTEM_NAME, quitRoomEvent.systemName);

                reportLog(logMap);
            }
        });
    }

    /**
     * Clears the shared instance at once. Common state is cleared and the looper stopped by a task
     * queued behind all earlier tasks, so pending reports are still sent first. Posts made after
     * the looper quits are not run.
     */
    public synchronized void release() {
        sInstance = null;
        final Handler releasedHandler = handler;
        post(new Runnable() {
            @Override
            public void run() {
                commonParams.clear();
                eventCache.clear();
                if (releasedHandler != null) {
                    releasedHandler.getLooper().quitSafely();
                }
                // Takes the same lock as initInner, so a new handler installed meanwhile is not
                // overwritten with null.
                synchronized (EZVideoTalkLogReportManager.this) {
                    if (handler == releasedHandler) {
                        handler = null;
                    }
                }
            }
        });
    }

    /**
     * Sends receive statistics for one remote sender. Unlike event reports, it copies only userId,
     * sessionId and roomUuid from the common fields and sets no eventType or errorCode. The sender
     * is named by the user id mapped from clientId. A null or empty video list and a null audio
     * leave those fields null.
     */
    public void reportReceiveDetail(final int clientId, final List<VideoReceiveDetail> video, final AudioReceiveDetail audio) {
        final long endTimeUtc = System.currentTimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                ReceiveDetailEvent receiveDetailEvent = new ReceiveDetailEvent();

                if (video != null && !video.isEmpty()) {
                    receiveDetailEvent.video = video;
                }
                if (audio != null) {
                    receiveDetailEvent.audio = audio;
                }
                String userId = getUserIdByClientId(clientId);
                Map<String, Object> logMap = new HashMap<>();
                logMap.put(KEY_COMMON_USER_ID, commonParams.get(KEY_COMMON_USER_ID));
                logMap.put(KEY_COMMON_SESSION_ID, commonParams.get(KEY_COMMON_SESSION_ID));
                logMap.put(KEY_COMMON_ROOM_UUID, commonParams.get(KEY_COMMON_ROOM_UUID));
                logMap.put(KEY_COMMON_DATE_TIME, endTimeUtc);
                logMap.put(KEY_COMMON_SEND_USER_ID, userId);
                logMap.put(KEY_COMMON_RTC_STATUS, receiveDetailEvent);
                logMap.put(KEY_COMMON_SYSTEM_NAME, receiveDetailEvent.systemName);
                logMap.put(KEY_COMMON_ELAPSE_TIME, 0L);

                reportLog(logMap);
            }
        });
    }


    /**
     * Sends local send statistics with the same reduced set of common fields as
     * reportReceiveDetail, under systemName "app_ezrtc_send_detail".
     */
    public void reportSendDetail(final List<VideoSendDetail> video, final AudioSendDetail audio) {
        final long endTimeUtc = System.currentTimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                SendDetailEvent sendDetailEvent = new SendDetailEvent();

                if (video != null && !video.isEmpty()) {
                    sendDetailEvent.video = video;
                }
                if (audio != null) {
                    sendDetailEvent.audio = audio;
                }
                Map<String, Object> logMap = new HashMap<>();
                logMap.put(KEY_COMMON_USER_ID, commonParams.get(KEY_COMMON_USER_ID));
                logMap.put(KEY_COMMON_SESSION_ID, commonParams.get(KEY_COMMON_SESSION_ID));
                logMap.put(KEY_COMMON_ROOM_UUID, commonParams.get(KEY_COMMON_ROOM_UUID));
                logMap.put(KEY_COMMON_DATE_TIME, endTimeUtc);
                logMap.put(KEY_COMMON_RTC_STATUS, sendDetailEvent);
                logMap.put(KEY_COMMON_SYSTEM_NAME, sendDetailEvent.systemName);
                logMap.put(KEY_COMMON_ELAPSE_TIME, 0L);

                reportLog(logMap);
            }
        });
    }

    /**
     * Parses the exit statistics JSON and reports each entry of "list" as an unsubscribe with
     * reason QuitRoom. Input without "code" or without "list" yields no records, and a parse error
     * is printed and stops the remaining entries. In this class it is called from quitRoom's
     * worker task, which keeps eventCache on the worker.
     */
    public void reportUnsubscribeList(String dataJson) {
        try {
            JSONObject jsonObject = new JSONObject(dataJson);
            int code = jsonObject.optInt("code", -1);
            if (code == -1) {
                return;
            }
            JSONArray jsonArray = jsonObject.optJSONArray("list");
            if (jsonArray == null) {
                return;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemJSONObject = jsonArray.optJSONObject(i);
                if (itemJSONObject != null) {
                    int clientId = itemJSONObject.optInt("clientId");
                    int mediaType;
                    // Client id 0 is given code 4 whatever its streamType. Other entries map
                    // streamType through streamTypeMappingBav; for example, clientId 5 with the
                    // BAV_SUB_STREAM_AUDIO value gives 3.
                    if (clientId == 0) {
                        mediaType = 4;
                    } else {
                        int streamType = itemJSONObject.optInt("streamType", 0);
                        mediaType = streamTypeMappingBav(streamType);
                    }
                    Unsubscribe unsubscribe = new Unsubscribe();
                    unsubscribe.peerId = (getUserIdByClientId(clientId));
                    unsubscribe.mediaType = (mediaType);
                    // Audio entries fill only the audio fields and video entries only the video
                    // fields, and the other Integers stay null.
                    if (mediaType == 3) {
                        unsubscribe.audioAverageDelay = (itemJSONObject.optInt("audioAverageDelay", 0));
                        unsubscribe.audioAverageMos = (itemJSONObject.optInt("audioAverageMos", 0));
                        unsubscribe.audioFrozenRate = (itemJSONObject.optInt("audioFrozenRate", 0));
                        unsubscribe.audioRenderFrozenRate = (itemJSONObject.optInt("audioRenderFrozenRate", 0));
                    } else {
                        unsubscribe.videoFrozenRate = (itemJSONObject.optInt("videoFrozenRate", 0));
                        unsubscribe.videoAverageDelay = (itemJSONObject.optInt("videoAverageDelay", 0));
                        unsubscribe.videoRenderFrozenRate = (itemJSONObject.optInt("videoRenderFrozenRate", 0));
                    }
                    unsubscribe.reason = (ERTCUnsubscribeReason.ERTCUnsubscribeReasonQuitRoom.ordinal());

                    // Uses the key format subscribeEvent stored, so totalTime is the time since
                    // subscribing; for example, clientId 5 with code 1 gives "subscribe_time_5_1".
                    // With no match totalTime stays 0.
                    String subscribeId = EVENT_TYPE_SUBSCRIBE_START_TIME + "_" + clientId + "_" + mediaType;

                    Object subscribeTimeEventObj = eventCache.get(subscribeId);
                    if (subscribeTimeEventObj instanceof SubscribeStartTimeEvent) {
                        SubscribeStartTimeEvent subscribeTimeEvent = (SubscribeStartTimeEvent) subscribeTimeEventObj;
                        unsubscribe.totalTime = SystemClock.elapsedRealtime() - subscribeTimeEvent.startTime;
                        eventCache.remove(subscribeId);
                    }

                    Map<String, Object> logMap = new HashMap<>(commonParams);
                    logMap.put(KEY_COMMON_DATE_TIME, System.currentTimeMillis());
                    logMap.put(KEY_COMMON_EVENT_TYPE, unsubscribe.getEventType());
                    logMap.put(KEY_COMMON_RTC_STATUS, unsubscribe);
                    logMap.put(KEY_COMMON_SYSTEM_NAME, unsubscribe.systemName);
                    // No duration applies here, and errorCode keeps the common default of 0.
                    logMap.put(KEY_COMMON_ELAPSE_TIME, 0);

                    // Each non-audio entry also produces an audio record for the same peer from
                    // that item's audio fields. It is sent before the video record, has totalTime
                    // 0, and shares every map entry except rtcStats.
                    if (mediaType != 3) {
                        // 上报音频
                        Unsubscribe unsubscribe1 = new Unsubscribe();
                        unsubscribe1.peerId = (getUserIdByClientId(clientId));
                        unsubscribe1.mediaType = (3);
                        unsubscribe1.audioAverageDelay = (itemJSONObject.optInt("audioAverageDelay", 0));
                        unsubscribe1.audioAverageMos = (itemJSONObject.optInt("audioAverageMos", 0));
                        unsubscribe1.audioRenderFrozenRate = (itemJSONObject.optInt("audioRenderFrozenRate", 0));
                        unsubscribe1.audioFrozenRate = (itemJSONObject.optInt("audioFrozenRate", 0));
                        unsubscribe1.reason = (ERTCUnsubscribeReason.ERTCUnsubscribeReasonQuitRoom.ordinal());

                        Map<String, Object> audioLogMap = new HashMap<>(logMap);
                        audioLogMap.put(KEY_COMMON_RTC_STATUS, unsubscribe1);

                        reportLog(audioLogMap);
                    }

                    reportLog(logMap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores param on the caller thread for quitRoom and startSubscriptionVoiceTimeEvent, then on
     * the worker adds appID and userId to the common fields and caches a JoinRoomEvent.
     * currentMillis must be an elapsedRealtime value, because endJoinRoom subtracts it from one.
     */
    public void startJoinRoom(final long currentMillis, final VideoMeetingParam param) {
        videoMeetingParam = param;
        // 不能使用 System.currentTimeMillis()
        post(new Runnable() {
            @Override
            public void run() {
                commonParams.put(KEY_COMMON_APP_ID, param.appId);
                commonParams.put(KEY_COMMON_USER_ID, param.customerId);

                JoinRoomEvent joinRoomEvent = new JoinRoomEvent();
                // Uses the businessType passed to the most recent enableLogReport.
                joinRoomEvent.businessType = (businessType);
                joinRoomEvent.startTime = (currentMillis);
                joinRoomEvent.roomId = (param.userRoomId);
                joinRoomEvent.osVersion = (Build.VERSION.SDK_INT + "");
                joinRoomEvent.serverIp = (param.stsServer);
                EZVideoTalkLogReportManager.this.joinRoomEvent = joinRoomEvent;
            }
        });
    }

    /**
     * Caches a PublishEvent under "publish_<code>". currentMillis must be an elapsedRealtime
     * reading for endPublish's subtraction. A second start before the end replaces the first.
     */
    public void startPublish(final int streamType, final long currentMillis) {
        post(new Runnable() {
            @Override
            public void run() {
                PublishEvent publishEvent = new PublishEvent();
                publishEvent.mediaType = (streamTypeMapping(streamType));
                publishEvent.startTime = (currentMillis);
                eventCache.put(publishEvent.getEventType() + "_" + streamTypeMapping(streamType), publishEvent);
            }
        });
    }

    /**
     * Caches the start of a per-client timing that endSubscriptionPlotTimeEvent reports. The peer
     * id is looked up when the task runs, so onJoinRoom should have recorded the client by then.
     */
    public void startSubscriptionPlotTimeEvent(final int clientId) {
        final long startTime = SystemClock.elapsedRealtime();
        post(new Runnable() {
            @Override
            public void run() {
                SubscriptionPlotTimeEvent subscrptionRemoteEvent = new SubscriptionPlotTimeEvent();
                subscrptionRemoteEvent.peerId = (getUserIdByClientId(clientId));
                subscrptionRemoteEvent.startTime = startTime;
                eventCache.put(subscrptionRemoteEvent.getEventType() + "_" + clientId, subscrptionRemoteEvent);
            }
        });
    }

    /**
     * Caches the voice-timing start only while the first voice report is still pending. The peer
     * id is the room id from videoMeetingParam; without startJoinRoom the task throws, post prints
     * the exception, and nothing is cached.
     */
    public void startSubscriptionVoiceTimeEvent() {
        if (!flagAudioLogFirstReport) {
            return;
        }
        final long startTime = SystemClock.elapsedRealtime();
        post(new Runnable() {
            @Override
            public void run() {
                SubscriptionVoiceTimeEvent subscrptionAudioEvent = new SubscriptionVoiceTimeEvent();
                subscrptionAudioEvent.peerId = (videoMeetingParam.userRoomId);
                subscrptionAudioEvent.startTime = startTime;
                eventCache.put(subscrptionAudioEvent.getEventType(), subscrptionAudioEvent);
            }
        });
    }


    /**
     * Turns the "publish_time" entry left by endPublish into an UnpublishEvent: totalTime is how
     * long the stream was live, and startTime marks when unpublishing began. For example,
     * endPublish at 10,000 ms and this call at 70,000 ms give a totalTime of 60,000. Without that
     * entry nothing is cached, so endUnpublish reports nothing.
     */
    public void startUnpublish(final int streamType) {
        final long startTime = SystemClock.elapsedRealtime();
        post(new Runnable() {
            @Override
            public void run() {
                PublishStartTimeEvent publishStartTimeEvent = (PublishStartTimeEvent) eventCache.get(EVENT_TYPE_PUBLISH_START_TIME + "_" + streamTypeMapping(streamType));
                if (publishStartTimeEvent == null) {
                    return;
                }
                UnpublishEvent unpublishEvent = new UnpublishEvent();
                unpublishEvent.mediaType = (streamTypeMapping(streamType));
                unpublishEvent.startTime = (startTime);
                eventCache.remove(EVENT_TYPE_PUBLISH_START_TIME + "_" + streamTypeMapping(streamType));
                unpublishEvent.totalTime = (SystemClock.elapsedRealtime() - publishStartTimeEvent.startTime);
                eventCache.put(unpublishEvent.getEventType() + "_" + streamTypeMapping(streamType), unpublishEvent);
            }
        });
    }

    /**
     * Reports the subscribe at once, then caches its start time under
     * "subscribe_time_<clientId>_<code>" so the unsubscribe paths can compute totalTime. The start
     * time is read on the caller before the post.
     */
    public void subscribeEvent(final int clientId, final ConstVideoMeeting.StreamState streamState) {
        final long startTime = SystemClock.elapsedRealtime();
        final long elapsedTimeUtc = System.currentTimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                SubscribeEvent subscribeEvent = new SubscribeEvent();
                subscribeEvent.peerId = getUserIdByClientId(clientId);
                subscribeEvent.mediaType = streamStateMapping(streamState);

                Map<String, Object> logMap = new HashMap<>(commonParams);
                logMap.put(KEY_COMMON_DATE_TIME, elapsedTimeUtc);
                logMap.put(KEY_COMMON_EVENT_TYPE, subscribeEvent.getEventType());
                logMap.put(KEY_COMMON_RTC_STATUS, subscribeEvent);
                logMap.put(KEY_COMMON_SYSTEM_NAME, subscribeEvent.systemName);
                logMap.put(KEY_COMMON_ERROR_CODE, 0);

                reportLog(logMap);
                // 页面开始进行订阅视频画面
                SubscribeStartTimeEvent subscribeStartTimeEvent = new SubscribeStartTimeEvent();
                subscribeStartTimeEvent.startTime = startTime;
                eventCache.put(subscribeStartTimeEvent.getEventType() + "_" + clientId + "_" + subscribeEvent.mediaType,
                        subscribeStartTimeEvent);
            }
        });
    }

    /**
     * Reads the audio statistics from dataJson on the caller: empty input is logged and skipped,
     * and malformed JSON is printed with nothing posted. The key suffix 3 is the audio code from
     * streamStateMapping, so it finds an audio subscribe cached by subscribeEvent; otherwise
     * totalTime stays 0.
     */
    public void unsubscribeAudio(final int clientId, final String dataJson) {
        try {
            if (TextUtils.isEmpty(dataJson)) {
                LogUtil.d(TAG, "unsubscribeAudio dataJson is empty");
                return;
            }
            final JSONObject object = new JSONObject(dataJson);
            final int audioAverageDelay = object.optInt("audioAverageDelay", 0);
            final int audioAverageMos = object.optInt("audioAverageMos", 0);
            final int audioFrozenRate = object.optInt("audioFrozenRate", 0);
            final int audioRenderFrozenRate = object.optInt("audioRenderFrozenRate", 0);
            post(new Runnable() {
                @Override
                public void run() {
                    Unsubscribe unsubscribe = new Unsubscribe();
                    unsubscribe.peerId = getUserIdByClientId(clientId);
                    unsubscribe.mediaType = streamStateMapping(ConstVideoMeeting.StreamState.BAV_SUB_STREAM_AUDIO);
                    unsubscribe.audioAverageDelay = audioAverageDelay;
                    unsubscribe.audioAverageMos = audioAverageMos;
                    unsubscribe.audioFrozenRate = audioFrozenRate;
                    unsubscribe.audioRenderFrozenRate = audioRenderFrozenRate;
                    unsubscribe.reason = ERTCUnsubscribeReason.ERTCUnsubscribeReasonUser.ordinal();


                    String subscribeId = EVENT_TYPE_SUBSCRIBE_START_TIME + "_" + clientId + "_3";

                    Object p = eventCache.get(subscribeId);
                    if (p instanceof SubscribeStartTimeEvent) {
                        unsubscribe.totalTime = SystemClock.elapsedRealtime() - ((SubscribeStartTimeEvent) p).startTime;
                        eventCache.remove(subscribeId);
                    }

                    Map<String, Object> logMap = new HashMap<>(commonParams);
                    logMap.put(KEY_COMMON_DATE_TIME, System.currentTimeMillis());
                    logMap.put(KEY_COMMON_EVENT_TYPE, unsubscribe.getEventType());
                    logMap.put(KEY_COMMON_RTC_STATUS, unsubscribe);
                    logMap.put(KEY_COMMON_SYSTEM_NAME, unsubscribe.systemName);
                    logMap.put(KEY_COMMON_ERROR_CODE, 0);

                    reportLog(logMap);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the client's summary from native code on the caller thread, then on the worker
     * reports the video statistics with reason User. The key uses the same code as subscribeEvent,
     * so totalTime covers the whole subscription. errorCode is not set, so the common 0 applies.
     */
    public void unsubscribeVideo(final int clientId, final ConstVideoMeeting.StreamState streamState) {
        final String dataJson = getTransApiInfo(clientId);
        if (TextUtils.isEmpty(dataJson)) {
            LogUtil.d(TAG, "unsubscribeVideo dataJson is empty");
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(dataJson);
                    int videoRenderFrozenRate = object.optInt("videoRenderFrozenRate", 0);
                    int videoFrozenRate = object.optInt("videoFrozenRate", 0);
                    int videoAverageDelay = object.optInt("videoAverageDelay", 0);
                    Unsubscribe unsubscribe = new Unsubscribe();
                    unsubscribe.peerId = getUserIdByClientId(clientId);
                    unsubscribe.mediaType = streamStateMapping(streamState);
                    unsubscribe.videoRenderFrozenRate = videoRenderFrozenRate;
                    unsubscribe.videoFrozenRate = videoFrozenRate;
                    unsubscribe.videoAverageDelay = videoAverageDelay;
                    unsubscribe.reason = ERTCUnsubscribeReason.ERTCUnsubscribeReasonUser.ordinal();


                    String subscribeId = EVENT_TYPE_SUBSCRIBE_START_TIME + "_" + clientId + "_" + streamStateMapping(streamState);

                    Object p = eventCache.get(subscribeId);
                    if (p instanceof SubscribeStartTimeEvent) {
                        unsubscribe.totalTime = SystemClock.elapsedRealtime() - ((SubscribeStartTimeEvent) p).startTime;
                        eventCache.remove(subscribeId);
                    } else {
                        unsubscribe.totalTime = 0;
                    }


                    Map<String, Object> logMap = new HashMap<>(commonParams);
                    logMap.put(KEY_COMMON_DATE_TIME, System.currentTimeMillis());
                    logMap.put(KEY_COMMON_EVENT_TYPE, unsubscribe.getEventType());
                    logMap.put(KEY_COMMON_RTC_STATUS, unsubscribe);
                    logMap.put(KEY_COMMON_SYSTEM_NAME, unsubscribe.systemName);

                    reportLog(logMap);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Base of the objects put under rtcStats. Being transient, startTime and systemName are left
     * out of Java serialization; reports send systemName separately under its own key.
     */
    public abstract static class ReportEvent implements Serializable {
        transient long startTime;
        /**
         * Default systemName; ReceiveDetailEvent and SendDetailEvent replace it in their instance
         * initializers.
         */
        transient String systemName = "app_ezrtc_events_detail";

        public abstract String getEventType();
    }

    public static class QuitRoomEvent extends ReportEvent implements Serializable {
        private String roomId;

        @Override
        public String getEventType() {
            return "quit_room";
        }
    }


    public static class ReceiveDetailEvent extends ReportEvent implements Serializable {
		{
			systemName = "app_ezrtc_recv_detail";
		}

        List<VideoReceiveDetail> video;
        AudioReceiveDetail audio;

        @Override
        public String getEventType() {
            // Detail reports put no eventType key, so nothing here reads this null.
            return null;
        }
    }

    public static class SendDetailEvent extends ReportEvent implements Serializable {
		{
			systemName = "app_ezrtc_send_detail";
		}

        List<VideoSendDetail> video;
        AudioSendDetail audio;

        @Override
        public String getEventType() {
            return null;
        }
    }

    public static class JoinRoomEvent extends ReportEvent implements Serializable {
        public static final String EVENT_TYPE = "join_room";


        String roomId;
        String osVersion;
        String serverIp;
        String businessType;

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    public static class UnpublishEvent extends ReportEvent implements Serializable {
        public static final String EVENT_TYPE = "unpublish";

        long totalTime;
        int mediaType;

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }


    public static class PublishEvent extends ReportEvent implements Serializable {
        public static final String EVENT_TYPE = "publish";
        int mediaType;

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }


    /**
     * Plain holders for per-stream statistics. Callers fill the package-private fields, and the
     * detail reports carry them inside their event objects.
     */
    public static class AudioSendDetail implements Serializable {
        int inputLevel;
        int packetLossRate;
        long encodeBitRate;
        long sendBitRate;
    }

    public static class VideoReceiveDetail implements Serializable {
        int mediaType;
        long frozenTime;
        int delay;
        long bitRate;
        int jitter;
        int packetLossRate;
        int frameRate;
    }

    public static class VideoSendDetail implements Serializable {
        int mediaType;
        long encodeBitRate;
        long sendBitRate;
        int packetLossRate;
        int frameRate;
    }

    public static class AudioReceiveDetail implements Serializable {
        int delay;
        int jitter;
        long packetLossRate;
        long bitRate;
        int frozenTime;
        int outputLevel;
    }


    /**
     * Must stay equal to SubscribeStartTimeEvent.EVENT_TYPE: subscribeEvent builds its key from
     * that, while the unsubscribe paths look it up with this constant.
     */
    private static final String EVENT_TYPE_SUBSCRIBE_START_TIME = "subscribe_time";

    public static class SubscribeStartTimeEvent extends ReportEvent implements Serializable {
        public static final String EVENT_TYPE = "subscribe_time";
        /**
         * Hides ReportEvent's transient startTime with a non-transient field. This code sets and
         * reads it only through SubscribeStartTimeEvent references, so both sides use this field;
         * a ReportEvent-typed access would see the other one.
         */
        long startTime;

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    /**
     * Must stay equal to PublishStartTimeEvent.EVENT_TYPE, since it is the key prefix that
     * endPublish writes and startUnpublish reads.
     */
    private static final String EVENT_TYPE_PUBLISH_START_TIME = "publish_time";

    public static class PublishStartTimeEvent extends ReportEvent implements Serializable {
        public static final String EVENT_TYPE = "publish_time";
        /**
         * Hides the inherited startTime as in SubscribeStartTimeEvent; it holds the end time of
         * publishing.
         */
        long startTime;

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    public static class SubscribeEvent extends ReportEvent implements Serializable {
        String peerId;
        int mediaType;

        @Override
        public String getEventType() {
            return "subscribe";
        }
    }

    public static class Unsubscribe extends ReportEvent implements Serializable {
        public static final String EVENT_TYPE = "unsubscribe";
        long totalTime;
        String peerId;
        int mediaType;
        int reason;

        /**
         * Boxed, so a statistic that is not filled stays null instead of 0.
         */
        Integer videoRenderFrozenRate;
        Integer videoFrozenRate;
        Integer videoAverageDelay;
        Integer audioAverageDelay;
        Integer audioAverageMos;
        Integer audioFrozenRate;
        Integer audioRenderFrozenRate;

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    public static class SubscriptionVoiceTimeEvent extends ReportEvent implements Serializable {
        public static final String EVENT_TYPE = "subscription_voice_time";

        String peerId;

        /**
         * Hides the inherited field; it is set and read only through SubscriptionVoiceTimeEvent
         * references.
         */
        transient long startTime;

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    public static class SubscriptionPlotTimeEvent extends ReportEvent implements Serializable {
        public static final String EVENT_TYPE = "subscription_plot_time";
        String peerId;
        /**
         * Hides the inherited field; both start and end access it through
         * SubscriptionPlotTimeEvent references.
         */
        transient long startTime;

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }


    public interface LogReportCallBack {

        /**
         * 上报日志信息
         *
         * @param paramsMap 业务参数
         */
        void onLogReport(Map<String, Object> paramsMap);
    }
}

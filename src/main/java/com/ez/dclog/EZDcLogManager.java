/*
 * Collects call statistics for one shared instance and runs them on two independent
 * java.util.Timer schedules. The main timer reports the current ERTCMainStat to the submit
 * listener every interval seconds. A 2 s task on the same timer turns any accuRemoteVideoTime
 * calls since the last tick into one accumulation. The quality timer drains the buffered local and
 * remote snapshots into the RTCStatsListener every qualityInterval milliseconds. Detail statistics
 * go through EZDcLogQualityFilterHelper before reaching the submit listener. Set enable, interval
 * and the listeners and call newMainStat before startMainStat.
 */
package com.ez.dclog;

import com.ez.baselib.utils.LogUtil;
import com.ez.dclog.params.ERTCDetailStatistics;
import com.ez.dclog.params.ERTCMainStat;
import com.ez.dclog.statistics.ERTCLocalAudioStats;
import com.ez.dclog.statistics.ERTCLocalVideoStats;
import com.ez.dclog.statistics.ERTCRemoteAudioStats;
import com.ez.dclog.statistics.ERTCRemoteVideoStats;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class EZDcLogManager {
    private static EZDcLogManager dcLogManager;
    /**
     * Keeps the per-slot user ids and times between calls, so its filtering depends on every
     * earlier onDetailStatistics call made through this manager.
     */
    private final EZDcLogQualityFilterHelper qualityFilterHelper=new EZDcLogQualityFilterHelper();
    /**
     * Gates only startMainStat; quality stats and the pass-through callbacks run whether or not it
     * is set.
     */
    public boolean enable = false;
    public String ip = "";
    public String isp = "";
    public String province = "";
    /**
     * Seconds; startMainStat replaces a value of zero or less with 60 and multiplies by 1000 for
     * the Timer.
     */
    public int interval;

    /*全局参数*/
    public static String roomUuid;
    /**
     * Static session identifiers; EZDcLogPresenter removes their values from the text it logs for
     * each submitted record.
     */
    public static String userId;
    public static String sessionId;

    /**
     * 主统计对象一直保留
     */
    public ERTCMainStat mainStat;

    private Timer timer;
    private TimerTask timerTaskMain;
    private TimerTask timerTaskVideo;
    /**
     * Set by accuRemoteVideoTime and cleared by the video task, so any number of calls within one
     * 2 s tick count once.
     */
    private boolean videoFlag;
    private RTCStatsListener rtcStatsListener;

    private Timer statsTimer;
    private TimerTask timerTaskACStats;
    /**
     * Pending snapshots; a new assignment replaces the old one, so only the newest value since the
     * last quality tick is delivered.
     */
    public ERTCLocalVideoStats ertcLocalVideoStatsShare;
    public ERTCLocalVideoStats ertcLocalVideoStatsBig;
    public ERTCLocalVideoStats ertcLocalVideoStatsSmall;
    public ERTCLocalAudioStats ertcLocalAudioStats;
    /**
     * Keyed by user id, so one snapshot per remote user is pending; each quality tick delivers and
     * empties both maps.
     */
    public Map<String,ERTCRemoteVideoStats> ertcRemoteVideoStats= Collections.synchronizedMap(new HashMap<>());
    public Map<String,ERTCRemoteAudioStats> ertcRemoteAudioStats= Collections.synchronizedMap(new HashMap<>());
    /**
     * Milliseconds; startQualityStats falls back to 2000 when it is zero or less.
     */
    protected int qualityInterval = 2 * 1000;

    private RtcStatisticSubmitListener statisticSubmitListener;

    /**
     * Lazily creates the single instance on first call; every caller then shares the same timers,
     * listeners and snapshots.
     */
    public static EZDcLogManager getInstance() {
        if (dcLogManager == null) {
            dcLogManager = new EZDcLogManager();
        }

        return dcLogManager;
    }

    /**
     * Cancels any running stats timer and builds a new task each time, because a TimerTask that
     * has been scheduled cannot be scheduled again and Timer.schedule throws on it.
     */
    private void initStatsTimerAndTask() {
        if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
        statsTimer = new Timer();
        timerTaskACStats = new TimerTask() {
            @Override
            public void run() {
                // With no listener set, nothing is cleared, so snapshots wait for a later tick
                // after a listener has been set.
                if(rtcStatsListener!=null){
                    if (ertcLocalVideoStatsBig!=null) {
                        rtcStatsListener.onLocalVideoStats(ertcLocalVideoStatsBig);
                        ertcLocalVideoStatsBig=null;
                    }
                    if (ertcLocalVideoStatsSmall!=null) {
                        rtcStatsListener.onLocalVideoStats(ertcLocalVideoStatsSmall);
                        ertcLocalVideoStatsSmall=null;
                    }
                    if (ertcLocalVideoStatsShare!=null) {
                        rtcStatsListener.onLocalVideoStats(ertcLocalVideoStatsShare);
                        ertcLocalVideoStatsShare=null;
                    }
                    if (ertcLocalAudioStats!=null) {
                        rtcStatsListener.onLocalAudioStats(ertcLocalAudioStats);
                        ertcLocalAudioStats=null;
                    }

                    // Iterating a Collections.synchronizedMap requires holding the map's own lock;
                    // writers block meanwhile, and entries put after release wait for the next
                    // tick.
                    synchronized (ertcRemoteVideoStats) {
                        if (ertcRemoteVideoStats != null) {
                            Iterator<String> iterator = ertcRemoteVideoStats.keySet().iterator();
                            while (iterator.hasNext()) {
                                String userId = iterator.next();
                                ERTCRemoteVideoStats videoStats = ertcRemoteVideoStats.get(userId);
                                if (videoStats != null) {
                                    rtcStatsListener.onRemoteVideoStats(videoStats);
                                }
                                // Removes the entry even when its value was null, so every key is
                                // gone after the loop.
                                iterator.remove();
                            }
                        }
                    }

                    synchronized (ertcRemoteAudioStats) {
                        if (ertcRemoteAudioStats != null) {
                            Iterator<String> iterator = ertcRemoteAudioStats.keySet().iterator();
                            while (iterator.hasNext()) {
                                String userId = iterator.next();
                                ERTCRemoteAudioStats audioStats = ertcRemoteAudioStats.get(userId);
                                if( audioStats != null) {
                                    rtcStatsListener.onRemoteAudioStats(audioStats);
                                }
                                iterator.remove();
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * Same replace-and-rebuild pattern as the stats timer, so calling startMainStat twice leaves
     * only the newer timer running.
     */
    private void initTimerAndTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timerTaskMain=new TimerTask() {
            @Override
            public void run() {
                // Refreshes the end time first, so each periodic report carries the time of that
                // tick.
                if (mainStat!=null) {
                    mainStat.updateEndTime();
                }
                if(statisticSubmitListener!=null && mainStat!=null){
                    statisticSubmitListener.onMainStatistics(mainStat);
                }
            }
        };
        timerTaskVideo=new TimerTask() {
            @Override
            public void run() {
                // Example: five accuRemoteVideoTime calls within one 2 s period lead to exactly
                // one mainStat.accuRemoteVideoTime call at the next tick.
                if(videoFlag && mainStat!=null){
                    mainStat.accuRemoteVideoTime();
                    videoFlag=false;
                }
            }
        };
    }

    public void accuRemoteVideoTime() {
        videoFlag=true;
    }

    public void mainStatExit() {
        if(mainStat!=null){
            mainStat.exit();
        }
    }

    /**
     * Replaces any previous main stat and copies ip, isp and province at this moment, so set those
     * fields before calling.
     */
    public void newMainStat(int joinChannelError) {
        mainStat=new ERTCMainStat();
        mainStat.ip=ip;
        mainStat.isp=isp;
        mainStat.province=province;
        mainStat.enter(joinChannelError);
    }

    /**
     * Without a submit listener the report is dropped and the filter's slot state stays unchanged.
     */
    public void onDetailStatistics(final ERTCDetailStatistics ertcDetailStatistics,boolean local, boolean audio, final String userId) {
        if (statisticSubmitListener!=null){
            qualityFilterHelper.onDetailStatistics(statisticSubmitListener,ertcDetailStatistics,local,audio,userId);
        }
    }

    /**
     * Unlike the buffered fields, these four forward at once and do nothing when no listener is
     * set.
     */
    public void onLocalAudioStats(ERTCLocalAudioStats stats) {
        if(rtcStatsListener!=null){
            rtcStatsListener.onLocalAudioStats(stats);
        }
    }

    public void onLocalVideoStats(ERTCLocalVideoStats stats) {
        if(rtcStatsListener!=null){
            rtcStatsListener.onLocalVideoStats(stats);
        }
    }

    public void onMainStatistics(ERTCMainStat mainStat) {
        if (statisticSubmitListener!=null){
            statisticSubmitListener.onMainStatistics(mainStat);
        }
    }

    public void onRemoteAudioStats(ERTCRemoteAudioStats stats) {
        if(rtcStatsListener!=null){
            rtcStatsListener.onRemoteAudioStats(stats);
        }
    }

    public void onRemoteVideoStats(ERTCRemoteVideoStats stats) {
        if(rtcStatsListener!=null){
            rtcStatsListener.onRemoteVideoStats(stats);
        }
    }

    public void setInterval(int interval) {
        this.interval=interval;
    }

    /**
     * Like the other setMainStat methods, this does nothing until newMainStat has created a main
     * stat.
     */
    public void setMainStatAccuAudioByte(int bytes) {
        if(mainStat!=null){
            mainStat.accuAudioByte(bytes);
        }
    }

    public void setMainStatAccuRemoteVideoTime(int videoWidth, int videoHeight, int terminalTime) {
        if(mainStat!=null){
            mainStat.accuRemoteVideoTime(videoWidth, videoHeight, terminalTime);
        }
    }

    public void setMainStatAccuVideoByte(int bytes) {
        if(mainStat!=null){
            mainStat.accuVideoByte(bytes);
        }
    }

    public void setQualityInterval(int interval) {
        this.qualityInterval = interval;
    }

    public void setRtcStatsListener(RTCStatsListener rtcStatsListener) {
        this.rtcStatsListener = rtcStatsListener;
    }

    public final void setStatisticListener(RtcStatisticSubmitListener subscriber) {
        this.statisticSubmitListener = subscriber;
    }

    /**
     * Example: with interval 0, the first report comes after 60 s and then one every 60 s; the
     * video task runs every 2 s from the start.
     */
    public void startMainStat() {
        if(enable) {
            if (interval<=0) {
                interval=60;
            }
            initTimerAndTask();
            timer.schedule(timerTaskMain, interval * 1000L, interval * 1000L);
            timer.schedule(timerTaskVideo, 2000, 2000);
        }
    }

    /**
     * Runs regardless of enable and uses its own timer, so stopMainStat leaves it running.
     */
    public void startQualityStats() {
        if (qualityInterval <= 0) {
            qualityInterval = 2 * 1000;
        }
        initStatsTimerAndTask();
        statsTimer.schedule(timerTaskACStats, qualityInterval, qualityInterval);
    }

    /**
     * After the timer is cancelled, this sends one last report of the current main stat; mainStat
     * is neither cleared nor exited here.
     */
    public void stopMainStat() {
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        videoFlag=false;
        LogUtil.i("EZRTC","stopMainStat");
        if (statisticSubmitListener!=null && mainStat!=null){
            statisticSubmitListener.onMainStatistics(mainStat);
        }
    }

    /**
     * Snapshots still buffered stay in their fields and maps until a later startQualityStats tick
     * delivers them.
     */
    public void stopQualityStats() {
        if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
    }

    /**
     * Hands over to the presenter, which merges any waiting records and queues a final upload.
     */
    public void stopUpLoad() {
        EZDcLogPresenter.getInstance().upLoadLastAndClose();
    }
}

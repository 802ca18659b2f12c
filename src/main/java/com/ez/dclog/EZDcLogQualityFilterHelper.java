/*
 * Decides which detail statistics reach the listener. Local reports always pass. Remote audio is
 * tracked in two user slots and remote video in one. A report from a user who holds a slot is
 * forwarded and refreshes that slot's time. A report from any other user is forwarded only if it
 * can take over a slot whose last report is old enough; otherwise it is logged and dropped.
 */
package com.ez.dclog;

import com.ez.baselib.utils.GsonUtils;
import com.ez.baselib.utils.LogUtil;
import com.ez.dclog.params.ERTCDetailStatistics;

public class EZDcLogQualityFilterHelper {
    /**
     * Slots start with an empty user id and time 0, so the first remote user takes slot 0 once its
     * dataTime exceeds 4000.
     */
    private String curVideoRemoteUserId0="";
    private String curAudioRemoteUserId0="";
    private String curAudioRemoteUserId1="";
    private long lastVideoRemoteTime0=0;
    private long lastAudioRemoteTime0=0;
    private long lastAudioRemoteTime1=0;

    /**
     * Takes over slot 0 only when dataTime is more than 4 * 1000 after the slot's last report.
     * Example: slot 0 last updated at 10000 and user B reports at 13000; the gap of 3000 is too
     * small, so this returns false.
     */
    private boolean onAudioDetailStatistics0(RtcStatisticSubmitListener statisticsListener,ERTCDetailStatistics ertcDetailStatistics, String userId) {
        final long audio0detaTime = 4 * 1000;
        boolean isChanged=false;
        if (!curAudioRemoteUserId0.equals(userId)&&
                ertcDetailStatistics.dataTime - lastAudioRemoteTime0 > audio0detaTime){
            isChanged=true;

            LogUtil.i("EZDcLogPresenter", "submit 音频监控0 用户切换 userId = " + userId);
            statisticsListener.onDetailStatistics(ertcDetailStatistics);
            curAudioRemoteUserId0=userId;
            lastAudioRemoteTime0=ertcDetailStatistics.dataTime;

        }else {
            LogUtil.i("EZDcLogPresenter", "submit 音频监控0 过滤 = " + GsonUtils.toJson(ertcDetailStatistics));
        }
        return isChanged;
    }

    /**
     * Same takeover rule with a 5 * 1000 gap. Example: slot 1 last updated at 9000 and B reports
     * at 13000; the gap of 4000 does not exceed 5000, so B's report is dropped.
     */
    private boolean onAudioDetailStatistics1(RtcStatisticSubmitListener statisticsListener,ERTCDetailStatistics ertcDetailStatistics, String userId) {
        final long audio1detaTime = 5 * 1000;
        boolean isChanged=false;
        if (!curAudioRemoteUserId1.equals(userId)&&
                ertcDetailStatistics.dataTime - lastAudioRemoteTime1 > audio1detaTime){
            isChanged=true;

            LogUtil.i("EZDcLogPresenter", "submit 音频监控1 用户切换 userId = " + userId);
            statisticsListener.onDetailStatistics(ertcDetailStatistics);
            curAudioRemoteUserId1=userId;
            lastAudioRemoteTime1=ertcDetailStatistics.dataTime;

        }else {
            LogUtil.i("EZDcLogPresenter", "submit 音频监控1 过滤 = " + GsonUtils.toJson(ertcDetailStatistics));
        }
        return isChanged;
    }

    /**
     * The single video slot uses a 5 * 1000 gap; a refused report is only logged.
     */
    private boolean onVideoDetailStatistics0(RtcStatisticSubmitListener statisticsListener,ERTCDetailStatistics ertcDetailStatistics, String userId) {
        final long video0detaTime = 5 * 1000;
        boolean isChanged=false;
        if (!curVideoRemoteUserId0.equals(userId)&&
                ertcDetailStatistics.dataTime - lastVideoRemoteTime0 > video0detaTime){
            isChanged=true;

            LogUtil.i("EZDcLogPresenter", "submit 视频监控 用户切换 userId = " + userId);
            //给业务发回调
            statisticsListener.onDetailStatistics(ertcDetailStatistics);
            curVideoRemoteUserId0=userId;
            lastVideoRemoteTime0=ertcDetailStatistics.dataTime;

        }else {
            LogUtil.i("EZDcLogPresenter", "submit 视频监控 过滤 = " + GsonUtils.toJson(ertcDetailStatistics));
        }
        return isChanged;
    }

    /**
     * Remote reports call equals on userId, so they need a non-null id. Slot 0 is tried before
     * slot 1, so a new user who could take either gets slot 0.
     */
    public void onDetailStatistics(RtcStatisticSubmitListener statisticsListener,final ERTCDetailStatistics ertcDetailStatistics, boolean local, boolean audio, final String userId) {

        if (local) {//本地还是远程
            //如果是本地
            statisticsListener.onDetailStatistics(ertcDetailStatistics);
        } else {
            //如果是远程
            if (audio) {//音频还是视频
                //如果是音频
                if (userId.equals(curAudioRemoteUserId0)){
                    //给业务发回调
                    statisticsListener.onDetailStatistics(ertcDetailStatistics);
                    //更新时间
                    lastAudioRemoteTime0=ertcDetailStatistics.dataTime;
                } else if (userId.equals(curAudioRemoteUserId1)){
                    //给业务发回调
                    statisticsListener.onDetailStatistics(ertcDetailStatistics);
                    //更新时间
                    lastAudioRemoteTime1=ertcDetailStatistics.dataTime;
                }else{
                    // Returning after a takeover keeps slot 1 from also claiming the same report,
                    // which would forward it twice.
                    if(onAudioDetailStatistics0(statisticsListener,ertcDetailStatistics, userId)){
                        return;
                    }
                    if(onAudioDetailStatistics1(statisticsListener,ertcDetailStatistics, userId)){
                        return;
                    }
                }
            }else{
                // There is no second video slot, so a refused video report is dropped outright.
                if (userId.equals(curVideoRemoteUserId0)){
                    //给业务发回调
                    statisticsListener.onDetailStatistics(ertcDetailStatistics);
                    //更新时间
                    lastVideoRemoteTime0=ertcDetailStatistics.dataTime;
                }else{
                    onVideoDetailStatistics0(statisticsListener,ertcDetailStatistics, userId);
                }
            }
        }
    }
}

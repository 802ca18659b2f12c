/*
 * Collects the statistics for one video call into annotated fields for an HTTP report. enter
 * stamps the start time and supplier. Periodic calls add sent audio and video bytes and seconds of
 * remote video, and exit stamps the end time. Each periodic call assumes ERTC_STATIC_PERIOD
 * seconds have passed since the last one, so callers must make one call per period.
 * remoteAudioTime is never added to directly; it is recomputed as whole elapsed call seconds minus
 * remoteVideoTime.
 */
package com.ez.dclog.params;

import com.ez.network.anotation.HttpParam;

public class ERTCMainStat extends ERTCBaseParams
{
	/**
	 * Equals 128; both byte accumulators multiply the bitrate by this and by the two-second
	 * period.
	 */
	public static final int ERTC_Kbps_TO_Bps = 1 << 7;
	/**
	 * { 视频通话主统计上报接口 systemName: "app_ertc_videoTalk_statistics", //服务名，用来区分数据来源
	 * sid: "xxxx", //系统sid userId: "xxxx", //用户id roomId: "xxxx", //房间id
	 * ip: "xxxxx", devModel: "xxxxx", //设备型号 osVersion: "xxxx",
	 * netType:1,//1-wifi,2-2g,3-3g,4-4g,5-5g beginTime: 11111, //通话开始时间
	 * endTime: 22222, //通话结束时间 exitReason: 0, //0-通话正常结束,1-客户端断网,2-服务端断网
	 * sendAudioBytes: 111,//发送语音字节数量 sendVideoBytes:
	 * 222,//发送视频字节数量 remoteAudioTime: 234,//收到对端语音时长，单位秒
	 * remoteSdVideoTime: 222,//收到对端sd视频时长 remoteHdVideoTime: 222,//收到对端hd视频时长
	 * remoteHhdVideoTime: 444,//收到对端hhd视频时长 ip: xxxx, province: xxxx, isp: xxxx, }
	 */
	public static final int ERTC_STATIC_PERIOD = 2;

	// 720P
	private static final int ERTC_720P_PIXEL_SPACING = 1280 * 720;

	// 480P
	private static final int ERTC_480P_PIXEL_SPACING = 640 * 480;

	@HttpParam(name = "systemName")
	public String systemName = "app_ertc_videoTalk_statistics";
	@HttpParam(name = "sid")
	public String sid;
	@HttpParam(name = "userId")
	public String userId;
	@HttpParam(name = "roomId")
	public String roomId;
	@HttpParam(name = "ip")
	public String ip;
	@HttpParam(name = "devModel")
	public String devModel;
	@HttpParam(name = "osVersion")
	public String osVersion;
	@HttpParam(name = "netType")
	public int netType;
	@HttpParam(name = "beginTime")
	public long beginTime;
	@HttpParam(name = "endTime")
	public long endTime;
	@HttpParam(name = "sendAudioBytes")
	public long sendAudioBytes;
	@HttpParam(name = "sendVideoBytes")
	public long sendVideoBytes;
	@HttpParam(name = "remoteAudioTime")
	public long remoteAudioTime;
	@HttpParam(name = "remoteSdVideoTime")
	public long remoteSdVideoTime;
	@HttpParam(name = "remoteHdVideoTime")
	public long remoteHdVideoTime;
	@HttpParam(name = "remoteHhdVideoTime")
	public long remoteHhdVideoTime;
	@HttpParam(name = "supplier")
	public int supplier;
	@HttpParam(name = "province")
	public String province;
	@HttpParam(name = "isp")
	public String isp;
	@HttpParam(name = "exitReason")
	public int exitReason;
	private long	remoteVideoTime;
	/**
	 * 累计远程视频播放时长
	 */

	public void accuRemoteVideoTime(int width, int height, int terminalTime)
	{
		// Buckets by pixel count: above 1280*720 counts as HHD, at or below 640*480 as SD, and
		// anything between as HD; for example 1280x720 is exactly 921600, which is not above the
		// limit, so it goes to HD.
		int pixel = width * height;
		if (pixel > ERTC_720P_PIXEL_SPACING)
		{
			remoteHhdVideoTime += terminalTime;
		}
		else if (pixel <= ERTC_480P_PIXEL_SPACING)
		{
			remoteSdVideoTime += terminalTime;
		}
		else
		{
			remoteHdVideoTime += terminalTime;
		}
	}

	public void accuRemoteVideoTime()
	{
		// Adds the period before refreshing endTime and recalculating, so the new two seconds are
		// already subtracted when remote audio time is derived.
		remoteVideoTime += ERTC_STATIC_PERIOD;
		updateEndTime();
		calcRemoteAudioTime();
	}

	public void accuAudioByte(int bitrate)
	{
		if (bitrate > 0)
		{
			// With bitrate 100 this adds 100 * 128 * 2 = 25600; the product is computed in int
			// before it is added to the long, and non-positive bitrates add nothing.
			sendAudioBytes += bitrate * ERTC_Kbps_TO_Bps * ERTC_STATIC_PERIOD;
		}
	}

	public void accuVideoByte(int bitrate)
	{
		if (bitrate > 0)
		{
			sendVideoBytes += bitrate * ERTC_Kbps_TO_Bps * ERTC_STATIC_PERIOD;
		}
	}

	public void calcRemoteAudioTime()
	{
		// For example, beginTime 0, endTime 10500 ms and remoteVideoTime 6 give 10 - 6 = 4, since
		// the division drops the partial second; if enter was never called, beginTime stays 0 and
		// the elapsed time counts from the epoch.
		remoteAudioTime = (int) ((endTime - beginTime) / 1000 - remoteVideoTime);
	}

	public void enter(int supplier)
	{
		this.supplier = supplier;
		// Both stamps start equal, so remote audio time is zero until the end time moves forward.
		endTime = beginTime = System.currentTimeMillis();

	}

	public void exit()
	{
		// Refreshes endTime before the calculation so the final elapsed time is used; exitReason 0
		// marks a normal end.
		updateEndTime();
		exitReason = 0;
		calcRemoteAudioTime();
	}

	public void updateEndTime()
	{
		endTime = System.currentTimeMillis();
	}
}

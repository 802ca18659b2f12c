/*
 * Records a network quality-check result: the up and down bitrates and the check time as ints,
 * plus an error code string. All of it sits on one shared instance that getInstance creates on
 * first use. Each setter assigns its field on that instance and returns it for chaining.
 */
package com.ez.dclog.params.event;

import com.ez.network.anotation.HttpParam;

public class ERTCEventStartQualityCheck {
	/**
	 * { 开启质量探测埋点 checkUpBitrate:"", //上行带宽 checkDownBitrate:"", //下行带宽
	 * checkTime:"", //探测时长 errorCode:"", //错误码，0或空字符串代表成功，其余代表失败 }
	 */
	private static ERTCEventStartQualityCheck eventStartQualityCheck;
	/**
	 * The int fields default to 0 until set, so an unset bitrate or check time is reported as 0.
	 */
	@HttpParam(name = "checkUpBitrate")
	public int						 checkUpBitrate;
	@HttpParam(name = "checkDownBitrate")
	public int						 checkDownBitrate;
	@HttpParam(name = "checkTime")
	public int						 checkTime;
	@HttpParam(name = "errorCode")
	public String					 errorCode;

	public static ERTCEventStartQualityCheck getInstance() {
		if (null == eventStartQualityCheck) {
			eventStartQualityCheck = new ERTCEventStartQualityCheck();
		}
		return eventStartQualityCheck;
	}

	public ERTCEventStartQualityCheck setCheckDownBitrate(int checkDownBitrate) {
		getInstance().checkDownBitrate = checkDownBitrate;
		return getInstance();
	}

	public ERTCEventStartQualityCheck setCheckTime(int checkTime) {
		getInstance().checkTime = checkTime;
		return getInstance();
	}

	public ERTCEventStartQualityCheck setCheckUpBitrate(int checkUpBitrate) {
		getInstance().checkUpBitrate = checkUpBitrate;
		return getInstance();
	}

	public ERTCEventStartQualityCheck setErrorCode(String errorCode) {
		getInstance().errorCode = errorCode;
		return getInstance();
	}
}

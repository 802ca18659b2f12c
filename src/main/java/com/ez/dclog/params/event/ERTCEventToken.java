/*
 * Records a token-refresh event with the error code, the app ID and the refreshed token, all
 * strings. They sit on one shared instance that getInstance creates on first use, and each setter
 * assigns a field and returns that instance.
 */
package com.ez.dclog.params.event;

import com.ez.network.anotation.HttpParam;

public class ERTCEventToken {
	/**
	 * { 刷新Token埋点 errorCode:"", //刷新错误码 appID:"", //appID token:"", //刷新后的Token
	 * }
	 */
	private static ERTCEventToken eventToken;
	@HttpParam(name = "errorCode")
	public String				  errorCode;
	@HttpParam(name = "appID")
	public String				  appID;
	@HttpParam(name = "token")
	public String				  token;

	public static ERTCEventToken getInstance() {
		if (null == eventToken) {
			eventToken = new ERTCEventToken();
		}
		return eventToken;
	}

	public ERTCEventToken setAppID(String appID) {
		getInstance().appID = appID;
		return getInstance();
	}

	public ERTCEventToken setErrorCode(String errorCode) {
		getInstance().errorCode = errorCode;
		return getInstance();
	}

	/**
	 * The token is kept as plain text in a static object until it is replaced.
	 */
	public ERTCEventToken setToken(String token) {
		getInstance().token = token;
		return getInstance();
	}
}

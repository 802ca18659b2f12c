/*
 * Gathers the details of a room join as fourteen string parameters on one shared object.
 * getInstance creates it on first call. Each setter assigns one field on that object and returns
 * it, so a caller can chain all the setters in one expression. Values persist from one join to the
 * next until they are overwritten.
 */
package com.ez.dclog.params.event;

import com.ez.network.anotation.HttpParam;

public class ERTCEventJoinRoom {
	/**
	 * { 进入房间埋点 roomID:"", //房间ID serialNumbers:"", //流的唯一ID
	 * userType:"", //用户类型 clientIP:"", //客户端IP地址 osName:"", //操作系统名称 osVersion:"",
	 * //操作系统版本 machineModel:"", //硬件厂商 expireTime:"", //tokenExpired整形转为字符串
	 * roomType:"", //房间类型 platform:"", //操作系统 clientVersion:"", //客户端版本号
	 * roomName:"", //房间名称 serverIP:"", //服务端IP地址 errorCode:"", //错误码 }
	 */
	private static ERTCEventJoinRoom eventJoinRoom;
	@HttpParam(name = "roomID")
	public String					 roomID;
	@HttpParam(name = "serialNumbers")
	public String					 serialNumbers;
	@HttpParam(name = "userType")
	public String					 userType;
	/**
	 * The client and server addresses are stored exactly as given; no format check is made here.
	 */
	@HttpParam(name = "clientIP")
	public String					 clientIP;
	@HttpParam(name = "osName")
	public String					 osName;
	@HttpParam(name = "osVersion")
	public String					 osVersion;
	@HttpParam(name = "machineModel")
	public String					 machineModel;
	/**
	 * Declared as a String, so a caller holding a numeric expiry must convert it to text before
	 * setting it.
	 */
	@HttpParam(name = "expireTime")
	public String					 expireTime;
	@HttpParam(name = "roomType")
	public String					 roomType;
	@HttpParam(name = "platform")
	public String					 platform;
	@HttpParam(name = "clientVersion")
	public String					 clientVersion;
	@HttpParam(name = "roomName")
	public String					 roomName;
	@HttpParam(name = "serverIP")
	public String					 serverIP;
	@HttpParam(name = "errorCode")
	public String					 errorCode;

	/**
	 * Created on first call with every field null; nothing here resets it, so a later join that
	 * skips a setter reports the previous join's value for that field.
	 */
	public static ERTCEventJoinRoom getInstance() {
		if (null == eventJoinRoom) {
			eventJoinRoom = new ERTCEventJoinRoom();
		}
		return eventJoinRoom;
	}

	/**
	 * Like every setter here, writes through getInstance() instead of this, so it always changes
	 * the shared object.
	 */
	public ERTCEventJoinRoom setClientIP(String clientIP) {
		getInstance().clientIP = clientIP;
		return getInstance();
	}

	public ERTCEventJoinRoom setClientVersion(String clientVersion) {
		getInstance().clientVersion = clientVersion;
		return getInstance();
	}

	public ERTCEventJoinRoom setErrorCode(String errorCode) {
		getInstance().errorCode = errorCode;
		return getInstance();
	}

	public ERTCEventJoinRoom setExpireTime(String expireTime) {
		getInstance().expireTime = expireTime;
		return getInstance();
	}

	public ERTCEventJoinRoom setMachineModel(String machineModel) {
		getInstance().machineModel = machineModel;
		return getInstance();
	}

	public ERTCEventJoinRoom setOsName(String osName) {
		getInstance().osName = osName;
		return getInstance();
	}

	public ERTCEventJoinRoom setOsVersion(String osVersion) {
		getInstance().osVersion = osVersion;
		return getInstance();
	}

	public ERTCEventJoinRoom setPlatform(String platform) {
		getInstance().platform = platform;
		return getInstance();
	}

	public ERTCEventJoinRoom setRoomID(String roomID) {
		getInstance().roomID = roomID;
		return getInstance();
	}

	public ERTCEventJoinRoom setRoomName(String roomName) {
		getInstance().roomName = roomName;
		return getInstance();
	}

	public ERTCEventJoinRoom setRoomType(String roomType) {
		getInstance().roomType = roomType;
		return getInstance();
	}

	public ERTCEventJoinRoom setSerialNumbers(String serialNumbers) {
		getInstance().serialNumbers = serialNumbers;
		return getInstance();
	}

	public ERTCEventJoinRoom setServerIP(String serverIP) {
		getInstance().serverIP = serverIP;
		return getInstance();
	}

	public ERTCEventJoinRoom setUserType(String userType) {
		getInstance().userType = userType;
		return getInstance();
	}
}

/*
 * Records a room-quit event with the room ID, name and reason as string parameters. All three
 * setters write to one shared instance, created on first use, and return it, so chained calls fill
 * a single object.
 */
package com.ez.dclog.params.event;

import com.ez.network.anotation.HttpParam;

public class ERTCEventQuitRoom {
	/**
	 * { 退出房间埋点 roomID:"", //房间ID roomName:"", //房间名称 reason:"", //退出原因 }
	 */
	private static ERTCEventQuitRoom eventQuitRoom;
	@HttpParam(name = "roomID")
	public String					 roomID;
	@HttpParam(name = "roomName")
	public String					 roomName;
	@HttpParam(name = "reason")
	public String					 reason;

	/**
	 * Values from the previous quit remain until they are overwritten.
	 */
	public static ERTCEventQuitRoom getInstance() {
		if (null == eventQuitRoom) {
			eventQuitRoom = new ERTCEventQuitRoom();
		}
		return eventQuitRoom;
	}

	public ERTCEventQuitRoom setReason(String reason) {
		getInstance().reason = reason;
		return getInstance();
	}

	public ERTCEventQuitRoom setRoomID(String roomID) {
		getInstance().roomID = roomID;
		return getInstance();
	}

	public ERTCEventQuitRoom setRoomName(String roomName) {
		getInstance().roomName = roomName;
		return getInstance();
	}
}

/*
 * Records a video rotation event with an int angle and a string rotation type on one shared
 * instance; getInstance creates it on first call, and both setters update it and return it for
 * chaining.
 */
package com.ez.dclog.params.event;

import com.ez.network.anotation.HttpParam;

public class ERTCEventVideoRotation {
	/**
	 * { 视频旋转埋点 angle:"", //角度 rotationType:"", //旋转方向 }
	 */
	private static ERTCEventVideoRotation eventVideoRotation;
	@HttpParam(name = "angle")
	public int							  angle;
	@HttpParam(name = "rotationType")
	public String						  rotationType;

	public static ERTCEventVideoRotation getInstance() {
		if (null == eventVideoRotation) {
			eventVideoRotation = new ERTCEventVideoRotation();
		}
		return eventVideoRotation;
	}

	public ERTCEventVideoRotation setAngle(int angle) {
		getInstance().angle = angle;
		return getInstance();
	}

	public ERTCEventVideoRotation setRotationType(String rotationType) {
		getInstance().rotationType = rotationType;
		return getInstance();
	}
}

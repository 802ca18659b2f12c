/*
 * Records a device-open event as deviceName and deviceType parameters on one shared instance,
 * which the first getInstance call creates; both setters update it and return it for chaining.
 */
package com.ez.dclog.params.event;

import com.ez.network.anotation.HttpParam;

public class ERTCEventOpenDevice {
	/**
	 * { 开启设备埋点 deviceName:"", //设备名 deviceType:"", //设备类型 }
	 */
	private static ERTCEventOpenDevice eventOpenDevice;
	@HttpParam(name = "deviceName")
	public String						deviceName;
	@HttpParam(name = "deviceType")
	public int							deviceType;

	public static ERTCEventOpenDevice getInstance() {
		if (null == eventOpenDevice) {
			eventOpenDevice = new ERTCEventOpenDevice();
		}
		return eventOpenDevice;
	}

	public ERTCEventOpenDevice setDeviceName(String deviceName) {
		getInstance().deviceName = deviceName;
		return getInstance();
	}

	public ERTCEventOpenDevice setDeviceType(int deviceType) {
		getInstance().deviceType = deviceType;
		return getInstance();
	}
}

/*
 * Records a device-close event as deviceName, deviceType and reason parameters on a single shared
 * instance that is created on first use; each setter assigns one field on it and returns it for
 * chaining.
 */
package com.ez.dclog.params.event;

import com.ez.network.anotation.HttpParam;

public class ERTCEventCloseDevice {
	/**
	 * { 关闭设备埋点 deviceName:"", //设备名 deviceType:"", //设备类型 reason:"", //关闭原因
	 * }
	 */
	private static ERTCEventCloseDevice eventCloseDevice;
	@HttpParam(name = "deviceName")
	public String						deviceName;
	@HttpParam(name = "deviceType")
	public int							deviceType;
	@HttpParam(name = "reason")
	public String						reason;

	/**
	 * The first call creates the instance; later calls return the same one, still holding whatever
	 * values were last set.
	 */
	public static ERTCEventCloseDevice getInstance() {
		if (null == eventCloseDevice) {
			eventCloseDevice = new ERTCEventCloseDevice();
		}
		return eventCloseDevice;
	}

	public ERTCEventCloseDevice setDeviceName(String deviceName) {
		getInstance().deviceName = deviceName;
		return getInstance();
	}

	public ERTCEventCloseDevice setDeviceType(int deviceType) {
		getInstance().deviceType = deviceType;
		return getInstance();
	}

	public ERTCEventCloseDevice setReason(String reason) {
		getInstance().reason = reason;
		return getInstance();
	}
}

/*
 * Records the settings of a large-image capture: resolution and codec as strings, bitrate and
 * framerate as ints. They are kept on a single shared instance, created on first use, whose
 * setters return it for chaining.
 */
package com.ez.dclog.params.event;

import com.ez.network.anotation.HttpParam;

public class ERTCEventStartScreenshot {
	/**
	 * { 开启采集大图信息埋点 resolution:"", //原始采样分辨率宽*高 bitrate:"", //码率
	 * codec:"", //编解码器 framerate:"", //帧率 }
	 */
	private static ERTCEventStartScreenshot eventStartScreenshot;
	/**
	 * Stored as given text; the width and height are not parsed here.
	 */
	@HttpParam(name = "resolution")
	public String							resolution;
	@HttpParam(name = "bitrate")
	public int								bitrate;
	@HttpParam(name = "codec")
	public String							codec;
	@HttpParam(name = "framerate")
	public int								framerate;

	/**
	 * The first call creates the object; later events reuse it, so unset fields carry over.
	 */
	public static ERTCEventStartScreenshot getInstance() {
		if (null == eventStartScreenshot) {
			eventStartScreenshot = new ERTCEventStartScreenshot();
		}
		return eventStartScreenshot;
	}

	public ERTCEventStartScreenshot setBitrate(int bitrate) {
		getInstance().bitrate = bitrate;
		return getInstance();
	}

	public ERTCEventStartScreenshot setCodec(String codec) {
		getInstance().codec = codec;
		return getInstance();
	}

	public ERTCEventStartScreenshot setFramerate(int framerate) {
		getInstance().framerate = framerate;
		return getInstance();
	}

	public ERTCEventStartScreenshot setResolution(String resolution) {
		getInstance().resolution = resolution;
		return getInstance();
	}
}

/*
 * Records a change of video settings: resolution, codec and gopsize as strings, bitrate and
 * framerate as ints. All of them sit on one shared instance that getInstance creates on first use.
 * Each setter writes its field on that instance and returns it, so several can be chained in one
 * expression.
 */
package com.ez.dclog.params.event;

import com.ez.network.anotation.HttpParam;

public class ERTCEventVideoProfile {
	/**
	 * { 视频配置信息埋点 resolution: "", //视频解码分辨率 bitrate: "", //新视频码率 codec:
	 * "", //编解码器 framerate: "", //帧率 gopsize: "", //关键帧间隔 }
	 */
	private static ERTCEventVideoProfile eventVideoProfile;
	@HttpParam(name = "resolution")
	public String						 resolution;
	@HttpParam(name = "bitrate")
	public int							 bitrate;
	@HttpParam(name = "codec")
	public String						 codec;
	@HttpParam(name = "framerate")
	public int							 framerate;
	/**
	 * Unlike the int bitrate and framerate, gopsize is a string, so callers convert the keyframe
	 * interval to text.
	 */
	@HttpParam(name = "gopsize")
	public String						 gopsize;

	public static ERTCEventVideoProfile getInstance() {
		if (null == eventVideoProfile) {
			eventVideoProfile = new ERTCEventVideoProfile();
		}
		return eventVideoProfile;
	}

	public ERTCEventVideoProfile setBitrate(int bitrate) {
		getInstance().bitrate = bitrate;
		return getInstance();
	}

	public ERTCEventVideoProfile setCodec(String codec) {
		getInstance().codec = codec;
		return getInstance();
	}

	public ERTCEventVideoProfile setFramerate(int framerate) {
		getInstance().framerate = framerate;
		return getInstance();
	}

	public ERTCEventVideoProfile setGopsize(String gopsize) {
		getInstance().gopsize = gopsize;
		return getInstance();
	}

	public ERTCEventVideoProfile setResolution(String resolution) {
		getInstance().resolution = resolution;
		return getInstance();
	}
}

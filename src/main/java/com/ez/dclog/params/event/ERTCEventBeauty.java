/*
 * Holds one shared event with the beauty filter settings, whose int and float fields are reported
 * as HTTP parameters. getInstance creates the object on first use, and every setter writes to that
 * shared object and returns it, so calls can be chained. Fields keep their last values between
 * reports because nothing here clears them.
 */
package com.ez.dclog.params.event;

import com.ez.network.anotation.HttpParam;

public class ERTCEventBeauty {
	/**
	 * { 美颜埋点 filterType:"", //滤镜类型 filterValue:"", //滤镜数值
	 * ruddynessLevel:"", //红润等级 smoothnessLevel:"", //磨皮等级
	 * whitenessLevel:"", //美白等级 }
	 */
	private static ERTCEventBeauty eventBeauty;
	@HttpParam(name = "filterType")
	public int				filterType;
	@HttpParam(name = "filterValue")
	public float			filterValue;
	@HttpParam(name = "ruddynessLevel")
	public float			ruddynessLevel;
	@HttpParam(name = "smoothnessLevel")
	public float			smoothnessLevel;
	@HttpParam(name = "whitenessLevel")
	public float			whitenessLevel;

	public static ERTCEventBeauty getInstance() {
		if (null == eventBeauty) {
			eventBeauty = new ERTCEventBeauty();
		}
		return eventBeauty;
	}

	/**
	 * Writes through getInstance() rather than this, so even a separately constructed object
	 * updates and returns the shared one.
	 */
	public ERTCEventBeauty setFilterType(int filterType) {
		getInstance().filterType = filterType;
		return getInstance();
	}

	public ERTCEventBeauty setFilterValue(float filterValue) {
		getInstance().filterValue = filterValue;
		return getInstance();
	}

	public ERTCEventBeauty setRuddynessLevel(float ruddynessLevel) {
		getInstance().ruddynessLevel = ruddynessLevel;
		return getInstance();
	}

	public ERTCEventBeauty setSmoothnessLevel(float smoothnessLevel) {
		getInstance().smoothnessLevel = smoothnessLevel;
		return getInstance();
	}

	public ERTCEventBeauty setWhitenessLevel(float whitenessLevel) {
		getInstance().whitenessLevel = whitenessLevel;
		return getInstance();
	}
}

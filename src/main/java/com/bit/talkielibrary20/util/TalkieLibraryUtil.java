/*
 * Forwards log calls and the video rotation query to one static callback; until setCallback
 * supplies one, logs are dropped and rotation is 180.
 */
package com.bit.talkielibrary20.util;

public class TalkieLibraryUtil
{
	/**
	 * Shared by all callers; setCallback(null) turns forwarding off again.
	 */
	private static callback callback = null;

	public static void setCallback( com.bit.talkielibrary20.util.TalkieLibraryUtil.callback newCallback)
	{
		callback=newCallback;
	}

	public static void i(String tag, String msg){
		if( callback !=null ){
			callback.i(tag, msg);
		}
	}

	public static void e(String tag, String msg){
		if( callback !=null ){
			callback.e(tag, msg);
		}
	}

	//获取视频显示方向
	public static int getVideoRotation(){
		if( callback != null){
			return callback.getVideoRotation();
		}
		return 180;
	}


	//回调
	public interface callback {
		void i(String tag, String msg);
		void e(String tag, String msg);
		int getVideoRotation();
	}
}

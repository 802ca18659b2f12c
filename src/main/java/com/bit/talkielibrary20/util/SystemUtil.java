/*
 * Reads device details: the CPU serial from /proc/cpuinfo, and the name of the current process as
 * ActivityManager lists it.
 */
package com.bit.talkielibrary20.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.Iterator;
import java.util.List;

public class SystemUtil {

	public static String getCPUSerial() {
		// cpuAddress keeps its initial value when no Serial line appears within 99 lines or
		// reading fails.
		String line = "", strCPU = "", cpuAddress = "0000000000000000";
		Process pp = null;
		LineNumberReader input = null;
		try {
			//读取CPU信息
			pp = Runtime.getRuntime().exec("cat /proc/cpuinfo");
			InputStreamReader ir = new InputStreamReader(pp.getInputStream());
			input = new LineNumberReader(ir);
			//查找CPU序列号
			for (int i = 1; i < 100; i++) {
				// Takes the text after the first colon of the first line containing Serial,
				// trimmed.
				line = input.readLine();
				if (line != null) {
					//查找到序列号所在行
					if (line.indexOf("Serial") > -1) {
						//提取序列号
						strCPU = line.substring(line.indexOf(":") + 1,
								line.length());
						//去空格
						cpuAddress = strCPU.trim();
						break;
					}
				} else {
					//文件结尾
					break;
				}
			}
		} catch (IOException ex) {
			//保留默认值
			ex.printStackTrace();
		} finally {
			// Closing the reader and destroying the cat process run even after an exception.
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (pp != null) {
				pp.destroy();
			}
		}
		return cpuAddress;
	}

	public static final String getProcessName(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		String processName = null;
		// Blocks the calling thread, polling every 100 ms until an entry with this pid has a
		// non-empty name; an interrupt is printed and polling continues.
		while (true) {
			List l = am.getRunningAppProcesses();
			Iterator i = l.iterator();
			while (i.hasNext()) {
				ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
				if (info.pid == android.os.Process.myPid()) {
					processName = info.processName;
					break;
				}
			}
			if (!TextUtils.isEmpty(processName)) {
				return processName;
			}

			//take a rest and again
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}

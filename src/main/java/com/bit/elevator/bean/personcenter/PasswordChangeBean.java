/*
 * Holds an int flag and a long value; both default to 0 when never set, so an unset noticeTime
 * reads the same as the 0 code in the comment below.
 */
package com.bit.elevator.bean.personcenter;

public class PasswordChangeBean {

    /**
     * noticeTime : 0 不需要强制修改密码 1 需要强制修改密码
     * lastNoticeTime : 上次强制提示时间
     */

    private int noticeTime;
    private long lastNoticeTime;

    public long getLastNoticeTime() {
        return lastNoticeTime;
    }

    public int getNoticeTime() {
        return noticeTime;
    }

    public void setLastNoticeTime(long lastNoticeTime) {
        this.lastNoticeTime = lastNoticeTime;
    }

    public void setNoticeTime(int noticeTime) {
        this.noticeTime = noticeTime;
    }
}

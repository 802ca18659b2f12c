package com.bit.elevator.modle.news.eventbus;

/**
 * Posted when the message counts may have changed. refreshUnread marks an event sent only to
 * refresh the unread counts, which the news list itself doesn't reload for.
 */
public class CountNumEvent {
    public boolean success;
    public boolean refreshUnread;

    public CountNumEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isRefreshUnread() {
        return refreshUnread;
    }

    public void setRefreshUnread(boolean refreshUnread) {
        this.refreshUnread = refreshUnread;
    }
}

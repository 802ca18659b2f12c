/*
 * Holds four of the notification's fields; JPush's class carries more, such as msgId.
 */
package cn.jpush.android.api;

/** Stand-in for the JPush client's notification (see JPushInterface). */
public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{id=" + notificationId + ", title='" + notificationTitle
                + "', content='" + notificationContent + "', extras='" + notificationExtras + "'}";
    }
}

package cn.jpush.android.api;

/** Stand-in for the JPush client's custom message (see JPushInterface): its text and extras JSON. */
public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}

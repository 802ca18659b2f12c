/*
 * Takes a log message through post; its body is empty, so the message is dropped.
 */
package com.bit.talkielibrary20.util;

public class AvChatLogUtil {

    public static void post(String msg){
    }
}

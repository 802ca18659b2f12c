/*
 * Carries only the alias, sequence and error code; JPush's class also reports the tags of a tag
 * operation through getTags, which this stub lacks.
 */
package cn.jpush.android.api;

/** Stand-in for the JPush client's alias/tag operation result (see JPushInterface). */
public class JPushMessage {
    private final String alias;
    private final int sequence;
    private final int errorCode;

    public JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}

package com.bit.elevator.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The envelope of the Kalle requests: success, errorCode, errorMsg and data. data keeps the
 * "data" member as JSON text (a string member as its plain text), so that JsonConverter can turn
 * it into the type that each callback asks for.
 */
public class HttpEntity {

    private boolean success;
    private int errorCode;
    private String errorMsg;
    @JsonAdapter(RawJsonAdapter.class)
    private String data;

    public HttpEntity() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Reads any JSON value into its text; writes the text back as JSON.
     */
    public static class RawJsonAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        }

        @Override
        public String read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (in.peek() == JsonToken.STRING) {
                return in.nextString();
            }
            JsonElement element = JsonParser.parseReader(in);
            return element.toString();
        }
    }
}

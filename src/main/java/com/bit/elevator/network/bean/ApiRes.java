/*
 * A generic response envelope holding an error code, message and payload. Success means the code
 * is exactly 0, and a missing message falls back to "未知错误".
 */
package com.bit.elevator.network.bean;

/**
 * 通用返回模型
 */
public class ApiRes<T> {

    private Integer errorCode;
    private String errorMsg;
    private T data;

    public ApiRes() {
    }

    public Integer getCode() {
        return errorCode;
    }

    public void setCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setMessage(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getMessage() {
        // Since && binds tighter than ||, the fallback applies when the code is null, or when the
        // call failed with a null message; a success with a null message returns null.
        if (errorCode == null || !isSuccess() && errorMsg == null) {
            return "未知错误";
        }
        return errorMsg;
    }

    /**
     * 判断响应是否成功
     */
    public boolean isSuccess() {
        // The null check must come first, because comparing the Integer with 0 unboxes it.
        // Example: a code of null gives false, not an exception.
        return getCode() != null && getCode() == 0;
    }


    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("code==").append(getCode()).append("\n");
        result.append("message==").append(getMessage());
        return result.toString();
    }
}

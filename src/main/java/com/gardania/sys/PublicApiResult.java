package com.gardania.sys;

import java.io.Serializable;

/**
 * JSON envelope of the public (NTA7516) API: {"success": bool, "value": T, "errorCode": String,
 * "errorMessage": String}. Error instances are built by the PublicApiError factories; no getter
 * throws.
 */
public class PublicApiResult<T> implements Serializable {

    private boolean success;
    private T value;
    private String errorCode;
    private String errorMessage;

    /**
     * Leaves success false and every other field null until the setters or deserialization fill
     * them.
     */
    public PublicApiResult() {
    }

    /**
     * Builds an error result with the given code and message.
     */
    public PublicApiResult(String errorCode, String errorMessage) {
        // value stays null on this branch, so an error never carries a value.
        this.success = false;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    private PublicApiResult(T value) {
        this.success = true;
        this.value = value;
    }

    public static <T> PublicApiResult<T> success() {
        // Success with no value: value, errorCode and errorMessage all stay null.
        return new PublicApiResult<>((T) null);
    }

    public static <T> PublicApiResult<T> success(T value) {
        return new PublicApiResult<>(value);
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}

package com.gardania.sys;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.gardania.portal.control.ApiError;

import java.io.Serializable;

/**
 * JSON envelope returned by the REST resources: {"success": bool, "value": T, "errorMessage": String}.
 * Unlike Result, no getter throws, because Jackson calls every getter when it serializes the
 * envelope; on the wrong branch the getters return null. The no-arg constructor and the setters
 * let Jackson read the envelope back.
 */
public class ApiResult<T> implements Serializable {

    private boolean success;
    private T value;
    private String errorMessage;

    /**
     * Leaves success false and both other fields null until Jackson or the setters fill them in.
     */
    public ApiResult() {
    }

    /**
     * Only the factories call this. Each sets value to null on the error branch and errorMessage
     * to null on the success branch.
     */
    private ApiResult(boolean success, T value, String errorMessage) {
        this.success = success;
        this.value = value;
        this.errorMessage = errorMessage;
    }

    public static <T> ApiResult<T> success() {
        // success() gives the same envelope as success(null): success true, with value and
        // errorMessage both null.
        return new ApiResult<>(true, null, null);
    }

    public static <T> ApiResult<T> success(T value) {
        return new ApiResult<>(true, value, null);
    }

    public static <T> ApiResult<T> error(String errorMessage) {
        // value stays null here, so a client reading value on an error always gets null.
        return new ApiResult<>(false, null, errorMessage);
    }

    /**
     * Same as error(e.getMessage()), so both call forms give the same message.
     */
    public static <T> ApiResult<T> error(ApiError e) {
        return new ApiResult<>(false, null, e.getMessage());
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Derived from success, so it is left out of the JSON.
     */
    @JsonIgnore
    public boolean isError() {
        return !success;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "ApiResult{" +
                "success=" + success +
                ", value=" + value +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }
}

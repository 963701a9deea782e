package com.gardania.sys;

import java.io.Serializable;

/**
 * Represents a succeeded or failed result: either a successful value or an error
 * string explaining why the computation failed.
 * @param <T> The value type in case of success
 */
public abstract class Result<T> implements Serializable {

    /**
     * Throws on an error result.
     */
    public abstract T getValue();

    public abstract boolean isSuccess();

    public boolean isError() {
        return !isSuccess();
    }

    public abstract String getErrorMessage();

    /**
     * Turns an error result into a checked ResultException carrying its message; success returns
     * the value, which may be null.
     */
    public T resolve() throws ResultException {
        if (isSuccess()) {
            return getValue();
        }

        throw new ResultException(getErrorMessage());
    }

    public static <T> Result<T> error(String errorMessage) {
        return new ResultError<>(errorMessage);
    }

    /**
     * Produces an error with an empty message.
     */
    public static <T> Result<T> error() {
        return new ResultError<>();
    }

    public static <T> Result<T> success(T result) {
        return new ResultSuccess<>(result);
    }

    /**
     * A success with no value; getValue and resolve then return null.
     */
    public static <T> Result<T> success() {
        return new ResultSuccess<>();
    }
}

package com.gardania.sys;

import java.io.Serializable;

/**
 * Error code result. Holds a successful result containing the given value
 * or an error containing an error code.
 *
 * @param <T> The type of the successful value that may be stored
 */
public abstract class ErrorCodeResult<T> implements Serializable {

    /**
     * Throws on an error result, so check isSuccess first.
     */
    public abstract T getValue();

    public abstract boolean isSuccess();

    public boolean isError() {
        return !isSuccess();
    }

    public abstract ErrorCode getErrorCode();

    /**
     * Returns the concrete error type so callers need not cast to reach it.
     */
    public static <T> ErrorCodeResultError<T> error(ErrorCode errorCode) {
        return new ErrorCodeResultError<>(errorCode);
    }

    /**
     * With no code given, the error code is UNKNOWN.
     */
    public static <T> ErrorCodeResult<T> error() {
        return new ErrorCodeResultError<>();
    }

    public static <T> ErrorCodeResult<T> success(T result) {
        return new ErrorCodeResultSuccess<>(result);
    }

    /**
     * A success with no value; getValue then returns null.
     */
    public static <T> ErrorCodeResult<T> success() {
        return new ErrorCodeResultSuccess<>();
    }
}

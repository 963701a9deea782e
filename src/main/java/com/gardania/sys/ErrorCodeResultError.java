/*
 * Failure branch of ErrorCodeResult that carries an ErrorCode and no value; the factory methods in
 * ErrorCodeResult create it.
 */
package com.gardania.sys;

import java.io.Serializable;

public class ErrorCodeResultError<T> extends ErrorCodeResult<T> implements Serializable {

    private final ErrorCode errorCode;

    ErrorCodeResultError(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Used by the no-argument error() factory, which falls back to UNKNOWN.
     */
    ErrorCodeResultError() {
        this.errorCode = ErrorCode.UNKNOWN;
    }

    @Override
    public T getValue() {
        throw new UnsupportedOperationException("ErrorCodeResultError has no value");
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public ErrorCode getErrorCode() {
        return errorCode;
    }
}

/*
 * Success branch of ErrorCodeResult that holds a value, possibly null, and throws when asked for
 * an error code, so callers check isSuccess first.
 */
package com.gardania.sys;

import java.io.Serializable;

public class ErrorCodeResultSuccess<T> extends ErrorCodeResult<T> implements Serializable {

    private final T value;

    ErrorCodeResultSuccess(T value) {
        this.value = value;
    }

    /**
     * Backs success() with no argument; getValue then returns null.
     */
    ErrorCodeResultSuccess() {
        this.value = null;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }

    /**
     * @throws UnsupportedOperationException
     */
    @Override
    public ErrorCode getErrorCode() {
        throw new UnsupportedOperationException("ErrorCodeResultSuccess has no api error code");
    }
}

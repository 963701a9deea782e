/*
 * Success branch of Result holding a possibly null value; getErrorMessage throws, and resolve in
 * Result returns the value unchanged.
 */
package com.gardania.sys;

import java.io.Serializable;

public class ResultSuccess<T> extends Result<T> implements Serializable {

    private final T value;

    ResultSuccess(T value) {
        this.value = value;
    }

    /**
     * Backs the no-argument success(); getValue then returns null.
     */
    ResultSuccess() {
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
    public String getErrorMessage() {
        throw new UnsupportedOperationException("ResultSuccess has no error message");
    }
}

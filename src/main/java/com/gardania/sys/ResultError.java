/*
 * Failure branch of Result carrying an error message; resolve in Result turns it into a
 * ResultException with that message.
 */
package com.gardania.sys;

import java.io.Serializable;

public class ResultError<T> extends Result<T> implements Serializable {

    private final String errorMessage;

    ResultError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Backs the no-argument error() factory.
     */
    ResultError() {
        this.errorMessage = "";
    }

    @Override
    public T getValue() {
        throw new UnsupportedOperationException("ResultError has no value");
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}

/*
 * Failure branch of PartialResult holding an error of type S; getValue throws, so callers test
 * isSuccess or isError before reading.
 */
package com.gardania.sys;

import java.io.Serializable;

public class PartialResultError<T, S> extends PartialResult<T, S> implements Serializable {

    private final S error;

    PartialResultError(S error) {
        this.error = error;
    }

    @Override
    public T getValue() {
        throw new UnsupportedOperationException("PartialResultError has no value");
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public S getError() {
        return error;
    }
}

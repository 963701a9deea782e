package com.gardania.sys;

import java.io.Serializable;

/**
 * Success branch of PartialResult holding a value of type T; the value may be null.
 */
public class PartialResultSuccess<T, S> extends PartialResult<T, S> implements Serializable {

    private final T value;

    /**
     * Package-private, so instances are only made inside com.gardania.sys. A null value is kept
     * and returned as given.
     */
    PartialResultSuccess(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }

    @Override
    public S getError() {
        // A success carries no error; read getValue instead.
        throw new UnsupportedOperationException("PartialResultSuccess has no error");
    }
}

/*
 * Valid branch of TypedValidationResult with no state: throwIfInvalid does nothing and getError
 * throws, so callers test isValid first.
 */
package com.gardania.sys;

import java.io.Serializable;

public class TypedValidationSuccess<T> extends TypedValidationResult<T> implements Serializable {

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * @throws UnsupportedOperationException
     */
    @Override
    public T getError() {
        throw new UnsupportedOperationException("ValidationSuccess has no error message");
    }
}

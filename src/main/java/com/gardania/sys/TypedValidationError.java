/*
 * Invalid branch of TypedValidationResult holding a typed error; throwIfInvalid in the base class
 * puts that error's text into a ValidationException message.
 */
package com.gardania.sys;

import java.io.Serializable;

public class TypedValidationError<T> extends TypedValidationResult<T> implements Serializable {

    private T error;

    TypedValidationError(T error) {
        this.error = error;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public T getError() {
        return error;
    }
}

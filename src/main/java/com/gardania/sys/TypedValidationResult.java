package com.gardania.sys;

import java.io.Serializable;

/**
 * Represents the success or failure of a validation. In the case of a failure
 * a typed validation error is available.
 *
 * @param <T> The value type in case of an error
 */
public abstract class TypedValidationResult<T> implements Serializable {

    /**
     * When false, getError holds the typed error.
     */
    public abstract boolean isValid();

    public boolean isInvalid() {
        return !isValid();
    }

    public abstract T getError();

    /**
     * The exception message is "Invalid: " plus the error's toString, and its target list is
     * empty.
     */
    public void throwIfInvalid() throws ValidationException {
        if (isInvalid()) {
            throw new ValidationException("Invalid: " + getError());
        }
    }

    /**
     * Returns the concrete type so the error is reachable without a cast.
     */
    public static <T> TypedValidationError<T> error(T error) {
        return new TypedValidationError<>(error);
    }

    public static <T> TypedValidationSuccess<T> success() {
        return new TypedValidationSuccess<>();
    }
}

/*
 * Base of the two validation outcomes: ValidationSuccess and ValidationError override the abstract
 * accessors, and the static factories choose which one to create. Callers either branch on isValid
 * or call resolve, which turns an invalid result into a ValidationException with its message and
 * target list.
 */
package com.gardania.sys;

import java.io.Serializable;
import java.util.List;

/**
 * Represents the success or failure of a validation. In the case of a failure
 * a validation error message is available.
 */
public abstract class ValidationResult implements Serializable {

    public abstract boolean isValid();

    public boolean isInvalid() {
        return !isValid();
    }

    /**
     * On a valid result this returns without touching the accessors, which throw on
     * ValidationSuccess.
     */
    public void resolve() throws ValidationException {
        if (isInvalid()) {
            throw new ValidationException(getErrorMessage(), getValidationTargets());
        }
    }

    public abstract String getErrorMessage();

    public abstract String getValidationTarget();

    public abstract List<String> getValidationTargets();

    public static ValidationError error(String errorMessage) {
        return new ValidationError(errorMessage);
    }

    public static ValidationError error(String errorMessage, String validationTarget) {
        return new ValidationError(errorMessage, validationTarget);
    }

    public static ValidationError error(String errorMessage, List<String> validationTargets) {
        return new ValidationError(errorMessage, validationTargets);
    }

    public static ValidationSuccess success() {
        return new ValidationSuccess();
    }
}

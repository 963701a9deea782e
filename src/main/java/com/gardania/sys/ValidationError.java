/*
 * Invalid branch of ValidationResult holding a message and an optional list of target names, built
 * through the error factories in ValidationResult.
 */
package com.gardania.sys;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class ValidationError extends ValidationResult implements Serializable {

    private String errorMessage;
    private List<String> validationTargets;

    /**
     * Leaves validationTargets null: getValidationTargets then returns null, getValidationTarget
     * falls back to the empty string, and resolve hands null targets to ValidationException.
     */
    ValidationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    ValidationError(String errorMessage, String validationTarget) {
        this.errorMessage = errorMessage;
        validationTargets = Collections.singletonList(validationTarget);
    }

    ValidationError(String errorMessage, List<String> validationTargets) {
        this.errorMessage = errorMessage;
        this.validationTargets = validationTargets;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getValidationTarget() {
        // Only the first target is returned; for example, targets [name, email] give name.
        if (validationTargets != null && validationTargets.size() > 0) {
            return validationTargets.get(0);
        } else {
            return "";
        }
    }

    @Override
    public List<String> getValidationTargets() {
        return validationTargets;
    }
}

/*
 * Checked exception for a failed validation that also carries the names of the targets involved,
 * as a list that may be empty or, when passed in as null, null.
 */
package com.gardania.sys;

import java.util.ArrayList;
import java.util.List;

public class ValidationException extends Exception {

    private final List<String> validationTargets;

    public ValidationException(String message) {
        this(message, new ArrayList<>());
    }

    public ValidationException(String message, List<String> validationTargets) {
        super(message);
        this.validationTargets = validationTargets;
    }

    public List<String> getValidationTargets() {
        return validationTargets;
    }
}

/*
 * Valid branch of ValidationResult with no state; every accessor for error details throws
 * UnsupportedOperationException, so callers check isValid first or call resolve, which does not
 * read them on success.
 */
package com.gardania.sys;

import java.io.Serializable;
import java.util.List;

public class ValidationSuccess extends ValidationResult implements Serializable {

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * @throws UnsupportedOperationException
     */
    @Override
    public String getErrorMessage() {
        throw new UnsupportedOperationException("ValidationSuccess has no error message");
    }

    @Override
    public String getValidationTarget() {
        throw new UnsupportedOperationException("ValidationSuccess has no validation target");
    }

    @Override
    public List<String> getValidationTargets() {
        throw new UnsupportedOperationException("ValidationSuccess has no validation targets");
    }
}

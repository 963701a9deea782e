/*
 * Single validation check, evaluated by Validator.validate and usable as a lambda.
 */
package com.gardania.sys;

public interface ValidationRule {
    ValidationResult validate();
}

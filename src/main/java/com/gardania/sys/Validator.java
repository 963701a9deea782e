/*
 * Runs added rules in insertion order and returns the first invalid result, or success when every
 * rule passes or none were added.
 */
package com.gardania.sys;

import java.util.ArrayList;
import java.util.List;

public class Validator {

    private List<ValidationRule> validationRules = new ArrayList<>();

    public Validator addRule(ValidationRule rule) {
        validationRules.add(rule);
        return this;
    }

    /**
     * Matching runs later, in validate, against the whole input: "a1" fails regex "[a-z]".
     */
    public Validator addRegexRule(String regex, String input, String errorMessage) {
        validationRules.add(() -> {
            if (input.matches(regex)) return ValidationResult.success();
            return ValidationResult.error(errorMessage);
        });
        return this;
    }

    public ValidationResult validate() {
        for (ValidationRule rule : validationRules) {
            ValidationResult result = rule.validate();
            if (result.isInvalid()) return result;
        }

        return ValidationResult.success();
    }
}

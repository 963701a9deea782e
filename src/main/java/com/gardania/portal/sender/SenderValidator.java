/*
 * Checks only that a file id is not blank: null, empty or whitespace-only ids give the error
 * "fileId invalid", and anything else succeeds.
 */
package com.gardania.portal.sender;

import com.gardania.sys.ValidationResult;

import org.apache.commons.lang3.StringUtils;

public class SenderValidator {
    public static ValidationResult validate(String fileId) {
        if (StringUtils.isBlank(fileId)) {
            return ValidationResult.error("fileId invalid");
        }
        return ValidationResult.success();
    }
}

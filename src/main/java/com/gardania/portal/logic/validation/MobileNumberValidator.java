/*
 * Accepts a mobile number only if it is non-blank and matches the pattern below.
 */
package com.gardania.portal.logic.validation;

import org.apache.commons.lang3.StringUtils;

public class MobileNumberValidator {

    /**
     * An optional leading plus and then 4 to 20 digits, e.g. "+1234" matches while "123" or "12
     * 34" do not.
     */
    private static final String MOBILE_NR_REGEX = "^([+]?[0-9]{4,20})$";

    public static boolean isValid(String value) {
        if (StringUtils.isBlank(value)) {
            return false;
        }

        return value.matches(MOBILE_NR_REGEX);
    }

}

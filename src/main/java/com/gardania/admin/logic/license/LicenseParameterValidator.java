/*
 * Checks a requested license update against the option lists the server offers. The user count
 * must be one of the server's values only for the DOMAIN category, while the year count is always
 * checked. The first failing check is returned as the error.
 */
package com.gardania.admin.logic.license;

import com.gardania.admin.shared.license.LicenseCategory;
import com.gardania.admin.shared.license.LicenseParameters;
import com.gardania.admin.shared.license.LicenseUpdateParameters;
import com.gardania.sys.ValidationResult;

public class LicenseParameterValidator {

    /**
     * Category is checked before users, so for any category other than DOMAIN the user count is
     * never compared.
     */
    public static ValidationResult validate(LicenseParameters serverParams, LicenseUpdateParameters updateParams) {
        if (LicenseCategory.getEnum(updateParams.getLicenseCategory()) == LicenseCategory.DOMAIN && !serverParams.getNumberOfUsersList().contains(updateParams.getNumberOfUsers())) {
            return ValidationResult.error("Supplied number of users invalid");
        }
        if (!serverParams.getNumberOfYearsList().contains(updateParams.getNumberOfYears())) {
            return ValidationResult.error("Supplied number of years invalid");
        }
        return ValidationResult.success();
    }

}

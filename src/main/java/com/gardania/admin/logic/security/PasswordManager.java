/*
 * Validates password input with static checks that return a ValidationResult carrying the first
 * failure message. One check covers setting a new password. The other covers changing an existing
 * one, where the current password is verified against the stored hash before the new values are
 * compared.
 */
package com.gardania.admin.logic.security;

import com.gardania.admin.shared.security.PasswordChangeModel;
import com.gardania.portal.logic.security.hash.HashUtil;
import com.gardania.sys.ValidationResult;

import org.apache.commons.lang3.StringUtils;

public class PasswordManager {

    public static ValidationResult isValidNewPassword(String newPassword, String confirmNewPassword) {
        // Blank covers null, empty and whitespace-only, so the equals call below never sees null.
        if (StringUtils.isAnyBlank(newPassword, confirmNewPassword)) {
            return ValidationResult.error("One of the required fields was empty");
        }

        if (!newPassword.equals(confirmNewPassword)) {
            return ValidationResult.error("New passwords do not match");
        }

        return ValidationResult.success();
    }

    /**
     * Checks run in a fixed order and stop at the first failure. An incorrect current password is
     * therefore reported before any mismatch between the new passwords.
     */
    public static ValidationResult isValidPasswordChange(PasswordChangeModel model) {
        // Tests for blanks across whatever fields the model returns in its char sequence array.
        if (StringUtils.isAnyBlank(model.getCharSequenceArray())) {
            return ValidationResult.error("One of the required fields was empty");
        }

        if (!suppliedPasswordValid(model)) {
            return ValidationResult.error("Current password incorrect");
        }

        if (!model.getUserPasswordNew().equals(model.getUserPasswordNewConfirm())) {
            return ValidationResult.error("New passwords do not match");
        }

        // Compares the plain new password with the plain current one, not with the stored hash.
        if (model.getUserPasswordNew().equals(model.getUserPassword())) {
            return ValidationResult.error("New password can't be equal to current password");
        }

        return ValidationResult.success();
    }

    /**
     * The supplied current password is hashed with SHA-384, old MD5 and salted MD5. It passes if
     * any of these equals the stored value, so a stored hash of any of those three kinds is
     * accepted.
     */
    private static boolean suppliedPasswordValid(PasswordChangeModel model) {
        String currentPasswordHashed = HashUtil.getSHA384PasswordHash(model.getUserPassword());
        String currentPasswordMD5 = HashUtil.getMD5HashPasswordOld(model.getUserPassword());
        String currentPasswordMD5Salted = HashUtil.getMD5HashPassword(model.getUserPassword());

        return currentPasswordHashed.equals(model.getDbPassword())
                || currentPasswordMD5.equals(model.getDbPassword())
                || currentPasswordMD5Salted.equals(model.getDbPassword());
    }
}

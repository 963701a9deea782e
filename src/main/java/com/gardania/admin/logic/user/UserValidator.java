/*
 * Checks input for creating, updating and deleting admin users. Each check returns a
 * ValidationResult carrying the message of the first rule that fails. Password strength and
 * matching are left to PasswordManager.
 */
package com.gardania.admin.logic.user;

import com.gardania.admin.logic.security.PasswordManager;
import com.gardania.admin.shared.user.NewUserModel;
import com.gardania.admin.shared.user.UpdateUserModel;
import com.gardania.sys.ValidationResult;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class UserValidator {

    private final static Logger LOGGER = LoggerFactory.getLogger(UserValidator.class);

    static ValidationResult validateNew(NewUserModel model) {
        if (StringUtils.isBlank(model.getUserName())) {
            return ValidationResult.error("Username invalid");
        }
        return PasswordManager.isValidNewPassword(model.getPassword(), model.getPasswordConfirm());
    }

    static ValidationResult validateUpdate(UpdateUserModel model) {
        try {
            Integer.parseInt(model.getId());
        } catch (NumberFormatException nfe) {
            LOGGER.error("Failed to parse user id: {}", model.getId(), nfe);
            return ValidationResult.error("User invalid");
        }

        // A current user id of 0 is treated as no current user.
        if (model.getCurrentUserId() == 0) {
            return ValidationResult.error("Current user invalid");
        }
        if (StringUtils.isBlank(model.getUserName())) {
            return ValidationResult.error("Username invalid");
        }

        // Password rules apply only when at least one of the two fields is non-empty; both empty
        // means the password is left unchanged. Example: new 'abc' with an empty confirmation
        // still goes to PasswordManager.
        if (!StringUtils.isAllEmpty(model.getNewPassword(), model.getNewPasswordConfirm())) {
            return PasswordManager.isValidNewPassword(model.getNewPassword(), model.getNewPasswordConfirm());
        }
        return ValidationResult.success();
    }

    static ValidationResult validateDelete(int currentUserId, String id, String userName) {
        try {
            Integer.parseInt(id);
        } catch (NumberFormatException nfe) {
            LOGGER.error("Failed to parse user id: {}", id, nfe);
            return ValidationResult.error("User invalid");
        }

        // This second parse cannot fail, since the same id parsed successfully above.
        if (currentUserId == Integer.parseInt(id)) {
            return ValidationResult.error("Cannot delete current user");
        }
        if (StringUtils.isBlank(userName)) {
            return ValidationResult.error("Username invalid");
        }
        return ValidationResult.success();
    }
}

/*
 * Allows a user to send an invite only if the security manager accepts the user's email address
 * and the user is self-registered; failing either condition yields the same error.
 */
package com.gardania.portal.logic.user;

import com.gardania.configuration.Settings;
import com.gardania.portal.logic.security.SecurityManager;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.user.UserDetails;
import com.gardania.sys.ValidationResult;

public class UserValidator {

    private final SecurityManager securityManager;

    public UserValidator(Settings settings) {
        this.securityManager = new SecurityManager(settings);
    }

    public ValidationResult validateMaySendInvite(UserDetails user) {
        if (this.securityManager.emailMaySent(user.getEmailAddress()) &&
                user.getSenderType() == SenderType.SELF_REGISTERED) {
            return ValidationResult.success();
        }

        return ValidationResult.error("User not allowed to send invite");
    }
}

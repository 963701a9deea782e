/*
 * Loads a sender by id and turns it into UserDetails only after it passes three checks. Its type
 * must be allowed to use the send page, its invitation must not have expired, and the id must not
 * belong to an existing transfer sender. Each check's ValidationResult is resolved, so the first
 * failing check aborts getUser. Every failure, whether from validation, a missing sender or
 * anything else, is logged by kind and returned as the same generic error Result.
 */
package com.gardania.portal.logic.user;

import com.gardania.configuration.Settings;
import com.gardania.configuration.model.SenderSettings;
import com.gardania.database.entity.SenderEntity;
import com.gardania.portal.database.sender.SenderFinder;
import com.gardania.portal.database.transfer.TransferEntityFinder;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.user.UserDetails;
import com.gardania.sys.Result;
import com.gardania.sys.ResultException;
import com.gardania.sys.ValidationException;
import com.gardania.sys.ValidationResult;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SenderManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(SenderManager.class);

    private final SenderSettings senderSettings;
    private final SenderFinder senderFinder;
    private final TransferEntityFinder transferFinder;

    public SenderManager(Settings settings) {
        this.senderSettings = settings.getSenderSettings();

        this.senderFinder = new SenderFinder(settings);
        this.transferFinder = new TransferEntityFinder(settings);
    }

    /**
     * The sender type is derived once and reused both by the type check and by the returned
     * details.
     */
    public Result<UserDetails> getUser(String userId) {
        try {
            // Get the sender from the database
            SenderEntity senderEntity = this.senderFinder.findSender(userId)
                    .resolve();

            // Validate that the sender type may use the send page
            SenderType senderType = SenderType.getEnum(senderEntity.getInvited());
            validateUserType(senderType)
                    .resolve();

            // Validate that the sender has not expired
            validateUserIsNotExpired(senderEntity)
                    .resolve();

            // Validate that the user ID is not a transfer sender ID
            validateUserIdIsNotTransferSender(senderEntity, userId)
                    .resolve();

            // Create the user object
            UserDetails user = new UserDetails();
            user.setId(userId);
            user.setName(senderEntity.getName());
            user.setEmailAddress(senderEntity.getEmail());
            user.setMobileNr(senderEntity.getMobileNr());
            // The cookie column is an integer flag; only the value 1 enables the cookie, and any
            // other value gives false.
            user.setUseCookie(senderEntity.getCookie() == 1);
            user.setSenderType(senderType);

            // A recipient is attached only when the entity names one; otherwise the recipient
            // stays unset.
            if (!StringUtils.isEmpty(senderEntity.getRecipient())) {
                user.setRecipient(new Recipient(senderEntity.getRecipient(), senderEntity.getRecipientMobileNr()));
            }

            return Result.success(user);
        } catch (ValidationException ve) {
            LOGGER.error("Invalid user found: {}", ve.getMessage());
        } catch (ResultException re) {
            LOGGER.error("No user found: {}", re.getMessage());
        } catch (Exception e) {
            LOGGER.error("Failed to get user", e);
        }

        return Result.error("Failed to get user");
    }

    private ValidationResult validateUserType(SenderType senderType) {
        if (senderType.canUseSendFilePage()) {
            return ValidationResult.success();
        }

        return ValidationResult.error("User type not valid for sending " + senderType);
    }

    private ValidationResult validateUserIsNotExpired(SenderEntity senderEntity) {
        // Expiry is the register date plus the configured number of days. For example, a sender
        // registered at noon on day 1 with a period of 14 expires at noon on day 15.
        LocalDateTime expireDateTime = senderEntity.getRegisterDate()
                .plus(senderSettings.getInviteExpirePeriod(), ChronoUnit.DAYS);

        // A period of 0 disables expiry, and UPLOAD_LINK senders never expire. The exact moment of
        // expiry already counts as expired, because isAfter is strict.
        if (senderSettings.getInviteExpirePeriod() != 0
                && SenderType.getEnum(senderEntity.getInvited()) != SenderType.UPLOAD_LINK
                && !expireDateTime.isAfter(LocalDateTime.now())) {
            return ValidationResult.error("User is expired");
        }

        return ValidationResult.success();
    }

    private ValidationResult validateUserIdIsNotTransferSender(SenderEntity senderEntity, String userId) {
        // Passes only when the sender is UPLOAD_LINK_REGISTERED or has no sender id, and in either
        // case the transfer existence check for this id also returns an error; a successful check
        // rejects the sender.
        if ((SenderType.getEnum(senderEntity.getInvited()).equals(SenderType.UPLOAD_LINK_REGISTERED)
                || StringUtils.isEmpty(senderEntity.getSenderId()))
                && this.transferFinder.exists(userId).isError()) {
            return ValidationResult.success();
        }

        return ValidationResult.error("User is transfer sender");
    }
}

package com.gardania.portal.logic.upload.validation;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsNotFoundException;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.security.SecurityManager;
import com.gardania.portal.logic.validation.MailValidator;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.portal.shared.upload.portal.PortalSessionModel;
import com.gardania.portal.shared.upload.portal.PortalUploadDatabaseModel;
import com.gardania.portal.shared.upload.portal.PortalUploadModel;
import com.gardania.portal.shared.upload.portal.PortalUploadUserInput;
import com.gardania.portal.token.Token;
import com.gardania.sys.ValidationResult;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Validates a portal upload from either a logged-in portal user or an upload link. Exactly one of
 * session user id and upload link id must be set, and the rest of the class relies on that.
 */
public class PortalUploadRequestValidator {

    private static final Logger LOGGER = LoggerFactory.getLogger(PortalUploadRequestValidator.class);

    // input
    private final RequestInfo requestInfo;
    private final PortalUploadUserInput userInput;
    private final PortalSessionModel sessionModel;
    private final PortalUploadDatabaseModel databaseModel;

    // managers
    private final SecurityManager securityManager;
    private final FileValidator fileValidator;
    private final SecurityOptionsValidator securityOptionsValidator;

    // settings
    private final boolean inviteeCanUseSecureSending;

    public PortalUploadRequestValidator(Settings settings, PortalUploadModel uploadModel) throws SettingsNotFoundException {
        this.requestInfo = uploadModel.getRequestInfo();
        this.userInput = uploadModel.getUserInput();
        this.sessionModel = uploadModel.getSessionModel();
        this.databaseModel = uploadModel.getDatabaseModel();

        this.securityManager = new SecurityManager(settings);
        this.fileValidator = new FileValidator(settings);
        this.securityOptionsValidator = new SecurityOptionsValidator(settings);

        this.inviteeCanUseSecureSending = settings.getBoolSetting(Setting.INVITEE_CAN_USE_SECURE_SENDING);
    }

    /**
     * Data checks read the user or upload link info from the database model. They are only safe
     * after validateAccess has confirmed that the matching entry exists.
     */
    public ValidationResult validate() {
        // eerst gebruiker controleren
        final ValidationResult accessValidationResult = validateAccess();
        if (accessValidationResult.isInvalid()) {
            return accessValidationResult;
        }

        // daarna data controleren
        return validateData();
    }

    private ValidationResult validateAccess() {
        // check if valid ID exists for the request
        if (StringUtils.isEmpty(sessionModel.getUserId()) && StringUtils.isEmpty(sessionModel.getUploadLinkId())) {
            LOGGER.error("Invalid ID supplied for request: No session user id and upload link id. {}", requestInfo.toString());
            return ValidationResult.error(UploadError.INVALID_FILEID.getValue());
        }

        // check if not both a upload link id and session user id are present
        if (!StringUtils.isEmpty(sessionModel.getUserId()) && !StringUtils.isEmpty(sessionModel.getUploadLinkId())) {
            LOGGER.error("Multiple ID's found for request: Session user id and upload link id. {}", requestInfo.toString());
            return ValidationResult.error(UploadError.INVALID_FILEID.getValue());
        }

        // Sender may be a portal user, or a sender using an upload link.
        final boolean fromUploadLink = !StringUtils.isEmpty(sessionModel.getUploadLinkId());

        // For an upload link, the sender address is the one the user typed in. For a portal user,
        // the address stored in the database is used instead of user input.
        if (fromUploadLink) {
            // check if upload link is valid
            if (databaseModel.getUploadLinkInfo() == null) {
                LOGGER.error("Invalid upload link id. No valid entry in DB for id: {}. {}", sessionModel.getUploadLinkId(), requestInfo.toString());
                return ValidationResult.error(UploadError.INVALID_FILEID.getValue());
            }

            // check if upload link does not require registration
            if (databaseModel.getUploadLinkInfo().isRequiresRegistration()) {
                LOGGER.error("Invalid upload link id. Upload link requires registration and can not be used to send transfer directly: {}. {}", sessionModel.getUploadLinkId(), requestInfo.toString());
                return ValidationResult.error(UploadError.INVALID_FILEID.getValue());
            }

            // verify that sender may send the mail
            if (!senderAllowedToSendToRecipients(userInput.getSender().getEmailAddress())) {
                LOGGER.error("Sender not allowed to send to recipient based on email domain and local network settings. {}", requestInfo.toString());
                return ValidationResult.error(UploadError.INVALID_DOMAIN_OR_EMAIL.getValue());
            }

        } else {
            // check if user is valid
            if (databaseModel.getUser() == null) {
                LOGGER.error("Invalid user id. No valid entry in DB for id: {}. {}", sessionModel.getUserId(), requestInfo.toString());
                return ValidationResult.error(UploadError.INVALID_FILEID.getValue());
            }

            // verify that sender may send the mail based on IP address, email domain or email address.
            // if none of these match, then deny access
            if (!senderAllowedToSendToRecipients(databaseModel.getUser().getEmailAddress())) {
                LOGGER.error("Sender not allowed to send to all recipients based on email domain and local network settings. {}", requestInfo.toString());
                return ValidationResult.error(UploadError.INVALID_DOMAIN_OR_EMAIL.getValue());
            }
        }

        return ValidationResult.success();
    }

    /**
     * Any one condition is enough: the sender address or domain may send, the request IP is in an
     * allowed network, or every recipient may receive. An empty recipient set makes allMatch true,
     * which the recipient check in validateData rejects later.
     */
    private boolean senderAllowedToSendToRecipients(String senderEmailAddress) {
        return (securityManager.emailMaySent(senderEmailAddress))
                || (securityManager.isNetworkAllowed(requestInfo.getIp()))
                || (allRecipientsAllowed(userInput.getRecipients()));
    }

    private boolean allRecipientsAllowed(Set<Recipient> recipients) {
        return recipients.stream().map(Recipient::getEmailAddress).allMatch(email -> securityManager.emailMayReceive(email));
    }

    private ValidationResult validateData() {

        // check if there is at least one recipient
        if (userInput.getRecipients().isEmpty()) {
            LOGGER.error("No recipients supplied. {}", requestInfo.toString());
            return ValidationResult.error(UploadError.NO_RECIPIENT_GIVEN.getValue());
        }

        // check if all given recipients have a valid e-mail address
        for (Recipient recipient : userInput.getRecipients()) {
            if (!MailValidator.isValid(recipient.getEmailAddress())) {
                LOGGER.error("Invalid recipient e-mail address: {}. {}", recipient.getEmailAddress(), requestInfo.toString());
                return ValidationResult.error(UploadError.INVALID_EMAIL_ADDRESS.getValue());
            }
        }

        // Sender may be a portal user, or a sender using an upload link.
        final boolean fromUploadLink = !StringUtils.isEmpty(sessionModel.getUploadLinkId());

        if (fromUploadLink) {
            // check if sender email address is a valid address
            if (!MailValidator.isValid(userInput.getSender().getEmailAddress())) {
                LOGGER.error("Invalid sender e-mail address: {}. {}", userInput.getSender().getEmailAddress(), requestInfo.toString());
                return ValidationResult.error(UploadError.INVALID_EMAIL_ADDRESS.getValue());
            }

            // validate supplied recipient; if a recipient is set on the upload link, it must be equal to the supplied recipient. No freedom for invited sender when using upload link!
            final ValidationResult recipientValidResult = StringUtils.isEmpty(databaseModel.getUploadLinkInfo().getRecipientEmailAddress()) ? ValidationResult.success() : validateSuppliedRecipientForInvitedSender(databaseModel.getUploadLinkInfo().getRecipientEmailAddress());
            if (recipientValidResult.isInvalid()) {
                return recipientValidResult;
            }

        } else {
            // verify if invited sender has not modified the recipient
            if (databaseModel.getUser().getSenderType().isInvitedSender()) {
                final ValidationResult recipientValidResult = validateSuppliedRecipientForInvitedSender(databaseModel.getUser().getRecipient().getEmailAddress());
                if (recipientValidResult.isInvalid()) {
                    return recipientValidResult;
                }
            }

        }

        // check if all files are allowed
        final ValidationResult fileValidationResult = this.fileValidator.validateFiles(null, userInput.getFiles(), !userInput.isEncryptMessage());
        if (fileValidationResult.isInvalid()) {
            LOGGER.error("Not allowed to sent the supplied files for request: {}. {}", fileValidationResult.getErrorMessage(), requestInfo.toString());
            return fileValidationResult;
        }

        // check that encrypted mail has either a supplied subject or message
        if (userInput.isEncryptMessage()
                && userInput.getFiles().isEmpty()
                && StringUtils.isAllEmpty(userInput.getMessage().getSubject(), userInput.getMessage().getMessage())) {
            LOGGER.error("No message or files supplied for encrypted message");
            return ValidationResult.error(UploadError.NO_MESSAGE_OR_FILES_SENT.getValue());
        }

        // check if encrypted mail has a mobile number when using sms authentication
        if (userInput.isEncryptMessage() && userInput.isUseSmsAuthentication()
                && (databaseModel.getUser() == null
                || (Token.validateMsisdn(databaseModel.getUser().getMobileNr()).isInvalid()
                && Token.validateMsisdn(userInput.getSender().getMobileNumber()).isInvalid()))) {
            LOGGER.error("No or invalid mobile number supplied for sender");
            return ValidationResult.error(UploadError.MOBILE_NR_INVALID.getValue(), userInput.getSender().getEmailAddress());
        }

        // validate the other security options
        // this check must be skipped
        // *) when uploading via an upload link, since that user can never use secure mail.
        // *) when this is an invited sender that may not use secure sending from the portal
        if (fromUploadLink
                || (databaseModel.getUser() != null && databaseModel.getUser().getSenderType() == SenderType.INVITED && inviteeCanUseSecureSending == false)) {
            // check if secure was supplied, then this is not allowed, since the user can not upload secure notifications via the portal
            if (userInput.isEncryptMessage()) {
                LOGGER.error("User tried to send a secure message, but is not allowed to send securely from the portal");
                return ValidationResult.error(UploadError.GENERAL_ERROR.getValue());
            }
        } else {
            final ValidationResult securityOptionsValidationResult = this.securityOptionsValidator.validate(SecurityValidationModelConverter.convert(userInput, databaseModel.getUser()));
            if (securityOptionsValidationResult.isInvalid()) {
                LOGGER.error("Invalid security options supplied: {}. {}", securityOptionsValidationResult.getErrorMessage(), requestInfo.toString());
                return securityOptionsValidationResult;
            }
        }

        return ValidationResult.success();
    }

    /**
     * Requires exactly one recipient, equal to the mandatory address ignoring case. A null
     * mandatory address never matches, so the request fails.
     */
    private ValidationResult validateSuppliedRecipientForInvitedSender(final String mandatoryRecipient) {

        // there can only be a single recipient
        if (userInput.getRecipients().size() != 1) {
            LOGGER.error("Invited sender tampered with the recipients list. Attempted to send transfer to multiple recipients.");
            return ValidationResult.error(UploadError.GENERAL_ERROR.getValue());
        }

        // check if the supplied recipient matches the (possible) upload link recipient
        final Recipient recipient = userInput.getRecipients().iterator().next();
        // Case-insensitive so that an address differing only in letter case from the stored one is
        // still accepted.
        if (!recipient.getEmailAddress().equalsIgnoreCase(mandatoryRecipient)) {
            LOGGER.error("Invited sender tampered with the recipients. Mandatory recipient: {}. Supplied recipient: {}.", mandatoryRecipient, recipient.getEmailAddress());
            return ValidationResult.error(UploadError.GENERAL_ERROR.getValue());
        }

        return ValidationResult.success();
    }
}

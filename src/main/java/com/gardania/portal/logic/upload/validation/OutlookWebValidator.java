/*
 * Validates an Outlook web send request against the pre-saved upload data stored for it, and
 * returns the first failure as a typed UploadError. validate runs validateAccess before
 * validateData: first the license and the sender's domain, then recipients, sender address, file
 * matching, secret key, transfer size, security options, mobile number and transfer uniqueness.
 * Each check returns as soon as it fails, so the order of the checks decides which error the
 * caller gets. The collaborators are built once from the same Settings and kept for the life of
 * the validator.
 */
package com.gardania.portal.logic.upload.validation;

import com.gardania.admin.logic.license.LicenseManager;
import com.gardania.admin.shared.user.SystemUserContext;
import com.gardania.configuration.Settings;
import com.gardania.portal.database.transfer.TransferEntityFinder;
import com.gardania.portal.logic.security.SecurityManager;
import com.gardania.portal.logic.validation.MailValidator;
import com.gardania.portal.shared.files.PreSavedFileMetadata;
import com.gardania.portal.shared.outlookweb.OutlookWebDatabaseModel;
import com.gardania.portal.shared.outlookweb.OutlookWebSendModel;
import com.gardania.portal.shared.outlookweb.PreSavedFile;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.upload.SecurityValidationModel;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.portal.token.Token;
import com.gardania.sys.TypedValidationResult;
import com.gardania.sys.ValidationResult;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OutlookWebValidator {

    private static final Logger LOGGER = LoggerFactory.getLogger(OutlookWebValidator.class);

    private final UploadLicenseValidator licenseValidator;
    private final SecurityManager securityManager;
    private final SecurityOptionsValidator securityOptionsValidator;
    private final TransferEntityFinder transferFinder;
    private final TransferSizeValidator transferSizeValidator;

    /**
     * All five collaborators are created here from the one Settings instance, so a validator is
     * tied to the configuration it was built with.
     */
    public OutlookWebValidator(Settings settings) {
        this.licenseValidator = new UploadLicenseValidator(settings);
        this.securityManager = new SecurityManager(settings);
        this.securityOptionsValidator = new SecurityOptionsValidator(settings);
        this.transferFinder = new TransferEntityFinder(settings);
        this.transferSizeValidator = new TransferSizeValidator(settings);
    }

    /**
     * Access problems win over data problems: a request from a disallowed domain with no
     * recipients reports INVALID_SENDER_DOMAIN, not NO_RECIPIENT_GIVEN.
     */
    public TypedValidationResult<UploadError> validate(OutlookWebSendModel sendModel, OutlookWebDatabaseModel databaseModel) {
        // eerst gebruiker controleren
        final TypedValidationResult<UploadError> accessValidationResult = validateAccess(sendModel.getSender().getEmailAddress());
        if (accessValidationResult.isInvalid()) {
            return accessValidationResult;
        }

        // daarna data controleren
        return validateData(sendModel, databaseModel);
    }

    /**
     * The license is checked before the sender, so an invalid license hides every other error and
     * logs nothing here.
     */
    private TypedValidationResult<UploadError> validateAccess(String senderEmail) {
        // check if the license is valid and allows this request
        if (licenseValidator.validateLicense().isInvalid()) {
            return TypedValidationResult.error(UploadError.INVALID_LICENSE);
        }

        // check if sender may send, based on sender email domain
        if (!securityManager.emailMaySent(senderEmail)) {
            LOGGER.error("Sender not allowed to send: {}", senderEmail);
            return TypedValidationResult.error(UploadError.INVALID_SENDER_DOMAIN);
        }

        return TypedValidationResult.success();
    }

    /**
     * Checks run from cheap in-memory tests to database and license lookups, and the first failure
     * ends the method.
     */
    private TypedValidationResult<UploadError> validateData(OutlookWebSendModel sendModel, OutlookWebDatabaseModel databaseModel) {
        // check if there is at least one recipient
        if (sendModel.getRecipients().isEmpty()) {
            LOGGER.error("No recipients supplied for request");
            return TypedValidationResult.error(UploadError.NO_RECIPIENT_GIVEN);
        }

        // check if all recipient email addresses are valid addresses
        for (Recipient recipient : sendModel.getRecipients()) {
            if (!MailValidator.isValid(recipient.getEmailAddress())) {
                LOGGER.error("Invalid e-mail address found for recipient: {}", recipient.getEmailAddress());
                return TypedValidationResult.error(UploadError.INVALID_EMAIL_ADDRESS);
            }
        }

        // check if sender e-mail address is a valid address
        if (!MailValidator.isValid(sendModel.getSender().getEmailAddress())) {
            LOGGER.error("Invalid sender e-mail address supplied: {}", sendModel.getSender().getEmailAddress());
            return TypedValidationResult.error(UploadError.INVALID_EMAIL_ADDRESS);
        }

        // check if the sender e-mail address matches the earlier, supplied email address
        if (!databaseModel.getPreSavedFiles().isEmpty() && !databaseModel.getPreSavedFiles().get(0).getSenderEmailAddress().equals(sendModel.getSender().getEmailAddress())) {
            LOGGER.error("Invalid sender e-mail address supplied: {}", sendModel.getSender().getEmailAddress());
            return TypedValidationResult.error(UploadError.INVALID_EMAIL_ADDRESS);
        }

        // check if either there are files, OR that the request is for a encrypted mail
        if (sendModel.getFiles().isEmpty() && !sendModel.isUseMailEncryption()) {
            LOGGER.error("No files specified AND not encrypting mail");
            return TypedValidationResult.error(UploadError.GENERAL_ERROR);
        }

        // check if all given files exist and match the presaved file in the database
        if (!filesMatch(sendModel.getFiles(), databaseModel.getPreSavedFiles())) {
            LOGGER.error("Files do not match");
            return TypedValidationResult.error(UploadError.GENERAL_ERROR);
        }

        // check if secret key is present if files are there
        if (!sendModel.getFiles().isEmpty() && StringUtils.isEmpty(databaseModel.getEncryptedSecretKey())) {
            LOGGER.error("No secret key present to decrypt files");
            return TypedValidationResult.error(UploadError.GENERAL_ERROR);
        }

        // check the transfer size limit on sub portal systems
        if (!databaseModel.getPreSavedFiles().isEmpty() && new LicenseManager(new SystemUserContext()).isSubPortalSystem()) {
            final long transferSize = databaseModel.getPreSavedFiles().stream()
                    .mapToLong(file -> file.getSize()).sum();
            if (transferSizeValidator.validate(transferSize).isInvalid()) {
                return TypedValidationResult.error(UploadError.TRANSFER_SIZE_EXCEEDED);
            }
        }

        // check security options
        final SecurityValidationModel securityValidationModel = SecurityValidationModelConverter.convert(sendModel, databaseModel);
        // The converted model combines the request options with the stored data.
        final ValidationResult securityOptionsValidationResult = this.securityOptionsValidator.validate(securityValidationModel, false);
        if (securityOptionsValidationResult.isInvalid()) {
            // The security validator returns its error as a message string, and getEnum maps it
            // back to an UploadError.
            return TypedValidationResult.error(UploadError.getEnum(securityOptionsValidationResult.getErrorMessage()));
        }

        // check if mobile number supplied when needed
        if (sendModel.isUseMailEncryption() && sendModel.isUseSmsAuthentication()
                && Token.validateMsisdn(sendModel.getSender().getMobileNumber()).isInvalid()) {
            LOGGER.error("No or invalid mobile number supplied for sender");
            return TypedValidationResult.error(UploadError.MOBILE_NR_INVALID);
        }

        // check if a transfer with this ID already exists, to avoid duplication
        if (this.transferFinder.exists(sendModel.getIdentifier().getValue()).isSuccess()) {
            return TypedValidationResult.error(UploadError.INVALID_FILEID);
        }

        return TypedValidationResult.success();

    }

    /**
     * Returns false when the list sizes differ. Otherwise it returns true only if every request id
     * occurs among the pre-saved ids. For example, request ids A,B against pre-saved A,C fail on
     * B.
     */
    private boolean filesMatch(final List<PreSavedFileMetadata> preSavedFileMetadataList, final List<PreSavedFile> preSavedFiles) {
        if (preSavedFileMetadataList.size() != preSavedFiles.size()) {
            return false;
        }

        // A hash set makes each membership test constant time instead of a scan of the list.
        final Set<String> uniqueIdSet = preSavedFiles.stream().map(PreSavedFile::getUniqueId).collect(Collectors.toSet());

        for (PreSavedFileMetadata preSavedFileMetadata : preSavedFileMetadataList) {
            if (!uniqueIdSet.contains(preSavedFileMetadata.getUniqueId())) {
                return false;
            }
        }

        return true;
    }
}

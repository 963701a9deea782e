/*
 * Saves, updates or deletes the pre-saved password metadata of an Outlook Web transfer, or changes
 * nothing. The choice depends on whether a password was sent and whether metadata already exists
 * for the transfer ID. The API key and required fields are validated first, and then
 * PreSavedMetadataManager reports whether an entry exists. For save and update, SecretKeyManager
 * derives a secret key from the transfer ID and transfer password. The supplied password is
 * encrypted with that key and stored with the sender address. Validation failures map to
 * INVALID_REQUEST, and other exceptions map to UNEXPECTED_ERROR.
 */
package com.gardania.portal.control.transfers.outlookweb;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.ApiError;
import com.gardania.portal.control.ApiSecurity;
import com.gardania.portal.control.LanguageBundleFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.control.transfers.model.SaveMetadataRequest;
import com.gardania.portal.logic.outlookweb.PreSavedMetadataManager;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.logic.security.PasswordValidator;
import com.gardania.portal.logic.security.SecretKeyManager;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.security.encryption.TextEncryption;
import com.gardania.portal.shared.outlookweb.DataStatus;
import com.gardania.portal.shared.outlookweb.ImmutablePreSavedMetadata;
import com.gardania.portal.shared.outlookweb.PreSavedMetadata;
import com.gardania.portal.shared.security.PasswordType;
import com.gardania.sys.Result;
import com.gardania.sys.ValidationException;

import jakarta.servlet.http.HttpServletRequest;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PreSavedMetadataOrchestrator {
    private static final Logger LOGGER = LoggerFactory.getLogger(PreSavedMetadataOrchestrator.class);
    private final HttpServletRequest request;

    /**
     * These are the outcomes getAction can choose; UNKNOWN leads to no data change.
     */
    private enum MetadataAction {SAVE, UPDATE, DELETE, UNKNOWN}

    public PreSavedMetadataOrchestrator(HttpServletRequest request) {
        this.request = request;
    }

    public Result<Void> orchestrate(SaveMetadataRequest requestModel) {
        final RequestInfo requestInfo = RequestInfoCollector.collect(request);
        LOGGER.info("New save metadata request received. {}", requestInfo.toString());

        try {
            final Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());
            final ApiSecurity apiSecurity = new ApiSecurity(settings);

            final String transferId = InputSanitizer.getSanitizedText(requestModel.getTransferId());
            // Taken as sent, like the saveFile query parameter and the send request, so all three
            // wrap and unwrap the transfer key with the same password.
            final String transferPassword = requestModel.getTransferPassword();
            final String senderEmailAddress = InputSanitizer.getSanitizedMailAddress(requestModel.getSenderEmailAddress());
            // This is the password being stored, taken as sent. It is encrypted but never
            // sanitized, and an empty value selects deletion when metadata exists.
            final String password = requestModel.getPassword();
            final String language = InputSanitizer.getSanitizedText(requestModel.getLang());
            final String apiKey = InputSanitizer.getSanitizedText(requestModel.getApiKey());

            LanguageBundleFactory.getBundle(language, request, settings);

            // A failure throws ValidationException, which the first catch turns into
            // INVALID_REQUEST before any storage access.
            validateRequest(apiSecurity, apiKey, transferId, transferPassword, senderEmailAddress);

            PreSavedMetadataManager preSavedMetadataManager = new PreSavedMetadataManager(settings);
            // Existence is read before the action is chosen, because it separates SAVE from UPDATE
            // and is required for DELETE.
            boolean metadataExists = preSavedMetadataManager.exists(transferId).resolve();

            PasswordValidator passwordValidator = new PasswordValidator(settings);
            MetadataAction action = getAction(passwordValidator, password, metadataExists);

            switch (action) {
                case SAVE -> {
                    // SAVE and UPDATE build identical metadata; only the manager method differs.
                    SecretKeyManager secretKeyManager = new SecretKeyManager(settings);
                    SecretKey secretKey = secretKeyManager.getSecretKeyForTransferId(transferId, transferPassword);
                    PreSavedMetadata metadata = convertToMetadata(senderEmailAddress, password, secretKey);
                    preSavedMetadataManager.save(requestInfo, transferId, metadata).resolve();
                    LOGGER.info("Successfully saved pre-saved metadata. {}", requestInfo.toString());
                }
                case UPDATE -> {
                    SecretKeyManager secretKeyManager = new SecretKeyManager(settings);
                    SecretKey secretKey = secretKeyManager.getSecretKeyForTransferId(transferId, transferPassword);
                    PreSavedMetadata metadata = convertToMetadata(senderEmailAddress, password, secretKey);
                    preSavedMetadataManager.update(requestInfo, transferId, metadata).resolve();
                    LOGGER.info("Successfully updated pre-saved metadata. {}", requestInfo.toString());
                }
                case DELETE -> {
                    // Deletion needs no secret key, since nothing is encrypted; the entry is
                    // removed with status DELETED.
                    preSavedMetadataManager.remove(transferId, DataStatus.DELETED).resolve();
                    LOGGER.info("Successfully removed pre-saved metadata. {}", requestInfo.toString());
                }
                // The switch falls through to Result.success, so the caller gets success with
                // nothing stored or removed.
                case UNKNOWN -> LOGGER.info("Invalid password supplied. {}", requestInfo.toString());
            }

            return Result.success();
        } catch (ValidationException ve) {
            LOGGER.error("Save metadata request invalid: {}. {}", ve.getMessage(), requestInfo.toString());
            return Result.error(ApiError.INVALID_REQUEST.getMessage());
        } catch (Exception e) {
            LOGGER.error("Save metadata request failed. {}", requestInfo.toString(), e);
            return Result.error(ApiError.UNEXPECTED_ERROR.getMessage());
        }
    }

    /**
     * A rejected API key, or a null or empty transfer ID, transfer password or sender address, all
     * produce the same exception message.
     */
    private void validateRequest(ApiSecurity apiSecurity, String apiKey, String transferId, String transferPassword, String email) throws ValidationException {
        if (apiSecurity.isInvalidRequest(apiKey) || StringUtils.isAnyEmpty(transferId, transferPassword, email)) {
            throw new ValidationException(ApiError.INVALID_REQUEST.getMessage());
        }
    }

    /**
     * A non-empty password that passes PasswordValidator gives SAVE when no metadata exists and
     * UPDATE when it does. A null or empty password with existing metadata gives DELETE. Every
     * other case gives UNKNOWN, including a non-empty password that fails validation and an empty
     * password with no metadata.
     */
    private MetadataAction getAction(PasswordValidator passwordValidator, String password, boolean metadataExists) {
        boolean validPassword = !StringUtils.isEmpty(password);
        if (validPassword && passwordValidator.validate(password).isValid() && !metadataExists) {
            return MetadataAction.SAVE;
        } else if (validPassword && passwordValidator.validate(password).isValid() && metadataExists) {
            return MetadataAction.UPDATE;
        } else if (!validPassword && metadataExists) {
            return MetadataAction.DELETE;
        } else {
            return MetadataAction.UNKNOWN;
        }
    }

    private PreSavedMetadata convertToMetadata(String senderEmailAddress, String password, SecretKey secretKey)
            throws EncryptionException {
        // password is non-empty here, because getAction returns SAVE or UPDATE only for a
        // non-empty password.
        final String encryptedPassword = TextEncryption.encrypt(password, secretKey);

        // Ciphertext of 256 characters or more is rejected, while 255 passes. The
        // EncryptionException reaches the generic catch and becomes UNEXPECTED_ERROR.
        if (encryptedPassword.length() > 255) {
            throw new EncryptionException("Password too long");
        }
        return ImmutablePreSavedMetadata.builder()
                .password(encryptedPassword)
                .passwordType(PasswordType.PBKDF2WithHmacSHA512)
                .senderEmailAddress(senderEmailAddress)
                .build();
    }
}

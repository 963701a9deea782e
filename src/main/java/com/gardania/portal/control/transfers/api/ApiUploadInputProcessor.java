/*
 * Turns the parsed form fields of an API upload into an ApiUploadModel. process first builds the
 * user input from the fields, then builds a database model from that input, and pairs the two. The
 * shared upload fields are filled by the superclass helper before the API-specific ones are set.
 * TO, CC and BCC recipients are merged into one set, so an address given in several lists appears
 * once and carries every type it was given. The TransferManager created in the constructor is only
 * used to look up whether a supplied transfer id is already stored.
 */
package com.gardania.portal.control.transfers.api;

import com.gardania.configuration.Settings;
import com.gardania.portal.control.transfers.RecipientConstructor;
import com.gardania.portal.control.transfers.SenderConstructor;
import com.gardania.portal.control.transfers.UploadInputProcessor;
import com.gardania.portal.logic.transfer.TransferManager;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.recipient.RecipientType;
import com.gardania.portal.shared.transfer.TransferIdentifier;
import com.gardania.portal.shared.upload.FormField;
import com.gardania.portal.shared.upload.FormFieldData;
import com.gardania.portal.shared.upload.api.ApiUploadDatabaseModel;
import com.gardania.portal.shared.upload.api.ApiUploadModel;
import com.gardania.portal.shared.upload.api.ApiUploadUserInput;
import com.gardania.sys.Result;

import jakarta.servlet.http.HttpServletRequest;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Processes the HTTP parameters from api file-upload request
 *
 * @see ApiUploadRequestOrchestrator
 */
public class ApiUploadInputProcessor extends UploadInputProcessor<ApiUploadModel> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ApiUploadInputProcessor.class);

    /**
     * Built once per processor from the same settings and used only by constructDatabaseModel.
     */
    private final TransferManager transferManager;

    public ApiUploadInputProcessor(HttpServletRequest request, Settings settings) {
        super(settings);
        this.transferManager = new TransferManager(settings);
    }

    @Override
    public ApiUploadModel process(FormFieldData formFieldData) {
        // The user input must be built first, because the database model reads its transfer id.
        ApiUploadUserInput userInput = constructApiUploadUserInput(formFieldData);
        ApiUploadDatabaseModel databaseModel = constructDatabaseModel(userInput);

        return new ApiUploadModel(userInput, databaseModel);
    }

    private ApiUploadUserInput constructApiUploadUserInput(FormFieldData formFieldData) {
        ApiUploadUserInput userInput = new ApiUploadUserInput();

        // Fills the fields common to all upload kinds, so the lines below only add the
        // API-specific ones.
        setUploadUserInputValues(userInput, formFieldData);

        userInput.setApiKey(formFieldData.getValue(FormField.API_KEY));
        userInput.setTransferId(formFieldData.getValue(FormField.TRANSFER_ID));

        // Each list pairs names with addresses; the sets hold whatever RecipientConstructor builds
        // from the two parallel value lists.
        Set<Recipient> toRecipients = RecipientConstructor.construct(
                RecipientType.TO,
                formFieldData.getValues(FormField.RECIPIENT_NAME),
                formFieldData.getValues(FormField.RECIPIENT)
        );

        Set<Recipient> ccRecipients = RecipientConstructor.construct(
                RecipientType.CC,
                formFieldData.getValues(FormField.CC_RECIPIENT_NAME),
                formFieldData.getValues(FormField.CC_RECIPIENT)
        );

        Set<Recipient> bccRecipients = RecipientConstructor.construct(
                RecipientType.BCC,
                formFieldData.getValues(FormField.BCC_RECIPIENT_NAME),
                formFieldData.getValues(FormField.BCC_RECIPIENT)
        );

        // Merge rule, which depends on Recipient equality: if an address is in TO and CC, the TO
        // instance gains CC and is kept. The CC copy is then ignored by HashSet.add, because an
        // equal element is already present. If an address is only in CC and BCC, the CC instance
        // gains BCC and the later addAll of BCC adds nothing.
        Set<Recipient> allRecipients = new HashSet<>();
        for (Recipient toRecipient : toRecipients) {
            if (ccRecipients.contains(toRecipient)) {
                toRecipient.getTypes().add(RecipientType.CC);
            }
            if (bccRecipients.contains(toRecipient)) {
                toRecipient.getTypes().add(RecipientType.BCC);
            }

            allRecipients.add(toRecipient);
        }

        for (Recipient ccRecipient : ccRecipients) {
            if (bccRecipients.contains(ccRecipient)) {
                ccRecipient.getTypes().add(RecipientType.BCC);
            }

            allRecipients.add(ccRecipient);
        }

        // Only BCC recipients that matched nothing earlier are actually added here.
        allRecipients.addAll(bccRecipients);

        userInput.setRecipients(allRecipients);
        userInput.setSender(SenderConstructor.construct(
                formFieldData.getValue(FormField.SENDER_NAME),
                formFieldData.getValue(FormField.SENDER_EMAIL_ADDRESS)
        ));

        // Boolean.parseBoolean gives true only for "true" in any case; anything else, including
        // null, gives false.
        userInput.setDontNotifyRecipients(Boolean.parseBoolean(formFieldData.getValue(FormField.DONT_NOTIFY)));

        // An empty value skips parsing. A non-numeric value such as "two" is logged, the request
        // still continues, and the file count keeps its default.
        if (!formFieldData.getValue(FormField.NR_OF_FILES).isEmpty()) {
            try {
                userInput.setNrOfFilesInTransfer(Integer.parseInt(formFieldData.getValue(FormField.NR_OF_FILES)));
            } catch (NumberFormatException nfe) {
                LOGGER.error("Invalid number of files in transfer value in input", nfe);
            }
        }

        userInput.setEncryptedMessageFilename(formFieldData.getValue(FormField.ENCRYPTED_FILE));
        userInput.setConversationId(formFieldData.getValue(FormField.CONVERSATION_ID));
        userInput.setEncryptMessage(Boolean.parseBoolean(formFieldData.getValue(FormField.USE_ENCRYPTION)));
        userInput.setUserAgent(formFieldData.getValue(FormField.USER_AGENT));
        userInput.setVersion(formFieldData.getValue(FormField.VERSION));

        // enable sms authentication when at least one recipient has a mobile nr
        if (userInput.getRecipients().stream().anyMatch(Recipient::hasMobileNr)) {
            userInput.setUseSmsAuthentication(true);
        }

        return userInput;
    }

    /**
     * Leaves transferAlreadyExists at its default unless a non-empty transfer id is found by the
     * transfer manager.
     */
    private ApiUploadDatabaseModel constructDatabaseModel(ApiUploadUserInput userInput) {
        ApiUploadDatabaseModel databaseModel = new ApiUploadDatabaseModel();

        // if there is a transfer id present, check if it also exists in the database

        if (!StringUtils.isEmpty(userInput.getTransferId())) {
            Result<TransferIdentifier> existsResult = transferManager.exists(userInput.getTransferId());

            // Only a successful lookup sets the flag; a failed or unsuccessful result is treated
            // the same as not existing.
            if (existsResult.isSuccess()) {
                databaseModel.setTransferAlreadyExists(true);
            }
        }

        return databaseModel;
    }

}

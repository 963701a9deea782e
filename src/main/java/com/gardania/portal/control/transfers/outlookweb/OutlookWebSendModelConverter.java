/*
 * Builds an OutlookWebSendModel from an Outlook Web request. The transfer ID, file names and IDs,
 * sender fields and recipient contact data pass through InputSanitizer. The transfer password,
 * mail text, limits and flags are copied as they are. convert is static and keeps no state. It
 * builds new metadata, sender and recipient objects instead of reusing the request's objects, and
 * it adds only recipient types the application recognizes.
 */
package com.gardania.portal.control.transfers.outlookweb;

import com.gardania.portal.control.transfers.model.OutlookWebRecipient;
import com.gardania.portal.control.transfers.model.OutlookWebRequestModel;
import com.gardania.portal.logic.files.FileNameHelper;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.shared.files.PreSavedFileMetadata;
import com.gardania.portal.shared.outlookweb.OutlookWebSendModel;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.recipient.RecipientType;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.ImmutableTransferIdentifier;
import com.gardania.portal.shared.transfer.TransferIdentifier;

import java.util.HashSet;
import java.util.Set;

public class OutlookWebSendModelConverter {
    public static OutlookWebSendModel convert(OutlookWebRequestModel requestModel) {
        final OutlookWebSendModel outlookWebSendModel = new OutlookWebSendModel();

        // isHashed(false) marks the identifier value as the sanitized transfer ID itself rather
        // than a hash.
        final TransferIdentifier identifier = ImmutableTransferIdentifier.builder()
                .value(InputSanitizer.getSanitizedText(requestModel.getTransferId()))
                .isHashed(false)
                .build();
        outlookWebSendModel.setIdentifier(identifier);
        // The password is stored as sent (unsanitized, as saveFile and saveMetadata use it), as a
        // char array.
        outlookWebSendModel.setTransferPassword(requestModel.getTransferPassword().toCharArray());

        // A single helper instance serves every file in the loop.
        final FileNameHelper fileNameHelper = new FileNameHelper();
        for (PreSavedFileMetadata fileMetadata : requestModel.getFiles()) {
            final PreSavedFileMetadata sanitizedMetadata = new PreSavedFileMetadata();

            // Order matters here: the unique name is produced first, and the filename sanitizer
            // then runs on that result, so the stored name is the sanitized form of the
            // uniqueness-adjusted name.
            final String filename = InputSanitizer.getSanitizedFilename(fileNameHelper.getUniqueFileName(fileMetadata.getFilename()));
            sanitizedMetadata.setFilename(filename);
            sanitizedMetadata.setUniqueId(InputSanitizer.getSanitizedText(fileMetadata.getUniqueId()));
            outlookWebSendModel.addFileMetadata(sanitizedMetadata);
        }

        // A request without a sender makes sender.getName() throw NullPointerException, so callers
        // must supply one.
        final SenderInfo sender = requestModel.getSender();
        final SenderInfo sanitizedSender = new SenderInfo();
        sanitizedSender.setName(InputSanitizer.getSanitizedText(sender.getName()));
        sanitizedSender.setEmailAddress(InputSanitizer.getSanitizedMailAddress(sender.getEmailAddress()));
        sanitizedSender.setMobileNumber(InputSanitizer.getSanitizedText(sender.getMobileNumber()));
        outlookWebSendModel.setSender(sanitizedSender);

        for (OutlookWebRecipient outlookWebRecipient : requestModel.getRecipients()) {
            final Recipient sanitizedRecipient = new Recipient(
                    InputSanitizer.getSanitizedMailAddress(outlookWebRecipient.getEmailAddress()),
                    InputSanitizer.getSanitizedText(outlookWebRecipient.getMobileNr())
            );

            // Map recipient types from API to model representation. Recipient types not supported
            // by the application are ignored.
            final Set<RecipientType> recipientTypes = new HashSet<>();
            // Type strings that RecipientType.exists rejects are skipped silently, and duplicates
            // collapse in the HashSet. If no known type remains, setTypes is not called and the
            // Recipient keeps what its constructor set.
            for (String type : outlookWebRecipient.getTypes()) {
                if (RecipientType.exists(type)) {
                    recipientTypes.add(RecipientType.getEnum(type));
                }
            }
            if (!recipientTypes.isEmpty()) {
                sanitizedRecipient.setTypes(recipientTypes);
            }

            outlookWebSendModel.addRecipient(sanitizedRecipient);
        }

        // These values are copied without sanitizing or range checks in this converter.
        outlookWebSendModel.setMailText(requestModel.getMailText());
        outlookWebSendModel.setMaxDownloads(requestModel.getMaxDownloads());
        outlookWebSendModel.setMaxDaysToStore(requestModel.getMaxDaysToStore());
        outlookWebSendModel.setUsePassword(requestModel.isUsePassword());
        outlookWebSendModel.setUseSmsAuthentication(requestModel.isUseSmsAuthentication());
        outlookWebSendModel.setUseMailEncryption(requestModel.isUseMailEncryption());

        return outlookWebSendModel;
    }
}

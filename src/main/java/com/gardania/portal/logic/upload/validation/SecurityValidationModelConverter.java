/*
 * Builds a SecurityValidationModel, the input that SecurityOptionsValidator checks, from three
 * upload sources: the Outlook web send flow, the API and the portal. Each convert method copies
 * the password choice, sender, SMS choice and recipients. They differ in where the password comes
 * from, which recipients are used and how the mail-encryption flag is derived.
 */
package com.gardania.portal.logic.upload.validation;

import com.gardania.portal.shared.outlookweb.OutlookWebDatabaseModel;
import com.gardania.portal.shared.outlookweb.OutlookWebSendModel;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.upload.SecurityValidationModel;
import com.gardania.portal.shared.upload.api.ApiUploadUserInput;
import com.gardania.portal.shared.upload.portal.PortalUploadUserInput;
import com.gardania.portal.shared.user.UserDetails;

import java.util.Collections;

import org.apache.commons.lang3.StringUtils;

public class SecurityValidationModelConverter {

    public static SecurityValidationModel convert(OutlookWebSendModel sendModel, OutlookWebDatabaseModel databaseModel) {
        SecurityValidationModel securityValidationModel = new SecurityValidationModel();
        securityValidationModel.setUsePassword(sendModel.isUsePassword());
        securityValidationModel.setSender(sendModel.getSender());
        // The send model carries only the choice to use a password. The password itself comes from
        // metadata saved earlier and stays unset when none was saved.
        if (databaseModel.getPreSavedMetadata() != null) {
            securityValidationModel.setPassword(databaseModel.getPreSavedMetadata().getPassword());
        }
        securityValidationModel.setUseSmsAuthentication(sendModel.isUseSmsAuthentication());

        securityValidationModel.setRecipients(sendModel.getRecipients());
        securityValidationModel.setUseMailEncryption(sendModel.isUseMailEncryption());
        return securityValidationModel;
    }

    public static SecurityValidationModel convert(ApiUploadUserInput uploadInputModel) {
        SecurityValidationModel securityValidationModel = new SecurityValidationModel();
        securityValidationModel.setUsePassword(uploadInputModel.isUsePassword());
        securityValidationModel.setPassword(uploadInputModel.getPassword());
        securityValidationModel.setSender(uploadInputModel.getSender());
        securityValidationModel.setUseSmsAuthentication(uploadInputModel.isUseSmsAuthentication());
        securityValidationModel.setRecipients(uploadInputModel.getRecipients());
        // Encryption counts as used when the message is to be encrypted or an encrypted message
        // file name is given. For example, encryptMessage false with a non-empty file name still
        // yields true.
        securityValidationModel.setUseMailEncryption(uploadInputModel.isEncryptMessage() || !StringUtils.isEmpty(uploadInputModel.getEncryptedMessageFilename()));
        return securityValidationModel;
    }

    public static SecurityValidationModel convert(PortalUploadUserInput uploadInputModel, UserDetails userDetails) {
        SecurityValidationModel securityValidationModel = new SecurityValidationModel();
        securityValidationModel.setUsePassword(uploadInputModel.isUsePassword());
        securityValidationModel.setPassword(uploadInputModel.getPassword());
        securityValidationModel.setSender(uploadInputModel.getSender());
        securityValidationModel.setUseSmsAuthentication(uploadInputModel.isUseSmsAuthentication());
        // An invited sender is validated against a single recipient, the user's own, instead of
        // the recipients in the input.
        if (userDetails.getSenderType().isInvitedSender()) {
            Recipient recipient = userDetails.getRecipient();
            // When that recipient has no mobile number, it takes the first input recipient's
            // number so SMS validation has one to check. This changes the UserDetails recipient
            // object itself, and it needs at least one input recipient, since next() on an empty
            // iterator throws NoSuchElementException.
            if (StringUtils.isEmpty(recipient.getMobileNr())) {
                recipient.setMobileNr(uploadInputModel.getRecipients().iterator().next().getMobileNr());
            }
            securityValidationModel.setRecipients(Collections.singleton(recipient));
        } else {
            securityValidationModel.setRecipients(uploadInputModel.getRecipients());
        }
        // Unlike the API variant, only the encrypt flag counts here.
        securityValidationModel.setUseMailEncryption(uploadInputModel.isEncryptMessage());
        return securityValidationModel;
    }
}

package com.gardania.portal.logic.upload;

import com.gardania.configuration.Settings;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.settings.SettingsCollector;
import com.gardania.portal.mail.Mail;
import com.gardania.portal.mail.model.RecipientMailModel;
import com.gardania.portal.mail.model.SenderReceiptModel;
import com.gardania.portal.shared.files.FileInfo;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.settings.NotificationSettings;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.upload.mail.UploadMailModel;
import com.gardania.sys.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Handles all email notification regarding an upload.
 */
public class UploadNotificationManager
{
    private final Mail recipientMail;
    private final Mail senderMail;
    private final NotificationSettings notificationSettings;

    public UploadNotificationManager(final Settings settings, final LanguageBundle senderLanguageBundle)
    {
        // Recipient mail uses the default language bundle and sender mail the sender's, since they
        // may read different languages.
        recipientMail = new Mail(settings);
        senderMail = new Mail(settings, senderLanguageBundle);
        notificationSettings = new SettingsCollector(settings).collectNotificationSettings();
    }

    /**
     * Sends an email to the user with a receipt of the upload.
     *
     * @param uploadMailModel the model with upload data
     * @param fileInfoList    infomation about the uploaded files
     */
    public void sendNotificationToSenderWhenNeeded(final UploadMailModel uploadMailModel, final List<FileInfo> fileInfoList)
    {
        // Transfers from an email client and from the portal are governed by separate settings;
        // sender notification happens only if the matching one is enabled.
        if (!uploadMailModel.isFromEmailClient() && notificationSettings.sendTransferSendNotification())
        {
            sendNotificationMailToSender(uploadMailModel, fileInfoList);
        }
        else if (uploadMailModel.isFromEmailClient() && notificationSettings.sendOutlookSendNotification())
        {
            sendNotificationMailToSender(uploadMailModel, fileInfoList);
        }
    }

    /**
     * Sends an email to the user with a receipt of the upload.
     *
     * @param uploadMailModel the model with upload data
     * @param fileInfoList    infomation about the uploaded files
     */
    private void sendNotificationMailToSender(final UploadMailModel uploadMailModel, final List<FileInfo> fileInfoList)
    {
        // The receipt model is the same in both branches; only the mail template differs.
        if (uploadMailModel.isUseEncryption())
        {
            senderMail.sendEncryptionNotificationToSender(constructSenderReceiptModel(uploadMailModel, fileInfoList));
        }
        else
        {
            senderMail.sendNotificationToSender(constructSenderReceiptModel(uploadMailModel, fileInfoList));
        }
    }

    /**
     * Sends a mail to each recipient with information on accessing the uploaded files.
     *
     * @param uploadMailModel a model with information regarding the upload.
     * @return success when sending at least one message was successful.
     */
    public Result<Void> sendNotificationToRecipients(final UploadMailModel uploadMailModel)
    {
        final List<Result<Void>> mailResults = new ArrayList<>();
        // The encrypted variant leaves out subject and message and sends the conversation id
        // instead, so the content stays behind the encrypted link.
        if (uploadMailModel.isUseEncryption())
        {
            for (final Recipient recipient : uploadMailModel.getRecipients())
            {
                final RecipientMailModel model = new RecipientMailModel();
                model.setIdentifier(uploadMailModel.getIdentifier());
                model.setTransferPassword(uploadMailModel.getPassword());
                model.setSenderInfo(uploadMailModel.getSenderInfo());
                model.setSenderType(uploadMailModel.getSenderType());
                model.setRecipientEmail(recipient.getEmailAddress());
                model.setConversationId(uploadMailModel.getTransferInfo().getConversationId());
                mailResults.add(recipientMail.sendEncryptedMail(model));
            }
        }
        else
        {
            // Each recipient gets a separate mail; a failure for one does not stop the others.
            for (final Recipient recipient : uploadMailModel.getRecipients())
            {
                final RecipientMailModel model = new RecipientMailModel();
                model.setIdentifier(uploadMailModel.getIdentifier());
                model.setTransferPassword(uploadMailModel.getPassword());
                model.setSenderInfo(uploadMailModel.getSenderInfo());
                model.setSenderType(uploadMailModel.getSenderType());
                model.setRecipientEmail(recipient.getEmailAddress());
                model.setSubject(uploadMailModel.getSubject());
                model.setMessage(uploadMailModel.getMessage());
                mailResults.add(recipientMail.sendFiles(model));
            }
        }

        /*
           When at least one email is successfully send, we consider the task of sending notifications to be successful.
        */
        final boolean anySucceeded = mailResults.stream().anyMatch(Result::isSuccess);
        // With no recipients, the list is empty and the result is an error.
        return anySucceeded ? Result.success() : Result.error();
    }

    /**
     * Notify the original sender of the files that replies were sent by a recipient.
     */
    public void sendReplyNotifications(final UploadMailModel uploadMailModel)
    {
        // This runs in the background on the common pool; the caller gets no result, and failures
        // are not reported here.
        CompletableFuture.runAsync(() -> recipientMail.sendReplyNotifications(uploadMailModel));
    }

    /**
     * Constructs a SenderReceiptModel.
     */
    private com.gardania.portal.mail.model.SenderReceiptModel constructSenderReceiptModel(final UploadMailModel uploadMailModel,
                                                                                         final List<FileInfo> fileInfoList)
    {
        final TransferInfo transferInfo = uploadMailModel.getTransferInfo();

        // The fully qualified type name matches the import and adds no distinction.
        final com.gardania.portal.mail.model.SenderReceiptModel senderReceiptModel = new SenderReceiptModel();
        senderReceiptModel.setIdentifier(uploadMailModel.getIdentifier());
        senderReceiptModel.setTransferPassword(uploadMailModel.getPassword());
        senderReceiptModel.setBlockId(uploadMailModel.getBlockId());
        senderReceiptModel.setConversationId(transferInfo.getConversationId());
        senderReceiptModel.setMaxDaysToStore(transferInfo.getDaysToStore());
        senderReceiptModel.setSenderInfo(uploadMailModel.getSenderInfo());
        senderReceiptModel.setTokenRequired(transferInfo.isSmsAuthenticationUsed());
        senderReceiptModel.setRecipients(uploadMailModel.getRecipients());
        senderReceiptModel.setSubject(uploadMailModel.getSubject());
        senderReceiptModel.setMessage(uploadMailModel.getMessage());
        senderReceiptModel.setOutlookReceipt(uploadMailModel.isFromEmailClient());
        senderReceiptModel.setFileInfoList(fileInfoList);

        return senderReceiptModel;
    }
}

/*
 * Builds a MIME email reproducing a secure transfer. Subject and body are decrypted with the
 * transfer key; the sender is the From address, the transfer's To and Cc lists are the recipients,
 * and the transfer date is the sent date. Each file gets one part. Files the downloader may still
 * download are attached from their stored location with the transfer key, and the others become
 * named placeholders. The result is wrapped in an EmlMessage with a generated name.
 */
package com.gardania.portal.logic.download;

import com.gardania.configuration.Settings;
import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.security.encryption.TextEncryption;
import com.gardania.portal.shared.download.DownloadDetails;
import com.gardania.portal.shared.files.FileDetails;
import com.gardania.portal.shared.transfer.SecureMessage;
import com.gardania.portal.shared.transfer.TransferDetails;
import com.gardania.sys.ResultException;

import java.io.File;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.crypto.SecretKey;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class EmlCreator {

    private final DownloadDetailsAssembler downloadDetailsAssembler;
    private final DownloadManager downloadManager;

    public EmlCreator(Settings settings) {
        this.downloadDetailsAssembler = new DownloadDetailsAssembler(settings);
        this.downloadManager = new DownloadManager(settings);
    }

    /**
     * Decryption happens before the try block, so an EncryptionException reaches the caller
     * unchanged. Any failure while building the MIME parts becomes a ResultException naming the
     * transfer id.
     */
    public EmlMessage createMessage(TransferDetails transferDetails, String downloader, SecretKey transferKey) throws ResultException, EncryptionException {
        DownloadDetails downloadDetails = downloadDetailsAssembler.assemble(transferDetails).resolve();

        // Decrypt subject and body
        SecureMessage secureMessage = transferDetails.getSecureMessage();
        String subject = TextEncryption.decrypt(secureMessage.getSubject(), transferKey);
        String body = TextEncryption.decrypt(secureMessage.getMessage(), transferKey);

        try {
            // The session built from the system properties is only used to create the message
            // object; nothing here sends it.
            Message message = new MimeMessage(Session.getInstance(System.getProperties()));

            // Set addresses
            message.setFrom(new InternetAddress(downloadDetails.getSender().getEmailAddress()));
            // Recipient lists are joined with commas and parsed back into addresses, so one
            // malformed address fails the whole message.
            message.setRecipients(
                    Message.RecipientType.TO,
                    InternetAddress.parse(String.join(",", downloadDetails.getToRecipients()))
            );
            message.setRecipients(
                    Message.RecipientType.CC,
                    InternetAddress.parse(String.join(",", downloadDetails.getCcRecipients()))
            );

            // Set subject and sent date
            message.setSubject(subject);
            // The transfer date carries no zone of its own; it is read in the JVM's default zone
            // to get the instant for the sent date.
            message.setSentDate(Date.from(transferDetails.getDate().atZone(ZoneId.systemDefault()).toInstant()));

            // Construct the message body part
            MimeBodyPart content = new MimeBodyPart();

            content.setText(body, "UTF-8", "html");

            // Create a multipart message
            Multipart multipart = new MimeMultipart();
            multipart.addBodyPart(content);

            // Add attachments
            Set<String> filenames = new HashSet<>();
            for (FileDetails fileDetails : transferDetails.getFiles()) {
                // Availability is checked per downloader, so two downloaders of the same transfer
                // can get different attachments.
                if (downloadManager.isDownloadable(transferDetails, fileDetails.getFilename(), downloader)) {
                    MimeBodyPart attachment = new MimeBodyPart();
                    DataSource source = new SecureFileDataSource(new File(fileDetails.getLocation() + fileDetails.getFilename()), transferKey);

                    attachment.setDataHandler(new DataHandler(source));
                    attachment.setFileName(fileDetails.getFilename());
                    multipart.addBodyPart(attachment);

                    filenames.add(fileDetails.getFilename());
                } else {
                    // Add a placeholder for the attachment to indicate that it is no longer downloadable
                    MimeBodyPart attachment = new MimeBodyPart();
                    // Placeholders carry the original name plus _placeholder and an
                    // EmptyFileDataSource. They are not added to filenames, which therefore lists
                    // only real attachments.
                    attachment.setFileName(fileDetails.getFilename() + "_placeholder");
                    attachment.setDataHandler(new DataHandler(new EmptyFileDataSource(fileDetails.getFilename())));
                    multipart.addBodyPart(attachment);
                }
            }

            // Set the multipart message as the content of the message
            message.setContent(multipart, "text/html");

            // Every - and : in the date's text becomes _, then _ and the first four characters of
            // a random UUID are appended. Two messages of the same transfer therefore get
            // different names unless the four-character prefixes happen to match.
            String dateString = transferDetails.getDate()
                    .toString()
                    .replace("-", "_")
                    .replace(":", "_");
            String filename = dateString + "_" + UUID.randomUUID().toString().substring(0, 4);

            return new EmlMessage(transferDetails, downloadDetails.getSender(), filenames, filename, message);
        } catch (Exception e) {
            throw new ResultException("Failed to create mime message for transfer: " + transferDetails.getTransferId());
        }
    }
}

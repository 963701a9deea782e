/*
 * Sends a multipart HTML mail with file attachments to the server named by the NTA7516_MAIL_SERVER
 * setting, then deletes the attachment files. The constructor fills a private MailSettings with
 * host and port and forces TLS, so sessions from MailSessionCreator require STARTTLS. send sets
 * sender, reply-to and the non-empty TO, CC and BCC lists. It then adds the HTML body and one part
 * per file and transmits the message. Its finally block deletes the files whether sending
 * succeeded or failed.
 */
package com.gardania.portal.mail;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.logic.upload.SecureDiskFileItem;
import com.gardania.portal.shared.MailUser;
import com.gardania.sys.Result;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NtaMailSender {

    private static final Logger LOGGER = LoggerFactory.getLogger(NtaMailSender.class);
    /**
     * Populated only by the constructor below, separately from the MailSettings(Settings) form
     * used by the other senders.
     */
    private final MailSettings mailSettings = new MailSettings();

    public NtaMailSender(Settings settings) {
        // Falls back to localhost and port 25 when these settings are unset.
        mailSettings.setHost(settings.getSetting(Setting.NTA7516_MAIL_SERVER, "localhost"));
        mailSettings.setPort(settings.getSetting(Setting.NTA7516_MAIL_SERVER_PORT, "25"));

        // Override: Always use TLS
        mailSettings.setTlsEnabled(true);
    }

    public Result<Void> send(
            MailUser sender,
            Collection<MailUser> toRecipients,
            Collection<MailUser> ccRecipients,
            Collection<MailUser> bccRecipients,
            String subject,
            String content,
            List<SecureDiskFileItem> files) {

        Session mailSession = MailSessionCreator.createMailSession(mailSettings);
        MimeMessage msg = new MimeMessage(mailSession);

        try {
            // The sender is both the From address and the only reply-to address. A display name is
            // added only when the MailUser has one.
            msg.setFrom(toInternetAddress(sender));
            InternetAddress[] replyToAddresses = { toInternetAddress(sender) };
            msg.setReplyTo(replyToAddresses);

            // Empty lists are skipped, leaving that header unset. With all three empty there are
            // no recipients, and Transport.send then fails with a MessagingException caught below.
            if (!toRecipients.isEmpty()) {
                msg.setRecipients(Message.RecipientType.TO, toInternetAddressArray(toRecipients));
            }

            if (!ccRecipients.isEmpty()) {
                msg.setRecipients(Message.RecipientType.CC, toInternetAddressArray(ccRecipients));
            }

            if (!bccRecipients.isEmpty()) {
                msg.setRecipients(Message.RecipientType.BCC, toInternetAddressArray(bccRecipients));
            }

            msg.setSubject(subject, "UTF-8");
            msg.setSentDate(new Date());

            // Mail content:
            Multipart multipart = new MimeMultipart();

            // The HTML body is added first so clients show it as the message text ahead of the
            // attachments.
            BodyPart bodyPart = new MimeBodyPart();
            bodyPart.setContent(content, "text/html; charset=utf-8");
            multipart.addBodyPart(bodyPart);

            /* Mail attachments: */
            for (SecureDiskFileItem fileItem : files) {
                BodyPart attachmentBodyPart = new MimeBodyPart();

                // The file is read lazily: its stream is opened only when the message is written
                // during Transport.send, which is why deletion has to wait for the finally block.
                DataSource attachmentSource = new DataSource() {
                    @Override
                    public InputStream getInputStream() throws IOException {
                        return fileItem.getInputStream();
                    }
                    @Override
                    public OutputStream getOutputStream() throws IOException {
                        return fileItem.getOutputStream();
                    }
                    @Override
                    public String getContentType() {
                        return fileItem.getContentType();
                    }
                    @Override
                    public String getName() {
                        return fileItem.getName();
                    }
                };

                attachmentBodyPart.setDataHandler(new DataHandler(attachmentSource));
                // Sets the attachment filename that mail clients offer when saving.
                attachmentBodyPart.setFileName(fileItem.getName());
                multipart.addBodyPart(attachmentBodyPart);
            }

            msg.setContent(multipart);
            Transport.send(msg);

            return Result.success();

        } catch (MessagingException | UnsupportedEncodingException e) {
            LOGGER.error("Exception occurred while sending NTA mail", e);
            // Only a fixed message reaches the caller; the exception details go to the log alone.
            return Result.error("Failed to send mail");

        } finally {
            // Runs after success and failure alike, so the attachment files are removed after
            // every send attempt. A failed delete is logged and the loop moves on to the next
            // file.
            for (SecureDiskFileItem fileItem : files) {
                try {
                    fileItem.delete();

                } catch (IOException e) {
                    LOGGER.error("Failed to delete file: '{}'", fileItem.getName());
                }
            }
        }
    }

    /**
     * Converts the users in iteration order; one bad address aborts the whole conversion with
     * AddressException.
     */
    private static InternetAddress[] toInternetAddressArray(Collection<MailUser> addressList)
            throws AddressException, UnsupportedEncodingException {

        // Pre-sized to the collection size, which matches the list size, so toArray fills this
        // array instead of allocating a new one.
        InternetAddress[] internetAddressArray = new InternetAddress[addressList.size()];
        List<InternetAddress> internetAddresses = new ArrayList<>();

        for (MailUser address : addressList) {
            internetAddresses.add(toInternetAddress(address));
        }

        return internetAddresses.toArray(internetAddressArray);
    }

    /**
     * Without a name, the address string is parsed and may throw AddressException. With a name,
     * the name is encoded as UTF-8, and an unsupported charset would raise
     * UnsupportedEncodingException.
     */
    private static InternetAddress toInternetAddress(MailUser mailUser)
            throws AddressException, UnsupportedEncodingException {

        if (!StringUtils.isEmpty(mailUser.getName())) {
            return new InternetAddress(mailUser.getEmailAddress(), mailUser.getName(), "UTF-8");
        }

        return new InternetAddress(mailUser.getEmailAddress());
    }

}

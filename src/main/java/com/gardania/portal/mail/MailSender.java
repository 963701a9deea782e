/*
 * Sends one HTML mail over SMTP using the shared MailSettings. The two shorter send overloads fill
 * in defaults and delegate to the five-argument form. That form builds a fresh session per call
 * through MailSessionCreator, sets sender, reply-to, one recipient, subject and date, and wraps
 * the content with MailContentFormatter before handing the message to Transport. Failures are
 * logged and returned as an error Result rather than thrown.
 */
package com.gardania.portal.mail;

import com.gardania.sys.Result;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MailSender {

    private static final Logger LOGGER = LoggerFactory.getLogger(MailSender.class);
    private final MailSettings mailSettings;

    public MailSender(MailSettings mailSettings) {
        this.mailSettings = mailSettings;
    }

    /**
     * The configured default from address becomes both the From address and the reply-to address.
     */
    public Result<Void> send(String toAddress, String subject, String content) {
        return send(mailSettings.getDefaultFromAddress(), toAddress, subject, content);
    }

    public Result<Void> send(String fromAddress, String toAddress, String subject, String content) {
        // An empty from name makes the main overload fall back to the configured default from
        // name.
        return send("", fromAddress, toAddress, subject, content);
    }

    public Result<Void> send(String fromName, String fromAddress, String toAddress, String subject, String content) {
        LOGGER.debug("Sending mail message to {}", toAddress);

        Session mailSession = MailSessionCreator.createMailSession(mailSettings);
        MimeMessage msg = new MimeMessage(mailSession);

        try {
            // When "alwaysUseDefaultFrom" is enabled, we use the default from address
            //  and the default from name.
            if (mailSettings.isAlwaysUseDefaultFrom()) {
                LOGGER.debug("Using default from address: {}", mailSettings.getDefaultFromAddress());
                // The UTF-8 charset lets a non-ASCII display name be encoded into the header.
                msg.setFrom(new InternetAddress(
                        mailSettings.getDefaultFromAddress(), mailSettings.getDefaultFromName(), "UTF-8"));

            } else {
                if (!StringUtils.isEmpty(fromName)) {
                    msg.setFrom(new InternetAddress(fromAddress, fromName, "UTF-8"));
                } else {
                    msg.setFrom(new InternetAddress(fromAddress, mailSettings.getDefaultFromName(), "UTF-8"));
                }
            }

            // Reply-to always takes the caller's fromAddress, even when the From header was
            // replaced by the defaults above, so replies still reach the requested sender.
            InternetAddress[] replyToAddresses = { new InternetAddress(fromAddress) };
            msg.setReplyTo(replyToAddresses);

            // Only a single TO recipient is set; a malformed address throws AddressException,
            // which is caught below as a MessagingException.
            InternetAddress[] recipientAddresses = { new InternetAddress(toAddress) };
            msg.setRecipients(Message.RecipientType.TO, recipientAddresses);
            msg.setSubject(subject, "UTF-8");
            msg.setSentDate(new Date());
            msg.setContent(MailContentFormatter.toHtml(content), "text/html; charset=utf-8");

            // Blocks until the SMTP server accepts or rejects the message.
            Transport.send(msg);

            LOGGER.debug("Mail sent successfully to {}", toAddress);

            return Result.success();

        } catch (MessagingException | UnsupportedEncodingException e) {
            String errorMessage = "Error sending mail to " + toAddress;
            LOGGER.error(errorMessage, e);

            // Remove quotes from the error message
            return Result.error(errorMessage + ". Error: "
                    + e.getMessage().replace("\"", ""));
        }
    }

}

/*
 * Checks mail settings for an admin in two ways. test builds a mail session from settings that
 * need not be saved and tries to connect its transport. sendTestMail validates a recipient address
 * and then hands the sending to AdminMail. Both methods log the acting admin's name from
 * UserContext and report through Result, with a fixed text on success and the error text on
 * failure. Both fields are set once in the constructor, and no other state is kept between calls.
 */
package com.gardania.admin.logic.validation;

import com.gardania.admin.shared.user.UserContext;
import com.gardania.portal.logic.validation.MailValidator;
import com.gardania.portal.mail.AdminMail;
import com.gardania.portal.mail.MailSessionCreator;
import com.gardania.portal.mail.MailSettings;
import com.gardania.sys.Result;

import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Transport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MailTester {

    private static final Logger LOGGER = LoggerFactory.getLogger(MailTester.class);

    private final UserContext userContext;
    private final AdminMail mail;

    public MailTester(UserContext userContext, AdminMail mail) {
        this.userContext = userContext;
        this.mail = mail;
    }

    public Result<String> test(MailSettings unsavedMailSettings) {
        LOGGER.info("Admin '{}' testing mail connection", userContext.getName());
        // The session is built from the settings passed in, so a connection can be tried before
        // those settings are stored.
        Session session = MailSessionCreator.createMailSession(unsavedMailSettings);

        try {
            Transport transport = session.getTransport();
            transport.connect();
        } catch (NoSuchProviderException npe) {
            LOGGER.error("No smtp provider configured", npe);
            // Double quotes are removed from the message, so a message reading Unknown host "mx"
            // comes back as Unknown host mx.
            return Result.error(npe.getMessage().replace("\"", ""));
        } catch (MessagingException me) {
            LOGGER.error("Failed to connect to mailserver", me);
            return Result.error(me.getMessage().replace("\"", ""));
        }

        return Result.success("Mail connection established successfully");
    }

    public Result<String> sendTestMail(String toAddress) {
        LOGGER.info("Admin '{}' sending test mail to '{}'", userContext.getName(), toAddress);

        if (!MailValidator.isValid(toAddress)) {
            LOGGER.info("Admin '{}' failed to send test mail to '{}'. Invalid email address provided", userContext.getName(), toAddress);
            return Result.error("Invalid email address: " + toAddress);
        }

        Result<Void> mailResult = mail.sendTestMessage(toAddress);

        if (mailResult.isSuccess()) {
            LOGGER.info("Admin '{}' successfully sent test mail to '{}'", userContext.getName(), toAddress);
            return Result.success("Mail sent successfully");
        }

        LOGGER.info("Admin '{}' failed to send test mail to '{}'. Error message: {}", userContext.getName(), toAddress, mailResult.getErrorMessage());
        // AdminMail's error text is passed on as it is, without the quote stripping that test
        // applies.
        return Result.error(mailResult.getErrorMessage());
    }
}

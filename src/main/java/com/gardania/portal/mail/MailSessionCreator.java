/*
 * Builds a new JavaMail Session from MailSettings on each call. Host, SMTP protocol and port are
 * always set. STARTTLS properties are added only when TLS is on, and a password authenticator only
 * when auth is on. Settings are read at call time, so each session reflects the values current
 * then.
 */
package com.gardania.portal.mail;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MailSessionCreator {

    private static final Logger LOGGER = LoggerFactory.getLogger(MailSessionCreator.class);
    /**
     * Kept false so JavaMail protocol tracing stays off; true would print the SMTP dialogue to
     * standard output.
     */
    private static final boolean SESSION_DEBUG = false;

    public static Session createMailSession(MailSettings mailSettings) {
        LOGGER.debug("Creating mail session...");

        final Properties props = new Properties();
        props.put("mail.host", mailSettings.getHost());
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.smtp.port", mailSettings.getPort());

        if (mailSettings.isTlsEnabled()) {
            LOGGER.debug("TLS is enabled");
            // STARTTLS is required, so a server without it fails instead of getting a plain
            // connection.
            props.put("mail.smtp.starttls.enable", "true");
            props.put("mail.smtp.starttls.required", "true");
        } else {
            LOGGER.debug("TLS is disabled");
        }

        // Stays null when auth is disabled, and Session.getInstance then has no credentials to log
        // in with.
        Authenticator authenticator = null;
        if (mailSettings.isAuthEnabled()) {
            LOGGER.debug("Auth is enabled");
            props.put("mail.smtp.auth", "true");

            authenticator = new javax.mail.Authenticator() {
                // Credentials are read from mailSettings when JavaMail asks for them, not when the
                // session is built.
                protected PasswordAuthentication getPasswordAuthentication() {
                    return new PasswordAuthentication(
                            mailSettings.getAuthUser(), mailSettings.getAuthPass());
                }
            };

        } else {
            LOGGER.debug("Auth is disabled");
        }

        Session mailSession = Session.getInstance(props, authenticator);
        mailSession.setDebug(SESSION_DEBUG);

        LOGGER.debug("Finished creating mail session");
        return mailSession;
    }

}

/*
 * Sends the administrative test mail for a portal through MailSender. It uses MailSettings and a
 * LanguageBundle built from the application settings at construction. The body greets the
 * recipient address, names the configured default from name as the server's owner and ends with a
 * localized footer.
 */
package com.gardania.portal.mail;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.sys.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PortalAdminMail implements AdminMail {

    private static final Logger LOGGER = LoggerFactory.getLogger(PortalAdminMail.class);
    private static final String DEFAULT_SUBJECT_PREFIX = "GardaNia: ";

    private final MailSettings mailSettings;
    private final LanguageBundle lang;

    public PortalAdminMail(Settings settings) {
        mailSettings = new MailSettings(settings);
        lang = new LanguageBundle(settings.getSettings(Setting.LANGUAGE));
    }

    @Override
    public Result<Void> sendTestMessage(String to) {
        String subject = DEFAULT_SUBJECT_PREFIX + "Test Mail";

        // The default from name completes the sentence "sent from the GardaNia server of: ", so an
        // empty name leaves the colon followed directly by the full stop.
        String content = getContentPreamble(to)
                + "This test message was sent from the GardaNia server of: "
                + mailSettings.getDefaultFromName()
                + "."
                + "<br/>"
                + "<br/>"
                + getFooterText();

        return new MailSender(mailSettings).send(to, subject, content);
    }

    /**
     * The greeting uses the recipient address in place of a name, followed by a comma and two line
     * breaks.
     */
    private String getContentPreamble(String name) {
        return lang.getText("MAIL_DEFAULT_CONTENT_PREAMBLE")
                + " "
                + name
                + ","
                + "<br/>"
                + "<br/>";
    }

    /**
     * Puts the localized footer title and text in a smaller font, separated by a blank line.
     */
    private String getFooterText() {
        return new StringBuilder()
                .append("<br/><br/><FONT SIZE=\"-2\">")
                .append(lang.getText("MAIL_DEFAULT_CONTENT_FOOTER_TITLE"))
                .append("<br/>")
                .append("<br/>")
                .append(lang.getText("MAIL_DEFAULT_CONTENT_FOOTER_TEXT"))
                .append("</FONT>")
                .toString();
    }

}

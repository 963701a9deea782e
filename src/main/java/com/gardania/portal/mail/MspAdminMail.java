/*
 * Composes administrative mails, a test message and a disk quota notification. Each is sent
 * through a new MailSender on MailSettings built from the application settings. Bodies are HTML
 * fragments made of a localized preamble, fixed English text and a localized footer. The localized
 * parts come from the LanguageBundle chosen by the LANGUAGE setting. Both methods return the
 * MailSender Result unchanged.
 */
package com.gardania.portal.mail;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.mail.model.DiskQuotaNotificationModel;
import com.gardania.sys.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MspAdminMail implements AdminMail {

    private static final Logger LOGGER = LoggerFactory.getLogger(MspAdminMail.class);
    /**
     * Prepended to each subject, e.g. "GardaNia: Test Mail".
     */
    private static final String DEFAULT_SUBJECT_PREFIX = "GardaNia: ";

    private final MailSettings mailSettings;
    private final LanguageBundle lang;

    public MspAdminMail(Settings settings) {
        mailSettings = new MailSettings(settings);
        lang = new LanguageBundle(settings.getSettings(Setting.LANGUAGE));
    }

    @Override
    public Result<Void> sendTestMessage(String to) {
        String subject = DEFAULT_SUBJECT_PREFIX + "Test Mail";

        String content = getContentPreamble(to)
                + "This test message was sent from the GardaNia server."
                + "<br/>"
                + "<br/>"
                + getFooterText();

        // The three-argument send uses the configured default from address, so the mail goes from
        // the configured sender to the address being tested.
        return new MailSender(mailSettings).send(to, subject, content);
    }

    /**
     * Recipient, portal URL, usage, quota and threshold all come from the model and are inserted
     * into the text as their string forms.
     */
    public Result<Void> sendDiskQuotaNotification(DiskQuotaNotificationModel model) {
        String subject = DEFAULT_SUBJECT_PREFIX + "Disk quota notification";

        String content = getContentPreamble(model.getToAddress())
                + "The disk quota notification threshold has been reached for the following GardaNia server: "
                + model.getPortalUrl()
                + "."
                + "<br/>"
                + "<br/>";

        // When the hard limit is reached the text says the transfer was blocked; otherwise it
        // reports the usage projected after the transfer.
        if (model.isDiskQuotaHardLimitReached()) {
            content += "The current transfer is blocked from sending, as it would exceed the disk quota. "
                    + "Current disk usage is calculated at "
                    + model.getDiskUsage()
                    + " of "
                    + model.getDiskQuota()
                    + ". ";
        } else {
            content += "Disk usage after current transfer is calculated at "
                    + model.getDiskUsage()
                    + " of "
                    + model.getDiskQuota()
                    + ". ";
        }

        content += "Notification threshold is set at "
                + model.getThreshold()
                + "."
                + "<br/>"
                + "New notification mails for this portal will be delayed by 24 hours unless the server is restarted."
                + "<br/>"
                + "<br/>"
                + getFooterText();

        return new MailSender(mailSettings).send(model.getToAddress(), subject, content);
    }

    /**
     * Callers pass the recipient address as name, so the greeting reads the preamble text, a
     * space, the address and a comma, then two line breaks.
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
     * Puts the localized footer title and text in a smaller font, after two line breaks and
     * separated by a blank line.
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

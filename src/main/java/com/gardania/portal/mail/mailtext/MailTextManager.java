/*
 * Resolves the text of outgoing mails in one language, preferring custom text stored per language,
 * category and key, and falling back to the bundled default text. The constructor fixes the
 * language once, so every lookup afterwards uses the same locale name. getOutlookMailText resolves
 * each OutlookTextKey in turn and routes the text to the matching setter. getNotificationMailText
 * does the same lookup for a single notification key.
 */
package com.gardania.portal.mail.mailtext;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.database.customtext.CustomTextFinder;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.shared.Language;
import com.gardania.portal.shared.settings.mailtext.OutlookMailText;
import com.gardania.shared.translations.NotificationTextKey;
import com.gardania.shared.translations.OutlookTextKey;
import com.gardania.shared.translations.TranslationCategory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MailTextManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(MailTextManager.class);

    private final CustomTextFinder mailTextFinder;
    private final DefaultNotificationText defaultNotificationText;
    private final DefaultOutlookText defaultOutlookText;
    private final Language language;

    public MailTextManager(Settings settings, String language) {
        this.mailTextFinder = new CustomTextFinder(settings);

        String defaultLanguage = settings.getSettings(Setting.LANGUAGE);
        // An unknown requested language, for example "xx", falls back to the language in
        // Setting.LANGUAGE, so both default-text sources are built for the configured locale.
        if (Language.contains(language)) {
            this.language = Language.getEnum(language);
        } else {
            this.language = Language.getEnum(defaultLanguage);
        }

        this.defaultNotificationText = new DefaultNotificationText(new LanguageBundle(this.language.getLocaleName()));
        this.defaultOutlookText = new DefaultOutlookText(new LanguageBundle(this.language.getLocaleName()));
    }

    public OutlookMailText getOutlookMailText() {
        LOGGER.info("Getting outlook mail text for lang {}", this.language.getLocaleName());
        try {
            OutlookMailText outlookMailText = new OutlookMailText();
            for (OutlookTextKey outlookTextKey : OutlookTextKey.values()) {
                String text;
                // Existence is checked before reading, so a key with no custom text takes the
                // default text instead of raising an error.
                if (mailTextFinder.textExists(this.language.getLocaleName(), TranslationCategory.OUTLOOK.getValue(), outlookTextKey.getValue()).resolve()) {
                    text = mailTextFinder.getText(this.language.getLocaleName(), TranslationCategory.OUTLOOK.getValue(), outlookTextKey.getValue()).resolve();
                } else {
                    text = defaultOutlookText.getText(outlookTextKey);
                }
                // A switch statement on an enum need not cover every constant, so a key without a
                // case here resolves its text but sets nothing.
                switch (outlookTextKey) {
                    case MAIL_DOWNLOAD_TEXT -> outlookMailText.setMailDownloadText(text);
                    case CHECKSUM_FILE_TEXT -> outlookMailText.setChecksumFileText(text);
                    case INVITE_TEXT -> outlookMailText.setInviteText(text);
                    case MAIL_ENCRYPTION_SUBJECT -> outlookMailText.setMailEncryptionSubject(text);
                    case MAIL_ENCRYPTION_BODY -> outlookMailText.setMailEncryptionBody(text);
                }
            }

            return outlookMailText;
        } catch (Exception e) {
            LOGGER.error("Failed to get Outlook mail text", e);
            return new OutlookMailText();
        }
    }

    public String getNotificationMailText(NotificationTextKey key) {
        try {
            if (mailTextFinder.textExists(this.language.getLocaleName(), TranslationCategory.NOTIFICATION.getValue(), key.getValue()).resolve()) {
                return mailTextFinder.getText(this.language.getLocaleName(), TranslationCategory.NOTIFICATION.getValue(), key.getValue()).resolve();
            }
        } catch (Exception e) {
            // Only the key is logged; the method then falls through to the default text, so a
            // notification never fails for a lookup error.
            LOGGER.error("Failed to get notification mail text for key {}", key);
        }
        return defaultNotificationText.getText(key);
    }
}

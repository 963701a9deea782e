/*
 * Looks up the SMS text for a key in the custom text store, under the SMS category and the locale
 * of the language taken from the bundle at construction, and returns the key's default text when
 * no custom text exists or the lookup fails.
 */
package com.gardania.portal.logic.sms;

import com.gardania.configuration.Settings;
import com.gardania.portal.database.customtext.CustomTextFinder;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.shared.Language;
import com.gardania.shared.translations.SmsTextKey;
import com.gardania.shared.translations.TranslationCategory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * This class is used to retrieve SMS messages data. If no custom text is found, then the default fallback text is returned.
 *
 */

public class SmsTextManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(SmsTextManager.class);
    private static final String CATEGORY = TranslationCategory.SMS.getValue();
    private final CustomTextFinder textFinder;
    private final Language language;

    public SmsTextManager(Settings settings, LanguageBundle languageBundle) {
        this.textFinder = new CustomTextFinder(settings);
        this.language = languageBundle.getLanguage();
    }

    public String getSmsText(SmsTextKey smsTextKey) {
        try {
            // The existence check runs first, so a key without custom text yields the default text
            // instead of an error; resolve() throws on a failed Result, and the catch below turns
            // that into the default as well.
            boolean textExists = this.textFinder.textExists(this.language.getLocaleName(), CATEGORY, smsTextKey.getValue()).resolve();

            if (textExists) {
                return this.textFinder.getText(this.language.getLocaleName(), CATEGORY, smsTextKey.getValue()).resolve();
            }
        } catch (Exception e) {
            // Only the key is logged, not the exception itself; execution then falls through to
            // the default text.
            LOGGER.error("Failed to get SMS text for key {}", smsTextKey);
        }
        // Reached both when no custom text exists for this locale and key, and when either lookup
        // step threw.
        return smsTextKey.getDefaultText();
    }
}

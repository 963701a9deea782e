/*
 * Builds the editable list of notification mail texts. It first gives each customizable key an
 * entry with empty saved data and that key's default text. Saved records then replace the entries
 * for their keys. The result keeps the order of the first pass.
 */
package com.gardania.admin.shared.translations;

import com.gardania.admin.logic.translations.TranslationDetailsCreator;
import com.gardania.portal.mail.mailtext.DefaultNotificationText;
import com.gardania.shared.translations.NotificationTextKey;
import com.gardania.shared.translations.UnknownTranslationKeyException;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotificationMailText implements TranslationCollection {
    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationMailText.class);

    /**
     * A LinkedHashMap keeps the order in which keys were first added, and a later put on the same
     * key keeps that place, so replacing an entry never moves it.
     */
    private Map<NotificationTextKey, TranslationDetails> translationDetailsMap = new LinkedHashMap<>();

    public NotificationMailText(List<TranslationData> translationDataList,
                                DefaultNotificationText defaultText) {
        // This pass makes sure each customizable key shows up even when no saved record exists for
        // it.
        for (NotificationTextKey textKey : NotificationTextKey.getCustomizableValues()) {
            translationDetailsMap.put(
                    textKey,
                    TranslationDetailsCreator.create(
                            textKey,
                            new EmptyTranslationData(),
                            defaultText.getText(textKey)));
        }

        for (TranslationData translationData : translationDataList) {
            try {
                // An unknown key throws here; the catch below logs it and skips only this record,
                // so one bad row does not stop the rest.
                NotificationTextKey textKey = NotificationTextKey.getEnum(translationData.getKey());
                // Saved records for keys that are known but not customizable are skipped without a
                // log entry.
                if (textKey.isCustomizable()) {
                    // If two saved records share a key, the later one in the list wins.
                    translationDetailsMap.put(
                            textKey,
                            TranslationDetailsCreator.create(
                                    textKey,
                                    translationData,
                                    defaultText.getText(textKey)));
                }
            } catch (UnknownTranslationKeyException ke) {
                LOGGER.error("Unknown translation key provided: {}", translationData.getKey(), ke);
            }
        }
    }

    @Override
    public Collection<TranslationDetails> getTranslationCollection() {
        // Returns the map's values view in insertion order, backed by the map rather than copied.
        return translationDetailsMap.values();
    }
}

/*
 * Builds the editable list of SMS texts. Each SmsTextKey first gets an entry from empty saved
 * data, then saved records replace the entries for their keys. No default text is passed here,
 * unlike the mail text collections.
 */
package com.gardania.admin.shared.translations;

import com.gardania.admin.logic.translations.TranslationDetailsCreator;
import com.gardania.shared.translations.SmsTextKey;
import com.gardania.shared.translations.UnknownTranslationKeyException;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmsText implements TranslationCollection {
    private static final Logger LOGGER = LoggerFactory.getLogger(SmsText.class);

    /**
     * Keeps SmsTextKey declaration order; overwriting a key keeps its first position.
     */
    private Map<SmsTextKey, TranslationDetails> translationDetailsMap = new LinkedHashMap<>();

    public SmsText(List<TranslationData> translationDataList) {
        // Seeds an entry for each key so keys with no saved text still appear.
        for (SmsTextKey textKey : SmsTextKey.values()) {
            if (!translationDetailsMap.containsKey(textKey)) {
                translationDetailsMap.put(textKey, TranslationDetailsCreator.create(textKey,
                        new EmptyTranslationData()));
            }
        }

        for (TranslationData translationData : translationDataList) {
            try {
                // An unknown key throws UnknownTranslationKeyException, which is logged below, and
                // that record is skipped.
                SmsTextKey smsTextKey = SmsTextKey.getEnum(translationData.getKey());
                // The last saved record for a key replaces any earlier entry.
                translationDetailsMap.put(smsTextKey,
                        TranslationDetailsCreator.create(smsTextKey, translationData));
            } catch (UnknownTranslationKeyException ke) {
                LOGGER.error("Unknown translation key provided: {}", translationData.getKey(), ke);
            }
        }
    }

    @Override
    public Collection<TranslationDetails> getTranslationCollection() {
        // The returned values view is backed by the map.
        return translationDetailsMap.values();
    }
}

/*
 * Builds the editable list of Outlook mail texts. It first gives every OutlookTextKey an entry
 * with empty saved data and its default text, then lets saved records replace the entries for
 * their keys. Unlike the notification texts, any recognized key is accepted, with no customizable
 * filter.
 */
package com.gardania.admin.shared.translations;

import com.gardania.admin.logic.translations.TranslationDetailsCreator;
import com.gardania.portal.mail.mailtext.DefaultOutlookText;
import com.gardania.shared.translations.OutlookTextKey;
import com.gardania.shared.translations.UnknownTranslationKeyException;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OutlookMailText implements TranslationCollection {
    private static final Logger LOGGER = LoggerFactory.getLogger(OutlookMailText.class);

    /**
     * Insertion order follows OutlookTextKey.values(), and replacing an entry keeps its place.
     */
    private Map<OutlookTextKey, TranslationDetails> translationDetailsMap = new LinkedHashMap<>();

    public OutlookMailText(List<TranslationData> translationDataList,
                           DefaultOutlookText defaultOutlookText) {
        // Seeds each constant so each key is listed even without a saved translation.
        for (OutlookTextKey textKey : OutlookTextKey.values()) {
            translationDetailsMap.put(
                    textKey,
                    TranslationDetailsCreator.create(
                            textKey,
                            new EmptyTranslationData(),
                            defaultOutlookText.getText(textKey)));
        }

        for (TranslationData translationData : translationDataList) {
            try {
                // getEnum throws for unrecognized keys; the catch logs and skips that record, and
                // construction goes on.
                OutlookTextKey textKey = OutlookTextKey.getEnum(translationData.getKey());
                // A later saved record with the same key overwrites an earlier one.
                translationDetailsMap.put(
                        textKey,
                        TranslationDetailsCreator.create(
                                textKey,
                                translationData,
                                defaultOutlookText.getText(textKey)));
            } catch (UnknownTranslationKeyException ke) {
                LOGGER.error("Unknown translation key provided: {}", translationData.getKey(), ke);
            }
        }
    }

    @Override
    public Collection<TranslationDetails> getTranslationCollection() {
        // Returns a live view of the map values in seeding order, not a copy.
        return translationDetailsMap.values();
    }
}

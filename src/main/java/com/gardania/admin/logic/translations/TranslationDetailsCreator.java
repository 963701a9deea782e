package com.gardania.admin.logic.translations;

import com.gardania.admin.shared.translations.ImmutableTranslationDetails;
import com.gardania.admin.shared.translations.TranslationData;
import com.gardania.admin.shared.translations.TranslationDetails;
import com.gardania.shared.translations.TranslationKey;

/**
 * Merges the stored custom text of one key with the key's display metadata (label, placeholders,
 * explanation, limits) and its default text.
 */
public class TranslationDetailsCreator {

    private TranslationDetailsCreator() {
    }

    /**
     * @param key         the text key, which supplies the metadata
     * @param data        the stored custom text, or an EmptyTranslationData when there is none
     * @param defaultText the text used when no custom text is stored
     */
    public static TranslationDetails create(TranslationKey key, TranslationData data, String defaultText) {
        return ImmutableTranslationDetails.builder()
                .key(key.getValue())
                .label(key.getLabel())
                .text(data.getText())
                .modifiedOn(data.getModifiedOn())
                .modifiedBy(data.getModifiedBy())
                .defaultText(defaultText)
                .isHtmlSupported(key.isHtmlSupported())
                .placeholders(key.getPlaceholders())
                .explanation(key.getExplanation())
                .maxLength(key.getMaxLength())
                .build();
    }

    /**
     * For keys whose default text is fixed by the key itself (SMS texts), as the portal uses it.
     */
    public static TranslationDetails create(TranslationKey key, TranslationData data) {
        return create(key, data, key.getDefaultText());
    }
}

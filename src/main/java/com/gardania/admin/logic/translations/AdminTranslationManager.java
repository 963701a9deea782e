package com.gardania.admin.logic.translations;

import com.gardania.admin.database.portal.PortalAdminDB;
import com.gardania.admin.shared.translations.NotificationMailText;
import com.gardania.admin.shared.translations.OutlookMailText;
import com.gardania.admin.shared.translations.SmsText;
import com.gardania.admin.shared.translations.TranslationData;
import com.gardania.admin.shared.user.UserContext;
import com.gardania.configuration.Settings;
import com.gardania.database.entity.CustomTextEntity;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.mail.mailtext.DefaultNotificationText;
import com.gardania.portal.mail.mailtext.DefaultOutlookText;
import com.gardania.portal.shared.Language;
import com.gardania.shared.translations.NotificationTextKey;
import com.gardania.shared.translations.OutlookTextKey;
import com.gardania.shared.translations.SmsTextKey;
import com.gardania.shared.translations.TranslationCategory;
import com.gardania.shared.translations.TranslationKey;
import com.gardania.shared.translations.UnknownTranslationKeyException;
import com.gardania.sys.Result;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads and changes the custom texts (table custom_text) of one portal that replace the built-in
 * Outlook, notification mail and SMS texts. Rows are stored per language code (Language locale
 * name, as the portal reads them), type (TranslationCategory value) and key (text key value);
 * removal is a soft delete, after which the portal falls back to the default text.
 */
public class AdminTranslationManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(AdminTranslationManager.class);

    private final UserContext userContext;
    private final PortalAdminDB portalAdminDB;

    public AdminTranslationManager(UserContext userContext, Settings settings) {
        this.userContext = userContext;
        this.portalAdminDB = new PortalAdminDB(userContext, settings);
    }

    public Result<OutlookMailText> getOutlookTranslations(String lang) {
        try {
            String languageCode = getLanguageCode(lang);
            List<TranslationData> translations = portalAdminDB.getTranslations(languageCode, TranslationCategory.OUTLOOK.getValue()).resolve();
            return Result.success(new OutlookMailText(translations, new DefaultOutlookText(new LanguageBundle(languageCode))));
        } catch (Exception e) {
            LOGGER.error("Failed to get Outlook translations for language {}", lang, e);
            return Result.error("Failed to get Outlook translations");
        }
    }

    public Result<NotificationMailText> getNotificationMailTranslations(String lang) {
        try {
            String languageCode = getLanguageCode(lang);
            List<TranslationData> translations = portalAdminDB.getTranslations(languageCode, TranslationCategory.NOTIFICATION.getValue()).resolve();
            return Result.success(new NotificationMailText(translations, new DefaultNotificationText(new LanguageBundle(languageCode))));
        } catch (Exception e) {
            LOGGER.error("Failed to get notification mail translations for language {}", lang, e);
            return Result.error("Failed to get notification mail translations");
        }
    }

    public Result<SmsText> getSmsTextTranslations(String lang) {
        try {
            String languageCode = getLanguageCode(lang);
            List<TranslationData> translations = portalAdminDB.getTranslations(languageCode, TranslationCategory.SMS.getValue()).resolve();
            return Result.success(new SmsText(translations));
        } catch (Exception e) {
            LOGGER.error("Failed to get SMS text translations for language {}", lang, e);
            return Result.error("Failed to get SMS text translations");
        }
    }

    /**
     * Stores the given texts (text key value to text) as custom texts of the type for the language,
     * replacing an existing custom text of the same key. All keys are checked before anything is
     * written: an unknown key, a notification key that is not customizable or a text longer than
     * the key's maximum length fails the whole request.
     */
    public Result<Void> saveTranslations(String lang, String type, Map<String, String> translationInfo) {
        Map<TranslationKey, String> texts = new LinkedHashMap<>();
        String languageCode;
        String textType;
        try {
            languageCode = getLanguageCode(lang);
            TranslationCategory category = TranslationCategory.getEnum(type);
            textType = category.getValue();

            for (Map.Entry<String, String> entry : translationInfo.entrySet()) {
                TranslationKey key = getTranslationKey(category, entry.getKey());
                String text = entry.getValue();
                if (key.getMaxLength() > 0 && text.length() > key.getMaxLength()) {
                    throw new IllegalArgumentException("Text for key " + entry.getKey() + " is longer than " + key.getMaxLength() + " characters");
                }
                texts.put(key, text);
            }
        } catch (UnknownTranslationKeyException | IllegalArgumentException e) {
            LOGGER.error("Admin '{}' supplied invalid translations for language {} and type {}: {}", userContext.getName(), lang, type, e.getMessage());
            return Result.error(e.getMessage());
        }

        for (Map.Entry<TranslationKey, String> entry : texts.entrySet()) {
            Result<Void> saveResult = saveTranslation(languageCode, textType, entry.getKey().getValue(), entry.getValue());
            if (saveResult.isError()) {
                return saveResult;
            }
        }

        LOGGER.info("Admin '{}' saved {} translations for language {} and type {}", userContext.getName(), texts.size(), languageCode, textType);
        return Result.success();
    }

    /**
     * Soft-deletes the custom text of the key, so the default text applies again. Succeeds when
     * there is no custom text to remove.
     */
    public Result<Void> removeTranslations(String lang, String type, String key) {
        String languageCode;
        String textType;
        String textKey;
        try {
            languageCode = getLanguageCode(lang);
            TranslationCategory category = TranslationCategory.getEnum(type);
            textType = category.getValue();
            textKey = getTranslationKey(category, key).getValue();
        } catch (UnknownTranslationKeyException | IllegalArgumentException e) {
            LOGGER.error("Admin '{}' supplied an invalid translation to remove for language {}, type {} and key {}: {}", userContext.getName(), lang, type, key, e.getMessage());
            return Result.error(e.getMessage());
        }

        try {
            // Every stored row of the key is removed, so no older duplicate becomes visible.
            boolean removed = false;
            while (portalAdminDB.hasTranslations(languageCode, textType, textKey).resolve()) {
                CustomTextEntity customTextEntity = portalAdminDB.getTranslations(languageCode, textType, textKey).resolve();
                customTextEntity.setDeleted(true);
                customTextEntity.setModifiedOn(LocalDateTime.now());
                customTextEntity.setModifiedBy(userContext.getName());
                portalAdminDB.updateTranslations(customTextEntity).resolve();
                removed = true;
            }

            if (removed) {
                LOGGER.info("Admin '{}' removed translation for language {}, type {} and key {}", userContext.getName(), languageCode, textType, textKey);
            } else {
                LOGGER.info("No translation to remove for language {}, type {} and key {}", languageCode, textType, textKey);
            }
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to remove translation for language {}, type {} and key {}", languageCode, textType, textKey, e);
            return Result.error("Failed to remove translations");
        }
    }

    private Result<Void> saveTranslation(String languageCode, String textType, String textKey, String text) {
        try {
            CustomTextEntity customTextEntity;
            boolean exists = portalAdminDB.hasTranslations(languageCode, textType, textKey).resolve();
            if (exists) {
                customTextEntity = portalAdminDB.getTranslations(languageCode, textType, textKey).resolve();
            } else {
                customTextEntity = new CustomTextEntity();
                customTextEntity.setLanguageCode(languageCode);
                customTextEntity.setType(textType);
                customTextEntity.setKey(textKey);
                customTextEntity.setDeleted(false);
            }
            customTextEntity.setValue(text);
            customTextEntity.setModifiedOn(LocalDateTime.now());
            customTextEntity.setModifiedBy(userContext.getName());

            if (exists) {
                portalAdminDB.updateTranslations(customTextEntity).resolve();
            } else {
                portalAdminDB.saveTranslations(customTextEntity).resolve();
            }
            return Result.success();
        } catch (Exception e) {
            LOGGER.error("Failed to save translation for language {}, type {} and key {}", languageCode, textType, textKey, e);
            return Result.error("Failed to save translations");
        }
    }

    /**
     * Returns the locale name (e.g. "en") the portal uses to look up custom texts. Accepts a
     * locale or display name in any case; anything else falls back to English, as Language does.
     */
    private String getLanguageCode(String lang) {
        return Language.getEnum(lang).getLocaleName();
    }

    private TranslationKey getTranslationKey(TranslationCategory category, String key) throws UnknownTranslationKeyException {
        switch (category) {
            case OUTLOOK:
                return OutlookTextKey.getEnum(key);
            case NOTIFICATION:
                NotificationTextKey notificationTextKey = NotificationTextKey.getEnum(key);
                // The admin page lists only customizable keys, and the portal would use a stored
                // text for any key, so the others are refused.
                if (!notificationTextKey.isCustomizable()) {
                    throw new UnknownTranslationKeyException("Notification text key is not customizable");
                }
                return notificationTextKey;
            case SMS:
                return SmsTextKey.getEnum(key);
            default:
                throw new UnknownTranslationKeyException("Unknown translation category");
        }
    }
}

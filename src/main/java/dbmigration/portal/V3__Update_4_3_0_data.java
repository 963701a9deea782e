/*
 * Runs as a Flyway migration that copies the Outlook mail texts from a settings source into the
 * custom_text table. Each non-empty text becomes one row keyed by the default language's locale
 * name, the OUTLOOK category and the text key. Each row is stamped with the current time and
 * System as modifier.
 */
package dbmigration.portal;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.shared.Language;
import com.gardania.portal.shared.settings.mailtext.OutlookMailText;
import com.gardania.shared.translations.OutlookTextKey;
import com.gardania.shared.translations.TranslationCategory;

import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.time.LocalDateTime;

import org.apache.commons.lang3.StringUtils;
import org.flywaydb.core.api.migration.BaseJavaMigration;
import org.flywaydb.core.api.migration.Context;

public class V3__Update_4_3_0_data extends BaseJavaMigration {

    @Override
    public void migrate(Context context) throws Exception {
        // The settings source is chosen by the Flyway placeholder named config, not by the main
        // settings.
        String config = (String) context.getConfiguration().getPlaceholders().get("config");
        Settings settings = SettingsFactory.getInstance(config);
        OutlookMailText outlookMailText = settings.getOutlookText();
        String defaultLanguage = settings.getSettings(Setting.LANGUAGE);
        // The LANGUAGE setting becomes the locale name stored in language_code, so every inserted
        // row has the same language.
        String languageCode = Language.getEnum(defaultLanguage).getLocaleName();

        try(PreparedStatement statement = context.getConnection().prepareStatement(
                "INSERT INTO `custom_text` (`language_code`, `type`, `text_key`, `text_value`, `modified_on`, `modified_by`) VALUES (?, ?, ?, ?, ?, ?)")
        ) {
            // One prepared statement is reused: all six parameters are rebound before each
            // execute.
            for(OutlookTextKey outlookTextKey : OutlookTextKey.values()) {
                // Keys with empty text, including any key getMailText does not map, are skipped,
                // so no blank rows are written.
                if(!StringUtils.isEmpty(getMailText(outlookTextKey, outlookMailText))) {
                    statement.setString(1, languageCode);
                    statement.setString(2, TranslationCategory.OUTLOOK.getValue());
                    statement.setString(3, outlookTextKey.getValue());
                    statement.setString(4, getMailText(outlookTextKey, outlookMailText));
                    statement.setTimestamp(5, Timestamp.valueOf(LocalDateTime.now()));
                    statement.setString(6, "System");
                    statement.execute();
                }
            }
        }
    }

    /**
     * Maps a key to its getter on the mail text settings, and any key not listed returns an empty
     * string, which the loop treats as no text.
     */
    private String getMailText(OutlookTextKey key, OutlookMailText mailText) {
        switch (key) {
            case MAIL_DOWNLOAD_TEXT:
                return mailText.getMailDownloadText();

            case CHECKSUM_FILE_TEXT:
                return mailText.getChecksumFileText();

            case INVITE_TEXT:
                return mailText.getInviteText();

            case MAIL_ENCRYPTION_SUBJECT:
                return mailText.getMailEncryptionSubject();

            case MAIL_ENCRYPTION_BODY:
                return mailText.getMailEncryptionBody();

            default:
                return "";
        }
    }

    @Override
    public Integer getChecksum() {
        // Flyway stores this value with the applied migration and compares it on validation, so
        // changing it makes databases that already ran this migration report a mismatch.
        return 128970389;
    }
}

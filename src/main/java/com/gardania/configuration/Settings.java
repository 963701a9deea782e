/*
 * Wraps a java.util.Properties map loaded from a per-config properties file under
 * /storage/config/settings and offers typed reads and writes on it. Reads never throw: a missing
 * key or a failed parse falls back to an empty string, 0, false or a given default, and the error
 * is logged. Writes update the in-memory map and then rewrite the whole file at fullFilePath, so
 * every save persists all current keys. The get...Settings methods group related keys into model
 * objects for each feature. They all build on the same string, int and Yes/No boolean readers.
 */
package com.gardania.configuration;

import com.gardania.configuration.model.ApiSettings;
import com.gardania.configuration.model.GeneralSettings;
import com.gardania.configuration.model.OutlookSettings;
import com.gardania.configuration.model.SenderSettings;
import com.gardania.configuration.model.SmsConfiguration;
import com.gardania.configuration.model.SystemResourcesSettings;
import com.gardania.configuration.model.TemplateSettings;
import com.gardania.configuration.model.UploadSettings;
import com.gardania.portal.logic.security.InputSanitizer;
import com.gardania.portal.shared.settings.DatabaseSettings;
import com.gardania.portal.shared.settings.ImmutableTransferAvailabilitySettings;
import com.gardania.portal.shared.settings.PasswordPolicy;
import com.gardania.portal.shared.settings.SecurityPolicy;
import com.gardania.portal.shared.settings.TransferAvailabilitySettings;
import com.gardania.portal.shared.settings.mailtext.OutlookMailText;
import com.gardania.portal.shared.settings.outlook.OutlookWebSettings;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Settings implements Serializable {

    private static final Logger LOGGER = LoggerFactory.getLogger(Settings.class);

    /**
     * Holds every key/value pair for this instance; the file-loading constructors fill it with
     * load, while the Properties constructor replaces it with the caller's object.
     */
    private Properties configFile = new Properties();
    /**
     * Target of every save; it is set only by the two file-loading constructors, and the
     * Properties constructor leaves it null.
     */
    private String fullFilePath;

    /**
     * Uses the given Properties object itself without reading any file, so reads see later changes
     * the caller makes to that same object.
     */
    public Settings(Properties configFile) {
        this.configFile = configFile;
    }

    /**
     * Loads the file for a name the caller has already resolved, so no ConfigUtil lookup happens
     * here. If configResolved is false it throws at once without touching the file; an IOException
     * from opening or loading propagates unchanged.
     */
    public Settings(String config, boolean configResolved) throws Exception {
        if (!configResolved) {
            throw new RuntimeException("Failed to load config");
        }
        // For example, config "a" gives /storage/config/settings/GardaNia_a.properties, the same
        // pattern SettingsFactory uses when creating files.
        fullFilePath = "/storage/config/settings/GardaNia_" + config + ".properties";

        LOGGER.debug("Loading settings file: {}", fullFilePath);
        try (FileInputStream fileInputStream = new FileInputStream(fullFilePath)) {
            configFile.load(fileInputStream);
        }
    }

    /**
     * Resolves the name through ConfigUtil first. For example, config "x" that resolves to "y"
     * loads GardaNia_y.properties.
     */
    public Settings(String config) throws com.gardania.configuration.SettingsNotFoundException {
        String settingsConfig = ConfigUtil.getSettingsConfigName(config);

        fullFilePath = "/storage/config/settings/GardaNia_" + settingsConfig + ".properties";

        LOGGER.debug(fullFilePath);
        try (FileInputStream fileInputStream = new FileInputStream(fullFilePath)) {
            configFile.load(fileInputStream);
        } catch (IOException ioe) {
            LOGGER.error("File could not be found for domain: {}", settingsConfig);
            throw new com.gardania.configuration.SettingsNotFoundException("Settings file could not be found for " + settingsConfig);
        }
    }

    /**
     * Returns the raw string for a key, with a missing key mapped to "", so callers cannot tell a
     * missing key from an empty value. Any exception during the lookup is logged and also yields
     * "".
     */
    public String getSettings(String key) {
        try {
            String retrievedSetting = configFile.getProperty(key);
            if (retrievedSetting == null) {
                return "";
            }
            return retrievedSetting;
        } catch (Exception e) {
            LOGGER.error("Cannot get setting: {}", key, e);
            return "";
        }
    }

    /**
     * Appends ';' after each value, e.g. ["a","b"] is saved as "a;b;" and an empty list as "".
     * getListSetting with ";" splits that back into [a, b] because String.split drops trailing
     * empty strings.
     */
    public void setSettings(String key, List<String> value) {
        StringBuilder valueString = new StringBuilder();
        for (String val : value) {
            valueString.append(val).append(";");
        }
        setSettings(key, valueString.toString());
    }

    /**
     * Same save as setSetting but swallows SettingsSaveException, so the caller gets no signal
     * that the file write failed.
     */
    public void setSettings(String key, String value) {
        try {
            setSetting(key, value);
        } catch (SettingsSaveException e) {
            // already logged by setSetting
        }
    }

    /**
     * Key-based form of the silent save above; setting must be non-null because getKey is called
     * before setSetting's null check.
     */
    public void setSettings(Setting setting, String value) {
        try {
            setSetting(setting.getKey(), value);
        } catch (SettingsSaveException e) {
            // already logged by setSetting
        }
    }

    /**
     * Sets the value and then rewrites the whole file with all properties. A null key or value
     * returns with nothing changed or saved. The property is set before the write, so if the write
     * fails the in-memory map keeps the new value while the file does not, and
     * SettingsSaveException is thrown after logging.
     */
    public void setSetting(String key, String value) throws SettingsSaveException {
        try {
            if (key == null || value == null) {
                return;
            }
            configFile.setProperty(key, value);
            try (FileOutputStream fileOutputStream = new FileOutputStream(fullFilePath)) {
                configFile.store(fileOutputStream, null);
            }
        } catch (IOException ioe) {
            LOGGER.error("Setting could not be saved: {}", key, ioe);
            throw new SettingsSaveException("Setting could not be saved");
        }
    }

    /**
     * Writes "Yes" or "No", the spelling getBoolSetting accepts, so a value saved here reads back
     * unchanged.
     */
    public void setBoolSetting(Setting setting, boolean boolValue) throws SettingsSaveException {
        String value =  boolValue ? "Yes" : "No";
        setSetting(setting.getKey(), value);
    }

    /**
     * A missing key gives 0; a value Integer.parseInt rejects, e.g. "abc" or " 5" with a leading
     * space, is logged and also gives 0.
     */
    public int getIntSetting(String key) {
        try {
            String value = configFile.getProperty(key);
            if (value == null) {
                return 0;
            }
            return Integer.parseInt(value);
        } catch (Exception e) {
            LOGGER.error("Cannot get setting: {}", key, e);
            return 0;
        }
    }

    /**
     * defaultValue applies only when the key is absent; a present but unparsable value such as
     * "ten" is logged and returns 0, not defaultValue.
     */
    public int getIntSetting(String key, int defaultValue) {
        try {
            String value = configFile.getProperty(key);
            if (value == null) {
                return defaultValue;
            }
            return Integer.parseInt(value);
        } catch (Exception e) {
            LOGGER.error("Cannot get setting: {}", key, e);
            return 0;
        }
    }

    /**
     * True only when the value is "Yes" in any letter case, e.g. "yes" or "YES"; "true", "1", a
     * missing key or any other text gives false.
     */
    public boolean getBoolSetting(String key) {
        try {
            String value = configFile.getProperty(key);
            if (value == null) {
                return false;
            }
            return "Yes".equalsIgnoreCase(value);
        } catch (Exception e) {
            LOGGER.error("Cannot get setting: {}", key, e);
            return false;
        }
    }

    /**
     * Same whole-file save as setSetting, with the int turned into text by Integer.toString, e.g.
     * 14 becomes "14"; only a null key is ignored.
     */
    public void setIntSetting(String key, int value) throws SettingsSaveException {
        try {
            if (key == null) {
                return;
            }
            String settingValue = Integer.toString(value);
            configFile.setProperty(key, settingValue);
            try (FileOutputStream fileOutputStream = new FileOutputStream(fullFilePath)) {
                configFile.store(fileOutputStream, null);
            }
        } catch (IOException ioe) {
            LOGGER.error("Setting could not be saved: {}", key, ioe);
            throw new SettingsSaveException("Setting could not be saved");
        }
    }

    /**
     * Integer.parseInt throws an unchecked NumberFormatException for text like "12a", so nothing
     * is stored or written in that case. The string as given is saved, not a normalized number.
     */
    public void setIntSetting(Setting setting, String value) throws SettingsSaveException {
        if (setting == null || value == null) {
            return;
        }

        Integer.parseInt(value); // Check if string can be parsed to int
        setSetting(setting.getKey(), value);
    }

    /**
     * A null setting is ignored; otherwise this delegates to the key-based int save.
     */
    public void setIntSetting(Setting setting, int value) throws SettingsSaveException {
        if (setting == null) {
            return;
        }

        setIntSetting(setting.getKey(), value);
    }

    /**
     * Uses literal key names rather than Setting constants; each missing count becomes 0 and a
     * missing flag false.
     */
    public PasswordPolicy getPasswordPolicy() {

        boolean forced = getBoolSetting("passwordStrengthForced");
        int length = getIntSetting("passwordLength");
        int lowerCaseCount = getIntSetting("passwordLowerCase");
        int upperCaseCount = getIntSetting("passwordUpperCase");
        int digitsCount = getIntSetting("passwordDigits");
        int specialCharCount = getIntSetting("passwordSpecialChars");

        return new PasswordPolicy(forced, length, lowerCaseCount, upperCaseCount, digitsCount, specialCharCount);
    }

    public SecurityPolicy getSecurityPolicy() {
        SecurityPolicy securityPolicy = new SecurityPolicy();
        securityPolicy.setPasswordMandatory(getBoolSetting(Setting.PASSWORD_MANDATORY));
        securityPolicy.setPasswordStrengthForced(getBoolSetting(Setting.PASSWORD_STRENGTH_FORCED));
        securityPolicy.setSmsAuthenticationEnabled(getBoolSetting(Setting.SMS_AUTHENTICATION_ENABLED));
        securityPolicy.setSmsAuthenticationMandatory(getBoolSetting(Setting.SMS_AUTHENTICATION_MANDATORY));
        securityPolicy.setTransferProtectionMandatory(getBoolSetting(Setting.TRANSFER_PROTECTION_MANDATORY));
        securityPolicy.setMailEncryptionEnabled(getBoolSetting(Setting.MAIL_ENCRYPTION_ENABLED));
        // The maximum input size comes from InputSanitizer, not from the properties file.
        securityPolicy.setMaxInputSize(InputSanitizer.getMaxInputSize());

        // This overrides the stored flag: with passwordMandatory "No", transfer protection "Yes"
        // and SMS authentication "No", the policy reports a password as mandatory.
        if (securityPolicy.isTransferProtectionMandatory() && !securityPolicy.isSmsAuthenticationEnabled()) {
            // If transfer protection is mandatory and sms authentication is not active, a password is required.
            securityPolicy.setPasswordMandatory(true);
        }

        return securityPolicy;
    }

    public OutlookSettings getOutlookSettings() {
        OutlookSettings outlookSettings = new OutlookSettings();
        outlookSettings.setEnableMailEncryption(getBoolSetting(Setting.MAIL_ENCRYPTION_ENABLED));
        outlookSettings.setUseGardaNiaForInternalDomains(getBoolSetting(Setting.PLUGIN_USE_FOR_INTERNAL_DOMAINS));
        outlookSettings.setAlwaysUseGardaNiaForAttachments(getBoolSetting(Setting.PLUGIN_ALWAYS_USE_GARDANIA));
        // A missing or non-numeric threshold reads as 0.
        outlookSettings.setAttachmentSizeThreshold(getIntSetting(Setting.PLUGIN_ATTACHMENT_SIZE_THRESHOLD));
        outlookSettings.setSendReceiptToSender(getBoolSetting(Setting.PLUGIN_ENABLE_RECEIPT_TO_SENDER));
        outlookSettings.setRestoreOriginalMailItems(getBoolSetting(Setting.PLUGIN_RESTORE_ORIGINAL_MAIL));
        outlookSettings.setRestoreUseSeparateFolder(getBoolSetting(Setting.PLUGIN_RESTORE_USE_SEPARATE_FOLDER));
        outlookSettings.setRestoreFolderInsideSentItems(getBoolSetting(Setting.PLUGIN_RESTORE_FOLDER_INSIDE_SENT_ITEMS));
        outlookSettings.setRestoreFolderName(getSettings(Setting.PLUGIN_RESTORE_FOLDER_NAME));
        return outlookSettings;
    }

    public OutlookWebSettings getOutlookWebSettings() {
        OutlookWebSettings outlookWebSettings = new OutlookWebSettings();
        outlookWebSettings.setPreSavedFilesDaysToStore(getIntSetting(Setting.WEB_PLUGIN_DAYS_TO_STORE_PRE_SAVED_FILES));
        return outlookWebSettings;
    }

    public ApiSettings getApiSettings() {
        ApiSettings apiSettings = new ApiSettings();
        apiSettings.setHostname(getSettings(Setting.HOSTNAME));
        apiSettings.setApiKey(getSettings(Setting.API_KEY));
        return apiSettings;
    }

    public OutlookMailText getOutlookText() {
        OutlookMailText outlookText = new OutlookMailText();
        outlookText.setMailDownloadText(getSettings(Setting.PLUGIN_MAIL_DOWNLOAD_TEXT));
        outlookText.setChecksumFileText(getSettings(Setting.PLUGIN_CHECKSUM_FILE_TEXT));
        outlookText.setInviteText(getSettings(Setting.PLUGIN_INVITE_TEXT));
        String mailEncryptionSubject = getSettings(Setting.PLUGIN_MAIL_ENCRYPTION_SUBJECT);
        outlookText.setMailEncryptionSubject(mailEncryptionSubject);
        String mailEncryptionBody = getSettings(Setting.PLUGIN_MAIL_ENCRYPTION_BODY);
        outlookText.setMailEncryptionBody(mailEncryptionBody);
        return outlookText;
    }

    public TransferAvailabilitySettings getTransferAvailabilitySettings() {
        // Missing day and download counts read as 0 and missing editable flags as false before the
        // immutable object is built.
        return ImmutableTransferAvailabilitySettings.builder()
                .daysAvailable(getIntSetting(Setting.DAYS_AVAILABLE))
                .timesDownloadable(getIntSetting(Setting.TIMES_DOWNLOADABLE))
                .isDaysAvailableEditable(getBoolSetting(Setting.DAYS_AVAILABLE_EDITABLE))
                .isTimesDownloadableEditable(getBoolSetting(Setting.TIMES_DOWNLOADABLE_EDITABLE))
                .build();
    }

    public GeneralSettings getGeneralSettings() {
        GeneralSettings generalSettings = new GeneralSettings();
        generalSettings.setHostname(getSettings(Setting.HOSTNAME));
        generalSettings.setCompanyName(getSettings(Setting.COMPANY_NAME));
        generalSettings.setLanguage(getSettings(Setting.LANGUAGE));
        generalSettings.setMailEncryptionEnabled(getBoolSetting(Setting.MAIL_ENCRYPTION_ENABLED));
        return generalSettings;
    }

    public UploadSettings getUploadSettings() {
        UploadSettings uploadSettings = new UploadSettings();
        uploadSettings.setUploadDirectory(getSettings(Setting.UPLOAD_DIRECTORY));
        uploadSettings.setSalt(getSettings(Setting.SALT));
        return uploadSettings;
    }

    public SenderSettings getSenderSettings() {
        SenderSettings senderSettings = new SenderSettings();
        senderSettings.setInviteExpirePeriod(getIntSetting(Setting.INVITE_EXPIRE_PERIOD));
        senderSettings.setMobileNumberRequired(getBoolSetting(Setting.PORTAL_SENDER_REQUIRES_SMS_AUTHENTICATION));
        senderSettings.setSmsAuthenticationEnabled(getBoolSetting(Setting.SMS_AUTHENTICATION_ENABLED));
        return senderSettings;
    }

    public SystemResourcesSettings getSystemResourcesSettings() {
        SystemResourcesSettings systemResourcesSettings = new SystemResourcesSettings();
        systemResourcesSettings.setDiskQuotaNotification(getBoolSetting(Setting.DISK_QUOTA_NOTIFICATION));
        systemResourcesSettings.setDiskQuotaNotificationThreshold(getIntSetting(Setting.DISK_QUOTA_NOTIFICATION_THRESHOLD));
        systemResourcesSettings.setDiskQuotaNotificationEmailAddress(getSettings(Setting.DISK_QUOTA_NOTIFICATION_EMAIL_ADDRESS));
        systemResourcesSettings.setDiskQuotaHardLimit(getBoolSetting(Setting.DISK_QUOTA_HARD_LIMIT));
        return systemResourcesSettings;
    }

    public SmsConfiguration getSmsConfiguration() {
        SmsConfiguration smsConfiguration = new SmsConfiguration();
        smsConfiguration.setSmsAuthenticationEnabled(getBoolSetting(Setting.SMS_AUTHENTICATION_ENABLED));
        smsConfiguration.setFromMsisdn(getSettings(Setting.SMS_FROM_MSISDN));
        smsConfiguration.setTokenCountryPrefix(getSettings(Setting.SMS_COUNTRY_PREFIX));
        smsConfiguration.setTokenServerType(getSettings(Setting.SMS_PROVIDER));
        smsConfiguration.setAccessKey(getSettings(Setting.SMS_PROVIDER_ACCESS_KEY));
        smsConfiguration.setTwilioAuthToken(getSettings(Setting.SMS_TWILIO_AUTH_TOKEN));
        smsConfiguration.setBirdWorkspaceId(getSettings(Setting.SMS_BIRD_WORKSPACE_ID));
        smsConfiguration.setBirdChannelId(getSettings(Setting.SMS_BIRD_CHANNEL_ID));
        smsConfiguration.setCmTelecomProductToken(getSettings(Setting.SMS_CM_TELECOM_PRODUCTTOKEN));
        smsConfiguration.setEsendexAccountReference(getSettings(Setting.SMS_ESENDEX_ACCOUNT_REFERENCE));
        smsConfiguration.setEsendexUsername(getSettings(Setting.SMS_ESENDEX_USERNAME));
        smsConfiguration.setEsendexApiKey(getSettings(Setting.SMS_ESENDEX_API_KEY));
        return smsConfiguration;
    }

    public TemplateSettings getTemplateSettings() {
        TemplateSettings templateSettings = new TemplateSettings();
        templateSettings.setExtensionBackgroundImage(getSettings(Setting.EXTENSION_BACKGROUND_IMAGE));
        templateSettings.setExtensionCompanyLogo(getSettings(Setting.EXTENSION_COMPANY_LOGO));
        templateSettings.setDefaultLanguage(getSettings(Setting.LANGUAGE));
        return templateSettings;
    }

    public DatabaseSettings getDatabaseSettings() {
        DatabaseSettings databaseSettings = new DatabaseSettings();

        String databaseUrl = "jdbc:mysql://" + getSettings(Setting.DATABASE_HOST) + ":" + getSettings(Setting.DATABASE_PORT) +
                             "/" + getSettings(Setting.DATABASE_NAME).replace(".", "_");

        databaseSettings.setHost(getSettings(Setting.DATABASE_HOST));
        databaseSettings.setPort(getSettings(Setting.DATABASE_PORT));
        databaseSettings.setUrl(databaseUrl);
        databaseSettings.setUser(getSettings(Setting.DATABASE_USER));
        databaseSettings.setPassword(getSettings(Setting.DATABASE_PASSWORD));
        return databaseSettings;
    }

    /**
     * The Setting-based overloads from here on only look up the key and reuse the string-key
     * readers, so they share the same fallbacks.
     */
    public String getSettings(Setting setting) {
        return getSettings(setting.getKey());
    }

    /**
     * Because getSettings maps a missing key to "", both an absent key and an empty value return
     * defaultValue; any non-empty text, even whitespace, is returned as is.
     */
    public String getSetting(Setting setting, String defaultValue) {
        String value = getSettings(setting.getKey());
        if (!StringUtils.isEmpty(value)) {
            return value;
        }
        return defaultValue;
    }

    public int getIntSetting(Setting setting) {
        return getIntSetting(setting.getKey());
    }

    public int getIntSetting(Setting setting, int defaultValue) {
        return getIntSetting(setting.getKey(), defaultValue);
    }

    public boolean getBoolSetting(Setting setting) {
        return getBoolSetting(setting.getKey());
    }

    /**
     * separator is a regular expression for String.split, so characters like "|" must be escaped,
     * e.g. "\\|". An empty or missing value returns an empty, modifiable list, and trailing empty
     * parts are dropped, so "a;b;" with ";" gives [a, b].
     */
    public List<String> getListSetting(Setting setting, String separator) {
        List<String> result = new ArrayList<>();
        String value = getSettings(setting);

        if (!StringUtils.isEmpty(value)) {

            String[] values = value.split(separator);

            result.addAll(Arrays.asList(values));

        }

        return result;

    }
}

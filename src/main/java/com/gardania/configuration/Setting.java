/*
 * Names each configuration setting: every constant pairs a text key with a SettingType telling
 * whether its value is treated as a STRING, BOOLEAN or INT. Both parts are fixed by the
 * constructor when the enum loads and are read back through getKey and getType. The enum holds no
 * setting values itself, only these key and type pairs, and no two constants share a key.
 */
package com.gardania.configuration;

public enum Setting {
    NEW_INSTALL("newInstall", SettingType.BOOLEAN),
    MAIL_DEFAULT_FROM_ADDRESS("fromAddress", SettingType.STRING),
    /**
     * Keys need not match constant names: LOCAL_DOMAINS uses "domains" and LOCAL_NETWORKS uses
     * "allowedNetworks".
     */
    LOCAL_DOMAINS("domains", SettingType.STRING),
    LOCAL_NETWORKS("allowedNetworks", SettingType.STRING),
    /**
     * Key casing varies, as in "AllowedAdminsIP" here and "APIKey" below; getKey returns the text
     * exactly as written.
     */
    ALLOWED_ADMIN_IPS("AllowedAdminsIP", SettingType.STRING),
    /**
     * TIMES_DOWNLOADABLE and DAYS_AVAILABLE are INT settings keyed "storeTime" and
     * "retention_downloads"; their _EDITABLE partners below are separate BOOLEAN settings with
     * their own keys.
     */
    TIMES_DOWNLOADABLE("storeTime", SettingType.INT),
    DAYS_AVAILABLE("retention_downloads", SettingType.INT),
    /**
     * Each _EDITABLE flag is its own BOOLEAN setting; the enum does not link it to the INT setting
     * it names.
     */
    TIMES_DOWNLOADABLE_EDITABLE("storeTimeEditable", SettingType.BOOLEAN),
    DAYS_AVAILABLE_EDITABLE("downloadRetentionEditable", SettingType.BOOLEAN),
    INVITE_EXPIRE_PERIOD("inviteExpires", SettingType.INT),
    /**
     * Keyed "tokenEnabled" rather than after SMS; SMS_PROVIDER below likewise uses
     * "tokenServerType".
     */
    SMS_AUTHENTICATION_ENABLED("tokenEnabled", SettingType.BOOLEAN),
    PASSWORD_MANDATORY("passwordMandatory", SettingType.BOOLEAN),
    SMS_AUTHENTICATION_MANDATORY("smsAuthenticationMandatory", SettingType.BOOLEAN),
    TRANSFER_PROTECTION_MANDATORY("transferProtectionMandatory", SettingType.BOOLEAN),
    PASSWORD_STRENGTH_FORCED("passwordStrengthForced", SettingType.BOOLEAN),
    /**
     * The five password complexity settings are all INT; this enum sets no unit, range or default
     * for them.
     */
    PASSWORD_COMPLEXITY_LENGTH("passwordLength", SettingType.INT),
    PASSWORD_COMPLEXITY_LOWERCASE("passwordLowerCase", SettingType.INT),
    PASSWORD_COMPLEXITY_UPPERCASE("passwordUpperCase", SettingType.INT),
    PASSWORD_COMPLEXITY_DIGITS("passwordDigits", SettingType.INT),
    PASSWORD_COMPLEXITY_SPECIAL_CHARS("passwordSpecialChars", SettingType.INT),

    UPLOAD_DIRECTORY("uploadDirectory", SettingType.STRING),

    HOSTNAME("hostname", SettingType.STRING),
    /**
     * servers ip address
     */
    SERVER_IP("serverIp", SettingType.STRING),

    SERVER_SUBNET_MASK("subnet", SettingType.STRING),

    SERVER_DEFAULT_GATEWAY("gateway", SettingType.STRING),

    /**
     * servers primary DNS
     */
    SERVER_PRIMARY_DNS("dns1", SettingType.STRING),

    /**
     * servers secondary DNS
     */
    SERVER_SECONDARY_DNS("dns2", SettingType.STRING),

    /**
     * servers NTP server
     */
    NTP_SERVER("ntp", SettingType.STRING),

    USE_LETS_ENCRYPT("useletsencrypt", SettingType.BOOLEAN),

    SALT("salt", SettingType.STRING),
    /**
     * The secret that signs the app configuration token; the app configuration service must hold
     * the same secret.
     */
    JWT_SECRET("jwtSecret", SettingType.STRING),
    LANGUAGE("language", SettingType.STRING),
    /**
     * Mail server to be used for outgoing mail
     */
    MAIL_SERVER("mailserver", SettingType.STRING),
    /**
     * The port on which to contact the mail server
     */
    MAIL_SERVER_PORT("mailServerPort", SettingType.STRING),
    /**
     * Should we use TLS
     */
    MAIL_SERVER_USE_TLS("mailServerTls", SettingType.BOOLEAN),
    /**
     * Should we use generic username and password when we login towards the mailserver?
     */
    MAIL_SERVER_USE_AUTH("mailServerAuth", SettingType.BOOLEAN),
    /**
     * If we are to use username and password when connection to mail server these are stored here
     */
    MAIL_SERVER_AUTH_USER("mailServerAuthUser", SettingType.STRING),
    MAIL_SERVER_AUTH_PASS("mailServerAuthPass", SettingType.STRING),
    /**
     * Or should we use default from address on all mails sent
     */
    MAIL_SERVER_USE_DEFAULT_FROM("useDefaultFrom", SettingType.BOOLEAN),

    /**
     * Keyed "sendReceipt"; the plugin's receipt flag is the separate
     * PLUGIN_ENABLE_RECEIPT_TO_SENDER, keyed "sendReceiptPlugin".
     */
    MAIL_RECEIPT_SENDER("sendReceipt", SettingType.BOOLEAN),
    MAIL_NOTIFICATION_DOWNLOADS("downloadReceipt", SettingType.BOOLEAN),

    USE_ANTI_VIRUS("antivirus", SettingType.BOOLEAN),

    EXTERNAL_SENDER_NEEDS_INVITE("needsInvitation", SettingType.BOOLEAN),
    DOWNLOADER_NEEDS_VALID_EMAIL("needsValidEmail", SettingType.BOOLEAN),

    MAIL_ENCRYPTION_ENABLED("mailEncryptionEnabled", SettingType.BOOLEAN),
    MAIL_ENCRYPTION_VIEW_NOTIFICATION("mailEncryptionViewNotification", SettingType.BOOLEAN),

    EXTENSION_COMPANY_LOGO("extensionCompanyLogo", SettingType.STRING),
    EXTENSION_BACKGROUND_IMAGE("extensionBackgroundImage", SettingType.STRING),

    COMPANY_NAME ("companyName", SettingType.STRING),

    /// Plugin settings
    PLUGIN_ALWAYS_USE_GARDANIA("pluginAlwaysUseGardaNia", SettingType.BOOLEAN),
    /**
     * Key text is "attachementSize", exactly as spelled here; the INT value has no unit fixed by
     * this enum.
     */
    PLUGIN_ATTACHMENT_SIZE_THRESHOLD("attachementSize", SettingType.INT),
    PLUGIN_USE_FOR_INTERNAL_DOMAINS("useGardaniaOwnDomains", SettingType.BOOLEAN),
    PLUGIN_ENABLE_RECEIPT_TO_SENDER("sendReceiptPlugin", SettingType.BOOLEAN),
    PLUGIN_MAIL_DOWNLOAD_TEXT("mailText", SettingType.STRING),
    PLUGIN_CHECKSUM_FILE_TEXT("summaryText", SettingType.STRING),
    PLUGIN_INVITE_TEXT("inviteText", SettingType.STRING),
    PLUGIN_MAIL_ENCRYPTION_SUBJECT("mailEncryptionSubject", SettingType.STRING),
    PLUGIN_MAIL_ENCRYPTION_BODY("mailEncryptionBody", SettingType.STRING),
    PLUGIN_RESTORE_ORIGINAL_MAIL("restoreOriginalMailItem", SettingType.BOOLEAN),
    PLUGIN_RESTORE_USE_SEPARATE_FOLDER("restoreUseSeparateFolder", SettingType.BOOLEAN),
    PLUGIN_RESTORE_FOLDER_INSIDE_SENT_ITEMS("restoreFolderInsideSentItems", SettingType.BOOLEAN),
    PLUGIN_RESTORE_FOLDER_NAME("restoreFolderName", SettingType.STRING),

    API_KEY("APIKey", SettingType.STRING),
    // web plugin
    WEB_PLUGIN_DAYS_TO_STORE_PRE_SAVED_FILES("preSavedFilesDaysToStore", SettingType.INT),

    // SMS
    SMS_PROVIDER("tokenServerType", SettingType.STRING),
    SMS_FROM_MSISDN("fromMSISDN", SettingType.STRING),
    SMS_PROVIDER_ACCESS_KEY("accessKey", SettingType.STRING),
    SMS_COUNTRY_PREFIX("tokenCountryPrefix", SettingType.STRING),
    /**
     * From here to SMS_ESENDEX_API_KEY each constant belongs to one SMS provider, named after the
     * SMS_ prefix; all are STRING.
     */
    SMS_BIRD_WORKSPACE_ID("birdWorkspaceId", SettingType.STRING),
    SMS_BIRD_CHANNEL_ID("birdChannelId", SettingType.STRING),
    SMS_TWILIO_AUTH_TOKEN("twillioAuthToken", SettingType.STRING),
    SMS_CM_TELECOM_PRODUCTTOKEN("cmTelecomProductToken", SettingType.STRING),
    SMS_ESENDEX_ACCOUNT_REFERENCE("esendexAccountReference", SettingType.STRING),
    SMS_ESENDEX_USERNAME("esendexUsername", SettingType.STRING),
    SMS_ESENDEX_API_KEY("esendexApiKey", SettingType.STRING),

    DEFAULT_REPORTING_PERIOD_TRANSFERS("defaultReportingPeriodTransfers", SettingType.INT),

    DISK_QUOTA_NOTIFICATION("diskQuotaNotification", SettingType.BOOLEAN),
    /**
     * Key text is "diskQuotaNotificationTreshold" as written; the INT threshold's unit is not
     * defined here, and the next two settings give the address and a BOOLEAN hard-limit flag.
     */
    DISK_QUOTA_NOTIFICATION_THRESHOLD("diskQuotaNotificationTreshold", SettingType.INT),
    DISK_QUOTA_NOTIFICATION_EMAIL_ADDRESS("diskQuotaNotificationEmailAddress", SettingType.STRING),
    DISK_QUOTA_HARD_LIMIT ("diskQuotaHardLimit", SettingType.BOOLEAN),

    /**
     * Database connection settings, all STRING, so the port in "dbport" is text, as are
     * mailServerPort and NTA7516MailServerPort.
     */
    DATABASE_NAME("dbname", SettingType.STRING),
    DATABASE_HOST("dbhost", SettingType.STRING),
    DATABASE_PORT("dbport", SettingType.STRING),
    DATABASE_USER("dbuser", SettingType.STRING),
    DATABASE_PASSWORD("dbpass", SettingType.STRING),

    BLOCKED_MIME_TYPES("blockedmimetypes", SettingType.STRING),
    /**
     * Key "blockedextentions" is all lowercase and spelled as written, like "blockedmimetypes"
     * above it.
     */
    BLOCKED_EXTENSIONS("blockedextentions", SettingType.STRING),

    PORTAL_THEME_COLOR("themeColor", SettingType.STRING),

    PORTAL_SENDER_REQUIRES_SMS_AUTHENTICATION("portalSenderSmsAuthenticationMandatory", SettingType.BOOLEAN),

    NTA7516_ENABLED("NTA7516Enabled", SettingType.BOOLEAN),
    NTA7516_MAIL_SERVER("NTA7516MailServer", SettingType.STRING),
    NTA7516_MAIL_SERVER_PORT("NTA7516MailServerPort", SettingType.STRING),

    INVITEE_CAN_USE_SECURE_SENDING("inviteeCanUseSecureSending", SettingType.BOOLEAN),
    /**
     * The semicolon closes the constant list; Java requires every constant before the fields and
     * constructor, so new settings go above this line.
     */
    ALLOW_REPLY_FOR_QUICK_TRANSFERS("allowReplyForQuickTransfers", SettingType.BOOLEAN);


    /**
     * Set once by the constructor and never reassigned in this enum, so each constant's key and
     * type stay fixed.
     */
    private String key;
    private SettingType type;

    /**
     * There is no one-argument form; each new constant must pass both a key and a SettingType.
     */
    Setting(String key, SettingType type){
        this.key=key;
        this.type=type;
    }

    /**
     * Returns the key text, not name(): for TIMES_DOWNLOADABLE that is "storeTime".
     */
    public String getKey() {
        return key;
    }

    /**
     * Returns one of STRING, BOOLEAN or INT; for DISK_QUOTA_HARD_LIMIT that is BOOLEAN.
     */
    public SettingType getType() {
        return type;
    }
}

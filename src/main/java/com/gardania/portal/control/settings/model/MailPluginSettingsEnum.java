/*
 * Maps each mail plugin setting to the string key used for it, which getValue returns. Several
 * keys differ from their constant names, such as TIMES_DOWNLOADABLE mapping to "storeTime" and
 * DAYS_AVAILABLE to "retention_downloads", so lookups by key must go through getValue and not
 * name(). Constant order is declaration order.
 */
package com.gardania.portal.control.settings.model;

public enum MailPluginSettingsEnum {
    HOSTNAME("hostname"),
    TRIGGER_FOR_INTERNAL_DOMAINS("useGardaniaOwnDomains"),
    ATTACHMENT_SIZE_THRESHOLD("attachmentSize"),
    RESTORE_ORIGINAL_MAIL_ITEMS("restoreOriginalMail"),
    USE_SEPARATE_RESTORE_FOLDER("restoreUseSeparateFolder"),
    PUT_RESTORE_FOLDER_INSIDE_SENT_ITEMS("restoreFolderInsideSentItems"),
    RESTORE_FOLDER_NAME("restoreFolderName"),
    MAIL_DOWNLOAD_TEXT_("mailText"),
    CHECKSUM_FILE_TEXT("summaryText"),
    INVITE_TEXT("inviteText"),
    MAIL_ENCRYPTION_SUBJECT("mailEncryptionSubject"),
    MAIL_ENCRYPTION_BODY("mailEncryptionBody"),
    PASSWORD_MANDATORY("passwordMandatory"),
    SMS_AUTHENTICATION_MANDATORY("smsAuthenticationMandatory"),
    TRANSFER_PROTECTION_MANDATORY("transferProtectionMandatory"),
    SMS_AUTHENTICATION_ENABLED("tokenEnabled"),
    MAIL_ENCRYPTION_ENABLED("mailEncryptionEnabled"),
    TIMES_DOWNLOADABLE("storeTime"),
    TIMES_DOWNLOADABLE_EDITABLE("storeTimeEditable"),
    DAYS_AVAILABLE("retention_downloads"),
    DAYS_AVAILABLE_EDITABLE("downloadRetentionEditable"),
    LOCAL_DOMAINS("domains"),
    COMPATIBILITY_STATE("compatibilityState"),
    NTA7516_ENABLED("NTA7516Enabled"),
    VERSION("version");

    private final String value;

    MailPluginSettingsEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

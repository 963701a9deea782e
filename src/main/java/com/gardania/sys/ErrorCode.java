/*
 * Enumerates failure kinds, each pairing a fixed API error message with a translate key; several
 * constants share a key, so the key alone does not identify the constant.
 */
package com.gardania.sys;

public enum ErrorCode {
    UNKNOWN("UNKNOWN_ERROR", "PORTAL_ERROR_MESSAGE_PART1"),
    MAIL_ERROR("CANNOT_SEND_MAIL", "PORTAL_DEFAULT_ERROR_MAIL"),
    INVITE_DB_ERROR("CANNOT_ADD_INVITE_TO_DB", "PORTAL_DEFAULT_ERROR_ID_CREATE"),
    INVALID_EMAIL_ADDRESS("EMAIL_ADDRESS_INVALID", "VALIDATION_ERROR_EMAIL_ADDRESS"),
    /**
     * Uses the same translate key as UNKNOWN.
     */
    INVALID_FILE_ID("INVALID_FILE_ID", "PORTAL_ERROR_MESSAGE_PART1"),
    /**
     * Shares its translate key with INVITE_DB_ERROR.
     */
    DB_ERROR_SENDER("CANNOT_ADD_SENDER_TO_DB", "PORTAL_DEFAULT_ERROR_ID_CREATE"),
    VALIDATION_ERROR_NAME("NAME_MANDATORY", "VALIDATION_ERROR_NAME_EMPTY");

    private String apiErrorMessage;
    private String translateKey;

    ErrorCode(String apiErrorMessage, String translateKey) {
        this.apiErrorMessage = apiErrorMessage;
        this.translateKey = translateKey;
    }

    public String getApiErrorMessage() {
        return apiErrorMessage;
    }

    public String getTranslateKey() {
        return translateKey;
    }
}

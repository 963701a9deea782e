/*
 * Lists the error codes an upload can end with, each paired with an identical string code so an
 * error can be passed as text and turned back into a constant. getEnum is the reverse lookup and
 * never throws: anything it cannot match maps to GENERAL_ERROR.
 */
package com.gardania.portal.shared.upload;

public enum UploadError
{
	API_KEY_INVALID("API_KEY_INVALID"),
	INVALID_FILEID("INVALID_FILEID"),
	INVALID_LICENSE("INVALID_LICENSE"),
	NO_FILES_SENT("NO_FILES_SENT"),
	NO_MESSAGE_OR_FILES_SENT("NO_MESSAGE_OR_FILES_SENT"),
	FILE_MIME_BLOCKED("FILE_MIME_BLOCKED"),
	FILE_EXTENSION_BLOCKED("FILE_EXTENSION_BLOCKED"),
	VIRUS_FOUND("VIRUS_FOUND"),
	PASSWORD_MANDATORY_BUT_NOT_GIVEN("PASSWORD_MANDATORY_BUT_NOT_GIVEN"),
	PASSWORD_COMPLEXITY_ERROR("PASSWORD_COMPLEXITY_ERROR"),
	SMS_AUTHENTICATION_MANDATORY_BUT_NOT_USED("SMS_AUTHENTICATION_MANDATORY_BUT_NOT_USED"),
	SMS_AUTHENTICATION_UNAVAILABLE("SMS_AUTHENTICATION_UNAVAILABLE"),
	ENCRYPTED_MESSAGE_DISABLED("ENCRYPTED_MESSAGE_DISABLED"),
	MOBILE_NR_INVALID("MOBILE_NR_INVALID"),
	TRANSFER_PROTECTION_MANDATORY_BUT_NOT_USED("TRANSFER_PROTECTION_MANDATORY_BUT_NOT_USED"),
	DISK_QUOTA_REACHED("DISK_QUOTA_REACHED"),
	TRANSFER_SIZE_EXCEEDED("TRANSFER_SIZE_EXCEEDED"),
	NO_RECIPIENT_GIVEN("NO_RECIPIENT_GIVEN"),
	INVALID_SENDER_DOMAIN("INVALID_SENDER_DOMAIN"),
	INVALID_DOMAIN_OR_EMAIL("INVALID_DOMAIN_OR_EMAIL"),
	INVALID_EMAIL_ADDRESS("INVALID_EMAIL_ADDRESS"),
	GENERAL_ERROR("GENERAL_ERROR");

	private String value;

	private UploadError(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive: "VIRUS_FOUND" gives VIRUS_FOUND, but "virus_found", an
	 * unknown code or null all fall through the loop and give GENERAL_ERROR.
	 */
	public static UploadError getEnum(String value)
	{
		for (UploadError uploadError : UploadError.values()) {
			if (uploadError.value.equals(value)) {
				return uploadError;
			}
		}

		return UploadError.GENERAL_ERROR;
	}
}

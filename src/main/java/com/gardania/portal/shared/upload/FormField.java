/*
 * Maps the parameter names an upload request may send onto a fixed set of field constants, and
 * several constants accept more than one name. Each constant keeps its accepted names in
 * declaration order. getEnum walks the constants and returns the first one that matches the name
 * either exactly or, for the recipient kinds, by prefix, so numbered names still resolve. A name
 * that matches nothing raises UnknownFormFieldException.
 */
package com.gardania.portal.shared.upload;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public enum FormField
{
	TRANSFER_ID("ids", "transferId"),
	TRANSFER_PASSWORD("transferPassword"),
	SUBJECT("subject"),
	MESSAGE("comment"),
	API_KEY("APIKey", "apiKey"),
	ENCRYPTED_FILE("encryptedMessageFile"),
	ENCRYPTED_SUBJECT("mailSubject"),
	ENCRYPTED_MESSAGE("mailBody"),
	CONVERSATION_ID("conversationId"),
	SENDER_NAME("fromName", "senderName"),
	SENDER_EMAIL_ADDRESS("from", "fromEmail", "senderEmail", "senderEmailAddress"),
	LANGUAGE("lang"),
	DONT_NOTIFY("dontNotify"),
	NR_OF_FILES("nrOfFilesInTransfer"),
	RECIPIENT("rec", "recipient"),
	RECIPIENT_NAME("nameRec"),
	CC_RECIPIENT("cc"),
	CC_RECIPIENT_NAME("nameCc"),
	BCC_RECIPIENT("bcc"),
	BCC_RECIPIENT_NAME("nameBcc"),
	TIMES_DOWNLOADABLE("downloadLoadable_value", "maxDownloads"),
	DAYS_TO_STORE("storeDays_value", "maxDaysToStore"),
	PASSWORD("password"),
	MOBILE_NR("mobileNr"),
	USE_PASSWORD("usePassword"),
	USE_SMS_AUTHENTICATION("useSmsTextAuthentication", "enableToken"),
	USE_ENCRYPTION("encryptMessage", "useEncryption"),
	REUSE_PASSWORD("reusePassword"),
	DOWNLOAD_ID("downloadId"),
	VERSION("version"),
	USER_AGENT("userAgent");

	/**
	 * Fixed-size list built from the constructor arguments; the first entry doubles as the prefix
	 * that getEnum tests for the recipient fields.
	 */
	private List<String> values;

	private FormField(String... values) {
		this.values = Arrays.asList(values);
	}

	public List<String> getValues() {
		return values;
	}

	/**
	 * The prefix tests run inside the first loop pass, so they are checked before any exact alias
	 * except those of TRANSFER_ID: "rec2" and "recipient" both give RECIPIENT, "nameCc1" gives
	 * CC_RECIPIENT_NAME. A name like "bcc1" skips the "cc" test because startsWith is anchored at
	 * the start. A null or empty name passes no test and ends in the exception.
	 */
	public static FormField getEnum(String value) throws UnknownFormFieldException
	{
		for (FormField formField : FormField.values()) {
			if (formField.getValues().contains(value)) {
				return formField;
			}
			else if (!StringUtils.isEmpty(value) && value.startsWith(RECIPIENT.getValues().get(0))) {
				return RECIPIENT;
			}
			else if (!StringUtils.isEmpty(value) && value.startsWith(CC_RECIPIENT.getValues().get(0))) {
				return CC_RECIPIENT;
			}
			else if (!StringUtils.isEmpty(value) && value.startsWith(BCC_RECIPIENT.getValues().get(0))) {
				return BCC_RECIPIENT;
			}
			else if (!StringUtils.isEmpty(value) && value.startsWith(RECIPIENT_NAME.getValues().get(0))) {
				return RECIPIENT_NAME;
			}
			else if (!StringUtils.isEmpty(value) && value.startsWith(CC_RECIPIENT_NAME.getValues().get(0))) {
				return CC_RECIPIENT_NAME;
			}
			else if (!StringUtils.isEmpty(value) && value.startsWith(BCC_RECIPIENT_NAME.getValues().get(0))) {
				return BCC_RECIPIENT_NAME;
			}
		}

		throw new UnknownFormFieldException("Unknown form field: " + value);
	}
}

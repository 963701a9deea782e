/*
 * Turns an upload error code into one localized message for the user. Each known code maps to a
 * bundle key. Two codes also get a general transfer prefix when sending. Codes without text fall
 * back to a generic message, and long texts are cut so the result never exceeds 150 characters.
 */
package com.gardania.portal.control.transfers.response;

import com.gardania.portal.logic.LanguageBundle;

public class ResultMapper {

	private final LanguageBundle languageBundle;

	
	public ResultMapper(LanguageBundle languageBundle) {
		this.languageBundle = languageBundle;
	}
	
	
	/**
	 * The parameter is fully qualified because this package has its own UploadError class. A null
	 * uploadError makes the switch throw NullPointerException.
	 */
	public String map(com.gardania.portal.shared.upload.UploadError uploadError, boolean sending) {
		
		String responseText = "";
		
		switch(uploadError) {
			
		case INVALID_FILEID:
			responseText = languageBundle.getText("PORTAL_UPLOAD_ERROR_INVALID_FILEID");
			break;
			
		case INVALID_LICENSE:
			responseText = languageBundle.getText("PORTAL_LICENSE_INVALID") + " " + languageBundle.getText("PORTAL_ERROR_UPLOAD_MESSAGE");
			break;
			
		case VIRUS_FOUND:
			responseText = languageBundle.getText("PORTAL_UPLOAD_ERROR_VIRUS");
			break;
						
		case PASSWORD_MANDATORY_BUT_NOT_GIVEN:
			responseText = languageBundle.getText("VALIDATION_ERROR_PASSWORD_REQUIRED");
			break;
		
		case PASSWORD_COMPLEXITY_ERROR:
			responseText = languageBundle.getText("VALIDATION_ERROR_PASSWORD_COMPLEXITY");
			break;
			
		case SMS_AUTHENTICATION_MANDATORY_BUT_NOT_USED:
			responseText = languageBundle.getText("VALIDATION_ERROR_SMS_AUTHENTICATION_MANDATORY");
			break;
		
		case ENCRYPTED_MESSAGE_DISABLED:
			responseText = languageBundle.getText("VALIDATION_ERROR_ENCRYPTION_DISABLED");
			break;

		case TRANSFER_PROTECTION_MANDATORY_BUT_NOT_USED:
			responseText = languageBundle.getText("VALIDATION_ERROR_SECURITY_MANDATORY");
			break;
			
		case DISK_QUOTA_REACHED:			
			// When sending is true the text becomes "<general error> <quota error>"; when false
			// only the quota text is used, appended to the empty start value.
			if (sending) {
				responseText = languageBundle.getText("PORTAL_ERROR_TRANSFER_GENERAL") + " ";
			}
			responseText += languageBundle.getText("VALIDATION_ERROR_DISK_QUOTA");				 
			break;
			
		case TRANSFER_SIZE_EXCEEDED:			
			if (sending) {
				responseText = languageBundle.getText("PORTAL_ERROR_TRANSFER_GENERAL") + " ";
			}
			responseText += languageBundle.getText("VALIDATION_ERROR_TRANSFER_SIZE");				 
			break;
			
		case NO_RECIPIENT_GIVEN:
			responseText = languageBundle.getText("PORTAL_UPLOAD_ERROR_NO_RECIPIENTS");
			break;
			
		case INVALID_EMAIL_ADDRESS:
			responseText = languageBundle.getText("VALIDATION_ERROR_EMAIL_ADDRESS");
			break;    			
			
		default:
			break;
		}
		
		// This catches both unmapped codes and mapped keys whose text is empty. The cut keeps 147
		// characters plus "...", so a 200-character text becomes exactly 150.
		if (responseText.isEmpty()) {
			responseText = languageBundle.getText("PORTAL_ERROR_MESSAGE_PART1");
		} else if (responseText.length() > 150) {
			// Protection for too long response text.
			responseText = responseText.substring(0, 147) + "...";
		}
		
		return responseText;
		
	}
	
	
}

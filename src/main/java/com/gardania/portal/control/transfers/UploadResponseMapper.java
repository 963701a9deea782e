/*
 * Turns an UploadResult into one of three caller formats: a plain "true" or "false|reason" string,
 * an ApiResult carrying the upload value, and a translated ApiResult for the portal. The first two
 * share one rule: blocked MIME types and blocked extensions both become FILETYPE_NOT_ALLOWED, and
 * any other error passes through as its raw message. The portal mapping instead builds text from
 * language-bundle keys for each known error.
 */
package com.gardania.portal.control.transfers;

import com.gardania.portal.control.transfers.response.ApiUploadValue;
import com.gardania.portal.control.transfers.response.UploadResult;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.shared.upload.UploadError;
import com.gardania.sys.ApiResult;

public class UploadResponseMapper {

    /**
     * Maps the application specific response to the API response format
     *
     * @param result a transfer result
     * @return API response with success|errorMessage
     */
    public static String mapToApiResponse(UploadResult<ApiUploadValue> result){
        String responseText;
        if(result.isSuccess()){
            return "true";
        } else {
            // The error message is mapped back to its UploadError. For example,
            // FILE_EXTENSION_BLOCKED yields "false|FILETYPE_NOT_ALLOWED", while any other error
            // yields "false|" followed by the original message.
            responseText = switch (UploadError.getEnum(result.getErrorMessage())) {
                case FILE_MIME_BLOCKED,
                    FILE_EXTENSION_BLOCKED ->
                    "FILETYPE_NOT_ALLOWED";
                default ->
                    result.getErrorMessage();
            };
        }

        return "false|" + responseText;
    }

    /**
     * Maps the application specific response to the Outlook Add-in response format
     *
     * @param result a transfer result
     * @return an Outlook Add-in API result
     */
    public static ApiResult<ApiUploadValue> mapToOutlookResponse(UploadResult<ApiUploadValue> result){
        String responseText;
        if(result.isSuccess()){
            // Only success carries the upload value; an error result carries text alone.
            return ApiResult.success(result.getValue());
        } else {
            // Same collapsing rule as mapToApiResponse, but the text is wrapped in an ApiResult
            // error instead of being prefixed with "false|".
            responseText = switch (UploadError.getEnum(result.getErrorMessage())) {
                case FILE_MIME_BLOCKED,
                    FILE_EXTENSION_BLOCKED ->
                    "FILETYPE_NOT_ALLOWED";
                default ->
                    result.getErrorMessage();
            };
        }

        return ApiResult.error(responseText);
    }

    /**
     * Maps the application specific response to the format that the portal server accepts.
     *
     * @param uploadResult a transfer result
     * @param languageBundle a language bundle to translate the error message to the Portal user's requested language
     * @return ApiResult with success|errorMessage
     */
    public static ApiResult<String> mapPortalResponse(UploadResult<Void> uploadResult, LanguageBundle languageBundle){
        var responseText = "";
        if(uploadResult.isError()) {

            // The switch has no default case, so an error code not listed leaves responseText
            // empty, and the check below handles it.
            switch(UploadError.getEnum(uploadResult.getErrorMessage())){
                case FILE_MIME_BLOCKED,
                     FILE_EXTENSION_BLOCKED:
                    responseText = languageBundle.getText("PORTAL_UPLOAD_ERROR_FILETYPE") + " ";
                    // The blocked names are appended after the translated text. For example,
                    // targets "a.exe" and "b.bat" give the filetype text, a space, then "a.exe,
                    // b.bat".
                    responseText += String.join(", ", uploadResult.getErrorTargets());
                    break;
                case INVALID_FILEID:
                    responseText = languageBundle.getText("PORTAL_UPLOAD_ERROR_INVALID_FILEID");
                    break;
                case INVALID_LICENSE:
                    // Three translated sentences joined by single spaces, ending with the text
                    // whose key names a contact.
                    responseText = languageBundle.getText("PORTAL_LICENSE_INVALID") + " " +
                                   languageBundle.getText("PORTAL_ERROR_UPLOAD_MESSAGE") + " " +
                                   languageBundle.getText("PORTAL_DEFAULT_ERROR_CONTACT");
                    break;
                case NO_MESSAGE_OR_FILES_SENT:
                    responseText = languageBundle.getText("VALIDATION_ERROR_SEND_SECURELY_DATA_MISSING");
                    break;
                case VIRUS_FOUND:
                    responseText =  languageBundle.getText("PORTAL_UPLOAD_ERROR_VIRUS");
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
                    responseText =  languageBundle.getText("VALIDATION_ERROR_ENCRYPTION_DISABLED");
                    break;
                case TRANSFER_PROTECTION_MANDATORY_BUT_NOT_USED:
                    responseText = languageBundle.getText("VALIDATION_ERROR_SECURITY_MANDATORY");
                    break;
                case DISK_QUOTA_REACHED:
                    // Quota and size errors both start with the general transfer text, followed by
                    // the specific reason.
                    responseText = languageBundle.getText("PORTAL_ERROR_TRANSFER_GENERAL") + " " +
                                   languageBundle.getText("VALIDATION_ERROR_DISK_QUOTA");
                    break;
                case TRANSFER_SIZE_EXCEEDED:
                    responseText = languageBundle.getText("PORTAL_ERROR_TRANSFER_GENERAL") + " " +
                                   languageBundle.getText("VALIDATION_ERROR_TRANSFER_SIZE");
                    break;
                case NO_RECIPIENT_GIVEN:
                    responseText = languageBundle.getText("PORTAL_UPLOAD_ERROR_NO_RECIPIENTS");
                    break;
                case INVALID_EMAIL_ADDRESS:
                    responseText = languageBundle.getText("VALIDATION_ERROR_EMAIL_ADDRESS");
                    break;
            }

            // Default error message if not caught above
            if(responseText.isEmpty()){
                responseText = languageBundle.getText("PORTAL_ERROR_MESSAGE_PART1");
            }

            // Error results carry only the translated text, with no error targets or value
            // attached.
            return ApiResult.error(responseText);
        }

        // A success result for the portal carries no value.
        return ApiResult.success();
    }
}

package com.gardania.portal.control.download;

import com.gardania.sys.request.ParameterType;
import com.gardania.sys.request.RequestParameter;
import com.gardania.sys.request.UnknownRequestParameterException;

/**
 * Query and form parameter names used by download links, each with the type used to sanitize or
 * check it.
 */
public enum DownloadParameter implements RequestParameter {

    /***
     * The id in the download url that is used to identify the transfer
     */
    TRANSFER_ID("id", ParameterType.TEXT),

    /***
     * The email address of the recipient to download the package
     */
    DOWNLOADER_EMAIL_ADDRESS("email", ParameterType.EMAIL_ADDRESS),

    /***
     * The session token of the recipient
     */
    SESSION_TOKEN("sessionToken", ParameterType.TEXT),

    /***
     * The sms token for the recipient to download the package
     */
    SMS_TOKEN("smsToken", ParameterType.TEXT),

    /***
     * Whether a new authentication code has to be sent
     */
    SEND_SMS("sendSms", ParameterType.TEXT),

    /***
     * The filename of the file to download
     */
    FILENAME("file", ParameterType.FILENAME),

    FROM_EMAIL_CLIENT("fec", ParameterType.TEXT),

    /***
     * The status of the download
     */
    STATUS("status", ParameterType.TEXT),

    /***
     * Whether all files are to be downloaded as a zip
     */
    DOWNLOAD_ZIP("downloadAll", ParameterType.TEXT),

    PASSWORD("password", ParameterType.PASSWORD),

    SHOW_THUMBNAIL("showThumbnail", ParameterType.TEXT),

    GET_PDF_RENDER("getPdfRender", ParameterType.TEXT)
    ;

    private String value;

    private ParameterType type;

    DownloadParameter(String value, ParameterType type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public String getValue() {
        return value;
    }

    public ParameterType getType() { return type; }

    /**
     * Matches the exact, case-sensitive parameter name; an unknown name or null raises
     * UnknownRequestParameterException.
     */
    public static DownloadParameter getEnum(String value) throws UnknownRequestParameterException {
        for (DownloadParameter requestParameter : DownloadParameter.values()) {
            if (requestParameter.getValue().equals(value)) {
                return requestParameter;
            }
        }
        throw new UnknownRequestParameterException("Unknown request parameter");
    }
}

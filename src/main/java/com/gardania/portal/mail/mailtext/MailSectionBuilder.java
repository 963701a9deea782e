/*
 * Produces HTML pieces and URLs for mail bodies: a preformatted files table, the sender's display
 * form, an optional upload-link note, the escaped message, and download, block and activation URLs
 * with matching anchors. Filenames, sender name and address and the message are HTML-escaped.
 * E-mail addresses in URLs are URL-encoded. Each link builder first calls its matching URL builder
 * with the same arguments.
 */
package com.gardania.portal.mail.mailtext;

import static com.gardania.portal.mail.mailtext.MailConstants.*;

import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.SizeFormatter;
import com.gardania.portal.logic.upload.TransferPassword;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.files.FileInfo;
import com.gardania.portal.shared.sender.SenderInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MailSectionBuilder {

    private static final Logger LOGGER = LoggerFactory.getLogger(MailSectionBuilder.class);

    private final LanguageBundle languageBundle;

    public MailSectionBuilder(LanguageBundle languageBundle) {
        this.languageBundle = languageBundle;
    }

    /**
     * Returns an empty string when the list is empty or showFiles is false. Otherwise it returns a
     * pre block whose heading shows the SizeFormatter total of all file sizes. Each line is
     * left-aligned in a 60-character column; %-60s only pads, so longer text pushes the checksum
     * column right rather than being cut.
     */
    public String buildFilesSection(List<FileInfo> fileInfoList, boolean showFiles) {
        StringBuilder fileInfoStringBuilder = new StringBuilder();

        if (!fileInfoList.isEmpty() && showFiles) {
            String size = SizeFormatter.format(fileInfoList.stream().mapToLong(FileInfo::getSize).sum());
            fileInfoStringBuilder.append(PRE_START)
                    .append(String.format("%-60s", languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_FILES") + " (" + size + "):"))
                    .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_HASH"))
                    .append(COLON)
                    .append(LINE_BREAK);

            for (FileInfo fileInfo : fileInfoList) {
                // The filename is padded before it is escaped. An entity such as &amp; still
                // renders as one character, so the checksum column stays aligned.
                fileInfoStringBuilder.append(StringEscapeUtils.escapeHtml4(String.format("%-60s", fileInfo.getFilename())))
                        .append(fileInfo.getChecksum())
                        .append(LINE_BREAK);
            }

            fileInfoStringBuilder.append(PRE_END);
        }

        return fileInfoStringBuilder.toString();
    }

    /**
     * A name N and address A give "N &lt;A&gt;", shown as N <A>. An empty or null name, or a name
     * equal to the address, gives the escaped address alone.
     */
    public String buildSender(SenderInfo sender) {
        // in case the name is already contained in the from field, cuts the duplication
        if (!StringUtils.isEmpty(sender.getName()) && !sender.getEmailAddress().equals(sender.getName())) {
            return StringEscapeUtils.escapeHtml4(sender.getName()) + " " + LT + StringEscapeUtils.escapeHtml4(sender.getEmailAddress()) + GT;
        } else {
            return StringEscapeUtils.escapeHtml4(sender.getEmailAddress());
        }
    }

    /**
     * Both upload-link variants begin with two line breaks so the note stands apart from the text
     * it follows, and only the UPLOAD_LINK variant is bold. Any other sender type, including null,
     * gives an empty string.
     */
    public String buildSenderInfo(SenderType senderType) {
        if (SenderType.UPLOAD_LINK.equals(senderType)) {
            return LINE_BREAK + LINE_BREAK + STRONG_START + languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_RECIPIENT_CONTENT_UPLOADLINK") + STRONG_END;
        } else if (SenderType.UPLOAD_LINK_REGISTERED.equals(senderType)) {
            return LINE_BREAK + LINE_BREAK + languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_RECIPIENT_CONTENT_UPLOADLINK_REGISTERED");
        } else {
            return "";
        }
    }

    /**
     * The pre element keeps the escaped message's own line breaks and spacing without converting
     * them to br tags.
     */
    public String buildMessage(String message) {
        return "<pre style=\"font-family: arial; font-size: 11px\">" + StringEscapeUtils.escapeHtml4(message) + "</pre>";
    }

    /**
     * The base URL is used as given, so it must end where "download" can follow, for example with
     * a slash. The e-mail address is URL-encoded, so "a+b" becomes "a%2Bb". A pw parameter is
     * added only when the password was generated.
     */
    public String buildDownloadUrl(String baseUrl, String transferId, String email, TransferPassword password) {
        String url = baseUrl + "download?id=" + transferId + "&email=" + toUtf8(email);
        if (password.isGenerated()) {
            url += "&pw=" + new String(password.getPassword());
        }
        return url;
    }

    public String buildBlockUrl(String baseUrl, String transferId, String email, String blockId) {
        return baseUrl + "block?id=" + transferId + "&email=" + toUtf8(email) + "&blockId=" + blockId;
    }

    public String buildDownloadLink(String baseUrl, String transferId, String email, String linkText, TransferPassword password) {
        return getLink(buildDownloadUrl(baseUrl, transferId, email, password), linkText);
    }

    public String buildBlockLink(String baseUrl, String transferId, String email, String blockId) {
        return getLink(buildBlockUrl(baseUrl, transferId, email, blockId), languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_BLOCKLINK"));
    }

    public String buildActivationUrl(String baseUrl, String sendId) {
        return baseUrl + "home?id=" + sendId;
    }

    public String buildActivationLink(String baseUrl, String sendId, String linkText) {
        return getBoldText(getLink(buildActivationUrl(baseUrl, sendId), linkText));
    }

    private static String getLink(String url, String text) {
        return "<a href=\"" + url + "\">" + text + "</a>";
    }

    private static String getBoldText(String text) {
        return "<strong>" + text + "</strong>";
    }

    // Encodes special characters to URL-safe UTF-8
    private static String toUtf8(String text) {
        try {
            text = URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            // no code required: every compliant JVM provides UTF-8
        }
        // If encoding throws, the text is returned unencoded.
        return text;
    }
}

/*
 * Builds the default HTML body of a notification mail for one NotificationTextKey. It chains
 * localized texts from the LanguageBundle, markup fragments from MailConstants and bracketed
 * MailPlaceholder tokens such as [NAME], [LINK] and [URL]. The tokens are written verbatim, so the
 * returned string is a template whose tokens still need values. Each call fills a fresh
 * StringBuilder and the instance holds only the bundle, so one object can serve any number of
 * calls. Recipient mails carry a single link section; sender mails add a download block and a
 * block-link block, each framed by horizontal rules.
 */
package com.gardania.portal.mail.mailtext;

import static com.gardania.portal.mail.mailtext.MailConstants.*;
import static com.gardania.portal.mail.mailtext.MailPlaceholder.*;

import com.gardania.portal.logic.LanguageBundle;
import com.gardania.shared.translations.NotificationTextKey;

public class DefaultNotificationText {

    /**
     * Supplies every localized sentence; the keys passed to it are fixed string literals in the
     * cases below.
     */
    private final LanguageBundle languageBundle;

    public DefaultNotificationText(LanguageBundle languageBundle) {
        this.languageBundle = languageBundle;
    }

    /**
     * Every handled case opens with the same greeting: the preamble text, a space, the [NAME]
     * token, a comma and two line breaks. Every case ends with the copy-link text and a bare URL
     * token; the sender cases add a closing rule. A key with no case leaves the builder empty, so
     * an empty string is returned, and a null key makes the enum switch throw
     * NullPointerException.
     */
    public String getText(NotificationTextKey key) {
        StringBuilder stringBuilder = new StringBuilder();

        switch (key) {
            // Self-registration mail: two verification paragraphs, then [LINK] after the second
            // one, then the copy-link text with the bare [URL] token on its own line beneath it.
            case SELF_REGISTRATION:
                stringBuilder.append(languageBundle.getText("MAIL_DEFAULT_CONTENT_PREAMBLE"))
                        .append(SPACE)
                        .append(NAME.getValue())
                        .append(COMMA)
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_VERIFY_CONTENT_PART1"))
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_VERIFY_CONTENT_PART2"))
                        .append(SPACE)
                        .append(LINK.getValue())
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_DEFAULT_CONTENT_COPY_LINK"))
                        .append(LINE_BREAK)
                        .append(URL.getValue());
                break;
            // Recipient mail for a file transfer. SENDER_EXTRA_INFO is appended directly after the
            // first paragraph with no separator, so the value that fills it has to bring its own
            // spacing. The [MESSAGE] token gets a line of its own under the second paragraph.
            case FILES_RECEIVED:
                // The first paragraph's translation is expected to contain the [SENDER] token,
                // which replace wraps in bold. For example, "[SENDER] shared files with you"
                // becomes "<strong>[SENDER]</strong> shared files with you". A translation without
                // the token is appended unchanged and carries no sender.
                stringBuilder.append(languageBundle.getText("MAIL_DEFAULT_CONTENT_PREAMBLE"))
                        .append(SPACE)
                        .append(NAME.getValue())
                        .append(COMMA)
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_RECIPIENT_CONTENT_PART1").replace(SENDER.getValue(), makeStrong(SENDER.getValue())))
                        .append(SENDER_EXTRA_INFO.getValue())
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_RECIPIENT_CONTENT_PART2"))
                        .append(LINE_BREAK)
                        .append(MESSAGE.getValue())
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_RECIPIENT_CONTENT_PART3"))
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_RECIPIENT_CONTENT_PART4"))
                        .append(SPACE)
                        .append(LINK.getValue())
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_DEFAULT_CONTENT_COPY_LINK"))
                        .append(LINE_BREAK)
                        .append(URL.getValue());
                break;
            // Recipient mail for an encrypted message: the same greeting, bold sender and
            // extra-info token as FILES_RECEIVED. It uses the encrypted variants of parts one and
            // three and has no second paragraph and no [MESSAGE] token.
            case MESSAGE_RECEIVED:
                stringBuilder.append(languageBundle.getText("MAIL_DEFAULT_CONTENT_PREAMBLE"))
                        .append(SPACE)
                        .append(NAME.getValue())
                        .append(COMMA)
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_RECIPIENT_CONTENT_PART1_ENCRYPTED").replace(SENDER.getValue(), makeStrong(SENDER.getValue())))
                        .append(SENDER_EXTRA_INFO.getValue())
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_RECIPIENT_CONTENT_PART3_ENCRYPTED"))
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_RECIPIENT_CONTENT_PART4"))
                        .append(SPACE)
                        .append(LINK.getValue())
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_DEFAULT_CONTENT_COPY_LINK"))
                        .append(LINE_BREAK)
                        .append(URL.getValue());
                break;
            // Sender confirmation for files. After the opening paragraph come the localized
            // recipients heading with the [RECIPIENTS] token, then [FILES_SECTION], the second
            // paragraph, the [SUBJECT] line and the [MESSAGE] block. The download block and the
            // block-link block follow.
            case FILES_SENT:
                // The literals [DOWNLOAD_START] and [DOWNLOAD_END] are not MailPlaceholder tokens.
                // They stay in the output around the download link and its bare URL, inside that
                // block's pair of rules.
                stringBuilder.append(languageBundle.getText("MAIL_DEFAULT_CONTENT_PREAMBLE"))
                        .append(SPACE)
                        .append(NAME.getValue())
                        .append(COMMA)
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_PART1_FILES"))
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("RECIPIENTS"))
                        .append(COLON)
                        .append(LINE_BREAK)
                        .append(RECIPIENTS.getValue())
                        .append(LINE_BREAK)
                        .append(FILES_SECTION.getValue())
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_PART2"))
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_SUBJECT"))
                        .append(COLON)
                        .append(SPACE)
                        .append(SUBJECT.getValue())
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_MESSAGE"))
                        .append(COLON)
                        .append(LINE_BREAK)
                        .append(MESSAGE.getValue())
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(HR)
                        .append("[DOWNLOAD_START]")
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_GARDANIA"))
                        .append(COLON)
                        .append(SPACE)
                        .append(LINK.getValue())
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_DEFAULT_CONTENT_COPY_LINK"))
                        .append(LINE_BREAK)
                        .append(URL.getValue())
                        .append("[DOWNLOAD_END]")
                        .append(HR)
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(HR)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_BLOCK_PART1"))
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_BLOCK_PART2"))
                        .append(COLON)
                        .append(SPACE)
                        .append(BLOCK_LINK.getValue())
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_DEFAULT_CONTENT_COPY_LINK"))
                        .append(LINE_BREAK)
                        .append(BLOCK_URL.getValue())
                        .append(HR);
                break;
            // Sender confirmation for an encrypted message: the same shape as FILES_SENT, but with
            // the encryption opening text and without the files section, second paragraph, subject
            // and message. The recipients are followed directly by the download block.
            case MESSAGE_SENT:
                stringBuilder.append(languageBundle.getText("MAIL_DEFAULT_CONTENT_PREAMBLE"))
                        .append(SPACE)
                        .append(NAME.getValue())
                        .append(COMMA)
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_PART1_ENCRYPTION"))
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("RECIPIENTS"))
                        .append(COLON)
                        .append(LINE_BREAK)
                        .append(RECIPIENTS.getValue())
                        .append(LINE_BREAK)
                        .append(HR)
                        .append("[DOWNLOAD_START]")
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_GARDANIA"))
                        .append(COLON)
                        .append(SPACE)
                        .append(LINK.getValue())
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_DEFAULT_CONTENT_COPY_LINK"))
                        .append(LINE_BREAK)
                        .append(URL.getValue())
                        .append("[DOWNLOAD_END]")
                        .append(HR)
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(HR)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_BLOCK_PART1"))
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_BLOCK_PART2"))
                        .append(COLON)
                        .append(SPACE)
                        .append(BLOCK_LINK.getValue())
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_DEFAULT_CONTENT_COPY_LINK"))
                        .append(LINE_BREAK)
                        .append(BLOCK_URL.getValue())
                        .append(HR);
                break;
            // Sender confirmation for files plus a message: keeps the files section and second
            // paragraph of FILES_SENT but drops its subject and message lines before the download
            // and block-link blocks.
            case FILES_AND_MESSAGE_SENT:
                stringBuilder.append(languageBundle.getText("MAIL_DEFAULT_CONTENT_PREAMBLE"))
                        .append(SPACE)
                        .append(NAME.getValue())
                        .append(COMMA)
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_PART1_FILESANDENCRYPTION"))
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("RECIPIENTS"))
                        .append(COLON)
                        .append(LINE_BREAK)
                        .append(RECIPIENTS.getValue())
                        .append(LINE_BREAK)
                        .append(FILES_SECTION.getValue())
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_PART2"))
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(HR)
                        .append("[DOWNLOAD_START]")
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_GARDANIA"))
                        .append(COLON)
                        .append(SPACE)
                        .append(LINK.getValue())
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_DEFAULT_CONTENT_COPY_LINK"))
                        .append(LINE_BREAK)
                        .append(URL.getValue())
                        .append("[DOWNLOAD_END]")
                        .append(HR)
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(HR)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_BLOCK_PART1"))
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_BLOCK_PART2"))
                        .append(COLON)
                        .append(SPACE)
                        .append(BLOCK_LINK.getValue())
                        .append(LINE_BREAK)
                        .append(LINE_BREAK)
                        .append(languageBundle.getText("MAIL_DEFAULT_CONTENT_COPY_LINK"))
                        .append(LINE_BREAK)
                        .append(BLOCK_URL.getValue())
                        .append(HR);
                break;
        }

        // Returns the assembled template; none of its tokens are filled here.
        return stringBuilder.toString();
    }

    /**
     * Used on the [SENDER] token itself, so whatever value replaces that token appears bold.
     */
    private String makeStrong(String text) {
        return STRONG_START + text + STRONG_END;
    }

}

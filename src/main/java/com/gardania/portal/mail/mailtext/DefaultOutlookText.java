/*
 * Returns short localized texts for an OutlookTextKey; some are plain bundle texts and some have
 * MailConstants punctuation or HTML added. A fresh StringBuilder is used per call and the bundle
 * is the only state. The encryption body leaves the [LINK] token in place for a value to be filled
 * in.
 */
package com.gardania.portal.mail.mailtext;

import static com.gardania.portal.mail.mailtext.MailConstants.*;
import static com.gardania.portal.mail.mailtext.MailPlaceholder.LINK;

import com.gardania.portal.logic.LanguageBundle;
import com.gardania.shared.translations.OutlookTextKey;

public class DefaultOutlookText {

    private final LanguageBundle languageBundle;

    public DefaultOutlookText(LanguageBundle languageBundle) {
        this.languageBundle = languageBundle;
    }

    public String getText(OutlookTextKey key) {
        StringBuilder stringBuilder = new StringBuilder();
        // A key with no case yields an empty string, and a null key throws NullPointerException
        // from the enum switch.
        switch (key) {
            case MAIL_DOWNLOAD_TEXT:
                stringBuilder.append(languageBundle.getText("OUTLOOK_MAIL_DOWNLOAD_TEXT"))
                        .append(COLON);
                break;
            case CHECKSUM_FILE_TEXT:
                stringBuilder.append(languageBundle.getText("OUTLOOK_CHECKSUM_FILE_TEXT"));
                break;
            case INVITE_TEXT:
                // Preamble and comma, then the invite text wrapped in a paragraph element, then a
                // trailing line break.
                stringBuilder.append(languageBundle.getText("OUTLOOK_INVITE_TEXT_PREAMBLE"))
                        .append(COMMA)
                        .append(createParagraph(languageBundle.getText("OUTLOOK_INVITE_TEXT")))
                        .append(LINE_BREAK);
                break;
            case MAIL_ENCRYPTION_SUBJECT:
                stringBuilder.append(languageBundle.getText("OUTLOOK_MAIL_ENCRYPTION_SUBJECT"));
                break;
            case MAIL_ENCRYPTION_BODY:
                stringBuilder.append(languageBundle.getText("OUTLOOK_MAIL_ENCRYPTION_BODY"))
                        .append(COLON)
                        .append(LINE_BREAK)
                        .append(LINK.getValue());
                break;
        }

        return stringBuilder.toString();
    }

    private String createParagraph(String text) {
        return "<p>" + text + "</p>";
    }

}

/*
 * Builds the texts for the send screen. assembleSendText sets the title, indication and download
 * mail text directly, then hands off to four private builders that each create and fill one
 * sub-object from bundle keys. Only the encryption builder reads the passed mail texts; the others
 * use the bundle and the two icon snippets alone. Multi-part help bodies are joined with two HTML
 * line breaks, and the [+] and [-] markers inside some of them are swapped for the icon HTML. The
 * instance keeps only its three constructor values, so each call yields new, separately filled
 * objects.
 */
package com.gardania.portal.translations.send;

import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.shared.settings.mailtext.OutlookMailText;
import com.gardania.portal.shared.translations.send.DownloadOptionsText;
import com.gardania.portal.shared.translations.send.EncryptionText;
import com.gardania.portal.shared.translations.send.FileUploadText;
import com.gardania.portal.shared.translations.send.SecurityOptionsText;
import com.gardania.portal.shared.translations.send.SendText;

/**
 * The SendTextAssembler creates the SendText object from the language bundle and the mail texts
 */
public class SendTextAssembler {
    private final LanguageBundle languageBundle;
    /**
     * HTML that replaces every [+] marker in the help texts. A null value makes String.replace
     * throw NullPointerException once the help texts are built.
     */
    private final String addIconHtml;
    /**
     * HTML that replaces every [-] marker, under the same rule as addIconHtml.
     */
    private final String removeIconHtml;

    /**
     * Stores the values as given, without checks; they are first used when assembleSendText runs.
     */
    public SendTextAssembler(LanguageBundle languageBundle, String addIconHtml, String removeIconHtml) {
        this.languageBundle = languageBundle;
        this.addIconHtml = addIconHtml;
        this.removeIconHtml = removeIconHtml;
    }

    /**
     * Assemble the SendText object
     *
     * @param outlookMailText the mail texts that provide the download and encryption mail texts
     * @return a new, filled SendText object
     */
    public SendText assembleSendText(OutlookMailText outlookMailText) {
        SendText sendText = new SendText();

        sendText.setTitle(languageBundle.getText("PORTAL_SENDFILE_TOP_TITLE_SUB"));

        // Taken unchanged from the passed mail texts. A null outlookMailText fails here with
        // NullPointerException, before any sub-object is built.
        sendText.setMailText(outlookMailText.getMailDownloadText());

        sendText.setIndicationText(languageBundle.getText("PLUGIN_INDICATION_SEND"));

        // Each builder returns a fresh object. Only the encryption part needs the mail texts, for
        // the encryption mail subject and body.
        sendText.setEncryptionText(getEncryptionText(outlookMailText));
        sendText.setFileUploadText(getFileUploadText());
        sendText.setDownloadOptionsText(getDownloadOptionsText());
        sendText.setSecurityOptionsText(getSecurityOptionsText());

        return sendText;
    }

    private EncryptionText getEncryptionText(OutlookMailText outlookMailText) {
        EncryptionText encryptionText = new EncryptionText();

        // Title and encrypt option are read from the same key, so both carry identical text.
        encryptionText.setTitle(languageBundle.getText("PORTAL_SENDFILE_INPUT_ENCRYPT_MESSAGE"));
        encryptionText.setEncryptOption(languageBundle.getText("PORTAL_SENDFILE_INPUT_ENCRYPT_MESSAGE"));
        encryptionText.setMailSubject(outlookMailText.getMailEncryptionSubject());
        encryptionText.setMailBody(outlookMailText.getMailEncryptionBody());
        encryptionText.setHelpTitle(languageBundle.getText("PORTAL_SENDFILE_HELP_ENCRYPT_MESSAGE_TITLE"));
        // Only part 1 of the encryption help is used. getSecurityOptionsText reads the same title
        // and body keys for its own encryption help.
        encryptionText.setHelpBody(languageBundle.getText("PORTAL_SENDFILE_HELP_ENCRYPT_MESSAGE_TEXT_PART1"));

        return encryptionText;
    }

    private FileUploadText getFileUploadText() {
        FileUploadText fileUploadText = new FileUploadText();

        fileUploadText.setTitle(languageBundle.getText("PORTAL_DEFAULT_TITLE_FILES"));
        fileUploadText.setAddFiles(languageBundle.getText("PORTAL_INPUT_FILES_LABEL"));
        fileUploadText.setDeleteFiles(languageBundle.getText("PORTAL_SENDFILE_INPUT_FILES_DELETE"));
        fileUploadText.setHelpTitle(languageBundle.getText("PORTAL_SENDFILE_HELP_FILES_TITLE"));

        // Part 1 gets only [+] swapped and part 2 only [-]. For example, with addIconHtml
        // "<i>+</i>", "Press [+]" becomes "Press <i>+</i>". String.replace swaps every occurrence,
        // not just the first, and the parts end up joined as P1<br/><br/>P2.
        String helpTextFiles = languageBundle.getText("PORTAL_SENDFILE_HELP_FILES_TEXT_PART1").replace("[+]", addIconHtml);
        helpTextFiles += "<br/><br/>" + languageBundle.getText("PORTAL_SENDFILE_HELP_FILES_TEXT_PART2").replace("[-]", removeIconHtml);
        fileUploadText.setHelpBody(helpTextFiles);

        return fileUploadText;
    }

    private DownloadOptionsText getDownloadOptionsText() {
        DownloadOptionsText downloadOptionsText = new DownloadOptionsText();

        downloadOptionsText.setTitle(languageBundle.getText("PORTAL_DEFAULT_TITLE_DOWNLOADOPTIONS"));

        downloadOptionsText.setMaxDownloadsTextSingle(languageBundle.getText("PORTAL_SENDFILE_MAXDOWNLOADS_SINGLE"));
        downloadOptionsText.setMaxDownloadsTextMultiple(languageBundle.getText("PORTAL_SENDFILE_MAXDOWNLOADS"));
        downloadOptionsText.setMaxDaysToStoreTextSingle(languageBundle.getText("PORTAL_SENDFILE_MAXDAYSTOSTORE_SINGLE"));
        downloadOptionsText.setMaxDaysToStoreTextMultiple(languageBundle.getText("PORTAL_SENDFILE_MAXDAYSTOSTORE"));

        downloadOptionsText.setHelpMaxDownloadsTitle(languageBundle.getText("PORTAL_SENDFILE_HELP_MAXDOWNLOADS_TITLE"));
        // Unlike the file help, part 2 here gets both markers swapped, while parts 1 and 3 stay as
        // read, so a marker in those parts remains literal text. The result has the shape
        // P1<br/><br/>P2<br/><br/>P3.
        String helpTextMaxDownloads = languageBundle.getText("PORTAL_SENDFILE_HELP_MAXDOWNLOADS_TEXT_PART1");
        helpTextMaxDownloads += "<br/><br/>" + languageBundle.getText("PORTAL_SENDFILE_HELP_MAXDOWNLOADS_TEXT_PART2").replace("[+]", addIconHtml).replace("[-]", removeIconHtml);
        helpTextMaxDownloads += "<br/><br/>" + languageBundle.getText("PORTAL_SENDFILE_HELP_MAXDOWNLOADS_TEXT_PART3");
        downloadOptionsText.setHelpMaxDownloadsBody(helpTextMaxDownloads);

        downloadOptionsText.setHelpMaxDaysToStoreTitle(languageBundle.getText("PORTAL_SENDFILE_HELP_MAXDAYSTOSTORE_TITLE"));
        // Built exactly like the max-downloads help, from the MAXDAYSTOSTORE keys.
        String helpTextMaxDaysToStore = languageBundle.getText("PORTAL_SENDFILE_HELP_MAXDAYSTOSTORE_TEXT_PART1");
        helpTextMaxDaysToStore += "<br/><br/>" + languageBundle.getText("PORTAL_SENDFILE_HELP_MAXDAYSTOSTORE_TEXT_PART2").replace("[+]", addIconHtml).replace("[-]", removeIconHtml);
        helpTextMaxDaysToStore += "<br/><br/>" + languageBundle.getText("PORTAL_SENDFILE_HELP_MAXDAYSTOSTORE_TEXT_PART3");
        downloadOptionsText.setHelpMaxDaysToStoreBody(helpTextMaxDaysToStore);

        return downloadOptionsText;
    }

    private SecurityOptionsText getSecurityOptionsText() {
        SecurityOptionsText securityOptionsText = new SecurityOptionsText();

        // Placeholders and option labels are plain bundle lookups with no marker substitution.
        securityOptionsText.setPasswordPlaceholder(languageBundle.getText("PORTAL_SENDFILE_PASSWORD_STANDARD"));
        securityOptionsText.setMobileNrPlaceholder(languageBundle.getText("PORTAL_SENDFILE_SMSTOKEN_INFO"));

        securityOptionsText.setUsePasswordOption(languageBundle.getText("PORTAL_INPUT_PASSWORD_LABEL"));
        securityOptionsText.setReusePasswordOption(languageBundle.getText("PORTAL_INPUT_REPLY_REUSE_PASSWORD"));
        securityOptionsText.setSenderTitle(languageBundle.getText("PORTAL_INPUT_SENDER_LABEL"));
        securityOptionsText.setRecipientsTitle(languageBundle.getText("PORTAL_DEFAULT_TITLE_RECIPIENTS"));
        securityOptionsText.setUseSmsAuthenticationOption(languageBundle.getText("PORTAL_INPUT_USE_SMS_AUTHENTICATION"));
        securityOptionsText.setReuseMobileNrOption(languageBundle.getText("PORTAL_SENDFILE_INPUT_MOBILENR_REUSE"));
        securityOptionsText.setSecurityOptionsMandatoryText(languageBundle.getText("PORTAL_SECURITY_OPTIONS_MANDATORY"));

        securityOptionsText.setHelpPasswordTitle(languageBundle.getText("PORTAL_SENDFILE_HELP_PASSWORD_TITLE"));
        // The breaks are appended after parts 1 and 2 rather than before parts 2 and 3, which
        // gives the same P1<br/><br/>P2<br/><br/>P3 shape. No icon markers are replaced here.
        String helpTextPassword = languageBundle.getText("PORTAL_SENDFILE_HELP_PASSWORD_TEXT_PART1") + "<br/><br/>";
        helpTextPassword += languageBundle.getText("PORTAL_SENDFILE_HELP_PASSWORD_TEXT_PART2") + "<br/><br/>";
        helpTextPassword += languageBundle.getText("PORTAL_SENDFILE_HELP_PASSWORD_TEXT_PART3");
        securityOptionsText.setHelpPasswordBody(helpTextPassword);

        securityOptionsText.setHelpEncryptionTitle(languageBundle.getText("PORTAL_SENDFILE_HELP_ENCRYPT_MESSAGE_TITLE"));
        securityOptionsText.setHelpEncryptionBody(languageBundle.getText("PORTAL_SENDFILE_HELP_ENCRYPT_MESSAGE_TEXT_PART1"));

        securityOptionsText.setErrorMobileNrInvalid(languageBundle.getText("VALIDATION_ERROR_MOBILE_NUMBER_INVALID"));
        // The mandatory and empty password errors come from the same key and so carry identical
        // text.
        securityOptionsText.setErrorPasswordMandatory(languageBundle.getText("VALIDATION_ERROR_PASSWORD_REQUIRED"));
        securityOptionsText.setErrorPasswordEmpty(languageBundle.getText("VALIDATION_ERROR_PASSWORD_REQUIRED"));
        securityOptionsText.setErrorSmsAuthenticationMandatory(languageBundle.getText("VALIDATION_ERROR_SMS_AUTHENTICATION_MANDATORY"));

        return securityOptionsText;
    }
}

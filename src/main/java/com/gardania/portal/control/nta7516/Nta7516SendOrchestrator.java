/*
 * Handles one multipart mail-send request from start to finish. The constructor snapshots request
 * details for logging. orchestrate then checks the content type and the host's NTA7516 setting,
 * parses the upload, and reads the sender, recipients, subject and message from the form fields.
 * After checking the API key, it passes the non-field parts to the mail sender as attachments.
 * Each outcome maps to a PublicApiResult, and any Exception becomes a general error.
 */
package com.gardania.portal.control.nta7516;

import com.gardania.configuration.Settings;
import com.gardania.configuration.SettingsFactory;
import com.gardania.portal.control.RequestInfoCollector;
import com.gardania.portal.control.transfers.MailUserCreator;
import com.gardania.portal.control.transfers.TransferFormFieldCollector;
import com.gardania.portal.control.transfers.model.RequestInfo;
import com.gardania.portal.logic.security.SecretKeyCreator;
import com.gardania.portal.logic.settings.SettingsCollector;
import com.gardania.portal.logic.upload.SecureDiskFileItem;
import com.gardania.portal.logic.upload.SecureServletDiskFileUpload;
import com.gardania.portal.mail.NtaMailSender;
import com.gardania.portal.shared.MailUser;
import com.gardania.portal.shared.upload.FormField;
import com.gardania.portal.shared.upload.FormFieldData;
import com.gardania.sys.PublicApiError;
import com.gardania.sys.PublicApiResult;
import com.gardania.sys.Result;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class Nta7516SendOrchestrator {
    private static final Logger LOGGER = LoggerFactory.getLogger(Nta7516SendOrchestrator.class);

    private final HttpServletRequest request;
    private final RequestInfo requestInfo;

    Nta7516SendOrchestrator(HttpServletRequest request) {
        this.request = request;

        // Collected once here and reused by every log line in orchestrate.
        requestInfo = RequestInfoCollector.collect(request);
    }

    PublicApiResult<Void> orchestrate() {
        LOGGER.info("Send NTA7516 mail request received. {}", requestInfo.toString());

        try {
            // Checked before anything touches the body, so a non-multipart request is rejected
            // without any parsing.
            if (!SecureServletDiskFileUpload.isMultipartContent(request)) {
                LOGGER.warn("Multipart request required but not provided. {}", requestInfo.toString());
                return PublicApiError.INVALID_REQUEST_TYPE();
            }

            // Settings are looked up by the request's hostname, so the enabled flag and the API
            // key check both apply per host.
            Settings settings = SettingsFactory.getInstance(requestInfo.getHostname());
            if (!new SettingsCollector(settings).collectNTA7516Settings().isEnabled()) {
                LOGGER.warn("NTA7516 send mail received, but NTA7516 functionality is disabled on this GardaNia server");
                return PublicApiError.NTA7516_DISABLED();
            }

            // parseRequest consumes the servlet input stream, which can be read only once, so it
            // must come after the checks that need no body.
            SecureServletDiskFileUpload upload = new SecureServletDiskFileUpload(SecretKeyCreator.createTransferKey());
            List<SecureDiskFileItem> itemsList = upload.parseRequest(request);

            // Field values come from the same parsed items list that later supplies the
            // attachments.
            FormFieldData formFieldData = TransferFormFieldCollector.collectAndSanitize(itemsList);

            String apiKey = formFieldData.getValue(FormField.API_KEY);
            MailUser from = MailUserCreator.create(formFieldData.getValue(FormField.SENDER_NAME), formFieldData.getValue(FormField.SENDER_EMAIL_ADDRESS));
            // Names and addresses arrive as separate multi-valued fields and are paired by
            // position in toMailUserCollection.
            Collection<MailUser> toRecipients = toMailUserCollection(formFieldData.getValues(FormField.RECIPIENT_NAME), formFieldData.getValues(FormField.RECIPIENT));
            Collection<MailUser> ccRecipients = toMailUserCollection(formFieldData.getValues(FormField.CC_RECIPIENT_NAME), formFieldData.getValues(FormField.CC_RECIPIENT));
            Collection<MailUser> bccRecipients = toMailUserCollection(formFieldData.getValues(FormField.BCC_RECIPIENT_NAME), formFieldData.getValues(FormField.BCC_RECIPIENT));
            String subject = formFieldData.getValue(FormField.SUBJECT);
            String body = formFieldData.getValue(FormField.MESSAGE);

            // The API key is itself a form field, so it can only be checked once the upload has
            // been parsed.
            if (!new com.gardania.portal.logic.security.SecurityManager(settings).isValidApiKey(apiKey)) {
                LOGGER.error("Invalid API key supplied. {}", requestInfo.toString());
                return PublicApiError.API_KEY_INVALID();
            }

            // Every item that is not a plain form field is sent as an attached file.
            List<SecureDiskFileItem> files = itemsList.stream().filter(fileItem -> !fileItem.isFormField()).collect(Collectors.toList());

            NtaMailSender mailSender = new NtaMailSender(settings);

            Result<Void> mailResult = mailSender.send(from, toRecipients, ccRecipients, bccRecipients, subject, body, files);
            if (mailResult.isSuccess()) {
                LOGGER.info("Successfully sent NTA mail. {}", requestInfo.toString());

                return PublicApiResult.success();
            }

            // A failed send result passes no detail to the caller; only the fixed mail error is
            // returned.
            return PublicApiError.CANNOT_SEND_MAIL();

        } catch (Exception e) {
            LOGGER.error("Failed to send NTA7516 mail", e);
            return PublicApiError.GENERAL_ERROR("Failed to send mail");
        }
    }

    private Collection<MailUser> toMailUserCollection(List<String> nameList, List<String> emailAddressList) {
        if (emailAddressList == null || emailAddressList.isEmpty()) {
            return Collections.emptySet();
        }

        if (nameList.isEmpty()) {
            return emailAddressList.stream().map(MailUserCreator::create).collect(Collectors.toSet());
        }

        // Names are paired with addresses by position; addresses without a name get none
        List<MailUser> mailUsers = new ArrayList<>();
        for (int i = 0; i < emailAddressList.size(); i++) {
            if (nameList.size() > i) {
                mailUsers.add(MailUserCreator.create(nameList.get(i), emailAddressList.get(i)));
            } else {
                mailUsers.add(MailUserCreator.create(emailAddressList.get(i)));
            }
        }
        return mailUsers;
    }
}

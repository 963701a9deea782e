/*
 * Registers new senders either by self-registration or through an upload link, then mails an
 * activation message keyed by a newly generated send id. Each path generates the id and saves the
 * sender. The mail is sent only when saving succeeds, so a failed save never produces a mail.
 * Errors come back as Results carrying translated text from the language bundle, not as
 * exceptions.
 */
package com.gardania.portal.logic.user.registration;

import com.gardania.configuration.Settings;
import com.gardania.database.entity.SenderEntity;
import com.gardania.portal.database.sender.SenderCreator;
import com.gardania.portal.database.sender.SenderFinder;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.portal.mail.Mail;
import com.gardania.portal.sender.SenderType;
import com.gardania.portal.shared.user.UserRegistrationModel;
import com.gardania.portal.shared.user.UserSelfRegistrationModel;
import com.gardania.portal.shared.user.UserUploadLinkRegistrationModel;
import com.gardania.sys.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserRegistrationProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(UserRegistrationProcessor.class);

    private final LanguageBundle languageBundle;
    private final SenderFinder senderFinder;
    private final SenderCreator senderCreator;
    private final Mail mail;

    public UserRegistrationProcessor(Settings settings, LanguageBundle languageBundle) {
        this.languageBundle = languageBundle;
        this.senderFinder = new SenderFinder(settings);
        this.senderCreator = new SenderCreator(settings);
        this.mail = new Mail(settings, languageBundle);
    }

    public Result<Void> processSelfRegistration(UserSelfRegistrationModel model) {
        // The id is generated before saving because both the saved sender and the activation mail
        // use it.
        String sendId = TokenGenerator.generateSendId();

        Result<Void> saveResult = this.senderCreator.createRegisteredSender(model, sendId);
        if (saveResult.isError()) {
            return Result.error(this.languageBundle.getText("PORTAL_DEFAULT_ERROR_ID_CREATE"));
        }

        return sendActivationMail(sendId, model);
    }

    /**
     * The upload link must belong to a sender of type UPLOAD_LINK_REQUIRES_REGISTRATION, and the
     * new sender takes that sender's recipient.
     */
    public Result<Void> processUploadLinkRegistration(UserUploadLinkRegistrationModel model) {
        Result<SenderEntity> senderEntityResult = this.senderFinder.findUploadLinkSender(
                model.getUploadLinkId(),
                SenderType.UPLOAD_LINK_REQUIRES_REGISTRATION);
        if (senderEntityResult.isError()) {
            LOGGER.error("No valid upload link found for registration");

            // The caller gets a generic translated message rather than a statement that the link
            // was not found.
            return Result.error(this.languageBundle.getText("PORTAL_ERROR_MESSAGE_PART1"));
        }

        SenderEntity uploadLinkSender = senderEntityResult.getValue();
        String sendId = TokenGenerator.generateSendId();

        // The upload link id and the recipient taken from the link's sender are passed to the
        // creator together with the model.
        Result<Void> saveResult = this.senderCreator.createRegisteredUploadLinkSender(
                model,
                sendId,
                model.getUploadLinkId(),
                uploadLinkSender.getRecipient());

        if (saveResult.isError()) {
            return Result.error(this.languageBundle.getText("PORTAL_DEFAULT_ERROR_ID_CREATE"));
        }

        return sendActivationMail(sendId, model);
    }

    /**
     * Shared by both registration paths; any mail failure detail is dropped and replaced by a
     * fixed translated error.
     */
    private Result<Void> sendActivationMail(String sendId, UserRegistrationModel model) {
        Result<Void> mailResult = this.mail.sendActivation(sendId, model);

        if (mailResult.isSuccess()) {
            return Result.success();
        }

        return Result.error(this.languageBundle.getText("PORTAL_DEFAULT_ERROR_MAIL"));
    }
}

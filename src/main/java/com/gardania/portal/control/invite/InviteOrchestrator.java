/*
 * Registers invites as sender records and can mail the invitee. Invite ids come from
 * TokenGenerator and are checked for uniqueness through SenderFinder. The five-argument
 * registerInvite generates an id and delegates to the six-argument overload. That overload
 * validates both addresses and the id, checks uniqueness again, saves an invited-sender entity and
 * then sends the mail when asked to. getInviteId only generates and checks an id, without saving
 * anything.
 */
package com.gardania.portal.control.invite;

import com.gardania.configuration.Settings;
import com.gardania.database.entity.SenderEntity;
import com.gardania.portal.database.sender.SenderCreator;
import com.gardania.portal.database.sender.SenderEntityCreator;
import com.gardania.portal.database.sender.SenderFinder;
import com.gardania.portal.logic.security.TokenGenerator;
import com.gardania.portal.logic.validation.MailValidator;
import com.gardania.portal.mail.Mail;
import com.gardania.sys.ErrorCode;
import com.gardania.sys.ErrorCodeResult;
import com.gardania.sys.Result;
import com.gardania.sys.ValidationResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InviteOrchestrator {
  private static final Logger LOGGER = LoggerFactory.getLogger(InviteOrchestrator.class);

  private final SenderFinder senderFinder;
  private final SenderEntityCreator senderEntityCreator;
  private final SenderCreator senderCreator;
  private final Mail mail;

  public InviteOrchestrator(Settings settings) {
    senderFinder = new SenderFinder(settings);
    senderEntityCreator = new SenderEntityCreator(settings);
    senderCreator = new SenderCreator(settings);
    mail = new Mail(settings);
  }

  /**
   * Checks only for null; address format is checked in registerInvite.
   */
  public ValidationResult isValidInviteRequest(String inviteRecipient, String inviteSender) {
    if (inviteRecipient != null && inviteSender != null) {
      return ValidationResult.success();
    }
    return ValidationResult.error("Invalid request");
  }

  /**
   * The overloads differ in argument order: here message comes before notify, in the other one
   * sendId comes fourth and message last. All are Strings, so a swapped call still compiles.
   */
  public ErrorCodeResult<Void> registerInvite(String inviteRecipient, String inviteSender, String inviteSenderMobileNr, String message, boolean notify) {
    // Generate invite id
    String fileId = TokenGenerator.generateInviteId();

    // Identifier must be unique
    Result<Boolean> uniqueSenderResult = senderFinder.isUniqueSender(fileId);
    // A collision or a lookup error fails the whole call with INVITE_DB_ERROR; no new id is tried.
    if (uniqueSenderResult.isError() || !uniqueSenderResult.getValue()) {
      LOGGER.error("Generated fileId already present");
      return ErrorCodeResult.error(ErrorCode.INVITE_DB_ERROR);
    }
    return registerInvite(inviteRecipient, inviteSender, inviteSenderMobileNr, fileId, notify, message);
  }

  public ErrorCodeResult<Void> registerInvite(String inviteRecipient, String inviteSender, String inviteSenderMobileNr, String sendId, boolean notify, String message) {
    // Validate e-mail addresses
    if (!(MailValidator.isValid(inviteRecipient) && MailValidator.isValid(inviteSender))) {
      return ErrorCodeResult.error(ErrorCode.INVALID_EMAIL_ADDRESS);
    }

    // Example: "iiiii" alone has length 5 and is rejected, while "iiiiiA" passes.
    if (!isValidInviteId(sendId)) {
      return ErrorCodeResult.error(ErrorCode.INVALID_FILE_ID);
    }

    // Identifier must be unique
    Result<Boolean> uniqueSenderResult = senderFinder.isUniqueSender(sendId);
    if (uniqueSenderResult.isError()) {
      return ErrorCodeResult.error(ErrorCode.INVITE_DB_ERROR);
    } else if (!uniqueSenderResult.getValue()) {
      LOGGER.info("Invite with fileId is already registered. Request ignored.");
      // An id that is already registered counts as success, with nothing saved or mailed, so
      // repeating a registration with the same id is harmless.
      return ErrorCodeResult.success();
    }

    // Save to db
    SenderEntity invitedSender = senderEntityCreator.createInvitedSender(sendId, inviteRecipient, inviteSender, inviteSenderMobileNr);
    // Saving comes before mailing, so if the mail fails the record stays and MAIL_ERROR is
    // returned.
    Result<Void> dbResult = senderCreator.save(invitedSender);
    if (dbResult.isError()) {
      return ErrorCodeResult.error(ErrorCode.INVITE_DB_ERROR);
    }

    // Notify
    if (notify) {
      Result<Void> mailResult = mail.sendInvite(inviteSender, inviteRecipient, sendId, message);
      if (mailResult.isError()) {
        return ErrorCodeResult.error(ErrorCode.MAIL_ERROR);
      }
    }
    return ErrorCodeResult.success();
  }

  public boolean isValidInviteId(String fileId) {
    return fileId != null && fileId.length() > 5
        && fileId.startsWith("iiiii");
  }

  /**
   * The id is not reserved: it is only unique at the moment of the check, and registerInvite
   * checks it again when it is used.
   */
  public Result<String> getInviteId() {
    // Generate invite id
    String inviteId = TokenGenerator.generateInviteId();

    // Identifier must be unique
    Result<Boolean> uniqueSenderResult = senderFinder.isUniqueSender(inviteId);
    if (uniqueSenderResult.isError() || !uniqueSenderResult.getValue()) {
      LOGGER.error("Generated fileId already present");
      return Result.error("Failed to generate unique invite id");
    }
    return Result.success(inviteId);
  }
}

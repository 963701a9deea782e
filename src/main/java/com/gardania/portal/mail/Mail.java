/*
 * Builds the HTML bodies and subjects of the portal's outgoing mails and sends each one through a
 * fresh MailSender built from the shared MailSettings. Most body templates come from
 * MailTextManager or DefaultNotificationText; their placeholder tokens are filled with chained
 * String.replace calls, using MailSectionBuilder for links, URLs, sender and file sections. Other
 * mails are assembled directly from LanguageBundle texts with small private helpers for line
 * breaks, bold text, links and footers. The constructor derives one base URL from the hostname
 * setting, and every download, block, activation and invite link is built on it. Methods returning
 * Result pass back the sender's result; the void notification methods do not return it.
 */
package com.gardania.portal.mail;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.mail.mailtext.DefaultNotificationText;
import com.gardania.portal.mail.mailtext.LinkTextResult;
import com.gardania.portal.mail.mailtext.LinkTextUtil;
import com.gardania.portal.mail.mailtext.MailPlaceholder;
import com.gardania.portal.mail.mailtext.MailSectionBuilder;
import com.gardania.portal.mail.mailtext.MailTextManager;
import com.gardania.portal.mail.model.RecipientMailModel;
import com.gardania.portal.mail.model.SenderReceiptModel;
import com.gardania.portal.shared.recipient.Recipient;
import com.gardania.portal.shared.sender.SenderInfo;
import com.gardania.portal.shared.transfer.TransferInfo;
import com.gardania.portal.shared.user.UserRegistrationModel;
import com.gardania.portal.upload.mail.UploadMailModel;
import com.gardania.shared.translations.NotificationTextKey;
import com.gardania.sys.Result;
import com.gardania.sys.ValidInvalidListResult;
import com.gardania.util.JwtCreator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only final fields set once in the constructor, so each public method reads shared
 * configuration and writes no state of this object.
 */
public class Mail {

	private static final Logger LOGGER = LoggerFactory.getLogger(Mail.class);

	private static final String DEFAULT_SUBJECT_PREFIX = "GardaNia: ";

	/**
	 * Passed unchanged to each new MailSender, so every send uses the same mail configuration.
	 */
	private final MailSettings mailSettings;
	/**
	 * Consulted only by the encrypted-mail receipt that has files, to decide whether the file list
	 * appears in the body.
	 */
	private final com.gardania.portal.logic.security.SecurityManager securityManager;
	private final LanguageBundle lang;
	private final DefaultNotificationText defaultNotificationText;
	private final MailTextManager mailTextManager;
	private final MailSectionBuilder sectionBuilder;
	/**
	 * Used raw in the iOS config link, the Android token payload and as the invite link text, and
	 * also to derive baseUrl.
	 */
	private final String hostname;

	/**
	 * Ends with "/GardaNia/", so relative paths such as "home?id=" can be appended directly.
	 */
	private final String baseUrl;

	/**
	 * Reads the language setting and delegates, so both constructors end in the same
	 * initialisation.
	 */
	public Mail(Settings settings) {
		this(settings, new LanguageBundle(settings.getSettings(Setting.LANGUAGE)));
	}

	public Mail(Settings settings, LanguageBundle lang) {
		mailSettings = new MailSettings(settings);
		securityManager = new com.gardania.portal.logic.security.SecurityManager(settings);
		this.lang = lang;
		defaultNotificationText = new DefaultNotificationText(lang);
		mailTextManager = new MailTextManager(settings, lang.getLanguageCode());
		sectionBuilder = new MailSectionBuilder(lang);
		hostname = settings.getSettings(Setting.HOSTNAME);
		if (hostname.startsWith("localhost:")) {
			baseUrl = "http://" + hostname + "/GardaNia/";
		} else {
			baseUrl = "https://" + hostname + "/GardaNia/";
		}
	}

	/**
	 * Send notification of uploaded files.
	 * 
	 * @param model Mail data.
	 * @return Result of mail send.
	 */
	public Result<Void> sendFiles(RecipientMailModel model) {
		// A blank subject (null, empty or whitespace) is swapped for the prefixed localized
		// default; a non-blank subject is used without the prefix.
		String subject = model.getSubject();

		if (StringUtils.isBlank(subject)) {
			subject = DEFAULT_SUBJECT_PREFIX + lang.getText("MAIL_NOTIFICATION_TRANSFER_RECIPIENT_SUBJECT_DEFAULT");
		}

		SenderInfo senderInfo = model.getSenderInfo();

		String bodyTemplate = mailTextManager.getNotificationMailText(NotificationTextKey.FILES_RECEIVED);

		// Extracts any custom link text embedded in the template and returns the template with
		// that part filtered out; the localized download-link text is the fallback passed in.
		LinkTextResult linkTextResult = LinkTextUtil.getAndFilterLinkText(bodyTemplate,
				lang.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_DOWNLOADLINK"));
		bodyTemplate = linkTextResult.getTemplate();
		String linkText = linkTextResult.getLinkText();

		// Replacements run one after another on the growing string, so text inserted by an earlier
		// step is also searched by later steps. The recipient's address fills NAME HTML-escaped,
		// and the footer is appended after all replacements.
		String content = bodyTemplate
				.replace(MailPlaceholder.LINK.getValue(), sectionBuilder.buildDownloadLink(baseUrl, model.getIdentifier().getValue(),
						model.getRecipientEmail(), linkText, model.getTransferPassword()))
				.replace(MailPlaceholder.URL.getValue(), sectionBuilder.buildDownloadUrl(baseUrl, model.getIdentifier().getValue(), model.getRecipientEmail(),
						model.getTransferPassword()))
				.replace(MailPlaceholder.MESSAGE.getValue(), sectionBuilder.buildMessage(model.getMessage()))
				.replace(MailPlaceholder.SENDER.getValue(), sectionBuilder.buildSender(senderInfo))
				.replace(MailPlaceholder.SENDER_EXTRA_INFO.getValue(), sectionBuilder.buildSenderInfo(model.getSenderType()))
				.replace(MailPlaceholder.NAME.getValue(), StringEscapeUtils.escapeHtml4(model.getRecipientEmail()))
			+ getFooterText();

		MailSender mailSender = new MailSender(mailSettings);

		// Passes the sender's address along with the recipient, so the mail is sent on the
		// sender's behalf rather than through the single-address overload.
		return mailSender.send(senderInfo.getEmailAddress(), model.getRecipientEmail(), subject, content);
	}

	/**
	 * Send notification of message received for encrypted mail.
	 * 
	 * @param model Mail data.
	 * @return Result of mail send.
	 */
	public Result<Void> sendEncryptedMail(RecipientMailModel model) {
		String subject = lang.getText("MAIL_NOTIFICATION_TRANSFER_RECIPIENT_SUBJECT_ENCRYPTED");

		// Only a conversation ID of at least eight characters is shortened to its first eight and
		// placed in the subject; a null, empty or shorter ID leaves the subject text with its
		// placeholder as it is.
		if (!StringUtils.isEmpty(model.getConversationId()) && model.getConversationId().length() >= 8) {
			subject = subject.replace(MailPlaceholder.CONVERSATION_ID.getValue(), model.getConversationId().substring(0, 8));
		}

		SenderInfo senderInfo = model.getSenderInfo();

		String bodyTemplate = mailTextManager.getNotificationMailText(NotificationTextKey.MESSAGE_RECEIVED);

		LinkTextResult linkTextResult = LinkTextUtil.getAndFilterLinkText(bodyTemplate,
				lang.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_DOWNLOADLINK_MESSAGE"));
		bodyTemplate = linkTextResult.getTemplate();
		String linkText = linkTextResult.getLinkText();

		// Same replacement chain as sendFiles but without the MESSAGE placeholder, so an encrypted
		// message's text never enters the notification body.
		String content = bodyTemplate
				.replace(MailPlaceholder.LINK.getValue(), sectionBuilder.buildDownloadLink(baseUrl, model.getIdentifier().getValue(),
						model.getRecipientEmail(), linkText, model.getTransferPassword()))
				.replace(MailPlaceholder.URL.getValue(), sectionBuilder.buildDownloadUrl(baseUrl, model.getIdentifier().getValue(), model.getRecipientEmail(),
						model.getTransferPassword()))
				.replace(MailPlaceholder.SENDER.getValue(), sectionBuilder.buildSender(senderInfo))
				.replace(MailPlaceholder.SENDER_EXTRA_INFO.getValue(), sectionBuilder.buildSenderInfo(model.getSenderType()))
				.replace(MailPlaceholder.NAME.getValue(), model.getRecipientEmail())
			+ getFooterText();

		MailSender mailSender = new MailSender(mailSettings);

		// An empty sender name is replaced by the sender's address on the SenderInfo returned by
		// the model, so the five-argument send always receives a non-empty display name.
		if (StringUtils.isEmpty(senderInfo.getName())) {
			senderInfo.setName(senderInfo.getEmailAddress());
		}

		return mailSender.send(senderInfo.getName(), senderInfo.getEmailAddress(), model.getRecipientEmail(), subject, content);
	}

	/**
	 * Send iOS configuration to users.
	 * 
	 * @param toAddresses List of email addresses of iOS users.
	 * @param apiKey      API key.
	 * @return Result of mail send.
	 */
	public Result<ValidInvalidListResult<String>> sendIOSConfig(List<String> toAddresses, String apiKey) {
		MailSender mailSender = new MailSender(mailSettings);

		// The store link is fixed; only the config link differs per recipient.
		String appDownloadUrl = "https://www.appvendor.example/downloads";
		// The API key is appended as is, while each recipient's address is URL-encoded per
		// iteration and appended after "appuseremail=".
		String configUrlBase = "gardania://fcappconfig/fcappconfigstr?hostname=" + hostname + "&APIkey=" + apiKey + "&appuseremail=";

		String subject = DEFAULT_SUBJECT_PREFIX + lang.getText("MAIL_IOS_INVITE_SUBJECT");

		// Collects each address into valid or invalid by its own send result, so one failed send
		// does not stop the others.
		ValidInvalidListResult<String> validInvalidListResult = new ValidInvalidListResult<String>();

		for (String emailAddress : toAddresses) {
			String configUrl = configUrlBase + getUTF8EncodedText(emailAddress);
			// The regex "[.]" matches a literal dot, so only the first sentence end of PART1 gets
			// two extra line breaks. The config link is built with the LINK_TEXT placeholder and
			// then given its localized text, and the raw URL is repeated at the end for copying.
			String content = getContentPreamble(emailAddress)
					+ lang.getText("MAIL_IOS_INVITE_CONTENT_PART1").replaceFirst("[.]", "." + addLineBreaks(2)) + addLineBreaks(2)
					+ lang.getText("MAIL_IOS_INVITE_CONTENT_PART2") + " " + getLink(appDownloadUrl, appDownloadUrl) + addLineBreaks(2)
					+ lang.getText("MAIL_IOS_INVITE_CONTENT_PART3") + addLineBreak()
					+ getLink(configUrl).replace(MailPlaceholder.LINK_TEXT.getValue(), lang.getText("MAIL_IOS_INVITE_CONTENT_LINK")) + addLineBreaks(2)
					+ lang.getText("MAIL_IOS_INVITE_CONTENT_PART4") + addLineBreak() + configUrl + getFooterText();

			Result<Void> result = mailSender.send(emailAddress, subject, content);

			if (result.isSuccess()) {
				validInvalidListResult.addValid(emailAddress);
			} else {
				validInvalidListResult.addInvalid(emailAddress);
			}
		}

		// Always wrapped as success; per-address failures are reported only through the invalid
		// list.
		return Result.success(validInvalidListResult);
	}

	/**
	 * Send Android configuration to users.
	 * 
	 * @param toAddresses List of email addresses of Android users.
	 * @param apiKey      API key.
	 * @return Result of mail send.
	 */
	public Result<ValidInvalidListResult<String>> sendAndroidConfig(List<String> toAddresses, String apiKey) {
		MailSender mailSender = new MailSender(mailSettings);

		String appDownloadUrl = "https://www.appvendor.example/downloads";
		// Here the per-recipient data is carried inside a signed token appended after "config="
		// instead of as separate query parameters.
		String baseConfigUrl = "https://www.appvendor.example/fcappconfig/fcappconfigstr?config=";

		String subject = DEFAULT_SUBJECT_PREFIX + lang.getText("MAIL_IOS_INVITE_SUBJECT");

		ValidInvalidListResult<String> validInvalidListResult = new ValidInvalidListResult<String>();

		for (String emailAddress : toAddresses) {
			// A new payload map per address, so each token holds exactly that recipient's
			// hostname, API key and address.
			Map<String, Object> payload = new HashMap<String, Object>();
			payload.put("hostname", hostname);
			payload.put("apiKey", apiKey);
			payload.put("email", emailAddress);
			JwtCreator jwtCreator = new JwtCreator();
			Result<String> jwtResult = jwtCreator.create(payload);
			// The first token failure returns an error at once; mails already sent to earlier
			// addresses stay sent, and their valid or invalid entries are not returned.
			if (jwtResult.isError()) {
				return Result.error(jwtResult.getErrorMessage());
			}
			String configUrl = baseConfigUrl + jwtResult.getValue();
			String content = getContentPreamble(emailAddress)
					+ lang.getText("MAIL_IOS_INVITE_CONTENT_PART1").replaceFirst("[.]", "." + addLineBreaks(2)) + addLineBreaks(2)
					+ lang.getText("MAIL_IOS_INVITE_CONTENT_PART2") + " " + getLink(appDownloadUrl, appDownloadUrl) + addLineBreaks(2)
					+ lang.getText("MAIL_IOS_INVITE_CONTENT_PART3") + addLineBreak()
					+ getLink(configUrl).replace(MailPlaceholder.LINK_TEXT.getValue(), lang.getText("MAIL_IOS_INVITE_CONTENT_LINK")) + addLineBreaks(2)
					+ lang.getText("MAIL_IOS_INVITE_CONTENT_PART4") + addLineBreak() + configUrl + getFooterText();

			Result<Void> result = mailSender.send(emailAddress, subject, content);

			if (result.isSuccess()) {
				validInvalidListResult.addValid(emailAddress);
			} else {
				validInvalidListResult.addInvalid(emailAddress);
			}
		}

		return Result.success(validInvalidListResult);
	}

	/**
	 * Send receipt notification of sent files to sender.
	 * 
	 * @param model Mail data.
	 * @return Result of mail send.
	 */
	public Result<Void> sendNotificationToSender(SenderReceiptModel model) {
		// Uses the built-in default template for FILES_SENT rather than the configurable
		// MailTextManager text used for recipient mails.
		String subject = lang.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_SUBJECT_FILES");

		String bodyTemplate = defaultNotificationText.getText(NotificationTextKey.FILES_SENT);

		SenderInfo senderInfo = model.getSenderInfo();

		// When a token is required and the sender has no mobile number, the text between the first
		// [DOWNLOAD_START] and the first [DOWNLOAD_END] is cut out with both markers and replaced
		// by the unavailable-token notice, e.g. "A[DOWNLOAD_START]B[DOWNLOAD_END]C" becomes "A" +
		// notice + "C". In every other case only the markers are removed, giving "ABC".
		if (model.isTokenRequired() && StringUtils.isEmpty(senderInfo.getMobileNumber()) && bodyTemplate.contains("[DOWNLOAD_START]")
				&& bodyTemplate.contains("[DOWNLOAD_END]")) {
			bodyTemplate = bodyTemplate.substring(0, bodyTemplate.indexOf("[DOWNLOAD_START]"))
					+ lang.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_UNAVAILABLE_TOKEN")
					+ bodyTemplate.substring(bodyTemplate.indexOf("[DOWNLOAD_END]") + "[DOWNLOAD_END]".length());

		} else {
			bodyTemplate = bodyTemplate.replace("[DOWNLOAD_START]", "").replace("[DOWNLOAD_END]", "");
		}

		String linkText = lang.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_DOWNLOADLINK");

		// For a hashed identifier the transfer password's characters become the ID in the sender's
		// links; otherwise the identifier's own value is used.
		String transferId = model.getIdentifier().isHashed() ? new String(model.getTransferPassword().getPassword())
				: model.getIdentifier().getValue();

		String content = bodyTemplate.replace(MailPlaceholder.RECIPIENTS.getValue(),
				model.getRecipients().stream().map(Recipient::getEmailAddress).collect(Collectors.joining("<br/>")))
				.replace(MailPlaceholder.FILES_SECTION.getValue(), sectionBuilder.buildFilesSection(model.getFileInfoList(), true))
				.replace(MailPlaceholder.DAYS_TO_STORE.getValue(), Integer.toString(model.getMaxDaysToStore()))
				.replace(MailPlaceholder.SUBJECT.getValue(), StringEscapeUtils.escapeHtml4(model.getSubject()))
				.replace(MailPlaceholder.MESSAGE.getValue(), sectionBuilder.buildMessage(model.getMessage()))
				.replace(MailPlaceholder.LINK.getValue(), sectionBuilder.buildDownloadLink(baseUrl, transferId,
						senderInfo.getEmailAddress(), linkText, model.getTransferPassword()))
				.replace(MailPlaceholder.URL.getValue(),
						sectionBuilder.buildDownloadUrl(baseUrl, transferId, senderInfo.getEmailAddress(), model.getTransferPassword()))
				.replace(MailPlaceholder.BLOCK_LINK.getValue(), sectionBuilder.buildBlockLink(baseUrl, transferId, senderInfo.getEmailAddress(), model.getBlockId()))
				.replace(MailPlaceholder.BLOCK_URL.getValue(), sectionBuilder.buildBlockUrl(baseUrl, transferId, senderInfo.getEmailAddress(), model.getBlockId()))
				.replace(MailPlaceholder.NAME.getValue(), StringEscapeUtils.escapeHtml4(senderInfo.getName()))
			+ getFooterText();

		MailSender mailSender = new MailSender(mailSettings);

		// Single-address send to the sender, so no separate from-address is passed.
		return mailSender.send(senderInfo.getEmailAddress(), subject, content);
	}

	/**
	 * Sent receipt notification of message for encrypted mail to sender.
	 * 
	 * @param model Mail data.
	 * @return Result of mail send.
	 */
	public Result<Void> sendEncryptionNotificationToSender(SenderReceiptModel model) {
		// Chooses the body by whether files were attached; the file list must be non-null, or
		// isEmpty throws.
		if (model.getFileInfoList().isEmpty()) {
			return sendEncryptionNotificationToSenderWithoutFiles(model);
		} else {
			return sendEncryptionNotificationToSenderWithFiles(model);
		}
	}

	private Result<Void> sendEncryptionNotificationToSenderWithFiles(SenderReceiptModel model) {
		// The conversation ID must have at least eight characters, or substring throws
		// StringIndexOutOfBoundsException before any mail is built.
		String subject = lang.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_SUBJECT_MESSAGEANDFILES")
				.replace(MailPlaceholder.CONVERSATION_ID.getValue(), model.getConversationId().substring(0, 8));

		String bodyTemplate = defaultNotificationText.getText(NotificationTextKey.FILES_AND_MESSAGE_SENT);

		SenderInfo senderInfo = model.getSenderInfo();

		// Same marker handling as sendNotificationToSender: the download part is swapped for the
		// unavailable-token notice only when a token is required and no mobile number is set.
		if (model.isTokenRequired() && StringUtils.isEmpty(senderInfo.getMobileNumber()) && bodyTemplate.contains("[DOWNLOAD_START]")
				&& bodyTemplate.contains("[DOWNLOAD_END]")) {
			bodyTemplate = bodyTemplate.substring(0, bodyTemplate.indexOf("[DOWNLOAD_START]"))
					+ lang.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_UNAVAILABLE_TOKEN")
					+ bodyTemplate.substring(bodyTemplate.indexOf("[DOWNLOAD_END]") + "[DOWNLOAD_END]".length());

		} else {
			bodyTemplate = bodyTemplate.replace("[DOWNLOAD_START]", "").replace("[DOWNLOAD_END]", "");
		}

		String linkText = lang.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_DOWNLOADLINK_MESSAGE");

		String transferId = model.getIdentifier().isHashed() ? new String(model.getTransferPassword().getPassword())
				: model.getIdentifier().getValue();

		// Unlike the plain file receipt, whether the file names appear is decided per sender
		// address by the security manager.
		String content = bodyTemplate.replace(MailPlaceholder.RECIPIENTS.getValue(),
				model.getRecipients().stream().map(Recipient::getEmailAddress).collect(Collectors.joining("<br/>")))
				.replace(MailPlaceholder.FILES_SECTION.getValue(), sectionBuilder.buildFilesSection(model.getFileInfoList(),
						securityManager.includeFileListForEncryptedMail(senderInfo.getEmailAddress())))
				.replace(MailPlaceholder.DAYS_TO_STORE.getValue(), Integer.toString(model.getMaxDaysToStore()))
				.replace(MailPlaceholder.LINK.getValue(), sectionBuilder.buildDownloadLink(baseUrl, transferId, senderInfo.getEmailAddress(), linkText, model.getTransferPassword()))
				.replace(MailPlaceholder.URL.getValue(),
						sectionBuilder.buildDownloadUrl(baseUrl, transferId, senderInfo.getEmailAddress(), model.getTransferPassword()))
				.replace(MailPlaceholder.BLOCK_LINK.getValue(), sectionBuilder.buildBlockLink(baseUrl, transferId, senderInfo.getEmailAddress(), model.getBlockId()))
				.replace(MailPlaceholder.BLOCK_URL.getValue(), sectionBuilder.buildBlockUrl(baseUrl, transferId, senderInfo.getEmailAddress(), model.getBlockId()))
				.replace(MailPlaceholder.NAME.getValue(), StringEscapeUtils.escapeHtml4(senderInfo.getName()))
			+ getFooterText();

		MailSender mailSender = new MailSender(mailSettings);

		return mailSender.send(senderInfo.getEmailAddress(), subject, content);
	}

	private Result<Void> sendEncryptionNotificationToSenderWithoutFiles(SenderReceiptModel model) {
		// Same eight-character precondition on the conversation ID as the variant with files.
		String subject = lang.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_SUBJECT_MESSAGE")
				.replace(MailPlaceholder.CONVERSATION_ID.getValue(), model.getConversationId().substring(0, 8));

		String bodyTemplate = defaultNotificationText.getText(NotificationTextKey.MESSAGE_SENT);

		SenderInfo senderInfo = model.getSenderInfo();

		if (model.isTokenRequired() && StringUtils.isEmpty(senderInfo.getMobileNumber()) && bodyTemplate.contains("[DOWNLOAD_START]")
				&& bodyTemplate.contains("[DOWNLOAD_END]")) {
			bodyTemplate = bodyTemplate.substring(0, bodyTemplate.indexOf("[DOWNLOAD_START]"))
					+ lang.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_UNAVAILABLE_TOKEN")
					+ bodyTemplate.substring(bodyTemplate.indexOf("[DOWNLOAD_END]") + "[DOWNLOAD_END]".length());

		} else {
			bodyTemplate = bodyTemplate.replace("[DOWNLOAD_START]", "").replace("[DOWNLOAD_END]", "");
		}

		String linkText = lang.getText("MAIL_NOTIFICATION_TRANSFER_SENDER_CONTENT_DOWNLOADLINK_MESSAGE");

		String transferId = model.getIdentifier().isHashed() ? new String(model.getTransferPassword().getPassword())
				: model.getIdentifier().getValue();

		// Without files there are no FILES_SECTION or DAYS_TO_STORE replacements, so this chain
		// fills only recipients, links, block links and the name.
		String content = bodyTemplate.replace(MailPlaceholder.RECIPIENTS.getValue(),
				model.getRecipients().stream().map(Recipient::getEmailAddress).collect(Collectors.joining("<br/>")))
				.replace(MailPlaceholder.LINK.getValue(), sectionBuilder.buildDownloadLink(baseUrl, transferId, senderInfo.getEmailAddress(), linkText, model.getTransferPassword()))
				.replace(MailPlaceholder.URL.getValue(),
						sectionBuilder.buildDownloadUrl(baseUrl, transferId, senderInfo.getEmailAddress(), model.getTransferPassword()))
				.replace(MailPlaceholder.BLOCK_LINK.getValue(), sectionBuilder.buildBlockLink(baseUrl, transferId, senderInfo.getEmailAddress(), model.getBlockId()))
				.replace(MailPlaceholder.BLOCK_URL.getValue(), sectionBuilder.buildBlockUrl(baseUrl, transferId, senderInfo.getEmailAddress(), model.getBlockId()))
				.replace(MailPlaceholder.NAME.getValue(), StringEscapeUtils.escapeHtml4(senderInfo.getName()))
			+ getFooterText();

		MailSender mailSender = new MailSender(mailSettings);

		return mailSender.send(senderInfo.getEmailAddress(), subject, content);
	}
	
	/**
	 * Send download notification to sender.
	 * 
	 * @param toAddress       Email address of sender.
	 * @param name            Name of recipient.
	 * @param downloaderEmail Email address of user that downloaded the file.
	 * @param fileName        Name of file.
	 * @param downloaded      Amount of downloaded files.
	 * @param total           Amount of files in download.
	 */
	public void sendFileDownloadNotification(String toAddress, String name, String downloaderEmail, String fileName, int downloaded, long total) {
		// Content is built from localized text rather than a template, and ends with the footer
		// that adds the generated-mail notice.
		String subject = DEFAULT_SUBJECT_PREFIX + lang.getText("MAIL_NOTIFICATION_DOWNLOAD_FILE_SUBJECT");

		// The file name is HTML-escaped before it is bolded and inserted; the PART2 counters fill
		// in as plain numbers, e.g. "[downloaded] of [total]" with 2 and 5 gives "2 of 5".
		String content = getContentPreamble(name)
				+ lang.getText("MAIL_NOTIFICATION_DOWNLOAD_FILE_CONTENT_PART1").replace("[downloader]", getBoldText(downloaderEmail))
						.replace("[file]", getBoldText(StringEscapeUtils.escapeHtml4(fileName)))
				+ addLineBreaks(2) + lang.getText("MAIL_NOTIFICATION_DOWNLOAD_FILE_CONTENT_PART2")
						.replace("[downloaded]", Integer.toString(downloaded)).replace("[total]", Long.toString(total))
						.replace("[downloader]", downloaderEmail)
				+ getGeneratedFooterText();

		MailSender mailSender = new MailSender(mailSettings);

		// The send result is discarded, so callers cannot tell whether this notification went out.
		mailSender.send(toAddress, subject, content);
	}

	/**
	 * Send download notification of message for encrypted mail to sender.
	 * 
	 * @param toAddress       Email address of sender.
	 * @param name            Name of recipient.
	 * @param downloaderEmail Email address of user that downloaded the message.
	 * @param conversationId  Conversation ID of the message.
	 */
	public void sendMessageDownloadNotification(String toAddress, String name, String downloaderEmail, String conversationId) {
		// The conversation ID needs at least eight characters; it is shortened the same way for
		// the subject and the body.
		String subject = DEFAULT_SUBJECT_PREFIX + lang.getText("MAIL_NOTIFICATION_DOWNLOAD_MESSAGE_SUBJECT").replace(MailPlaceholder.CONVERSATION_ID.getValue(),
				conversationId.substring(0, 8));

		String content = getContentPreamble(name)
				+ lang.getText("MAIL_NOTIFICATION_DOWNLOAD_MESSAGE_CONTENT")
						.replace(MailPlaceholder.CONVERSATION_ID.getValue(), conversationId.substring(0, 8))
						.replace(MailPlaceholder.DOWNLOADER.getValue(), downloaderEmail)
				+ getGeneratedFooterText();

		MailSender mailSender = new MailSender(mailSettings);

		mailSender.send(toAddress, subject, content);
	}

	/**
	 * Send notification of zip download.
	 * 
	 * @param toAddress       Email address of user that uploaded the files.
	 * @param name            Name of user.
	 * @param downloaderEmail Email address of user that downloaded the zip.
	 * @param fileNames       List of files names in zip.
	 */
	public void sendZipDownloadNotification(String toAddress, String name, String downloaderEmail, String fileNames) {
		String subject = DEFAULT_SUBJECT_PREFIX + lang.getText("MAIL_NOTIFICATION_DOWNLOAD_ZIP_SUBJECT");

		// The file names arrive as one pre-joined string and are bolded as a whole.
		String content = getContentPreamble(name)
				+ lang.getText("MAIL_NOTIFICATION_DOWNLOAD_ZIP_CONTENT_PART1").replace("[downloader]", getBoldText(downloaderEmail)) + addLineBreaks(2)
				+ lang.getText("MAIL_NOTIFICATION_DOWNLOAD_ZIP_CONTENT_PART2") + addLineBreak() + getBoldText(fileNames) + getGeneratedFooterText();

		MailSender mailSender = new MailSender(mailSettings);

		mailSender.send(toAddress, subject, content);
	}
	
	/**
	 * Send reply notification for encrypted mail to users.
	 * 
	 * @param uploadMailModel Mail data.
	 */
	public void sendReplyNotifications(UploadMailModel uploadMailModel) {
		TransferInfo transferInfo = uploadMailModel.getTransferInfo();

		// The subject is built once and shared by every recipient's mail; the conversation ID
		// needs at least eight characters.
		String subject = DEFAULT_SUBJECT_PREFIX + lang.getText("MAIL_NOTIFICATION_REPLY_SUBJECT").replace(MailPlaceholder.CONVERSATION_ID.getValue(),
				transferInfo.getConversationId().substring(0, 8));

		String linkText = lang.getText("PORTAL_DEFAULT_LINK_CLICK_HERE");

		// One mail per recipient, each with its own greeting and download link keyed to that
		// recipient's address and the upload's password.
		for (Recipient recipient : uploadMailModel.getRecipients()) {
			// The URL is prefixed with a "<br>" so it starts on its own line below the link.
			String content = getContentPreamble(recipient.getEmailAddress())
					+ lang.getText("MAIL_NOTIFICATION_REPLY_CONTENT_PART_1")
							.replace(MailPlaceholder.CONVERSATION_ID.getValue(), transferInfo.getConversationId().substring(0, 8))
							.replace(MailPlaceholder.DOWNLOADER.getValue(), uploadMailModel.getSenderInfo().getEmailAddress())
					+ "<br/><br/>"
					+ lang.getText("MAIL_NOTIFICATION_REPLY_CONTENT_PART_2")
							.replace(MailPlaceholder.LINK.getValue(), sectionBuilder.buildDownloadLink(baseUrl, transferInfo.getTransferId(), recipient.getEmailAddress(), linkText, uploadMailModel.getPassword()))
							.replace(MailPlaceholder.URL.getValue(), "<br>" + sectionBuilder.buildDownloadUrl(baseUrl, transferInfo.getTransferId(), recipient.getEmailAddress(), uploadMailModel.getPassword()))
					+ getGeneratedFooterText();

			// A new sender per recipient; each send result is ignored, so a failure does not stop
			// the remaining recipients.
			MailSender mailSender = new MailSender(mailSettings);

			mailSender.send(recipient.getEmailAddress(), subject, content);
		}
	}

	/**
	 * Send self registration mail.
	 * 
	 * @param sendId Activation ID. Included in mail to activate account.
	 * @param model  Registration data.
	 * @return Result of mail creation and send.
	 */
	public Result<Void> sendActivation(String sendId, UserRegistrationModel model) {
		// Any exception from loading the template, building sections or sending is logged and
		// turned into an error result instead of propagating.
		try {
			String bodyTemplate = mailTextManager.getNotificationMailText(NotificationTextKey.SELF_REGISTRATION);

			String subject = DEFAULT_SUBJECT_PREFIX + lang.getText("MAIL_VERIFY_SUBJECT");

			// Custom link text in the self-registration template overrides the default verify-link
			// text.
			LinkTextResult linkTextResult = LinkTextUtil.getAndFilterLinkText(bodyTemplate, lang.getText("MAIL_VERIFY_CONTENT_LINK"));
			bodyTemplate = linkTextResult.getTemplate();
			String linkText = linkTextResult.getLinkText();

			// The activation link and URL are both built from the activation ID; the registrant's
			// name is escaped before insertion.
			String content = bodyTemplate.replace(MailPlaceholder.LINK.getValue(), sectionBuilder.buildActivationLink(baseUrl, sendId, linkText))
					.replace(MailPlaceholder.URL.getValue(), sectionBuilder.buildActivationUrl(baseUrl, sendId))
					.replace(MailPlaceholder.NAME.getValue(), StringEscapeUtils.escapeHtml4(model.getName()))
				+ getFooterText();

			MailSender mailSender = new MailSender(mailSettings);

			return mailSender.send(model.getEmailAddress(), subject, content);
		} catch (Exception e) {
			LOGGER.error("Failed to create activation mail", e);
			return Result.error("Failed to create mail");
		}
	}

	/**
	 * Send mail to user that has been invited by another user.
	 * 
	 * @param from    Email address of inviting party.
	 * @param to      Email address of invited party.
	 * @param sendId  Invite ID.
	 * @param message Personal message from who send invite.
	 * @return Result of mail send.
	 */
	public Result<Void> sendInvite(String from, String to, String sendId, String message) {
		String inviteUrl = baseUrl + "home?id=" + sendId;

		String subject = DEFAULT_SUBJECT_PREFIX + lang.getText("MAIL_INVITE_SUBJECT");
		String content = getContentPreamble(to)
				+ lang.getText("MAIL_INVITE_CONTENT_SENDER").replace(MailPlaceholder.SENDER.getValue(), getBoldText(from))
				+ "<br/>"
				+ "<br/>";
		// The personal message is added only when non-null and non-empty, HTML-escaped and wrapped
		// in pre so its line breaks survive.
		if (!StringUtils.isEmpty(message)) {
			content += lang.getText("MAIL_NOTIFICATION_TRANSFER_RECIPIENT_CONTENT_PART2")
					+ "<br/>"
					+ "<pre>" + StringEscapeUtils.escapeHtml4(message) + "</pre>"
					+ "<br/>";
		}
		// The link shows the hostname as its text, and the full URL follows as plain text for
		// copying.
		content += lang.getText("MAIL_INVITE_CONTENT_LINK") + addLineBreak() + getBoldText(getLink(inviteUrl)).replace(MailPlaceholder.LINK_TEXT.getValue(), hostname) + addLineBreaks(2)
				+ lang.getText("MAIL_DEFAULT_CONTENT_COPY_LINK") + addLineBreak() + inviteUrl
				+ getFooterText();

		MailSender mailSender = new MailSender(mailSettings);

		// Sent with the inviter's address as the from party.
		return mailSender.send(from, to, subject, content);
	}

	/**
	 * The name is HTML-escaped and followed by a comma and two line breaks, e.g. "Dear" and "Ann"
	 * give "Dear Ann,<br/><br/>".
	 */
	private String getContentPreamble(String name) {
		return lang.getText("MAIL_DEFAULT_CONTENT_PREAMBLE") + " " + StringEscapeUtils.escapeHtml4(name) + "," + addLineBreaks(2);
	}

	/**
	 * Wraps the footer in a smaller font after two line breaks; used by the template-based mails.
	 */
	private String getFooterText() {
		return addLineBreaks(2) + "<FONT SIZE=\"-2\">" + lang.getText("MAIL_DEFAULT_CONTENT_FOOTER_TITLE") + addLineBreaks(2)
				+ lang.getText("MAIL_DEFAULT_CONTENT_FOOTER_TEXT")
					+ "</FONT>";
	}

	/**
	 * Same as getFooterText with one more line for the generated-mail notice; used by the download
	 * and reply notifications.
	 */
	private String getGeneratedFooterText() {
		return addLineBreaks(2) + "<FONT SIZE=\"-2\">" + lang.getText("MAIL_DEFAULT_CONTENT_FOOTER_TITLE") + addLineBreaks(2)
				+ lang.getText("MAIL_DEFAULT_CONTENT_FOOTER_TEXT") + addLineBreak() + lang.getText("MAIL_DEFAULT_CONTENT_FOOTER_GENERATED")
					+ "</FONT>";
	}

	private static String addLineBreak() {
		return addLineBreaks(1);
	}

	/**
	 * Always returns at least one break: 0 or 1 give "<br/>", and 3 gives "<br/><br/><br/>".
	 */
	private static String addLineBreaks(int amount) {
		String enter = "<br/>";
		for (int i = 1; i < amount; i++) {
			enter += "<br/>";
		}
		return enter;
	}

	/**
	 * Does not escape its input, so callers escape any user text first where needed.
	 */
	private static String getBoldText(String text) {
		return "<strong>" + text + "</strong>";
	}

	private static String getLink(String url, String text) {
		return "<a href=\"" + url + "\">" + text + "</a>";
	}

	/**
	 * Leaves the LINK_TEXT placeholder as the anchor text; every caller replaces it with its own
	 * text.
	 */
	private static String getLink(String url) {
		return "<a href=\"" + url + "\">" + MailPlaceholder.LINK_TEXT.getValue() + "</a>";
	}
	
	/**
	 * Falls back to the unencoded text, so callers always get a non-null string back for non-null
	 * input.
	 */
	private static String getUTF8EncodedText(String text) {
		try {
			text = URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported; the text is returned unencoded otherwise.
		}
		return text;
	}

}

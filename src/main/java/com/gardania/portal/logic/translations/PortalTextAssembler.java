/*
 * Turns the language bundle's keyed texts into one immutable tree of portal labels, messages and
 * input hints that the portal's pages and components read. The constructor captures the language
 * bundle and two settings: the download-notification switch and the company name. getPortalText
 * then calls one private builder method per page or component and puts their results together.
 * Each builder method only looks texts up by key and sets them on a generated immutable builder. A
 * few builders also combine or change texts, or leave a field empty, depending on the captured
 * settings.
 */
package com.gardania.portal.logic.translations;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.logic.LanguageBundle;
import com.gardania.portal.shared.translations.ImmutableValidationErrorTranslations;
import com.gardania.portal.shared.translations.ValidationErrorTranslations;
import com.gardania.portal.shared.translations.portal.BlockPageText;
import com.gardania.portal.shared.translations.portal.DownloadFilesPageText;
import com.gardania.portal.shared.translations.portal.FooterText;
import com.gardania.portal.shared.translations.portal.HeaderText;
import com.gardania.portal.shared.translations.portal.HomePageText;
import com.gardania.portal.shared.translations.portal.ImmutableBlockPageText;
import com.gardania.portal.shared.translations.portal.ImmutableChecksText;
import com.gardania.portal.shared.translations.portal.ImmutableDownloadFilesPageText;
import com.gardania.portal.shared.translations.portal.ImmutableFooterText;
import com.gardania.portal.shared.translations.portal.ImmutableHeaderText;
import com.gardania.portal.shared.translations.portal.ImmutableHomePageText;
import com.gardania.portal.shared.translations.portal.ImmutableInvitePageText;
import com.gardania.portal.shared.translations.portal.ImmutablePortalText;
import com.gardania.portal.shared.translations.portal.ImmutableSecureMessagePageText;
import com.gardania.portal.shared.translations.portal.ImmutableSendNormallyPageText;
import com.gardania.portal.shared.translations.portal.ImmutableSendSecurelyPageText;
import com.gardania.portal.shared.translations.portal.ImmutableSignUpPageText;
import com.gardania.portal.shared.translations.portal.ImmutableViewTransferPageText;
import com.gardania.portal.shared.translations.portal.InvitePageText;
import com.gardania.portal.shared.translations.portal.PortalText;
import com.gardania.portal.shared.translations.portal.SecureMessagePageText;
import com.gardania.portal.shared.translations.portal.SendNormallyPageText;
import com.gardania.portal.shared.translations.portal.SendSecurelyPageText;
import com.gardania.portal.shared.translations.portal.SignUpPageText;
import com.gardania.portal.shared.translations.portal.ViewTransferPageText;
import com.gardania.portal.shared.translations.portal.components.DownloadFilesText;
import com.gardania.portal.shared.translations.portal.components.FileInputText;
import com.gardania.portal.shared.translations.portal.components.ImmutableConversationMessageText;
import com.gardania.portal.shared.translations.portal.components.ImmutableDownloadFilesText;
import com.gardania.portal.shared.translations.portal.components.ImmutableFileInputText;
import com.gardania.portal.shared.translations.portal.components.ImmutableInviteRecipientText;
import com.gardania.portal.shared.translations.portal.components.ImmutableMessageInputText;
import com.gardania.portal.shared.translations.portal.components.ImmutableRecipientsInputText;
import com.gardania.portal.shared.translations.portal.components.ImmutableReplyText;
import com.gardania.portal.shared.translations.portal.components.ImmutableSenderInputText;
import com.gardania.portal.shared.translations.portal.components.MessageInputText;
import com.gardania.portal.shared.translations.portal.components.RecipientsInputText;
import com.gardania.portal.shared.translations.portal.components.ReplyText;
import com.gardania.portal.shared.translations.portal.components.SenderInputText;
import com.gardania.portal.shared.translations.portal.input.BasicInputText;
import com.gardania.portal.shared.translations.portal.input.BasicPlusInputText;
import com.gardania.portal.shared.translations.portal.input.ImmutableBasicInputText;
import com.gardania.portal.shared.translations.portal.input.ImmutableBasicPlusInputText;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds localized portal texts for one language bundle and one set of settings captured at
 * construction. Instances hold only final fields and keep no other state between calls, so each
 * call to getPortalText builds a new tree from the bundle.
 */
public class PortalTextAssembler {
	private static final Logger LOGGER = LoggerFactory.getLogger(PortalTextAssembler.class);

	/**
	 * Token in the sign-up "forbidden" title that is replaced with the configured company name;
	 * String.replace matches it as literal text, so the brackets need no escaping.
	 */
	private static final String COMPANY_NAME_PLACEHOLDER = "[COMPANY_NAME]";

	/**
	 * Every text in the result is looked up here by key, so the language of the whole tree is the
	 * language of this bundle.
	 */
	private final LanguageBundle languageBundle;
	/**
	 * Read once in the constructor, so changing the setting later does not change an assembler
	 * that already exists. When false, the four "finished" subtitles that mention download
	 * notifications are set to an empty string.
	 */
	private final boolean downloadNotificationsEnabled;
	/**
	 * Substituted into the sign-up forbidden title; it must not be null there, because
	 * String.replace throws NullPointerException on a null replacement.
	 */
	private final String companyName;

	/**
	 * Copies the two settings into final fields at once, so later calls never read the Settings
	 * object again and this instance keeps no reference to it.
	 */
	public PortalTextAssembler(Settings settings, LanguageBundle languageBundle) {
		this.languageBundle = languageBundle;
		this.downloadNotificationsEnabled = settings.getBoolSetting(Setting.MAIL_NOTIFICATION_DOWNLOADS);
		this.companyName = settings.getSettings(Setting.COMPANY_NAME);
	}

	/**
	 * Builds the whole text tree by calling each section builder once, in the order listed. Every
	 * call asks the bundle again for each key, so two calls give equal content only while the
	 * bundle returns the same texts. Several keys feed more than one section.
	 * PORTAL_SEND_NORMALLY, for example, is the header link, the home-page option and the
	 * send-normally page title. Editing one translation can therefore change several places at
	 * once.
	 */
	public PortalText getPortalText() {
		return ImmutablePortalText.builder()//
				.header(getHeaderText())//
				.footer(getFooterText())//
				.homePage(getHomePageText())//
				.sendNormallyPage(getSendNormallyPageText())//
				.sendSecurelyPage(getSendSecurelyPageText())//
				.invitePage(getInvitePageText())//
				.signUpPage(getSignUpPageText())//
				.viewTransferPage(getViewTransferPageText())//
				.downloadFilesPage(getDownloadFilesPageText())//
				.secureMessagePage(getSecureMessagePageText())//
				.blockPage(getBlockPageText())//
				.senderInput(getSenderInputText())//
				.downloadFiles(getDownloadFilesText())//
				.recipientsInput(getRecipientsInputText())//
				.filesInput(getFilesInputText())//
				.validationErrors(getValidationErrorTranslations())//
				.passwordInput(getPasswordInputText())//
				.messageInput(getMessageInputText())//
				.replyText(getReplyText())//
				.build();
	}

	/**
	 * Navigation labels. The send and invite entries use the same keys as the home-page options
	 * and the page titles, so each link's text matches the page it leads to.
	 */
	private HeaderText getHeaderText() {
		return ImmutableHeaderText.builder()//
				.back(languageBundle.getText("PORTAL_NAVIGATION_BACK"))//
				.logout(languageBundle.getText("PORTAL_LOGOUT"))//
				.chooseLanguage(languageBundle.getText("PORTAL_CHOOSE_LANGUAGE"))//
				.home(languageBundle.getText("PORTAL_HOME"))//
				.signUp(languageBundle.getText("PORTAL_SIGN_UP"))//
				.sendNormally(languageBundle.getText("PORTAL_SEND_NORMALLY"))//
				.sendSecurely(languageBundle.getText("PORTAL_SEND_SECURELY"))//
				.sendInvite(languageBundle.getText("PORTAL_SEND_INVITE"))//
				.viewTransfer(languageBundle.getText("PORTAL_VIEW_TRANSFER"))//
				.downloadFiles(languageBundle.getText("PORTAL_DOWNLOAD_FILES"))//
				.viewMessage(languageBundle.getText("PORTAL_VIEW_MESSAGE"))//
				.build();
	}

	/**
	 * Public, unlike the other section builders, so the footer can be built without the whole
	 * tree. The license message joins two translations with one space. For example, "License
	 * invalid." and "Please contact support." become "License invalid. Please contact support.".
	 * If either text is empty, a leading or trailing space remains.
	 */
	public FooterText getFooterText() {
		return ImmutableFooterText.builder()//
				.next(languageBundle.getText("PORTAL_BUTTON_NEXT"))//
				.send(languageBundle.getText("PORTAL_BUTTON_SEND"))//
				.licenseExpiredMessage(languageBundle.getText("PORTAL_LICENSE_INVALID") + " " //
						+ languageBundle.getText("PORTAL_ERROR_MESSAGE_PART2"))//
				.build();
	}

	/**
	 * Validation messages shared by every form. They go into the tree as their own branch, not
	 * inside a single page's texts.
	 */
	private ValidationErrorTranslations getValidationErrorTranslations() {
		return ImmutableValidationErrorTranslations.builder()//
				.emailAddressInvalid(languageBundle.getText("VALIDATION_ERROR_EMAIL_ADDRESS_INVALID"))//
				.emailAddressDuplicate(languageBundle.getText("VALIDATION_ERROR_EMAIL_ADDRESS_DUPLICATE"))//
				.mobileNumberInvalid(languageBundle.getText("VALIDATION_ERROR_MOBILE_NUMBER_INVALID"))//
				.mobileNumberMissing(languageBundle.getText("VALIDATION_ERROR_MOBILE_NUMBER_MISSING"))//
				.filesNotPermitted(languageBundle.getText("VALIDATION_ERROR_FILES"))//
				.required(languageBundle.getText("VALIDATION_ERROR_FIELD_REQUIRED"))//
				.maxLength(languageBundle.getText("VALIDATION_ERROR_MAX_LENGTH"))//
				.build();
	}

	/**
	 * Texts for the landing page, which offers three options: send normally, send securely and
	 * invite. Each option title reuses the header's key, and each option has its own message and
	 * info box.
	 */
	private HomePageText getHomePageText() {
		return ImmutableHomePageText.builder()//
				.message(languageBundle.getText("PORTAL_PAGE_HOME_MESSAGE"))//
				.subMessage(languageBundle.getText("PORTAL_PAGE_HOME_SUB_MESSAGE"))//
				.sendNormally(languageBundle.getText("PORTAL_SEND_NORMALLY"))//
				.sendNormallyMessage(languageBundle.getText("PORTAL_PAGE_HOME_SEND_NORMALLY_MESSAGE"))//
				.sendNormallyInfoBox(languageBundle.getText("PORTAL_PAGE_HOME_SEND_NORMALLY_INFO_BOX"))//
				.sendSecurely(languageBundle.getText("PORTAL_SEND_SECURELY"))//
				.sendSecurelyMessage(languageBundle.getText("PORTAL_PAGE_HOME_SEND_SECURELY_MESSAGE"))//
				.sendSecurelyInfoBox(languageBundle.getText("PORTAL_PAGE_HOME_SEND_SECURELY_INFO_BOX"))//
				.inviteSomeone(languageBundle.getText("PORTAL_SEND_INVITE"))//
				.inviteSomeoneMessage(languageBundle.getText("PORTAL_PAGE_HOME_SEND_INVITE_MESSAGE"))//
				.inviteSomeoneInfoBox(languageBundle.getText("PORTAL_PAGE_HOME_SEND_INVITE_INFO_BOX"))//
				.build();
	}

	/**
	 * Send-normally page texts for each stage the page can show: the intro with three check items,
	 * the form, sending in progress, finished, error and cancelled. Keys with SEND_ALL are shared
	 * with the secure page and other pages. Only the checks from the second on, the info box and
	 * the finished and error titles are specific to this page.
	 */
	private SendNormallyPageText getSendNormallyPageText() {
		return ImmutableSendNormallyPageText.builder()//
				.title(languageBundle.getText("PORTAL_SEND_NORMALLY"))//
				.subtitle(languageBundle.getText("PORTAL_PAGE_SEND_ALL_SUBTITLE"))//

				.checks(ImmutableChecksText.builder()//
						.check1(languageBundle.getText("PORTAL_PAGE_SEND_ALL_CHECK1"))//
						.check2(languageBundle.getText("PORTAL_PAGE_SEND_NORMALLY_CHECK2"))//
						.check3(languageBundle.getText("PORTAL_PAGE_SEND_NORMALLY_CHECK3"))//
						.build())//

				.infoBoxText(languageBundle.getText("PORTAL_PAGE_SEND_NORMALLY_INFO_BOX"))//

				.formTitle(languageBundle.getText("PORTAL_PAGE_SEND_ALL_FORM_TITLE"))//
				.sendInfoRecipients(languageBundle.getText("PORTAL_PAGE_SEND_ALL_FOOTER_INFO_RECIPIENTS"))//
				.sendInfoFiles(languageBundle.getText("PORTAL_PAGE_SEND_ALL_FOOTER_INFO_FILES"))//

				.sendingTitle(languageBundle.getText("PORTAL_PAGE_SEND_ALL_SENDING_TITLE"))//
				.sendingUploadFinishedTitle(
						languageBundle.getText("PORTAL_PAGE_SEND_ALL_SENDING_UPLOAD_FINISHED_TITLE"))//

				.finishedTitle(languageBundle.getText("PORTAL_PAGE_SEND_NORMALLY_FINISHED_TITLE"))//
				.finishedSubtitle(downloadNotificationsEnabled
						? languageBundle.getText("PORTAL_PAGE_SEND_NORMALLY_FINISHED_SUBTITLE")//
						: "")//

				.errorTitle(languageBundle.getText("PORTAL_PAGE_SEND_NORMALLY_ERROR_TITLE"))//
				.cancelledTitle(languageBundle.getText("PORTAL_PAGE_SEND_ALL_CANCELLED_TITLE"))//
				.actionButtonText(languageBundle.getText("PORTAL_BUTTON_START_OVER"))//
				.cancelButtonText(languageBundle.getText("PORTAL_BUTTON_CANCEL"))//
				.build();
	}

	/**
	 * Secure-send page texts. They follow the send-normally layout and add step, optional and
	 * required markers, a recipients info box, and the message shown when neither a message nor
	 * files were given. That last message uses the same key as the reply component, so both read
	 * alike.
	 */
	private SendSecurelyPageText getSendSecurelyPageText() {
		return ImmutableSendSecurelyPageText.builder()//
				.step(languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_STEP"))//
				.title(languageBundle.getText("PORTAL_SEND_SECURELY"))//
				.subtitle(languageBundle.getText("PORTAL_PAGE_SEND_ALL_SUBTITLE"))//

				.checks(ImmutableChecksText.builder()
						.check1(languageBundle.getText("PORTAL_PAGE_SEND_ALL_CHECK1"))//
						.check2(languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_CHECK2"))//
						.check3(languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_CHECK3"))//
						.build())//

				.infoBoxText(languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_INFO_BOX"))//

				.optional(languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_OPTIONAL"))//
				.required(languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_REQUIRED"))//
				.recipientsInfoBox(languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_RECIPIENTS_INFO_BOX"))//

				.sendInfoRecipients(languageBundle.getText("PORTAL_PAGE_SEND_ALL_FOOTER_INFO_RECIPIENTS"))//
				.sendInfoFiles(languageBundle.getText("PORTAL_PAGE_SEND_ALL_FOOTER_INFO_FILES"))//

				.sendingTitle(languageBundle.getText("PORTAL_PAGE_SEND_ALL_SENDING_TITLE"))//
				.sendingUploadFinishedTitle(
						languageBundle.getText("PORTAL_PAGE_SEND_ALL_SENDING_UPLOAD_FINISHED_TITLE"))//

				.finishedTitle(languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_FINISHED_TITLE"))//
				.finishedSubtitle(downloadNotificationsEnabled
						? languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_FINISHED_SUBTITLE")//
						: "")//

				.errorTitle(languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_ERROR_TITLE"))
				.cancelledTitle(languageBundle.getText("PORTAL_PAGE_SEND_ALL_CANCELLED_TITLE"))//
				.actionButtonText(languageBundle.getText("PORTAL_BUTTON_START_OVER"))//
				.cancelButtonText(languageBundle.getText("PORTAL_BUTTON_CANCEL"))//
				.messageOrFilesRequiredMessage(languageBundle.getText("VALIDATION_ERROR_SEND_SECURELY_DATA_MISSING"))//
				.build();
	}

	/**
	 * Invite page texts, which add a retry button and an invite-recipient input. Its finished
	 * subtitle is always looked up, with no check of the notification setting.
	 */
	private InvitePageText getInvitePageText() {
		return ImmutableInvitePageText.builder()//
				.title(languageBundle.getText("PORTAL_SEND_INVITE"))//
				.subtitle(languageBundle.getText("PORTAL_PAGE_SEND_ALL_SUBTITLE"))//

				.checks(ImmutableChecksText.builder()//
						.check1(languageBundle.getText("PORTAL_PAGE_SEND_INVITE_CHECK1"))//
						.check2(languageBundle.getText("PORTAL_PAGE_SEND_INVITE_CHECK2"))//
						.check3("")//
						.build())//

				.infoBoxText(languageBundle.getText("PORTAL_PAGE_SEND_INVITE_INFO_BOX"))//

				.actionButtonText(languageBundle.getText("PORTAL_BUTTON_START_OVER"))//
				.tryAgainButton(languageBundle.getText("PORTAL_BUTTON_RETRY"))//
				.formTitle(languageBundle.getText("PORTAL_PAGE_SEND_ALL_FORM_TITLE"))//

				.finishedTitle(languageBundle.getText("PORTAL_PAGE_SEND_INVITE_FINISHED_TITLE"))//
				.finishedSubtitle(languageBundle.getText("PORTAL_PAGE_SEND_INVITE_FINISHED_SUBTITLE"))//

				.errorTitle(languageBundle.getText("PORTAL_PAGE_SEND_INVITE_ERROR_TITLE"))//

				.inviteRecipient(ImmutableInviteRecipientText.builder()//
						.label(languageBundle.getText("PORTAL_INPUT_INVITE_RECIPIENT_LABEL"))//
						.placeholder(languageBundle.getText("PORTAL_INPUT_EMAIL_ADDRESS_PLACEHOLDER"))//
						.build())//

				.build();
	}

	/**
	 * Sign-up page texts for the allowed, forbidden and success states, plus the buttons and the
	 * cookie option.
	 */
	private SignUpPageText getSignUpPageText() {
		return ImmutableSignUpPageText.builder()//
				.allowedTitle(languageBundle.getText("PORTAL_PAGE_SIGN_UP_ALLOWED_TITLE"))//
				.allowedSubtitle(languageBundle.getText("PORTAL_PAGE_SIGN_UP_ALLOWED_SUBTITLE"))//

				.forbiddenTitle(languageBundle.getText("PORTAL_PAGE_SIGN_UP_FORBIDDEN_TITLE")//
						.replace(COMPANY_NAME_PLACEHOLDER, companyName))//
				.forbiddenSubtitle(languageBundle.getText("PORTAL_PAGE_SIGN_UP_FORBIDDEN_SUBTITLE"))//

				.successMessage(languageBundle.getText("PORTAL_PAGE_SIGN_UP_SUCCESS_MESSAGE"))//
				.successSubMessage(languageBundle.getText("PORTAL_PAGE_SIGN_UP_SUCCESS_SUBMESSAGE"))//
				.successInfoBox(languageBundle.getText("PORTAL_PAGE_SIGN_UP_SUCCESS_INFO_BOX"))//

				.startOverButton(languageBundle.getText("PORTAL_PAGE_SIGN_UP_START_OVER_BUTTON"))//
				.signUpButton(languageBundle.getText("PORTAL_PAGE_SIGN_UP_BUTTON"))//
				.useCookie(languageBundle.getText("PORTAL_PAGE_SIGN_UP_USE_COOKIE"))//

				.build();
	}

	/**
	 * Sender fields: one label and separate placeholders for name, email address and mobile
	 * number.
	 */
	private SenderInputText getSenderInputText() {
		return ImmutableSenderInputText.builder()//
				.label(languageBundle.getText("PORTAL_INPUT_SENDER_LABEL"))//
				.namePlaceholder(languageBundle.getText("PORTAL_INPUT_SENDER_NAME_PLACEHOLDER"))//
				.emailAddressPlaceholder(languageBundle.getText("PORTAL_INPUT_SENDER_EMAIL_ADDRESS_PLACEHOLDER"))//
				.mobileNumberPlaceholder(languageBundle.getText("PORTAL_INPUT_SENDER_MOBILE_NUMBER_PLACEHOLDER"))//
				.build();
	}

	/**
	 * Texts for opening a transfer. They cover titles for the default, unknown, expired,
	 * normal-transfer and secure-message cases, a shared subtitle for unknown or expired
	 * transfers, and explanations for each kind of check (email address, password, SMS) for both
	 * transfer kinds. The three input texts it needs come from the helper methods below.
	 */
	private ViewTransferPageText getViewTransferPageText() {
		return ImmutableViewTransferPageText.builder()//

				.defaultTitle(languageBundle.getText("PORTAL_PAGE_VIEW_TRANSFER_TITLE_DEFAULT"))//
				.unknownTransferTitle(languageBundle.getText("PORTAL_PAGE_VIEW_TRANSFER_TITLE_UNKNOWN"))//
				.expiredTransferTitle(languageBundle.getText("PORTAL_PAGE_VIEW_TRANSFER_TITLE_EXPIRED"))//
				.normalTransferTitle(languageBundle.getText("PORTAL_PAGE_VIEW_TRANSFER_TITLE_NORMAL_TRANSFER"))//
				.secureMessageTitle(languageBundle.getText("PORTAL_PAGE_VIEW_TRANSFER_TITLE_SECURE_MESSAGE"))//

				.unknownOrExpiredTransferSubtitle(
						languageBundle.getText("PORTAL_PAGE_VIEW_TRANSFER_SUBTITLE_EXPIRED_UNKNOWN"))//

				.normalTransferExplanationTitle(
						languageBundle.getText("PORTAL_PAGE_VIEW_TRANSFER_EXPLANATION_TITLE_NORMAL_TRANSFER"))//

				.secureMessageExplanationTitle(
						languageBundle.getText("PORTAL_PAGE_VIEW_TRANSFER_EXPLANATION_TITLE_SECURE_MESSAGE"))//

				.normalTransferEmailAddressExplanation(languageBundle
						.getText("PORTAL_PAGE_VIEW_TRANSFER_EXPLANATION_MESSAGE_NORMAL_TRANSFER_EMAIL_ADDRESS"))//
				.normalTransferPasswordExplanation(
						languageBundle.getText("PORTAL_PAGE_VIEW_TRANSFER_EXPLANATION_MESSAGE_NORMAL_TRANSFER_PASSWORD"))//
				.normalTransferSmsExplanation(
						languageBundle.getText("PORTAL_PAGE_VIEW_TRANSFER_EXPLANATION_MESSAGE_NORMAL_TRANSFER_SMS"))//

				.secureMessageEmailAddressExplanation(languageBundle
						.getText("PORTAL_PAGE_VIEW_TRANSFER_EXPLANATION_MESSAGE_SECURE_MESSAGE_EMAIL_ADDRESS"))//
				.secureMessagePasswordExplanation(languageBundle
						.getText("PORTAL_PAGE_VIEW_TRANSFER_EXPLANATION_MESSAGE_SECURE_MESSAGE_PASSWORD"))//
				.secureMessageSmsExplanation(
						languageBundle.getText("PORTAL_PAGE_VIEW_TRANSFER_EXPLANATION_MESSAGE_SECURE_MESSAGE_SMS"))//

				.confirmButton(languageBundle.getText("PORTAL_BUTTON_CONFIRM"))//

				.emailAddressInput(getEmailAddressInputText())//
				.passwordInput(getDownloadPasswordInputText())//
				.smsTokenInput(getSmsTokenInputText())//

				.build();
	}

	/**
	 * Email-address check input. The placeholder key is shared with the invite recipient and the
	 * recipients input, but the label and error message are its own.
	 */
	private BasicPlusInputText getEmailAddressInputText() {
		return ImmutableBasicPlusInputText.builder()
				.label(languageBundle.getText("PORTAL_INPUT_EMAIL_ADDRESS_LABEL"))//
				.placeholder(languageBundle.getText("PORTAL_INPUT_EMAIL_ADDRESS_PLACEHOLDER"))//
				.errorMessage(languageBundle.getText("PORTAL_INPUT_EMAIL_ADDRESS_ERRORMESSAGE"))//
				.build();
	}

	/**
	 * Password input used when opening a download. It has its own label and error message but
	 * shares its placeholder key with the general password input built by getPasswordInputText.
	 */
	private BasicPlusInputText getDownloadPasswordInputText() {
		return ImmutableBasicPlusInputText.builder()//
				.label(languageBundle.getText("PORTAL_INPUT_PASSWORD_DOWNLOAD_LABEL"))//
				.placeholder(languageBundle.getText("PORTAL_INPUT_PASSWORD_PLACEHOLDER"))//
				.errorMessage(languageBundle.getText("PORTAL_INPUT_PASSWORD_DOWNLOAD_ERRORMESSAGE"))//
				.build();
	}

	/**
	 * SMS token input with label, placeholder and error message, placed in the view-transfer texts
	 * next to the email and password inputs.
	 */
	private BasicPlusInputText getSmsTokenInputText() {
		return ImmutableBasicPlusInputText.builder()//
				.label(languageBundle.getText("PORTAL_INPUT_SMS_TOKEN_LABEL"))//
				.placeholder(languageBundle.getText("PORTAL_INPUT_SMS_TOKEN_PLACEHOLDER"))//
				.errorMessage(languageBundle.getText("PORTAL_INPUT_SMS_TOKEN_ERRORMESSAGE"))//
				.build();
	}

	/**
	 * Download page texts. Apart from its own title and info panel, it reuses the secure-send keys
	 * for the sending, finished and error stages, so a reply sent from this page shows the same
	 * stage texts as a secure send.
	 */
	private DownloadFilesPageText getDownloadFilesPageText() {
		return ImmutableDownloadFilesPageText.builder()//
				.title(languageBundle.getText("PORTAL_DOWNLOAD_FILES"))
				.infoPanelTitle(languageBundle.getText("PORTAL_PAGE_DOWNLOAD_INFO_PANEL_TITLE"))//
				.infoPanelSubtitle(languageBundle.getText("PORTAL_PAGE_DOWNLOAD_INFO_PANEL_SUBTITLE"))//
				.infoPanelButtonText(languageBundle.getText("PORTAL_INPUT_REPLY_BUTTON"))//
				.messageLabel(languageBundle.getText("PORTAL_PAGE_DOWNLOAD_MESSAGE_LABEL"))//
				.sendingTitle(languageBundle.getText("PORTAL_PAGE_SEND_ALL_SENDING_TITLE"))//
				.sendingUploadFinishedTitle(
						languageBundle.getText("PORTAL_PAGE_SEND_ALL_SENDING_UPLOAD_FINISHED_TITLE"))//
				.finishedTitle(languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_FINISHED_TITLE"))//
				.finishedSubtitle(downloadNotificationsEnabled
						? languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_FINISHED_SUBTITLE")//
						: "")//
				.errorTitle(languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_ERROR_TITLE"))//
				.cancelledTitle(languageBundle.getText("PORTAL_PAGE_SEND_ALL_CANCELLED_TITLE"))//
				.actionButtonText(languageBundle.getText("PORTAL_BUTTON_START_OVER"))//
				.cancelButtonText(languageBundle.getText("PORTAL_BUTTON_CANCEL"))//
				.build();
	}

	/**
	 * Texts for the file-download list component: its label, availability note, download-all
	 * action and a tooltip about how many times files can be downloaded.
	 */
	private DownloadFilesText getDownloadFilesText() {
		return ImmutableDownloadFilesText.builder()//
				.label(languageBundle.getText("PORTAL_DOWNLOAD_FILES_LABEL"))//
				.availabilityInfo(languageBundle.getText("PORTAL_DOWNLOAD_FILES_AVAILABILITY_INFO"))//
				.downloadAll(languageBundle.getText("PORTAL_DOWNLOAD_FILES_ZIP"))//
				.timesDownloadableTooltip(languageBundle.getText("PORTAL_DOWNLOAD_FILES_TIMES_DOWNLOADABLE_TOOLTIP"))//
				.build();
	}

	/**
	 * Secure-message page texts: the secure-send stage texts, plus a conversation history with a
	 * download-all action and the header labels for each message (from, sent at, to).
	 */
	private SecureMessagePageText getSecureMessagePageText() {
		return ImmutableSecureMessagePageText.builder()//
				.sendingTitle(languageBundle.getText("PORTAL_PAGE_SEND_ALL_SENDING_TITLE"))//
				.sendingUploadFinishedTitle(
						languageBundle.getText("PORTAL_PAGE_SEND_ALL_SENDING_UPLOAD_FINISHED_TITLE"))//
				.finishedTitle(languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_FINISHED_TITLE"))//
				.finishedSubtitle(downloadNotificationsEnabled
						? languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_FINISHED_SUBTITLE")//
						: "")//
				.errorTitle(languageBundle.getText("PORTAL_PAGE_SEND_SECURELY_ERROR_TITLE"))//
				.cancelledTitle(languageBundle.getText("PORTAL_PAGE_SEND_ALL_CANCELLED_TITLE"))//
				.actionButtonText(languageBundle.getText("PORTAL_BUTTON_START_OVER"))//
				.cancelButtonText(languageBundle.getText("PORTAL_BUTTON_CANCEL"))//

				.conversationHistoryTitle(languageBundle.getText("PORTAL_PAGE_SECURE_MESSAGE_HISTORY_TITLE"))//
				.conversationHistoryDownloadAll(languageBundle.getText("PORTAL_DOWNLOAD_FILES_ZIP"))//

				.conversationMessage(ImmutableConversationMessageText.builder()//
						.sentFrom(languageBundle.getText("PORTAL_MESSAGE_HEADER_FROM"))//
						.sentAt(languageBundle.getText("PORTAL_MESSAGE_HEADER_SENT_AT"))//
						.sentTo(languageBundle.getText("PORTAL_MESSAGE_HEADER_TO"))//
						.build())//

				.build();
	}

	/**
	 * Texts for the block page: title, subtitle, block button, labels for recipients and files, a
	 * secure-message variant and a success message.
	 */
	private BlockPageText getBlockPageText() {
		return ImmutableBlockPageText.builder()//
				.title(languageBundle.getText("PORTAL_PAGE_BLOCK_TITLE"))//
				.subtitle(languageBundle.getText("PORTAL_PAGE_BLOCK_SUBTITLE"))//
				.blockButton(languageBundle.getText("PORTAL_PAGE_BLOCK_BUTTON"))//
				.recipientsLabel(languageBundle.getText("PORTAL_PAGE_BLOCK_RECIPIENTS_LABEL"))//
				.filesLabel(languageBundle.getText("PORTAL_PAGE_BLOCK_FILES_LABEL"))//
				.secureMessageText(languageBundle.getText("PORTAL_PAGE_BLOCK_SECURE_MESSAGE_TEXT"))//
				.successMessage(languageBundle.getText("PORTAL_PAGE_BLOCK_SUCCESS_MESSAGE"))//
				.build();
	}

	/**
	 * Recipients input texts. The label key has no PORTAL_ prefix, unlike the other input labels,
	 * and is used as it stands. The SMS tooltip texts appear when SMS authentication is active for
	 * a recipient.
	 */
	private RecipientsInputText getRecipientsInputText() {
		return ImmutableRecipientsInputText.builder()//
				.label(languageBundle.getText("RECIPIENTS"))//
				.emailAddressPlaceholder(languageBundle.getText("PORTAL_INPUT_EMAIL_ADDRESS_PLACEHOLDER"))//
				.mobileNumberLabel(languageBundle.getText("PORTAL_INPUT_MOBILE_NUMBER_LABEL"))//
				.mobileNumberPlaceholder(languageBundle.getText("PORTAL_INPUT_MOBILE_NUMBER_PLACEHOLDER"))//
				.smsAuthenticationActiveText(languageBundle.getText("PORTAL_INPUT_SMS_AUTHENTICATION_ACTIVE_TEXT"))//
				.smsAuthenticationTooltipTitle(languageBundle.getText("PORTAL_INPUT_SMS_AUTHENTICATION_TOOLTIP_TITLE"))//
				.smsAuthenticationTooltipMessage(
						languageBundle.getText("PORTAL_INPUT_SMS_AUTHENTICATION_TOOLTIP_MESSAGE"))
				.build();
	}

	/**
	 * File picker texts: label, placeholders for normal use and for dropping files, add and remove
	 * actions, and the labels for the storage-days and download-count options with their summary.
	 */
	private FileInputText getFilesInputText() {
		return ImmutableFileInputText.builder()//
				.label(languageBundle.getText("PORTAL_INPUT_FILES_LABEL"))//
				.placeholder(languageBundle.getText("PORTAL_INPUT_FILES_PLACEHOLDER"))//
				.dropPlaceholder(languageBundle.getText("PORTAL_INPUT_FILES_DROP_PLACEHOLDER"))//
				.addMoreFiles(languageBundle.getText("PORTAL_INPUT_FILES_ADD_MORE"))//
				.removeAllFiles(languageBundle.getText("PORTAL_INPUT_FILES_REMOVE_ALL"))//
				.daysToStore(languageBundle.getText("PORTAL_INPUT_FILES_DAYS_TO_STORE"))//
				.timesDownloadable(languageBundle.getText("PORTAL_INPUT_FILES_TIMES_DOWNLOADABLE"))//
				.downloadOptionsSummary(languageBundle.getText("PORTAL_INPUT_FILES_DOWNLOAD_OPTIONS_SUMMARY"))//
				.build();
	}

	/**
	 * Plain password input with only a label and a placeholder, so it has no error message, unlike
	 * the download password input.
	 */
	private BasicInputText getPasswordInputText() {
		return ImmutableBasicInputText.builder()//
				.label(languageBundle.getText("PORTAL_INPUT_PASSWORD_LABEL"))//
				.placeholder(languageBundle.getText("PORTAL_INPUT_PASSWORD_PLACEHOLDER"))//
				.build();
	}

	/**
	 * Message input texts: one label with separate placeholders for the subject and the body.
	 */
	private MessageInputText getMessageInputText() {
		return ImmutableMessageInputText.builder()//
				.label(languageBundle.getText("PORTAL_INPUT_MESSAGE_LABEL"))//
				.subjectPlaceholder(languageBundle.getText("PORTAL_INPUT_MESSAGE_SUBJECT_PLACEHOLDER"))//
				.messagePlaceholder(languageBundle.getText("PORTAL_INPUT_MESSAGE_PLACEHOLDER"))//
				.build();
	}

	/**
	 * Reply component texts. The "no message or files" error uses the same key as the secure-send
	 * page. The reply-all caption comes from PORTAL_INPUT_REPLY_BUTTON, while the single reply
	 * button uses PORTAL_BUTTON_REPLY.
	 */
	private ReplyText getReplyText() {
		return ImmutableReplyText.builder()//
				.title(languageBundle.getText("PORTAL_INPUT_REPLY_TITLE"))//
				.messageOrFilesRequiredMessage(languageBundle.getText("VALIDATION_ERROR_SEND_SECURELY_DATA_MISSING"))//
				.replyButton(languageBundle.getText("PORTAL_BUTTON_REPLY"))//
				.replyAllButton(languageBundle.getText("PORTAL_INPUT_REPLY_BUTTON"))//
				.build();
	}

}

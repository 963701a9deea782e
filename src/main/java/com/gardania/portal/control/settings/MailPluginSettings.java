/*
 * Builds the XML settings document sent to the mail plugin. A root element holds a comment and
 * then one child per setting, drawn from the general, Outlook, security, transfer availability and
 * local-domain settings. It also takes the mail texts for the requested language, the user-agent
 * compatibility state, the NTA7516 flag and the current version. The constructor wires the
 * helpers, and getMailSettings then builds and serializes everything in one pass, appending
 * children in call order. Each child carries its value twice, as an attribute and as text, and
 * booleans are written as Yes or No.
 */
package com.gardania.portal.control.settings;

import com.gardania.admin.logic.update.UpdateManager;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.configuration.model.GeneralSettings;
import com.gardania.configuration.model.OutlookSettings;
import com.gardania.portal.control.settings.model.MailPluginSettingsEnum;
import com.gardania.portal.logic.settings.SettingsCollector;
import com.gardania.portal.logic.settings.UserAgentCompatibilityManager;
import com.gardania.portal.mail.mailtext.MailTextManager;
import com.gardania.portal.shared.settings.NTA7516Settings;
import com.gardania.portal.shared.settings.SecurityPolicy;
import com.gardania.portal.shared.settings.TransferAvailabilitySettings;
import com.gardania.portal.shared.settings.mailtext.OutlookMailText;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class MailPluginSettings {
	private static final Logger LOGGER = LoggerFactory.getLogger(MailPluginSettings.class);

	private final SettingsCollector settingsCollector;
	private final Settings settings;
	private final MailTextManager mailTextManager;
	private final UserAgentCompatibilityManager userAgentCompatibilityManager;

	/**
	 * The language chooses the mail texts, and userAgent and version feed only the compatibility
	 * check; the VERSION element comes from UpdateManager instead.
	 */
	public MailPluginSettings(Settings settings, String language, String userAgent, String version) {
		settingsCollector = new SettingsCollector(settings);
		this.settings = settings;
		mailTextManager = new MailTextManager(settings, language);
		userAgentCompatibilityManager = new UserAgentCompatibilityManager(userAgent, version);
	}

	/**
	 * Returns the indented XML without a declaration, or the initial empty string if any step
	 * throws, so callers must treat an empty result as a failure.
	 */
	public String getMailSettings() {
		String xmlString = "";

		try {
			DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = dbfac.newDocumentBuilder();

			// Root
			Document doc = docBuilder.newDocument();
			Element root = doc.createElement("mailSettings");
			doc.appendChild(root);
			Comment comment = doc.createComment("The plugin settings for GardaNia");
			root.appendChild(comment);
			
			GeneralSettings generalSettings = settings.getGeneralSettings();
			createChild(doc, root, MailPluginSettingsEnum.HOSTNAME, generalSettings.getHostname());

			// Plugin
			OutlookSettings outlookSettings = settings.getOutlookSettings();
			// The setter runs on the object returned by getOutlookSettings before the threshold is
			// read below, so in this mode ATTACHMENT_SIZE_THRESHOLD is written as 0 whatever was
			// configured.
			if (outlookSettings.isAlwaysUseGardaNiaForAttachments()) {
				outlookSettings.setAttachmentSizeThreshold(0);
			}

			createChild(doc, root, MailPluginSettingsEnum.MAIL_ENCRYPTION_ENABLED, outlookSettings.isEnableMailEncryption());
			createChild(doc, root, MailPluginSettingsEnum.TRIGGER_FOR_INTERNAL_DOMAINS, outlookSettings.isUseGardaNiaForInternalDomains());
			createChild(doc, root, MailPluginSettingsEnum.ATTACHMENT_SIZE_THRESHOLD, outlookSettings.getAttachmentSizeThreshold());
			createChild(doc, root, MailPluginSettingsEnum.RESTORE_ORIGINAL_MAIL_ITEMS, outlookSettings.isRestoreOriginalMailItems());
			createChild(doc, root, MailPluginSettingsEnum.USE_SEPARATE_RESTORE_FOLDER, outlookSettings.isRestoreUseSeparateFolder());
			createChild(doc, root, MailPluginSettingsEnum.PUT_RESTORE_FOLDER_INSIDE_SENT_ITEMS, outlookSettings.isRestoreFolderInsideSentItems());
			createChild(doc, root, MailPluginSettingsEnum.RESTORE_FOLDER_NAME, outlookSettings.getRestoreFolderName());
			
			// Mail texts
			OutlookMailText outlookText = mailTextManager.getOutlookMailText();
			createChild(doc, root, MailPluginSettingsEnum.MAIL_DOWNLOAD_TEXT_, outlookText.getMailDownloadText());
			createChild(doc, root, MailPluginSettingsEnum.CHECKSUM_FILE_TEXT, outlookText.getChecksumFileText());
			createChild(doc, root, MailPluginSettingsEnum.INVITE_TEXT, outlookText.getInviteText());
			createChild(doc, root, MailPluginSettingsEnum.MAIL_ENCRYPTION_SUBJECT, outlookText.getMailEncryptionSubject());
			createChild(doc, root, MailPluginSettingsEnum.MAIL_ENCRYPTION_BODY, outlookText.getMailEncryptionBody());
			
			// Security policy
			SecurityPolicy securityPolicy = settings.getSecurityPolicy();	
			createChild(doc, root, MailPluginSettingsEnum.PASSWORD_MANDATORY, securityPolicy.isPasswordMandatory());
			createChild(doc, root, MailPluginSettingsEnum.SMS_AUTHENTICATION_MANDATORY, securityPolicy.isSmsAuthenticationMandatory());
			createChild(doc, root, MailPluginSettingsEnum.TRANSFER_PROTECTION_MANDATORY, securityPolicy.isTransferProtectionMandatory());
			createChild(doc, root, MailPluginSettingsEnum.SMS_AUTHENTICATION_ENABLED, securityPolicy.isSmsAuthenticationEnabled());

			// Transfer availability settings 
			TransferAvailabilitySettings downloadSettings = settings.getTransferAvailabilitySettings();
			createChild(doc, root, MailPluginSettingsEnum.TIMES_DOWNLOADABLE, downloadSettings.getTimesDownloadable());
			createChild(doc, root, MailPluginSettingsEnum.TIMES_DOWNLOADABLE_EDITABLE, downloadSettings.isTimesDownloadableEditable());
			createChild(doc, root, MailPluginSettingsEnum.DAYS_AVAILABLE, downloadSettings.getDaysAvailable());
			createChild(doc, root, MailPluginSettingsEnum.DAYS_AVAILABLE_EDITABLE, downloadSettings.isDaysAvailableEditable());
			
			// Internal domains
			String domains = settings.getSettings(Setting.LOCAL_DOMAINS);
			// The stored local domains setting is passed through unchanged as a single text value.
			createChild(doc, root, MailPluginSettingsEnum.LOCAL_DOMAINS, domains);
			
			// The state is derived from the user agent and version given to the constructor, and
			// only its string value is sent.
			String compatibilityState = userAgentCompatibilityManager.getState().getValue();
			createChild(doc, root, MailPluginSettingsEnum.COMPATIBILITY_STATE, compatibilityState);
			
			// NTA7516 settings
			NTA7516Settings nta7516Settings = settingsCollector.collectNTA7516Settings();
			createChild(doc, root, MailPluginSettingsEnum.NTA7516_ENABLED, nta7516Settings.isEnabled());
			
			// Version
			String version = new UpdateManager().getCurrentVersion();
			createChild(doc, root, MailPluginSettingsEnum.VERSION, version);
			
			// Transform to string
			TransformerFactory transfac = TransformerFactory.newInstance();
			Transformer trans = transfac.newTransformer();
			// Without the declaration the output starts directly at the mailSettings element;
			// INDENT puts the elements on separate lines.
			trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			trans.setOutputProperty(OutputKeys.INDENT, "yes");
			StringWriter sw = new StringWriter();
			StreamResult result = new StreamResult(sw);
			DOMSource source = new DOMSource(doc);
			trans.transform(source, result);
			xmlString = sw.toString();
		} catch (Exception e) {
			LOGGER.error("Failed to get mail settings", e);
		}

		return xmlString;
	}

	/**
	 * For example, true becomes an element whose attribute and text are both "Yes".
	 */
	private void createChild(Document doc, Element root, MailPluginSettingsEnum settingsEnum, boolean value) {
		createChild(doc,  root,  settingsEnum, value ? "Yes" : "No");
	}
	
	/**
	 * Integers are written in decimal, so a threshold of 0 becomes "0".
	 */
	private void createChild(Document doc, Element root, MailPluginSettingsEnum settingsEnum, int value) {
		createChild(doc,  root,  settingsEnum, Integer.toString(value));
	}
	
	/**
	 * The enum value serves as both the element name and the attribute name, so it must be a valid
	 * XML name or createElement throws and the whole document is lost.
	 */
	private void createChild(Document doc, Element root, MailPluginSettingsEnum settingsEnum, String value) {
		Element element = doc.createElement(settingsEnum.getValue());
		Text text = doc.createTextNode(value);
		element.setAttribute(settingsEnum.getValue(), value);
		element.appendChild(text);
		root.appendChild(element);
	}
}

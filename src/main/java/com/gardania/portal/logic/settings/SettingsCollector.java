/*
 * Reads the portal's configuration from one Settings object and packs it into immutable objects
 * for style, notifications, NTA7516, file security and portal security. Each collect method reads
 * the settings when called and builds a new object, so repeated calls reflect the current values.
 * Style settings combine image URLs from PortalImageHelper with a palette that
 * PortalColorCalculator derives from the theme color.
 */
package com.gardania.portal.logic.settings;

import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;
import com.gardania.portal.shared.settings.FileSecuritySettings;
import com.gardania.portal.shared.settings.ImmutableCompanyImages;
import com.gardania.portal.shared.settings.ImmutableFileSecuritySettings;
import com.gardania.portal.shared.settings.ImmutableNTA7516Settings;
import com.gardania.portal.shared.settings.ImmutableNotificationSettings;
import com.gardania.portal.shared.settings.ImmutablePortalSecuritySettings;
import com.gardania.portal.shared.settings.ImmutableStyleSettings;
import com.gardania.portal.shared.settings.NTA7516Settings;
import com.gardania.portal.shared.settings.NotificationSettings;
import com.gardania.portal.shared.settings.PortalSecuritySettings;
import com.gardania.portal.shared.settings.StyleSettings;
import com.gardania.shared.PortalImageHelper;
import com.gardania.shared.PortalImageType;

public class SettingsCollector {

	private final Settings settings;
	private final PortalImageHelper portalImageHelper;
	
	public SettingsCollector(Settings settings) {
		this.settings = settings;
		// The image helper is built from this same Settings instance, so image URLs and the other
		// values come from one source.
		this.portalImageHelper = new PortalImageHelper(settings);
	}

	public StyleSettings collectStyleSettings() {
		return ImmutableStyleSettings.builder()
			.images(ImmutableCompanyImages.builder()
					.logo(portalImageHelper.getImageUrl(PortalImageType.LOGO))
					.background(portalImageHelper.getImageUrl(PortalImageType.BACKGROUND))
					.build())
			.colors(PortalColorCalculator.getColors(settings.getSettings(Setting.PORTAL_THEME_COLOR)))
			.build();
	}

	public NotificationSettings collectNotificationSettings() {
		// Maps the mail receipt flag and the plugin receipt flag onto the two send-notification
		// fields.
		return ImmutableNotificationSettings.builder()
				.sendTransferSendNotification(settings.getBoolSetting(Setting.MAIL_RECEIPT_SENDER))
				.sendOutlookSendNotification(settings.getBoolSetting(Setting.PLUGIN_ENABLE_RECEIPT_TO_SENDER))
				.build();
	}

	public NTA7516Settings collectNTA7516Settings() {
		return ImmutableNTA7516Settings.builder().isEnabled(settings.getBoolSetting(Setting.NTA7516_ENABLED)).build();
	}

	public FileSecuritySettings collectFileSecuritySettings() {
		return ImmutableFileSecuritySettings.builder()
				.blockedExtensions(settings.getListSetting(Setting.BLOCKED_EXTENSIONS, " "))
				.blockedMimeTypes(settings.getListSetting(Setting.BLOCKED_MIME_TYPES, " ")).build();
	}

	public PortalSecuritySettings collectPortalSecuritySettings() {
		return ImmutablePortalSecuritySettings.builder()
				.localDomains(settings.getListSetting(Setting.LOCAL_DOMAINS, " "))
				.localNetworks(settings.getListSetting(Setting.LOCAL_NETWORKS, " "))
				.apiKey(settings.getSettings(Setting.API_KEY))
				.adminAllowedNetworks(settings.getListSetting(Setting.ALLOWED_ADMIN_IPS, " ")).build();
	}
}

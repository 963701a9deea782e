/*
 * Resolves the web path of the portal logo and background image, preferring a custom file named
 * after the configured hostname over a bundled default. The constructor reads the hostname and
 * both extensions from settings once. getImageUrl then builds the custom filename, checks whether
 * that file exists in the images folder, and otherwise falls back to a fixed default name.
 */
package com.gardania.shared;

import com.gardania.configuration.Location;
import com.gardania.configuration.Setting;
import com.gardania.configuration.Settings;

import java.io.File;

public class PortalImageHelper
{
	private final String baseImageName;
	private final String fileExtensionLogo;
	private final String fileExtensionBackground;

	public PortalImageHelper(Settings settings)
	{
		baseImageName = settings.getSettings(Setting.HOSTNAME);
		fileExtensionLogo = settings.getSettings(Setting.EXTENSION_COMPANY_LOGO);
		fileExtensionBackground = settings.getSettings(Setting.EXTENSION_BACKGROUND_IMAGE);
	}

	public String getImageUrl(PortalImageType type)
	{
		String baseUrl = "/GardaNia/images/";
		if (hasCustomImage(type))
			return baseUrl + getImageFilename(type);
		else
			return baseUrl + getDefault(type);
	}

	public String getImageFilename(PortalImageType type)
	{
		// With hostname "portal" and logo extension "png" this yields "portal_logo.png". The URL
		// is "/GardaNia/images/portal_logo.png" when that file exists, and
		// "/GardaNia/images/gardania_logo.png" when it does not.
		String baseFilename = baseImageName + "_" + type.getValue() + ".";

		switch (type)
		{
			case LOGO:
				return baseFilename + fileExtensionLogo;
			case BACKGROUND:
				return baseFilename + fileExtensionBackground;
			default:
				throw new IllegalArgumentException("Invalid portal image type");
		}
	}

	private boolean hasCustomImage(PortalImageType type)
	{
		return (new File(Location.WEBAPPS_FOLDER_IMAGES + "/" + getImageFilename(type))).exists();
	}

	private String getDefault(PortalImageType type)
	{
		switch (type)
		{
			case LOGO:
				return "gardania_logo.png";
			case BACKGROUND:
				return "gardania_background.png";
			default:
				throw new IllegalArgumentException("Invalid portal image type");
		}
	}
}

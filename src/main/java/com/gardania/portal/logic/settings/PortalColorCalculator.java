/*
 * Derives a theme palette from one primary color string. The primary is decoded to RGB and
 * converted to HSB, and only its hue is kept. Each derived color pairs that hue with a fixed
 * saturation and brightness, so palettes share the same tones and differ only in hue. Each color
 * is written as a lowercase #rrggbb string into an immutable PortalColors.
 */
package com.gardania.portal.logic.settings;

import com.gardania.portal.shared.settings.ImmutablePortalColors;
import com.gardania.portal.shared.settings.PortalColors;

import java.awt.Color;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PortalColorCalculator {

	private static final Logger LOGGER = LoggerFactory.getLogger(PortalColorCalculator.class);
	
	private static final float PRIMARY_SATURATION = 0.733871f;
	private static final float PRIMARY_BRIGHTNESS = 0.4862745f;
	private static final float SECONDARY_SATURATION = 0.06854839f;
	private static final float SECONDARY_BRIGHTNESS = 0.972549f;
	private static final float TERTIARY_SATURATION = 0.68085104f;
	private static final float TERTIARY_BRIGHTNESS = 0.36862746f;
	private static final float ACCENT_SATURATION = 0.7387387f;
	private static final float ACCENT_BRIGHTNESS = 0.43529412f;
	private static final float DISABLED_SATURATION = 0.48666668f;
	private static final float DISABLED_BRIGHTNESS = 0.5882353f;
	private static final float STYLE_SATURATION = 1.0f;
	private static final float STYLE_BRIGHTNESS = 0.8862745f;
	
	
	public static PortalColors getColors(String primary) {
	    // A null or empty color yields null instead of a palette.
	    if (StringUtils.isEmpty(primary)) return null;

      // Color.decode accepts forms such as "#1e88e5" or "0x1E88E5" and throws
      // NumberFormatException for text it cannot read, which is not caught here.
      Color primaryColor = Color.decode(primary);
      float[] primaryHsb = new float[3];
      Color.RGBtoHSB(primaryColor.getRed(), primaryColor.getGreen(), primaryColor.getBlue(), primaryHsb);
      // The primary's saturation and brightness are discarded; pure red "#ff0000" gives hue 0 and
      // the same secondary as any other red.
      float hue = primaryHsb[0];

      Color secondary = Color.getHSBColor(hue, SECONDARY_SATURATION, SECONDARY_BRIGHTNESS);
      Color tertiary = Color.getHSBColor(hue, TERTIARY_SATURATION, TERTIARY_BRIGHTNESS);
      Color accent = Color.getHSBColor(hue, ACCENT_SATURATION, ACCENT_BRIGHTNESS);
      Color disabled = Color.getHSBColor(hue, DISABLED_SATURATION, DISABLED_BRIGHTNESS);

      // The style hue is offset by 0.2247 and reflected rather than wrapped: hue 0.6 gives 0.3753,
      // and hue 0.1 gives 0.1247.
      Color style = Color.getHSBColor(Math.abs(hue - 0.2247f), STYLE_SATURATION, STYLE_BRIGHTNESS);
      
      // The primary is rewritten from its decoded RGB, so an input of "0x1E88E5" comes out as
      // "#1e88e5".
      return ImmutablePortalColors.builder()
        .primaryColor(toHtmlColor(primaryColor))
        .secondaryColor(toHtmlColor(secondary))
        .tertiaryColor(toHtmlColor(tertiary))
        .accentColor(toHtmlColor(accent))
        .disabledColor(toHtmlColor(disabled))
        .styleColor(toHtmlColor(style))
        .build();
	}

    private static String toHtmlColor(Color color) {
		// Integer.toHexString omits leading zeros, so single-digit components are padded: RGB (5,
		// 200, 16) becomes "05", "c8" and "10", giving "#05c810".
		String red = Integer.toHexString(color.getRed());
		String green = Integer.toHexString(color.getGreen());
		String blue = Integer.toHexString(color.getBlue());
		return "#" + (red.length() == 1 ? "0" + red : red) +
				(green.length() == 1 ? "0" + green : green) +
				(blue.length() == 1 ? "0" + blue : blue);
	}
}

/*
 * Fixed colour constants, the link colour behind a getter, and a formatter that turns a colour
 * into a hex code.
 */
package com.calnobex.commons.gui.util;

import java.awt.Color;

public final class ColorUtil {
	public static final Color SEPARATOR_COLOR = new Color(0xc8c8c8);
	/**
	 * Alpha 0, so it is fully transparent.
	 */
	public static final Color TRANSPARENT_COLOR = new Color(0, 0, 0, 0);
	public static final Color PROGRESS_COLOR = new Color(0x8fc98f);
	public static final Color TEXT_HEADER_COLOR = new Color(0x333333);
	public static final Color TEXT_DESCRIPTION_COLOR = new Color(0x777777);
	private static final Color LINK_COLOR = new Color(0x1a5fb4);

	private ColorUtil() {
	}

	public static Color getLinkColor() {
		return LINK_COLOR;
	}

	/**
	 * @return colour code such as {@code #1a5fb4}
	 */
	public static String getHEXColorCode(Color color) {
		// Two lowercase hex digits per channel, with alpha dropped: new Color(255, 0, 16) gives
		// "#ff0010".
		return String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
	}
}

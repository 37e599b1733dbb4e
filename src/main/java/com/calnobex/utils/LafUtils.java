/*
 * Reads the point size of the current look and feel's label font.
 */
package com.calnobex.utils;

import javax.swing.UIManager;

public final class LafUtils {
	private LafUtils() {
	}

	public static int getDefaultFontSize() {
		return UIManager.getFont("Label.font").getSize();
	}
}

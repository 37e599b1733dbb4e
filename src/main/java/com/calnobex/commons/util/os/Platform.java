package com.calnobex.commons.util.os;

import com.calnobex.commons.util.UnicodeURL;

import java.awt.Desktop;
import java.io.IOException;

import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Platform {
	private static final Logger logger = LoggerFactory.getLogger(Platform.class);

	private Platform() {
	}

	/**
	 * @param keyStroke key stroke such as {@code ctrl F}
	 * @return the key stroke, or null where the text gives none
	 */
	public static KeyStroke getKeyStroke(String keyStroke) {
		return KeyStroke.getKeyStroke(keyStroke);
	}

	/**
	 * Opens the URL in the desktop's browser, or with {@code xdg-open} where the desktop can't browse
	 */
	public static void openURL(UnicodeURL url) {
		try {
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(url.toURI());
			} else {
				new ProcessBuilder("xdg-open", url.toURI().toString()).start();
			}
		} catch (IOException e) {
			logger.warn("Cannot open {}", url.toUnicodeString(), e);
		}
	}
}

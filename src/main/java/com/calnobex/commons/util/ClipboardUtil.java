package com.calnobex.commons.util;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;

public final class ClipboardUtil {
	private ClipboardUtil() {
	}

	/**
	 * @return true when the system clipboard holds no text or can't be read now
	 */
	public static boolean isClipboardEmpty() {
		try {
			return !Toolkit.getDefaultToolkit().getSystemClipboard().isDataFlavorAvailable(DataFlavor.stringFlavor);
		} catch (IllegalStateException e) {
			return true;
		}
	}
}

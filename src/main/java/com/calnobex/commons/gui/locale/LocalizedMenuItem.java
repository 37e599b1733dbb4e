/*
 * Menu item whose text is read once from the key when it is built, optionally with a tooltip.
 */
package com.calnobex.commons.gui.locale;

import com.calnobex.commons.localization.stringkey.StringKey;

import javax.swing.JMenuItem;

public class LocalizedMenuItem extends JMenuItem {
	public LocalizedMenuItem(StringKey key) {
		super(key.getString());
	}

	public LocalizedMenuItem(StringKey key, String tooltip) {
		this(key);
		setToolTipText(tooltip);
	}
}

package com.calnobex.commons.gui.locale;

import com.calnobex.commons.localization.stringkey.StringKey;

import javax.swing.JPasswordField;

/**
 * Password field named for assistive technologies by the text of its key
 */
public class LocalizedPasswordField extends JPasswordField {
	public LocalizedPasswordField(StringKey key, String tooltip) {
		getAccessibleContext().setAccessibleName(key.getString());
		setToolTipText(tooltip);
	}
}

package com.calnobex.commons.gui.locale;

import com.calnobex.commons.localization.stringkey.StringKey;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Label whose localized text wraps at word ends over several lines
 */
public class LocalizedMultiLineLabel extends JTextArea {
	public LocalizedMultiLineLabel(StringKey key) {
		super(key.getString());
		setEditable(false);
		setFocusable(false);
		setOpaque(false);
		setLineWrap(true);
		setWrapStyleWord(true);
		setBorder(null);
		setFont(UIManager.getFont("Label.font"));
	}

	/**
	 * Enables the label, a disabled label shows its text in the disabled colour
	 */
	public void setReallyEnabled(boolean enabled) {
		setEnabled(enabled);
	}

	/**
	 * Sets the colour of the text whether the label is enabled or not
	 */
	public void setRealForeground(Color color) {
		setForeground(color);
		setDisabledTextColor(color);
	}
}

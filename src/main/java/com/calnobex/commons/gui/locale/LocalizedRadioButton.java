/*
 * Radio button whose text is read once from the key when it is built, with a tooltip.
 */
package com.calnobex.commons.gui.locale;

import com.calnobex.commons.localization.stringkey.StringKey;

import javax.swing.JRadioButton;

public class LocalizedRadioButton extends JRadioButton {
	public LocalizedRadioButton(StringKey key, String tooltip) {
		super(key.getString());
		setToolTipText(tooltip);
	}
}

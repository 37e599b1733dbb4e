/*
 * Check box whose text is read once from the key when it is built, with a tooltip.
 */
package com.calnobex.commons.gui.locale;

import com.calnobex.commons.localization.stringkey.StringKey;

import javax.swing.JCheckBox;

public class LocalizedCheckBox extends JCheckBox {
	public LocalizedCheckBox(StringKey key, String tooltip) {
		super(key.getString());
		setToolTipText(tooltip);
	}
}

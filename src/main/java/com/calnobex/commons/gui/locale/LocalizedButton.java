/*
 * Button whose text is read once from the key when it is built, with a tooltip. The second
 * constructor also sets the icon set's normal and rollover icons.
 */
package com.calnobex.commons.gui.locale;

import com.calnobex.commons.gui.locale.iconset.IButtonIconSet;
import com.calnobex.commons.localization.stringkey.StringKey;

import javax.swing.JButton;

public class LocalizedButton extends JButton {
	public LocalizedButton(StringKey key, String tooltip) {
		super(key.getString());
		setToolTipText(tooltip);
	}

	public LocalizedButton(StringKey key, IButtonIconSet iconSet, String tooltip) {
		this(key, tooltip);
		setIcon(iconSet.getIcon());
		setRolloverIcon(iconSet.getRolloverIcon());
	}
}

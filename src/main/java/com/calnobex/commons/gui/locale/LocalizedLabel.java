/*
 * Label whose text is read once when it is built; from a key set it also gets that set's tooltip.
 */
package com.calnobex.commons.gui.locale;

import com.calnobex.commons.gui.locale.keysets.LabelStringKeySet;
import com.calnobex.commons.localization.stringkey.StringKey;

import javax.swing.JLabel;

public class LocalizedLabel extends JLabel {
	public LocalizedLabel(StringKey key) {
		super(key.getString());
	}

	public LocalizedLabel(LabelStringKeySet keySet) {
		super(keySet.getText());
		setToolTipText(keySet.getTooltip());
	}
}

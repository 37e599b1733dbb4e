package com.calnobex.commons.gui.locale;

import com.calnobex.commons.gui.placeholder.PlaceholderTextField;
import com.calnobex.commons.localization.stringkey.StringKey;

/**
 * Text field that shows the text of its key while it is empty
 */
public class LocalizedTextField extends PlaceholderTextField {
	public LocalizedTextField(StringKey key, String tooltip) {
		setPlaceholder(key.getString());
		setToolTipText(tooltip);
	}
}

/*
 * Link label whose text is read once from the key, drawn in the default link colour.
 */
package com.calnobex.commons.gui.locale;

import com.calnobex.commons.gui.ClickableLabel;
import com.calnobex.commons.localization.stringkey.StringKey;

public class LocalizedURLLabel extends ClickableLabel {
	public LocalizedURLLabel(StringKey key) {
		super(key.getString(), true);
	}
}

/*
 * Adds an icon key and a string key to the option pane key set.
 */
package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.localization.stringkey.StringKey;

public interface OptionPaneIconStringKeySet extends OptionPaneStringKeySet {
	
	String getIconKey();
	
	StringKey getStringKey();
}

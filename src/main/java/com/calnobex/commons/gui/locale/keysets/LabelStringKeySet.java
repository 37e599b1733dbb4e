/*
 * Text, icon key, optional tooltip and string key for a label; the text and tooltip lookups may
 * throw MissingResourceException.
 */
package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.localization.stringkey.StringKey;

import java.util.MissingResourceException;

import org.jetbrains.annotations.Nullable;

public interface LabelStringKeySet {
	String getText() throws MissingResourceException;
	
	String getIconKey();
	
	@Nullable String getTooltip() throws MissingResourceException;
	
	StringKey getStringKey();
}

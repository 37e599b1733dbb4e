/*
 * Text and tooltip pair whose string key can be swapped through changeStringKey.
 */
package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.localization.stringkey.StringKey;

import java.util.MissingResourceException;

public interface TextAndTooltipStringKey {
	String getText() throws MissingResourceException;
	
	String getTooltip() throws MissingResourceException;
	
	/**
	 * Falls back to the ordinary tooltip, and to an empty string when that entry is missing.
	 */
	default String getDisabledToolTipText() {
		try {
			return getTooltip();
		} catch (MissingResourceException e) {
			return "";
		}
	}
	
	void changeStringKey(StringKey stringKey);
	
	StringKey getStringKey();
}

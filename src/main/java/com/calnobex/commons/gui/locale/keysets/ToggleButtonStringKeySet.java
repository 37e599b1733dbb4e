/*
 * Adds separate text and tooltip for the pressed state to text and tooltip.
 */
package com.calnobex.commons.gui.locale.keysets;

import java.util.MissingResourceException;

public interface ToggleButtonStringKeySet extends TextAndTooltipStringKey {
	String getPressedText() throws MissingResourceException;
	
	String getPressedTooltip() throws MissingResourceException;
}

/*
 * Text and tooltip for a multi-line label; either lookup may throw MissingResourceException.
 */
package com.calnobex.commons.gui.locale.keysets;

import java.util.MissingResourceException;

public interface MultiLineLabelStringKeySet {
	String getText() throws MissingResourceException;
	
	String getTooltip() throws MissingResourceException;
}

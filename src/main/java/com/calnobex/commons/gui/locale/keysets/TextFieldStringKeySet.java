/*
 * Tooltip for a text field; a missing entry may raise MissingResourceException.
 */
package com.calnobex.commons.gui.locale.keysets;

import java.util.MissingResourceException;

public interface TextFieldStringKeySet {
	String getTooltip() throws MissingResourceException ;
}

/*
 * Tooltip for a list; the lookup may throw MissingResourceException.
 */
package com.calnobex.commons.gui.locale.keysets;

import java.util.MissingResourceException;

public interface ListStringKeySet {
	String getTooltip() throws MissingResourceException;
}

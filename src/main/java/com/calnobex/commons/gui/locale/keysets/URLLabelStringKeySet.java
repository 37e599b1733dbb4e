/*
 * Text, URL and tooltip for a link label; each lookup may throw MissingResourceException.
 */
package com.calnobex.commons.gui.locale.keysets;

import java.util.MissingResourceException;

public interface URLLabelStringKeySet {

	String getText() throws MissingResourceException ;
	
	String getURL() throws MissingResourceException ;
	
	String getTooltip() throws MissingResourceException ;
}

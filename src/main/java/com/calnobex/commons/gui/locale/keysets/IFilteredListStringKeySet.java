/*
 * Hint and not-found text for a filtered list.
 */
package com.calnobex.commons.gui.locale.keysets;

public interface IFilteredListStringKeySet {

	String getHint();
	
	String getNotFound();
}

/*
 * Hint and not-found text for a filtered combo box.
 */
package com.calnobex.commons.gui.locale.keysets;

public interface IFilteredComboBoxStringKeySet {
	String getHint();
	
	String getNotFound();
}

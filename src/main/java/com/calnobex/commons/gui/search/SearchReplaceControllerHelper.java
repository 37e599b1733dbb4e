package com.calnobex.commons.gui.search;

/**
 * Asks the user what to find or replace, and hands the settings on to the given findable
 */
public interface SearchReplaceControllerHelper {
	void searchText(TextFindable findable);

	void replaceText(TextFindable findable);
}

/*
 * Declares finding the next and the previous match under the given settings.
 */
package com.calnobex.commons.gui.search;

public interface TextFindable {
	void findNext(SearchReplaceSettings settings);

	void findPrev(SearchReplaceSettings settings);
}

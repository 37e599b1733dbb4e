/*
 * Holds search text, replacement text, and case-sensitivity and whole-word flags, each set once in
 * the constructor with no validation. These settings are what TextFindable's methods receive.
 */
package com.calnobex.commons.gui.search;

public class SearchReplaceSettings {
	private final String text;
	private final String replaceText;
	private final boolean caseSensitive;
	private final boolean wholeWords;

	public SearchReplaceSettings(String text, String replaceText, boolean caseSensitive, boolean wholeWords) {
		this.text = text;
		this.replaceText = replaceText;
		this.caseSensitive = caseSensitive;
		this.wholeWords = wholeWords;
	}

	public String getText() {
		return text;
	}

	public String getReplaceText() {
		return replaceText;
	}

	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	public boolean isWholeWords() {
		return wholeWords;
	}
}

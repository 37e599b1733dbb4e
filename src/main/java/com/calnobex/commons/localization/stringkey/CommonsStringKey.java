package com.calnobex.commons.localization.stringkey;

/**
 * Key of the library's own bundle {@code CommonsStrings}
 */
public class CommonsStringKey extends StringKey {
	private static final String BUNDLE = "com.calnobex.commons.localization.stringkey.CommonsStrings";

	public CommonsStringKey(String key) {
		super(BUNDLE, key);
	}
}

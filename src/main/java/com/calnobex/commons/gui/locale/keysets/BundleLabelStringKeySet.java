/*
 * Key set built on one bundle key. Text and tooltip are both that key's text, read from the bundle
 * anew on every call, and the icon key is always an empty string.
 */
package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.localization.stringkey.StringKey;

import java.util.MissingResourceException;

/**
 * LabelStringKeySet read from a bundle key, which gives both text and tooltip
 */
public class BundleLabelStringKeySet implements LabelStringKeySet {
	private final StringKey stringKey;

	public BundleLabelStringKeySet(StringKey stringKey) {
		this.stringKey = stringKey;
	}

	@Override
	public String getText() throws MissingResourceException {
		return stringKey.getString();
	}

	@Override
	public String getIconKey() {
		return "";
	}

	@Override
	public String getTooltip() throws MissingResourceException {
		return stringKey.getString();
	}

	@Override
	public StringKey getStringKey() {
		return stringKey;
	}
}

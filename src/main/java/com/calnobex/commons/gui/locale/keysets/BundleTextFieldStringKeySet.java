package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.localization.stringkey.StringKey;

import java.util.MissingResourceException;

/**
 * TextFieldStringKeySet read from a bundle key; its other texts are read from the keys that extend it
 */
public class BundleTextFieldStringKeySet implements TextFieldStringKeySet {
	private final StringKey stringKey;

	public BundleTextFieldStringKeySet(StringKey stringKey) {
		this.stringKey = stringKey;
	}

	@Override
	public String getTooltip() throws MissingResourceException {
		return stringKey.getString();
	}

	public String getString(String suffix) throws MissingResourceException {
		return createExtension(suffix).getString();
	}

	public StringKey createExtension(String suffix) {
		return stringKey.extend(suffix);
	}
}

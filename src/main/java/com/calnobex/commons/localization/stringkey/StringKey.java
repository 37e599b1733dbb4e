package com.calnobex.commons.localization.stringkey;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Key of a text in a resource bundle, with named values that are filled into the text as {@code {name}}
 */
public class StringKey {
	public static final StringKey NULL_STRING_KEY = new StringKey(null, "");

	private final String bundleName;
	private final String key;
	private final Map<String, String> values;

	public StringKey(String bundleName, String key) {
		this(bundleName, key, new HashMap<>());
	}

	private StringKey(String bundleName, String key, Map<String, String> values) {
		this.bundleName = bundleName;
		this.key = key;
		this.values = values;
	}

	public String getKey() {
		return key;
	}

	/**
	 * @return the text of the key, or an empty text for a key without bundle
	 * @throws MissingResourceException when the bundle holds no such key
	 */
	public String getString() throws MissingResourceException {
		String text = bundleName == null ? "" : ResourceBundle.getBundle(bundleName).getString(key);
		for (Map.Entry<String, String> value : values.entrySet()) {
			text = text.replace("{" + value.getKey() + "}", value.getValue());
		}
		return text;
	}

	/**
	 * @return a copy of this key whose text gets {@code value} in place of {@code {name}}
	 */
	public StringKey withKey(String name, String value) {
		Map<String, String> copy = new HashMap<>(values);
		copy.put(name, value);
		return new StringKey(bundleName, key, copy);
	}

	/**
	 * @return the key {@code key.suffix} of the same bundle
	 */
	public StringKey extend(String suffix) {
		return new StringKey(bundleName, key + "." + suffix, values);
	}
}

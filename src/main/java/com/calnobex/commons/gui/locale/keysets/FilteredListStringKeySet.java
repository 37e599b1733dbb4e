package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.localization.stringkey.StringKey;

import java.util.MissingResourceException;

public class FilteredListStringKeySet extends BundleTextFieldStringKeySet implements IFilteredListStringKeySet {

	public FilteredListStringKeySet(StringKey stringKey) {
		super(stringKey);
	}

	@Override
	public String getHint() {
		try {
			return getString(LOOKUP_KEYS[0]);
		} catch (MissingResourceException e) {
			return null;
		}
	}
	
	@Override
	public String getNotFound() {
		try {
			return getString(LOOKUP_KEYS[1]);
		} catch (MissingResourceException e) {
			return null;
		}
	}
	
	private static final String[] LOOKUP_KEYS;

	static {
		String[] keys = new String[2];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\u0005';
		int offset = -1;
		if (packedLength > 0)
		while (true) {
			offset++;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			int index = 0;
			// decode each character of the chunk in place
			do {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 15;
						break;
					case 1:
						mask = 13;
						break;
					case 2:
						mask = 18;
						break;
					case 3:
						mask = 32;
						break;
					case 4:
						mask = 126;
						break;
					case 5:
						mask = 35;
						break;
					default:
						mask = 35;
						break;
				}
				chars[index] = (char) (chars[index] ^ (115 ^ mask));
				index++;
			} while (index < chars.length);
			keys[count++] = new String(chars).intern();
			offset += chunkLength;
			if (offset >= packedLength) {
				break;
			}
			chunkLength = packed.charAt(offset);
		}
		LOOKUP_KEYS = keys;
	}
}

/*
 * Supplies a filtered combo box's hint, not-found text and disabled tooltip, each read through a
 * key taken by index from a table the static block builds at class load.
 */
package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.localization.stringkey.StringKey;

import java.util.MissingResourceException;

import org.jetbrains.annotations.Nullable;

public class FilteredComboBoxStringKeySet extends BundleTextFieldStringKeySet implements IFilteredComboBoxStringKeySet {

	public FilteredComboBoxStringKeySet(StringKey stringKey) {
		super(stringKey);
	}

	@Override
	public String getHint() {
		// Returns null when the bundle lacks the hint entry.
		try {
			return getString(LOOKUP_KEYS[1]);
		} catch (MissingResourceException e) {
			return null;
		}
	}
	
	@Override
	public String getNotFound() {
		// Unlike getHint, a missing entry yields an empty string, not null.
		try {
			return getString(LOOKUP_KEYS[2]);
		} catch (MissingResourceException e) {
			return "";
		}
	}
	
	@Nullable
	public String getDisableTooltip() {
		try {
			// Any exception from createExtension or getString yields null, not just a missing
			// resource.
			return createExtension(LOOKUP_KEYS[0]).getString();
		} catch (Exception e) {
			return null;
		}
	}
	
	private static final String[] LOOKUP_KEYS;

	static {
		// Slots are filled in order, so index 0 feeds getDisableTooltip, 1 getHint and 2
		// getNotFound. Each chunk's chars are XORed with a mask picked by position modulo 7, and
		// the char after a chunk gives the next chunk's length.
		String[] keys = new String[3];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\u0010';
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
						mask = 59;
						break;
					case 1:
						mask = 76;
						break;
					case 2:
						mask = 105;
						break;
					case 3:
						mask = 22;
						break;
					case 4:
						mask = 99;
						break;
					case 5:
						mask = 2;
						break;
					default:
						mask = 103;
						break;
				}
				chars[index] = (char) (chars[index] ^ (116 ^ mask));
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

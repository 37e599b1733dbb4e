/*
 * Null-tolerant string helpers: null turns into the empty string, and null counts as empty.
 */
package com.calnobex.commons.util;

public final class StringUtil {
	private StringUtil() {
	}

	public static String getStringOrEmpty(Object value) {
		return value != null ? value.toString() : "";
	}

	public static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}
}

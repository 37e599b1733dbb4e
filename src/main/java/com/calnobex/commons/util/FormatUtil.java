package com.calnobex.commons.util;

import java.text.NumberFormat;

public final class FormatUtil {
	/**
	 * Formats a fraction as percent: 0.25 as 25%
	 */
	public static final NumberFormat NUMBER_PERCENT_FORMAT = NumberFormat.getPercentInstance();

	private FormatUtil() {
	}
}

/*
 * Computes a logarithm in any base by dividing two natural logarithms.
 */
package com.calnobex.commons.util;

public final class MathUtil {
	private MathUtil() {
	}

	public static double log(double value, double base) {
		return Math.log(value) / Math.log(base);
	}
}

package com.calnobex.commons.util;

/**
 * A value with its share of a whole, as a fraction
 */
public class Percent {
	private final long value;
	private final double percent;

	public Percent(long value, double percent) {
		this.value = value;
		this.percent = percent;
	}

	public long getValue() {
		return value;
	}

	public double getPercent() {
		return percent;
	}
}

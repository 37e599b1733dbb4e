/*
 * Gives a chart's title and its domain and range axis labels.
 */
package com.calnobex.commons.gui.locale.keysets;

public interface FreeChartStringKeySet {
	String getTitle();
	
	String getDomainValueAxisLabel();
	
	String getRangeValueAxisLabel();
}

/*
 * Checks how many bars a volume chart paints in its highlight colour for a given amount on a
 * logarithmic scale, including the floor of one bar for tiny amounts.
 */
package com.calnobex.commons.gui.chart.views.volumechart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.junit.jupiter.api.Test;

class VolumeChartTest {
	@Test
	void chartHighlightsALogScaleShareOfItsBars() {
		VolumeChart chart = new VolumeChart(Color.RED, 1000);
		chart.setAmount(100);
		CategoryItemRenderer renderer = ((ChartPanel) chart.getChartPanel()).getChart().getCategoryPlot().getRenderer();
		// log 100 / log 1000 of 14 bars
		assertEquals(Color.RED, renderer.getItemPaint(0, 8));
		// Two thirds of 14 is about 9.3, so items 0 to 8 are highlighted and item 9 is not.
		assertNotEquals(Color.RED, renderer.getItemPaint(0, 9));
	}

	@Test
	void anAmountTooSmallForOneBarStillHighlightsOne() {
		VolumeBarRenderer renderer = new VolumeBarRenderer(Color.RED, 14);
		// log 2 / log 1e9 of 14 bars is about 0.47, under one bar, yet one bar is still
		// highlighted.
		renderer.setAmount(2, 1_000_000_000);
		assertEquals(Color.RED, renderer.getItemPaint(0, 0));
		assertNotEquals(Color.RED, renderer.getItemPaint(0, 1));
		// An amount of 1 has logarithm 0, so no bar is highlighted.
		renderer.setAmount(1, 1000);
		assertNotEquals(Color.RED, renderer.getItemPaint(0, 0));
	}
}

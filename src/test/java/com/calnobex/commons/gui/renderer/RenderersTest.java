/*
 * Checks table cell renderers against one two-row table with distinct normal and selection
 * colours: a percent renderer given no value, a progress bar renderer and a panel that drives
 * several inner renderers. JUnit creates a new test instance for each test, so each gets a new
 * table.
 */
package com.calnobex.commons.gui.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.calnobex.commons.gui.Progressable;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import org.junit.jupiter.api.Test;

class RenderersTest {
	/**
	 * Every colour differs so assertions can tell selected and unselected states apart.
	 */
	private final JTable table = new JTable(2, 1);

	RenderersTest() {
		table.setBackground(Color.PINK);
		table.setForeground(Color.BLUE);
		table.setSelectionBackground(Color.ORANGE);
		table.setSelectionForeground(Color.WHITE);
	}

	@Test
	void percentRendererShowsNothingForNoValue() {
		PercentTableCellRenderer renderer = new PercentTableCellRenderer();
		renderer.getTableCellRendererComponent(table, null, false, false, 0, 0);
		// A null value must render as empty text.
		assertEquals("", renderer.getText());
		assertEquals(SwingConstants.RIGHT, renderer.getHorizontalAlignment());
	}

	@Test
	void progressBarRendererTakesTheColoursOfItsRow() {
		ProgressBarTableCellRenderer renderer = new ProgressBarTableCellRenderer();
		// The renderer returns itself as the component, so its colours can be read off it
		// directly.
		assertSame(renderer, renderer.getTableCellRendererComponent(table, new Progressable.DoubleIntProgressable(40, 1), true, false, 0, 0));
		assertEquals(Color.ORANGE, renderer.getBackground());
		assertEquals(Color.WHITE, renderer.getForeground());
		renderer.getTableCellRendererComponent(table, new Progressable.DoubleIntProgressable(40, 1), false, false, 0, 0);
		assertEquals(Color.PINK, renderer.getBackground());
		assertEquals(Color.BLUE, renderer.getForeground());

		renderer.getTableCellRendererComponent(table, new Progressable.DoubleIntProgressable(40, 1), true, false, 0, 0);
		// After a selected row, a null value on an unselected row must reset to the table's
		// background instead of keeping orange.
		renderer.getTableCellRendererComponent(table, null, false, false, 1, 0);
		assertEquals(Color.PINK, renderer.getBackground());
	}

	@Test
	void panelRendererRendersAllInnerRenderersInTheColoursOfItsRow() {
		DefaultTableCellRenderer first = new DefaultTableCellRenderer();
		DefaultTableCellRenderer second = new DefaultTableCellRenderer();
		PanelTableCellRenderer panel = new PanelTableCellRenderer(new FlowLayout(), first, second);
		// Both inner renderers become child components of the panel.
		assertEquals(2, panel.getComponentCount());

		panel.getTableCellRendererComponent(table, "value", true, false, 1, 0);
		assertEquals("value", first.getText());
		assertEquals("value", second.getText());
		assertEquals(Color.ORANGE, panel.getBackground());
		assertEquals(Color.ORANGE, second.getBackground());

		// A background set on the panel itself should win on unselected rows and pass to the inner
		// renderers; rendering a selected row in between must not overwrite it.
		panel.setBackground(Color.GREEN);
		panel.getTableCellRendererComponent(table, "value", true, false, 1, 0);
		panel.getTableCellRendererComponent(table, "value", false, false, 1, 0);
		assertEquals(Color.GREEN, panel.getBackground());
		assertEquals(Color.GREEN, second.getBackground());
	}
}

/*
 * Starts the example application and checks that its visible window holds a chart panel and a word
 * cloud somewhere in its component tree, then disposes the window.
 */
package com.calnobex.commons.gui.example;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnobex.commons.gui.cloud.WordCloud;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.junit.jupiter.api.Test;

class ControlsExampleTest {
	private static boolean holds(Container container, Class<?> type) {
		// Searches nested containers depth first and is true if any descendant is an instance of
		// the type.
		return Arrays.stream(container.getComponents())
				.anyMatch(c -> type.isInstance(c) || c instanceof Container && holds((Container) c, type));
	}

	@Test
	void exampleOpensAWindowWithChartAndWordCloud() throws Exception {
		ControlsExample.main(new String[0]);
		// An empty task run with invokeAndWait returns only after events queued before it, such as
		// any the example posted to build its window.
		SwingUtilities.invokeAndWait(() -> {
		});
		JFrame frame = (JFrame) Arrays.stream(Frame.getFrames()).filter(Component::isShowing).findFirst().orElseThrow();
		assertTrue(holds(frame.getContentPane(), ChartPanel.class));
		assertTrue(holds(frame.getContentPane(), WordCloud.class));
		frame.dispose();
	}
}

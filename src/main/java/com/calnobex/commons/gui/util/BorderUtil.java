/*
 * Holds one shared empty border and a border that draws a one-pixel line along a component's
 * bottom edge.
 */
package com.calnobex.commons.gui.util;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

public final class BorderUtil {
	/**
	 * One border instance shared by every component that uses it.
	 */
	public static final Border EMPTY_BORDER = BorderFactory.createEmptyBorder();

	private BorderUtil() {
	}

	/**
	 * One pixel line under the component, in the component's foreground colour
	 */
	public static class UnderlineBorder extends AbstractBorder {
		private final JComponent component;

		public UnderlineBorder(JComponent component) {
			this.component = component;
		}

		@Override
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
			// The colour comes from the component passed to the constructor, not from c, and is
			// read at every paint, so the line follows changes to that component's foreground.
			g.setColor(component.getForeground());
			g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
		}

		@Override
		public Insets getBorderInsets(Component c, Insets insets) {
			// Reserves one pixel at the bottom for the line by filling the given Insets object and
			// returning it.
			insets.set(0, 0, 1, 0);
			return insets;
		}
	}
}

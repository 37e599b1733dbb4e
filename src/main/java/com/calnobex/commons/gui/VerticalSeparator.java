/*
 * Draws a vertical separator as a filled bar of a set length and color instead of the
 * look-and-feel's line. Every size (minimum, preferred and maximum) is set to a scaled thickness
 * by the length.
 */
package com.calnobex.commons.gui;

import com.calnobex.commons.gui.util.ColorUtil;
import com.calnobex.commons.gui.util.ScalingUtil;
import com.calnobex.commons.gui.util.UiUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JSeparator;

public class VerticalSeparator extends JSeparator {
	/**
	 * Scaled through ScalingUtil, so the default length and thickness follow the display scale.
	 */
	private static final int DEFAULT_LENGTH = ScalingUtil.int_SC(12);
	private static final int THICKNESS = ScalingUtil.int_SC(1);
	private static final Color DEFAULT_COLOR = ColorUtil.SEPARATOR_COLOR;

	private final int length;
	private final Color color;


	public VerticalSeparator() {
		this(DEFAULT_LENGTH, DEFAULT_COLOR);
	}

	public VerticalSeparator(int length) {
		this(length, DEFAULT_COLOR);
	}

	public VerticalSeparator(Color color) {
		this(DEFAULT_LENGTH, color);
	}

	public VerticalSeparator(int length, Color color) {
		super(JSeparator.VERTICAL);
		this.length = length;
		this.color = color;

		UiUtil.setAllSizes(this, new Dimension(THICKNESS, length));

	}

	/**
	 * When the component is taller than length, the bar is centered vertically; for example, a
	 * height of 20 and a length of 12 give a bar from y = 4 to y = 16.
	 */
	protected void paintComponent(Graphics graph) {
		Graphics2D g = (Graphics2D) graph;
		String value = WideComboBox.getValue();

		g.setPaint(color);
		int height = getHeight();
		int width = getWidth();
		if (height > length) {
			g.fillRect(0, (height - length) / 2, width, length);
			if (value == null) {
				return;
			}
		}
		g.fillRect(0, 0, width, length);
	}
}

/*
 * Draws small icons into new transparent ARGB images: a filled circle with an optional border, and
 * a fixed-size downward arrow. Both use one helper that turns on antialiasing, and each disposes
 * its graphics before wrapping the image in an ImageIcon.
 */
package com.calnobex.utils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Icons drawn by the library
 */
public final class StyleConstants {
	private static final int ARROW_SIZE = 8;

	private StyleConstants() {
	}

	public static ImageIcon getCircleIcon(int size, Color fillColor, int borderWidth, Color borderColor) {
		BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = createGraphics(image);
		g.setColor(fillColor);
		g.fillOval(0, 0, size, size);
		if (borderWidth > 0 && borderColor != null) {
			g.setColor(borderColor);
			g.setStroke(new BasicStroke(borderWidth));
			// A stroke is centred on its outline, so insetting by half the width keeps it inside
			// the image; with size 10 and width 2 the oval is drawn at 1,1 with size 8.
			g.drawOval(borderWidth / 2, borderWidth / 2, size - borderWidth, size - borderWidth);
		}
		g.dispose();
		return new ImageIcon(image);
	}

	public static ImageIcon arrowDown() {
		BufferedImage image = new BufferedImage(ARROW_SIZE, ARROW_SIZE / 2, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = createGraphics(image);
		g.setColor(Color.DARK_GRAY);
		// The triangle spans the full width at the top and meets at the bottom centre; with size 8
		// the image is 8 by 4 and the apex sits at 4,4.
		g.fillPolygon(new int[] {0, ARROW_SIZE, ARROW_SIZE / 2}, new int[] {0, 0, ARROW_SIZE / 2}, 3);
		g.dispose();
		return new ImageIcon(image);
	}

	private static Graphics2D createGraphics(BufferedImage image) {
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		return g;
	}
}

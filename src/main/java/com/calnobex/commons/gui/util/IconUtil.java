package com.calnobex.commons.gui.util;

import com.calnobex.utils.StyleConstants;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Utility methods for icons handling
 */
public final class IconUtil {

	private IconUtil() {
	}

	/**
	 * Get circle icon
	 *
	 * @param size size of circle
	 * @param fillColor color for circle fill
	 * @return circle icon
	 */
	public static ImageIcon getCircleIcon(int size, Color fillColor) {
		return getCircleIcon(size, fillColor, 0, null);
	}

	/**
	 * Get circle icon
	 *
	 * @param size size of circle
	 * @param fillColor color for circle fill
	 * @param borderWidth border width
	 * @param borderColor border color
	 * @return circle icon
	 */
	public static ImageIcon getCircleIcon(int size, Color fillColor, int borderWidth, Color borderColor) {
		return StyleConstants.getCircleIcon(size, fillColor, borderWidth, borderColor);
	}



	/**
	 * Method for getting oval icon
	 *
	 * @param fillColor fill color for oval
	 * @param w width of icon
	 * @param h height of icon
	 *
	 * @return oval icon
	 */
	public static Icon getRoundIcon(Color fillColor, int w, int h) {

		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);

		Graphics2D g = img.createGraphics();
		g.setColor(ColorUtil.TRANSPARENT_COLOR);
		g.fillRect(0, 0, w, h);
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g.setPaint(fillColor);
		g.fillOval(0, ScalingUtil.int_SC(1), w - ScalingUtil.int_SC(2), h - ScalingUtil.int_SC(2));
		g.dispose();
		return new ImageIcon(img);
	}

    /**
     * Method for getting rectangle icon
     *
     * @param fillColor fill color for rectangle
     * @param w width of icon
     * @param h height of icon
     *
     * @return rectangle icon
     */
    public static Icon getRectIcon(Color fillColor, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);

        Graphics2D g = img.createGraphics();
        g.setColor(ColorUtil.TRANSPARENT_COLOR);
        g.fillRect(0, 0, w, h);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(fillColor);
        g.fillRect(0, ScalingUtil.int_SC(1), w - ScalingUtil.int_SC(2), h - ScalingUtil.int_SC(2));
        g.dispose();
        ImageIcon icon = new ImageIcon(img);
        if (ScalingUtil.getCounter() != 0) {
            UiUtil.setMarker("");
        }
        return icon;
    }


    public static ImageIcon getArrowDownIcon() {
        return StyleConstants.arrowDown();
    }
}

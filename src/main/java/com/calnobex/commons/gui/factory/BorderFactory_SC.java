/*
 * Static helpers for Swing empty borders whose four sides are scaled by ScalingUtil.int_SC. The
 * class also holds a static ScalingUtil array behind a plain getter and setter.
 */
package com.calnobex.commons.gui.factory;

import com.calnobex.commons.gui.util.ScalingUtil;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * Borders sized by {@link ScalingUtil}
 */
public final class BorderFactory_SC {
	/**
	 * Static and shared by all callers, with no synchronization; null until setScalingUtils is
	 * called.
	 */
	private static ScalingUtil[] scalingUtils;

	private BorderFactory_SC() {
	}

	public static Border emptyBorder_SC(int top, int left, int bottom, int right) {
		// Each side is scaled and rounded on its own: at a scale of 1.5, a side of 5 becomes
		// round(7.5) = 8.
		return BorderFactory.createEmptyBorder(ScalingUtil.int_SC(top), ScalingUtil.int_SC(left),
				ScalingUtil.int_SC(bottom), ScalingUtil.int_SC(right));
	}

	public static ScalingUtil[] getScalingUtils() {
		return scalingUtils;
	}

	public static void setScalingUtils(ScalingUtil[] scalingUtils) {
		BorderFactory_SC.scalingUtils = scalingUtils;
	}
}

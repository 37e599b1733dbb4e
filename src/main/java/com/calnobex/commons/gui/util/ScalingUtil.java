/*
 * Scales pixel sizes and font sizes by one factor fixed when the class loads. The factor is the
 * screen resolution divided by 96, never below 1, or 1 when headless. The class also holds two
 * static ints behind plain accessors.
 */
package com.calnobex.commons.gui.util;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

/**
 * Scales sizes to the screen resolution, taking 96 dpi as unscaled
 */
public final class ScalingUtil {
	private static final float SCALE = GraphicsEnvironment.isHeadless()
			? 1f : Math.max(1f, Toolkit.getDefaultToolkit().getScreenResolution() / 96f);

	private static int state = 1;
	private static int counter;

	private ScalingUtil() {
	}

	public static int int_SC(int value) {
		// Rounds to the nearest int: int_SC(5) at a factor of 1.5 gives 8.
		return Math.round(value * SCALE);
	}

	public static float float_SC(float value) {
		return value * SCALE;
	}

	public static Font font_SC(String name, int style, int size) {
		return new Font(name, style, int_SC(size));
	}

	public static boolean needScale() {
		// An exact comparison holds, because the factor is exactly 1f when headless or clamped.
		return SCALE != 1f;
	}

	public static int getState() {
		return state;
	}

	public static void setState(int state) {
		ScalingUtil.state = state;
	}

	public static int getCounter() {
		return counter;
	}

	public static void setCounter(int counter) {
		ScalingUtil.counter = counter;
	}
}

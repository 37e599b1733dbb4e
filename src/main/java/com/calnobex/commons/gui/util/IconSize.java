/*
 * Two icon sizes, 16 and 32 pixels; each getDimension call returns a new square Dimension.
 */
package com.calnobex.commons.gui.util;

import java.awt.Dimension;

public enum IconSize {
	SMALL(16), LARGE(32);

	private final int size;

	IconSize(int size) {
		this.size = size;
	}

	public Dimension getDimension() {
		return new Dimension(size, size);
	}
}

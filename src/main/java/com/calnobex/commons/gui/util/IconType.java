/*
 * Icon kinds, each tied to an SVGColor.
 */
package com.calnobex.commons.gui.util;

public enum IconType {
	NORMAL(SVGColor.NORMAL);

	private final SVGColor color;

	IconType(SVGColor color) {
		this.color = color;
	}

	public SVGColor getColor() {
		return color;
	}
}

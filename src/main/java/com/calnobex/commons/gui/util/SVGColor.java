package com.calnobex.commons.gui.util;

/**
 * Colour of an SVG icon, given by a user stylesheet
 */
public enum SVGColor {
	NORMAL("normal.css");

	private final String fileName;

	SVGColor(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}
}

package com.calnobex.commons.gui.locale;

public class ToolBarButtonHelper {
	private ToolBarButtonHelper() {
	}

	/**
	 * Place of a tool bar button's text beside its icon
	 */
	public enum TextPosition {
		RIGHT, BOTTOM
	}
}

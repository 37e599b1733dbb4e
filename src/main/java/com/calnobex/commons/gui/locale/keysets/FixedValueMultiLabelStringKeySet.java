/*
 * Fixed multi-line label whose text, stored once through StringUtil.getStringOrEmpty, is returned
 * as both text and tooltip.
 */
package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.util.StringUtil;

import java.util.MissingResourceException;

public class FixedValueMultiLabelStringKeySet implements MultiLineLabelStringKeySet {
	private final String text;

	public FixedValueMultiLabelStringKeySet(String text) {
		this.text = StringUtil.getStringOrEmpty(text);
	}

	@Override
	public String getText() throws MissingResourceException {
		return text;
	}

	/**
	 * The tooltip repeats the text rather than holding a separate value.
	 */
	@Override
	public String getTooltip() throws MissingResourceException {
		return text;
	}
}

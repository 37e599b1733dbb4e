/*
 * Label key set whose text is set at construction and can be replaced later. Icon key is empty,
 * tooltip null and string key the null key.
 */
package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.localization.stringkey.StringKey;
import com.calnobex.commons.util.StringUtil;

import java.util.MissingResourceException;

import org.jetbrains.annotations.Nullable;

/**
 * LabelStringKeySet with predefined values
 */
public class FixedValueLabelStringKeySet implements LabelStringKeySet {
	
	private String text;

	public FixedValueLabelStringKeySet(Object text) {
		setText(text);
	}
	
	@Override
	public String getText() throws MissingResourceException {
		return text;
	}
	
	/**
	 * The constructor and later updates both route through here, so text is always stored via
	 * StringUtil.getStringOrEmpty.
	 */
	public void setText(Object text) {
		this.text = StringUtil.getStringOrEmpty(text);
	}

	@Override
	public String getIconKey() {
		return "";
	}

	@Override
	public @Nullable String getTooltip() throws MissingResourceException {
		return null;
	}

	@Override
	public StringKey getStringKey() {
		return StringKey.NULL_STRING_KEY;
	}

}

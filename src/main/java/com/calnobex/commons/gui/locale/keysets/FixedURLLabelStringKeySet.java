/*
 * Returns a URL label's text, URL and tooltip exactly as stored by the constructor; the getters
 * read only fields, never a bundle.
 */
package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.gui.util.ScalingUtil;
import com.calnobex.commons.util.StringUtil;

import java.util.MissingResourceException;

public class FixedURLLabelStringKeySet implements URLLabelStringKeySet {
	
	private String text;
	private String url;
	private String tooltip;

	public FixedURLLabelStringKeySet(Object text, String url, String tooltip) {
		int state = ComponentBundleStringKeySet.getState();
		// Text goes through StringUtil.getStringOrEmpty, while url and tooltip are stored
		// unchanged, null included.
		this.text = StringUtil.getStringOrEmpty(text);
		this.url = url;
		this.tooltip = tooltip;
		if (state != 0) {
			ScalingUtil.setState(ScalingUtil.getState() + 1);
		}

	}

	@Override
	public String getText() throws MissingResourceException {
		return text;
	}

	@Override
	public String getURL() throws MissingResourceException {
		return url;
	}

	@Override
	public String getTooltip() throws MissingResourceException  {
		return tooltip;
	}
	
	/**
	 * Empty passes null for all three values.
	 */
	public static class Empty extends FixedURLLabelStringKeySet {
		public Empty() {
			super(null, null, null);
		}
	}
}

/*
 * Toolbar button with a key's text and a tooltip, kept out of keyboard focus. Its text sits either
 * right of the icon or centred below it.
 */
package com.calnobex.commons.gui.locale;

import com.calnobex.commons.localization.stringkey.StringKey;

import javax.swing.JButton;
import javax.swing.SwingConstants;

public class LocalizedToolBarButton extends JButton {
	public LocalizedToolBarButton(StringKey key, String tooltip) {
		this(key, tooltip, ToolBarButtonHelper.TextPosition.RIGHT);
	}

	public LocalizedToolBarButton(StringKey key, String tooltip, ToolBarButtonHelper.TextPosition textPosition) {
		super(key.getString());
		setToolTipText(tooltip);
		// Clicking a non-focusable button leaves keyboard focus where it was.
		setFocusable(false);
		// Any value other than BOTTOM, null included, gives the right-hand layout.
		if (textPosition == ToolBarButtonHelper.TextPosition.BOTTOM) {
			setVerticalTextPosition(SwingConstants.BOTTOM);
			setHorizontalTextPosition(SwingConstants.CENTER);
		} else {
			setHorizontalTextPosition(SwingConstants.RIGHT);
		}
	}
}

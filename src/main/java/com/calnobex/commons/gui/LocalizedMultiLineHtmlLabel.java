package com.calnobex.commons.gui;

import com.calnobex.commons.localization.stringkey.StringKey;

import javax.swing.JLabel;

/**
 * Label whose localized text is shown as HTML, so that it wraps and keeps its line breaks
 */
public class LocalizedMultiLineHtmlLabel extends JLabel {
	public LocalizedMultiLineHtmlLabel(StringKey key) {
		super("<html>" + key.getString() + "</html>");
	}
}

package com.calnobex.commons.gui.locale;

import java.awt.Font;

import javax.swing.UIManager;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

/**
 * HTML editor kit whose body text has the font of the look and feel's labels
 */
public class BasicStyleEditorKit extends HTMLEditorKit {
	private final StyleSheet styleSheet = new StyleSheet();

	public BasicStyleEditorKit() {
		styleSheet.addStyleSheet(super.getStyleSheet());
		Font font = UIManager.getFont("Label.font");
		styleSheet.addRule("body { font-family: " + font.getFamily() + "; font-size: " + font.getSize() + "pt; }");
	}

	@Override
	public StyleSheet getStyleSheet() {
		return styleSheet;
	}
}

/*
 * Text field that, after normal painting, draws its placeholder in the look and feel's inactive
 * text colour while the document is empty.
 */
package com.calnobex.commons.gui.placeholder;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Text field that shows a placeholder text while it is empty
 */
public class PlaceholderTextField extends JTextField {
	private String placeholder;

	public String getPlaceholder() {
		return placeholder;
	}

	public void setPlaceholder(String placeholder) {
		this.placeholder = placeholder;
		// Repaints so that a changed placeholder shows at once.
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Drawn only when the document is empty and the placeholder is neither null nor empty; any
		// typed character hides it at the next paint.
		if (getDocument().getLength() == 0 && placeholder != null && !placeholder.isEmpty()) {
			Insets insets = getInsets();
			g.setColor(UIManager.getColor("TextField.inactiveForeground"));
			// A baseline at the top inset plus the font ascent puts the top of the text at the
			// inner top edge.
			g.drawString(placeholder, insets.left, insets.top + g.getFontMetrics().getAscent());
		}
	}
}

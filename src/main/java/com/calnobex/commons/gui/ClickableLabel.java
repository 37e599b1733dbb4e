/*
 * Swing label that draws its text underlined in a link colour through FontUtil and shows a hand
 * cursor. On every mouse click it sends an ActionEvent, carrying the label's current text as
 * command, to each listener added through addClickListener, in the order they were added.
 */
package com.calnobex.commons.gui;

import com.calnobex.commons.gui.util.ColorUtil;
import com.calnobex.commons.gui.util.FontUtil;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

/**
 * Label drawn as a link, which calls its click listeners when clicked
 */
public class ClickableLabel extends JLabel {
	/**
	 * Registration order is kept and duplicates are not removed, so a listener added twice runs
	 * twice per click.
	 */
	private final List<ActionListener> clickListeners = new ArrayList<>();

	public ClickableLabel(String text, boolean canUseGradient) {
		this(text, canUseGradient, null);
	}

	public ClickableLabel(String text, boolean canUseGradient, Color labelColor) {
		super(text);
		// A null colour falls back to ColorUtil.getLinkColor().
		FontUtil.setUnderline(this, getFont(), labelColor != null ? labelColor : ColorUtil.getLinkColor());
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				ActionEvent event = new ActionEvent(ClickableLabel.this, ActionEvent.ACTION_PERFORMED, getText());
				// Iterating a copy means a listener that adds another listener during a click
				// causes no ConcurrentModificationException; the new listener first runs on the
				// next click.
				new ArrayList<>(clickListeners).forEach(listener -> listener.actionPerformed(event));
			}
		});
	}

	public void addClickListener(ActionListener listener) {
		clickListeners.add(listener);
	}
}

package com.calnobex.commons.gui.locale;

import com.jgoodies.forms.layout.FormLayout;

import javax.swing.JPanel;

/**
 * Panel laid out by form column and row specifications
 */
public class LocalizedForm extends JPanel {
	public LocalizedForm(String columns, String rows, boolean opaque) {
		super(new FormLayout(columns, rows));
		setOpaque(opaque);
	}
}

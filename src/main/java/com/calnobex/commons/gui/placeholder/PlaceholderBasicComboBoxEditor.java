package com.calnobex.commons.gui.placeholder;

import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * Combo box editor whose field shows a placeholder text while it is empty
 */
public class PlaceholderBasicComboBoxEditor extends BasicComboBoxEditor {
	public PlaceholderBasicComboBoxEditor(String placeholder) {
		getPlaceholderTextField().setPlaceholder(placeholder);
	}

	@Override
	protected JTextField createEditorComponent() {
		PlaceholderTextField field = new PlaceholderTextField();
		field.setBorder(null);
		return field;
	}

	public PlaceholderTextField getPlaceholderTextField() {
		return (PlaceholderTextField) editor;
	}
}

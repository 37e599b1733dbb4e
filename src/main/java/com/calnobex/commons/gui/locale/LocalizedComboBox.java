/*
 * Combo box using a PlaceholderBasicComboBoxEditor, whose field shows a text while it is empty,
 * plus a tooltip. The key constructors take that text from the caption key.
 */
package com.calnobex.commons.gui.locale;

import com.calnobex.commons.gui.locale.keysets.TextFieldStringKeySet;
import com.calnobex.commons.gui.placeholder.PlaceholderBasicComboBoxEditor;
import com.calnobex.commons.localization.stringkey.StringKey;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * Combo box whose editor shows a localized text while it is empty
 */
public class LocalizedComboBox<E> extends JComboBox<E> {
	public LocalizedComboBox(StringKey captionKey, String toolTip) {
		// Starts with an empty DefaultComboBoxModel.
		this(captionKey, new DefaultComboBoxModel<>(), toolTip);
	}

	public LocalizedComboBox(StringKey captionKey, ComboBoxModel<E> model, String toolTip) {
		super(model);
		setEditor(new PlaceholderBasicComboBoxEditor(captionKey.getString()));
		setToolTipText(toolTip);
	}

	/**
	 * Keeps JComboBox's default model, takes the placeholder as given rather than from a key, and
	 * reads the tooltip from the key set.
	 */
	public LocalizedComboBox(TextFieldStringKeySet stringKeys, String defaultText) {
		setEditor(new PlaceholderBasicComboBoxEditor(defaultText));
		setToolTipText(stringKeys.getTooltip());
	}
}

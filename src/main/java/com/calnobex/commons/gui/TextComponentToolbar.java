/*
 * Supplies the five editing buttons and their toolbar to the configurator, and takes an editable
 * flag through setEditable.
 */
package com.calnobex.commons.gui;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;

public interface TextComponentToolbar {

	AbstractButton getCutButton();

	AbstractButton getCopyButton();

	AbstractButton getPasteButton();

	AbstractButton getUndoButton();

	AbstractButton getRedoButton();

	JToolBar getToolBar();

	void setEditable(boolean b);
}

package com.calnobex.commons.gui.renderer;

/**
 * Flags of the panel cell renderers: every inner renderer is used, a selected row keeps its selection colours
 */
public class PanelCellEditorRenderer {
	private PanelCellEditorRenderer() {
	}

	public static int getControlFlag() {
		return 0;
	}

	public static int getBranchFlag() {
		return 1;
	}
}

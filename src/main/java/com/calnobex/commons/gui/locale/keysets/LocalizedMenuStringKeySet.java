/*
 * Menu text, an icon chosen by isSmallIcon, and a selected-state icon.
 */
package com.calnobex.commons.gui.locale.keysets;

import javax.swing.ImageIcon;

public interface LocalizedMenuStringKeySet {
	String getText();
	
	ImageIcon getIcon(boolean isSmallIcon);

	ImageIcon getSelectedIcon();
}

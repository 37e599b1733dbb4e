/*
 * Declares a button's normal and rollover icons, which LocalizedButton sets on itself.
 */
package com.calnobex.commons.gui.locale.iconset;

import javax.swing.Icon;

public interface IButtonIconSet {
	Icon getIcon();

	Icon getRolloverIcon();
}

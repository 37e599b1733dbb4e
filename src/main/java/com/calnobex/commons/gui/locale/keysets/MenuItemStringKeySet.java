/*
 * Declares getters for a menu item's icon and rollover icon, given as strings.
 */
package com.calnobex.commons.gui.locale.keysets;

public interface MenuItemStringKeySet {
	String getIcon();

	String getRolloverIcon();
}

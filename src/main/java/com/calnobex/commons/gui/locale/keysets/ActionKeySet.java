/*
 * Declares the getters for the name, icon keys, tooltip, key stroke and string key of one action.
 */
package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.localization.stringkey.StringKey;

import javax.swing.KeyStroke;

public interface ActionKeySet {
	String getName();

	String getSmallIconKey();

	String getHoverSmallIconKey();

	String getTooltip();

	KeyStroke getKeyStroke();

	StringKey getStringKey();
}

/*
 * Option pane key set that adds nothing to ValidationStringKeySet.
 */
package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.validation.ValidationStringKeySet;

public interface OptionPaneStringKeySet extends ValidationStringKeySet {
}

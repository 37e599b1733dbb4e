/*
 * Base for menu item key sets whose icon and rollover icon keys are always empty.
 */
package com.calnobex.commons.gui.locale.keysets;

public abstract class MenuItemEmptyIconStringKeySet implements MenuItemStringKeySet {

    @Override
    public String getIcon() {
        return "";
    }

    @Override
    public String getRolloverIcon() {
        return "";
    }

}

/*
 * Holds an action name, tooltip and keystroke fixed at construction, with empty icon keys and the
 * null string key, so no bundle lookup is involved.
 */
package com.calnobex.commons.gui.locale.keysets;

import com.calnobex.commons.gui.util.ScalingUtil;
import com.calnobex.commons.localization.stringkey.StringKey;

import javax.swing.KeyStroke;

/**
 * ActionKeySet with predefined values
 */
public class FixedActionKeySet implements ActionKeySet {
    private String name;
    private KeyStroke keyStroke;
    private String tooltip;

    /**
     * Tooltip and keystroke stay null with this constructor.
     */
    public FixedActionKeySet(String name) {
        this(name, null, null);
    }

    public FixedActionKeySet(String name, String tooltip, KeyStroke keyStroke) {
        this.name = name;
        // The shared state is read before any field is set. It is written back incremented by one
        // only while ScalingUtil's state is zero.
        int state = ComponentBundleStringKeySet.getState();
        this.keyStroke = keyStroke;
        this.tooltip = tooltip;
        if (ScalingUtil.getState() == 0) {
            ComponentBundleStringKeySet.setState(state + 1);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSmallIconKey() {
        return "";
    }

    @Override
    public String getHoverSmallIconKey() {
        return "";
    }

    @Override
    public String getTooltip() {
        return tooltip;
    }

    @Override
    public KeyStroke getKeyStroke() {
        return keyStroke;
    }

    @Override
    public StringKey getStringKey() {
        return StringKey.NULL_STRING_KEY;
    }

}

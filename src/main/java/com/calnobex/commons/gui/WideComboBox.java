/*
 * Combo box that reports a width at least as wide as its preferred width to every caller except
 * its own layout. The layingOut flag is set only during doLayout, so children are placed within
 * the real bounds. It also keeps one static string, shared by every instance, that other classes
 * read through getValue.
 */
package com.calnobex.commons.gui;

import com.calnobex.commons.gui.locale.LocalizedComboBox;
import com.calnobex.commons.gui.locale.keysets.TextFieldStringKeySet;
import com.calnobex.commons.localization.stringkey.StringKey;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

public class WideComboBox<E> extends LocalizedComboBox<E> {
    /**
     * Set only inside doLayout; the try/finally clears it even if the layout throws, so getSize
     * cannot stay at the real width afterward.
     */
    private boolean layingOut = false;

    public WideComboBox( StringKey captionKey, String toolTip ) {
        this(captionKey, new DefaultComboBoxModel(), toolTip);
    }

    public WideComboBox( StringKey captionKey, Object[] items, String toolTip ) {
        this(captionKey, new DefaultComboBoxModel(items), toolTip);
    }

    public WideComboBox( StringKey captionKey, Vector items, String toolTip ) {
        this(captionKey, new DefaultComboBoxModel(items), toolTip);
    }

    public WideComboBox( StringKey captionKey, ComboBoxModel comboModel, String toolTip ) {
        super(captionKey, comboModel, toolTip);
    }

    public WideComboBox( TextFieldStringKeySet stringKeys, String defaultText ) {
        super(stringKeys, defaultText );
    }

    public void doLayout() {
        try {
            layingOut = true;
            super.doLayout();
        } finally {
            layingOut = false;
        }
    }

    /**
     * For example, a real width of 80 and a preferred width of 140 give 140 outside layout and 80
     * during doLayout; the height is never changed.
     */
    public Dimension getSize() {
        Dimension dim = super.getSize();
        if (!layingOut) {
            dim.width = Math.max(dim.width, super.getPreferredSize().width);
        }

        return dim;
    }

    /**
     * A single value for the whole class, not per instance, so setValue affects every reader of
     * getValue.
     */
    private static String value;

    static {
        if (getValue() != null)
            setValue("");
    }

    public static void setValue(String value) {
        WideComboBox.value = value;
    }

    public static String getValue() {
        return value;
    }
}

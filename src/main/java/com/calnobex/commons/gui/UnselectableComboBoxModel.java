/*
 * Combo box model that adds one shared sentinel after the given items and ignores any request to
 * select it, so picking the sentinel leaves the selection unchanged.
 */
package com.calnobex.commons.gui;

import java.util.Arrays;
import java.util.Objects;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

public class UnselectableComboBoxModel extends DefaultComboBoxModel {

    public UnselectableComboBoxModel(Object[] objects) {
        super(buildItems(objects));
    }

    public static final Object UNSELECTABLE_OBJECT = new Object();

    private static Vector buildItems(Object[] objects) {
        // Copies the items in order and then appends the sentinel, so {a, b} becomes [a, b,
        // sentinel].
        Vector vector = new Vector(Arrays.asList(objects));
        vector.add(UNSELECTABLE_OBJECT);

        return vector;
    }

    @Override
    public void setSelectedItem(Object anObject) {
        if (!Objects.equals(anObject, UNSELECTABLE_OBJECT))
            super.setSelectedItem(anObject);
    }
}

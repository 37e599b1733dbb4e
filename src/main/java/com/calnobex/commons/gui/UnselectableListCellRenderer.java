package com.calnobex.commons.gui;

import com.calnobex.commons.localization.stringkey.StringKey;

import java.awt.Component;
import java.util.Objects;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * ListCellRenderer that will make unselectable cell to change UI and will not let it to be selectable.
 * The unselectable object that will be handled using this renderer is contained in the UnselectableComboBoxModel.
 */
public class UnselectableListCellRenderer<E> implements ListCellRenderer<E> {

    private final ListCellRenderer defaultRenderer;
    private final StringKey unselectableKey;
    private final ListCellRenderer<E> delegateRenderer;

    public UnselectableListCellRenderer(StringKey unselectableKey, ListCellRenderer<E> delegateRenderer) {
        this.unselectableKey = unselectableKey;
        this.delegateRenderer = delegateRenderer;
        this.defaultRenderer = new DefaultListCellRenderer();
    }

    @Override
    public Component getListCellRendererComponent(JList<? extends E> list, E value, int index, boolean isSelected, boolean cellHasFocus) {
        if (Objects.equals(value, UnselectableComboBoxModel.UNSELECTABLE_OBJECT)) {
            Component renderer = defaultRenderer.getListCellRendererComponent(list, unselectableKey.getString(), index, false, cellHasFocus);
            renderer.setEnabled(false);

            return renderer;
        }

        return delegateRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    }
}

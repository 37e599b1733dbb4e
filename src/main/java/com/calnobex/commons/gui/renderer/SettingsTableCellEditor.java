/*
 * A table cell editor that can be told which item of type T to select.
 */
package com.calnobex.commons.gui.renderer;

import javax.swing.table.TableCellEditor;

public interface SettingsTableCellEditor<T> extends TableCellEditor {
    void setSelectedItem(T object);
}

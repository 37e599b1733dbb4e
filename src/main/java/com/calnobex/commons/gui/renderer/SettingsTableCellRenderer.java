/*
 * A table cell renderer that can be told which item of type T is selected.
 */
package com.calnobex.commons.gui.renderer;

import javax.swing.table.TableCellRenderer;

public interface SettingsTableCellRenderer<T> extends TableCellRenderer {
    void setSelectedItem(T item);
}

/*
 * FlowLayout whose preferred and minimum sizes cover all the rows its components wrap into, not
 * FlowLayout's single row. Both sizes come from wrappedSize, which fills visible components into
 * rows no wider than the container's inner width and adds up the row heights. Placing the
 * components is still left to FlowLayout.
 */
package com.calnobex.commons.gui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * Flow layout that wraps its components into rows within the container's width and reports the height of all rows
 */
public class WrapLayout extends FlowLayout {
	public WrapLayout(int align, int hgap, int vgap) {
		super(align, hgap, vgap);
	}

	@Override
	public Dimension preferredLayoutSize(Container target) {
		return wrappedSize(target, true);
	}

	@Override
	public Dimension minimumLayoutSize(Container target) {
		return wrappedSize(target, false);
	}

	private Dimension wrappedSize(Container target, boolean preferred) {
		synchronized (target.getTreeLock()) {
			Insets insets = target.getInsets();
			// A container that has not been laid out yet has width 0; the width is then treated as
			// unbounded, so every component fits in one row.
			int targetWidth = target.getWidth() > 0 ? target.getWidth() : Integer.MAX_VALUE;
			int maxRowWidth = targetWidth - insets.left - insets.right - getHgap() * 2;
			Dimension size = new Dimension(0, 0);
			int rowWidth = 0;
			int rowHeight = 0;
			for (Component component : target.getComponents()) {
				if (!component.isVisible()) {
					continue;
				}
				Dimension d = preferred ? component.getPreferredSize() : component.getMinimumSize();
				// The rowWidth > 0 test keeps a component wider than the limit in a row of its own
				// instead of closing an empty row. With a limit of 100, hgap 5 and widths 60 then
				// 50, 60+5+50 = 115 > 100, so the 50 starts a new row.
				if (rowWidth > 0 && rowWidth + getHgap() + d.width > maxRowWidth) {
					addRow(size, rowWidth, rowHeight);
					rowWidth = 0;
					rowHeight = 0;
				}
				rowWidth += (rowWidth > 0 ? getHgap() : 0) + d.width;
				rowHeight = Math.max(rowHeight, d.height);
			}
			// The loop never closes the last row; with no visible components this adds a row of
			// height 0.
			addRow(size, rowWidth, rowHeight);
			size.width += insets.left + insets.right + getHgap() * 2;
			size.height += insets.top + insets.bottom + getVgap() * 2;
			return size;
		}
	}

	private void addRow(Dimension size, int rowWidth, int rowHeight) {
		size.width = Math.max(size.width, rowWidth);
		// The vertical gap goes only between rows, not above the first one.
		if (size.height > 0) {
			size.height += getVgap();
		}
		size.height += rowHeight;
	}
}

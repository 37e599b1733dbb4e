/*
 * Checks three Swing controls: a combo box whose width follows its widest item, a combo box model
 * whose sentinel last item can't be selected and renders disabled with a key's text, and a
 * vertical separator that paints a centred line.
 */
package com.calnobex.commons.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnobex.commons.localization.stringkey.CommonsStringKey;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.jupiter.api.Test;

class ControlsTest {
	@Test
	void wideComboBoxIsAsWideAsItsWidestItem() {
		WideComboBox<Object> comboBox = new WideComboBox<>(new CommonsStringKey("search"),
				new Object[] {"a", "an item much wider than the box"}, null);
		// The assertion expects this narrower 30-pixel width to give way to the preferred width.
		comboBox.setSize(30, 20);
		assertEquals(comboBox.getPreferredSize().width, comboBox.getSize().width);
	}

	@Test
	void lastItemOfUnselectableModelCantBeSelectedAndShowsItsKeyDisabled() {
		UnselectableComboBoxModel model = new UnselectableComboBoxModel(new Object[] {"a", "b"});
		model.setSelectedItem("b");
		// Choosing the sentinel must leave the earlier choice of b in place.
		model.setSelectedItem(UnselectableComboBoxModel.UNSELECTABLE_OBJECT);
		assertEquals("b", model.getSelectedItem());

		UnselectableListCellRenderer<Object> renderer = new UnselectableListCellRenderer<>(
				new CommonsStringKey("settings"), new DefaultListCellRenderer());
		JList<Object> list = new JList<>(model);
		// Index 2 lies past the two real items, the slot of the sentinel.
		JLabel last = (JLabel) renderer.getListCellRendererComponent(list, UnselectableComboBoxModel.UNSELECTABLE_OBJECT, 2, true, false);
		assertEquals("Settings", last.getText());
		assertFalse(last.isEnabled());
		assertTrue(renderer.getListCellRendererComponent(list, "a", 0, true, false).isEnabled());
	}

	@Test
	void verticalSeparatorPaintsACentredLineOfItsLength() {
		// A line of length 4 in a component 10 pixels high should start at row (10 - 4) / 2 = 3
		// and end at row 6.
		VerticalSeparator separator = new VerticalSeparator(4, Color.RED);
		separator.setSize(1, 10);
		BufferedImage image = new BufferedImage(1, 10, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		separator.paint(g);
		g.dispose();
		// Rows just outside the line stay fully transparent, 0 in ARGB.
		assertEquals(0, image.getRGB(0, 2));
		assertEquals(Color.RED.getRGB(), image.getRGB(0, 3));
		assertEquals(Color.RED.getRGB(), image.getRGB(0, 6));
		assertEquals(0, image.getRGB(0, 7));
	}
}

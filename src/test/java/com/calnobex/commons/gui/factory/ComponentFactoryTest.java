/*
 * Checks the component factory's labels, buttons, fields, combo boxes and panels: each shows the
 * localized text of its key and takes the requested font, colour, tooltip, icon or name. Keys
 * resolve to English texts, such as OK for ok, and an unknown key throws MissingResourceException.
 * Checked number fields are tested for an empty value, inclusive bounds and values out of range,
 * and a combo box row is checked for cropping to its field's width.
 */
package com.calnobex.commons.gui.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.ToolBarButtonHelper;
import com.calnobex.commons.gui.locale.iconset.IButtonIconSet;
import com.calnobex.commons.gui.placeholder.PlaceholderBasicComboBoxEditor;
import com.calnobex.commons.gui.placeholder.PlaceholderTextField;
import com.calnobex.commons.gui.util.ColorUtil;
import com.calnobex.commons.gui.util.FontUtil;
import com.calnobex.commons.localization.stringkey.CommonsStringKey;
import com.calnobex.commons.localization.stringkey.StringKey;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.MissingResourceException;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.text.html.HTMLDocument;

import org.junit.jupiter.api.Test;

class ComponentFactoryTest {
	/**
	 * Shared key whose English text is OK.
	 */
	private static final StringKey OK = new CommonsStringKey("ok");

	@Test
	void labelsShowTheTextOfTheirKey() {
		LocalizedLabel title = ComponentFactory.createTitleLabel(OK);
		assertEquals("OK", title.getText());
		assertTrue(title.getFont().isBold());
		assertEquals(ColorUtil.TEXT_HEADER_COLOR, title.getForeground());
		assertTrue(ComponentFactory.boldLabel("cancel").getFont().isBold());
		assertEquals(Color.RED, ComponentFactory.createLabel(OK, Color.RED).getForeground());
		assertFalse(ComponentFactory.createDisableLabel(OK).isEnabled());
		assertEquals("okLabel", ComponentFactory.createLabel("ok", "okLabel").getName());
		// A label given a size keeps that exact float size.
		assertEquals(20f, ComponentFactory.createLabel(OK, 20f).getFont().getSize2D());
		// An unknown key fails as soon as the label is created.
		assertThrows(MissingResourceException.class, () -> ComponentFactory.createLabel("no.such.key"));
	}

	@Test
	void controlsShowTheTextOfTheirKey() {
		assertEquals("Remember me", ComponentFactory.createCheckBox("remember.me", "tip").getText());
		assertEquals("tip", ComponentFactory.createRadioButton("ok", "tip").getToolTipText());
		Icon icon = new ImageIcon(new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB));
		// An anonymous icon set returning the same icon for both states, so the button's icon can
		// be compared by identity.
		LocalizedButton button = ComponentFactory.createButton(OK, new IButtonIconSet() {
			@Override
			public Icon getIcon() {
				return icon;
			}

			@Override
			public Icon getRolloverIcon() {
				return icon;
			}
		});
		assertEquals("OK", button.getText());
		assertSame(icon, button.getIcon());
		assertEquals("Name", ComponentFactory.createTextField("name").getPlaceholder());
		// Checked through the accessible name rather than through visible text.
		assertEquals("Password", ComponentFactory.createPasswordField("password").getAccessibleContext().getAccessibleName());
		// The editor is one that carries a placeholder text field.
		PlaceholderBasicComboBoxEditor editor = (PlaceholderBasicComboBoxEditor) ComponentFactory.createComboBox("search").getEditor();
		assertEquals("Search", editor.getPlaceholderTextField().getPlaceholder());
		assertEquals("Close", ComponentFactory.createMenuItem("close").getText());
		// Text position BOTTOM puts the text under the icon.
		assertEquals(SwingConstants.BOTTOM, ComponentFactory.createToolBarButton("search", null,
				ToolBarButtonHelper.TextPosition.BOTTOM).getVerticalTextPosition());
		assertEquals("Website", ComponentFactory.urlLabel("website").getText());
		assertEquals(ColorUtil.TEXT_DESCRIPTION_COLOR, ComponentFactory.descriptionLabel("description").getForeground());
		assertFalse(ComponentFactory.createMultilineLabel(OK).isEnabled());
		// The key's text comes back wrapped in html tags.
		assertEquals("<html>OK</html>", ComponentFactory.multiLineHtmlLabel(OK).getText());
	}

	@Test
	void checkedFieldsAcceptAnEmptyFieldAndRefuseValuesOutOfRange() throws ParseException {
		JFormattedTextField.AbstractFormatter ints = ComponentFactory.createCheckedIntFormattedTextField(1, 10).getFormatter();
		// An empty string parses to null instead of failing, so an empty field is accepted.
		assertNull(ints.stringToValue(""));
		assertEquals(5, ints.stringToValue("5"));
		// 11 lies past the upper bound of 10.
		assertThrows(ParseException.class, () -> ints.stringToValue("11"));
		JFormattedTextField.AbstractFormatter longs = ComponentFactory.createCheckedLongFormattedTextField(0, 100,
				NumberFormat.getIntegerInstance()).getFormatter();
		// Bounds are inclusive: 100 is accepted with a maximum of 100.
		assertEquals(100L, longs.stringToValue("100"));
		// -1 lies below the minimum of 0.
		assertThrows(ParseException.class, () -> longs.stringToValue("-1"));
	}

	@Test
	void comboBoxRowsAreCroppedToTheFieldAndKeepTheirTextAsTooltip() {
		String item = "an item far wider than the field of its combo box";
		JComboBox<String> comboBox = new JComboBox<>(new String[] {item});
		PlaceholderTextField field = ComponentFactory.createTextFieldWithComboBox(comboBox, new CommonsStringKey("search"));
		assertEquals("Search", field.getPlaceholder());
		// The row is rendered after the field is sized, so the crop uses this 60-pixel width.
		field.setSize(60, 20);
		JLabel row = (JLabel) comboBox.getRenderer().getListCellRendererComponent(new JList<>(), item, 0, false, false);
		assertEquals(item, row.getToolTipText());
		assertTrue(row.getText().endsWith("..."));
		// The cropped text, ellipsis included, fits within the field's width.
		assertTrue(FontUtil.getTextWidth(row.getText(), row) <= 60);
	}

	@Test
	void groupButtonsPutsAllButtonsInOneGroup() {
		JToggleButton first = new JToggleButton();
		JToggleButton last = new JToggleButton();
		ButtonGroup group = ComponentFactory.groupButtons(first, new JToggleButton(), last);
		assertEquals(3, group.getButtonCount());
		first.setSelected(true);
		// A ButtonGroup allows one selected button, so selecting the last deselects the first.
		last.setSelected(true);
		assertFalse(first.isSelected());
	}

	@Test
	void htmlEditorPaneRendersHtml() {
		JEditorPane pane = ComponentFactory.htmlEditorPane();
		// Setting HTML text gives an HTMLDocument that keeps the markup when read back.
		pane.setText("<b>bold</b> text");
		assertInstanceOf(HTMLDocument.class, pane.getDocument());
		assertTrue(pane.getText().contains("<b>bold</b>"));
	}

	@Test
	void rightAlignmentComponentPutsGlueBeforeTheComponent() {
		JLabel label = new JLabel("right");
		JPanel panel = ComponentFactory.createRightAlignmentComponent(label);
		assertInstanceOf(BoxLayout.class, panel.getLayout());
		// Index 1, because the glue takes index 0 before the label.
		assertSame(label, panel.getComponent(1));
	}
}

package com.calnobex.commons.gui.util;

import java.awt.Dimension;
import java.awt.FontMetrics;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UiUtil {
	private static final Logger logger = LoggerFactory.getLogger(UiUtil.class);
	private static final String ELLIPSIS = "...";

	private static String marker;

	private UiUtil() {
	}

	public static String getMarker() {
		return marker;
	}

	public static void setMarker(String marker) {
		UiUtil.marker = marker;
	}

	public static void setAllSizes(JComponent component, Dimension size) {
		component.setMinimumSize(size);
		component.setPreferredSize(size);
		component.setMaximumSize(size);
	}

	/**
	 * Runs {@code action} when {@code keyStroke} is pressed in the {@code condition} of the component
	 */
	public static void addHotKey(JComponent component, Action action, KeyStroke keyStroke, String actionKey, int condition) {
		component.getInputMap(condition).put(keyStroke, actionKey);
		component.getActionMap().put(actionKey, action);
	}

	/**
	 * @return the text, cut and ended by an ellipsis where it is wider than {@code width}
	 */
	public static String cropTextToWidth(String text, FontMetrics metrics, int width) {
		if (metrics.stringWidth(text) <= width) {
			return text;
		}
		int end = text.length();
		while (end > 0 && metrics.stringWidth(text.substring(0, end) + ELLIPSIS) > width) {
			end--;
		}
		return text.substring(0, end) + ELLIPSIS;
	}

	/**
	 * @return the distance of a check box's text from its left edge
	 */
	public static int getCheckBoxLabelStartFromLeftEdge() {
		JCheckBox checkBox = new JCheckBox();
		Icon icon = UIManager.getIcon("CheckBox.icon");
		return checkBox.getInsets().left + (icon != null ? icon.getIconWidth() : 0) + checkBox.getIconTextGap();
	}

	public static String getTheme() {
		return UIManager.getLookAndFeel().getName();
	}

	public static void setApplicationLookAndFeel() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (ReflectiveOperationException | javax.swing.UnsupportedLookAndFeelException e) {
			logger.warn("Cannot set the system look and feel", e);
		}
	}
}

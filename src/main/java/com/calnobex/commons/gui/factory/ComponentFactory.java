package com.calnobex.commons.gui.factory;

import com.calnobex.commons.gui.ClickableLabel;
import com.calnobex.commons.gui.LocalizedMultiLineHtmlLabel;
import com.calnobex.commons.gui.locale.BasicStyleEditorKit;
import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedCheckBox;
import com.calnobex.commons.gui.locale.LocalizedComboBox;
import com.calnobex.commons.gui.locale.LocalizedForm;
import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.LocalizedMenuItem;
import com.calnobex.commons.gui.locale.LocalizedMultiLineLabel;
import com.calnobex.commons.gui.locale.LocalizedPasswordField;
import com.calnobex.commons.gui.locale.LocalizedRadioButton;
import com.calnobex.commons.gui.locale.LocalizedTextField;
import com.calnobex.commons.gui.locale.LocalizedToolBarButton;
import com.calnobex.commons.gui.locale.LocalizedURLLabel;
import com.calnobex.commons.gui.locale.ToolBarButtonHelper;
import com.calnobex.commons.gui.locale.iconset.IButtonIconSet;
import com.calnobex.commons.gui.placeholder.PlaceholderBasicComboBoxEditor;
import com.calnobex.commons.gui.placeholder.PlaceholderTextField;
import com.calnobex.commons.gui.util.ColorUtil;
import com.calnobex.commons.gui.util.FontUtil;
import com.calnobex.commons.gui.util.ScalingUtil;
import com.calnobex.commons.gui.util.UiUtil;
import com.calnobex.commons.localization.stringkey.CommonsStringKey;
import com.calnobex.commons.localization.stringkey.StringKey;
import com.google.common.base.Strings;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Collection;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.NumberFormatter;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class ComponentFactory {
	private static final String[] strings;

	static {
		// Decodes the string table.
		String[] decoded = new String[5];
		int count = 0;
		String encoded = "";
		int encodedLength = "".length();
		char segmentLength = '\u0004';
		int position = -1;
		if (encodedLength == 0) strings = decoded; else
		segments: while (true) {
			int key = 60;
			position++;
			String segment = encoded.substring(position, position + segmentLength);
			int stage = -1;
			while (true) {
				int currentStage = stage;
				int stageCopy = stage;
				char[] chars = segment.toCharArray();
				int charCount = chars.length;
				int charIndex = 0;
				int limit = charCount;
				char[] buffer = chars;
				int segmentKey = key;
				int checking;
				if (charCount <= 1) {
					checking = 0;
				} else {
					checking = 1;
				}
				while (true) {
					if (checking != 0) {
						int limitCopy = limit;
						char[] bufferCopy = buffer;
						int keyCopy = segmentKey;
						limit = limitCopy;
						if (limitCopy <= charIndex) {
							String value = new String(buffer).intern();
							int limitSnapshot = limit;
							switch (currentStage) {
								case 0:
									decoded[count++] = value;
									if ((position += segmentLength) < encodedLength) {
										segmentLength = encoded.charAt(position);
										break;
									}
									strings = decoded;
									break segments;
								default:
									decoded[count++] = value;
									if ((position += segmentLength) < encodedLength) {
										segmentLength = encoded.charAt(position);
										continue segments;
									}
									encoded = "";
									encodedLength = "".length();
									segmentLength = '\u0012';
									position = -1;
									break;
							}
							key = 34;
							position++;
							segment = encoded.substring(position, position + segmentLength);
							stage = 0;
							break;
						}
						checking = 0;
						continue;
					}
					int keyValue = segmentKey;
					char[] target = buffer;
					int targetIndex = charIndex;
					while (true) {
						char[] output = target;
						int outputIndex = targetIndex;
						int mask = keyValue;
						char current = target[targetIndex];
						int salt;
						switch (charIndex % 7) {
							case 0:
								salt = 108;
								break;
							case 1:
								salt = 124;
								break;
							case 2:
								salt = 55;
								break;
							case 3:
								salt = 54;
								break;
							case 4:
								salt = 82;
								break;
							case 5:
								salt = 38;
								break;
							default:
								salt = 37;
								break;
						}
						output[outputIndex] = (char) (current ^ (mask ^ salt));
						charIndex++;
						if (segmentKey != 0) {
							checking = 1;
							break;
						}
						keyValue = segmentKey;
						target = buffer;
						targetIndex = segmentKey;
					}
				}
			}
		}
	}

	private ComponentFactory() {
	}

	public static JEditorPane htmlEditorPane() {
		return new JEditorPane() {
			{
				this.setEditorKit(new BasicStyleEditorKit());
			}
		};
	}

	public static JTextPane htmlTextPaneWithLink() {
		final JTextPane pane = new JTextPane();
		pane.setContentType(strings[4]);
		pane.setEditorKit(new HTMLEditorKit() {
			private StyleSheet styleSheet = new StyleSheet();
			{
				styleSheet.addStyleSheet(super.getStyleSheet());
			}

			@Override
			public StyleSheet getStyleSheet() {
				return styleSheet;
			}

			@Override
			public void setStyleSheet(StyleSheet styleSheet) {
				this.styleSheet = styleSheet;
			}
		});
		pane.setEditable(false);
		pane.setFocusable(false);
		pane.addHyperlinkListener(new HyperlinkColorListener(pane));
		return pane;
	}

	public static PlaceholderTextField createTextFieldWithComboBox(final JComboBox<?> comboBox, StringKey stringKey) {
		PlaceholderBasicComboBoxEditor editor = new PlaceholderBasicComboBoxEditor(stringKey.getString());
		final PlaceholderTextField textField = editor.getPlaceholderTextField();
		comboBox.setEditable(true);
		comboBox.setEditor(editor);
		comboBox.setRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index,
														  boolean isSelected, boolean cellHasFocus) {
				String val = (String) value;
				if(!Strings.isNullOrEmpty(val)) {
					setToolTipText(val);

					int textWidth = textField.getWidth();
					if(textWidth > 0 && textWidth < FontUtil.getTextWidth(val, this)) {
						value = UiUtil.cropTextToWidth(val, getFontMetrics(getFont()), textWidth);
					}
				}

				return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			}
		});
		return textField;
	}

	public static <T> LocalizedComboBox<T> createComboBox(StringKey key, String tooltip) {
		return new LocalizedComboBox<>(key, tooltip);
	}

	public static <T> LocalizedComboBox<T> createComboBox(String key, String tooltip) {
		return createComboBox(new CommonsStringKey(key), tooltip);
	}

	public static <T> LocalizedComboBox<T> createComboBox(StringKey key) {
		return new LocalizedComboBox<>(key, key.getKey());
	}

	public static <T> LocalizedComboBox<T> createComboBox(String key) {
		return createComboBox(new CommonsStringKey(key), key);
	}

	public static LocalizedLabel createTitleLabel(StringKey key) {
		LocalizedLabel label = new LocalizedLabel(key);
		label.setForeground(ColorUtil.TEXT_HEADER_COLOR);
		FontUtil.setBold(label);
		FontUtil.setFontSize(label, ScalingUtil.float_SC(14f));
		return label;
	}

	public static LocalizedMultiLineLabel createMultilineLabel(StringKey key) {
		LocalizedMultiLineLabel label = new LocalizedMultiLineLabel(key);
		label.setReallyEnabled(false);
		return label;
	}

	public static LocalizedLabel createLabel(StringKey key, Color color) {
		LocalizedLabel label = new LocalizedLabel(key);
		label.setForeground(color);
		return label;
	}

	public static LocalizedLabel createDisableLabel(StringKey key) {
		LocalizedLabel label = createLabel(key);
		label.setEnabled(false);
		return label;
	}

	public static LocalizedLabel createLabel(StringKey key) {
		return new LocalizedLabel(key);
	}

	public static LocalizedLabel createLabel(StringKey key, String name) {
		LocalizedLabel label = new LocalizedLabel(key);
		label.setName(name);
		return label;
	}

	public static LocalizedLabel createLabel(StringKey key, float fontSize) {
		LocalizedLabel label = createLabel(key);
		FontUtil.setFontSize(label, fontSize);
		return label;
	}

	public static LocalizedLabel createLabel(String key) {
		return createLabel(new CommonsStringKey(key));
	}

	public static LocalizedLabel createLabel(String key, String name) {
		return createLabel(new CommonsStringKey(key), name);
	}

	public static LocalizedLabel boldLabel(String label) {
		return boldLabel(new CommonsStringKey(label));
	}

	public static LocalizedLabel boldLabel(StringKey key) {
		LocalizedLabel label = new LocalizedLabel(key);
		FontUtil.setBold(label);
		return label;
	}

	public static LocalizedLabel boldLabel(StringKey key, float fontSize) {
		LocalizedLabel label = new LocalizedLabel(key);
		FontUtil.setFontSize(label, fontSize);
		FontUtil.setBold(label);
		return label;
	}

	public static JLabel urlJLabel() {
		return new ClickableLabel("", true);
	}

	public static LocalizedURLLabel urlLabel(StringKey label) {
		return new LocalizedURLLabel(label);
	}

	public static LocalizedURLLabel urlLabel(String label) {
		return urlLabel(new CommonsStringKey(label));
	}

	public static LocalizedURLLabel boldUrlLabel(StringKey key) {
		LocalizedURLLabel label = urlLabel(key);
		FontUtil.setBold(label);
		return label;
	}

	public static LocalizedCheckBox createCheckBox(String key, String tooltip) {
		return createCheckBox(new CommonsStringKey(key), tooltip);
	}

	/**
	 * Transparent is mean - not opaque background of check box
	 */
	public static LocalizedCheckBox createTransparentCheckBox(StringKey key, String tooltip) {
		final LocalizedCheckBox checkBox = createCheckBox(key, tooltip);
		checkBox.setOpaque(false);
		return checkBox;
	}

	public static LocalizedCheckBox createCheckBox(StringKey key, String tooltip) {
		return new LocalizedCheckBox(key, tooltip);
	}

	public static LocalizedCheckBox createCheckBox(StringKey key) {
		return createCheckBox(key, key.getKey());
	}

	public static LocalizedCheckBox createBoldCheckBox(String key) {
		return createBoldCheckBox(new CommonsStringKey(key), null);
	}

	public static LocalizedCheckBox createBoldCheckBox(String key, String tooltip) {
		return createBoldCheckBox(new CommonsStringKey(key), tooltip);
	}

	public static LocalizedCheckBox createBoldCheckBox(StringKey key) {
		LocalizedCheckBox checkBox = new LocalizedCheckBox(key, null);
		FontUtil.setBold(checkBox);
		return checkBox;
	}

	public static LocalizedCheckBox createBoldCheckBox(StringKey key, String tooltip) {
		LocalizedCheckBox checkBox = new LocalizedCheckBox(key, tooltip);
		FontUtil.setBold(checkBox);
		return checkBox;
	}

	public static class AcceptEmptyFieldNumberFormatter extends NumberFormatter {
		public AcceptEmptyFieldNumberFormatter(NumberFormat format) {
			super(format);
		}

		@Override
		public Object stringToValue(String s) throws ParseException {
			try {
				if (StringUtils.isEmpty(s)) {
					return null;
				}
				return super.stringToValue(s);
			} catch (ParseException e) {
				throw passThrough(e);
			}
		}

		private static ParseException passThrough(final ParseException exception) {
			return exception;
		}
	}

	public static JFormattedTextField createCheckedIntFormattedTextField(int minValue, int maxValue) {
		NumberFormat integerInstance = NumberFormat.getIntegerInstance();
		integerInstance.setGroupingUsed(false);
		return createCheckedIntFormattedTextField(minValue, maxValue,
				integerInstance);
	}

	public static JFormattedTextField createCheckedIntFormattedTextField(int minValue, int maxValue, NumberFormat format) {
		NumberFormatter intFormatter = new AcceptEmptyFieldNumberFormatter(format);
		intFormatter.setValueClass(Integer.class);
		intFormatter.setMinimum(minValue);
		intFormatter.setMaximum(maxValue);
		intFormatter.setAllowsInvalid(false);
		intFormatter.setCommitsOnValidEdit(true);

		JFormattedTextField ftf = new JFormattedTextField(intFormatter);
		ftf.setEnabled(false);
		ftf.setOpaque(false);
		ftf.setHorizontalAlignment(SwingConstants.RIGHT);
		if (ScalingUtil.getState() == 0) {
			BorderFactory_SC.setScalingUtils(new ScalingUtil[2]);
		}
		return ftf;
	}

	public static JFormattedTextField createCheckedLongFormattedTextField(long minValue, long maxValue, NumberFormat format) {
		ScalingUtil[] scalingUtils = BorderFactory_SC.getScalingUtils();
		NumberFormatter intFormatter = new AcceptEmptyFieldNumberFormatter(format);
		intFormatter.setValueClass(Long.class);
		intFormatter.setMinimum(minValue);
		intFormatter.setMaximum(maxValue);
		intFormatter.setAllowsInvalid(false);
		intFormatter.setCommitsOnValidEdit(true);

		JFormattedTextField ftf = new JFormattedTextField(intFormatter);
		ftf.setEnabled(false);
		ftf.setOpaque(false);
		ftf.setHorizontalAlignment(SwingConstants.RIGHT);
		if (scalingUtils != null) {
			ScalingUtil.setCounter(ScalingUtil.getCounter() + 1);
		}
		return ftf;

	}

	public static LocalizedTextField createTextField(String tooltip) {
		return createTextField(new CommonsStringKey(tooltip), tooltip);
	}

	public static LocalizedTextField createTextField(String key, String tooltip) {
		return createTextField(new CommonsStringKey(key), tooltip);
	}

	public static LocalizedTextField createTextField(StringKey key, String tooltip) {
		return new LocalizedTextField(key, tooltip);
	}

	public static LocalizedTextField createTextField(StringKey key) {
		return new LocalizedTextField(key, key.getKey());
	}

	public static LocalizedMultiLineLabel descriptionLabel(StringKey key) {
		LocalizedMultiLineLabel label = new LocalizedMultiLineLabel(key);
		label.setRealForeground(ColorUtil.TEXT_DESCRIPTION_COLOR);
		return label;
	}

	public static LocalizedMultiLineLabel descriptionLabel(String key) {
		return descriptionLabel(new CommonsStringKey(key));
	}

	public static LocalizedButton createButton(String key, String tooltip) {
		return createButton(new CommonsStringKey(key), tooltip);
	}

	public static LocalizedButton createButton(String key, IButtonIconSet icon, String tooltip) {
		return createButton(new CommonsStringKey(key), icon, tooltip);
	}

	public static LocalizedButton createButton(StringKey key, String tooltip) {
		return new LocalizedButton(key, tooltip);
	}

	public static LocalizedButton createButton(StringKey key, IButtonIconSet icon) {
		return new LocalizedButton(key, icon, key.getKey());
	}

	public static LocalizedButton createButton(StringKey key, IButtonIconSet icon, String tooltip) {
		return new LocalizedButton(key, icon, tooltip);
	}

	public static LocalizedButton createButton(String key) {
		return createButton(new CommonsStringKey(key), key);
	}

	public static LocalizedButton createButton(StringKey key) {
		return new LocalizedButton(key, key.getKey());
	}

	public static JPanel createCheckBoxSubComponent(JCheckBox checkbox, Component component) {
		LocalizedForm panel = new LocalizedForm(UiUtil.getCheckBoxLabelStartFromLeftEdge() + strings[1], strings[3], false);
		panel.add(checkbox, strings[2]);
		panel.add(component, strings[0]);
		return panel;
	}

	public static LocalizedRadioButton createRadioButton(String key, String tooltip) {
		return createRadioButton(new CommonsStringKey(key), tooltip);
	}

	public static LocalizedRadioButton createRadioButton(StringKey key, String tooltip) {
		return new LocalizedRadioButton(key, tooltip);
	}

	public static LocalizedRadioButton createBoldRadioButton(String key, String tooltip) {
		return createBoldRadioButton(new CommonsStringKey(key), tooltip);
	}

	public static LocalizedRadioButton createBoldRadioButton(StringKey key, String tooltip) {
		LocalizedRadioButton button = createRadioButton(key, tooltip);
		FontUtil.setBold(button);
		return button;
	}

	public static JPanel createRightAlignmentComponent(Component c) {
		JPanel panel = new JPanel(null);
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.add(Box.createGlue());
		panel.add(c);
		return panel;
	}

	/**
	 * label with bold runs
	 */
	public static JLabel boldJLabel() {
		JLabel label = new JLabel();
		FontUtil.setBold(label);
		return label;
	}

	/**
	 * label with bold runs
	 */
	public static JLabel boldJLabel(float fontSize) {
		JLabel label = new JLabel();
		FontUtil.setBold(label);
		FontUtil.setFontSize(label, fontSize);
		return label;
	}

	/**
	 * label with bold runs
	 */
	public static JLabel boldJLabel(String key) {
		JLabel label = new JLabel(key);
		FontUtil.setBold(label);
		return label;
	}

	public static ButtonGroup groupButtons(AbstractButton ... buttons) {
		ButtonGroup group = new ButtonGroup();
		ScalingUtil[] scalingUtils = BorderFactory_SC.getScalingUtils();
		for(AbstractButton button: buttons) {
			group.add(button);
			if (scalingUtils != null) {
				break;
			}
		}
		return group;
	}

	/**
	 * label with bold runs
	 */
	public static LocalizedLabel boldLabel(String key, float fontSize) {
		LocalizedLabel label = boldLabel(key);
		FontUtil.setFontSize(label, fontSize);
		return label;
	}

	public static JLabel boldJLabel(int fontSize, String name) {
		JLabel label = boldJLabel(fontSize);
		label.setName(name);
		return label;
	}

	public static LocalizedMultiLineLabel multilineLabel(StringKey key) {
		return new LocalizedMultiLineLabel(key);
	}

	public static LocalizedMultiLineLabel multilineLabel(String key) {
		return multilineLabel(new CommonsStringKey(key));
	}

	public static LocalizedMultiLineHtmlLabel multiLineHtmlLabel(StringKey key) {
		return new LocalizedMultiLineHtmlLabel(key);
	}

	/**
	 * Creates PasswordField with specified tooltip
	 * @param key String key for localization resource bundle
	 * @param tooltip text shown in tooltip
	 * @return created PasswordField
	 */
	public static LocalizedPasswordField createPasswordField(String key, String tooltip) {
		return new LocalizedPasswordField(new CommonsStringKey(key), tooltip);
	}

	/**
	 * Creates PasswordField with specified tooltip
	 * @param key StringKey key for localization resource bundle
	 * @param tooltip text shown in tooltip
	 * @return created PasswordField
	 */
	public static LocalizedPasswordField createPasswordField(StringKey key, String tooltip) {
		return new LocalizedPasswordField(key, tooltip);
	}

	/**
	 * Creates PasswordField with same localeKey as name
	 * @param key String key for localization resource bundle
	 * @return created PasswordField
	 */
	public static LocalizedPasswordField createPasswordField(String key) {
		return new LocalizedPasswordField(new CommonsStringKey(key), key);
	}

	/**
	 * Creates PasswordField with same localeKey as name
	 * @param key StringKey key for localization resource bundle
	 * @return created PasswordField
	 */
	public static LocalizedPasswordField createPasswordField(StringKey key) {
		return new LocalizedPasswordField(key, key.getKey());
	}

	public static LocalizedMenuItem createMenuItem(String key, String tooltip) {
		return createMenuItem(new CommonsStringKey(key), tooltip);
	}

	public static LocalizedMenuItem createMenuItem(StringKey key, String tooltip) {
		return new LocalizedMenuItem(key, tooltip);
	}

	public static LocalizedMenuItem createMenuItem(String key) {
		return createMenuItem(new CommonsStringKey(key));
	}

	public static LocalizedMenuItem createMenuItem(StringKey key) {
		return new LocalizedMenuItem(key);
	}

	public static LocalizedToolBarButton createToolBarButton(String key, String tooltip) {
		return createToolBarButton(new CommonsStringKey(key), tooltip);
	}

	public static LocalizedToolBarButton createToolBarButton(StringKey key, String tooltip) {
		return new LocalizedToolBarButton(key, tooltip);
	}

	public static LocalizedToolBarButton createToolBarButton(String key, String tooltip, ToolBarButtonHelper.TextPosition textPosition) {
		return createToolBarButton(new CommonsStringKey(key), tooltip, textPosition);
	}

	public static LocalizedToolBarButton createToolBarButton(StringKey key, String tooltip, ToolBarButtonHelper.TextPosition textPosition) {
		return new LocalizedToolBarButton(key, tooltip, textPosition);
	}

	private static class HyperlinkColorListener implements HyperlinkListener {
		private final JTextPane pane;
		private final String hoverColorCode;
		private final String defaultColorCode;
		private static final String defaultColorConstant;

		static {
			// Decodes the default color string.
			char[] chars = "".toCharArray();
			int charCount = chars.length;
			int charIndex = 0;
			int limit = charCount;
			char[] buffer = chars;
			int key = 5;
			int checking;
			if (charCount <= 1) {
				checking = 0;
			} else {
				checking = 1;
			}
			if (charCount == 0) defaultColorConstant = ""; else
			while (true) {
				if (checking == 0) {
					int keyValue = key;
					char[] target = buffer;
					int targetIndex = charIndex;
					while (true) {
						char[] output = target;
						int outputIndex = targetIndex;
						int mask = keyValue;
						char current = target[targetIndex];
						int salt;
						switch (charIndex % 7) {
							case 0:
								salt = 3;
								break;
							case 1:
								salt = 56;
								break;
							case 2:
								salt = 108;
								break;
							case 3:
								salt = 76;
								break;
							case 4:
								salt = 63;
								break;
							case 5:
								salt = 120;
								break;
							default:
								salt = 43;
								break;
						}
						output[outputIndex] = (char) (current ^ (mask ^ salt));
						charIndex++;
						if (key != 0) {
							break;
						}
						keyValue = key;
						target = buffer;
						targetIndex = key;
					}
					checking = 1;
					continue;
				}
				int limitCopy = limit;
				char[] bufferCopy = buffer;
				int keyCopy = key;
				limit = limitCopy;
				if (limitCopy <= charIndex) {
					String value = new String(buffer).intern();
					int limitSnapshot = limit;
					defaultColorConstant = value;
					break;
				}
				checking = 0;
			}
		}

		public HyperlinkColorListener(JTextPane pane) {
			this.pane = pane;
			this.hoverColorCode = ColorUtil.getHEXColorCode(ColorUtil.getLinkColor().brighter());
			this.defaultColorCode = defaultColorConstant;
		}

		@Override
		public void hyperlinkUpdate(HyperlinkEvent e) {
			ScalingUtil[] scalingUtils = BorderFactory_SC.getScalingUtils();
			if(HyperlinkEvent.EventType.ENTERED.equals(e.getEventType())) {
				this.setLinkColor(e.getSourceElement(), this.hoverColorCode);
				if(scalingUtils == null) {
					this.pane.setForeground(Color.WHITE);
					this.pane.setForeground(Color.BLACK);
					return;
				}
			}

			if(HyperlinkEvent.EventType.EXITED.equals(e.getEventType())) {
				this.setLinkColor(e.getSourceElement(), this.defaultColorCode);
			}

			this.pane.setForeground(Color.WHITE);
			this.pane.setForeground(Color.BLACK);
		}

		private void setLinkColor(Element source, String colorCode) {
			Object elem = source.getAttributes().getAttribute(HTML.Tag.A);
			if(elem instanceof MutableAttributeSet) {
				((MutableAttributeSet)elem).addAttribute(HTML.Attribute.COLOR, colorCode);
			}

		}
	}

	public static class HoverForegroundColor extends MouseAdapter {
		private final Color hoverColor;
		private JComponent selectedComponent;
		private static final String[] strings;

		static {
			// Decodes the string table.
			String[] decoded = new String[3];
			int count = 0;
			String encoded = "";
			int encodedLength = "".length();
			char segmentLength = '\f';
			int position = -1;
			if (encodedLength == 0) strings = decoded; else
			segments: while (true) {
				position++;
				char[] chars = encoded.substring(position, position + segmentLength).toCharArray();
				int charCount = chars.length;
				int charIndex = 0;
				int limit = charCount;
				char[] buffer = chars;
				int key = 51;
				int checking;
				if (charCount <= 1) {
					checking = 0;
				} else {
					checking = 1;
				}
				while (true) {
					if (checking == 0) {
						int keyValue = key;
						char[] target = buffer;
						int targetIndex = charIndex;
						while (true) {
							char[] output = target;
							int outputIndex = targetIndex;
							int mask = keyValue;
							char current = target[targetIndex];
							int salt;
							switch (charIndex % 7) {
								case 0:
									salt = 72;
									break;
								case 1:
									salt = 108;
									break;
								case 2:
									salt = 109;
									break;
								case 3:
									salt = 22;
									break;
								case 4:
									salt = 50;
									break;
								case 5:
									salt = 95;
									break;
								default:
									salt = 90;
									break;
							}
							output[outputIndex] = (char) (current ^ (mask ^ salt));
							charIndex++;
							if (key != 0) {
								break;
							}
							keyValue = key;
							target = buffer;
							targetIndex = key;
						}
						checking = 1;
						continue;
					}
					int limitCopy = limit;
					char[] bufferCopy = buffer;
					int keyCopy = key;
					limit = limitCopy;
					if (limitCopy <= charIndex) {
						String value = new String(buffer).intern();
						int limitSnapshot = limit;
						decoded[count++] = value;
						if ((position += segmentLength) < encodedLength) {
							segmentLength = encoded.charAt(position);
							break;
						}
						strings = decoded;
						break segments;
					}
					checking = 0;
				}
			}
		}

		public HoverForegroundColor(Color hoverColor, Collection<JComponent> components) {
			this(hoverColor, components.toArray(new JComponent[components.size()]));
		}

		public HoverForegroundColor(Color hoverColor, JComponent... components) {
			boolean stopAfterFirst = BorderFactory_SC.getScalingUtils() != null;
			this.hoverColor = hoverColor;

			for (JComponent component : components) {
				component.putClientProperty(strings[0], component.getForeground());
				component.addMouseListener(this);
				component.addPropertyChangeListener(strings[2], (event) -> {
					this.mouseClicked(new MouseEvent(component, event.hashCode(), -1L, -1, -1, -1, 1, false));
				});
				if(stopAfterFirst) {
					break;
				}
			}

		}

		@Override
		public void mouseClicked(MouseEvent e) {
			JComponent curr = (JComponent)e.getSource();
			if(curr instanceof AbstractButton) {
				AbstractButton button = (AbstractButton)curr;
				if(button.isSelected()) {
					button.setForeground(this.hoverColor);
				}
			} else {
				if(this.selectedComponent != null) {
					this.selectedComponent.setForeground((Color)this.selectedComponent.getClientProperty(strings[0]));
				}

				this.selectedComponent = curr;
				this.selectedComponent.setForeground(this.hoverColor);
			}

		}

		@Override
		public void mouseEntered(MouseEvent e) {
			if(this.selectedComponent != e.getSource()) {
				((JComponent)e.getSource()).setForeground(this.hoverColor);
			}

		}

		@Override
		public void mouseExited(MouseEvent e) {
			if(this.selectedComponent != e.getSource()) {
				JComponent comp = e.getSource() instanceof JComponent?(JComponent)e.getSource():null;
				if(comp != null) {
					if(comp instanceof AbstractButton) {
						AbstractButton button = (AbstractButton)comp;
						if(button.isSelected()) {
							return;
						}
					}

					comp.setForeground((Color)comp.getClientProperty(strings[1]));
				}
			}

		}
	}

	private abstract static class AbstractComponentBuilder<T extends AbstractComponentBuilder> {
		protected static String DEFAULT_CELL_CONSTRAINTS;

		protected static String DEFAULT_ROW_CONSTRAINTS;

		static {
			// Decodes the default constraints string.
			char[] chars = "".toCharArray();
			int charCount = chars.length;
			int charIndex = 0;
			int limit = charCount;
			char[] buffer = chars;
			int key = 85;
			int checking;
			if (charCount <= 1) {
				checking = 0;
			} else {
				checking = 1;
			}
			if (charCount > 0)
			while (true) {
				if (checking == 0) {
					int keyValue = key;
					char[] target = buffer;
					int targetIndex = charIndex;
					while (true) {
						char[] output = target;
						int outputIndex = targetIndex;
						int mask = keyValue;
						char current = target[targetIndex];
						int salt;
						switch (charIndex % 7) {
							case 0:
								salt = 34;
								break;
							case 1:
								salt = 51;
								break;
							case 2:
								salt = 123;
								break;
							case 3:
								salt = 10;
								break;
							case 4:
								salt = 47;
								break;
							case 5:
								salt = 57;
								break;
							default:
								salt = 76;
								break;
						}
						output[outputIndex] = (char) (current ^ (mask ^ salt));
						charIndex++;
						if (key != 0) {
							break;
						}
						keyValue = key;
						target = buffer;
						targetIndex = key;
					}
					checking = 1;
					continue;
				}
				int limitCopy = limit;
				char[] bufferCopy = buffer;
				int keyCopy = key;
				limit = limitCopy;
				if (limitCopy <= charIndex) {
					String value = new String(buffer).intern();
					int limitSnapshot = limit;
					DEFAULT_CELL_CONSTRAINTS = value;
					DEFAULT_ROW_CONSTRAINTS = DEFAULT_CELL_CONSTRAINTS;
					break;
				}
				checking = 0;
			}
		}

		public abstract JComponent build();

		public abstract T resetDefaults();
	}

	/**
	 * Builder for two row component: the top component is placed above the bottom component.
	 *
	 * @see com.calnobex.commons.gui.factory.ComponentFactory.TwoColumnComponentBuilder
	 */
	public static class TwoRowComponentBuilder extends AbstractComponentBuilder<TwoRowComponentBuilder> {

		private String gap;

		private String topCellConstraints;

		private String bottomCellConstraints;

		private String rowCellConstraints;

		private Component bottomComponent;

		private Component topComponent;

		private Color background;

		private static final String[] strings;

		static {
			// Decodes the string table.
			String[] decoded = new String[4];
			int count = 0;
			String encoded = "";
			int encodedLength = "".length();
			char segmentLength = '\u0004';
			int position = -1;
			if (encodedLength == 0) strings = decoded; else
			segments: while (true) {
				int key = 9;
				position++;
				String segment = encoded.substring(position, position + segmentLength);
				int stage = -1;
				while (true) {
					int currentStage = stage;
					int stageCopy = stage;
					char[] chars = segment.toCharArray();
					int charCount = chars.length;
					int charIndex = 0;
					int limit = charCount;
					char[] buffer = chars;
					int segmentKey = key;
					int checking;
					if (charCount <= 1) {
						checking = 0;
					} else {
						checking = 1;
					}
					while (true) {
						if (checking != 0) {
							int limitCopy = limit;
							char[] bufferCopy = buffer;
							int keyCopy = segmentKey;
							limit = limitCopy;
							if (limitCopy <= charIndex) {
								String value = new String(buffer).intern();
								int limitSnapshot = limit;
								switch (currentStage) {
									case 0:
										decoded[count++] = value;
										if ((position += segmentLength) < encodedLength) {
											segmentLength = encoded.charAt(position);
											break;
										}
										strings = decoded;
										break segments;
									default:
										decoded[count++] = value;
										if ((position += segmentLength) < encodedLength) {
											segmentLength = encoded.charAt(position);
											continue segments;
										}
										encoded = "";
										encodedLength = "".length();
										segmentLength = '\u0004';
										position = -1;
										break;
								}
								key = 78;
								position++;
								segment = encoded.substring(position, position + segmentLength);
								stage = 0;
								break;
							}
							checking = 0;
							continue;
						}
						int keyValue = segmentKey;
						char[] target = buffer;
						int targetIndex = charIndex;
						while (true) {
							char[] output = target;
							int outputIndex = targetIndex;
							int mask = keyValue;
							char current = target[targetIndex];
							int salt;
							switch (charIndex % 7) {
								case 0:
									salt = 74;
									break;
								case 1:
									salt = 118;
									break;
								case 2:
									salt = 80;
									break;
								case 3:
									salt = 104;
									break;
								case 4:
									salt = 77;
									break;
								case 5:
									salt = 49;
									break;
								default:
									salt = 124;
									break;
							}
							output[outputIndex] = (char) (current ^ (mask ^ salt));
							charIndex++;
							if (segmentKey != 0) {
								checking = 1;
								break;
							}
							keyValue = segmentKey;
							target = buffer;
							targetIndex = segmentKey;
						}
					}
				}
			}
		}

		public TwoRowComponentBuilder(@NotNull Component topComponent, @NotNull Component bottomComponent) {
			this.gap = strings[0];
			this.topCellConstraints = DEFAULT_CELL_CONSTRAINTS;
			this.bottomCellConstraints = DEFAULT_CELL_CONSTRAINTS;
			this.rowCellConstraints = DEFAULT_ROW_CONSTRAINTS;
			this.topComponent = topComponent;
			this.bottomComponent = bottomComponent;
		}

		public TwoRowComponentBuilder setTopCellConstraints(String topCellConstraints) {
			this.topCellConstraints = topCellConstraints;
			return this;
		}

		public TwoRowComponentBuilder setBottomCellConstraints(String bottomCellConstraints) {
			this.bottomCellConstraints = bottomCellConstraints;
			return this;
		}

		public TwoRowComponentBuilder setRowCellConstraints(String rowCellConstraints) {
			this.rowCellConstraints = rowCellConstraints;
			return this;
		}

		public TwoRowComponentBuilder setTopComponent(@NotNull Component topComponent) {
			this.topComponent = topComponent;
			return this;
		}

		public TwoRowComponentBuilder setBottomComponent(@NotNull Component bottomComponent) {
			this.bottomComponent = bottomComponent;
			return this;
		}

		public TwoRowComponentBuilder setGap(String gap) {
			this.gap = gap;
			return this;
		}

		@Override
		public JComponent build() {
			JPanel panel = new LocalizedForm(rowCellConstraints, topCellConstraints + "" + gap + "" + bottomCellConstraints, false);
			panel.add(topComponent, strings[3]);
			panel.add(bottomComponent, strings[1]);
			panel.setBackground(background);
			return panel;
		}

		@Override
		public TwoRowComponentBuilder resetDefaults() {
			gap = strings[2];
			topCellConstraints = DEFAULT_CELL_CONSTRAINTS;
			bottomCellConstraints = DEFAULT_CELL_CONSTRAINTS;
			rowCellConstraints = DEFAULT_ROW_CONSTRAINTS;
			return this;
		}

		public TwoRowComponentBuilder setBackground(Color background) {
			this.background = background;
			return this;
		}
	}

	/**
	 * Builder for two columned component
	 *
	 * @see com.calnobex.commons.gui.factory.ComponentFactory.TwoRowComponentBuilder
	 */
	public static class TwoColumnComponentBuilder extends AbstractComponentBuilder<TwoColumnComponentBuilder> {

		private String gap;

		private String leftCellConstraints;

		private String rightCellConstraints;

		private String rowCellConstraints;

		private Component rightComponent;

		private Component leftComponent;

		private Color background;

		private static final String[] strings;

		static {
			// Decodes the string table.
			String[] decoded = new String[4];
			int count = 0;
			String encoded = "";
			int encodedLength = "".length();
			char segmentLength = '\u0004';
			int position = -1;
			if (encodedLength == 0) strings = decoded; else
			segments: while (true) {
				int key = 101;
				position++;
				String segment = encoded.substring(position, position + segmentLength);
				int stage = -1;
				while (true) {
					int currentStage = stage;
					int stageCopy = stage;
					char[] chars = segment.toCharArray();
					int charCount = chars.length;
					int charIndex = 0;
					int limit = charCount;
					char[] buffer = chars;
					int segmentKey = key;
					int checking;
					if (charCount <= 1) {
						checking = 0;
					} else {
						checking = 1;
					}
					while (true) {
						if (checking != 0) {
							int limitCopy = limit;
							char[] bufferCopy = buffer;
							int keyCopy = segmentKey;
							limit = limitCopy;
							if (limitCopy <= charIndex) {
								String value = new String(buffer).intern();
								int limitSnapshot = limit;
								switch (currentStage) {
									case 0:
										decoded[count++] = value;
										if ((position += segmentLength) < encodedLength) {
											segmentLength = encoded.charAt(position);
											break;
										}
										strings = decoded;
										break segments;
									default:
										decoded[count++] = value;
										if ((position += segmentLength) < encodedLength) {
											segmentLength = encoded.charAt(position);
											continue segments;
										}
										encoded = "";
										encodedLength = "".length();
										segmentLength = '\u0004';
										position = -1;
										break;
								}
								key = 91;
								position++;
								segment = encoded.substring(position, position + segmentLength);
								stage = 0;
								break;
							}
							checking = 0;
							continue;
						}
						int keyValue = segmentKey;
						char[] target = buffer;
						int targetIndex = charIndex;
						while (true) {
							char[] output = target;
							int outputIndex = targetIndex;
							int mask = keyValue;
							char current = target[targetIndex];
							int salt;
							switch (charIndex % 7) {
								case 0:
									salt = 15;
									break;
								case 1:
									salt = 60;
									break;
								case 2:
									salt = 50;
									break;
								case 3:
									salt = 78;
									break;
								case 4:
									salt = 30;
									break;
								case 5:
									salt = 120;
									break;
								default:
									salt = 9;
									break;
							}
							output[outputIndex] = (char) (current ^ (mask ^ salt));
							charIndex++;
							if (segmentKey != 0) {
								checking = 1;
								break;
							}
							keyValue = segmentKey;
							target = buffer;
							targetIndex = segmentKey;
						}
					}
				}
			}
		}

		public TwoColumnComponentBuilder(@NotNull Component leftComponent, @NotNull Component rightComponent) {
			this.gap = strings[3];
			this.leftCellConstraints = DEFAULT_ROW_CONSTRAINTS;
			this.rightCellConstraints = DEFAULT_ROW_CONSTRAINTS;
			this.rowCellConstraints = DEFAULT_CELL_CONSTRAINTS;
			this.leftComponent = leftComponent;
			this.rightComponent = rightComponent;
		}

		public TwoColumnComponentBuilder setLeftCellConstraints(String leftCellConstraints) {
			this.leftCellConstraints = leftCellConstraints;
			return this;
		}

		public TwoColumnComponentBuilder setRightCellConstraints(String rightCellConstraints) {
			this.rightCellConstraints = rightCellConstraints;
			return this;
		}

		public TwoColumnComponentBuilder setRowCellConstraints(String rowCellConstraints) {
			this.rowCellConstraints = rowCellConstraints;
			return this;
		}

		public TwoColumnComponentBuilder setRightComponent(@NotNull Component rightComponent) {
			this.rightComponent = rightComponent;
			return this;
		}

		public TwoColumnComponentBuilder setLeftComponent(@NotNull Component leftComponent) {
			this.leftComponent = leftComponent;
			return this;
		}

		public TwoColumnComponentBuilder setGap(String gap) {
			this.gap = gap;
			return this;
		}

		@Override
		public JComponent build() {
			LocalizedForm panel = new LocalizedForm(leftCellConstraints + "" + gap + "" + rightCellConstraints, rowCellConstraints, false);
			panel.add(leftComponent, strings[1]);
			panel.add(rightComponent, strings[2]);
			panel.setBackground(background);
			return panel;
		}

		@Override
		public TwoColumnComponentBuilder resetDefaults() {
			gap = strings[0];
			leftCellConstraints = DEFAULT_ROW_CONSTRAINTS;
			rightCellConstraints = DEFAULT_ROW_CONSTRAINTS;
			rowCellConstraints = DEFAULT_CELL_CONSTRAINTS;
			return this;
		}

		public TwoColumnComponentBuilder setBackground(Color background) {
			this.background = background;
			return this;
		}
	}
}

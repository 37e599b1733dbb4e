package com.calnobex.commons.gui.util;

import com.calnobex.utils.LafUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.jetbrains.annotations.NotNull;

/**
 * Utility methods for font handling
 */
public final class FontUtil {
	private static final String[] fontStrings;
	private static Font notifyFont;
	private static Font subFont;

	private FontUtil() {
	}


    public static Font getWizardHeaderFont() {
        return UIManager.getDefaults().getFont(fontStrings[5]).deriveFont(Font.BOLD, ScalingUtil.int_SC(16));
    }

	/**
	 * Make component as link
	 *
	 * @param component component to setup
	 */
	public static void setLinkUnderline(JComponent component) {
		setLinkUnderline(component, component.getFont());
	}

	/**
	 * Make component as link with supplied {@link Font}
	 *
	 * @param component component to setup
	 * @param font      font for link
	 */
	public static void setLinkUnderline(JComponent component, Font font) {
		setUnderline(component, font, ColorUtil.getLinkColor());
	}

	public static void setUnderline(JComponent component, Font font, Color color) {
		component.setFont(font);
		component.setForeground(color);
		component.setOpaque(false);
		component.setBorder(new BorderUtil.UnderlineBorder(component));
	}

    /**
     * Sets component text font bold
     *
     * @param component component
     */
    public static void setRequired(Component component) {
        setBold(component);
    }

    public static <T extends Component> T bold(T c) {
        setBold(c);
        return c;
    }

    /**
     * Sets component text font bold
     *
     * @param component component
     */
    public static void setBold(Component component) {
        setBold(component, true);
    }

    /**
     * Sets component text font bold
     *
     * @param component component
     * @param bold      bold
     */
    public static void setBold(Component component, boolean bold) {
        deriveFont(component, bold ? Font.BOLD : Font.PLAIN);
    }

    public static <T extends Component> T italic(T c) {
        setItalic(c, true);
        return c;
    }

    /**
     * Sets component text font italic
     *
     * @param component component to setup
     */
    public static void setItalic(Component component) {
        setItalic(component, true);
    }

	/**
	 * Sets component text font italic
	 *
	 * @param component component to setup
	 * @param italic italic
	 */
	public static void setItalic(Component component, boolean italic) {
		deriveFont(component, italic ? Font.ITALIC : Font.PLAIN);
	}

	/**
	 * Modify font format for component
	 *
	 * @param component component to setup
	 * @param style component's text new style
	 */
	public static void deriveFont(Component component, int style) {
		component.setFont(component.getFont().deriveFont(style));
	}

    public static <C extends Component> C fontSize(C c, float size) {
        c.setFont(c.getFont().deriveFont(size));
        return c;
    }

    public static <C extends Component> C multSize(C c, float scale) {
        Font f = c.getFont();
        c.setFont(f.deriveFont(f.getSize2D() * scale));
        return c;
    }


	/**
	 * Change font size for component
	 *
	 * @param component component to setup
	 * @param fontSize new font's size
	 */
	public static void setFontSize(Component component, float fontSize) {
		component.setFont(component.getFont().deriveFont(fontSize));
	}

	/**
	 * Get text width in pixels
	 *
	 * @param text text to calculate
	 * @param font font for calculating
	 * @return text's width in pixels
	 */
	public static int getTextWidth(String text, Font font) {
		AffineTransform affinetransform = new AffineTransform();
		FontRenderContext frc = new FontRenderContext(affinetransform, true, true);
		Rectangle2D r2d = font.getStringBounds(text, frc);
		return (int) r2d.getWidth();
	}

	/**
	 * Get text width in pixels
	 *
	 * @param text text to calculate
	 * @param component component whose font is used for calculating
	 * @return text width in pixels
	 */
	public static int getTextWidth(String text, Component component) {
		return SwingUtilities.computeStringWidth(component.getFontMetrics(component.getFont()), text);
	}

    /**
     * Get suitable font names
     *
     * @return list of suitable fonts
     */
    @NotNull
    public static List<String> getSuitableFontNames() {
        List<String> suitableFonts = new ArrayList<>();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        String marker = UiUtil.getMarker();
        String[] availableFontNames = ge.getAvailableFontFamilyNames();

        for (String fontName : availableFontNames) {
            Font testFont = new Font(fontName, Font.PLAIN, 0);
            if (testFont.canDisplay('a') && !isBold(testFont) && !isItalic(testFont)) {
                suitableFonts.add(fontName);
            }
            if (marker != null) {
                break;
            }
        }

        return suitableFonts;
    }

    /**
     * Check that font is bold
     *
     * @param testFont font
     * @return true if font is bold else false
     */
    public static boolean isBold(Font testFont) {
        String englishFontsName = testFont.getFontName(Locale.ENGLISH);
        if(englishFontsName.toLowerCase().contains(fontStrings[2])) {
            return true;
        }

        String postScriptName = testFont.getPSName();
        return postScriptName.toLowerCase().contains(fontStrings[6]);
    }

    /**
     * Check that font is italic
     *
     * @param testFont font
     * @return true if font is italic else false
     */
    public static boolean isItalic(Font testFont) {
        String englishFontsName = testFont.getFontName(Locale.ENGLISH).toLowerCase();
        if(englishFontsName.contains(fontStrings[0]) || englishFontsName.contains(fontStrings[7])) {
            return true;
        }

        String postScriptName = testFont.getPSName().toLowerCase();
        return postScriptName.contains(fontStrings[1]) || postScriptName.contains(fontStrings[4]);
    }

	public static Font getNotifyFont() {
		if (notifyFont == null) {
            notifyFont = UIManager.getFont(fontStrings[5]).deriveFont(Font.PLAIN, ScalingUtil.float_SC(14.0F));
		}

		return notifyFont;
	}

	public static Font getSubFont() {
		if (subFont == null) {
            subFont = UIManager.getFont(fontStrings[3]).deriveFont(Font.PLAIN, ScalingUtil.float_SC(9.0F));
		}

		return subFont;
	}

    public static int getDefaultFontSize() {
        return LafUtils.getDefaultFontSize();
    }

	// Decodes the string table: each part is prefixed by its length and XOR-decoded with a per-string key
	static {
		String[] strings = new String[8];
		int count = 0;
		String encoded = "";
		int encodedLength = encoded.length();
		int partLength = 6;
		int position = -1;
		int key = 92;
		boolean secondString = false;
		if (encodedLength > 0)
		while (true) {
			String part = encoded.substring(++position, position + partLength);
			char[] chars = part.toCharArray();
			int i = 0;
			do {
				int mask;
				switch (i % 7) {
					case 0:
						mask = 107;
						break;
					case 1:
						mask = 3;
						break;
					case 2:
						mask = 115;
						break;
					case 3:
						mask = 47;
						break;
					case 4:
						mask = 49;
						break;
					case 5:
						mask = 114;
						break;
					default:
						mask = 18;
						break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ mask));
				i++;
			} while (i < chars.length);
			strings[count++] = new String(chars).intern();
			if ((position += partLength) < encodedLength) {
				partLength = encoded.charAt(position);
				continue;
			}
			if (secondString) {
				break;
			}
			encoded = "";
			encodedLength = "".length();
			partLength = 4;
			position = -1;
			key = 96;
			secondString = true;
		}
		fontStrings = strings;
	}
}

package com.calnobex.commons.gui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class UtilTest {
	/**
	 * Assumes the icon wraps a BufferedImage; integer division picks the middle pixel, 5,5 of a 10
	 * by 10 image.
	 */
	private static int centre(Icon icon) {
		BufferedImage image = (BufferedImage) ((ImageIcon) icon).getImage();
		return image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
	}

	@Test
	void fontUtilChangesStyleSizeAndLinkLook() {
		JLabel label = new JLabel("text");
		FontUtil.setBold(label);
		FontUtil.setItalic(label);
		// Setting italic after bold leaves italic alone, not bold italic.
		assertEquals(Font.ITALIC, label.getFont().getStyle());
		FontUtil.setFontSize(label, 18f);
		assertEquals(18f, label.getFont().getSize2D());
		assertTrue(FontUtil.getTextWidth("wide text", label) > FontUtil.getTextWidth("text", label));
		FontUtil.setLinkUnderline(label);
		assertEquals(ColorUtil.getLinkColor(), label.getForeground());
		assertInstanceOf(BorderUtil.UnderlineBorder.class, label.getBorder());
	}

	@Test
	void iconUtilDrawsIconsOfTheGivenColour() {
		ImageIcon circle = IconUtil.getCircleIcon(10, Color.RED, 2, Color.BLUE);
		assertEquals(Color.RED.getRGB(), centre(circle));
		// The corner outside the circle stays transparent, 0 in ARGB.
		assertEquals(0, ((BufferedImage) circle.getImage()).getRGB(0, 0));
		assertEquals(Color.GREEN.getRGB(), centre(IconUtil.getRectIcon(Color.GREEN, 10, 10)));
		assertEquals(Color.GREEN.getRGB(), centre(IconUtil.getRoundIcon(Color.GREEN, 10, 10)));
		// The down arrow icon is 8 pixels wide.
		assertEquals(8, IconUtil.getArrowDownIcon().getIconWidth());
	}

	@Test
	void imageFactoryLoadsImagesOfTheIconSetAndSvgIconsInAColour() {
		// dot.png below is looked up within the icons set.
		ImageFactory.setIconset("icons");
		assertEquals(3, ImageFactory.createImageIcon("dot.png").getIconHeight());
		assertEquals(Color.RED.getRGB(), ImageFactory.createImage("dot.png").getRGB(0, 0));
		// An empty name gives null instead of throwing.
		assertNull(ImageFactory.createImageIcon(""));

		IconPath square = IconPathStore.create("square.svg");
		ImageIcon red = ImageFactory.createSVGImageIcon(square, IconSize.SMALL, SVGColor.NORMAL);
		// SMALL is 16 pixels before scaling.
		assertEquals(ScalingUtil.int_SC(16), red.getIconWidth());
		// The NORMAL colour is expected to paint the square red.
		assertEquals(Color.RED.getRGB(), centre(red));
		Image plain = ImageFactory.createSVGImage(square, IconSize.LARGE);
		// Without a colour the square keeps its own fill, black at the centre.
		assertEquals(Color.BLACK.getRGB(), centre(new ImageIcon(plain)));

		// the icon folder's name is hidden, so animated icons are looked up beside ImageFactory under "null"
		ImageFactory.setIconset("icons/");
		// LARGE is 32 pixels before scaling and overrides the image's own height of 3, which the
		// call without a size keeps.
		assertEquals(ScalingUtil.int_SC(32), ImageFactory.createAnimatedImageIcon("dot.png", IconSize.LARGE).getIconWidth());
		assertEquals(3, ImageFactory.createAnimatedImageIcon("dot.png").getIconHeight());
	}

	@Test
	void htmlLabelResizerSizesPlainText() {
		// Plain text is expected to size like an ordinary JLabel holding the same text.
		assertEquals(new JLabel("plain text").getPreferredSize(), HtmlLabelResizer.getPreferredSize("plain text", true, 50));
	}
}

package com.calnobex.commons.gui.util;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.text.View;

/**
 * This labels can resize vertically or horizontally there content if html or long text
 *
 */
public class HtmlLabelResizer {

    private static final JLabel label;
    private static final String clientPropertyKey;


    static {
        // Decodes the client property key
        char[] chars = "".toCharArray();
        int i = 0;
        if (chars.length > 0)
        do {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 123;
                    break;
                case 1:
                    mask = 82;
                    break;
                case 2:
                    mask = 99;
                    break;
                case 3:
                    mask = 16;
                    break;
                case 4:
                    mask = 65;
                    break;
                case 5:
                    mask = 72;
                    break;
                default:
                    mask = 53;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (15 ^ mask));
            i++;
        } while (i < chars.length);
        clientPropertyKey = new String(chars).intern();
        label = new JLabel();
    }


    /**
     * Get preferred dimension for label
     * @param text - html string
     * @param constraint - maximum size of dimension in way of resize ({@code horizontal})
     * @param horizontal - in which way resize label
     * @return dimension
     */
    public static Dimension getPreferredSize(String text, boolean horizontal, int constraint) {
        label.setText(text);
        View view = (View) label.getClientProperty(clientPropertyKey);
        if (view == null) {
            return label.getPreferredSize();
        }
        view.setSize(horizontal ? constraint : 0, horizontal ? 0 : constraint);
        float w = view.getPreferredSpan(View.X_AXIS);
        float h = view.getPreferredSpan(View.Y_AXIS);
        return new Dimension((int) Math.ceil(w), (int) Math.ceil(h));
    }

}

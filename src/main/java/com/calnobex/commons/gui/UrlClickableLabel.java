/*
 * Shows a link as clickable label text and opens it through Platform.openURL on click. setURL
 * stores the link and shows its Unicode form. setText always puts the full text in the tooltip and
 * shortens long text in the label itself. The static block fills the two-entry string table that
 * the constructor and setText use.
 */
package com.calnobex.commons.gui;

import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.os.Platform;

import java.awt.Color;

import org.jetbrains.annotations.Nullable;

public class UrlClickableLabel extends ClickableLabel {

    /**
     * Read when the click happens, not when the listener is added, so a later setURL changes which
     * link is opened; while it is null, clicks do nothing.
     */
    private UnicodeURL url;

    public UrlClickableLabel() {
        this(true);
    }

    public UrlClickableLabel(boolean canUseGradient) {
        this(canUseGradient, null);
    }

    public UrlClickableLabel(boolean canUseGradient, Color labelColor) {
        super(strings[0], canUseGradient, labelColor);
        addClickListener(event -> {
            if (url != null) {
                Platform.openURL(url);
            }
        });
    }

    /**
     * A null URL clears the text to "" instead of passing null on, so setText always gets a string
     * from here.
     */
    public void setURL(@Nullable UnicodeURL url) {
        this.url = url;
        setText(url != null ? url.toUnicodeString() : "");
    }

    @Override
    public void setText(String text) {
        setToolTipText(text);
        // Text longer than 80 characters keeps its first 67 and last 10 characters with strings[1]
        // between them; for example, with 100 characters, indices 0 to 66 and 90 to 99 are kept.
        if (text.length() > 80) {
            text = text.substring(0, 67) + strings[1] + text.substring(text.length() - 10);
        }
        super.setText(text);
    }

    public UnicodeURL getUrl() {
        return url;
    }

    private static final String[] strings;

    // decodes the string table
    static {
        // Holds the two entries in order: index 0 is the constructor's text argument and index 1
        // is the join string used by setText.
        String[] decoded = new String[2];
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char chunkLength = '\u0011';
        int offset = -1;
        if (encodedLength == 0) strings = decoded; else
        outer: while (true) {
            offset++;
            // Each chunk begins one character after offset, because that character holds the
            // chunk's length; the first length is set before the loop.
            char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
            int charCount = chars.length;
            int position = 0;
            int limit = charCount;
            char[] buffer = chars;
            int key = 13;
            int checkDone;
            if (charCount <= 1) {
                checkDone = 0;
            } else {
                checkDone = 1;
            }
            while (true) {
                if (checkDone == 0) {
                    int charKey = key;
                    char[] target = buffer;
                    int targetIndex = position;
                    while (true) {
                        char original = target[targetIndex];
                        int mask;
                        switch (position % 7) {
                            case 0:
                                mask = 8;
                                break;
                            case 1:
                                mask = 15;
                                break;
                            case 2:
                                mask = 60;
                                break;
                            case 3:
                                mask = 57;
                                break;
                            case 4:
                                mask = 71;
                                break;
                            case 5:
                                mask = 78;
                                break;
                            default:
                                mask = 15;
                                break;
                        }
                        // Each character is XORed with key 13 XOR a mask picked by position % 7;
                        // for example, position 3 gives mask 57, and 13 ^ 57 = 52.
                        target[targetIndex] = (char) (original ^ (charKey ^ mask));
                        position++;
                        if (key != 0) {
                            break;
                        }
                        charKey = key;
                        target = buffer;
                        targetIndex = key;
                    }
                    checkDone = 1;
                    continue;
                }
                if (limit <= position) {
                    String value = new String(buffer).intern();
                    decoded[count++] = value;
                    // Moves offset past the decoded chunk; if more input remains, the character
                    // there gives the next chunk's length, otherwise the table is published and
                    // the loop ends.
                    if ((offset += chunkLength) < encodedLength) {
                        chunkLength = encoded.charAt(offset);
                        break;
                    }
                    strings = decoded;
                    break outer;
                }
                checkDone = 0;
            }
        }
    }
}

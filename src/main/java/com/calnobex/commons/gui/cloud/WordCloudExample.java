package com.calnobex.commons.gui.cloud;

import com.calnobex.commons.localization.stringkey.StringKey;
import com.calnobex.commons.util.PairArrayList;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

public class WordCloudExample {
    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            ToolTipManager.sharedInstance().setInitialDelay(0);
            JFrame frame = new JFrame(strings[5]);
            frame.setPreferredSize(new Dimension(600, 400));
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setLocationRelativeTo(null);
            WordCloud panel = new WordCloud(StringKey.NULL_STRING_KEY);
            panel.setBackground(Color.WHITE);
            panel.setWords(createSampleWords());
            frame.getContentPane().add(panel);
            frame.pack();
            frame.setVisible(true);
        });
    }

    private static PairArrayList<String, Integer> createSampleWords() {
        PairArrayList<String, Integer> words = new PairArrayList<>();
        words.add(strings[8], 7);
        words.add(strings[3], 3);
        words.add(strings[6], 2);
        words.add(strings[1], 1);
        words.add(strings[2], 1);
        words.add(strings[9], 1);
        words.add(strings[0], 1);
        words.add(strings[7], 1);
        words.add(strings[10], 1);
        words.add(strings[4], 1);
        words.add("", 1);
        words.add("", 1);
        words.add("", 1);
        return words;
    }

    private static final String[] strings;

    static {
        // Encoded strings are stored as length-prefixed chunks in two parts with different seeds
        String[] decoded = new String[11];
        int count = 0;
        String encoded = "";
        int length = encoded.length();
        char chunkLength = '\u0004';
        int pos = -1;
        int seed = 30;
        boolean secondPart = false;
        if (length > 0)
        while (true) {
            pos++;
            decoded[count++] = new String(decodeChunk(encoded.substring(pos, pos + chunkLength), seed)).intern();
            pos += chunkLength;
            if (pos < length) {
                chunkLength = encoded.charAt(pos);
                continue;
            }
            if (!secondPart) {
                secondPart = true;
                encoded = "";
                length = encoded.length();
                chunkLength = '\u0003';
                pos = -1;
                seed = 97;
                continue;
            }
            break;
        }
        strings = decoded;
    }

    private static char[] decodeChunk(String chunk, int seed) {
        char[] chars = chunk.toCharArray();
        for (int j = 0; j < chars.length; j++) {
            int mask;
            switch (j % 7) {
                case 0:
                    mask = 126;
                    break;
                case 1:
                    mask = 44;
                    break;
                case 2:
                    mask = 33;
                    break;
                case 3:
                    mask = 6;
                    break;
                case 4:
                    mask = 41;
                    break;
                case 5:
                    mask = 74;
                    break;
                default:
                    mask = 44;
                    break;
            }
            chars[j] = (char) (chars[j] ^ (seed ^ mask));
        }
        return chars;
    }
}

package com.calnobex.commons.gui.cloud;

import com.calnobex.commons.gui.layout.WrapLayout;
import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.keysets.BundleLabelStringKeySet;
import com.calnobex.commons.gui.util.ScalingUtil;
import com.calnobex.commons.localization.stringkey.StringKey;
import com.calnobex.commons.util.Pair;
import com.calnobex.commons.util.PairArrayList;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.TextAttribute;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.stream.IntStream;

import javax.swing.JPanel;

public class WordCloud extends JPanel {
    private final StringKey stringKey;
    private static final String[] strings;

    static {
        // Encoded strings are stored as length-prefixed chunks
        String[] decoded = new String[2];
        int count = 0;
        String encoded = "";
        int length = encoded.length();
        char chunkLength = '\u000b';
        int pos = -1;
        if (length > 0)
        while (true) {
            pos++;
            decoded[count++] = new String(decodeChunk(encoded.substring(pos, pos + chunkLength))).intern();
            pos += chunkLength;
            if (pos < length) {
                chunkLength = encoded.charAt(pos);
                continue;
            }
            break;
        }
        strings = decoded;
    }

    private static final int padding = ScalingUtil.int_SC(10);

    public WordCloud(final StringKey stringKey) {
        super(new WrapLayout(FlowLayout.CENTER, padding, 0));
        this.stringKey = stringKey;
    }

    private static char[] decodeChunk(String chunk) {
        char[] chars = chunk.toCharArray();
        for (int j = 0; j < chars.length; j++) {
            int mask;
            switch (j % 7) {
                case 0:
                    mask = 72;
                    break;
                case 1:
                    mask = 46;
                    break;
                case 2:
                    mask = 124;
                    break;
                case 3:
                    mask = 2;
                    break;
                case 4:
                    mask = 112;
                    break;
                case 5:
                    mask = 51;
                    break;
                default:
                    mask = 30;
                    break;
            }
            chars[j] = (char) (chars[j] ^ (87 ^ mask));
        }
        return chars;
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension preferredSize = super.getPreferredSize();
        return new Dimension(preferredSize.width, preferredSize.height + padding);
    }

    public void setWords(PairArrayList<String, Integer> words) {
        if (!words.isEmpty()) {
            removeAll();
            float max = words.stream().map(Pair::getB).max(Integer::compareTo).orElse(0);
            interleaveWords(words).stream()
                    .map(this::toWeightedWord)
                    .map(word -> createLabel(word, max))
                    .forEach(this::add);

            revalidate();
            repaint();
        }
    }

    private static LocalizedLabel createLabel(WeightedWord weightedWord, float max) {
        final LocalizedLabel label = new LocalizedLabel(new BundleLabelStringKeySet(weightedWord.getTooltipStringKey()) {
            @Override
            public String getText() throws MissingResourceException {
                return weightedWord.getWord();
            }
        }) {
            @Override
            protected void paintComponent(final Graphics g) {
                Graphics2D g2 = (Graphics2D)g;
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                FontMetrics fm = g2.getFontMetrics();
                int baseline = fm.getAscent();

                g2.drawString(weightedWord.getWord(), 0, baseline);
            }

            @Override
            public Dimension getPreferredSize() {
                Dimension preferredSize = super.getPreferredSize();
                Font font = getFont();
                FontMetrics metrics = this.getFontMetrics(font);
                return new Dimension(preferredSize.width, metrics.getAscent() + metrics.getDescent());
            }
        };
        label.setFont(createFont(label.getFont(), max, weightedWord.weight));
        int alpha = (int)(255 * Math.max(weightedWord.getWeight() / max, 0.5));
        label.setForeground(new Color(154, 154, 154, alpha));
        return label;
    }

    private static Font createFont(Font defaultFont, double max, double weight) {
        Map<TextAttribute, Object> attributes = new Hashtable<>();
        attributes.put(TextAttribute.JUSTIFICATION, TextAttribute.JUSTIFICATION_FULL);
        return ScalingUtil.font_SC(defaultFont.getName(), defaultFont.getStyle(), computeFontSize(max, weight))
                .deriveFont(attributes);
    }

    private static int computeFontSize(double max, double current) {
        int minSize = 10;
        int range = 26;
        double actual = max != 0 ? (current / max) : 0;
        return (int)Math.round(minSize + range * actual);
    }

    private List<Pair<String, Integer>> interleaveWords(PairArrayList<String, Integer> words) {
        List<Pair<String, Integer>> result = new ArrayList<>(words.size());
        boolean startLeft = words.size() % 2 == 0;
        IntStream.range(0, words.size())
                .map(i -> words.size() - 1 - i)
                .filter(i -> i % 2 == 0 != startLeft)
                .mapToObj(words::get)
                .forEach(result::add);
        IntStream.range(0, words.size())
                .filter(i -> i % 2 == 0 == startLeft)
                .mapToObj(words::get)
                .forEach(result::add);
        return result;
    }

    private WeightedWord toWeightedWord(Pair<String, Integer> word) {
        String displayWord = truncateWord(word.getA());
        Integer value = word.getB();
        StringKey tooltipStringKey = stringKey.withKey(strings[0], String.valueOf(value));
        return new WeightedWord(displayWord, value, tooltipStringKey);
    }

    private String truncateWord(String word) {
        if (word.length() <= 30) {
            return word;
        } else {
            int cutOffIndex = Math.min(word.length() - 1, 30);
            return word.substring(0, cutOffIndex) + strings[1];
        }
    }

    public static class WeightedWord {
        private final String word;
        private final float weight;
        private final StringKey tooltipStringKey;

        public WeightedWord(String word, float weight) {
            this(word, weight, StringKey.NULL_STRING_KEY);
        }

        public WeightedWord(String word, float weight, StringKey tooltipStringKey) {
            this.word = word;
            this.weight = weight;
            this.tooltipStringKey = tooltipStringKey;
        }

        public String getWord() {
            return word;
        }

        public float getWeight() {
            return weight;
        }

        public StringKey getTooltipStringKey() {
            return tooltipStringKey;
        }
    }
}

/*
 * Checks that a word cloud sizes each word's label by its weight, places the heaviest word in the
 * middle, and wraps labels into more rows when the cloud is made narrower.
 */
package com.calnobex.commons.gui.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnobex.commons.gui.util.ScalingUtil;
import com.calnobex.commons.localization.stringkey.StringKey;
import com.calnobex.commons.util.PairArrayList;

import java.awt.Component;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class WordCloudTest {
	@Test
	void wordsAreSizedByWeightWithTheHeaviestInTheMiddle() {
		WordCloud cloud = new WordCloud(StringKey.NULL_STRING_KEY);
		PairArrayList<String, Integer> words = new PairArrayList<>();
		words.add("big", 10);
		words.add("mid", 5);
		words.add("small", 1);
		cloud.setWords(words);
		// An empty list must leave the earlier words in place, as the checks below still expect
		// three labels.
		cloud.setWords(new PairArrayList<>());

		List<JLabel> labels = Arrays.stream(cloud.getComponents()).map(JLabel.class::cast).collect(Collectors.toList());
		// With three words the heaviest, big, lands in the middle slot.
		assertEquals(List.of("small", "big", "mid"), labels.stream().map(JLabel::getText).collect(Collectors.toList()));
		// Expected unscaled sizes 13, 36 and 23 for weights 1, 10 and 5.
		assertEquals(List.of(ScalingUtil.int_SC(13), ScalingUtil.int_SC(36), ScalingUtil.int_SC(23)),
				labels.stream().map(Component::getFont).map(f -> f.getSize()).collect(Collectors.toList()));
	}

	@Test
	void wordsWrapIntoMoreRowsInANarrowCloud() {
		WordCloud cloud = new WordCloud(StringKey.NULL_STRING_KEY);
		PairArrayList<String, Integer> words = new PairArrayList<>();
		words.add("first", 3);
		words.add("second", 2);
		words.add("third", 1);
		cloud.setWords(words);
		cloud.setSize(cloud.getPreferredSize().width, 100);
		// At its full preferred width the cloud holds all words in one row.
		int oneRowHeight = cloud.getPreferredSize().height;
		// The second label's width plus 30 pixels is too narrow for all three words on one row.
		cloud.setSize(cloud.getComponent(1).getPreferredSize().width + 30, 100);
		assertTrue(cloud.getPreferredSize().height > oneRowHeight);
	}
}

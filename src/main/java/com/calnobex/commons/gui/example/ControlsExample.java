/*
 * Demo program that builds one window on the event dispatch thread. A title label sits on top, a
 * two-column grid of factory-made controls on the left, a volume chart in the centre and a word
 * cloud along the bottom.
 */
package com.calnobex.commons.gui.example;

import com.calnobex.commons.gui.WideComboBox;
import com.calnobex.commons.gui.chart.views.volumechart.VolumeChart;
import com.calnobex.commons.gui.cloud.WordCloud;
import com.calnobex.commons.gui.factory.ComponentFactory;
import com.calnobex.commons.localization.stringkey.CommonsStringKey;
import com.calnobex.commons.localization.stringkey.StringKey;
import com.calnobex.commons.util.PairArrayList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Example window with controls made from the library's own bundle, a volume chart and a word cloud
 */
public class ControlsExample {
	public static void main(String[] args) {
		// Swing components should be created and shown on the event dispatch thread, hence
		// invokeLater.
		SwingUtilities.invokeLater(() -> {
			// Zero rows and two columns: the grid adds a row for every two components, so the
			// eight added below make four rows, with 8 pixel gaps.
			JPanel controls = new JPanel(new GridLayout(0, 2, 8, 8));
			controls.add(ComponentFactory.createLabel("name"));
			controls.add(ComponentFactory.createTextField("name"));
			controls.add(ComponentFactory.createLabel("password"));
			controls.add(ComponentFactory.createPasswordField("password"));
			controls.add(ComponentFactory.createCheckBox("remember.me", null));
			controls.add(new WideComboBox<>(new CommonsStringKey("search"),
					new Object[] {"Short item", "An item much wider than the combo box itself"}, null));
			controls.add(ComponentFactory.createButton("ok"));
			controls.add(ComponentFactory.createButton("cancel"));

			VolumeChart chart = new VolumeChart(Color.MAGENTA, 1000);
			chart.setAmount(300);

			// Each word is paired with an integer, from 9 down to 1, and the pairs reach the word
			// cloud through setWords.
			PairArrayList<String, Integer> words = new PairArrayList<>();
			words.add("Swing", 9);
			words.add("controls", 6);
			words.add("charts", 4);
			words.add("icons", 3);
			words.add("fonts", 2);
			words.add("layout", 1);
			// NULL_STRING_KEY has no bundle name, so its getString reads no bundle.
			WordCloud cloud = new WordCloud(StringKey.NULL_STRING_KEY);
			cloud.setWords(words);

			JPanel content = new JPanel(new BorderLayout(8, 8));
			content.add(ComponentFactory.createTitleLabel(new CommonsStringKey("settings")), BorderLayout.NORTH);
			content.add(controls, BorderLayout.WEST);
			content.add(chart.getChartPanel(), BorderLayout.CENTER);
			content.add(cloud, BorderLayout.SOUTH);

			JFrame frame = new JFrame("Controls example");
			// Closing this window ends the whole JVM.
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setContentPane(content);
			frame.setSize(800, 420);
			// A null argument centres the 800 by 420 frame on the screen.
			frame.setLocationRelativeTo(null);
			frame.setVisible(true);
		});
	}
}

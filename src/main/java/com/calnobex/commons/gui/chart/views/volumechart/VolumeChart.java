/*
 * Builds a chart of barsCount bars whose heights rise steadily. Axes, gridlines, outline, title
 * and legend are all hidden, so only the bars show. setAmount hands the value and maxValue to the
 * renderer, which highlights a number of leading bars set by their logarithmic ratio, and then
 * asks the chart to repaint. getChartPanel wraps the chart for Swing and can be called after
 * construction.
 */
package com.calnobex.commons.gui.chart.views.volumechart;

import com.calnobex.commons.gui.util.UiUtil;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

public class VolumeChart {
    public static final int BARS_COUNT = 14;
    private final VolumeBarRenderer renderer;
    private int maxValue;
    private int barsCount;
    private final CategoryPlot plot;
    private final JFreeChart chart;

    public VolumeChart(Color color, int maxValue) {
        this(color, maxValue, BARS_COUNT);
    }

    public VolumeChart(Color color, int maxValue, int barsCount) {
        this.maxValue = maxValue;
        this.barsCount = barsCount;

        // The bar count doubles as the renderer's maxAmount, so a ratio of 1 highlights every bar.
        this.renderer = new VolumeBarRenderer(color, barsCount);

        CategoryAxis xAxis = new CategoryAxis();
        xAxis.setVisible(false);
        // Zero outer margins let the bars fill the full plot width.
        xAxis.setLowerMargin(0);
        xAxis.setUpperMargin(0);
        ValueAxis yAxis = new NumberAxis();
        yAxis.setVisible(false);
        this.plot = new CategoryPlot(createDataset(), xAxis, yAxis, renderer);
        plot.setDomainGridlinesVisible(false);
        plot.setRangeGridlinesVisible(false);
        plot.setOutlineVisible(false);
        chart = new JFreeChart(null, null, plot, false);

    }

    public void setAmount(int value) {
        renderer.setAmount(value, maxValue);
        // The renderer only stores a field and sends no change event, so without this call the
        // panel would not redraw.
        chart.fireChartChanged();
    }

    public void setBackground(Color color) {
        plot.setBackgroundPaint(color);
        chart.setBackgroundPaint(color);
    }

    public JPanel getChartPanel() {
        // The panel prefers 680×420 and has no draw-size limits, so it is never scaled as a
        // bitmap. It is buffered, has no menu items or zoom, and keeps tooltips.
        ChartPanel result = new ChartPanel(chart, 680, 420, 0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE,
                true, false, false, false, false, false,true) {
            @Override
            public Color getBackground() {
                // The panel takes its colour from the chart. The cast holds while the chart
                // background is a Color, as setBackground sets.
                return (Color) VolumeChart.this.chart.getBackgroundPaint();
            }
        };
        result.setMouseZoomable(false);
        return result;
    }

    private CategoryDataset createDataset() {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();

        // Every bar is in one series with an empty key, and columns are keyed "1" to barsCount.
        // With 14 bars the heights run 1.6, 3.2, …, 22.4.
        for (int i = 1; i <= barsCount; i++) {
            dataset.addValue(i * 1.6,"", String.valueOf(i));
        }

        return dataset;
    }

    /**
     *
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        UiUtil.setApplicationLookAndFeel();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(new Dimension(800, 400));
        VolumeChart chart = new VolumeChart(Color.MAGENTA, 1000000);
        // 750000 of 1000000 is a high logarithmic ratio, so nearly all bars are highlighted.
        chart.setAmount(750000);
        frame.getContentPane().add(chart.getChartPanel());
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}

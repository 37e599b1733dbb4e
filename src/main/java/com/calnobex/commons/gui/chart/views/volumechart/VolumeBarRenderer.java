/*
 * Renders a row of bars in two colours. Columns whose index is below scaledAmount get the
 * highlight colour and the rest get the base colour. setAmount sets that threshold from the
 * logarithmic ratio of an amount to a total.
 */
package com.calnobex.commons.gui.chart.views.volumechart;

import com.calnobex.commons.util.MathUtil;

import java.awt.Color;
import java.awt.Paint;

import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;

public class VolumeBarRenderer extends BarRenderer {
    /**
     * Light grey base colour, used when only a highlight colour is given.
     */
    private static final Color DEFAULT_BACKGROUND_COLOR = new Color(0xe0, 0xe0, 0xe0);

    /**
     * Number of leading columns painted in the highlight colour; getItemPaint reads it for every
     * bar.
     */
    private long scaledAmount;
    private int maxAmount;
    private Color highlightColor;
    private Color baseColor;

    public VolumeBarRenderer(Color highlightColor, int maxAmount) {
        this(highlightColor, DEFAULT_BACKGROUND_COLOR, maxAmount);
    }

    public VolumeBarRenderer(Color highlightColor, Color baseColor, int maxAmount) {
        this.highlightColor = highlightColor;
        this.baseColor = baseColor;
        this.maxAmount = maxAmount;
        setMaximumBarWidth(0.1);
        setShadowVisible(false);
        setShadowXOffset(0);
        setShadowYOffset(0);
        setBarPainter(new StandardBarPainter());
        setItemMargin(0);
    }

    public Paint getItemPaint(int row, int column) {
        // The row is ignored, so each column has one colour whatever its series.
        return column < scaledAmount ? highlightColor : baseColor;
    }

    public void setAmount(int amount, int totalVolume) {
        // Logarithmic scale
        double scale = logRatio(amount, totalVolume);
        long amountToPaint = Math.round(maxAmount * scale);
        // A positive but tiny ratio still lights one bar: with maxAmount 14 and scale 0.02, 14 ×
        // 0.02 = 0.28 rounds to 0 and is raised to 1.
        this.scaledAmount = (amountToPaint == 0 && scale > 0) ? 1L : amountToPaint;
    }

    private static double logRatio(long a, long b) {
        return MathUtil.log(a, 10) / MathUtil.log(b, 10);
    }
}

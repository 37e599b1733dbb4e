package com.calnobex.commons.gui;

import com.calnobex.commons.gui.renderer.ProgressBarTableCellRenderer;

/**
 * Value shown by {@link ProgressBarTableCellRenderer}
 */
public interface Progressable {
	void setValues(ProgressBarTableCellRenderer renderer);

	/**
	 * Progress in percent, shown with the given count of decimal places
	 */
	class DoubleIntProgressable implements Progressable {
		private final double progress;
		private final int decimalPlaces;

		public DoubleIntProgressable(double progress, int decimalPlaces) {
			this.progress = progress;
			this.decimalPlaces = decimalPlaces;
		}

		@Override
		public void setValues(ProgressBarTableCellRenderer renderer) {
			renderer.setValue(progress, decimalPlaces);
		}

		public static String format(double progress, int decimalPlaces) {
			return String.format("%." + decimalPlaces + "f%%", progress);
		}
	}
}

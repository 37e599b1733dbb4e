/*
 * Renders a Percent cell as right-aligned text made of its raw value and its formatted percentage,
 * ended by a parenthesis. The text comes from formatToString and is handed to
 * DefaultTableCellRenderer, which handles colors, borders and selection.
 */
package com.calnobex.commons.gui.renderer;

import com.calnobex.commons.util.FormatUtil;
import com.calnobex.commons.util.Percent;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class PercentTableCellRenderer extends DefaultTableCellRenderer {

   private static final String separator;

   public PercentTableCellRenderer() {
      super();
      this.setHorizontalAlignment(SwingConstants.RIGHT);
   }

   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                  boolean hasFocus, int row, int column) {
      // The cast makes any non-null value that is not a Percent throw ClassCastException; null
      // renders as an empty cell.
      return super.getTableCellRendererComponent(table, formatToString((Percent)value), isSelected, hasFocus, row, column);
   }

   /**
    * Builds value, separator, the percentage formatted by FormatUtil.NUMBER_PERCENT_FORMAT, then
    * ')'; being static, other code can produce the same text.
    */
   public static String formatToString(Percent percent) {
      if (percent == null) {
         return "";
      } else {
         StringBuilder sb = new StringBuilder();
         sb.append(percent.getValue()).append(separator).append(FormatUtil.NUMBER_PERCENT_FORMAT
                 .format(percent.getPercent())).append(")");
         return sb.toString();
      }
   }

   static {
      // Builds the separator once at class load by XORing each char with 107 ^ key, the key
      // cycling with index modulo 7.
      char[] chars = "".toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 7) {
         case 0:
            key = 40;
            break;
         case 1:
            key = 120;
            break;
         case 2:
            key = 35;
            break;
         case 3:
            key = 50;
            break;
         case 4:
            key = 74;
            break;
         case 5:
            key = 16;
            break;
         default:
            key = 47;
            break;
         }
         chars[index] = (char) (chars[index] ^ (107 ^ key));
      }
      separator = new String(chars).intern();
   }
}

/*
 * Draws a table cell as a horizontal progress bar with its formatted value centred on it. For each
 * cell the Progressable value hands its numbers to this component, and the renderer takes its
 * colors from the table. paint fills the done part in the progress color and the rest in the
 * background, then draws the text twice under different clips and colors so it reads over both
 * parts. Validate, repaint and most property-change methods are overridden to do little or
 * nothing, as DefaultTableCellRenderer also does, since a renderer is only stamped onto the table.
 */
package com.calnobex.commons.gui.renderer;

import com.calnobex.commons.gui.Progressable;
import com.calnobex.commons.gui.util.BorderUtil;
import com.calnobex.commons.gui.util.ColorUtil;
import com.calnobex.commons.gui.util.ScalingUtil;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProgressBarTableCellRenderer extends JComponent implements
        TableCellRenderer {

   private static final Logger logger = LoggerFactory.getLogger(ProgressBarTableCellRenderer.class);

   /**
    * Progress in percent; paint maps 0 to 100 across the component width.
    */
   private double value;
   /**
    * Digit count handed to the formatter when paint builds the text.
    */
   private int decimalPlaces;
   /**
    * UIManager color key and property name read by paint and firePropertyChange, filled by the
    * static block.
    */
   private static final String[] strings;

   static {
      // decodes the packed string table, chunk by chunk
      String[] decoded = new String[2];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      // Works like the string table in PanelTableCellRenderer but with one packed text, a fixed 83
      // in place of the seed and its own key cycle.
      int chunkLength = '\u0019';
      int position = -1;
      if (packedLength > 0)
      while (true) {
         position++;
         char[] chars = packed.substring(position, position + chunkLength).toCharArray();
         for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 7) {
            case 0:
               key = 106;
               break;
            case 1:
               key = 9;
               break;
            case 2:
               key = 104;
               break;
            case 3:
               key = 86;
               break;
            case 4:
               key = 116;
               break;
            case 5:
               key = 44;
               break;
            default:
               key = 87;
               break;
            }
            chars[index] = (char) (chars[index] ^ (83 ^ key));
         }
         decoded[count++] = new String(chars).intern();
         if ((position += chunkLength) < packedLength) {
            chunkLength = packed.charAt(position);
            continue;
         }
         break;
      }
      strings = decoded;
   }

   public ProgressBarTableCellRenderer() {
      setBorder(BorderUtil.EMPTY_BORDER);
      setOpaque(true);
      setAlignmentX(Component.CENTER_ALIGNMENT);
   }

   public Component getTableCellRendererComponent(JTable table, Object value,
                                                  boolean isSelected, boolean hasFocus, int row, int column) {

      int flag = PanelCellEditorRenderer.getControlFlag();

      // A null cell shows as zero progress, so the cast below never sees null.
      if (value == null) {
         value = new Progressable.DoubleIntProgressable(0, 0);
      }
      if (value != null) {
         Progressable progressable = (Progressable)value;
         // The progressable pushes its value and decimals into this renderer, which paint reads
         // later.
         progressable.setValues(this);
         if (isSelected) {
            setForeground(table.getSelectionForeground());
            setBackground(table.getSelectionBackground());
            if(flag == 0) {
               return this;
            }
         }
         
         setForeground(table.getForeground());
         setBackground(table.getBackground());
      }
      
      return this;
   }

   public void setValue(double progress, int decimalPlaces) {
      this.value = progress;
      this.decimalPlaces = decimalPlaces;
   }

   public void paint(Graphics graphics) {

      Rectangle bounds = graphics.getClipBounds();

      int flag = PanelCellEditorRenderer.getBranchFlag();

      graphics.setColor(ColorUtil.PROGRESS_COLOR);

      int width = this.getWidth();
     
      // Filled width scales by width over 100, e.g. value 37.5 on a 200 px cell gives 37.5 * 200 /
      // 100 = 75 px; the int cast truncates.
      int progress = (int) (this.value * width / 100);
         
      int height = this.getHeight();
      

      graphics.fillRect(0, 0, progress, height);
      graphics.setColor(this.getBackground());
      graphics.fillRect(progress, 0, width - progress, height);


      FontMetrics fm = this.getFontMetrics(this.getFont());
      
      
      
      String text = Progressable.DoubleIntProgressable.format(this.value, decimalPlaces);
      
      // Centres the text: width 200 and text 40 px wide give 100 - 20 = 80.
      float hOffset = width / 2.0F - fm.stringWidth(text) / 2.0F;
      
      // Puts the baseline so the text's ascent minus leading and descent is centred in the height.
      Point point = new Point(Math.round(hOffset),
                              (height + fm.getAscent() -
                                              fm.getLeading() - fm.getDescent()) /
                              2);
     
      // First pass draws the whole text in a UI default color, which remains visible over the
      // filled part.
      graphics.setColor(UIManager.getColor(strings[0]));
      graphics.drawString(text, point.x, point.y);
                
      
      
      // Second pass, clipped to the unfilled part, redraws in the foreground color so text over
      // the background matches the cell.
      graphics.clipRect(progress, 0, width - progress, height);
      graphics.setColor(this.getForeground());
      graphics.drawString(text, point.x, point.y);
                
    
      
      // Restores the clip read at the start so later painting with this Graphics is not confined
      // to the unfilled part.
      graphics.setClip(bounds);
      
      if(flag == 0) {
         ScalingUtil.setCounter(ScalingUtil.getCounter() + 1);
      }

   }

   /**
    * No-op overrides skip layout and repaint requests that a stamped renderer has no use for.
    */
   public void validate() {
   }

   public void revalidate() {
   }

   public void repaint(long tm, int x, int y, int width, int height) {
   }

   public void repaint(Rectangle r) {
   }

   /**
    * Forwards only events whose name equals one stored key; every other name is dropped.
    */
   protected void firePropertyChange(String propertyName, Object oldValue,
                                     Object newValue) {
      if (propertyName.equals(strings[1])) {
         super.firePropertyChange(propertyName, oldValue, newValue);
      }
   }

   /**
    * Drops every boolean property change.
    */
   public void firePropertyChange(String propertyName, boolean oldValue,
                                  boolean newValue) {
   }
   
   /**
    * Logs 11 / 2 as a double, 5.5, at error level.
    */
   public static void main(String... args) {
      logger.error(String.valueOf(11d/2d));
   }
    
}

/*
 * A JPanel used as a table cell renderer that sets its own colors, font and border for each cell,
 * then lets every child renderer it tracks configure itself for the same cell. The typed add
 * overloads record a child in a list and also place it in the panel, while the plain Component
 * overloads only place it. Each getTableCellRendererComponent call runs renderThis for the panel
 * look, then renderInner for the children, and returns the panel. setBackground stores a custom
 * color that renderThis later prefers over the table background.
 */
package com.calnobex.commons.gui.renderer;

import com.calnobex.commons.gui.util.BorderUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;
import javax.swing.table.TableCellRenderer;

/**
 * This class represents generic Panel which shows own data and some information given from inner components. Inner components
 * must implement {@link TableCellRenderer}
 */
public class PanelTableCellRenderer extends JPanel implements TableCellRenderer {
   /**
    * Shared border from BorderUtil, assigned in the static block after the string table.
    */
   private static final Border emptyBorder;

   /**
    * Only components added through the typed add overloads end up here; renderInner and
    * setInnerBackground walk it in insertion order.
    */
   private List<TableCellRenderer> renderers = new ArrayList<TableCellRenderer>();
   /**
    * Border applied whenever a cell is drawn without focus; it is static, so assigning it affects
    * every instance.
    */
   protected static Border noFocusBorder;
   /**
    * Set by setBackground; when non-null, renderThis uses it instead of the table background for
    * unselected cells.
    */
   private Color customBackground;
   /**
    * UIManager lookup keys and the component name, filled by the static block and read by index in
    * the constructor and renderThis.
    */
   private static final String[] strings;

   /**
    * Keeps the default layout and sets neither the no-focus border nor the name that the other
    * constructors set.
    */
   public PanelTableCellRenderer() {
   }

   public PanelTableCellRenderer(LayoutManager layoutManager) {
      super(layoutManager);
      setBorder(getNoFocusBorder());
      setName(strings[6]);
   }

   /**
    * Each renderer goes through the typed add, so it is both laid out and tracked; the bound
    * requires every item to be a component and a renderer.
    */
   public <TCR extends JComponent & TableCellRenderer> PanelTableCellRenderer(
           LayoutManager layoutManager, TCR... renderers) {

      this(layoutManager);

      int flag = PanelCellEditorRenderer.getControlFlag();

      for (TCR renderer : renderers) {
         this.add(renderer);
         if(flag != 0) {
             break;
         }
      }

   }

   /**
    * Adding to the list before the panel keeps both in the same order; the list keeps a duplicate
    * entry if one renderer is added twice.
    */
   public <TCR extends JComponent & TableCellRenderer> void add(TCR renderer, Object constraints)  {
      renderers.add(renderer);
      super.add(renderer, constraints);
   }

   public <TCR extends JComponent & TableCellRenderer> TCR add(TCR renderer)  {
      renderers.add(renderer);
      super.add(renderer);
      return renderer;
   }

   /**
    * Components added this way are laid out but never asked to render or recolored by
    * setInnerBackground.
    */
   public void add(Component component, Object constraints)  {
      super.add(component, constraints);
   }

   public Component add(Component comp)  {
      return super.add(comp);
   }

   private Border getNoFocusBorder() {
	      return noFocusBorder;
	   }

   /**
    * Returns the panel rather than a child, so the table paints the whole composite.
    */
   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                  int row, int column) {
      renderThis(table, isSelected, hasFocus, row, column);
      renderInner(table, value, isSelected, hasFocus, row, column);
      return this;
   }

   protected void renderThis(JTable table, boolean isSelected, boolean hasFocus, int row, int column) {
       int flag = PanelCellEditorRenderer.getBranchFlag();
      JTable.DropLocation dropLocation;
      Color foreground;
      colors: {
         // With no table there are no colors to copy, so the panel keeps whatever look it had from
         // the previous cell.
         if (table == null) {
            return;
         }

         foreground = null;
         Color background = null;
         dropLocation = table.getDropLocation();
         // A drop location over exactly this cell, not an insert row or column, makes the cell
         // draw as selected, using UI default colors where defined.
         if (dropLocation != null && !dropLocation.isInsertRow() && !dropLocation.isInsertColumn() && dropLocation
                 .getRow() == row && dropLocation.getColumn() == column) {
            isSelected = true;
            foreground = UIManager.getColor(strings[1],
                    this.getLocale());
            background = UIManager.getColor(strings[5],
                    this.getLocale());
         }

         if (isSelected) {
            super.setForeground(foreground == null?table.getSelectionForeground():foreground);
            super.setBackground(background == null?table.getSelectionBackground():background);
            if(flag != 0) {
                break colors;
            }
         }

         // The alternate row color replaces only a null or UIResource background, so a color set
         // in code wins; odd rows take it, e.g. row 3 gives 3 % 2 = 1 and is recolored, row 4 is
         // not.
         Color background1 = this.customBackground != null?this.customBackground:table.getBackground();
         if (background1 == null || background1 instanceof UIResource) {
            Color alternateBackground = UIManager.getColor(
                    strings[2], this.getLocale());
            if (alternateBackground != null && row % 2 != 0) {
               background1 = alternateBackground;
            }
         }

         // super.setBackground leaves customBackground and the children untouched, unlike this
         // class's own setBackground.
         super.setBackground(background1);
      }

      this.setFont(table.getFont());
      focus: {
         if (hasFocus) {
            Border spBorder = null;
            if (isSelected) {
               spBorder = UIManager.getBorder(strings[0],
                       this.getLocale());
            }

            // Falls back to the general focus border key when no selected-cell focus border is
            // defined.
            if (spBorder == null) {
               spBorder = UIManager.getBorder(strings[7],
                       this.getLocale());
            }

            this.setBorder(spBorder);
            // An unselected, focused, editable cell takes the UI default focus colors, each
            // applied only when defined.
            if (!isSelected && table.isCellEditable(row, column)) {
               foreground = UIManager.getColor(strings[3],
                       this.getLocale());
               if (foreground != null) {
                  super.setForeground(foreground);
               }

               foreground = UIManager.getColor(strings[4],
                       this.getLocale());
               if (foreground != null) {
                  super.setBackground(foreground);
               }
            }

            if(flag != 0) {
                break focus;
            }
         }

         // Replaces any focus border left from an earlier cell, since one renderer instance is
         // reused for every cell.
         this.setBorder(this.getNoFocusBorder());
      }

   }

   /**
    * Passes the same cell arguments to each tracked child and ignores the returned component; the
    * assertion, when enabled, checks each child returns itself.
    */
   protected void renderInner(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
       int flag = PanelCellEditorRenderer.getControlFlag();
      for (TableCellRenderer cellRenderer : renderers) {
         Component component = cellRenderer
            .getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
         assert(component == cellRenderer);
         if(flag != 0) {
            break;
         }
      }

   }

   /**
    * Also stores the color and pushes it to the children; this can run during the JPanel
    * constructor, before the renderers field initializer, which is why setInnerBackground checks
    * for null.
    */
   public void setBackground(Color color) {
      super.setBackground(color);
      this.customBackground = color;
      this.setInnerBackground(color);
   }

   public JPanel getPanel() {
      return this;
   }

   /**
    * The cast to Component holds because the typed add methods accept only components.
    */
   public void setInnerBackground(Color color) {
       int flag = PanelCellEditorRenderer.getBranchFlag();
      if (this.renderers != null) {
         for (TableCellRenderer renderer : this.renderers) {
            ((Component) renderer).setBackground(color);
            if(flag == 0) {
               break;
            }
         }
      }

   }

   static {
      // decodes the packed string table, chunk by chunk
      String[] decoded = new String[8];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      // First chunk length as a char code; each later length is read from the packed text at the
      // chunk boundary.
      int chunkLength = '&';
      int position = -1;
      int seed = 3;
      boolean lastPart = false;
      if (packedLength > 0)
      while (true) {
         position++;
         char[] chars = packed.substring(position, position + chunkLength).toCharArray();
         for (int index = 0; index < chars.length; index++) {
            int key;
            // Each char is XORed with seed ^ key, the key cycling with index modulo 7; XOR undoes
            // itself, so one transform serves both ways.
            switch (index % 7) {
            case 0:
               key = 101;
               break;
            case 1:
               key = 84;
               break;
            case 2:
               key = 60;
               break;
            case 3:
               key = 68;
               break;
            case 4:
               key = 8;
               break;
            case 5:
               key = 119;
               break;
            default:
               key = 31;
               break;
            }
            chars[index] = (char) (chars[index] ^ (seed ^ key));
         }
         decoded[count++] = new String(chars).intern();
         if ((position += chunkLength) < packedLength) {
            chunkLength = packed.charAt(position);
            continue;
         }
         // When the first text is used up, the loop resets with a second text, length and seed,
         // and stops after that one.
         if (lastPart) {
            break;
         }
         packed = "";
         packedLength = "".length();
         chunkLength = '\u0017';
         position = -1;
         seed = 9;
         lastPart = true;
      }
      strings = decoded;
      emptyBorder = BorderUtil.EMPTY_BORDER;
      noFocusBorder = PanelTableCellRenderer.emptyBorder;
   }
}

/*
 * Shows a read-only HTML text pane whose text is wrapped in fixed markup before display, and which
 * can be placed in a scroll pane that shows no scroll bars. The constructor sets the content type
 * and border, installs a fresh HTMLDocument, then passes both to configureEditor, which turns off
 * caret tracking and editing and adds one stylesheet rule built from the UI font. The size
 * overrides keep the height at least one text line plus insets. All literal strings come from the
 * static table filled when the class loads, so that table is ready before any instance exists.
 */
package com.calnobex.commons.gui;

import com.calnobex.commons.gui.factory.BorderFactory_SC;
import com.calnobex.commons.gui.util.ScalingUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.text.Caret;
import javax.swing.text.DefaultCaret;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

public class UneditableHtmlTextField extends JTextPane {
	public UneditableHtmlTextField() {
		setContentType( strings[5] );
		setBorder( UIManager.getBorder( strings[11] ) );

		HTMLDocument document = new HTMLDocument( new StyleSheet() );
		setDocument( document );

		configureEditor( this, document );
	}

	/**
	 * Returns a scroll pane with both scroll bars turned off and a starting preferred size equal
	 * to the pane's own preferred size; the pane's border is replaced with a scaled empty border
	 * of 5 on the left and right.
	 */
	public static JScrollPane createScroll( UneditableHtmlTextField pane ) {
		JScrollPane scroll = new JScrollPane( pane, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		scroll.setPreferredSize( pane.getPreferredSize() );
		JViewport viewport = scroll.getViewport();

		viewport.setBackground( UIManager.getColor( strings[12] ) );
		scroll.setBackground( UIManager.getColor( strings[12] ) );
		pane.setBorder( BorderFactory_SC.emptyBorder_SC( 0, 5, 0, 5 ) );
		scroll.setBorder( UIManager.getBorder( strings[3] ) );
		return scroll;
	}

	/**
	 * The caret is set to NEVER_UPDATE only when it is a DefaultCaret, so document changes do not
	 * move the caret or scroll the view.
	 */
	private static <T extends JTextPane> T configureEditor( T pane, HTMLDocument document ) {
		Caret caret = pane.getCaret();
		if ( caret instanceof DefaultCaret ) {
			DefaultCaret defaultCaret = ( DefaultCaret ) caret;
			defaultCaret.setUpdatePolicy( DefaultCaret.NEVER_UPDATE );
		}

		pane.setEditable( false );
		pane.setBackground( UIManager.getColor( strings[2] ) );
		Font font = UIManager.getFont( strings[7] );
		StyleSheet stylesheet = document.getStyleSheet();
		// The rule text is built from table entries, the UI font's family and two values passed
		// through ScalingUtil.int_SC, so it follows the display scale.
		stylesheet.addRule( strings[0] + font.getFamily() + strings[8] + ScalingUtil.int_SC( 9 ) + strings[10] + ScalingUtil.int_SC( 2 ) + strings[4] );
		pane.setAlignmentY( 0.5F );
		return pane;
	}

	/**
	 * Non-null text is wrapped between strings[9] and strings[6], and every space is first
	 * replaced with strings[1]; null is passed to the superclass unchanged.
	 */
	public void setText( String text ) {
		String contentText = null;
		if ( text != null ) {
			StringBuilder contentTextBuilder = new StringBuilder();
			contentTextBuilder.append( strings[9] );
			contentTextBuilder.append( text.replace( " ", strings[1] ) );
			contentTextBuilder.append( strings[6] );
			contentText = contentTextBuilder.toString();
		}

		super.setText( contentText );
	}

	/**
	 * Raises the preferred height to getMinimumSize's height, so layouts that use preferred sizes
	 * never make the pane shorter than one line.
	 */
	public Dimension getPreferredSize() {
		Dimension preferredSize = super.getPreferredSize();
		int minimumHeight = getMinimumSize().height;
		if ( preferredSize.height < minimumHeight ) {
			preferredSize.height = minimumHeight;
		}

		return preferredSize;
	}

	/**
	 * The minimum height is the font's line height plus the top and bottom insets; for example, a
	 * line height of 16 with insets of 2 and 3 gives 21.
	 */
	public Dimension getMinimumSize() {
		Dimension minimumSize = super.getMinimumSize();
		FontMetrics fontMetrics = getFontMetrics( getFont() );
		int minimumHeight = fontMetrics.getHeight() + getInsets().top + getInsets().bottom;

		if ( minimumSize.height < minimumHeight ) {
			minimumSize.height = minimumHeight;
		}

		return minimumSize;
	}

	/**
	 * Returning false keeps the pane at its own preferred width in a viewport, so the text is not
	 * wrapped to the viewport's width.
	 */
	public boolean getScrollableTracksViewportWidth() {
		return false;
	}

	public boolean getScrollableTracksViewportHeight() {
		return true;
	}

	private static final String[] strings;

	// decodes the string table
	static {
		// Holds 13 slots, filled in order by count as each chunk is decoded.
		String[] decoded = new String[13];
		int count = 0;
		String encoded = "";
		int encodedLength = ""
				.length();
		char chunkLength = '\'';
		int offset = -1;
		if (encodedLength == 0) strings = decoded; else
		outer: while ( true ) {
			int key = 99;
			offset++;
			// Each chunk starts one character after offset, because that character holds the
			// chunk's length.
			String chunk = encoded.substring( offset, offset + chunkLength );
			int pass = -1;
			while ( true ) {
				int currentPass = pass;
				char[] chars = chunk.toCharArray();
				int charCount = chars.length;
				int position = 0;
				int limit = charCount;
				char[] buffer = chars;
				int currentKey = key;
				int checkDone;
				if ( charCount <= 1 ) {
					checkDone = 0;
				} else {
					checkDone = 1;
				}
				while ( true ) {
					if ( checkDone != 0 ) {
						if ( limit <= position ) {
							String value = new String( buffer ).intern();
							switch ( currentPass ) {
								case 0:
									decoded[count++] = value;
									// After a chunk is stored, offset moves past it; if input
									// remains, the character there gives the next chunk's length,
									// otherwise the table is published.
									if ( ( offset += chunkLength ) < encodedLength ) {
										chunkLength = encoded.charAt( offset );
										break;
									}
									strings = decoded;
									break outer;
								default:
									decoded[count++] = value;
									if ( ( offset += chunkLength ) < encodedLength ) {
										chunkLength = encoded.charAt( offset );
										continue outer;
									}
									// At the end of the first input the loop switches to a second
									// input with key 26 and pass 0, and that pass's end publishes
									// the table.
									encoded = "";
									encodedLength = ""
											.length();
									chunkLength = '\u0010';
									offset = -1;
									break;
							}
							key = 26;
							offset++;
							chunk = encoded.substring( offset, offset + chunkLength );
							pass = 0;
							break;
						}
						checkDone = 0;
						continue;
					}
					int charKey = currentKey;
					char[] target = buffer;
					int targetIndex = position;
					while ( true ) {
						char original = target[targetIndex];
						int mask;
						switch ( position % 7 ) {
							case 0:
								mask = 61;
								break;
							case 1:
								mask = 94;
								break;
							case 2:
								mask = 97;
								break;
							case 3:
								mask = 15;
								break;
							case 4:
								mask = 52;
								break;
							case 5:
								mask = 102;
								break;
							default:
								mask = 59;
								break;
						}
						// Each character is XORed with the key XOR a mask picked by position % 7;
						// for example, position 9 gives 9 % 7 = 2, mask 97, and with key 99 the
						// XOR value is 99 ^ 97 = 2.
						target[targetIndex] = ( char ) ( original ^ ( charKey ^ mask ) );
						position++;
						if ( currentKey != 0 ) {
							checkDone = 1;
							break;
						}
						charKey = currentKey;
						target = buffer;
						targetIndex = currentKey;
					}
				}
			}
		}
	}
}

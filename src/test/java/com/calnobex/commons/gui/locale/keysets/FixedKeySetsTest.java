/*
 * Checks key sets that carry fixed values instead of looking texts up: a value becomes its string
 * as text, null becomes empty text, and a URL, action name, key stroke or tooltip comes back as
 * given.
 */
package com.calnobex.commons.gui.locale.keysets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.calnobex.commons.localization.stringkey.StringKey;

import javax.swing.KeyStroke;

import org.junit.jupiter.api.Test;

class FixedKeySetsTest {
	@Test
	void fixedKeySetsGiveTheirValuesAndEmptyTextForNull() {
		assertEquals("42", new FixedValueLabelStringKeySet(42).getText());
		assertEquals("", new FixedValueLabelStringKeySet(null).getText());
		// A fixed value set has no real key and returns the shared null key.
		assertSame(StringKey.NULL_STRING_KEY, new FixedValueLabelStringKeySet("a").getStringKey());

		FixedURLLabelStringKeySet url = new FixedURLLabelStringKeySet("site", "https://example.org", "tip");
		assertEquals("https://example.org", url.getURL());
		assertEquals("", new FixedURLLabelStringKeySet.Empty().getText());

		KeyStroke keyStroke = KeyStroke.getKeyStroke("ctrl S");
		FixedActionKeySet action = new FixedActionKeySet("save", "tip", keyStroke);
		assertEquals("save", action.getName());
		assertSame(keyStroke, action.getKeyStroke());
		// The one-argument constructor leaves the tooltip null.
		assertNull(new FixedActionKeySet("save").getTooltip());

		FixedValueMultiLabelStringKeySet multi = new FixedValueMultiLabelStringKeySet("two\nlines");
		// A multi-line value is also its own tooltip, newline included.
		assertEquals("two\nlines", multi.getTooltip());
		assertEquals("", new FixedValueMultiLabelStringKeySet(null).getText());
	}
}

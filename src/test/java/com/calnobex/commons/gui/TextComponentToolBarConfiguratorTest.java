/*
 * Wires a text area to a stub toolbar through the configurator, then checks that cut, undo and
 * redo change the text and that each button's enabled state follows the selection, editability and
 * undo history. The stub returns plain buttons held in fields so the test can click and inspect
 * them. All steps run on the event dispatch thread through invokeAndWait, so listeners fire before
 * each assertion.
 */
package com.calnobex.commons.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnobex.commons.gui.undoredo.AbstractUndoRedoHandler;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class TextComponentToolBarConfiguratorTest {
	private static class Toolbar implements TextComponentToolbar {
		final JButton cut = new JButton();
		final JButton copy = new JButton();
		final JButton paste = new JButton();
		final JButton undo = new JButton();
		final JButton redo = new JButton();

		@Override
		public AbstractButton getCutButton() {
			return cut;
		}

		@Override
		public AbstractButton getCopyButton() {
			return copy;
		}

		@Override
		public AbstractButton getPasteButton() {
			return paste;
		}

		@Override
		public AbstractButton getUndoButton() {
			return undo;
		}

		@Override
		public AbstractButton getRedoButton() {
			return redo;
		}

		@Override
		public JToolBar getToolBar() {
			// Returns a new toolbar on every call; the test only needs the buttons.
			return new JToolBar();
		}

		@Override
		public void setEditable(boolean b) {
		}
	}

	@Test
	void buttonsEditTheTextAndFollowSelectionAndUndoManager() throws Exception {
		// invokeAndWait wraps anything the task throws in InvocationTargetException, so a failed
		// assertion still fails the test.
		SwingUtilities.invokeAndWait(TextComponentToolBarConfiguratorTest::editWithTheButtons);
	}

	private static void editWithTheButtons() {
		JTextArea text = new JTextArea("hello world");
		// An empty anonymous subclass, as the handler type is abstract.
		AbstractUndoRedoHandler handler = new AbstractUndoRedoHandler(text.getDocument()) {
		};
		Toolbar toolbar = new Toolbar();
		TextComponentToolBarConfigurator.configureToolbar(text, toolbar, handler, new DocumentEditActionListeners(text, handler));

		// Selects "hello " with its space, so cutting leaves "world".
		text.select(0, 6);
		assertTrue(toolbar.cut.isEnabled());
		toolbar.cut.doClick();
		assertEquals("world", text.getText());
		assertFalse(toolbar.cut.isEnabled());
		assertTrue(toolbar.undo.isEnabled());
		// Nothing has been undone yet, so redo stays off.
		assertFalse(toolbar.redo.isEnabled());

		toolbar.undo.doClick();
		assertEquals("hello world", text.getText());
		assertTrue(toolbar.redo.isEnabled());
		toolbar.redo.doClick();
		assertEquals("world", text.getText());

		// A read-only area keeps copy enabled but turns off cut and undo.
		text.setEditable(false);
		text.select(0, 2);
		assertFalse(toolbar.cut.isEnabled());
		assertTrue(toolbar.copy.isEnabled());
		assertFalse(toolbar.undo.isEnabled());
	}
}

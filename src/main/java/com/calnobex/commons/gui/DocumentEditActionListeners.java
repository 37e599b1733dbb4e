/*
 * Supplies ActionListeners for edit commands of one text component. Undo and redo go to the shared
 * undo/redo handler, and copy, cut and paste go to the component's own clipboard methods. Each
 * call returns a new listener that ignores its event.
 */
package com.calnobex.commons.gui;

import com.calnobex.commons.gui.undoredo.AbstractUndoRedoHandler;

import java.awt.event.ActionListener;

import javax.swing.text.JTextComponent;

/**
 * Listeners of the edit actions of a text component
 */
public class DocumentEditActionListeners {
	private final JTextComponent textComponent;
	private final AbstractUndoRedoHandler undoRedoHandler;

	public DocumentEditActionListeners(JTextComponent textComponent, AbstractUndoRedoHandler undoRedoHandler) {
		this.textComponent = textComponent;
		this.undoRedoHandler = undoRedoHandler;
	}

	public ActionListener undoListener() {
		// The handler skips the undo when nothing is left to undo, but it still notifies its
		// observers.
		return e -> undoRedoHandler.undo();
	}

	public ActionListener redoListener() {
		return e -> undoRedoHandler.redo();
	}

	public ActionListener copyListener() {
		return e -> textComponent.copy();
	}

	public ActionListener cutListener() {
		return e -> textComponent.cut();
	}

	public ActionListener pasteListener() {
		return e -> textComponent.paste();
	}
}

/*
 * Records each undoable edit of one document in an UndoManager. After every recorded edit, undo or
 * redo, it calls each observer with this handler and the manager.
 */
package com.calnobex.commons.gui.undoredo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import javax.swing.text.Document;
import javax.swing.undo.UndoManager;

/**
 * Keeps the edits of a document and tells its observers when they change
 */
public abstract class AbstractUndoRedoHandler {
	private final UndoManager undoManager = new UndoManager();
	private final List<BiConsumer<AbstractUndoRedoHandler, UndoManager>> observers = new ArrayList<>();

	protected AbstractUndoRedoHandler(Document document) {
		// Registered in the constructor, so edits made before construction are not recorded.
		document.addUndoableEditListener(e -> {
			undoManager.addEdit(e.getEdit());
			notifyObservers();
		});
	}

	public UndoManager getUndoManager() {
		return undoManager;
	}

	public void addObserver(BiConsumer<AbstractUndoRedoHandler, UndoManager> observer) {
		observers.add(observer);
	}

	public void undo() {
		// The canUndo check avoids a CannotUndoException; observers are notified even when nothing
		// was undone.
		if (undoManager.canUndo()) {
			undoManager.undo();
		}
		notifyObservers();
	}

	public void redo() {
		if (undoManager.canRedo()) {
			undoManager.redo();
		}
		notifyObservers();
	}

	protected void notifyObservers() {
		// Observers run in the order they were added; one that throws stops the observers after
		// it.
		observers.forEach(observer -> observer.accept(this, undoManager));
	}
}

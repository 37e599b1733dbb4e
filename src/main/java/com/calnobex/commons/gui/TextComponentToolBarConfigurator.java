/*
 * Wires a text component's cut, copy, paste, undo and redo toolbar buttons to given listeners and
 * keeps their enabled state in step with the component. Three listeners recompute the states. The
 * undo/redo handler's observer updates undo and redo, a hierarchy listener on the toolbar updates
 * cut, copy and paste, and a caret listener updates cut, copy, undo and redo. Editing buttons stay
 * off while the pane is non-editable or disabled, except copy in the caret listener.
 */
package com.calnobex.commons.gui;

import com.calnobex.commons.gui.undoredo.AbstractUndoRedoHandler;
import com.calnobex.commons.util.ClipboardUtil;
import com.calnobex.commons.util.StringUtil;

import java.util.Objects;

import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoManager;

public class TextComponentToolBarConfigurator {

	private TextComponentToolBarConfigurator() {
	}

	/**
	 * undoRedoHandler has no null check but is dereferenced at once, so a null one fails anyway;
	 * listeners are added rather than replaced, so calling this twice doubles them.
	 */
	public static void configureToolbar(final JTextComponent textPane, TextComponentToolbar toolbar,
			AbstractUndoRedoHandler undoRedoHandler, final DocumentEditActionListeners actionListeners) {
		Objects.requireNonNull(toolbar);
		Objects.requireNonNull(textPane);
		Objects.requireNonNull(actionListeners);

		final UndoManager undoManager = undoRedoHandler.getUndoManager();

		// Runs on each handler notification, with arg supplying canUndo and canRedo.
		undoRedoHandler.addObserver((observable, arg)->{

				boolean enabledAndVisible = textPane.isEditable() && textPane.isEnabled();

				boolean isUndoEnabled = enabledAndVisible && arg.canUndo();

				boolean isRedoEnabled = enabledAndVisible && arg.canRedo();

				toolbar.getUndoButton().setEnabled(isUndoEnabled);
				toolbar.getRedoButton().setEnabled(isRedoEnabled);
		});


		toolbar.getUndoButton().addActionListener(actionListeners.undoListener());
		toolbar.getRedoButton().addActionListener(actionListeners.redoListener());
		toolbar.getCopyButton().addActionListener(actionListeners.copyListener());
		toolbar.getCutButton().addActionListener(actionListeners.cutListener());
		toolbar.getPasteButton().addActionListener(actionListeners.pasteListener());

		// Hierarchy changes to the toolbar, such as being added or shown, refresh cut, copy and
		// paste; paste depends on ClipboardUtil's clipboard check.
		toolbar.getToolBar().addHierarchyListener(e->{
			boolean enabledAndVisible = textPane.isEditable() && textPane.isEnabled();

			boolean isCutAndCopyButtonEnabled = enabledAndVisible && !StringUtil.isEmpty(textPane.getSelectedText());

			boolean isPasteButtonEnabled = enabledAndVisible && !ClipboardUtil.isClipboardEmpty();

			toolbar.getCutButton().setEnabled(isCutAndCopyButtonEnabled);
			toolbar.getCopyButton().setEnabled(isCutAndCopyButtonEnabled);
			toolbar.getPasteButton().setEnabled(isPasteButtonEnabled);
		});

		// Caret moves refresh every button but paste; copy needs only a selection, so it stays
		// available on read-only panes, while cut also needs an editable, enabled pane.
		textPane.addCaretListener(e->{
			boolean enabledAndVisible = textPane.isEditable() && textPane.isEnabled();

			boolean isEditPaneButtonEnabled = !StringUtil.isEmpty(textPane.getSelectedText());

			boolean isCutButtonEnabled = enabledAndVisible && isEditPaneButtonEnabled;
			toolbar.getCutButton().setEnabled(isCutButtonEnabled);
			toolbar.getCopyButton().setEnabled(isEditPaneButtonEnabled);

			boolean isUndoEnabled = enabledAndVisible && undoManager.canUndo();

			boolean isRedoEnabled = enabledAndVisible && undoManager.canRedo();

			toolbar.getUndoButton().setEnabled(isUndoEnabled);
			toolbar.getRedoButton().setEnabled(isRedoEnabled);
		});
	}
}

/*
 * Base for Swing actions whose subclasses put their work in actionPerformedProofed.
 * actionPerformed runs that method and logs any RuntimeException under the action's NAME value, so
 * the exception is not rethrown.
 */
package com.calnobex.commons.gui.errorproof;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action whose failure is logged instead of reaching the event queue
 */
public abstract class ErrorProofAbstractAction extends AbstractAction {
	private static final Logger logger = LoggerFactory.getLogger(ErrorProofAbstractAction.class);

	public ErrorProofAbstractAction(String name) {
		super(name);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			actionPerformedProofed(e);
		} catch (RuntimeException ex) {
			logger.error("Action {} failed", getValue(NAME), ex);
		}
	}

	public abstract void actionPerformedProofed(ActionEvent e);
}

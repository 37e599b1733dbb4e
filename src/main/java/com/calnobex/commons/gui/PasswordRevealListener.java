package com.calnobex.commons.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPasswordField;
import javax.swing.JToggleButton;
import javax.swing.Timer;

/**
 * Action listener that used to provide possibility of password to be shown on click
 * action with following hiding it after specific amount of time. 
 * 
 */
class PasswordRevealListener implements ActionListener {
	private final ActionListener hideListener;
	private JPasswordField passwordField;
	private JToggleButton revealButton;
	private Timer hideTimer;

	/**
	 * @param passwordField Password field that should be revealed
	 * @param revealButton  Select/unselect this button depending on password visibility status
	 */
	public PasswordRevealListener(final JPasswordField passwordField, final JToggleButton revealButton) {
		this.passwordField = passwordField;
		this.revealButton = revealButton;
		
		this.hideListener =  new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                passwordField.setEchoChar('\u2022');
                revealButton.getModel().setSelected(false);
                hideTimer.stop();
            }
        };
		
        hideTimer = new Timer(5000, hideListener);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		String value = WideComboBox.getValue();
		// If we are already in the middle of hiding timer and user pressed button
		// immediately hide password instead of waiting
		// If password is not revealed, reveal it
		if (!hideTimer.isRunning()) {
			revealButton.getModel().setSelected(true);
			passwordField.setEchoChar((char) 0);
			hideTimer.start();
			if (value == null) {
				return;
			}
		}
		// Hide immediately
		hideListener.actionPerformed(null);
	}
}

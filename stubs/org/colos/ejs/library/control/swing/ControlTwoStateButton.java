/*
 * Stand-in for the ControlTwoStateButton class of the EJS runtime library, written for this
 * program: only the members that the simulation's files call.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button with two states, given by its "variable": state true shows textOn, foreground and
 * background, and a click runs actionOn; state false shows textOff, foregroundOff and
 * backgroundOff, and a click runs actionOff.
 */
public class ControlTwoStateButton extends ControlElement {
	private final JButton button = new JButton();
	private boolean state = true;

	public ControlTwoStateButton() {
		button.addActionListener(event -> runActions(state ? "actionOn" : "actionOff"));
	}

	@Override
	public Object getObject() {
		return button;
	}

	@Override
	protected void setValue(String property, Object value) {
		if ("variable".equals(property)) state = toBoolean(value);
		else if (!property.matches("(text|foreground|background)(On|Off)?")) {
			super.setValue(property, value);
			return;
		}
		String text = getProperty(state ? "textOn" : "textOff");
		String foreground = getProperty(state ? "foreground" : "foregroundOff");
		String background = getProperty(state ? "background" : "backgroundOff");
		if (text != null) button.setText(text);
		if (foreground != null) button.setForeground(toColor(foreground));
		if (background != null) button.setBackground(toColor(background));
	}
}
